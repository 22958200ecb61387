/*
 * A 32-bit unsigned number built through LLRPNumber; the numeric constructor takes a long because
 * values above 2^31-1 do not fit an int.
 */
package org.weldalia.ltk.types;

import org.jdom.Element;

/**
 * A 32-bit unsigned number.
 */
public class UnsignedInteger extends LLRPNumber {

	public UnsignedInteger(long value) {
		super(32, false, value);
	}

	/**
	 * From the decimal text.
	 */
	public UnsignedInteger(String text) {
		super(32, false, text);
	}

	public UnsignedInteger(LLRPBitList binary) {
		super(32, false, binary);
	}

	public UnsignedInteger(Element element) {
		super(32, false, element.getTextTrim());
	}

	public static int length() {
		return 32;
	}
}
