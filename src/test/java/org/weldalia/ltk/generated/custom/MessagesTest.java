/*
 * Builds the three vendor messages, encodes each to bytes and to a JDOM Document, and decodes both
 * back to check their fields. Two tests pin exact bytes: one for a message header, and one for an
 * EPC that does not fill whole bytes. The last test collects the failures: encoding with fields
 * unset, XML with a bad or missing child, and binary with a parameter of the wrong type.
 */
package org.weldalia.ltk.generated.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HexFormat;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.Test;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.generated.custom.messages.MOTO_GET_TAG_EVENT_REPORT;
import org.weldalia.ltk.generated.custom.messages.MOTO_PURGE_TAGS;
import org.weldalia.ltk.generated.custom.messages.MOTO_PURGE_TAGS_RESPONSE;
import org.weldalia.ltk.generated.parameters.EPCData;
import org.weldalia.ltk.generated.parameters.LLRPStatus;
import org.weldalia.ltk.types.Bit;
import org.weldalia.ltk.types.BitArray_HEX;
import org.weldalia.ltk.types.UTF8String;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;

/**
 * The three vendor messages through binary and XML, and the ways their decoding fails.
 */
public class MessagesTest {

	private static byte[] hex(String hex) {
		// parseHex throws IllegalArgumentException on odd length or non-hex characters.
		return HexFormat.of().parseHex(hex);
	}

	/** Also the message header against the LLRP layout, byte by byte. */
	@Test
	public void getTagEventReport() throws Exception {
		MOTO_GET_TAG_EVENT_REPORT message = new MOTO_GET_TAG_EVENT_REPORT();
		message.setMessageID(new UnsignedInteger(42));
		byte[] bytes = message.encodeBinary();
		// version 1, type 1023; 15 bytes; ID 42; vendor 161, subtype 2
		assertArrayEquals(hex("07FF" + "0000000F" + "0000002A" + "000000A1" + "02"), bytes);
		MOTO_GET_TAG_EVENT_REPORT binary = new MOTO_GET_TAG_EVENT_REPORT(bytes);
		assertEquals(new UnsignedInteger(42), binary.getMessageID());
		// Version and subtype are read back from the header rather than from any setter.
		assertEquals(Integer.valueOf(1), binary.getVersion().toInteger());
		assertEquals(Integer.valueOf(2), binary.getMessageSubtype().toInteger());

		Document document = message.encodeXML();
		assertNotNull(document);
		// The XML path goes through a whole Document, not a single element.
		MOTO_GET_TAG_EVENT_REPORT xml = new MOTO_GET_TAG_EVENT_REPORT(document);
		assertEquals(new UnsignedInteger(42), xml.getMessageID());
		assertEquals(Integer.valueOf(1), xml.getVersion().toInteger());
	}

	private static EPCData epc(String hex) {
		EPCData epcData = new EPCData();
		epcData.setEPC(new BitArray_HEX(hex));
		return epcData;
	}

	@Test
	public void purgeTags() throws Exception {
		MOTO_PURGE_TAGS message = new MOTO_PURGE_TAGS();
		message.setMessageID(new UnsignedInteger(7));
		message.setPurgeTagEventStateOnly(new Bit(1));
		// The EPCs are 96 and 32 bits long and must come back in the order they were added.
		message.addToEPCDataList(epc("300833B2DDD9014000000001"));
		message.addToEPCDataList(epc("E2801160"));

		MOTO_PURGE_TAGS binary = new MOTO_PURGE_TAGS(message.encodeBinary());
		Document document = message.encodeXML();
		assertNotNull(document);
		MOTO_PURGE_TAGS xml = new MOTO_PURGE_TAGS(document);
		for (MOTO_PURGE_TAGS copy : new MOTO_PURGE_TAGS[] { binary, xml }) {
			assertEquals(new UnsignedInteger(7), copy.getMessageID());
			assertEquals(new Bit(1), copy.getPurgeTagEventStateOnly());
			assertEquals(2, copy.getEPCDataList().size());
			assertEquals("300833B2DDD9014000000001", copy.getEPCDataList().get(0).getEPC().toString());
			assertEquals("E2801160", copy.getEPCDataList().get(1).getEPC().toString());
		}
	}

