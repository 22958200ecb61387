/*
 * Holds the recommission operation to request as an unsigned byte limited to the seven constants 1
 * to 7, and maps between codes and names. Construction from an int, a name, an XML element or a
 * bit list, and both set methods, all go through the same checks and throw
 * IllegalArgumentException on anything outside that list. Names are accepted only with exact case
 * by isValidName before getValue turns them into numbers. toString and encodeXML turn the stored
 * number back into its name for output.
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
 * The type of Recommission operation to be performed.
 * 
 */
public class MotoC1G2RecommissionOperation extends UnsignedByte implements
		LLRPEnumeration {

	/**
	 * No constant is 0, so 0 is rejected by every constructor and by set(int).
	 */
	public static final int Undo_And_Disable_Block_Permalock = 1;

	public static final int Disable_User_Memory = 2;

	public static final int Disable_User_Memory_2ndOption = 3;

	public static final int Undo_Lock_And_Make_Passwords_Unreadable = 4;

	/**
	 * Each combined constant equals the sum of the constants named in it (5 = 1 + 4, 6 = 2 + 4, 7
	 * = 3 + 4), but isValidValue lists every code on its own, so the class treats them as seven
	 * separate codes and not as bit flags that can be combined.
	 */
	public static final int Undo_And_Disable_Block_Permalock_And_Undo_Lock_And_Make_Passwords_Unreadable = 5;

	public static final int Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable = 6;

	public static final int Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable_2ndOption = 7;

	Logger logger = Logger.getLogger(MotoC1G2RecommissionOperation.class);

	public MotoC1G2RecommissionOperation(int value) {
		// super(value) stores the number before the check, so new MotoC1G2RecommissionOperation(0)
		// stores 0 and then throws.
		super(value);
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("Value not allowed");
		}
	}

	public MotoC1G2RecommissionOperation(Element element) {
		// The element's text is matched exactly, so a long name with a case difference or extra
		// whitespace throws.
		this(element.getText());
	}

	public MotoC1G2RecommissionOperation(String lex) {
		if (!isValidName(lex)) {
			throw new IllegalArgumentException("Name not allowed");
		}
		// getValue returns -1 only for unknown names, and the isValidName check above means it
		// cannot return -1 here.
		this.value = getValue(lex);
		this.signed = false;
	}

	public MotoC1G2RecommissionOperation(LLRPBitList binaryEnum) {
		// The decoded byte is checked afterwards, so a 0 read from the bits throws just as the int
		// constructor does.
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
		// The lookup runs only after the exact-name check, so the stored value is always one of 1
		// to 7 here.
		this.value = getValue(lex);
	}

	public final void set(int value) {
		if (!isValidValue(value)) {
			throw new IllegalArgumentException("value not allowed");
		}
		// A rejected number throws before this assignment, so the previous operation stays in
		// place.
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
		// The element text is the constant's name, so writing value 6 produces
		// "Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable".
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
		// A stored number outside 1 to 7 gives an empty string, because getName falls through to
		// "".
		return getName(this.toInteger().intValue());
	}

	public boolean isValidValue(int value) {
		switch (value) {
		case Undo_And_Disable_Block_Permalock:
			return true;
		case Disable_User_Memory:
			return true;
		case Disable_User_Memory_2ndOption:
			return true;
		case Undo_Lock_And_Make_Passwords_Unreadable:
			return true;
		case Undo_And_Disable_Block_Permalock_And_Undo_Lock_And_Make_Passwords_Unreadable:
			return true;
		case Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable:
			return true;
		case Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable_2ndOption:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Uses equalsIgnoreCase in declaration order; because every test uses the whole string, a
	 * short name such as "Disable_User_Memory" never matches one of the longer names that start
	 * with it.
	 */
	public final int getValue(String lex) {
		if (lex.equalsIgnoreCase("Undo_And_Disable_Block_Permalock"))
			return Undo_And_Disable_Block_Permalock;
		if (lex.equalsIgnoreCase("Disable_User_Memory"))
			return Disable_User_Memory;
		if (lex.equalsIgnoreCase("Disable_User_Memory_2ndOption"))
			return Disable_User_Memory_2ndOption;
		if (lex.equalsIgnoreCase("Undo_Lock_And_Make_Passwords_Unreadable"))
			return Undo_Lock_And_Make_Passwords_Unreadable;
		if (lex.equalsIgnoreCase("Undo_And_Disable_Block_Permalock_And_Undo_Lock_And_Make_Passwords_Unreadable"))
			return Undo_And_Disable_Block_Permalock_And_Undo_Lock_And_Make_Passwords_Unreadable;
		if (lex.equalsIgnoreCase("Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable"))
			return Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable;
		if (lex.equalsIgnoreCase("Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable_2ndOption"))
			return Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable_2ndOption;
		// -1 is returned for any other name and is itself not a valid code.
		return -1;
	}

	public final String getName(int value) {
		if (Undo_And_Disable_Block_Permalock == value)
			return "Undo_And_Disable_Block_Permalock";
		if (Disable_User_Memory == value)
			return "Disable_User_Memory";
		if (Disable_User_Memory_2ndOption == value)
			return "Disable_User_Memory_2ndOption";
		if (Undo_Lock_And_Make_Passwords_Unreadable == value)
			return "Undo_Lock_And_Make_Passwords_Unreadable";
		if (Undo_And_Disable_Block_Permalock_And_Undo_Lock_And_Make_Passwords_Unreadable == value)
			return "Undo_And_Disable_Block_Permalock_And_Undo_Lock_And_Make_Passwords_Unreadable";
		if (Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable == value)
			return "Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable";
		if (Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable_2ndOption == value)
			return "Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable_2ndOption";
		return "";
	}

	public boolean isValidName(String lex) {
		// Exact, case-sensitive matches, which is stricter than getValue.
		if (lex.equals("Undo_And_Disable_Block_Permalock"))
			return true;
		if (lex.equals("Disable_User_Memory"))
			return true;
		if (lex.equals("Disable_User_Memory_2ndOption"))
			return true;
		if (lex.equals("Undo_Lock_And_Make_Passwords_Unreadable"))
			return true;
		if (lex.equals("Undo_And_Disable_Block_Permalock_And_Undo_Lock_And_Make_Passwords_Unreadable"))
			return true;
		if (lex.equals("Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable"))
			return true;
		if (lex.equals("Disable_User_Memory_And_Undo_Lock_And_Make_Passwords_Unreadable_2ndOption"))
			return true;
		return false;
	}

	/**
	 * Static method: it hides UnsignedByte.length instead of overriding it and reports the same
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
		logger.warn("MotoC1G2RecommissionOperation must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		// intValue drops all but the low 32 bits, so a very large BigInteger wraps before the
		// lookup.
		return getName(value.intValue());
	}

	private final boolean isValidValue(BigInteger value) {
		logger.warn("MotoC1G2RecommissionOperation must convert BigInteger "
				+ value + " to Integer value " + value.intValue());
		// Logs the conversion and then applies the same seven-case check as the int overload.
		return isValidValue(value.intValue());
	}

}
