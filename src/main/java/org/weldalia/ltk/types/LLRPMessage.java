package org.weldalia.ltk.types;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.output.XMLOutputter;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.xml.sax.SAXException;

/**
 * Base of the messages. The binary header has 3 reserved bits, the 3-bit version, the 10-bit
 * type, the 32-bit length in bytes of the whole message (this 10-byte header and the body) and
 * the 32-bit message ID.
 */
public abstract class LLRPMessage {

	private static final Logger LOGGER = Logger.getLogger(LLRPMessage.class);

	private static final int HEADER = 80;

	protected BitList version;

	protected UnsignedInteger messageID;

	public byte[] encodeBinary() throws InvalidLLRPMessageException {
		if (messageID == null) {
			throw new InvalidLLRPMessageException("MessageID not set");
		}
		LLRPBitList body = encodeBinarySpecific();
		LLRPBitList result = new BitList(3).encodeBinary();
		result.append(version.encodeBinary());
		BitList type = new BitList(10);
		type.setValue(getTypeNum().toInteger());
		result.append(type.encodeBinary());
		result.append(new UnsignedInteger((HEADER + body.length() + 7) / 8).encodeBinary());
		result.append(messageID.encodeBinary());
		result.append(body);
		return result.toByteArray();
	}

	/**
	 * Reads the header and hands decodeBinarySpecific the body, as long as the length field says.
	 */
	public void decodeBinary(byte[] binary) throws InvalidLLRPMessageException {
		LLRPBitList bits = new LLRPBitList(binary);
		try {
			version = new BitList(3);
			version.decodeBinary(bits.subList(3, version.length()));
			int bytes = new UnsignedInteger(bits.subList(16, UnsignedInteger.length())).toInteger();
			messageID = new UnsignedInteger(bits.subList(48, UnsignedInteger.length()));
			decodeBinarySpecific(bits.subList(HEADER, 8 * bytes - HEADER));
		} catch (IllegalArgumentException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		} catch (MissingParameterException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		}
	}

	/**
	 * Validates the document against the XML schema on the classpath at schemaPath; logs why
	 * and returns false when it is invalid or the schema cannot be read.
	 */
	public boolean isValidXMLMessage(Document document, String schemaPath) {
		URL schema = LLRPMessage.class.getClassLoader().getResource(schemaPath);
		if (schema == null) {
			LOGGER.warn("XML schema " + schemaPath + " not found");
			return false;
		}
		try {
			SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schema)
					.newValidator().validate(new StreamSource(new StringReader(
							new XMLOutputter().outputString(document))));
			return true;
		} catch (SAXException e) {
			LOGGER.warn(getName() + " is not valid against " + schemaPath + ": " + e.getMessage());
			return false;
		} catch (IOException e) {
			LOGGER.warn("XML schema " + schemaPath + " could not be read: " + e.getMessage());
			return false;
		}
	}

	public abstract LLRPBitList encodeBinarySpecific();

	public abstract void decodeBinarySpecific(LLRPBitList binary);

	public abstract void decodeXML(Document document) throws InvalidLLRPMessageException;

	public abstract Document encodeXML() throws InvalidLLRPMessageException;

	public abstract SignedShort getTypeNum();

	public abstract String getName();

	public abstract String getResponseType();

	public BitList getVersion() {
		return version;
	}

	public void setVersion(BitList version) {
		this.version = version;
	}

	public UnsignedInteger getMessageID() {
		return messageID;
	}

	public void setMessageID(UnsignedInteger messageID) {
		this.messageID = messageID;
	}
}
