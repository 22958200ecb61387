package org.weldalia.ltk.generated.custom.enumerations;

import java.math.BigInteger;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.Text;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPEnumeration;
import org.weldalia.ltk.types.UnsignedByte;

/**
 * Enumeration held as an unsigned byte. Valid values run from 0 to 6, and the constants,
 * isValidValue, getValue and getName must agree on every pair; adding an entry means updating all
 * four.
 */
public class MotoGeneralRequestCapabilitiesRequestedData extends UnsignedByte implements LLRPEnumeration {

	public final static int All = 0;
	public final static int General_Capabilities = 1;
	public final static int Autonomous_Mode_Capabilities = 2;
	public final static int Tag_Events_Generation_Capabilities = 3;
	public final static int Filtering_Capabilities = 4;
	public final static int Persistence_Capabilities = 5;
	public final static int C1G2_Capabilities = 6;
	
	Logger logger =
		Logger.getLogger(MotoGeneralRequestCapabilitiesRequestedData.class);

	/**
	 * Constructor by int
	 * 
	 * @param value int value to be assigned
	 */
	public MotoGeneralRequestCapabilitiesRequestedData(int value) {
		// Java needs the super call first, so the range check follows it. Anything outside 0 to 6
		// throws.
		super(value);
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	/**
	 * Constructor by Element
	 * 
	 * @param element JDOM element to be assigned
	 */
	public MotoGeneralRequestCapabilitiesRequestedData(Element element) {
		// Element text must be one of the exact names, such as "C1G2_Capabilities". Numeric text,
		// other casing or padding fails isValidName.
		this(element.getText());
	}

	/** 
	 * Constructor by name
	 * 
	 * @param name Name of the enumeration value to be assigned
	 */
	public MotoGeneralRequestCapabilitiesRequestedData(String name) {
		if (!isValidName(name)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		// isValidName required an exact match, so getValue cannot return -1 here.
		this.value = getValue(name);
	    this.signed = false;
	}

	/** 
	 * Constructor by LLRPBitList
	 * 
	 * @param binary LLRPBitList to be assigned
	 */
	public MotoGeneralRequestCapabilitiesRequestedData(LLRPBitList binary) {
		this.decodeBinary(binary);
		// A decoded value outside 0 to 6 is rejected.
		if (!isValidValue(this.toInteger().intValue())) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	/** 
	 * Set enumaration value by name
	 * 
	 * @param name Name of the enumeration value to be set to this instance
	 */
	public final void set(String name) {
		// The check comes first, so a rejected name leaves the current value untouched.
		if (!isValidName(name)) {
			throw new IllegalArgumentException("name not allowed");
		}
		this.value = getValue(name);
	}

	/** 
	 * Set enumaration value by int
	 * 
	 * @param value Int value to be set to this instance
	 */
	public final void set(int value) {
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("value not allowed");
		}
		this.value = value;
	}

	/**
	 * Encode enumeration value to XML representation
	 * 
	 * @param name Name of the Tag
	 * @param namespace Namespace of the XML document
	 * @return Tag encoded
	 */
	public Content encodeXML(String name, Namespace namespace) {
		Element element = new Element(name, namespace);
		// Writes the name, not the number, matching the Element constructor's input.
		element.setContent(new Text(this.toString()));
		return element;
	}

	/** 
	 * Get value of enumeration (name of enum)
	 * 
	 * @return String name of enum
	 */
	public String toString() {
		return getName(this.toInteger().intValue());
	}

	/** 
	 * Is valid value for the enum
	 * 
	 * @param value int value to check
	 * @return boolean value describing if it is an element of the enumeration.
	 */
	public boolean isValidValue(int value) {
         switch (value) {
		    case All : 
		    case General_Capabilities : 
		    case Autonomous_Mode_Capabilities : 
		    case Tag_Events_Generation_Capabilities : 
		    case Filtering_Capabilities : 
		    case Persistence_Capabilities : 
		    case C1G2_Capabilities : 
			                 return true;
			 default :
		         return false;	
         }
	}

	/** 
	 * Get int value of the enum entry with the given name
	 * 
	 * @param name name to look up
	 * @return int value of enum entry, -1 if unknown
	 */
	public final int getValue(String name) {
		  // Matches ignoring case, unlike isValidName: "c1g2_capabilities" gives 6 here yet fails
		  // validation. Unknown names give -1, and null throws NullPointerException.
		  if (name.equalsIgnoreCase("All"))
		               return  All ;
		  if (name.equalsIgnoreCase("General_Capabilities"))
		               return  General_Capabilities ;
		  if (name.equalsIgnoreCase("Autonomous_Mode_Capabilities"))
		               return  Autonomous_Mode_Capabilities ;
		  if (name.equalsIgnoreCase("Tag_Events_Generation_Capabilities"))
		               return  Tag_Events_Generation_Capabilities ;
		  if (name.equalsIgnoreCase("Filtering_Capabilities"))
		               return  Filtering_Capabilities ;
		  if (name.equalsIgnoreCase("Persistence_Capabilities"))
		               return  Persistence_Capabilities ;
		  if (name.equalsIgnoreCase("C1G2_Capabilities"))
		               return  C1G2_Capabilities ;
		  return -1;

	}

	/** 
	 * Get name of the enum entry with the given value
	 * 
	 * @param value value to look up
	 * @return String name of enum entry, empty if unknown
	 */
	public final String getName(int value) {
		 if (All == value)
		              return  "All";
		 if (General_Capabilities == value)
		              return  "General_Capabilities";
		 if (Autonomous_Mode_Capabilities == value)
		              return  "Autonomous_Mode_Capabilities";
		 if (Tag_Events_Generation_Capabilities == value)
		              return  "Tag_Events_Generation_Capabilities";
		 if (Filtering_Capabilities == value)
		              return  "Filtering_Capabilities";
		 if (Persistence_Capabilities == value)
		              return  "Persistence_Capabilities";
		 if (C1G2_Capabilities == value)
		              return  "C1G2_Capabilities";
		 // Values outside 0 to 6 produce an empty string, which toString and encodeXML pass on.
		 return "";
	}

	/** 
	 * Is valid name for the enum
	 * 
	 * @param name name to check
	 * @return boolean value describing if it is an element of the enumeration.
	 */
	public boolean isValidName(String name) {
         if(name.equals("All"))
				 return true;
         if(name.equals("General_Capabilities"))
				 return true;
         if(name.equals("Autonomous_Mode_Capabilities"))
				 return true;
         if(name.equals("Tag_Events_Generation_Capabilities"))
				 return true;
         if(name.equals("Filtering_Capabilities"))
				 return true;
         if(name.equals("Persistence_Capabilities"))
				 return true;
         if(name.equals("C1G2_Capabilities"))
				 return true;
		 return false;
	}

	/**
	 * Computes how many bits are needed to encode this element in binary.
	 * 
	 * @return int length when encoded
	 */
	public static int length() {
		return UnsignedByte.length();
	}

	/**
	 * Conversion of BigInteger to internal int.
	 * 
	 * @param val BigInteger value to check
	 * @return String name of enum
	 */
	private final String getName(BigInteger val) {
		logger.warn(new StringBuilder().append("MotoGeneralRequestCapabilitiesRequestedData must convert BigInteger ").append(val)
				.append(" to Integer value ").append(val.intValue()).toString());
		return getName(val.intValue());
	}

	/**
	 * Conversion of BigInteger to internal int.
	 * 
	 * @param val BigInteger value to check
	 * @return boolean value describing if it is an element of the enumeration.
	 */
	private final boolean isValidValue(BigInteger val) {
		// intValue keeps only the low 32 bits: 4294967302 (2^32 + 6) becomes 6 and passes, while 7
		// would fail.
		logger
				.warn(new StringBuilder().append("MotoGeneralRequestCapabilitiesRequestedData must convert BigInteger ").append(
						val).append(" to Integer value ").append(val.intValue()).toString());
		return isValidValue(val.intValue());
	}

}
