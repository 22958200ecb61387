/*
 * Carries a status code and a text description as TLV type 287. Binary: the 32-bit header from
 * LLRPParameter, the 16-bit code, then the description as a 16-bit byte count and its UTF-8 bytes.
 * XML: StatusCode and ErrorDescription children. Both fields must be set before encoding;
 * encodeXML checks this and throws MissingParameterException.
 */
package org.weldalia.ltk.generated.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPParameter;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UTF8String;
import org.weldalia.ltk.types.UnsignedShort;

/**
 * The reader's status for a request, TLV type 287: a status code and a description.
 */
public class LLRPStatus extends LLRPParameter {

	public static final SignedShort TYPENUM = new SignedShort(287);

	private static final Logger LOGGER = Logger.getLogger(LLRPStatus.class);

	protected UnsignedShort statusCode;

	protected UTF8String errorDescription;

	public LLRPStatus() {
		super();
	}

	public LLRPStatus(LLRPBitList list) {
		decodeBinary(list);
	}

	public LLRPStatus(Element element) {
		decodeXML(element);
	}

	@Override
	public LLRPBitList encodeBinarySpecific() {
		LLRPBitList resultBits = new LLRPBitList();
		// The code must come first, as decodeBinarySpecific reads the first 16 bits as the code
		// and everything after as the description.
		resultBits.append(statusCode.encodeBinary());
		resultBits.append(errorDescription.encodeBinary());
		return resultBits;
	}

	@Override
	protected void decodeBinarySpecific(LLRPBitList binary) {
		int position = 0;

		statusCode = new UnsignedShort(binary.subList(position, UnsignedShort.length()));
		position += UnsignedShort.length();
		// The description is given all the remaining body bits. UTF8String takes only the bytes
		// its own count names, so byte-fill at the end is ignored.
		errorDescription = new UTF8String(binary.subList(position, binary.length() - position));
	}

	@Override
	public Content encodeXML(String name, Namespace ns) {
		Element element = new Element(name, ns);
		if (statusCode == null || errorDescription == null) {
			LOGGER.warn(" statusCode or errorDescription not set");
			throw new MissingParameterException(" statusCode or errorDescription not set");
		}
		element.addContent(statusCode.encodeXML("StatusCode", ns));
		element.addContent(errorDescription.encodeXML("ErrorDescription", ns));
		return element;
	}

	@Override
	public void decodeXML(Element element) {
		// Each child is looked up in the parent element's namespace. An absent child keeps the
		// earlier value, or null on a fresh object.
		Element temp = element.getChild("StatusCode", element.getNamespace());
		if (temp != null) {
			statusCode = new UnsignedShort(temp);
		}
		temp = element.getChild("ErrorDescription", element.getNamespace());
		if (temp != null) {
			errorDescription = new UTF8String(temp);
		}
	}

	public void setStatusCode(UnsignedShort statusCode) {
		this.statusCode = statusCode;
	}

	public void setErrorDescription(UTF8String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public UnsignedShort getStatusCode() {
		return statusCode;
	}

	public UTF8String getErrorDescription() {
		return errorDescription;
	}

	/**
	 * The least length in bits: the header, the status code and an empty description.
	 */
	public static int length() {
		// Worked: 32 + 16 + 16 = 64 bits, or 8 bytes, for a status with an empty description. Each
		// UTF-8 byte of text adds 8 bits.
		return 32 + UnsignedShort.length() + UnsignedShort.length();
	}

	@Override
	public String getName() {
		return "LLRPStatus";
	}

	@Override
	public SignedShort getTypeNum() {
		return TYPENUM;
	}
}
