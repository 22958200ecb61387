package org.weldalia.ltk.types;

/**
 * Marks the enumerations, which are numbers restricted to the values they name.
 */
public interface LLRPEnumeration {
}
