package org.weldalia.ltk.types;

import org.jdom.Element;

/**
 * A 16-bit signed number. Given fewer bits, as the type fields are, it reads them unsigned.
 */
public class SignedShort extends LLRPNumber {

	public SignedShort(int value) {
		super(16, true, value);
	}

	public SignedShort(LLRPBitList binary) {
		super(16, true, binary);
	}

	public SignedShort(Element element) {
		super(16, true, element.getTextTrim());
	}

	public static int length() {
		return 16;
	}
}
