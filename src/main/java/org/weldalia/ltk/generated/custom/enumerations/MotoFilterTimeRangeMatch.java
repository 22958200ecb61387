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
 * Enumeration held as an unsigned byte. Only 0 to 3 are valid, and the constants, isValidValue,
 * getValue and getName must list the same name and number pairs.
 */
public class MotoFilterTimeRangeMatch extends UnsignedByte implements LLRPEnumeration {

	public final static int Within_Range = 0;
	public final static int Outside_Range = 1;
	public final static int Greater_Than_Lower_Limit = 2;
	public final static int Lower_Than_Upper_Limit = 3;
	
	Logger logger =
		Logger.getLogger(MotoFilterTimeRangeMatch.class);

	/**
	 * Constructor by int
	 * 
	 * @param value int value to be assigned
	 */
	public MotoFilterTimeRangeMatch(int value) {
		// The super call must come first, so the range check follows it. A value outside 0 to 3
		// throws and no instance is returned.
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
	public MotoFilterTimeRangeMatch(Element element) {
		// Reads the element text as a name such as "Outside_Range", never as a number. Whitespace
		// or other casing fails isValidName.
		this(element.getText());
	}

	/** 
	 * Constructor by name
	 * 
	 * @param name Name of the enumeration value to be assigned
	 */
	public MotoFilterTimeRangeMatch(String name) {
		if (!isValidName(name)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		// Reached only after an exact match, so getValue cannot yield -1 here.
		this.value = getValue(name);
	    this.signed = false;
	}

	/** 
	 * Constructor by LLRPBitList
	 * 
	 * @param binary LLRPBitList to be assigned
	 */
	public MotoFilterTimeRangeMatch(LLRPBitList binary) {
		this.decodeBinary(binary);
		// The decoded value is accepted only if it is 0 to 3.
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
		// Validated before assigning, so a rejected value leaves the stored one unchanged.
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
		// Emits the name, so the output can be parsed back by the Element constructor.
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
		    case Within_Range : 
		    case Outside_Range : 
		    case Greater_Than_Lower_Limit : 
		    case Lower_Than_Upper_Limit : 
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
		  // Matches ignoring case, unlike isValidName: "within_range" gives 0 here but is rejected
		  // there. -1 means unknown.
		  if (name.equalsIgnoreCase("Within_Range"))
		               return  Within_Range ;
		  if (name.equalsIgnoreCase("Outside_Range"))
		               return  Outside_Range ;
		  if (name.equalsIgnoreCase("Greater_Than_Lower_Limit"))
		               return  Greater_Than_Lower_Limit ;
		  if (name.equalsIgnoreCase("Lower_Than_Upper_Limit"))
		               return  Lower_Than_Upper_Limit ;
		  return -1;

	}

	/** 
	 * Get name of the enum entry with the given value
	 * 
	 * @param value value to look up
	 * @return String name of enum entry, empty if unknown
	 */
	public final String getName(int value) {
		 if (Within_Range == value)
		              return  "Within_Range";
		 if (Outside_Range == value)
		              return  "Outside_Range";
		 if (Greater_Than_Lower_Limit == value)
		              return  "Greater_Than_Lower_Limit";
		 if (Lower_Than_Upper_Limit == value)
		              return  "Lower_Than_Upper_Limit";
		 // Values outside 0 to 3 give an empty string, which toString and encodeXML pass on.
		 return "";
	}

	/** 
	 * Is valid name for the enum
	 * 
	 * @param name name to check
	 * @return boolean value describing if it is an element of the enumeration.
	 */
	public boolean isValidName(String name) {
         if(name.equals("Within_Range"))
				 return true;
         if(name.equals("Outside_Range"))
				 return true;
         if(name.equals("Greater_Than_Lower_Limit"))
				 return true;
         if(name.equals("Lower_Than_Upper_Limit"))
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
		logger.warn(new StringBuilder().append("MotoFilterTimeRangeMatch must convert BigInteger ").append(val)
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
		// intValue keeps only the low 32 bits: 4294967299 (2^32 + 3) becomes 3 and passes as
		// valid.
		logger
				.warn(new StringBuilder().append("MotoFilterTimeRangeMatch must convert BigInteger ").append(
						val).append(" to Integer value ").append(val.intValue()).toString());
		return isValidValue(val.intValue());
	}

}
