/*
 * Holds one custom LLRP capabilities parameter, a version number, four Bit flags and reserved
 * bits, and converts it between LLRP bits and a JDOM element. Binary encoding and decoding walk
 * the same fixed order: vendor identifier, subtype, version, the flags in declared order, then the
 * reserved bits. The XML form carries only the version and the four flags, in a fixed namespace.
 * The constructors preset the vendor identifier and subtype, and the reserved bits never appear in
 * XML.
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.Bit;
import org.weldalia.ltk.types.BitList;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * Class to encapsulate LLRP <code>
<pre>
CUSTOM_PARAMETER MotoC1G2LLRPCapabilities

parameter <MotoC1G2LLRPCapabilities> ::= 
<Vendor=161>
<Subtype=400>
<Version>
<CanSupportBlockPermalock>
<CanSupportRecommissioning>
<CanWriteUMI>
<CanSupportNXPCuxtomCommands>
<Reserved(4Bit)>
</pre>
 * </code>
 */
public class MotoC1G2LLRPCapabilities extends Custom {

	/*
	 * Class constants
	 */
	/**
	 * Custom parameter's subtype identifier.
	 */
	public static final int PARAMETER_SUBTYPE = 400;
	

	/** logging facility. */
	private static final Logger LOGGER = Logger.getLogger(MotoC1G2LLRPCapabilities.class);

	/*
	 * Fields
	 */
	protected UnsignedInteger version;
	
	/**
	 * Each flag is its own Bit field; the binary encoder, the binary decoder and the XML methods
	 * all handle the flags in this same order.
	 */
	protected Bit canSupportBlockPermalock;
	
	protected Bit canSupportRecommissioning;
	
	protected Bit canWriteUMI;
	
	protected Bit canSupportNXPCuxtomCommands;
	
	/** Reserved 4 bits, always set to zero. */
	private BitList reserved0 = new BitList(4); 
	

