/*
 * Carries one antenna ID as TV parameter type 1. LLRPParameter.encodeBinary writes the 8-bit
 * header (a 1 bit, then the type), and this class adds the 16-bit value. On the way in,
 * decodeBinary strips that header and hands the rest here. In XML the value sits in an AntennaID
 * child. The ID must be set before either encoding.
 */
package org.weldalia.ltk.generated.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPParameter;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UnsignedShort;

/**
 * An antenna's ID, TV type 1.
 */
public class AntennaID extends LLRPParameter {

	public static final SignedShort TYPENUM = new SignedShort(1);

	private static final Logger LOGGER = Logger.getLogger(AntennaID.class);

	protected UnsignedShort antennaID;

	public AntennaID() {
		super();
	}

	public AntennaID(LLRPBitList list) {
		decodeBinary(list);
	}

	public AntennaID(Element element) {
		decodeXML(element);
	}

	@Override
	public LLRPBitList encodeBinarySpecific() {
		return antennaID.encodeBinary();
	}

	@Override
	protected void decodeBinarySpecific(LLRPBitList binary) {
		// Reads just the first 16 bits, because a TV parameter has no length field and is handed
		// everything after its type.
		antennaID = new UnsignedShort(binary.subList(0, UnsignedShort.length()));
	}

	@Override
	public Content encodeXML(String name, Namespace ns) {
		Element element = new Element(name, ns);
		if (antennaID == null) {
			LOGGER.warn(" antennaID not set");
			throw new MissingParameterException(" antennaID not set");
		}
		element.addContent(antennaID.encodeXML("AntennaID", ns));
		return element;
	}

	@Override
	public void decodeXML(Element element) {
		Element temp = element.getChild("AntennaID", element.getNamespace());
		if (temp != null) {
			// A missing child leaves the field as it was, so a later encodeXML on a fresh object
			// throws MissingParameterException.
			antennaID = new UnsignedShort(temp);
		}
	}

	public void setAntennaID(UnsignedShort antennaID) {
		this.antennaID = antennaID;
	}

	public UnsignedShort getAntennaID() {
		return antennaID;
	}

	/**
	 * The length in bits of the whole parameter: the 8-bit TV header and the 16-bit ID.
	 */
	public static int length() {
		return 8 + UnsignedShort.length();
	}

	@Override
	public String getName() {
		return "AntennaID";
	}

	@Override
	public SignedShort getTypeNum() {
		return TYPENUM;
	}
}
