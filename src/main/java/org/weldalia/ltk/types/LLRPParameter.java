package org.weldalia.ltk.types;

import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;

/**
 * Base of the parameters: the header that comes before the body. A TLV parameter starts with 6
 * reserved bits, the 10-bit type and a 16-bit length in bytes that counts this 4-byte header; a
 * TV parameter (type below 128) starts with a 1 bit and the 7-bit type.
 */
public abstract class LLRPParameter {

	private static final int TLV_HEADER = 32;

	private static final int TV_HEADER = 8;

	public LLRPBitList encodeBinary() {
		LLRPBitList body = encodeBinarySpecific();
		int type = getTypeNum().toInteger();
		boolean tv = type < 128;
		// TV: the 1 bit and 7 type bits; TLV: 6 zero bits and 10 type bits.
		BitList typeBits = new BitList(tv ? TV_HEADER : 16);
		typeBits.setValue(tv ? 128 | type : type);
		LLRPBitList result = typeBits.encodeBinary();
		if (!tv) {
			// The body is filled up to a whole byte, as the length counts bytes.
			while (body.length() % 8 != 0) {
				body.add(false);
			}
			result.append(new UnsignedShort((TLV_HEADER + body.length()) / 8).encodeBinary());
		}
		result.append(body);
		return result;
	}

	/**
	 * Hands decodeBinarySpecific the body: for a TLV parameter as long as its length field says,
	 * for a TV parameter all that follows the type.
	 */
	public void decodeBinary(LLRPBitList binary) {
		if (binary.get(0)) {
			decodeBinarySpecific(binary.subList(TV_HEADER, binary.length() - TV_HEADER));
		} else {
			int bytes = new UnsignedShort(binary.subList(16, UnsignedShort.length())).toInteger();
			decodeBinarySpecific(binary.subList(TLV_HEADER, 8 * bytes - TLV_HEADER));
		}
	}

	public abstract LLRPBitList encodeBinarySpecific();

	protected abstract void decodeBinarySpecific(LLRPBitList binary);

	public abstract Content encodeXML(String name, Namespace namespace);

	public abstract void decodeXML(Element element) throws InvalidLLRPMessageException;

	public abstract String getName();

	public abstract SignedShort getTypeNum();
}
