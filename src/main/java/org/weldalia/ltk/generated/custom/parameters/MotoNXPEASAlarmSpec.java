/*
 * Converts an alarm spec between LLRP binary bits, a JDOM XML element and Java fields. The only
 * payload is an UnsignedShortArray of antenna IDs. In binary, the array follows the vendor
 * identifier and subtype, and its bits begin with a count field. decodeBinarySpecific reads that
 * count to size the array. The XML form holds the array as a single AntennaIDs child.
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;
import org.weldalia.ltk.types.UnsignedShortArray;

/**
 * NXP EAS Alarm Spec.
 * 
 * Custom parameter holding the list of antenna IDs used for NXP EAS alarms.
 */
public class MotoNXPEASAlarmSpec extends Custom {

	private static final Logger LOGGER = Logger
			.getLogger(MotoNXPEASAlarmSpec.class);
	public static final int PARAMETER_SUBTYPE = 463;

	/**
	 * In binary this is stored as a count followed by that many entries; in XML it is the
	 * AntennaIDs child.
	 */
	protected UnsignedShortArray antennaIDs;

	/** default constructor. */
	public MotoNXPEASAlarmSpec() {
		super();
		vendorIdentifier = new UnsignedInteger(161);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
	}

	/**
	 * constructor from BitList.
	 * @param list list
	 */
	public MotoNXPEASAlarmSpec(LLRPBitList list) {
		// The vendor identifier and subtype are not preset here, because decoding reads both from
		// the bits.
		decodeBinary(list);
	}

	/**
	 * constructor from XML Element.
	 * @param element Element
	 * @throws InvalidLLRPMessageException if invalid message occurred
	 */
	public MotoNXPEASAlarmSpec(Element element)
			throws InvalidLLRPMessageException {
		super();
		vendorIdentifier = new UnsignedInteger(161);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
		decodeXML(element);
	}

	/**
	 * constructor from unknown Custom.
	 * @param custom custom
	 */
	public MotoNXPEASAlarmSpec(Custom custom) {
		decodeBinary(custom.encodeBinary());
	}

	@Override
	public LLRPBitList encodeBinarySpecific() {
		LLRPBitList resultBits = new LLRPBitList();
		if (this.vendorIdentifier == null) {
			LOGGER.warn(" vendorIdentifier not set");
		}
		resultBits.append(this.vendorIdentifier.encodeBinary());
		if (this.parameterSubtype == null) {
			LOGGER.warn(" parameterSubtype not set");
		}
		resultBits.append(this.parameterSubtype.encodeBinary());
		if (this.antennaIDs == null) {
			LOGGER.warn(" antennaIDs not set");
		}
		// The array's own encoding comes last, so nothing follows it that the decoder would need
		// to locate.
		resultBits.append(this.antennaIDs.encodeBinary());
		return resultBits;
	}

	@Override
	public Content encodeXML(String name, Namespace namespace) {
		namespace = Namespace.getNamespace("moto",
				"http://www.motorola.com/RFID/Readers/LLRP/"
						+ "1.0.1");
		Element element = new Element(name, namespace);
		if (this.antennaIDs == null) {
			LOGGER.warn(" antennaIDs not set");
			// AntennaIDs is required for XML output, so a null array aborts encoding with
			// MissingParameterException.
			throw new MissingParameterException(
					" antennaIDs not set");
		} else {
			// The namespace argument was replaced above, so the child always uses the fixed
			// moto-prefixed namespace.
			element.addContent(this.antennaIDs.encodeXML("AntennaIDs",
					namespace));
		}
		return element;
	}

	@Override
	protected void decodeBinarySpecific(LLRPBitList binary) {
		int position = 0;
		int tempLength = 0;

		this.vendorIdentifier = new UnsignedInteger(binary.subList(position,
				UnsignedInteger.length()));
		position += UnsignedInteger.length();

		this.parameterSubtype = new UnsignedInteger(binary.subList(position,
				UnsignedInteger.length()));
		position += UnsignedInteger.length();
		// The count is peeked without moving position, because the array constructor below parses
		// the count itself.
		int fieldCount = new UnsignedShort(binary.subList(position,
				UnsignedShort.length())).toShort();
		// The count field plus the entries. For example, 3 IDs with 16-bit lengths gives 3*16+16 =
		// 64 bits.
		tempLength = (UnsignedShortArray.length() * fieldCount)
				+ UnsignedShort.length();
		// The sub-list starts at the count field, so UnsignedShortArray sees its length prefix.
		this.antennaIDs = new UnsignedShortArray(binary.subList(position, tempLength));
		position += tempLength;
		// Rounds position up to the next byte boundary. For example, a 20-bit span advances 4 more
		// bits to reach 24.
		if(tempLength%8>0)
			position += (8-tempLength%8);
	}

	@Override
	public void decodeXML(Element element) throws InvalidLLRPMessageException {
		Element temp = null;

		temp = element.getChild("AntennaIDs", element.getNamespace());
		if (temp != null) {
			// If AntennaIDs is absent, antennaIDs keeps its prior value, which is null on a
			// freshly built object.
			this.antennaIDs = new UnsignedShortArray(temp);
		}
	}

	public void setAntennaIDs(UnsignedShortArray antennaIDs) {
		this.antennaIDs = antennaIDs;
	}

	public UnsignedShortArray getAntennaIDs() {
		return this.antennaIDs;
	}

	public static Integer length() {
		return 0;
	}

	/**
	 * Return the name of this parameter
	 * @return The name of this parameter
	 */
	@Override
	public String getName() {
		return "MotoNXPEASAlarmSpec";
	}
}
