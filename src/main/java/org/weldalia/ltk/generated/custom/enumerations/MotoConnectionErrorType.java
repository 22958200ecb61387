/*
 * Holds a connection error code as an unsigned byte that may only be 0 or 1, and converts between
 * those codes and their names. Each constructor and both set methods check their input and throw
 * IllegalArgumentException for anything else. A name must match exactly in isValidName before
 * getValue maps it, and toString and encodeXML give back the name for output.
 */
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
 * 
 * ConnectionError
 * 
 */
public class MotoConnectionErrorType extends UnsignedByte implements
		LLRPEnumeration {

	/**
	 * 0 is a valid code here, so a zeroed byte decodes to Unknown_error rather than being
	 * rejected.
	 */
	public static final int Unknown_error = 0;
	
	public static final int Region_Not_Configured_error = 1;	

	Logger logger = Logger
			.getLogger(MotoConnectionErrorType.class);

	public MotoConnectionErrorType(int value) {
		// The number is stored by the superclass first, so 2 is stored and then rejected by the
		// check below.
		super(value);
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	public MotoConnectionErrorType(Element element) {
		// The element's text must be exactly "Unknown_error" or "Region_Not_Configured_error".
		this(element.getText());
	}

	public MotoConnectionErrorType(String lex) {
		// isValidName is case-sensitive, so "unknown_error" throws here even though getValue would
		// map it to 0.
		if (!isValidName(lex)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		this.value = getValue(lex);
		// The value field is assigned directly here, so signed is set to false next to it.
		this.signed = false;
	}

	public MotoConnectionErrorType(LLRPBitList binaryEnum) {
		// The decoded byte is checked against the two codes, so any byte from 2 up throws.
		decodeBinary(binaryEnum);
		// check if allowed value.
		if (!isValidValue(this.toInteger().intValue())) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	public final void set(String lex) {
		if (!isValidName(lex)) {
			throw new IllegalArgumentException("name not allowed");
		}
		this.value = getValue(lex);
	}

	public final void set(int value) {
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("value not allowed");
		}
		// Reached only after the check, so a rejected number leaves the old code in place.
		this.value = value;
	}

	/**
	 * constructs an Element for this enumeration
	 * 
	 * @param parameterNameLocal
	 *            tagname of the element
	 * @param namespace
	 *            namespace of the element
	 * @return XML encoding of element
	 */
	@Override
	public Content encodeXML(String parameterNameLocal, Namespace namespace) {
		Element element = new Element(parameterNameLocal, namespace);
		Text elementText = new Text(this.toString());
		element.setContent(elementText);
		return element;
	}

	/**
	 * returns a canonical XML value
	 * 
	 * @return canonical lexical value
	 */
	@Override
	public String toString() {
		// Returns "" for any stored number other than 0 or 1.
		return getName(this.toInteger().intValue());
	}

	public boolean isValidValue(int value) {
		switch (value) {
		case Unknown_error:
			return true;
		case Region_Not_Configured_error:
			return true;			
		default:
			return false;
		}
	}

	public final int getValue(String lex) {
		if (lex.equalsIgnoreCase("Unknown_error"))
			return Unknown_error;
		if (lex.equalsIgnoreCase("Region_Not_Configured_error"))
			return Region_Not_Configured_error;		
		// -1 stands for an unknown name.
		return -1;
	}

	public final String getName(int value) {
		if (Unknown_error == value)
			return "Unknown_error";
		if (Region_Not_Configured_error == value)
			return "Region_Not_Configured_error";	
		return "";
	}

	public boolean isValidName(String lex) {
		if (lex.equals("Unknown_error"))
			return true;
		if (lex.equals("Region_Not_Configured_error"))
			return true;			
		return false;
	}

	public static int length() {
		// Static, so this hides UnsignedByte.length and reports the same width.
		return UnsignedByte.length();
	}

	/*
	 * THE FOLLOWING METHODS CANNOT BE COVERED BY JUNIT, BECAUSE THEY ARE
	 * UNREACHABLE
	 */
	private final String getName(BigInteger value) {
		logger.warn("MotoConnectionErrorType must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		// The BigInteger is narrowed with intValue after the warning, so values above the int
		// range wrap.
		return getName(value.intValue());
	}

	private final boolean isValidValue(BigInteger value) {
		logger.warn("MotoConnectionErrorType must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		return isValidValue(value.intValue());
	}

}
