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
 * Enumeration held as an unsigned byte. Only 0, 1 and 2 are valid, and the constants,
 * isValidValue, getValue and getName must agree on the same pairs.
 */
public class MotoFilterRuleRuleType extends UnsignedByte implements LLRPEnumeration {

	public final static int Inclusive = 0;
	public final static int Exclusive = 1;
	public final static int Continue = 2;
	
	Logger logger =
		Logger.getLogger(MotoFilterRuleRuleType.class);

	/**
	 * Constructor by int
	 * 
	 * @param value int value to be assigned
	 */
	public MotoFilterRuleRuleType(int value) {
		// The super call must come first, so the range check follows it. Any value other than 0 to
		// 2 throws before the instance is returned.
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
	public MotoFilterRuleRuleType(Element element) {
		// The element text must be an exact name, not a number. Other casing or surrounding
		// whitespace fails isValidName.
		this(element.getText());
	}

	/** 
	 * Constructor by name
	 * 
	 * @param name Name of the enumeration value to be assigned
	 */
	public MotoFilterRuleRuleType(String name) {
		// isValidName matches exactly, so getValue cannot return -1 after it passes.
		if (!isValidName(name)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		this.value = getValue(name);
	    this.signed = false;
	}

	/** 
	 * Constructor by LLRPBitList
	 * 
	 * @param binary LLRPBitList to be assigned
	 */
	public MotoFilterRuleRuleType(LLRPBitList binary) {
		this.decodeBinary(binary);
		// Any decoded value other than 0, 1 or 2 is rejected.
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
		// Checked before assigning, so a rejected name leaves the current value unchanged.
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
		    case Inclusive : 
		    case Exclusive : 
		    case Continue : 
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
		  // Case-insensitive, unlike isValidName: "inclusive" yields 0 here but fails there. A
		  // null name throws NullPointerException.
		  if (name.equalsIgnoreCase("Inclusive"))
		               return  Inclusive ;
		  if (name.equalsIgnoreCase("Exclusive"))
		               return  Exclusive ;
		  if (name.equalsIgnoreCase("Continue"))
		               return  Continue ;
		  return -1;

	}

	/** 
	 * Get name of the enum entry with the given value
	 * 
	 * @param value value to look up
	 * @return String name of enum entry, empty if unknown
	 */
	public final String getName(int value) {
		 if (Inclusive == value)
		              return  "Inclusive";
		 if (Exclusive == value)
		              return  "Exclusive";
		 if (Continue == value)
		              return  "Continue";
		 return "";
	}

	/** 
	 * Is valid name for the enum
	 * 
	 * @param name name to check
	 * @return boolean value describing if it is an element of the enumeration.
	 */
	public boolean isValidName(String name) {
         if(name.equals("Inclusive"))
				 return true;
         if(name.equals("Exclusive"))
				 return true;
         if(name.equals("Continue"))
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
		// intValue keeps only the low 32 bits, so 4294967298 (2^32 + 2) becomes 2 and yields
		// "Continue".
		logger.warn(new StringBuilder().append("MotoFilterRuleRuleType must convert BigInteger ").append(val)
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
				.warn(new StringBuilder().append("MotoFilterRuleRuleType must convert BigInteger ").append(
						val).append(" to Integer value ").append(val.intValue()).toString());
		return isValidValue(val.intValue());
	}

}
