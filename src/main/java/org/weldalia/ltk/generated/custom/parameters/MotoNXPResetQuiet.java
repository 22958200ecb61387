/*
 * Converts a reset-quiet parameter between LLRP binary bits, a JDOM XML element and Java fields.
 * It carries an UnsignedShort OpSpec ID and an UnsignedInteger access password. The binary layout
 * is fixed: vendor identifier, subtype, OpSpec ID, then password. decodeBinarySpecific reads these
 * at offsets it accumulates from each type's length(), in the same order encodeBinarySpecific
 * appends them. Both fields are required for XML output, while XML input treats each child as
 * optional.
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

/**
 * NXP Reset Quiet.
 * 
 * Custom parameter carrying an OpSpec ID and an access password.
 */
public class MotoNXPResetQuiet extends Custom {

	private static final Logger LOGGER = Logger
			.getLogger(MotoNXPResetQuiet.class);
	public static final int PARAMETER_SUBTYPE = 459;

	/**
	 * Both payload fields are plain values with no optional sub-parameters, so the binary size is
	 * fixed once the type lengths are known.
	 */
	protected UnsignedShort opSpecID;
	protected UnsignedInteger accessPassword;

	/** default constructor. */
	public MotoNXPResetQuiet() {
		super();
		vendorIdentifier = new UnsignedInteger(161);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
	}

	/**
	 * constructor from BitList.
	 * @param list list
	 */
	public MotoNXPResetQuiet(LLRPBitList list) {
		// The vendor identifier and subtype are filled from the bits by decodeBinarySpecific, not
		// from the 161 and subtype defaults.
		decodeBinary(list);
	}

	/**
	 * constructor from XML Element.
	 * @param element Element
	 * @throws InvalidLLRPMessageException if invalid message occurred
	 */
	public MotoNXPResetQuiet(Element element)
			throws InvalidLLRPMessageException {
		super();
		vendorIdentifier = new UnsignedInteger(161);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
		// Reading XML overwrites only opSpecID and accessPassword, so the identifier and subtype
		// set above stay in place.
		decodeXML(element);
	}

	/**
	 * constructor from unknown Custom.
	 * @param custom custom
	 */
	public MotoNXPResetQuiet(Custom custom) {
		// The generic Custom is re-encoded and then parsed with this fixed layout, so its payload
		// must contain an OpSpec ID followed by a password.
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
		if (this.opSpecID == null) {
			LOGGER.warn(" opSpecID not set");
		}
		// The OpSpec ID must come before the password, matching the read order in
		// decodeBinarySpecific.
		resultBits.append(this.opSpecID.encodeBinary());
		if (this.accessPassword == null) {
			LOGGER.warn(" accessPassword not set");
		}
		resultBits.append(this.accessPassword.encodeBinary());
		return resultBits;
	}

	@Override
	public Content encodeXML(String name, Namespace namespace) {
		namespace = Namespace.getNamespace("moto",
				"http://www.motorola.com/RFID/Readers/LLRP/" + "1.0.1");
		// The namespace argument was overwritten above, so the output always uses the fixed
		// moto-prefixed namespace.
		Element element = new Element(name, namespace);
		if (this.opSpecID == null) {
			LOGGER.warn(" opSpecID not set");
			// Checks run in field order, so a missing OpSpec ID throws before the password is
			// examined.
			throw new MissingParameterException(" opSpecID not set");
		} else {
			element.addContent(this.opSpecID.encodeXML("OpSpecID", namespace));
		}
		if (this.accessPassword == null) {
			LOGGER.warn(" accessPassword not set");
			throw new MissingParameterException(
					" accessPassword not set");
		} else {
			// The password becomes an AccessPassword child, the name decodeXML searches for.
			element.addContent(this.accessPassword.encodeXML("AccessPassword",
					namespace));
		}
		return element;
	}

	@Override
	protected void decodeBinarySpecific(LLRPBitList binary) {
		int position = 0;

		this.vendorIdentifier = new UnsignedInteger(binary.subList(position,
				UnsignedInteger.length()));
		position += UnsignedInteger.length();

		this.parameterSubtype = new UnsignedInteger(binary.subList(position,
				UnsignedInteger.length()));
		position += UnsignedInteger.length();

		// If UnsignedInteger.length() is 32 and UnsignedShort.length() is 16, the OpSpec ID sits
		// at bits 64 to 79.
		this.opSpecID = new UnsignedShort(binary.subList(position,
				UnsignedShort.length()));
		position += UnsignedShort.length();

		// On the same widths, the password fills bits 80 to 111, the last bits this decoder reads.
		this.accessPassword = new UnsignedInteger(binary.subList(position,
				UnsignedInteger.length()));
		position += UnsignedInteger.length();
	}

	@Override
	public void decodeXML(Element element) throws InvalidLLRPMessageException {
		Element temp = null;

		// Children are matched by name in the parent's namespace, so their order in the XML does
		// not matter.
		temp = element.getChild("OpSpecID", element.getNamespace());
		if (temp != null) {
			this.opSpecID = new UnsignedShort(temp);
		}
		temp = element.getChild("AccessPassword", element.getNamespace());
		if (temp != null) {
			this.accessPassword = new UnsignedInteger(temp);
		}
	}

	public void setOpSpecID(UnsignedShort opSpecID) {
		this.opSpecID = opSpecID;
	}

	public void setAccessPassword(UnsignedInteger accessPassword) {
		this.accessPassword = accessPassword;
	}

	public UnsignedShort getOpSpecID() {
		return this.opSpecID;
	}

	public UnsignedInteger getAccessPassword() {
		return this.accessPassword;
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
		return "MotoNXPResetQuiet";
	}
}
