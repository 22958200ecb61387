/*
 * Holds 16-bit unsigned values in an int array, since values up to 65535 do not fit a short.
 * Binary encoding goes through UnsignedShort one value at a time, and XML goes through the format
 * and parse hooks, which subclasses override to change only the text form.
 */
package org.weldalia.ltk.types;

import java.util.StringJoiner;

import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * 16-bit unsigned values. Binary: a 16-bit count, then the values. XML: the decimal values
 * separated by spaces.
 */
public class UnsignedShortArray {

	private final int[] values;

	public UnsignedShortArray(int... values) {
		// The array is copied, so later changes to the caller's array do not reach this object.
		this.values = values.clone();
	}

	/**
	 * From the bits that begin at the count.
	 */
	public UnsignedShortArray(LLRPBitList binary) {
		values = new int[new UnsignedShort(binary.subList(0, UnsignedShort.length())).toInteger()];
		for (int i = 0; i < values.length; i++) {
			// Value i starts after the count and the i values before it; with a count of 2, the
			// values start at bits 16 and 32, and bits past the last value are not read.
			values[i] = new UnsignedShort(binary.subList((i + 1) * length(), length())).toInteger();
		}
	}

	public UnsignedShortArray(Element element) {
		String text = element.getTextTrim();
		// Empty text means no values: splitting it would give one empty word, and parseInt rejects
		// an empty word.
		String[] words = text.isEmpty() ? new String[0] : text.split("\\s+");
		values = new int[words.length];
		for (int i = 0; i < values.length; i++) {
			// parse runs inside the constructor, so a subclass override runs before that
			// subclass's own fields are set and must not rely on them.
			values[i] = parse(words[i]);
		}
	}

	public LLRPBitList encodeBinary() {
		LLRPBitList result = new UnsignedShort(values.length).encodeBinary();
		for (int value : values) {
			result.append(new UnsignedShort(value).encodeBinary());
		}
		return result;
	}

	public Content encodeXML(String name, Namespace namespace) {
		StringJoiner text = new StringJoiner(" ");
		for (int value : values) {
			text.add(format(value));
		}
		return new Element(name, namespace).setText(text.toString());
	}

	protected String format(int value) {
		return Integer.toString(value);
	}

	protected int parse(String text) {
		return Integer.parseInt(text);
	}

	public int size() {
		return values.length;
	}

	public int get(int index) {
		return values[index];
	}

	/**
	 * The width of one value.
	 */
	public static int length() {
		return UnsignedShort.length();
	}
}
