/*
 * A one-bit unsigned number. LLRPNumber encodes exactly width bits, so only the lowest bit of the
 * value is written.
 */
package org.weldalia.ltk.types;

import org.jdom.Element;

/**
 * One bit: 0 or 1.
 */
public class Bit extends LLRPNumber {

	public Bit(int value) {
		super(1, false, value);
	}

	public Bit(LLRPBitList binary) {
		super(1, false, binary);
	}

	public Bit(Element element) {
		super(1, false, element.getTextTrim());
	}

	public static int length() {
		return 1;
	}
}
