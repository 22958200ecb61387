package org.weldalia.ltk.generated.custom.parameters;

import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.Bit;
import org.weldalia.ltk.types.BitList;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedShort;

/**
 * Moto NXP Change EAS
 */
public class MotoNXPChangeEAS extends Custom
{
    /**
     * Subtype that marks this layout. The constructors set it.
     */
    public static final int PARAMETER_SUBTYPE = 455;

    private static final org.apache.log4j.Logger LOGGER = org.apache.log4j.Logger.getLogger(MotoNXPChangeEAS.class);

    // OpSpec ID
    protected UnsignedShort opSpecID;

    // Access Password
    protected UnsignedInteger accessPassword;

    // EAS State
    protected Bit eASState;

    // Reserved
    private BitList reserved0 = new BitList(7);

    /**
     * Instance built for sending: the header fields are preset here, and opSpecID, accessPassword
     * and eASState stay null until set.
     */
    public MotoNXPChangeEAS()
    {
        super();
        vendorIdentifier = new UnsignedInteger(161);
        parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
    }

    /**
     * The vendor and subtype values come from the bits, so nothing is preset before decoding.
     */
    public MotoNXPChangeEAS(org.weldalia.ltk.types.LLRPBitList list)
    {
        decodeBinary(list);
    }

    /**
     * XML carries no vendor or subtype, so both are preset here before the children are read.
     */
    public MotoNXPChangeEAS(org.jdom.Element element)
            throws org.weldalia.ltk.exceptions.InvalidLLRPMessageException
    {
        super();
        vendorIdentifier = new UnsignedInteger(161);
        parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
        decodeXML(element);
    }

    /**
     * Re-encodes a generic Custom and decodes those bits with this layout. The Custom must really
     * hold a change-EAS request.
     */
    public MotoNXPChangeEAS(Custom custom)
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
        // The write order must match decodeBinarySpecific: vendor (32), subtype (32), opSpecID
        // (16), accessPassword (32), eASState (1), reserved (7). That is 120 bits, and the last
        // two fields fill exactly one byte.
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
        if (opSpecID == null)
        {
            LOGGER.warn(" opSpecID not set");
        }
        resultBits.append(opSpecID.encodeBinary());
        if (accessPassword == null)
        {
            LOGGER.warn(" accessPassword not set");
        }
        resultBits.append(accessPassword.encodeBinary());
        if (eASState == null)
        {
            LOGGER.warn(" eASState not set");
        }
        resultBits.append(eASState.encodeBinary());
        // The reserved bits are always written after the EAS state. No setter or XML element
        // exists for them.
        resultBits.append(reserved0.encodeBinary());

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
        // The ns argument is replaced. The element and its children always use the "moto" prefix
        // namespace.
        ns = org.jdom.Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");
        org.jdom.Element element = new org.jdom.Element(elementName, ns);
        // Fields are checked in write order, so the exception names the first one missing. The
        // reserved bits have no XML form.
        if (opSpecID != null)
        {
            element.addContent(opSpecID.encodeXML("OpSpecID", ns));
        }
        else
        {
            LOGGER.warn(" opSpecID not set");
            throw new org.weldalia.ltk.exceptions.MissingParameterException(" opSpecID not set");
        }
        if (accessPassword != null)
        {
            element.addContent(accessPassword.encodeXML("AccessPassword", ns));
        }
        else
        {
            LOGGER.warn(" accessPassword not set");
            throw new org.weldalia.ltk.exceptions.MissingParameterException(" accessPassword not set");
        }
        if (eASState != null)
        {
            element.addContent(eASState.encodeXML("EASState", ns));
        }
        else
        {
            LOGGER.warn(" eASState not set");
            throw new org.weldalia.ltk.exceptions.MissingParameterException(" eASState not set");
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
        // Each offset advances by a fixed width. In the 120-bit body, eASState sits at bit 112,
        // followed by 7 reserved bits.
        int position = 0;

        vendorIdentifier = new UnsignedInteger(binary.subList(position,
                UnsignedInteger.length()));
        position += UnsignedInteger.length();
        parameterSubtype = new UnsignedInteger(binary.subList(position,
                UnsignedInteger.length()));
        position += UnsignedInteger.length();
        opSpecID = new UnsignedShort(binary.subList(position,
                UnsignedShort.length()));
        position += UnsignedShort.length();
        accessPassword = new UnsignedInteger(binary.subList(position,
                UnsignedInteger.length()));
        position += UnsignedInteger.length();
        eASState = new Bit(binary.subList(position, Bit.length()));
        position += Bit.length();
        // The reserved bits are skipped and never read, so whatever they hold on input is ignored.
        position += reserved0.length();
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

        // Children are looked up in the parent's namespace, which matches encodeXML. An absent
        // child leaves its field unchanged, which is null on a new instance.
        temp = element.getChild("OpSpecID", element.getNamespace());
        if (temp != null)
        {
            opSpecID = new UnsignedShort(temp);
        }

        temp = element.getChild("AccessPassword", element.getNamespace());
        if (temp != null)
        {
            accessPassword = new UnsignedInteger(temp);
        }

        temp = element.getChild("EASState", element.getNamespace());
        if (temp != null)
        {
            eASState = new Bit(temp);
        }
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
     * set accessPassword
     * @param accessPassword 
     */
    public void setAccessPassword(UnsignedInteger accessPassword)
    {
        this.accessPassword = accessPassword;
    }

    /**
     * set eASState
     * @param eASState 
     */
    public void setEASState(Bit eASState)
    {
        this.eASState = eASState;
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
     * return accessPassword
     * @return accessPassword
     */
    public UnsignedInteger getAccessPassword()
    {
        return this.accessPassword;
    }

    /**
     * return eASState
     * @return eASState
     */
    public Bit getEASState()
    {
        return this.eASState;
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
        return "MotoNXPChangeEAS";
    }

}
