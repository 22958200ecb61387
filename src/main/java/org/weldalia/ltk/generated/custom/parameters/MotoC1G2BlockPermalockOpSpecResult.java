/*
 * Holds one custom LLRP parameter with a result code, an operation-spec ID and a list of status
 * words, and converts it between LLRP bits and a JDOM element. The binary encoder and decoder walk
 * one field order: vendor identifier, subtype, result, opSpecID, then the count-prefixed status
 * array. The XML methods handle only result, opSpecID and status, so the constructors fix the
 * vendor identifier and subtype.
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.custom.enumerations.MotoC1G2BlockPermalockOpSpecResultType;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;
import org.weldalia.ltk.types.UnsignedShortArray_HEX;

/**
 * Class to encapsulate LLRP <code>
<pre>
CUSTOM_PARAMETER MotoC1G2BlockPermalockOpSpecResult

parameter <MotoC1G2BlockPermalockOpSpecResult> ::= 
<Vendor=161>
<Subtype=454>
<Result>
<OpSpecID>
[<Status>...]
</pre>
 * </code>
 */
public class MotoC1G2BlockPermalockOpSpecResult extends Custom {

	/*
	 * Class constants
	 */
	/**
	 * Custom parameter's subtype identifier.
	 */
	public static final int PARAMETER_SUBTYPE = 454;
	

	/** logging facility. */
	private static final Logger LOGGER = Logger.getLogger(MotoC1G2BlockPermalockOpSpecResult.class);

	/*
	 * Fields
	 */
	protected MotoC1G2BlockPermalockOpSpecResultType result;
	
	protected UnsignedShort opSpecID;
	
	protected UnsignedShortArray_HEX status;
	
	

