/*
 * Models the vendor message with subtype 3, which carries a one-bit purge flag and a list of
 * EPCData parameters, and converts it between binary and JDOM XML. In binary form the vendor
 * identifier and subtype come first, then the flag, then seven reserved bits that pad the flag out
 * to a whole byte, then each EPCData in list order. Decoding walks the remaining bits parameter by
 * parameter, using each parameter's own length field to find the next one. The reply to this
 * message is named by RESPONSETYPE and is decoded by MOTO_PURGE_TAGS_RESPONSE.
 */
package org.weldalia.ltk.generated.custom.messages;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.parameters.EPCData;
import org.weldalia.ltk.types.Bit;
import org.weldalia.ltk.types.BitList;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPMessage;
import org.weldalia.ltk.types.SignedByte;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UTF8String;
import org.weldalia.ltk.types.UnsignedByte;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;

public class MOTO_PURGE_TAGS extends LLRPMessage { public static final UTF8String vendor = new UTF8String("moto"); public static final UnsignedByte subtype = new UnsignedByte(3); /***EPC Globals Vendor Identifier for Motorola= 0xa1*/public static final UnsignedInteger vendorIdentifier = new UnsignedInteger(161); private static final Logger  LOGGER = Logger.getLogger(MOTO_PURGE_TAGS.class);
public static final String RESPONSETYPE = "MOTO_PURGE_TAGS_RESPONSE";




	private SignedByte messageSubtype;
	/**
	 * Required: encodeXML throws when it is null, and encodeBinarySpecific calls it directly, so
	 * it must be set before either encoding runs.
	 */
	protected Bit purgeTagEventStateOnly;

	/*This field is reserved and shall be set to zero*/
	protected BitList reserved0 = new BitList(7);


	/**
	 * Starts empty, so a fresh message encodes with zero EPCData parameters. Each decode replaces
	 * it with a new list instead of appending.
	 */
	private List<EPCData> ePCDataList  = new LinkedList<EPCData>();


	public MOTO_PURGE_TAGS () {
		/* default constructor */
		super();

		setVersion(new BitList(0,0,1));
	}

	public MOTO_PURGE_TAGS(LLRPBitList binary) throws InvalidLLRPMessageException {
		super();
		decodeBinary(binary.toByteArray());
	}

	public MOTO_PURGE_TAGS(final byte[] binaryPacket) throws InvalidLLRPMessageException {
		super();
		decodeBinary(binaryPacket);
	}

	public MOTO_PURGE_TAGS(final Document xmlMessage) throws InvalidLLRPMessageException {
		super();
		decodeXML(xmlMessage);
	}

	@Override
	public LLRPBitList encodeBinarySpecific ( ) {
		LLRPBitList resultBits = new LLRPBitList();

		resultBits.append(vendorIdentifier.encodeBinary());
		resultBits.append(subtype.encodeBinary());
	        // The flag bit plus the seven reserved bits written next make exactly one byte, so the
	        // EPCData parameters that follow start on a byte boundary.
	        resultBits.append(purgeTagEventStateOnly.encodeBinary());

		resultBits.append(reserved0.encodeBinary());

		// Parameters are written in list order; an empty list adds no bits.
		for(EPCData field: ePCDataList) {
			resultBits.append(field.encodeBinary());
		}

		return resultBits;
	}

	@Override
	public void decodeBinarySpecific ( final LLRPBitList binary) {
		int position = 0, tempLength = 0;

		position += UnsignedInteger.length();
		messageSubtype = new SignedByte(binary.subList(position, SignedByte.length()));
		position += SignedByte.length();
		purgeTagEventStateOnly = new Bit(binary.subList(position, Bit.length()));
		position += Bit.length();

		// The reserved bits are skipped, not read, so their received values are never checked.
		position += reserved0.length();

		ePCDataList  = new LinkedList<EPCData>();
		// Each pass reads a TLV header from the current position: 6 reserved bits, 10 type bits,
		// then a 16-bit length in bytes that counts the whole parameter, header included. The loop
		// runs until the bits are used up, so no bits left after the reserved field gives an empty
		// list.
		while (position < binary.length()) {
			SignedShort type = new SignedShort(binary.subList(position + 6, 10));
			/*Length field follows 6 reserved bits and 10 type bits*/
			int tempByteLength = (new UnsignedShort(binary.subList(position + 6 + 10, UnsignedShort.length()) )).toShort();
			// Converts the byte count to bits; for example, a length field of 12 yields 96 bits,
			// so the EPCData is cut from the next 96 bits and position moves 96 bits ahead.
			tempLength = 8* tempByteLength;
			ePCDataList.add(new EPCData(binary.subList(position, tempLength)));
			position+=tempLength;
		}



		return;
	}

