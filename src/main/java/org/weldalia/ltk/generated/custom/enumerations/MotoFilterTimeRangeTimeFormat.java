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
 * Enumeration held as an unsigned byte with only two valid values, 0 and 1. The constants,
 * isValidValue, getValue and getName must stay in step.
 */
public class MotoFilterTimeRangeTimeFormat extends UnsignedByte implements LLRPEnumeration {

	public final static int Time_Of_Day = 0;
	public final static int UTC_Timestamp = 1;
	
	Logger logger =
		Logger.getLogger(MotoFilterTimeRangeTimeFormat.class);

	/**
	 * Constructor by int
	 * 
	 * @param value int value to be assigned
	 */
	public MotoFilterTimeRangeTimeFormat(int value) {
		// Java requires the super call first, so the check follows it. Anything but 0 or 1 throws.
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
	public MotoFilterTimeRangeTimeFormat(Element element) {
		// The element text must be exactly "Time_Of_Day" or "UTC_Timestamp". A number, other
		// casing or padding fails isValidName.
		this(element.getText());
	}

	/** 
	 * Constructor by name
	 * 
	 * @param name Name of the enumeration value to be assigned
	 */
	public MotoFilterTimeRangeTimeFormat(String name) {
		if (!isValidName(name)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		// isValidName has demanded an exact match, so getValue cannot return -1 here.
		this.value = getValue(name);
	    this.signed = false;
	}

	/** 
	 * Constructor by LLRPBitList
	 * 
	 * @param binary LLRPBitList to be assigned
	 */
	public MotoFilterTimeRangeTimeFormat(LLRPBitList binary) {
		this.decodeBinary(binary);
		// A decoded value other than 0 or 1 is rejected.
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
		// The name is checked first, so a bad one leaves the current value as it was.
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
		// The name, not the number, is written, matching what the Element constructor accepts.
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
		    case Time_Of_Day : 
		    case UTC_Timestamp : 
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
		  // Case-insensitive, whereas isValidName is not: "utc_timestamp" maps to 1 here yet fails
		  // validation. A null name throws NullPointerException.
		  if (name.equalsIgnoreCase("Time_Of_Day"))
		               return  Time_Of_Day ;
		  if (name.equalsIgnoreCase("UTC_Timestamp"))
		               return  UTC_Timestamp ;
		  return -1;

	}

	/** 
	 * Get name of the enum entry with the given value
	 * 
	 * @param value value to look up
	 * @return String name of enum entry, empty if unknown
	 */
	public final String getName(int value) {
		 if (Time_Of_Day == value)
		              return  "Time_Of_Day";
		 if (UTC_Timestamp == value)
		              return  "UTC_Timestamp";
		 return "";
	}

	/** 
	 * Is valid name for the enum
	 * 
	 * @param name name to check
	 * @return boolean value describing if it is an element of the enumeration.
	 */
	public boolean isValidName(String name) {
         if(name.equals("Time_Of_Day"))
				 return true;
         if(name.equals("UTC_Timestamp"))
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
		logger.warn(new StringBuilder().append("MotoFilterTimeRangeTimeFormat must convert BigInteger ").append(val)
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
		// intValue drops all but the low 32 bits: 4294967297 (2^32 + 1) becomes 1, which
		// isValidValue accepts.
		logger
				.warn(new StringBuilder().append("MotoFilterTimeRangeTimeFormat must convert BigInteger ").append(
						val).append(" to Integer value ").append(val.intValue()).toString());
		return isValidValue(val.intValue());
	}

}
