/*
 * Wraps one UnsignedLong_DATETIME value as a vendor Custom parameter that can stand where a
 * MotoFilterTimeFormatChoice is expected, and converts it between LLRP bits and JDOM XML. Binary
 * encoding writes vendor identifier, subtype and the value, and decodeBinarySpecific reads them
 * back in that order. XML carries only the value, as a Microseconds child under a fixed prefixed
 * namespace. Constructors either set vendor identifier 161 and subtype 250 or take both from the
 * decoded bits.
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.custom.interfaces.MotoFilterTimeFormatChoice;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;
import org.weldalia.ltk.types.UnsignedLong_DATETIME;

/**
 * Moto UTC Timestamp
 */
public  class MotoUTCTimestamp extends Custom
                  implements MotoFilterTimeFormatChoice
    {
    /**
     * The subtype set by the constructors. Decoding reads the subtype from the bits
     * instead of checking it against this value.
     */
    static final public int PARAMETER_SUBTYPE = 250;
    final private static Logger LOGGER = Logger.getLogger(MotoUTCTimestamp.class);
    
/**
 * The only payload; null until set or decoded, and XML encoding throws MissingParameterException
 * while it is null.
 */
protected UnsignedLong_DATETIME microseconds;


    public MotoUTCTimestamp()
        {
        vendorIdentifier = new UnsignedInteger(161);
        parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
        }

       

        /**
         * Vendor identifier and subtype come from the decoded bits rather than from the constants.
         */
        public MotoUTCTimestamp(LLRPBitList list)
        {

            decodeBinary(list);

        }

        /**
         * Sets the identifiers itself because decodeXML reads only the Microseconds child.
         */
        public MotoUTCTimestamp(Element element)
                throws InvalidLLRPMessageException
        {
           
            vendorIdentifier = new UnsignedInteger(161);
            parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
            decodeXML(element);

        }
        /**
         * Copies a generic Custom by encoding it to bits and decoding them back, so its subtype is
         * kept without being checked.
         */
        public MotoUTCTimestamp(Custom custom)
        {
           
            decodeBinary(custom.encodeBinary());
            
        }

        @Override
        public LLRPBitList encodeBinarySpecific() {
            LLRPBitList resultBits = new LLRPBitList();

            if (vendorIdentifier == null)
                LOGGER.warn(" vendorIdentifier not set");
            resultBits.append(vendorIdentifier.encodeBinary());

            if (parameterSubtype == null)
                LOGGER.warn(" parameterSubtype not set");
            resultBits.append(parameterSubtype.encodeBinary());

            if (microseconds == null )
                LOGGER.warn( " microseconds not set");
            // The value is the last field, so the payload ends right after its bits with no
            // padding.
            resultBits.append(microseconds.encodeBinary());
            return resultBits;
            }


		@Override
		public Content encodeXML(String name, Namespace ns) {
			// The passed namespace is overwritten, so the output always uses the fixed prefixed
			// namespace whatever the caller supplies.
			ns=Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");
			final Element element = new Element(name, ns);
			
			if (microseconds == null )
                {
                LOGGER.warn( " microseconds not set");
                throw new MissingParameterException( " microseconds not set");
                }
			
			element.addContent( microseconds.encodeXML("Microseconds", ns));


			return element;
			
		}
        @Override
        protected void decodeBinarySpecific(LLRPBitList binary)
        {
         // The list is read from bit 0 as vendor identifier, then subtype, then a value of
         // UnsignedLong_DATETIME.length() bits.
         int position = 0;

            vendorIdentifier = new UnsignedInteger(
            binary.subList(position,UnsignedInteger.length()));
            position += UnsignedInteger.length();
            parameterSubtype = new UnsignedInteger(
            binary.subList(position,UnsignedInteger.length()));
            position += UnsignedInteger.length();
            
           
            microseconds = new UnsignedLong_DATETIME(
            binary.subList(position,UnsignedLong_DATETIME.length()));
            position += UnsignedLong_DATETIME.length();
           

                }
        @Override
        public void decodeXML(Element element)
            throws InvalidLLRPMessageException
        {
        	Element temp=null;


                	// Looked up in the element's own namespace; a missing child leaves
                	// microseconds unchanged, which is null on a new object, so a later XML encode
                	// would throw.
                	temp = element.getChild( "Microseconds", element.getNamespace());
        	if( temp!=null)
        		{
        		microseconds=new UnsignedLong_DATETIME( temp);
        		}
                    
        }

        public void setMicroseconds (UnsignedLong_DATETIME microseconds)
            {
            this.microseconds=microseconds;
            }

        public UnsignedLong_DATETIME getMicroseconds (){ return microseconds;}

        public static Integer length(){ return 0;}
        @Override
        public String getName(){ return "MotoUTCTimestamp";}
}
