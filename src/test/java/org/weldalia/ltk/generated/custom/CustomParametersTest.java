/*
 * Each test fills one vendor custom parameter and hands it to roundTrips, which encodes it to bits
 * and to XML. roundTrips then decodes it three ways: straight from the bits, from the XML element,
 * and from a generic Custom parsed from the same bytes and converted back. It asserts vendor 161,
 * the expected subtype, identical bytes for all three copies and identical XML for the XML copy.
 * Each test then checks its own field values on every copy, and some tests also pin exact bytes or
 * exact XML text.
 */
package org.weldalia.ltk.generated.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.function.Function;

import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.output.XMLOutputter;
import org.junit.Test;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.custom.enumerations.MotoC1G2BlockPermalockOpSpecResultType;
import org.weldalia.ltk.generated.custom.enumerations.MotoNXPOpSpecResultType;
import org.weldalia.ltk.generated.custom.enumerations.MotoReportFormat;
import org.weldalia.ltk.generated.custom.parameters.*;
import org.weldalia.ltk.generated.parameters.AntennaID;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.Bit;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedLong;
import org.weldalia.ltk.types.UnsignedLong_DATETIME;
import org.weldalia.ltk.types.UnsignedShort;
import org.weldalia.ltk.types.UnsignedShortArray;
import org.weldalia.ltk.types.UnsignedShortArray_HEX;

/**
 * Each custom parameter: its fields set, through binary and XML, and read from a generic Custom.
 */
public class CustomParametersTest {

	/**
	 * The start of what xml() produces for an element named P: the tests expect the vendor prefix
	 * and namespace declaration even though encodeXML is given NO_NAMESPACE, and they append the
	 * child elements and the closing tag.
	 */
	private static final String MOTO = "<moto:P xmlns:moto=\"http://www.motorola.com/RFID/Readers/LLRP/1.0.1\">";

	/**
	 * Needed because java.util.function.Function cannot throw checked exceptions, while the
	 * Element constructors passed here as method references may.
	 */
	interface FromXml<T> {
		T decode(Element element) throws Exception;
	}

	private static String xml(Custom parameter) {
		// Serializes only the element, so the compared strings carry no XML declaration.
		return new XMLOutputter().outputString((Element) parameter.encodeXML("P", Namespace.NO_NAMESPACE));
	}

	/**
	 * Decodes the parameter's bits, its XML and the bits of a generic Custom, and returns the
	 * three copies after checking that they encode as the original does.
	 */
	private static <T extends Custom> List<T> roundTrips(T parameter, int subtype,
			Function<LLRPBitList, T> fromBits, FromXml<T> fromXml, Function<Custom, T> fromCustom)
			throws Exception {
		// The reference bytes are captured once; every decoded copy must re-encode to exactly
		// these.
		byte[] bytes = parameter.encodeBinary().toByteArray();
		T binary = fromBits.apply(parameter.encodeBinary());
		T xml = fromXml.decode((Element) parameter.encodeXML("P", Namespace.NO_NAMESPACE));
		// The generic Custom reads the whole TLV, header included, which shows a plain Custom can
		// carry any of these parameters.
		Custom custom = new Custom(new LLRPBitList(bytes));
		// Every parameter in these tests is expected to carry vendor identifier 161 in its first
		// body word.
		assertEquals(new UnsignedInteger(161), custom.getVendorIdentifier());
		assertEquals(new UnsignedInteger(subtype), custom.getParameterSubtype());
		T fromCustomCopy = fromCustom.apply(custom);
		assertArrayEquals(bytes, binary.encodeBinary().toByteArray());
		assertArrayEquals(bytes, xml.encodeBinary().toByteArray());
		assertArrayEquals(bytes, fromCustomCopy.encodeBinary().toByteArray());
		// Only the XML copy is compared as text, which catches loss in the text form that the byte
		// comparison would not show.
		assertEquals(xml(parameter), xml(xml));
		// getName is checked on the binary copy only, against the simple class name of the
		// original.
		assertEquals(parameter.getClass().getSimpleName(), binary.getName());
		return List.of(binary, xml, fromCustomCopy);
	}

