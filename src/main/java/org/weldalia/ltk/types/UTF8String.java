/*
 * Holds text and its LLRP form. encodeBinary writes a 16-bit byte count, then the UTF-8 bytes, and
 * the LLRPBitList constructor reads them back. For example, "é" is two bytes, so count 2 and 32
 * bits in all.
 */
package org.weldalia.ltk.types;

import java.nio.charset.StandardCharsets;

import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Text. Binary: a 16-bit count of bytes, then the UTF-8 bytes.
 */
public class UTF8String {

	private final String value;

	public UTF8String(String value) {
		this.value = value;
	}

	public UTF8String(LLRPBitList binary) {
		int count = new UnsignedShort(binary.subList(0, UnsignedShort.length())).toInteger();
		// Only the counted bytes are read, so any bits after them are ignored.
		value = new String(binary.subList(UnsignedShort.length(), 8 * count).toByteArray(),
				StandardCharsets.UTF_8);
	}

	public UTF8String(Element element) {
		this(element.getText());
	}

	public LLRPBitList encodeBinary() {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		LLRPBitList result = new UnsignedShort(bytes.length).encodeBinary();
		result.append(new LLRPBitList(bytes));
		return result;
	}

	public Content encodeXML(String name, Namespace namespace) {
		return new Element(name, namespace).setText(value);
	}

	@Override
	public String toString() {
		return value;
	}
}
