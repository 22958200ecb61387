/*
 * Models the reply to the purge-tags message (subtype 4), whose only field is a single required
 * LLRPStatus parameter, and converts it between binary and JDOM XML. Binary output writes the
 * vendor identifier, the subtype and then the encoded status. Binary input skips the vendor
 * identifier, reads the subtype, then inspects the parameter header that follows to find the
 * status's type and length. XML conversion reads and writes the Version and MessageID attributes
 * plus one LLRPStatus child, and validates against the bundled LLRP schema.
 */
package org.weldalia.ltk.generated.custom.messages;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.parameters.LLRPStatus;
import org.weldalia.ltk.types.BitList;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.LLRPMessage;
import org.weldalia.ltk.types.SignedByte;
import org.weldalia.ltk.types.SignedShort;
import org.weldalia.ltk.types.UTF8String;
import org.weldalia.ltk.types.UnsignedByte;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;

public class MOTO_PURGE_TAGS_RESPONSE extends LLRPMessage { public static final UTF8String vendor = new UTF8String("moto"); public static final UnsignedByte subtype = new UnsignedByte(4); /***EPC Globals Vendor Identifier for Motorola= 0xa1*/public static final UnsignedInteger vendorIdentifier = new UnsignedInteger(161); private static final Logger  LOGGER = Logger.getLogger(MOTO_PURGE_TAGS_RESPONSE.class);
public static final String RESPONSETYPE = "";




	private SignedByte messageSubtype;



	/**
	 * Required in both encodings: encodeXML throws when it is null, and encodeBinarySpecific calls
	 * it directly.
	 */
	private LLRPStatus  lLRPStatus;

	public MOTO_PURGE_TAGS_RESPONSE () {
		/* default constructor */
		super();

		setVersion(new BitList(0,0,1));
	}

	public MOTO_PURGE_TAGS_RESPONSE(LLRPBitList binary) throws InvalidLLRPMessageException {
		super();
		decodeBinary(binary.toByteArray());
	}

	public MOTO_PURGE_TAGS_RESPONSE(final byte[] binaryPacket) throws InvalidLLRPMessageException {
		super();
		decodeBinary(binaryPacket);
	}

	public MOTO_PURGE_TAGS_RESPONSE(final Document xmlMessage) throws InvalidLLRPMessageException {
		super();
		decodeXML(xmlMessage);
	}

	@Override
	public LLRPBitList encodeBinarySpecific ( ) {
		LLRPBitList resultBits = new LLRPBitList();

		resultBits.append(vendorIdentifier.encodeBinary());
		resultBits.append(subtype.encodeBinary());
	        resultBits.append(lLRPStatus.encodeBinary());


		return resultBits;
	}

	@Override
	public void decodeBinarySpecific ( final LLRPBitList binary) {
		int position = 0, tempLength = 0;

		position += UnsignedInteger.length();
		messageSubtype = new SignedByte(binary.subList(position, SignedByte.length()));
		position += SignedByte.length();
		// The first header bit picks the format. When it is set, the parameter is TV and its type
		// is the next 7 bits. Otherwise it is TLV and its type sits after 6 reserved bits in a
		// 10-bit field.
		SignedShort type;
		/*Peeks ahead and gets the type number or tv type then*/
		if(binary.get(position) ) {
			/*Type is between 1 and 127*/
			type = new SignedShort(binary.subList(position + 1, 7));
		} else {
			type = new SignedShort(binary.subList(position + 6, 10));
		}
		// The 16 bits after the 16-bit TLV header prefix are always read as a byte length and
		// turned into bits; for example, a length of 8 gives 64. For a TV parameter this value is
		// replaced just below.
		int tempByteLength = (new UnsignedShort(binary.subList(position + 6 + 10, UnsignedShort.length()) )).toShort();
		tempLength = 8* tempByteLength;

		/*Is the parameter a TV parameter?*/
		if(binary.get(position)) {
			// A TV parameter has no length field, so the fixed size that LLRPStatus reports is
			// used instead.
			tempLength =  LLRPStatus.length();
		}

		// Only an LLRPStatus is accepted here; any other type ends decoding with
		// MissingParameterException, which is not wrapped in InvalidLLRPMessageException the way
		// the XML path wraps it.
		if(type.equals(LLRPStatus.TYPENUM)) {
			lLRPStatus = new LLRPStatus(binary.subList(position, tempLength));
			position += tempLength;
		} else {
			throw new MissingParameterException("parameter expected: LLRPStatus but recieved " + type);
		}



		return;
	}

	@Override
	public void decodeXML(final Document xml) throws InvalidLLRPMessageException {
		try {
			isValidXMLMessage(xml,"org/weldalia/ltk/llrp-1x0.xsd");
			Element root = xml.getRootElement();

			String versionAttribute = root.getAttributeValue("Version");
			if (versionAttribute!=null) {
				this.version = new BitList(3);
				version.setValue(new Integer(versionAttribute));
			} else {
				this.version = new BitList(0,0,1);
			}
			this.messageID = new UnsignedInteger(root.getAttributeValue("MessageID"));

			Element temp = null;

			// Looks for the child only in the root element's namespace; if it is missing, decoding
			// fails through the catch below as InvalidLLRPMessageException.
			temp = root.getChild("LLRPStatus" , root.getNamespace());
			if(temp == null) {
				throw new MissingParameterException("parameter expected: LLRPStatus but received LLRPStatus");
			}
			this.lLRPStatus = new LLRPStatus(temp);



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
			Element root = new Element("MOTO_PURGE_TAGS_RESPONSE", ns);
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

			if(this.lLRPStatus == null) {
				LOGGER.info("lLRPStatus not set");
				throw new MissingParameterException( "lLRPStatus not set");
			}
			// The child is named after the status object's simple class name, which is LLRPStatus
			// for that class itself.
			root.addContent(this.lLRPStatus.encodeXML(this.lLRPStatus.getClass().getSimpleName(), ns));

			Document doc = new Document(root);
			// A document that fails schema validation yields null instead of an exception, so
			// callers must check for it.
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


   /**   * Setter for lLRPStatus   * @param lLRPStatus new LLRP Status from Reader value to be wrapped   */
   public void setLLRPStatus(LLRPStatus lLRPStatus) {
      this.lLRPStatus = lLRPStatus;
   }
   
   /** * @return lLRPStatus the value to be stored in the lLRPStatus parameter of the message  */
   public LLRPStatus getLLRPStatus() {
      return lLRPStatus;
   }

	public String getResponseType() {
		return RESPONSETYPE;
	}

	public String getName() {
		return "MOTO_PURGE_TAGS_RESPONSE";
	}

	public SignedShort getTypeNum() {
		return new SignedShort(1023);
	}

	public SignedByte getMessageSubtype() {
		return messageSubtype;
	}




} /*end class definition*/
