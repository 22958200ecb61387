/*
 * Holds one RSSI range match mode as an unsigned byte limited to the four constants 0 to 3, and
 * converts between those codes and their names. The value can be built from a number, a name, an
 * element's text or a bit list, and can be changed through set. Each of these paths checks the
 * input and throws IllegalArgumentException for anything outside the list. Names must match
 * exactly (isValidName) before getValue maps them. toString and encodeXML turn the stored number
 * back into its name for XML output.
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
 * Indicates how a tag's RSSI is matched against the RSSI range filter
 *         limits.
 * 
 */
public class MotoFilterRSSIRangeMatch extends UnsignedByte implements LLRPEnumeration {

	/**
	 * These constants only name match modes; no RSSI comparison is done in this class.
	 */
	public static final int Within_Range = 0;

	public static final int Outside_Range = 1;
	
	public static final int Greater_Than_Lower_Limit = 2;
	
	public static final int Lower_Than_Upper_Limit = 3;	

	Logger logger = Logger.getLogger(MotoFilterRSSIRangeMatch.class);

	public MotoFilterRSSIRangeMatch(int value) {
		// super(value) stores the number first, so 4 is stored and then rejected by the check
		// below.
		super(value);
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	public MotoFilterRSSIRangeMatch(Element element) {
		// Delegates to the name constructor, so the element text must equal one of the four names
		// exactly.
		this(element.getText());
	}

	public MotoFilterRSSIRangeMatch(String lex) {
		// Exact-case check, so "within_range" throws here even though getValue alone would map it
		// to 0.
		if (!isValidName(lex)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		this.value = getValue(lex);
		// The value is written straight to the inherited field, and signed is set to false with
		// it.
		this.signed = false;
	}

	public MotoFilterRSSIRangeMatch(LLRPBitList binaryEnum) {
		// The bits are decoded first, and the decoded number is then checked against 0 to 3.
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
		// Runs only after the exact-name check, so getValue cannot yield -1 here.
		this.value = getValue(lex);
	}

	public final void set(int value) {
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("value not allowed");
		}
		// A rejected number throws before this line, so the earlier mode stays in place.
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
		// The text is the mode's name, so value 2 is written as "Greater_Than_Lower_Limit".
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
		// Returns "" if the stored number is not one of the four constants.
		return getName(this.toInteger().intValue());
	}

	public boolean isValidValue(int value) {
		switch (value) {
		case Within_Range:
			return true;
		case Outside_Range:
			return true;
		case Greater_Than_Lower_Limit:
			return true;
		case Lower_Than_Upper_Limit:
			return true;			
		default:
			return false;
		}
	}

	public final int getValue(String lex) {
		if (lex.equalsIgnoreCase("Within_Range"))
			return Within_Range;
		if (lex.equalsIgnoreCase("Outside_Range"))
			return Outside_Range;
		if (lex.equalsIgnoreCase("Greater_Than_Lower_Limit"))
			return Greater_Than_Lower_Limit;
		if (lex.equalsIgnoreCase("Lower_Than_Upper_Limit"))
			return Lower_Than_Upper_Limit;		
		// -1 means the name matched none of the four modes and is itself rejected by isValidValue.
		return -1;
	}

	public final String getName(int value) {
		if (Within_Range == value)
			return "Within_Range";
		if (Outside_Range == value)
			return "Outside_Range";
		if (Greater_Than_Lower_Limit == value)
			return "Greater_Than_Lower_Limit";
		if (Lower_Than_Upper_Limit == value)
			return "Lower_Than_Upper_Limit";	
		return "";
	}

	public boolean isValidName(String lex) {
		if (lex.equals("Within_Range"))
			return true;
		if (lex.equals("Outside_Range"))
			return true;
		if (lex.equals("Greater_Than_Lower_Limit"))
			return true;
		if (lex.equals("Lower_Than_Upper_Limit"))
			return true;			
		return false;
	}

	public static int length() {
		// Static: it hides UnsignedByte.length instead of overriding it and reports the same
		// width.
		return UnsignedByte.length();
	}

	/*
	 * THE FOLLOWING METHODS CANNOT BE COVERED BY JUNIT, BECAUSE THEY ARE
	 * UNREACHABLE
	 */
	private final String getName(BigInteger value) {
		logger.warn("MotoFilterRSSIRangeMatch must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		// intValue keeps only the low 32 bits, so an out-of-range BigInteger wraps before the name
		// lookup.
		return getName(value.intValue());
	}

	private final boolean isValidValue(BigInteger value) {
		logger.warn("MotoFilterRSSIRangeMatch must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		// Logs the narrowing and then applies the same four-case check as the int version.
		return isValidValue(value.intValue());
	}

}