	/** A 12-bit EPC ends off a byte boundary: the count keeps it, in binary and in XML. */
	@Test
	public void epcOffAByteBoundary() throws Exception {
		// header, vendor 161, subtype 3, flag byte, EPCData (type 241, 8 bytes, 12 bits ABC, padding)
		byte[] bytes = hex("07FF" + "00000018" + "00000001" + "000000A1" + "03" + "00"
				+ "00F1" + "0008" + "000C" + "ABC0");
		// The length of 24 bytes is 10 header, 4 vendor, 1 subtype, 1 flag and 8 EPCData;
		// EPCData's 8 bytes are type, length, bit count 12 and ABC followed by four zero padding
		// bits.
		MOTO_PURGE_TAGS message = new MOTO_PURGE_TAGS(bytes);
		assertArrayEquals(bytes, message.encodeBinary());
		// Through XML, the bit count must stay 12 rather than grow to 16, or these bytes would
		// differ.
		assertArrayEquals(bytes, new MOTO_PURGE_TAGS(message.encodeXML()).encodeBinary());
	}

	@Test
	public void purgeTagsResponse() throws Exception {
		MOTO_PURGE_TAGS_RESPONSE message = new MOTO_PURGE_TAGS_RESPONSE();
		message.setMessageID(new UnsignedInteger(7));
		LLRPStatus status = new LLRPStatus();
		status.setStatusCode(new UnsignedShort(101));
		// Accented letters and the euro sign, which takes three bytes in UTF-8, check that the
		// string's byte length differs from its character count.
		status.setErrorDescription(new UTF8String("Étiquette non trouvée: €"));
		message.setLLRPStatus(status);

		MOTO_PURGE_TAGS_RESPONSE binary = new MOTO_PURGE_TAGS_RESPONSE(message.encodeBinary());
		Document document = message.encodeXML();
		assertNotNull(document);
		MOTO_PURGE_TAGS_RESPONSE xml = new MOTO_PURGE_TAGS_RESPONSE(document);
		for (MOTO_PURGE_TAGS_RESPONSE copy : new MOTO_PURGE_TAGS_RESPONSE[] { binary, xml }) {
			assertEquals(new UnsignedInteger(7), copy.getMessageID());
			assertEquals(new UnsignedShort(101), copy.getLLRPStatus().getStatusCode());
			assertEquals("Étiquette non trouvée: €", copy.getLLRPStatus().getErrorDescription().toString());
		}
	}

	@Test
	public void invalidMessagesAreRefused() throws Exception {
		MOTO_PURGE_TAGS purge = new MOTO_PURGE_TAGS();
		// With no fields set, encoding refuses the message.
		assertThrows(InvalidLLRPMessageException.class, purge::encodeBinary);

		purge.setMessageID(new UnsignedInteger(1));
		purge.setPurgeTagEventStateOnly(new Bit(0));
		Document document = purge.encodeXML();
		Element root = document.getRootElement();
		// The document is changed in place: "2" is not a valid Bit, and the removal below then
		// tests a missing child, so the order of these steps matters.
		root.getChild("PurgeTagEventStateOnly", root.getNamespace()).setText("2");
		assertThrows(InvalidLLRPMessageException.class, () -> new MOTO_PURGE_TAGS(document));
		root.removeChildren("PurgeTagEventStateOnly", root.getNamespace());
		assertThrows(InvalidLLRPMessageException.class, () -> new MOTO_PURGE_TAGS(document));

		// The response's parameter is a Custom (type 1023) instead of an LLRPStatus; the 10-bit
		// type reads back as 1023.
		byte[] custom = hex("07FF" + "00000017" + "00000001" + "000000A1" + "04"
				+ "03FF" + "0008" + "000000A1");
		InvalidLLRPMessageException e = assertThrows(InvalidLLRPMessageException.class,
				() -> new MOTO_PURGE_TAGS_RESPONSE(custom));
		// The exception text ends with the parameter type it found; the message is also the
		// assertion message, so a failure shows the text.
		assertTrue(e.getMessage(), e.getMessage().endsWith(" 1023"));
	}
}
