/*
 * An 8-bit signed number, sign-extended when all 8 bits are read, so bits 11111111 decode as -1.
 */
package org.weldalia.ltk.types;

import org.jdom.Element;

/**
 * An 8-bit signed number.
 */
public class SignedByte extends LLRPNumber {

	public SignedByte(LLRPBitList binary) {
		super(8, true, binary);
	}

	public SignedByte(Element element) {
		super(8, true, element.getTextTrim());
	}

	public static int length() {
		return 8;
	}
}
