/*
 * An 8-bit unsigned number: each constructor passes LLRPNumber the width 8 and the unsigned flag,
 * plus nothing, an int, bits or an element's trimmed text.
 */
package org.weldalia.ltk.types;

import org.jdom.Element;

/**
 * An 8-bit unsigned number; the enumerations extend it.
 */
public class UnsignedByte extends LLRPNumber {

	public UnsignedByte() {
		super(8, false);
	}

	public UnsignedByte(int value) {
		super(8, false, value);
	}

	public UnsignedByte(LLRPBitList binary) {
		super(8, false, binary);
	}

	public UnsignedByte(Element element) {
		super(8, false, element.getTextTrim());
	}

	public static int length() {
		return 8;
	}
}
