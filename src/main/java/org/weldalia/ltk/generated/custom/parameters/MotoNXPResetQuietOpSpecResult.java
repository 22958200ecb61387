/*
 * Converts a reset-quiet OpSpec result between LLRP binary bits, a JDOM XML element and Java
 * fields. It carries a MotoNXPOpSpecResultType result and the UnsignedShort OpSpec ID it belongs
 * to. In binary, the result comes before the ID, both after the vendor identifier and subtype. The
 * decoder advances a position by each type's length() in that same order. In XML, both are
 * required when writing but read as optional named children.
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.custom.enumerations.MotoNXPOpSpecResultType;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;

/**
 * NXP Reset Quiet OpSpec Result.
 * 
 * Custom parameter carrying the result of a Reset Quiet OpSpec and its OpSpec ID.
 */
public class MotoNXPResetQuietOpSpecResult extends Custom {

	private static final Logger LOGGER = Logger
			.getLogger(MotoNXPResetQuietOpSpecResult.class);
	public static final int PARAMETER_SUBTYPE = 460;
	
	/**
	 * The result is placed ahead of opSpecID in both the binary and XML encodings.
	 */
	protected MotoNXPOpSpecResultType result;
	protected UnsignedShort opSpecID;

	/** default constructor. */
	public MotoNXPResetQuietOpSpecResult() {
		super();
		vendorIdentifier = new UnsignedInteger(161);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
	}

	/**
	 * constructor from BitList.
	 * @param list list
	 */
	public MotoNXPResetQuietOpSpecResult(LLRPBitList list) {
		// The vendor identifier and subtype are taken from the bits by decodeBinarySpecific, not
		// preset.
		decodeBinary(list);
	}

	/**
	 * constructor from XML Element.
	 * @param element Element
	 * @throws InvalidLLRPMessageException if invalid message occurred
	 */
	public MotoNXPResetQuietOpSpecResult(Element element)
			throws InvalidLLRPMessageException {
		super();
		vendorIdentifier = new UnsignedInteger(161);
		parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
		// decodeXML sets only the result and OpSpec ID, so the vendor identifier and subtype set
		// just above remain.
		decodeXML(element);
	}

	/**
	 * constructor from unknown Custom.
	 * @param custom custom
	 */
	public MotoNXPResetQuietOpSpecResult(Custom custom) {
		// The generic Custom is re-encoded and read with this layout: a result value and then an
		// OpSpec ID.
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
		if (this.result == null) {
			LOGGER.warn(" result not set");
		}
		// Writing the result before the OpSpec ID is required, because decodeBinarySpecific reads
		// the result first.
		resultBits.append(this.result.encodeBinary());
		if (this.opSpecID == null) {
			LOGGER.warn(" opSpecID not set");
		}
		resultBits.append(this.opSpecID.encodeBinary());
		return resultBits;
	}

	@Override
	public Content encodeXML(String name, Namespace namespace) {
		namespace = Namespace.getNamespace("moto",
				"http://www.motorola.com/RFID/Readers/LLRP/" + "1.0.1");
		// The namespace argument was replaced above, so the element is always in the fixed
		// moto-prefixed namespace.
		Element element = new Element(name, namespace);
		if (this.result == null) {
			LOGGER.warn(" result not set");
			// A missing result throws before opSpecID is checked, so only the first absent field
			// is reported.
			throw new MissingParameterException(" result not set");
		} else {
			element.addContent(this.result.encodeXML("Result", namespace));
		}
		if (this.opSpecID == null) {
			LOGGER.warn(" opSpecID not set");
			throw new MissingParameterException(" opSpecID not set");
		} else {
			element.addContent(this.opSpecID.encodeXML("OpSpecID", namespace));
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

		// The result's width comes from MotoNXPOpSpecResultType.length(), and the OpSpec ID begins
		// right after it.
		this.result = new MotoNXPOpSpecResultType(binary.subList(position,
				MotoNXPOpSpecResultType.length()));
		position += MotoNXPOpSpecResultType.length();

		this.opSpecID = new UnsignedShort(binary.subList(position,
				UnsignedShort.length()));
		position += UnsignedShort.length();
	}

	@Override
	public void decodeXML(Element element) throws InvalidLLRPMessageException {
		Element temp = null;

		temp = element.getChild("Result", element.getNamespace());
		if (temp != null) {
			// The enumeration type parses its own Result child; if the child is absent, result
			// keeps its earlier value.
			this.result = new MotoNXPOpSpecResultType(temp);
		}
		temp = element.getChild("OpSpecID", element.getNamespace());
		if (temp != null) {
			this.opSpecID = new UnsignedShort(temp);
		}
	}

	public void setResult(MotoNXPOpSpecResultType result) {
		this.result = result;
	}

	public void setOpSpecID(UnsignedShort opSpecID) {
		this.opSpecID = opSpecID;
	}

	public MotoNXPOpSpecResultType getResult() {
		return this.result;
	}

	public UnsignedShort getOpSpecID() {
		return this.opSpecID;
	}

	/**
	 * Returns 0 rather than a bit width; the decoders here measure each field through its own
	 * type's length().
	 */
	public static Integer length() {
		return 0;
	}

	/**
	 * Return the name of this parameter
	 * @return The name of this parameter
	 */
	@Override
	public String getName() {
		return "MotoNXPResetQuietOpSpecResult";
	}
}