	@Test
	public void c1g2LLRPCapabilities() throws Exception {
		MotoC1G2LLRPCapabilities p = new MotoC1G2LLRPCapabilities();
		p.setVersion(new UnsignedInteger(3));
		p.setCanSupportBlockPermalock(new Bit(1));
		p.setCanSupportRecommissioning(new Bit(0));
		p.setCanWriteUMI(new Bit(1));
		// Setting the flags to 1, 0, 1, 0 means two neighbouring flags read in swapped order would
		// fail the checks below.
		p.setCanSupportNXPCuxtomCommands(new Bit(0));
		for (MotoC1G2LLRPCapabilities copy : roundTrips(p, 400, MotoC1G2LLRPCapabilities::new,
				MotoC1G2LLRPCapabilities::new, MotoC1G2LLRPCapabilities::new)) {
			assertEquals(new UnsignedInteger(3), copy.getVersion());
			assertEquals(new Bit(1), copy.getCanSupportBlockPermalock());
			assertEquals(new Bit(0), copy.getCanSupportRecommissioning());
			assertEquals(new Bit(1), copy.getCanWriteUMI());
			assertEquals(new Bit(0), copy.getCanSupportNXPCuxtomCommands());
		}
	}

	@Test
	public void tagEventsGenerationCapabilities() throws Exception {
		MotoTagEventsGenerationCapabilities p = new MotoTagEventsGenerationCapabilities();
		p.setVersion(new UnsignedInteger(2));
		p.setCanSelectTagEvents(new Bit(1));
		p.setCanSelectTagReportingFormat(new Bit(0));
		for (MotoTagEventsGenerationCapabilities copy : roundTrips(p, 120,
				MotoTagEventsGenerationCapabilities::new, MotoTagEventsGenerationCapabilities::new,
				MotoTagEventsGenerationCapabilities::new)) {
			assertEquals(new UnsignedInteger(2), copy.getVersion());
			assertEquals(new Bit(1), copy.getCanSelectTagEvents());
			assertEquals(new Bit(0), copy.getCanSelectTagReportingFormat());
		}
	}

	/** Also the TLV header against the LLRP layout, byte by byte. */
	@Test
	public void tagReportMode() throws Exception {
		MotoTagReportMode p = new MotoTagReportMode();
		p.setReportFormat(new MotoReportFormat(MotoReportFormat.Report_Tag_Events));
		// Traced: 0x03 0xFF are six zero bits and type 1023; 0,13 is the length of 13 bytes (4
		// header, 4 vendor, 4 subtype, 1 format); then vendor 161, subtype 122, and the format
		// value 1.
		assertArrayEquals(new byte[] { 0x03, (byte) 0xFF, 0, 13, 0, 0, 0, (byte) 161, 0, 0, 0, 122, 1 },
				p.encodeBinary().toByteArray());
		for (MotoTagReportMode copy : roundTrips(p, 122, MotoTagReportMode::new,
				MotoTagReportMode::new, MotoTagReportMode::new)) {
			assertEquals("Report_Tag_Events", copy.getReportFormat().toString());
		}
	}

	/** The XML keeps the microseconds. */
	@Test
	public void utcTimestamp() throws Exception {
		MotoUTCTimestamp p = new MotoUTCTimestamp();
		// The count splits into 1797523267 seconds and 123456 microseconds, which is the .123456
		// fraction expected in the XML.
		p.setMicroseconds(new UnsignedLong_DATETIME(1797523267123456L));
		assertEquals(MOTO
				+ "<moto:Microseconds>2026-12-17T16:01:07.123456Z</moto:Microseconds></moto:P>", xml(p));
		for (MotoUTCTimestamp copy : roundTrips(p, 250, MotoUTCTimestamp::new,
				MotoUTCTimestamp::new, MotoUTCTimestamp::new)) {
			assertEquals(new UnsignedLong_DATETIME(1797523267123456L), copy.getMicroseconds());
		}
	}

	@Test
	public void c1g2ExtendedPC() throws Exception {
		MotoC1G2ExtendedPC p = new MotoC1G2ExtendedPC();
		// 0x001A is written with leading zeros because format pads every value to four hex digits.
		p.setXPC(new UnsignedShortArray_HEX(0x3000, 0x001A));
		for (MotoC1G2ExtendedPC copy : roundTrips(p, 450, MotoC1G2ExtendedPC::new,
				MotoC1G2ExtendedPC::new, MotoC1G2ExtendedPC::new)) {
			assertEquals(2, copy.getXPC().size());
			assertEquals(0x001A, copy.getXPC().get(1));
		}
		assertEquals(MOTO + "<moto:XPC>3000 001A</moto:XPC></moto:P>", xml(p));
	}

