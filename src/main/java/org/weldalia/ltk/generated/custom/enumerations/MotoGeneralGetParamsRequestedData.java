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
 * Enumeration held as an unsigned byte. Valid values are 0 to 4, and the constants, isValidValue,
 * getValue and getName must list identical pairs.
 */
public class MotoGeneralGetParamsRequestedData extends UnsignedByte implements LLRPEnumeration {

	public final static int All = 0;
	public final static int MotoAutonomousState = 1;
	public final static int MotoFilterList = 2;
	public final static int MotoPersistenceSaveParams = 3;
	public final static int MotoDefaultSpec = 4;
	
	Logger logger =
		Logger.getLogger(MotoGeneralGetParamsRequestedData.class);

	/**
	 * Constructor by int
	 * 
	 * @param value int value to be assigned
	 */
	public MotoGeneralGetParamsRequestedData(int value) {
		// The super call has to come first, so validation follows it. A value outside 0 to 4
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
	public MotoGeneralGetParamsRequestedData(Element element) {
		// Element text is taken as a name such as "MotoFilterList". A number, different casing or
		// surrounding whitespace fails isValidName.
		this(element.getText());
	}

	/** 
	 * Constructor by name
	 * 
	 * @param name Name of the enumeration value to be assigned
	 */
	public MotoGeneralGetParamsRequestedData(String name) {
		if (!isValidName(name)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		// Only reached after an exact name match, so getValue never yields -1 here.
		this.value = getValue(name);
	    this.signed = false;
	}

	/** 
	 * Constructor by LLRPBitList
	 * 
	 * @param binary LLRPBitList to be assigned
	 */
	public MotoGeneralGetParamsRequestedData(LLRPBitList binary) {
		this.decodeBinary(binary);
		// A decoded value outside 0 to 4 is rejected.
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
		// Validation precedes the assignment, so an invalid value leaves the stored one unchanged.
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
		// Writes the name rather than the number, which is the form the Element constructor reads
		// back.
		element.setContent(new Text(this.toString()));
		return element;
	}

	/** 
	 * Get value of enumeration (name of enum)
	 * 
	 * @return String name of enum
	 */
	public String toString() {
		// Returns the empty string from getName if the stored value is outside 0 to 4.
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
		    case MotoAutonomousState : 
		    case MotoFilterList : 
		    case MotoPersistenceSaveParams : 
		    case MotoDefaultSpec : 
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
		  // Case-insensitive, unlike isValidName: "all" yields 0 here but is rejected there.
		  // Unknown names give -1, and null throws NullPointerException.
		  if (name.equalsIgnoreCase("All"))
		               return  All ;
		  if (name.equalsIgnoreCase("MotoAutonomousState"))
		               return  MotoAutonomousState ;
		  if (name.equalsIgnoreCase("MotoFilterList"))
		               return  MotoFilterList ;
		  if (name.equalsIgnoreCase("MotoPersistenceSaveParams"))
		               return  MotoPersistenceSaveParams ;
		  if (name.equalsIgnoreCase("MotoDefaultSpec"))
		               return  MotoDefaultSpec ;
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
		 if (MotoAutonomousState == value)
		              return  "MotoAutonomousState";
		 if (MotoFilterList == value)
		              return  "MotoFilterList";
		 if (MotoPersistenceSaveParams == value)
		              return  "MotoPersistenceSaveParams";
		 if (MotoDefaultSpec == value)
		              return  "MotoDefaultSpec";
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
         if(name.equals("MotoAutonomousState"))
				 return true;
         if(name.equals("MotoFilterList"))
				 return true;
         if(name.equals("MotoPersistenceSaveParams"))
				 return true;
         if(name.equals("MotoDefaultSpec"))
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
		logger.warn(new StringBuilder().append("MotoGeneralGetParamsRequestedData must convert BigInteger ").append(val)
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
		// intValue keeps the low 32 bits only: 4294967300 (2^32 + 4) becomes 4 and is accepted as
		// valid.
		logger
				.warn(new StringBuilder().append("MotoGeneralGetParamsRequestedData must convert BigInteger ").append(
						val).append(" to Integer value ").append(val.intValue()).toString());
		return isValidValue(val.intValue());
	}

}
