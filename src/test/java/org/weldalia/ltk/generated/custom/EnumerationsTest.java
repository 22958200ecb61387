/*
 * Each enumeration class is handled by reflection: its public static int fields give the name and
 * value pairs, and its String, int, LLRPBitList and Element constructors are called through
 * getConstructor. One test runs every pair both ways through binary and XML. The other test feeds
 * unknown values and names, expects IllegalArgumentException, and probes getValue and isValidName
 * on an instance.
 */
package org.weldalia.ltk.generated.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.jdom.Element;
import org.jdom.Namespace;
import org.junit.Test;
import org.weldalia.ltk.generated.custom.enumerations.*;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedByte;

/**
 * The twelve enumerations, each through every name it lists; their public int fields are the
 * names and values.
 */
public class EnumerationsTest {

	private static final Class<?>[] ENUMERATIONS = { MotoReportFormat.class,
			MotoC1G2BlockPermalockOpSpecResultType.class, MotoC1G2RecommissionOpSpecResultType.class,
			MotoC1G2RecommissionOperation.class, MotoConnectionErrorType.class,
			MotoFilterRSSIRangeMatch.class, MotoFilterRuleRuleType.class,
			MotoFilterTimeRangeMatch.class, MotoFilterTimeRangeTimeFormat.class,
			MotoGeneralGetParamsRequestedData.class, MotoGeneralRequestCapabilitiesRequestedData.class,
			MotoNXPOpSpecResultType.class };

	private static UnsignedByte create(Class<?> type, Class<?> argumentType, Object argument)
			throws Exception {
		try {
			// Unwrapping the InvocationTargetException lets the constructor's own exception reach
			// the caller, so assertRejected can check its exact class.
			return (UnsignedByte) type.getConstructor(argumentType).newInstance(argument);
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}

	@Test
	public void namesAndValuesBothWaysInBinaryAndXML() throws Exception {
		for (Class<?> type : ENUMERATIONS) {
			// Every public field visible through getFields must be a static int, because
			// getInt(null) reads each one as a constant.
			for (Field constant : type.getFields()) {
				String name = constant.getName();
				int value = constant.getInt(null);
				assertEquals(name, value, create(type, String.class, name).toInteger().intValue());
				UnsignedByte byValue = create(type, int.class, value);
				assertEquals(name, byValue.toString());
				// The bits written for a value must decode to an equal object, with the name as
				// the failure message.
				assertEquals(name, byValue, create(type, LLRPBitList.class, byValue.encodeBinary()));
				Element xml = (Element) byValue.encodeXML("E", Namespace.NO_NAMESPACE);
				// The XML text holds the name, not the number.
				assertEquals(name, xml.getText());
				assertEquals(name, byValue, create(type, Element.class, xml));
			}
		}
	}

	private static void assertRejected(Class<?> type, Class<?> argumentType, Object argument) {
		try {
			create(type, argumentType, argument);
			// fail throws an AssertionError, which the catch below does not intercept because it
			// catches only Exception, so an accepted argument still fails the test.
			fail(type.getSimpleName() + " took " + argument);
		} catch (Exception e) {
			assertEquals(IllegalArgumentException.class, e.getClass());
		}
	}

	/** getValue ignores case where isValidName does not, so a name in other case is refused. */
	@Test
	public void unknownNamesAndValuesAreRejected() throws Exception {
		for (Class<?> type : ENUMERATIONS) {
			// 200 is used as a value assumed to be absent from every enumeration; the same byte is
			// also fed as bits below.
			assertRejected(type, int.class, 200);
			assertRejected(type, String.class, "Unknown");
			assertRejected(type, LLRPBitList.class, new UnsignedByte(200).encodeBinary());
			// getFields returns fields in no guaranteed order, so any one constant may be picked,
			// and the checks hold for each.
			Field constant = type.getFields()[0];
			String lowerCase = constant.getName().toLowerCase();
			assertRejected(type, String.class, lowerCase);
			// An instance is only needed to call the instance methods getValue and isValidName.
			UnsignedByte any = create(type, int.class, constant.getInt(null));
			assertEquals(constant.getInt(null), type.getMethod("getValue", String.class).invoke(any, lowerCase));
			// getValue reports an unknown name as -1 instead of throwing.
			assertEquals(-1, type.getMethod("getValue", String.class).invoke(any, "Unknown"));
			assertFalse((Boolean) type.getMethod("isValidName", String.class).invoke(any, lowerCase));
			assertTrue((Boolean) type.getMethod("isValidName", String.class).invoke(any, constant.getName()));
		}
	}
}
