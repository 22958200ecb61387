/*
 * Keeps a microsecond count as an UnsignedLong, so its bits encode like any 64-bit number, and
 * changes only the text form: parse reads an ISO 8601 instant, and toString writes one in UTC with
 * exactly six fraction digits.
 */
package org.weldalia.ltk.types;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import org.jdom.Element;

/**
 * Microseconds since 1970-01-01T00:00:00Z. Binary as UnsignedLong; XML an ISO 8601 UTC date-time
 * with microseconds, such as 2026-12-17T16:01:07.123456Z.
 */
public class UnsignedLong_DATETIME extends UnsignedLong {

	private static final DateTimeFormatter FORMAT = DateTimeFormatter
			.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC);

	public UnsignedLong_DATETIME(long microseconds) {
		super(microseconds);
	}

	public UnsignedLong_DATETIME(LLRPBitList binary) {
		super(binary);
	}

	public UnsignedLong_DATETIME(Element element) {
		super(element);
	}

	@Override
	protected long parse(String text) {
		Instant instant = Instant.parse(text);
		// Whole seconds are scaled to microseconds and nanoseconds divided down: 1797523267 s and
		// 123456000 ns give 1797523267123456, and any digits below a microsecond are dropped.
		return instant.getEpochSecond() * 1000000 + instant.getNano() / 1000;
	}

	@Override
	public String toString() {
		return FORMAT.format(Instant.EPOCH.plus(value, ChronoUnit.MICROS));
	}
}
