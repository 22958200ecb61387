package org.weldalia.ltk.generated.custom.parameters;

import org.weldalia.ltk.generated.custom.enumerations.MotoNXPOpSpecResultType;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;
import org.weldalia.ltk.types.UnsignedShortArray_HEX;

/**
 * Moto NXP Calibrate OpSpec Result
 */
public class MotoNXPCalibrateOpSpecResult extends Custom
{
    /**
     * Subtype that marks this result layout. The constructors set it.
     */
    public static final int PARAMETER_SUBTYPE = 462;

    private static final org.apache.log4j.Logger LOGGER = org.apache.log4j.Logger.getLogger(MotoNXPCalibrateOpSpecResult.class);

    // Result
    protected MotoNXPOpSpecResultType result;

    // OpSpec ID
    protected UnsignedShort opSpecID;

    // Read Data
    protected UnsignedShortArray_HEX readData;

    /**
     * Instance built for sending: the header fields are preset here, and result, opSpecID and
     * readData stay null until they are set.
     */
    public MotoNXPCalibrateOpSpecResult()
    {
        super();
        vendorIdentifier = new UnsignedInteger(161);
        parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
    }

    /**
     * The vendor and subtype values are taken from the bits, so nothing is preset before decoding.
     */
    public MotoNXPCalibrateOpSpecResult(org.weldalia.ltk.types.LLRPBitList list)
    {
        decodeBinary(list);
    }

    /**
     * XML carries no vendor or subtype, so both are preset from the constants before the children
     * are read.
     */
    public MotoNXPCalibrateOpSpecResult(org.jdom.Element element)
            throws org.weldalia.ltk.exceptions.InvalidLLRPMessageException
    {
        super();
        vendorIdentifier = new UnsignedInteger(161);
        parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
        decodeXML(element);
    }

    /**
     * Re-encodes a generic Custom and decodes those bits with this layout. The Custom must really
     * hold a calibrate result.
     */
    public MotoNXPCalibrateOpSpecResult(Custom custom)
    {
        super();
        decodeBinary(custom.encodeBinary());
    }

    /**
     * Requires this Parameter to be encoded as bit sted and 
     * returns the BitList representation of the Parameter.
     * 
     * @return LLRPBitList representation of the Parameter
     */
    @Override
    public LLRPBitList encodeBinarySpecific()
    {
        // The write order must match decodeBinarySpecific: vendor, subtype, result, opSpecID, then
        // readData. readData goes last because its length varies with its element count.
        LLRPBitList resultBits = new LLRPBitList();
        if (vendorIdentifier == null)
        {
            LOGGER.warn(" vendorIdentifier not set");
        }
        resultBits.append(vendorIdentifier.encodeBinary());
        if (parameterSubtype == null)
        {
            LOGGER.warn(" parameterSubtype not set");
        }
        resultBits.append(parameterSubtype.encodeBinary());
        if (result == null)
        {
            LOGGER.warn(" result not set");
        }
        resultBits.append(result.encodeBinary());
        if (opSpecID == null)
        {
            LOGGER.warn(" opSpecID not set");
        }
        resultBits.append(opSpecID.encodeBinary());
        if (readData == null)
        {
            LOGGER.warn(" readData not set");
        }
        resultBits.append(readData.encodeBinary());

        return resultBits;
    }

    /**
     * Requires this Parameter to be encoded as XML and
     * returns the XML representation of the Parameter.
     * 
     * @param elementName
     *            Name of the parameter in the desired XML representation
     * @return XML JDOM representation of the Parameter
     */
    @Override
    public org.jdom.Content encodeXML(String elementName,
            org.jdom.Namespace ns)
    {
        // The ns argument is replaced. Output always uses the "moto" prefix namespace for the
        // element and its children.
        ns = org.jdom.Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");
        org.jdom.Element element = new org.jdom.Element(elementName, ns);
        // Fields are checked in write order, so the exception names the first one missing.
        if (result != null)
        {
            element.addContent(result.encodeXML("Result", ns));
        }
        else
        {
            LOGGER.warn(" result not set");
            throw new org.weldalia.ltk.exceptions.MissingParameterException(" result not set");
        }
        if (opSpecID != null)
        {
            element.addContent(opSpecID.encodeXML("OpSpecID", ns));
        }
        else
        {
            LOGGER.warn(" opSpecID not set");
            throw new org.weldalia.ltk.exceptions.MissingParameterException(" opSpecID not set");
        }
        if (readData != null)
        {
            element.addContent(readData.encodeXML("ReadData", ns));
        }
        else
        {
            LOGGER.warn(" readData not set");
            throw new org.weldalia.ltk.exceptions.MissingParameterException(" readData not set");
        }

        return element;
    }

