/*
 * Holds one block-permalock operation result code as an unsigned byte limited to the five
 * constants 0 to 4, and maps between those codes and their names. Every constructor and both set
 * methods check their input before the object is returned or changed. Numbers go through
 * isValidValue, and names go through the case-sensitive isValidName and then getValue. Going out,
 * toString turns the stored number back into its name with getName, and encodeXML puts that name
 * as the text of a new element.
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
 * C1G2BlockPermalockOpSpecResultType
 * 
 */
public class MotoC1G2BlockPermalockOpSpecResultType extends UnsignedByte
		implements LLRPEnumeration {

	public static final int Success = 0;

	public static final int Insufficient_Power = 1;

	public static final int Nonspecific_Tag_Error = 2;

	public static final int No_Response_From_Tag = 3;

	public static final int Nonspecific_Reader_Error = 4;

	/**
	 * Per-instance logger, written to only by the BigInteger overloads at the end of the class.
	 */
	Logger logger = Logger
			.getLogger(MotoC1G2BlockPermalockOpSpecResultType.class);

	/**
	 * super(value) stores the number before the check, so a value such as 5 still throws and the
	 * partly built object never reaches the caller.
	 */
	public MotoC1G2BlockPermalockOpSpecResultType(int value) {
		super(value);
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	public MotoC1G2BlockPermalockOpSpecResultType(Element element) {
		// The element text is used exactly as given, so padded text such as " Success " fails the
		// exact name check and throws.
		this(element.getText());
	}

	public MotoC1G2BlockPermalockOpSpecResultType(String lex) {
		// isValidName matches case-sensitively while getValue ignores case, so this check is what
		// rejects "success"; once it passes, getValue cannot return -1.
		if (!isValidName(lex)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		this.value = getValue(lex);
		this.signed = false;
	}

	public MotoC1G2BlockPermalockOpSpecResultType(LLRPBitList binaryEnum) {
		// decodeBinary fills the inherited value from the bits, and the check after it rejects any
		// decoded number outside 0 to 4.
		decodeBinary(binaryEnum);
		// check if allowed value.
		if (!isValidValue(this.toInteger().intValue())) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	public final void set(String lex) {
		// Checking first leaves the current value unchanged when the name is rejected.
		if (!isValidName(lex)) {
			throw new IllegalArgumentException("name not allowed");
		}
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
		// Gives an empty string for a stored number that matches no constant, because getName
		// falls through to "".
		return getName(this.toInteger().intValue());
	}

	public boolean isValidValue(int value) {
		switch (value) {
		case Success:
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

	public final int getValue(String lex) {
		if (lex.equalsIgnoreCase("Success"))
			return Success;
		if (lex.equalsIgnoreCase("Insufficient_Power"))
			return Insufficient_Power;
		if (lex.equalsIgnoreCase("Nonspecific_Tag_Error"))
			return Nonspecific_Tag_Error;
		if (lex.equalsIgnoreCase("No_Response_From_Tag"))
			return No_Response_From_Tag;
		if (lex.equalsIgnoreCase("Nonspecific_Reader_Error"))
			return Nonspecific_Reader_Error;
		// -1 marks an unmatched name; in this class the constructor and set only call getValue
		// after isValidName passes, so -1 is never stored by them.
		return -1;
	}

	public final String getName(int value) {
		if (Success == value)
			return "Success";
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

	/**
	 * Static, so this hides UnsignedByte.length rather than overriding it and reports the same
	 * width.
	 */
	public static int length() {
		return UnsignedByte.length();
	}

	/*
	 * THE FOLLOWING METHODS CANNOT BE COVERED BY JUNIT, BECAUSE THEY ARE
	 * UNREACHABLE
	 */
	private final String getName(BigInteger value) {
		logger.warn("MotoC1G2BlockPermalockOpSpecResultType must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		// intValue keeps only the low 32 bits, so a BigInteger outside the int range wraps before
		// the name lookup.
		return getName(value.intValue());
	}

	private final boolean isValidValue(BigInteger value) {
		logger.warn("MotoC1G2BlockPermalockOpSpecResultType must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		return isValidValue(value.intValue());
	}

}
