/*
 * Converts an alarm notification between LLRP binary bits, a JDOM XML element and Java fields. The
 * notification holds a required 64-bit-style UnsignedLong alarm code and an optional AntennaID
 * sub-parameter. The constructors either fill the vendor identifier and subtype with fixed values
 * or read them from the bits. decodeBinarySpecific walks a bit cursor through the fields in the
 * same order encodeBinarySpecific appends them. The XML side writes and reads child elements by
 * name.
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.parameters.AntennaID;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedLong;
import org.weldalia.ltk.types.UnsignedShort;

/**
 * NXP EAS Alarm Notification.
 * 
 * Custom parameter carrying an EAS alarm code and an optional AntennaID.
 */
public class MotoNXPEASAlarmNotification extends Custom {

	private static final Logger LOGGER = Logger
			.getLogger(MotoNXPEASAlarmNotification.class);
	/**
	 * Written into parameterSubtype only by the default and XML constructors; binary decoding
	 * replaces it with whatever subtype the bits carry.
	 */
	public static final int PARAMETER_SUBTYPE = 464;
	
	protected UnsignedLong eASAlarmCode;
	/**
	 * Optional: null means absent, and both encoders then leave it out.
	 */
	private AntennaID antennaID;

	/** default constructor. */
	public MotoNXPEASAlarmNotification() {
		super();
		vendorIdentifier = new UnsignedInteger(161);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
	}

	/**
	 * constructor from BitList.
	 * @param list list
	 */
	public MotoNXPEASAlarmNotification(LLRPBitList list) {
		// The fixed 161 and subtype defaults are not set here, because decodeBinarySpecific reads
		// both from the first two fields of the bits.
		decodeBinary(list);
	}

	/**
	 * constructor from XML Element.
	 * @param element Element
	 * @throws InvalidLLRPMessageException if invalid message occurred
	 */
	public MotoNXPEASAlarmNotification(Element element)
			throws InvalidLLRPMessageException {
		super();
		vendorIdentifier = new UnsignedInteger(161);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
		// decodeXML fills only the alarm code and antenna ID, so the vendor identifier and subtype
		// set just above are what this object keeps.
		decodeXML(element);
	}

	/**
	 * constructor from unknown Custom.
	 * @param custom custom
	 */
	public MotoNXPEASAlarmNotification(Custom custom) {
		// Re-encodes the generic Custom and decodes the result with this class's layout, so its
		// bits must follow vendor, subtype, alarm code and then an optional AntennaID.
		decodeBinary(custom.encodeBinary());
	}

	@Override
	public LLRPBitList encodeBinarySpecific() {
		LLRPBitList resultBits = new LLRPBitList();
		if (this.vendorIdentifier == null) {
			LOGGER.warn(" vendorIdentifier not set");
		}
		// The append order here (vendor, subtype, alarm code, then the optional antenna) must
		// match the read order in decodeBinarySpecific.
		resultBits.append(this.vendorIdentifier.encodeBinary());
		if (this.parameterSubtype == null) {
			LOGGER.warn(" parameterSubtype not set");
		}
		resultBits.append(this.parameterSubtype.encodeBinary());
		if (this.eASAlarmCode == null) {
			LOGGER.warn(" eASAlarmCode not set");
		}
		resultBits.append(this.eASAlarmCode.encodeBinary());
		/* optional parameter */
		if (this.antennaID != null) {
			LOGGER.info(" antennaID not set");
			// The AntennaID is encoded whole, header included, and goes last, which is where the
			// decoder looks for trailing bits.
			resultBits.append(this.antennaID.encodeBinary());
		}
		return resultBits;
	}

	@Override
	public Content encodeXML(String name, Namespace namespace) {
		namespace = Namespace.getNamespace("moto",
				"http://www.motorola.com/RFID/Readers/LLRP/" + "1.0.1");
		// The namespace argument was replaced just above, so this element and its children always
		// use the fixed moto-prefixed namespace, whatever the caller passes.
		Element element = new Element(name, namespace);
		if (this.eASAlarmCode == null) {
			LOGGER.warn(" eASAlarmCode not set");
			// The alarm code is required in XML, so encoding stops here rather than emitting an
			// element without it.
			throw new MissingParameterException(
					" eASAlarmCode not set");
		} else {
			element.addContent(this.eASAlarmCode.encodeXML("EASAlarmCode",
					namespace));
		}
		if (this.antennaID == null) {
			LOGGER.info("antennaID not set");
		} else {
			// The child is named by the class's simple name, "AntennaID", which is the name
			// decodeXML looks up, so XML round-trips.
			element.addContent(this.antennaID.encodeXML(this.antennaID.getClass()
					.getSimpleName(), namespace));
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

		// If UnsignedInteger.length() is 32 and UnsignedLong.length() is 64, the alarm code
		// occupies bits 64 to 127 and any optional part starts at bit 128.
		this.eASAlarmCode = new UnsignedLong(binary.subList(position,
				UnsignedLong.length()));
		position += UnsignedLong.length();
		/* optional parameter */
		if (position < binary.length()) {
			SignedShort type;
			// A set first bit marks a TV header, with the type in the next 7 bits. A clear bit
			// marks a TLV header, with 6 bits skipped, a 10-bit type, and then a 16-bit byte
			// length at offset 16.
			if (binary.get(position)) {
				/* TV type extension */
				type = new SignedShort(binary.subList(position + 1, 7));
			} else {
				/* TLV type extension */
				type = new SignedShort(binary.subList(position + 6, 10));
				int tempByteLength = new UnsignedShort(binary.subList(
						position + 6 + 10, UnsignedShort.length())).toShort();
				// The TLV byte length counts the whole parameter. For example, 8 bytes gives 64
				// bits to hand to AntennaID.
				tempLength = 8 * tempByteLength;
			}
			if (type.equals(AntennaID.TYPENUM)) {
				if (binary.get(position)) {
					// A TV parameter carries no length field, so its fixed size comes from
					// AntennaID.length().
					tempLength = AntennaID.length();
				}
				// The sub-list starts at the header, not after it, so AntennaID receives its own
				// type and length bits.
				this.antennaID = new AntennaID(binary.subList(position, tempLength));
				position += tempLength;
			} else {
				// A trailing parameter of any other type is skipped, and antennaID keeps its
				// earlier value.
				LOGGER.info("parameter " + this.antennaID + " not set");
			}
		}
	}

	@Override
	public void decodeXML(Element element) throws InvalidLLRPMessageException {
		Element temp = null;

		// Children are looked up in the element's own namespace, and a missing child leaves the
		// field unchanged.
		temp = element.getChild("EASAlarmCode", element.getNamespace());
		if (temp != null) {
			this.eASAlarmCode = new UnsignedLong(temp);
		}
		temp = element.getChild("AntennaID", element.getNamespace());
		if (temp != null) {
			this.antennaID = new AntennaID(temp);
			LOGGER
					.info("setting parameter antennaID for parameter MotoNXPEASAlarmNotification");
		} else
			LOGGER
					.info("MotoNXPEASAlarmNotification misses non optional parameter of type antennaID");
	}

	public void setEASAlarmCode(UnsignedLong eASAlarmCode) {
		this.eASAlarmCode = eASAlarmCode;
	}

	public void setAntennaID(AntennaID antennaID) {
		this.antennaID = antennaID;
	}

	public UnsignedLong getEASAlarmCode() {
		return this.eASAlarmCode;
	}

	public AntennaID getAntennaID() {
		return this.antennaID;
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
		return "MotoNXPEASAlarmNotification";
	}
}
