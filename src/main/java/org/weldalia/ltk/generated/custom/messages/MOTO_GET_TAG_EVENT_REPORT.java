/*
 * Models a vendor message with no fields of its own and converts it between the binary wire form
 * and a JDOM XML document. Binary output writes the vendor identifier followed by the subtype
 * constant 2. Binary input skips the vendor identifier and keeps the subtype byte it finds. XML
 * conversion reads and writes only the Version and MessageID attributes of the root element and
 * checks documents against the bundled LLRP schema.
 */
package org.weldalia.ltk.generated.custom.messages;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.types.BitList;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPMessage;
import org.weldalia.ltk.types.SignedByte;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UTF8String;
import org.weldalia.ltk.types.UnsignedByte;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * The vendor identifier 161 and subtype 2 are the only bytes this class adds in
 * encodeBinarySpecific. getTypeNum reports the same 1023 as the purge messages in this package, so
 * the subtype (2 here, 3 and 4 for those) is what sets them apart.
 */
public class MOTO_GET_TAG_EVENT_REPORT extends LLRPMessage { public static final UTF8String vendor = new UTF8String("moto"); public static final UnsignedByte subtype = new UnsignedByte(2); /***EPC Globals Vendor Identifier for Motorola= 0xa1*/public static final UnsignedInteger vendorIdentifier = new UnsignedInteger(161); private static final Logger  LOGGER = Logger.getLogger(MOTO_GET_TAG_EVENT_REPORT.class);
public static final String RESPONSETYPE = "";




	/**
	 * Set only by decodeBinarySpecific from received bytes; objects built with the default or XML
	 * constructor leave it null.
	 */
	private SignedByte messageSubtype;

	public MOTO_GET_TAG_EVENT_REPORT () {
		/* default constructor */
		super();

		// A three-bit version of value 1, the same default that decodeXML falls back to when the
		// Version attribute is absent.
		setVersion(new BitList(0,0,1));
	}

	public MOTO_GET_TAG_EVENT_REPORT(LLRPBitList binary) throws InvalidLLRPMessageException {
		super();
		// Hands the whole message to the inherited decodeBinary, so any
		// InvalidLLRPMessageException it raises escapes the constructor.
		decodeBinary(binary.toByteArray());
	}

	public MOTO_GET_TAG_EVENT_REPORT(final byte[] binaryPacket) throws InvalidLLRPMessageException {
		super();
		decodeBinary(binaryPacket);
	}

	public MOTO_GET_TAG_EVENT_REPORT(final Document xmlMessage) throws InvalidLLRPMessageException {
		super();
		decodeXML(xmlMessage);
	}

	@Override
	public LLRPBitList encodeBinarySpecific ( ) {
		LLRPBitList resultBits = new LLRPBitList();

		resultBits.append(vendorIdentifier.encodeBinary());
		resultBits.append(subtype.encodeBinary());

		return resultBits;
	}

	@Override
	public void decodeBinarySpecific ( final LLRPBitList binary) {
		int position = 0;

		// Steps past the vendor identifier without checking it, then reads the next byte as the
		// subtype; nothing after the subtype is read.
		position += UnsignedInteger.length();
		messageSubtype = new SignedByte(binary.subList(position, SignedByte.length()));
		position += SignedByte.length();

		return;
	}

	@Override
	public void decodeXML(final Document xml) throws InvalidLLRPMessageException {
		try {
			isValidXMLMessage(xml,"org/weldalia/ltk/llrp-1x0.xsd");
			Element root = xml.getRootElement();

			String versionAttribute = root.getAttributeValue("Version");
			if (versionAttribute!=null) {
				this.version = new BitList(3);
				// A non-numeric Version raises NumberFormatException, which is an
				// IllegalArgumentException and so is rethrown below as
				// InvalidLLRPMessageException.
				version.setValue(new Integer(versionAttribute));
			} else {
				this.version = new BitList(0,0,1);
			}
			this.messageID = new UnsignedInteger(root.getAttributeValue("MessageID"));

			return;
		} catch (IllegalArgumentException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		} catch (MissingParameterException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		}
	} //end decodeXML

	@Override
	public Document encodeXML() throws InvalidLLRPMessageException {
		try {
			Namespace ns = Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");
			Element root = new Element("MOTO_GET_TAG_EVENT_REPORT", ns);
			root.addNamespaceDeclaration(Namespace.getNamespace("llrp", "http://www.weldalia.org/ltk/schema/core/encoding/xml/1.0"));
			root.addNamespaceDeclaration(Namespace.getNamespace("moto","http://www.motorola.com/RFID/Readers/LLRP/1.0.1" ));

			if(this.version == null) {
				throw new MissingParameterException("Version not set");
			}
			root.setAttribute("Version", this.version.toInteger().toString());

			if(this.messageID == null) {
				throw new MissingParameterException("MessageID not set");
			}
			root.setAttribute("MessageID", this.messageID.toString(10));


			Document doc = new Document(root);
			// Returns null rather than throwing when the built document fails schema validation,
			// so callers must check the result.
			if (!this.isValidXMLMessage(doc,"org/weldalia/ltk/llrp-1x0.xsd")) {
				return null;
			}
			return doc;
		} catch (IllegalArgumentException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		} catch (MissingParameterException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		}
	} //end encodeXML

	public String getResponseType() {
		return RESPONSETYPE;
	}

	public String getName() {
		return "MOTO_GET_TAG_EVENT_REPORT";
	}

	public SignedShort getTypeNum() {
		return new SignedShort(1023);
	}

	public SignedByte getMessageSubtype() {
		return messageSubtype;
	}




} /*end class definition*/