	@Override
	public void decodeXML(final Document xml) throws InvalidLLRPMessageException {
		try {
			isValidXMLMessage(xml,"org/weldalia/ltk/llrp-1x0.xsd");
			Element root = xml.getRootElement();
			List<Element> tempList = null;

			String versionAttribute = root.getAttributeValue("Version");
			if (versionAttribute!=null) {
				this.version = new BitList(3);
				version.setValue(new Integer(versionAttribute));
			} else {
				this.version = new BitList(0,0,1);
			}
			this.messageID = new UnsignedInteger(root.getAttributeValue("MessageID"));

			Element temp = null;

			// Looks the child up in the root element's own namespace, so a PurgeTagEventStateOnly
			// element in any other namespace counts as missing.
			temp = root.getChild("PurgeTagEventStateOnly" , root.getNamespace());
			if(temp == null) {
				LOGGER.warn("Element purgeTagEventStateOnly not provided in xml as child of " + root.getName());
				throw new MissingParameterException("Element purgeTagEventStateOnly not provided");
			}
			this.purgeTagEventStateOnly = new Bit(temp);

			ePCDataList = new LinkedList<EPCData>();
			// Collects every EPCData child in document order; having none is allowed and leaves
			// the list empty.
			tempList = root.getChildren("EPCData", root.getNamespace());
			for(Element e: tempList) {
				this.ePCDataList.add(new EPCData(e));
			}

			return;
		} catch (IllegalArgumentException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		} catch (MissingParameterException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		}
	} //end decodeXML

	@Override
	public Document encodeXML() throws InvalidLLRPMessageException {
		try {
			Namespace ns = Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");
			Element root = new Element("MOTO_PURGE_TAGS", ns);
			root.addNamespaceDeclaration(Namespace.getNamespace("llrp", "http://www.weldalia.org/ltk/schema/core/encoding/xml/1.0"));
			root.addNamespaceDeclaration(Namespace.getNamespace("moto","http://www.motorola.com/RFID/Readers/LLRP/1.0.1" ));

			if(this.version == null) {
				throw new MissingParameterException("Version not set");
			}
			root.setAttribute("Version", this.version.toInteger().toString());

			if(this.messageID == null) {
				throw new MissingParameterException("MessageID not set");
			}
			root.setAttribute("MessageID", this.messageID.toString(10));

			if(this.purgeTagEventStateOnly == null) {
				LOGGER.warn(" purgeTagEventStateOnly not set");
				throw new MissingParameterException( " purgeTagEventStateOnly not set");
			}
			root.addContent(this.purgeTagEventStateOnly.encodeXML("PurgeTagEventStateOnly", ns));

			// A null list, possible after setEPCDataList(null), is logged and produces no EPCData
			// elements, unlike the flag, which is required.
			if(ePCDataList == null) {
				LOGGER.info("ePCDataList not set");
			} else {
				for (EPCData field : ePCDataList) {
					// The element name is the class name with its package prefix removed, so
					// org.weldalia.ltk.generated.parameters.EPCData becomes EPCData.
					root.addContent(field.encodeXML(field.getClass().getName().replaceAll(field.getClass().getPackage().getName() + ".", ""), ns));
				}
			}

			Document doc = new Document(root);
			if (!this.isValidXMLMessage(doc,"org/weldalia/ltk/llrp-1x0.xsd")) {
				return null;
			}
			return doc;
		} catch (IllegalArgumentException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		} catch (MissingParameterException e) {
			throw new InvalidLLRPMessageException(e.getMessage());
		}
	} //end encodeXML


   /**   * Setter for purgeTagEventStateOnly   * @param purgeTagEventStateOnly new Purge Tag Event State Only value to be wrapped   */
   public void setPurgeTagEventStateOnly(Bit purgeTagEventStateOnly) {
      this.purgeTagEventStateOnly = purgeTagEventStateOnly;
   }
   /**   * Setter for ePCDataList   * @param ePCDataList new list of EPCData parameters   */
   public void setEPCDataList(List<EPCData> ePCDataList) {
      // Keeps the caller's list object itself, so later changes the caller makes to that list show
      // up in this message.
      this.ePCDataList = ePCDataList;
   }
   
   /** * @return purgeTagEventStateOnly the value to be stored in the purgeTagEventStateOnly parameter of the message  */
   public Bit getPurgeTagEventStateOnly() {
      return purgeTagEventStateOnly;
   }
   /** * @return ePCDataList the value to be stored in the ePCDataList parameter of the message  */
   public List<EPCData> getEPCDataList() {
      return this.ePCDataList;
   }

   /** Add a value to the list of  ePCDataList parameters */
   public void addToEPCDataList(EPCData ePCData) {
	   // Re-creates the list if a setter cleared it, so adding after setEPCDataList(null) still
	   // works.
	   if(ePCDataList == null ) {
		   ePCDataList = new LinkedList<EPCData>();
	   }
	   this.ePCDataList.add(ePCData);
   }

	public String getResponseType() {
		return RESPONSETYPE;
	}

	public String getName() {
		return "MOTO_PURGE_TAGS";
	}

	public SignedShort getTypeNum() {
		return new SignedShort(1023);
	}

	public SignedByte getMessageSubtype() {
		return messageSubtype;
	}




} /*end class definition*/
