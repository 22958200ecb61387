package org.weldalia.ltk.generated.parameters;

import java.util.HexFormat;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPParameter;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * A vendor's own parameter, TLV type 1023: the vendor identifier, the vendor's subtype, then the
 * vendor's data, kept as it came so that it encodes back to the same bits. The Moto parameters
 * extend it and read the data as their fields.
 */
public class Custom extends LLRPParameter {

	public static final SignedShort TYPENUM = new SignedShort(1023);

	private static final Logger LOGGER = Logger.getLogger(Custom.class);

	protected UnsignedInteger vendorIdentifier;

	protected UnsignedInteger parameterSubtype;

	/** The body after the vendor identifier and the subtype. */
	private LLRPBitList data = new LLRPBitList();

	public Custom() {
		super();
	}

	public Custom(LLRPBitList list) {
		decodeBinary(list);
	}

	@Override
	public LLRPBitList encodeBinarySpecific() {
		LLRPBitList resultBits = new LLRPBitList();
		resultBits.append(vendorIdentifier.encodeBinary());
		resultBits.append(parameterSubtype.encodeBinary());
		resultBits.append(data);
		return resultBits;
	}

	@Override
	protected void decodeBinarySpecific(LLRPBitList binary) {
		int position = 0;

		vendorIdentifier = new UnsignedInteger(binary.subList(position, UnsignedInteger.length()));
		position += UnsignedInteger.length();
		parameterSubtype = new UnsignedInteger(binary.subList(position, UnsignedInteger.length()));
		position += UnsignedInteger.length();
		data = binary.subList(position, binary.length() - position);
	}

	@Override
	public Content encodeXML(String name, Namespace ns) {
		Element element = new Element(name, ns);
		if (vendorIdentifier == null || parameterSubtype == null) {
			LOGGER.warn(" vendorIdentifier or parameterSubtype not set");
			throw new MissingParameterException(" vendorIdentifier or parameterSubtype not set");
		}
		element.addContent(vendorIdentifier.encodeXML("VendorIdentifier", ns));
		element.addContent(parameterSubtype.encodeXML("ParameterSubtype", ns));
		element.addContent(new Element("Data", ns)
				.setText(HexFormat.of().withUpperCase().formatHex(data.toByteArray())));
		return element;
	}

	/**
	 * Children are looked up in the element's own namespace; an absent child leaves its field
	 * unchanged.
	 */
	@Override
	public void decodeXML(Element element) throws InvalidLLRPMessageException {
		Element temp = element.getChild("VendorIdentifier", element.getNamespace());
		if (temp != null) {
			vendorIdentifier = new UnsignedInteger(temp);
		}
		temp = element.getChild("ParameterSubtype", element.getNamespace());
		if (temp != null) {
			parameterSubtype = new UnsignedInteger(temp);
		}
		temp = element.getChild("Data", element.getNamespace());
		if (temp != null) {
			data = new LLRPBitList(HexFormat.of().parseHex(temp.getTextTrim()));
		}
	}

	public UnsignedInteger getVendorIdentifier() {
		return vendorIdentifier;
	}

	public UnsignedInteger getParameterSubtype() {
		return parameterSubtype;
	}

	@Override
	public String getName() {
		return "Custom";
	}

	@Override
	public SignedShort getTypeNum() {
		return TYPENUM;
	}
}
