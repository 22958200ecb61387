package org.weldalia.ltk.types;

import java.util.HexFormat;

import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * A string of bits, such as an EPC. Binary: a 16-bit count of bits, then the bits. XML: the bits
 * as hex, the last byte filled up with zero bits, and the count in the attribute Count.
 */
public class BitArray_HEX {

	private final LLRPBitList bits;

	/**
	 * From hex digits, two a byte: "3000ABCD" is 32 bits.
	 */
	public BitArray_HEX(String hex) {
		bits = new LLRPBitList(HexFormat.of().parseHex(hex));
	}

	/**
	 * From the bits that begin at the count.
	 */
	public BitArray_HEX(LLRPBitList binary) {
		int count = new UnsignedShort(binary.subList(0, UnsignedShort.length())).toInteger();
		bits = binary.subList(UnsignedShort.length(), count);
	}

	public BitArray_HEX(Element element) {
		bits = new LLRPBitList(HexFormat.of().parseHex(element.getTextTrim()))
				.subList(0, Integer.parseInt(element.getAttributeValue("Count")));
	}

	public LLRPBitList encodeBinary() {
		LLRPBitList result = new UnsignedShort(bits.length()).encodeBinary();
		result.append(bits);
		return result;
	}

	public Content encodeXML(String name, Namespace namespace) {
		return new Element(name, namespace).setAttribute("Count", Integer.toString(bits.length()))
				.setText(toString());
	}

	@Override
	public String toString() {
		return HexFormat.of().withUpperCase().formatHex(bits.toByteArray());
	}
}
