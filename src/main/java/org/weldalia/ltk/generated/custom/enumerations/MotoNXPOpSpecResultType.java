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
 * Enumeration held as an unsigned byte. Only 0 to 4 are valid, and the constants, isValidValue,
 * getValue and getName must list the same pairs.
 */
public class MotoNXPOpSpecResultType extends UnsignedByte implements LLRPEnumeration {

	public final static int Success = 0;
	public final static int Insufficient_Power = 1;
	public final static int Nonspecific_Tag_Error = 2;
	public final static int No_Response_From_Tag = 3;
	public final static int Nonspecific_Reader_Error = 4;
	
	Logger logger =
		Logger.getLogger(MotoNXPOpSpecResultType.class);

	/**
	 * Constructor by int
	 * 
	 * @param value int value to be assigned
	 */
	public MotoNXPOpSpecResultType(int value) {
		// The super call must run first, so the check follows it. A value outside 0 to 4 throws.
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
	public MotoNXPOpSpecResultType(Element element) {
		// The element text is parsed as a name like "Success", not as a number. Other casing or
		// surrounding whitespace fails isValidName.
		this(element.getText());
	}

	/** 
	 * Constructor by name
	 * 
	 * @param name Name of the enumeration value to be assigned
	 */
	public MotoNXPOpSpecResultType(String name) {
		if (!isValidName(name)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		// Only an exact match gets here, so getValue cannot return -1.
		this.value = getValue(name);
	    this.signed = false;
	}

	/** 
	 * Constructor by LLRPBitList
	 * 
	 * @param binary LLRPBitList to be assigned
	 */
	public MotoNXPOpSpecResultType(LLRPBitList binary) {
		this.decodeBinary(binary);
		// Any decoded value other than 0 to 4 is rejected.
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
		// Validated first, so a rejected value leaves the stored one unchanged.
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
		// Writes the name, which is the form the Element constructor reads back.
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
		    case Success : 
		    case Insufficient_Power : 
		    case Nonspecific_Tag_Error : 
		    case No_Response_From_Tag : 
		    case Nonspecific_Reader_Error : 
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
		  // Case-insensitive, unlike isValidName: "success" maps to 0 here yet is rejected there.
		  // A null name throws NullPointerException.
		  if (name.equalsIgnoreCase("Success"))
		               return  Success ;
		  if (name.equalsIgnoreCase("Insufficient_Power"))
		               return  Insufficient_Power ;
		  if (name.equalsIgnoreCase("Nonspecific_Tag_Error"))
		               return  Nonspecific_Tag_Error ;
		  if (name.equalsIgnoreCase("No_Response_From_Tag"))
		               return  No_Response_From_Tag ;
		  if (name.equalsIgnoreCase("Nonspecific_Reader_Error"))
		               return  Nonspecific_Reader_Error ;
		  return -1;

	}

	/** 
	 * Get name of the enum entry with the given value
	 * 
	 * @param value value to look up
	 * @return String name of enum entry, empty if unknown
	 */
	public final String getName(int value) {
		 if (Success == value)
		              return  "Success";
		 if (Insufficient_Power == value)
		              return  "Insufficient_Power";
		 if (Nonspecific_Tag_Error == value)
		              return  "Nonspecific_Tag_Error";
		 if (No_Response_From_Tag == value)
		              return  "No_Response_From_Tag";
		 if (Nonspecific_Reader_Error == value)
		              return  "Nonspecific_Reader_Error";
		 // An empty string means the value is outside 0 to 4.
		 return "";
	}

	/** 
	 * Is valid name for the enum
	 * 
	 * @param name name to check
	 * @return boolean value describing if it is an element of the enumeration.
	 */
	public boolean isValidName(String name) {
         // Exact, case-sensitive comparison. A null name throws NullPointerException.
         if(name.equals("Success"))
				 return true;
         if(name.equals("Insufficient_Power"))
				 return true;
         if(name.equals("Nonspecific_Tag_Error"))
				 return true;
         if(name.equals("No_Response_From_Tag"))
				 return true;
         if(name.equals("Nonspecific_Reader_Error"))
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
		// intValue keeps only the low 32 bits: 4294967297 (2^32 + 1) becomes 1 and names
		// "Insufficient_Power".
		logger.warn(new StringBuilder().append("MotoNXPOpSpecResultType must convert BigInteger ").append(val)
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
		logger
				.warn(new StringBuilder().append("MotoNXPOpSpecResultType must convert BigInteger ").append(
						val).append(" to Integer value ").append(val.intValue()).toString());
		return isValidValue(val.intValue());
	}

}