    /**
     * Requires this Parameter to be decoded from LLRPBitList and decodes the information into
     * the corresponding member fields.
     * 
     *@param binary LLRPBitList to decode
     */
    @Override
    protected void decodeBinarySpecific(LLRPBitList binary)
    {
        // The fixed-width fields are read first. The length of readData is known only after its
        // count prefix has been read from the stream.
        int position = 0;
        int tempLength = 0;

        vendorIdentifier = new UnsignedInteger(binary.subList(position,
                UnsignedInteger.length()));
        position += UnsignedInteger.length();
        parameterSubtype = new UnsignedInteger(binary.subList(position,
                UnsignedInteger.length()));
        position += UnsignedInteger.length();
        result = new MotoNXPOpSpecResultType(binary.subList(position,
                MotoNXPOpSpecResultType.length()));
        position += MotoNXPOpSpecResultType.length();
        opSpecID = new UnsignedShort(binary.subList(position,
                UnsignedShort.length()));
        position += UnsignedShort.length();
        // array is prefixed by its element count
        int fieldCount = new UnsignedShort(binary.subList(position,
                UnsignedShort.length())).toShort();
        // The span covers the 16-bit count prefix plus the elements. Example: a count of 3 with
        // element width w takes 3w + 16 bits.
        tempLength = UnsignedShortArray_HEX.length() * fieldCount
                + UnsignedShort.length();
        // The sublist starts at the count, not after it, because the array constructor reads its
        // own count prefix.
        readData = new UnsignedShortArray_HEX(binary.subList(position, tempLength));
        position += tempLength;
        // skip padding up to the next byte boundary
        if (tempLength % 8 > 0)
        {
            // Reached only when the array does not end on a byte boundary. For example, a
            // tempLength of 20 advances position by 4 more bits. Nothing is read after readData,
            // so this step matters only for any fields added later.
            position += 8 - (tempLength % 8);
        }
    }

    /**
     * Decodes this Parameter from XML into the corresponding member fields.
     * 
     * @param element
     *            Element to get XML information from
     */
    @Override
    public void decodeXML(org.jdom.Element element)
            throws org.weldalia.ltk.exceptions.InvalidLLRPMessageException
    {
        org.jdom.Element temp = null;

        // Children are looked up in the parent's namespace, which matches encodeXML. A missing
        // child leaves its field unchanged, and encodeXML then throws for it.
        temp = element.getChild("Result", element.getNamespace());
        if (temp != null)
        {
            result = new MotoNXPOpSpecResultType(temp);
        }

        temp = element.getChild("OpSpecID", element.getNamespace());
        if (temp != null)
        {
            opSpecID = new UnsignedShort(temp);
        }

        temp = element.getChild("ReadData", element.getNamespace());
        if (temp != null)
        {
            readData = new UnsignedShortArray_HEX(temp);
        }
    }

    /**
     * set result
     * @param result 
     */
    public void setResult(MotoNXPOpSpecResultType result)
    {
        this.result = result;
    }

    /**
     * set opSpecID
     * @param opSpecID 
     */
    public void setOpSpecID(UnsignedShort opSpecID)
    {
        this.opSpecID = opSpecID;
    }

    /**
     * set readData
     * @param readData 
     */
    public void setReadData(UnsignedShortArray_HEX readData)
    {
        this.readData = readData;
    }

    /**
     * return result
     * @return result
     */
    public MotoNXPOpSpecResultType getResult()
    {
        return this.result;
    }

    /**
     * return opSpecID
     * @return opSpecID
     */
    public UnsignedShort getOpSpecID()
    {
        return this.opSpecID;
    }

    /**
     * return readData
     * @return readData
     */
    public UnsignedShortArray_HEX getReadData()
    {
        return this.readData;
    }

    /**
     * Requires Parameter to return the static length of the Parameter.
     * This is either the actual length for Parameters with a fixed length,
     * or the minimum length for variable length Parameters.
     * @return length of the Parameter
     */
    public static Integer length()
    {
        return 0;
    }

    /**
     * requires Parameter to return the name of the Parameter.
     * @return the name
     */
    @Override
    public String getName()
    {
        return "MotoNXPCalibrateOpSpecResult";
    }

}