	/*
	 * Constructors
	 */
	public MotoC1G2BlockPermalockOpSpecResult() {
		super();

		// Fixes vendor 161 and subtype 454 so encodeBinarySpecific has both header values.
		this.vendorIdentifier = new UnsignedInteger(161);
		this.parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);

	}

	/**
	 * Unlike the other constructors, this one presets nothing; the vendor identifier and subtype
	 * must come from the decoded bits.
	 */
	public MotoC1G2BlockPermalockOpSpecResult(LLRPBitList list) {
		this.decodeBinary(list);
	}

	/**
	 * Constructor specifying a DOM Element.
	 */
	public MotoC1G2BlockPermalockOpSpecResult(Element element)
			throws InvalidLLRPMessageException {
		super();
		
		// Preset before decodeXML, because the XML form has no vendor or subtype children.
		this.vendorIdentifier = new UnsignedInteger(161);
		this.parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
		this.decodeXML(element);
	}
	
	public MotoC1G2BlockPermalockOpSpecResult(Custom custom) {
		// Re-encodes the generic parameter to bits and decodes them as this type, so those bits
		// must follow this class's layout.
		this.decodeBinary(custom.encodeBinary());
	}

	/*
	 * LLRPMessage methods
	 */

	public LLRPBitList encodeBinarySpecific() {
		LLRPBitList resultBits = new LLRPBitList();

		// The append order here is the wire layout and must match the read order in
		// decodeBinarySpecific.
		if (this.vendorIdentifier == null) {
				LOGGER.warn(" vendorIdentifier not set");
			}
			resultBits.append(this.vendorIdentifier.encodeBinary());
		
		if (this.parameterSubtype == null) {
				LOGGER.warn(" parameterSubtype not set");
			}
			resultBits.append(this.parameterSubtype.encodeBinary());	

		if (result == null) {
			LOGGER.warn(" result not set");			
		}
		resultBits.append(result.encodeBinary());
		
		if (opSpecID == null) {
			LOGGER.warn(" opSpecID not set");			
		}
		resultBits.append(opSpecID.encodeBinary());
		
		if (status == null) {
			LOGGER.warn(" status not set");			
		}
		resultBits.append(status.encodeBinary());
		
		
		return resultBits;
	}

	/*
	 * Encoding methods
	 */

	public Content encodeXML(String name, Namespace ns) {

		// The caller's namespace is replaced, so the element and all its children are written in
		// the fixed moto-prefixed namespace.
		ns = Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");

		Element element = new Element(name, ns);

			
		// All three payload fields are required; a null one is logged and raises
		// MissingParameterException, and no element is returned.
		if (this.result == null) {
			LOGGER.warn(" result not set");
			throw new MissingParameterException(" result not set");
		}
		else {
			element.addContent(this.result.encodeXML("Result", ns));
		}
		
		if (this.opSpecID == null) {
			LOGGER.warn(" opSpecID not set");
			throw new MissingParameterException(" opSpecID not set");
		}
		else {
			element.addContent(this.opSpecID.encodeXML("OpSpecID", ns));
		}
		
		if (this.status == null) {
			LOGGER.warn(" status not set");
			throw new MissingParameterException(" status not set");
		}
		else {
			element.addContent(this.status.encodeXML("Status", ns));
		}
		
		return element;
	}

	protected void decodeBinarySpecific(LLRPBitList binary) {	
		int fieldCount = 0;
		int position = 0;
		int tempLength = 0;
		
		this.vendorIdentifier = new UnsignedInteger(binary.subList(position, UnsignedInteger.length()));
		position += UnsignedInteger.length();
	
		this.parameterSubtype = new UnsignedInteger(binary.subList(position, UnsignedInteger.length()));
		position += UnsignedInteger.length();

	
		this.result = new MotoC1G2BlockPermalockOpSpecResultType(binary.subList(position, MotoC1G2BlockPermalockOpSpecResultType.length()));
		position += MotoC1G2BlockPermalockOpSpecResultType.length();
	
		this.opSpecID = new UnsignedShort(binary.subList(position, UnsignedShort.length()));
		position += UnsignedShort.length() ;		

		// Reads the element count without advancing position, because the array constructor below
		// reads that count again.
		fieldCount = ( new UnsignedShort(binary.subList(position, UnsignedShort.length()))).toShort();
	
		// Array width is count times one element's width plus the count prefix; a count of 2 gives
		// two element widths plus one UnsignedShort width.
		tempLength = fieldCount * UnsignedShortArray_HEX.length() + UnsignedShort.length();
		this.status = new UnsignedShortArray_HEX(binary.subList(position, tempLength));
		position += tempLength;

		// Rounds position up to a byte boundary: a width of 20 bits leaves 20 % 8 = 4, so 8 - 4 =
		// 4 more bits are skipped, reaching 24.
		if (tempLength % 8 > 0 ) {
			position += 8 - (tempLength % 8); 
		}
		
	}

	public void decodeXML(Element element) throws InvalidLLRPMessageException {

		Element temp = null;

	
		// Children are looked up in the element's own namespace; a missing child leaves its field
		// unchanged, null on a new object, and encodeXML would then throw.
		temp = element.getChild("Result", element.getNamespace());
		if (temp != null) {
			this.result = new MotoC1G2BlockPermalockOpSpecResultType(temp);
		}
		
	
		temp = element.getChild("OpSpecID", element.getNamespace());
		if (temp != null) {
			this.opSpecID = new UnsignedShort(temp);
		}
		
	
		temp = element.getChild("Status", element.getNamespace());
		if (temp != null) {
			this.status = new UnsignedShortArray_HEX(temp);
		}
		
	}

	/*
	 * Accessors
	 */	
	public void setResult(MotoC1G2BlockPermalockOpSpecResultType result) {
		// Stores the given object itself, not a copy, so later changes to it show in both
		// encodings.
		this.result = result;
	}
	
	
	public void setOpSpecID(UnsignedShort opSpecID) {
		this.opSpecID = opSpecID;
	}
	
	
	public void setStatus(UnsignedShortArray_HEX status) {
		this.status = status;
	}
	
	
	public MotoC1G2BlockPermalockOpSpecResultType getResult() {
		return this.result;
	}
	
	public UnsignedShort getOpSpecID() {
		return this.opSpecID;
	}
	
	public UnsignedShortArray_HEX getStatus() {
		return this.status;
	}
	
	
	public static Integer length() {
		return 0;
	}

	public String getName() {
		return "MotoC1G2BlockPermalockOpSpecResult";
	}

}
