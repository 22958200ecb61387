/*
 * A 64-bit unsigned number over LLRPNumber whose long constructor takes a bit pattern: the tests
 * expect -2L to print as 18446744073709551614, which is 2^64-2.
 */
package org.weldalia.ltk.types;

import org.jdom.Element;

/**
 * A 64-bit unsigned number, up to 2^64-1.
 */
public class UnsignedLong extends LLRPNumber {

	public UnsignedLong(long value) {
		super(64, false, value);
	}

	public UnsignedLong(LLRPBitList binary) {
		super(64, false, binary);
	}

	public UnsignedLong(Element element) {
		super(64, false, element.getTextTrim());
	}

	public static int length() {
		return 64;
	}
}
