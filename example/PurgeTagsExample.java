/*
 * Example: the library as a caller uses it; the README gives the command that runs it. It builds
 * a MOTO_PURGE_TAGS, prints its LLRP binary as hex and its XML and reads both back, then takes a
 * custom parameter as a reader sends it, reads it as a generic Custom and turns it into its Moto
 * class.
 */
import java.util.HexFormat;

import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.weldalia.ltk.generated.custom.messages.MOTO_PURGE_TAGS;
import org.weldalia.ltk.generated.custom.parameters.MotoNXPChangeEASOpSpecResult;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.generated.parameters.EPCData;
import org.weldalia.ltk.types.Bit;
import org.weldalia.ltk.types.BitArray_HEX;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;

public class PurgeTagsExample {

	public static void main(String[] args) throws Exception {
		MOTO_PURGE_TAGS purge = new MOTO_PURGE_TAGS();
		purge.setMessageID(new UnsignedInteger(1));
		purge.setPurgeTagEventStateOnly(new Bit(1));
		for (String epc : new String[] { "300833B2DDD9014000000001", "E2801160" }) {
			EPCData epcData = new EPCData();
			epcData.setEPC(new BitArray_HEX(epc));
			purge.addToEPCDataList(epcData);
		}

		byte[] binary = purge.encodeBinary();
		System.out.println("MOTO_PURGE_TAGS in binary: " + HexFormat.of().formatHex(binary));
		Document xml = purge.encodeXML();
		System.out.println("MOTO_PURGE_TAGS in XML:");
		System.out.println(new XMLOutputter(Format.getPrettyFormat()).outputString(xml));
		for (EPCData epcData : new MOTO_PURGE_TAGS(binary).getEPCDataList()) {
			System.out.println("EPC read back from the binary: " + epcData.getEPC());
		}
		for (EPCData epcData : new MOTO_PURGE_TAGS(xml).getEPCDataList()) {
			System.out.println("EPC read back from the XML: " + epcData.getEPC());
		}

		// A MotoNXPChangeEASOpSpecResult as a reader sends it: a Custom parameter (type 1023,
		// 15 bytes) of vendor 161, subtype 456, with result 0 and OpSpecID 12.
		byte[] received = HexFormat.of().parseHex("03FF000F" + "000000A1" + "000001C8" + "00" + "000C");
		Custom custom = new Custom(new LLRPBitList(received));
		System.out.println("Received a Custom of vendor " + custom.getVendorIdentifier()
				+ ", subtype " + custom.getParameterSubtype());
		MotoNXPChangeEASOpSpecResult result = new MotoNXPChangeEASOpSpecResult(custom);
		System.out.println(result.getName() + ": result " + result.getResult() + ", OpSpecID "
				+ result.getOpSpecID());
	}
}
