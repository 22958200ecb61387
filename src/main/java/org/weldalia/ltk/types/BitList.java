package org.weldalia.ltk.types;

/**
 * A fixed run of bits, such as the 3-bit message version or reserved bits, read and written as
 * one number.
 */
public class BitList extends LLRPNumber {

	/**
	 * length zero bits.
	 */
	public BitList(int length) {
		super(length, false);
	}

	/**
	 * The given bits, each 0 or 1, most significant first.
	 */
	public BitList(int... bits) {
		super(bits.length, false);
		for (int bit : bits) {
			value = value << 1 | bit;
		}
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	public int length() {
		return width;
	}
}
