/*
 * Holds one custom LLRP parameter whose only payload is XPC, a count-prefixed array of unsigned
 * shorts, and converts it between LLRP bits and a JDOM element. The binary form is vendor
 * identifier, subtype, then XPC. The XML form has just an XPC child in a fixed namespace, and the
 * constructors supply the vendor identifier and subtype.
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
import org.weldalia.ltk.types.UnsignedShortArray_HEX;

/**
 * Class to encapsulate LLRP <code>
<pre>
CUSTOM_PARAMETER MotoC1G2ExtendedPC

parameter <MotoC1G2ExtendedPC> ::= 
<Vendor=161>
<Subtype=450>
<XPC>
</pre>
 * </code>
 */
public class MotoC1G2ExtendedPC extends Custom {

	/*
	 * Class constants
	 */
	/**
	 * Custom parameter's subtype identifier.
	 */
	public static final int PARAMETER_SUBTYPE = 450;
	

	/** logging facility. */
	private static final Logger LOGGER = Logger.getLogger(MotoC1G2ExtendedPC.class);

	/*
	 * Fields
	 */
	protected UnsignedShortArray_HEX xPC;
	
	
	

	/*
	 * Constructors
	 */
	public MotoC1G2ExtendedPC() {
		super();

		// Fixes vendor 161 and subtype 450 for the binary header.
		this.vendorIdentifier = new UnsignedInteger(161);
		this.parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);

	}

	/**
	 * Presets no header fields; the vendor identifier and subtype must come from the decoded bits.
	 */
	public MotoC1G2ExtendedPC(LLRPBitList list) {
		this.decodeBinary(list);
	}

	/**
	 * Constructor specifying a DOM Element.
	 */
	public MotoC1G2ExtendedPC(Element element)
			throws InvalidLLRPMessageException {
		super();
		
		// Preset because decodeXML reads only the XPC child.
		this.vendorIdentifier = new UnsignedInteger(161);
		this.parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
		this.decodeXML(element);
	}
	
	public MotoC1G2ExtendedPC(Custom custom) {
		// Round-trips a generic Custom through its bits, which must match this layout.
		this.decodeBinary(custom.encodeBinary());
	}

	/*
	 * LLRPMessage methods
	 */

	public LLRPBitList encodeBinarySpecific() {
		LLRPBitList resultBits = new LLRPBitList();

		// The append order must match decodeBinarySpecific: vendor identifier, subtype, then XPC.
		if (this.vendorIdentifier == null) {
				LOGGER.warn(" vendorIdentifier not set");
			}
			resultBits.append(this.vendorIdentifier.encodeBinary());
		
		if (this.parameterSubtype == null) {
				LOGGER.warn(" parameterSubtype not set");
			}
			resultBits.append(this.parameterSubtype.encodeBinary());	

		if (xPC == null) {
			LOGGER.warn(" xPC not set");			
		}
		resultBits.append(xPC.encodeBinary());
		
		
		return resultBits;
	}

	/*
	 * Encoding methods
	 */

	public Content encodeXML(String name, Namespace ns) {

		// Overrides the caller's namespace, so XPC is always written with the moto prefix.
		ns = Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");

		Element element = new Element(name, ns);

			
		// XML output requires XPC; if it is null, a warning is logged and
		// MissingParameterException is raised.
		if (this.xPC == null) {
			LOGGER.warn(" xPC not set");
			throw new MissingParameterException(" xPC not set");
		}
		else {
			element.addContent(this.xPC.encodeXML("XPC", ns));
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

	
		// Reads the element count without advancing position, since the bits handed to the array
		// begin with that count.
		fieldCount = ( new UnsignedShort(binary.subList(position, UnsignedShort.length()))).toShort();
	
		// For a count of 3, this spans three element widths plus one count width.
		tempLength = fieldCount * UnsignedShortArray_HEX.length() + UnsignedShort.length();
		this.xPC = new UnsignedShortArray_HEX(binary.subList(position, tempLength));
		position += tempLength;

		// Pads to a byte: a width of 12 bits gives 12 % 8 = 4, so 4 more bits are skipped.
		if (tempLength % 8 > 0 ) {
			position += 8 - (tempLength % 8); 
		}
		
	}

	public void decodeXML(Element element) throws InvalidLLRPMessageException {

		Element temp = null;

	
		// Without an XPC child the field stays as it was, null on a new object.
		temp = element.getChild("XPC", element.getNamespace());
		if (temp != null) {
			this.xPC = new UnsignedShortArray_HEX(temp);
		}
		
	}

	/*
	 * Accessors
	 */	
	public void setXPC(UnsignedShortArray_HEX xPC) {
		this.xPC = xPC;
	}
	
	
	public UnsignedShortArray_HEX getXPC() {
		return this.xPC;
	}
	
	
	public static Integer length() {
		return 0;
	}

	public String getName() {
		return "MotoC1G2ExtendedPC";
	}

}