	/*
	 * Constructors
	 */
	public MotoC1G2LLRPCapabilities() {
		super();

		// Fixes vendor 161 and subtype 400 for the binary header; reserved0 is already set by its
		// field declaration.
		this.vendorIdentifier = new UnsignedInteger(161);
		this.parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);

	}

	/**
	 * The vendor identifier and subtype are not preset here; they must come from the decoded bits.
	 */
	public MotoC1G2LLRPCapabilities(LLRPBitList list) {
		this.decodeBinary(list);
	}

	/**
	 * Constructor specifying a DOM Element.
	 */
	public MotoC1G2LLRPCapabilities(Element element)
			throws InvalidLLRPMessageException {
		super();
		
		// Needed before decodeXML, which sets only the version and the flags.
		this.vendorIdentifier = new UnsignedInteger(161);
		this.parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
		this.decodeXML(element);
	}
	
	public MotoC1G2LLRPCapabilities(Custom custom) {
		// Decodes a generic Custom's re-encoded bits, which must follow this parameter's layout.
		this.decodeBinary(custom.encodeBinary());
	}

	/*
	 * LLRPMessage methods
	 */

	public LLRPBitList encodeBinarySpecific() {
		LLRPBitList resultBits = new LLRPBitList();

		// The append order is the wire layout and must match the read order in
		// decodeBinarySpecific.
		if (this.vendorIdentifier == null) {
				LOGGER.warn(" vendorIdentifier not set");
			}
			resultBits.append(this.vendorIdentifier.encodeBinary());
		
		if (this.parameterSubtype == null) {
				LOGGER.warn(" parameterSubtype not set");
			}
			resultBits.append(this.parameterSubtype.encodeBinary());	

		if (version == null) {
			LOGGER.warn(" version not set");			
		}
		resultBits.append(version.encodeBinary());
		
		// Flags are appended one after another in declared order, so their bit positions line up
		// with the sequential reads in decodeBinarySpecific.
		if (canSupportBlockPermalock == null) {
			LOGGER.warn(" canSupportBlockPermalock not set");			
		}
		resultBits.append(canSupportBlockPermalock.encodeBinary());
		
		if (canSupportRecommissioning == null) {
			LOGGER.warn(" canSupportRecommissioning not set");			
		}
		resultBits.append(canSupportRecommissioning.encodeBinary());
		
		if (canWriteUMI == null) {
			LOGGER.warn(" canWriteUMI not set");			
		}
		resultBits.append(canWriteUMI.encodeBinary());
		
		if (canSupportNXPCuxtomCommands == null) {
			LOGGER.warn(" canSupportNXPCuxtomCommands not set");			
		}
		resultBits.append(canSupportNXPCuxtomCommands.encodeBinary());
		
		// Written from the reserved0 field, not from decoded input; decodeBinarySpecific skips
		// incoming reserved bits, so they do not survive a round trip.
		resultBits.append(reserved0.encodeBinary());
		
		return resultBits;
	}

	/*
	 * Encoding methods
	 */

	public Content encodeXML(String name, Namespace ns) {

		// The caller's namespace is discarded, and every child is written under the fixed
		// moto-prefixed namespace.
		ns = Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");

		Element element = new Element(name, ns);

			
		// All five fields are required in XML; the first null one is logged and raises
		// MissingParameterException, so no later children are added.
		if (this.version == null) {
			LOGGER.warn(" version not set");
			throw new MissingParameterException(" version not set");
		}
		else {
			element.addContent(this.version.encodeXML("Version", ns));
		}
		
		if (this.canSupportBlockPermalock == null) {
			LOGGER.warn(" canSupportBlockPermalock not set");
			throw new MissingParameterException(" canSupportBlockPermalock not set");
		}
		else {
			element.addContent(this.canSupportBlockPermalock.encodeXML("CanSupportBlockPermalock", ns));
		}
		
		if (this.canSupportRecommissioning == null) {
			LOGGER.warn(" canSupportRecommissioning not set");
			throw new MissingParameterException(" canSupportRecommissioning not set");
		}
		else {
			element.addContent(this.canSupportRecommissioning.encodeXML("CanSupportRecommissioning", ns));
		}
		
		if (this.canWriteUMI == null) {
			LOGGER.warn(" canWriteUMI not set");
			throw new MissingParameterException(" canWriteUMI not set");
		}
		else {
			element.addContent(this.canWriteUMI.encodeXML("CanWriteUMI", ns));
		}
		
		if (this.canSupportNXPCuxtomCommands == null) {
			LOGGER.warn(" canSupportNXPCuxtomCommands not set");
			throw new MissingParameterException(" canSupportNXPCuxtomCommands not set");
		}
		else {
			element.addContent(this.canSupportNXPCuxtomCommands.encodeXML("CanSupportNXPCuxtomCommands", ns));
		}
		
		return element;
	}

	protected void decodeBinarySpecific(LLRPBitList binary) {	
		// Every field here has a fixed width, so no count is read and no byte padding is applied,
		// unlike the array-bearing parameters.
		int position = 0;
		
		this.vendorIdentifier = new UnsignedInteger(binary.subList(position, UnsignedInteger.length()));
		position += UnsignedInteger.length();
	
		this.parameterSubtype = new UnsignedInteger(binary.subList(position, UnsignedInteger.length()));
		position += UnsignedInteger.length();

	
		// The version takes one UnsignedInteger width right after the subtype.
		this.version = new UnsignedInteger(binary.subList(position, UnsignedInteger.length()));
		position += UnsignedInteger.length() ;
	
		// Each flag is read at the running position, which then moves past it, so the four flags
		// are taken in declared order.
		this.canSupportBlockPermalock = new Bit(binary.subList(position, Bit.length()));
		position += Bit.length() ;	
	
		this.canSupportRecommissioning = new Bit(binary.subList(position, Bit.length()));
		position += Bit.length() ;	
	
		this.canWriteUMI = new Bit(binary.subList(position, Bit.length()));
		position += Bit.length() ;	
	
		this.canSupportNXPCuxtomCommands = new Bit(binary.subList(position, Bit.length()));
		position += Bit.length() ;	
	
		// Skips the reserved bits without reading them, so reserved0 keeps its own value.
		position += this.reserved0.length();
	}

	public void decodeXML(Element element) throws InvalidLLRPMessageException {

		Element temp = null;

	
		// Each child is looked up in the element's own namespace; a missing one leaves its field
		// unchanged, null on a new object, and encodeXML would then throw.
		temp = element.getChild("Version", element.getNamespace());
		if (temp != null) {
			this.version = new UnsignedInteger(temp);
		}
		
	
		temp = element.getChild("CanSupportBlockPermalock", element.getNamespace());
		if (temp != null) {
			this.canSupportBlockPermalock = new Bit(temp);
		}
		
	
		temp = element.getChild("CanSupportRecommissioning", element.getNamespace());
		if (temp != null) {
			this.canSupportRecommissioning = new Bit(temp);
		}
		
	
		temp = element.getChild("CanWriteUMI", element.getNamespace());
		if (temp != null) {
			this.canWriteUMI = new Bit(temp);
		}
		
	
		temp = element.getChild("CanSupportNXPCuxtomCommands", element.getNamespace());
		if (temp != null) {
			this.canSupportNXPCuxtomCommands = new Bit(temp);
		}
		
	}

	/*
	 * Accessors
	 */	
	public void setVersion(UnsignedInteger version) {
		// Setters store the given object itself rather than a copy, so later changes to it appear
		// in the encoded output.
		this.version = version;
	}
	
	
	public void setCanSupportBlockPermalock(Bit canSupportBlockPermalock) {
		this.canSupportBlockPermalock = canSupportBlockPermalock;
	}
	
	
	public void setCanSupportRecommissioning(Bit canSupportRecommissioning) {
		this.canSupportRecommissioning = canSupportRecommissioning;
	}
	
	
	public void setCanWriteUMI(Bit canWriteUMI) {
		this.canWriteUMI = canWriteUMI;
	}
	
	
	public void setCanSupportNXPCuxtomCommands(Bit canSupportNXPCuxtomCommands) {
		this.canSupportNXPCuxtomCommands = canSupportNXPCuxtomCommands;
	}
	
	
	/**
	 * Getters return the held object, not a copy.
	 */
	public UnsignedInteger getVersion() {
		return this.version;
	}
	
	public Bit getCanSupportBlockPermalock() {
		return this.canSupportBlockPermalock;
	}
	
	public Bit getCanSupportRecommissioning() {
		return this.canSupportRecommissioning;
	}
	
	public Bit getCanWriteUMI() {
		return this.canWriteUMI;
	}
	
	public Bit getCanSupportNXPCuxtomCommands() {
		return this.canSupportNXPCuxtomCommands;
	}
	
	
	public static Integer length() {
		return 0;
	}

	public String getName() {
		return "MotoC1G2LLRPCapabilities";
	}

}