	@Test
	public void c1g2BlockPermalockOpSpecResult() throws Exception {
		MotoC1G2BlockPermalockOpSpecResult p = new MotoC1G2BlockPermalockOpSpecResult();
		p.setResult(new MotoC1G2BlockPermalockOpSpecResultType(
				MotoC1G2BlockPermalockOpSpecResultType.No_Response_From_Tag));
		p.setOpSpecID(new UnsignedShort(7));
		// 0xFFFF and 0 are the ends of the 16-bit range, and 0x8001 has its top bit set, so a
		// value above 32767 has to survive the int storage.
		p.setStatus(new UnsignedShortArray_HEX(0xFFFF, 0, 0x8001));
		for (MotoC1G2BlockPermalockOpSpecResult copy : roundTrips(p, 454,
				MotoC1G2BlockPermalockOpSpecResult::new, MotoC1G2BlockPermalockOpSpecResult::new,
				MotoC1G2BlockPermalockOpSpecResult::new)) {
			assertEquals("No_Response_From_Tag", copy.getResult().toString());
			assertEquals(new UnsignedShort(7), copy.getOpSpecID());
			assertEquals(3, copy.getStatus().size());
			assertEquals(0x8001, copy.getStatus().get(2));
		}
	}

	@Test
	public void nxpChangeEAS() throws Exception {
		MotoNXPChangeEAS p = new MotoNXPChangeEAS();
		p.setOpSpecID(new UnsignedShort(12));
		// The password is above Integer.MAX_VALUE, so it needs a long literal and exercises the
		// top bit of the 32-bit field.
		p.setAccessPassword(new UnsignedInteger(0xDEADBEEFL));
		p.setEASState(new Bit(1));
		for (MotoNXPChangeEAS copy : roundTrips(p, 455, MotoNXPChangeEAS::new,
				MotoNXPChangeEAS::new, MotoNXPChangeEAS::new)) {
			assertEquals(new UnsignedShort(12), copy.getOpSpecID());
			assertEquals(new UnsignedInteger(0xDEADBEEFL), copy.getAccessPassword());
			assertEquals(new Bit(1), copy.getEASState());
		}
	}

	@Test
	public void nxpChangeEASOpSpecResult() throws Exception {
		MotoNXPChangeEASOpSpecResult p = new MotoNXPChangeEASOpSpecResult();
		p.setResult(new MotoNXPOpSpecResultType(MotoNXPOpSpecResultType.Insufficient_Power));
		p.setOpSpecID(new UnsignedShort(12));
		for (MotoNXPChangeEASOpSpecResult copy : roundTrips(p, 456,
				MotoNXPChangeEASOpSpecResult::new, MotoNXPChangeEASOpSpecResult::new,
				MotoNXPChangeEASOpSpecResult::new)) {
			assertEquals("Insufficient_Power", copy.getResult().toString());
			assertEquals(new UnsignedShort(12), copy.getOpSpecID());
		}
	}

	@Test
	public void nxpResetQuiet() throws Exception {
		MotoNXPResetQuiet p = new MotoNXPResetQuiet();
		p.setOpSpecID(new UnsignedShort(5));
		p.setAccessPassword(new UnsignedInteger(0x12345678));
		for (MotoNXPResetQuiet copy : roundTrips(p, 459, MotoNXPResetQuiet::new,
				MotoNXPResetQuiet::new, MotoNXPResetQuiet::new)) {
			assertEquals(new UnsignedShort(5), copy.getOpSpecID());
			assertEquals(new UnsignedInteger(0x12345678), copy.getAccessPassword());
		}
	}

	@Test
	public void nxpResetQuietOpSpecResult() throws Exception {
		MotoNXPResetQuietOpSpecResult p = new MotoNXPResetQuietOpSpecResult();
		p.setResult(new MotoNXPOpSpecResultType(MotoNXPOpSpecResultType.Nonspecific_Reader_Error));
		p.setOpSpecID(new UnsignedShort(5));
		for (MotoNXPResetQuietOpSpecResult copy : roundTrips(p, 460,
				MotoNXPResetQuietOpSpecResult::new, MotoNXPResetQuietOpSpecResult::new,
				MotoNXPResetQuietOpSpecResult::new)) {
			assertEquals("Nonspecific_Reader_Error", copy.getResult().toString());
			assertEquals(new UnsignedShort(5), copy.getOpSpecID());
		}
	}

	@Test
	public void nxpCalibrate() throws Exception {
		MotoNXPCalibrate p = new MotoNXPCalibrate();
		p.setOpSpecID(new UnsignedShort(9));
		p.setAccessPassword(new UnsignedInteger(1));
		for (MotoNXPCalibrate copy : roundTrips(p, 461, MotoNXPCalibrate::new,
				MotoNXPCalibrate::new, MotoNXPCalibrate::new)) {
			assertEquals(new UnsignedShort(9), copy.getOpSpecID());
			assertEquals(new UnsignedInteger(1), copy.getAccessPassword());
		}
	}

