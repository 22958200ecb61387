/*
 * A 16-bit unsigned number through LLRPNumber; toShort narrows the stored value to a Java short,
 * so values above 32767 come back negative, with 65535 giving -1.
 */
package org.weldalia.ltk.types;

import org.jdom.Element;

/**
 * A 16-bit unsigned number.
 */
public class UnsignedShort extends LLRPNumber {

	public UnsignedShort(int value) {
		super(16, false, value);
	}

	public UnsignedShort(LLRPBitList binary) {
		super(16, false, binary);
	}

	public UnsignedShort(Element element) {
		super(16, false, element.getTextTrim());
	}

	public short toShort() {
		return (short) value;
	}

	public static int length() {
		return 16;
	}
}
