/*
 * Wraps a tag EPC as TLV type 241. LLRPParameter writes the header and its byte length.
 * BitArray_HEX writes the bit count and the bits, and reads them back. In XML the EPC child
 * carries the hex and a Count attribute. The EPC must be set before either encoding.
 */
package org.weldalia.ltk.generated.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.types.BitArray_HEX;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPParameter;
import org.weldalia.ltk.types.SignedShort;

/**
 * A tag's EPC, TLV type 241: a 16-bit count of bits, then the bits.
 */
public class EPCData extends LLRPParameter {

	public static final SignedShort TYPENUM = new SignedShort(241);

	private static final Logger LOGGER = Logger.getLogger(EPCData.class);

	protected BitArray_HEX ePC;

	public EPCData() {
		super();
	}

	public EPCData(LLRPBitList list) {
		decodeBinary(list);
	}

	public EPCData(Element element) {
		decodeXML(element);
	}

	@Override
	public LLRPBitList encodeBinarySpecific() {
		return ePC.encodeBinary();
	}

	@Override
	protected void decodeBinarySpecific(LLRPBitList binary) {
		// The body is handed over whole, and BitArray_HEX keeps only as many bits as its count
		// says, so the filler added for the byte length is dropped. For example, a 20-bit EPC
		// gives a 36-bit body padded to 40, and count 20 reads back 20 bits.
		ePC = new BitArray_HEX(binary);
	}

	@Override
	public Content encodeXML(String name, Namespace ns) {
		Element element = new Element(name, ns);
		if (ePC == null) {
			LOGGER.warn(" ePC not set");
			throw new MissingParameterException(" ePC not set");
		}
		element.addContent(ePC.encodeXML("EPC", ns));
		return element;
	}

	@Override
	public void decodeXML(Element element) {
		Element temp = element.getChild("EPC", element.getNamespace());
		if (temp != null) {
			ePC = new BitArray_HEX(temp);
		}
	}

	public void setEPC(BitArray_HEX ePC) {
		this.ePC = ePC;
	}

	public BitArray_HEX getEPC() {
		return ePC;
	}

	@Override
	public String getName() {
		return "EPCData";
	}

	@Override
	public SignedShort getTypeNum() {
		return TYPENUM;
	}
}
