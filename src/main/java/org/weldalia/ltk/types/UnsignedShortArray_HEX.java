package org.weldalia.ltk.types;

import org.jdom.Element;

/**
 * An UnsignedShortArray whose XML text gives each value as four hex digits: 3000 1A2B.
 */
public class UnsignedShortArray_HEX extends UnsignedShortArray {

	public UnsignedShortArray_HEX(int... values) {
		super(values);
	}

	public UnsignedShortArray_HEX(LLRPBitList binary) {
		super(binary);
	}

	public UnsignedShortArray_HEX(Element element) {
		super(element);
	}

	@Override
	protected String format(int value) {
		return String.format("%04X", value);
	}

	@Override
	protected int parse(String text) {
		return Integer.parseInt(text, 16);
	}
}
