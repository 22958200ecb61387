package org.weldalia.ltk.generated.custom.interfaces;

/**
 * Marks the parameters that can give the time format of a time range filter.
 */
public interface MotoFilterTimeFormatChoice {
}
