package org.weldalia.ltk.exceptions;

/**
 * A message or parameter that cannot be encoded or decoded, in binary or in XML.
 */
public class InvalidLLRPMessageException extends Exception {

	public InvalidLLRPMessageException(String message) {
		super(message);
	}
}
