package org.weldalia.ltk.types;

import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Base of the fixed-width numbers. Binary: the value in width bits, most significant first.
 * XML: the decimal text.
 */
public abstract class LLRPNumber {

	protected long value;

	protected boolean signed;

	protected final int width;

	protected LLRPNumber(int width, boolean signed) {
		this.width = width;
		this.signed = signed;
	}

	protected LLRPNumber(int width, boolean signed, long value) {
		this(width, signed);
		this.value = value;
	}

	protected LLRPNumber(int width, boolean signed, LLRPBitList binary) {
		this(width, signed);
		decodeBinary(binary);
	}

	protected LLRPNumber(int width, boolean signed, String text) {
		this(width, signed);
		this.value = parse(text);
	}

	/**
	 * Reads all the given bits. Only a full-width signed value is sign-extended: fewer bits (the
	 * 10-bit type field read as a SignedShort) read as an unsigned number.
	 */
	public void decodeBinary(LLRPBitList binary) {
		value = 0;
		for (int i = 0; i < binary.length(); i++) {
			value = value << 1 | (binary.get(i) ? 1 : 0);
		}
		if (signed && binary.length() == width && binary.get(0)) {
			value -= 1L << width;
		}
	}

	public LLRPBitList encodeBinary() {
		LLRPBitList result = new LLRPBitList();
		for (int i = width - 1; i >= 0; i--) {
			result.add((value >>> i & 1) == 1);
		}
		return result;
	}

	public Content encodeXML(String name, Namespace namespace) {
		return new Element(name, namespace).setText(toString());
	}

	/**
	 * Reads the XML text form; an unsigned value that does not fit the width is refused.
	 */
	protected long parse(String text) {
		long result = signed ? Long.parseLong(text) : Long.parseUnsignedLong(text);
		if (!signed && width < 64 && result >>> width != 0) {
			throw new IllegalArgumentException(text + " does not fit in " + width + " bits");
		}
		return result;
	}

	public Integer toInteger() {
		return (int) value;
	}

	public String toString(int radix) {
		return signed ? Long.toString(value, radix) : Long.toUnsignedString(value, radix);
	}

	@Override
	public String toString() {
		return toString(10);
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && ((LLRPNumber) other).value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}
}
