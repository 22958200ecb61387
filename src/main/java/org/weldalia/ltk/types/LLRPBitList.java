package org.weldalia.ltk.types;

import java.util.BitSet;

/**
 * A growable list of bits, most significant bit first, as LLRP sends them.
 */
public class LLRPBitList {

	private final BitSet bits = new BitSet();

	private int length;

	public LLRPBitList() {
	}

	/**
	 * The bits of the given bytes, eight a byte, most significant first.
	 */
	public LLRPBitList(byte[] bytes) {
		for (byte b : bytes) {
			for (int i = 7; i >= 0; i--) {
				add((b >> i & 1) == 1);
			}
		}
	}

	public void add(boolean bit) {
		bits.set(length++, bit);
	}

	public void append(LLRPBitList other) {
		for (int i = 0; i < other.length; i++) {
			add(other.bits.get(i));
		}
	}

	public boolean get(int index) {
		if (index < 0 || index >= length) {
			throw new IllegalArgumentException("bit " + index + " is outside a list of " + length);
		}
		return bits.get(index);
	}

	/**
	 * The length bits that begin at start.
	 */
	public LLRPBitList subList(Integer start, Integer length) {
		if (start < 0 || length < 0 || start + length > this.length) {
			throw new IllegalArgumentException("bits " + start + " to " + (start + length)
					+ " are outside a list of " + this.length);
		}
		LLRPBitList result = new LLRPBitList();
		for (int i = start; i < start + length; i++) {
			result.add(bits.get(i));
		}
		return result;
	}

	public int length() {
		return length;
	}

	/**
	 * The bits as bytes; the last byte is filled up with zero bits.
	 */
	public byte[] toByteArray() {
		byte[] bytes = new byte[(length + 7) / 8];
		for (int i = 0; i < length; i++) {
			if (bits.get(i)) {
				bytes[i / 8] |= 0x80 >>> (i % 8);
			}
		}
		return bytes;
	}
}
