package org.weldalia.ltk.exceptions;

/**
 * A field or parameter that must be present is not set or not found. Unchecked: the messages
 * turn it into InvalidLLRPMessageException.
 */
public class MissingParameterException extends RuntimeException {

	public MissingParameterException(String message) {
		super(message);
	}
}