	@Test
	public void nxpCalibrateOpSpecResult() throws Exception {
		MotoNXPCalibrateOpSpecResult p = new MotoNXPCalibrateOpSpecResult();
		p.setResult(new MotoNXPOpSpecResultType(MotoNXPOpSpecResultType.Success));
		p.setOpSpecID(new UnsignedShort(9));
		p.setReadData(new UnsignedShortArray_HEX(0xCAFE, 0x0001));
		for (MotoNXPCalibrateOpSpecResult copy : roundTrips(p, 462,
				MotoNXPCalibrateOpSpecResult::new, MotoNXPCalibrateOpSpecResult::new,
				MotoNXPCalibrateOpSpecResult::new)) {
			assertEquals("Success", copy.getResult().toString());
			assertEquals(new UnsignedShort(9), copy.getOpSpecID());
			assertEquals(0xCAFE, copy.getReadData().get(0));
			assertEquals(1, copy.getReadData().get(1));
		}
	}

	/** An empty antenna list takes the count alone; the XML text is empty. */
	@Test
	public void nxpEASAlarmSpec() throws Exception {
		MotoNXPEASAlarmSpec p = new MotoNXPEASAlarmSpec();
		// 65535 is the largest 16-bit value.
		p.setAntennaIDs(new UnsignedShortArray(1, 2, 65535));
		for (MotoNXPEASAlarmSpec copy : roundTrips(p, 463, MotoNXPEASAlarmSpec::new,
				MotoNXPEASAlarmSpec::new, MotoNXPEASAlarmSpec::new)) {
			assertEquals(3, copy.getAntennaIDs().size());
			assertEquals(65535, copy.getAntennaIDs().get(2));
		}
		assertEquals(MOTO
				+ "<moto:AntennaIDs>1 2 65535</moto:AntennaIDs></moto:P>", xml(p));
		// On the XML path, the empty array relies on the empty-text branch of UnsignedShortArray's
		// Element constructor.
		p.setAntennaIDs(new UnsignedShortArray());
		for (MotoNXPEASAlarmSpec copy : roundTrips(p, 463, MotoNXPEASAlarmSpec::new,
				MotoNXPEASAlarmSpec::new, MotoNXPEASAlarmSpec::new)) {
			assertEquals(0, copy.getAntennaIDs().size());
		}
	}

	/**
	 * With the optional TV AntennaID and without it; the alarm code above 2^63 keeps its value.
	 */
	@Test
	public void nxpEASAlarmNotification() throws Exception {
		MotoNXPEASAlarmNotification p = new MotoNXPEASAlarmNotification();
		// -2L is the bit pattern of 2^64-2, the value checked as decimal text below.
		p.setEASAlarmCode(new UnsignedLong(-2L));
		AntennaID antenna = new AntennaID();
		antenna.setAntennaID(new UnsignedShort(4));
		p.setAntennaID(antenna);
		byte[] bytes = p.encodeBinary().toByteArray();
		// the TV AntennaID closes the body: 1 bit and type 1, then ID 4
		assertArrayEquals(new byte[] { (byte) 0x81, 0, 4 },
				java.util.Arrays.copyOfRange(bytes, bytes.length - 3, bytes.length));
		for (MotoNXPEASAlarmNotification copy : roundTrips(p, 464,
				MotoNXPEASAlarmNotification::new, MotoNXPEASAlarmNotification::new,
				MotoNXPEASAlarmNotification::new)) {
			assertEquals("18446744073709551614", copy.getEASAlarmCode().toString());
			assertEquals(new UnsignedShort(4), copy.getAntennaID().getAntennaID());
		}
		// Clearing the optional parameter must give copies whose getter returns null rather than
		// an empty AntennaID.
		p.setAntennaID(null);
		for (MotoNXPEASAlarmNotification copy : roundTrips(p, 464,
				MotoNXPEASAlarmNotification::new, MotoNXPEASAlarmNotification::new,
				MotoNXPEASAlarmNotification::new)) {
			assertEquals(new UnsignedLong(-2L), copy.getEASAlarmCode());
			assertNull(copy.getAntennaID());
		}
	}

	@Test
	public void encodeXMLWithAFieldUnsetThrows() {
		MotoNXPChangeEAS p = new MotoNXPChangeEAS();
		p.setOpSpecID(new UnsignedShort(12));
		// Only OpSpecID is set, so the unset AccessPassword and EASState make XML encoding fail.
		assertThrows(MissingParameterException.class, () -> p.encodeXML("P", Namespace.NO_NAMESPACE));
	}
}
