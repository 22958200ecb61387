/*
 * Holds one recommission operation result code as an unsigned byte limited to the six constants 0
 * to 5, and converts between codes and names. The int, string, element and bit-list constructors
 * and both set methods all reject anything outside that list by throwing IllegalArgumentException.
 * A name must first match a constant name exactly (isValidName) before getValue maps it to its
 * number. toString and encodeXML run the other way, turning the stored number into the name placed
 * in an XML element.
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
 * C1G2RecommissionOpSpecResultType
 * 
 */
public class MotoC1G2RecommissionOpSpecResultType extends UnsignedByte
		implements LLRPEnumeration {

	public static final int Success = 0;

	/**
	 * Zero_Kill_Password_Error takes 1, which moves the names it shares with
	 * MotoC1G2BlockPermalockOpSpecResultType up by one, for example Insufficient_Power is 2 here
	 * but 1 there, so raw numbers cannot be passed between the two classes.
	 */
	public static final int Zero_Kill_Password_Error = 1;

	public static final int Insufficient_Power = 2;

	public static final int Nonspecific_Tag_Error = 3;

	public static final int No_Response_From_Tag = 4;

	public static final int Nonspecific_Reader_Error = 5;

	Logger logger = Logger.getLogger(MotoC1G2RecommissionOpSpecResultType.class);

	public MotoC1G2RecommissionOpSpecResultType(int value) {
		// The superclass stores the number first, and the check after it then throws for anything
		// outside 0 to 5.
		super(value);
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	public MotoC1G2RecommissionOpSpecResultType(Element element) {
		// Goes through the name constructor, so the element text must be one of the six names with
		// exact case and no surrounding whitespace.
		this(element.getText());
	}

	public MotoC1G2RecommissionOpSpecResultType(String lex) {
		if (!isValidName(lex)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		// The value is written straight to the inherited field, and signed is set to false
		// alongside it.
		this.value = getValue(lex);
		this.signed = false;
	}

	public MotoC1G2RecommissionOpSpecResultType(LLRPBitList binaryEnum) {
		// The bit-list path has no name to check, so the decoded number is checked against
		// isValidValue instead.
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
		// Only reached after isValidName, so the lookup always finds a constant here.
		this.value = getValue(lex);
	}

	public final void set(int value) {
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("value not allowed");
		}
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
		// Names come back in the exact case of the constants, whatever case was accepted, so 5 is
		// written as "Nonspecific_Reader_Error".
		return getName(this.toInteger().intValue());
	}

	public boolean isValidValue(int value) {
		switch (value) {
		case Success:
			return true;
		case Zero_Kill_Password_Error:
			return true;
		case Insufficient_Power:
			return true;
		case Nonspecific_Tag_Error:
			return true;
		case No_Response_From_Tag:
			return true;
		case Nonspecific_Reader_Error:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Tests names in declaration order and returns the first match ignoring case;
	 * "zero_kill_password_error" gives 1 here even though isValidName would reject it.
	 */
	public final int getValue(String lex) {
		if (lex.equalsIgnoreCase("Success"))
			return Success;
		if (lex.equalsIgnoreCase("Zero_Kill_Password_Error"))
			return Zero_Kill_Password_Error;
		if (lex.equalsIgnoreCase("Insufficient_Power"))
			return Insufficient_Power;
		if (lex.equalsIgnoreCase("Nonspecific_Tag_Error"))
			return Nonspecific_Tag_Error;
		if (lex.equalsIgnoreCase("No_Response_From_Tag"))
			return No_Response_From_Tag;
		if (lex.equalsIgnoreCase("Nonspecific_Reader_Error"))
			return Nonspecific_Reader_Error;
		// Sentinel for a name that matches none of the six constants.
		return -1;
	}

	public final String getName(int value) {
		if (Success == value)
			return "Success";
		if (Zero_Kill_Password_Error == value)
			return "Zero_Kill_Password_Error";
		if (Insufficient_Power == value)
			return "Insufficient_Power";
		if (Nonspecific_Tag_Error == value)
			return "Nonspecific_Tag_Error";
		if (No_Response_From_Tag == value)
			return "No_Response_From_Tag";
		if (Nonspecific_Reader_Error == value)
			return "Nonspecific_Reader_Error";
		return "";
	}

	public boolean isValidName(String lex) {
		if (lex.equals("Success"))
			return true;
		if (lex.equals("Zero_Kill_Password_Error"))
			return true;
		if (lex.equals("Insufficient_Power"))
			return true;
		if (lex.equals("Nonspecific_Tag_Error"))
			return true;
		if (lex.equals("No_Response_From_Tag"))
			return true;
		if (lex.equals("Nonspecific_Reader_Error"))
			return true;
		return false;
	}

	public static int length() {
		return UnsignedByte.length();
	}

	/*
	 * THE FOLLOWING METHODS CANNOT BE COVERED BY JUNIT, BECAUSE THEY ARE
	 * UNREACHABLE
	 */
	private final String getName(BigInteger value) {
		logger.warn("MotoC1G2RecommissionOpSpecResultType must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		// The warning is logged before narrowing, so a value such as 2^32 + 1 is logged and then
		// looked up as 1.
		return getName(value.intValue());
	}

	private final boolean isValidValue(BigInteger value) {
		logger.warn("MotoC1G2RecommissionOpSpecResultType must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		return isValidValue(value.intValue());
	}

}
