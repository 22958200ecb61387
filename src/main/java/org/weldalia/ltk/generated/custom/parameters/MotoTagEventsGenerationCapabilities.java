/*
 * Holds three capability values of a vendor Custom parameter (a version number and two flags) and
 * converts them between an LLRP bit list and JDOM XML. The binary form that encodeBinarySpecific
 * writes and decodeBinarySpecific reads back is, in order, vendor identifier, subtype, version,
 * the two flags and six reserved bits, so the two methods must keep that order in step. The XML
 * form carries only the three values, under a fixed prefixed namespace, and decodeXML fills
 * whichever of them are present. Constructors either set vendor identifier 161 and subtype 120
 * themselves or take both from decoded bits.
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.Bit;
import org.weldalia.ltk.types.BitList;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * Moto Tag events generation capabilities
 */
public  class MotoTagEventsGenerationCapabilities extends Custom
    {
    /**
     * The subtype written by the constructors below. decodeBinarySpecific takes the
     * subtype from the input bits and does not compare it with this value.
     */
    static final public int PARAMETER_SUBTYPE = 120;
    final private static Logger LOGGER = Logger.getLogger(MotoTagEventsGenerationCapabilities.class);
    
/**
 * Null until set or decoded; XML encoding throws MissingParameterException while it is null.
 */
protected UnsignedInteger version;
protected Bit canSelectTagEvents;
protected Bit canSelectTagReportingFormat;
/**
 * Six reserved bits written after the two flags; decoding skips over them instead of reading them
 * into this field, and they never appear in XML.
 */
private BitList reserved0= new BitList(6);


    /**
     * Builds an empty parameter with vendor identifier 161 and subtype 120; the three values stay
     * null until set.
     */
    public MotoTagEventsGenerationCapabilities()
        {
        vendorIdentifier = new UnsignedInteger(161);
        parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
        }

       

        /**
         * Sets no vendor identifier or subtype itself, so both come from the decoded bits and may
         * differ from the constants.
         */
        public MotoTagEventsGenerationCapabilities(LLRPBitList list)
        {

            decodeBinary(list);

        }

        /**
         * The identifiers are set here because decodeXML reads only the three values, not the
         * vendor identifier or subtype.
         */
        public MotoTagEventsGenerationCapabilities(Element element)
                throws InvalidLLRPMessageException
        {
           
            vendorIdentifier = new UnsignedInteger(161);
            parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
            decodeXML(element);

        }
        /**
         * Converts a generic Custom by encoding it to bits and decoding them again, so every
         * field, the subtype included, comes from its binary form without being checked.
         */
        public MotoTagEventsGenerationCapabilities(Custom custom)
        {
           
            decodeBinary(custom.encodeBinary());
            
        }

        @Override
        public LLRPBitList encodeBinarySpecific() {
            // Fields are appended in the same order that decodeBinarySpecific reads them back.
            LLRPBitList resultBits = new LLRPBitList();

            if (vendorIdentifier == null)
                LOGGER.warn(" vendorIdentifier not set");
            resultBits.append(vendorIdentifier.encodeBinary());

            if (parameterSubtype == null)
                LOGGER.warn(" parameterSubtype not set");
            resultBits.append(parameterSubtype.encodeBinary());

            if (version == null )
                LOGGER.warn( " version not set");
            resultBits.append(version.encodeBinary());

            if (canSelectTagEvents == null )
                LOGGER.warn( " canSelectTagEvents not set");
            resultBits.append(canSelectTagEvents.encodeBinary());

            if (canSelectTagReportingFormat == null )
                LOGGER.warn( " canSelectTagReportingFormat not set");
            resultBits.append(canSelectTagReportingFormat.encodeBinary());
            // The reserved bits go last, after the two flags, and close the parameter.
            resultBits.append(reserved0.encodeBinary());
            return resultBits;
            }


		@Override
		public Content encodeXML(String name, Namespace ns) {
			// The namespace argument is replaced, so the element and every child are written under
			// the fixed prefixed namespace whatever the caller passes.
			ns=Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");
			final Element element = new Element(name, ns);
			
			if (version == null )
                {
                LOGGER.warn( " version not set");
                // A null value ends XML encoding with MissingParameterException after the warning
                // is logged, so no partial element is returned.
                throw new MissingParameterException( " version not set");
                }
			
			element.addContent( version.encodeXML("Version", ns));

			if (canSelectTagEvents == null )
                {
                LOGGER.warn( " canSelectTagEvents not set");
                throw new MissingParameterException( " canSelectTagEvents not set");
                }
			
			element.addContent( canSelectTagEvents.encodeXML("CanSelectTagEvents", ns));

			if (canSelectTagReportingFormat == null )
                {
                LOGGER.warn( " canSelectTagReportingFormat not set");
                throw new MissingParameterException( " canSelectTagReportingFormat not set");
                }
			
			element.addContent( canSelectTagReportingFormat.encodeXML("CanSelectTagReportingFormat", ns));


			return element;
			
		}
        @Override
        protected void decodeBinarySpecific(LLRPBitList binary)
        {
         // Reads from bit 0, so the list must begin at the vendor identifier; each field moves
         // position on by its type's length.
         int position = 0;

            vendorIdentifier = new UnsignedInteger(
            binary.subList(position,UnsignedInteger.length()));
            position += UnsignedInteger.length();
            parameterSubtype = new UnsignedInteger(
            binary.subList(position,UnsignedInteger.length()));
            position += UnsignedInteger.length();
            
           
            version = new UnsignedInteger(
            binary.subList(position,UnsignedInteger.length()));
            position += UnsignedInteger.length();
           
            
           
            canSelectTagEvents = new Bit(
            binary.subList(position,Bit.length()));
            position += Bit.length();
           
            
           
            canSelectTagReportingFormat = new Bit(
            binary.subList(position,Bit.length()));
            position += Bit.length();
           
            // Moves past the six reserved bits without storing them; position is not used after
            // this.
            position += reserved0.length();

                }
        @Override
        public void decodeXML(Element element)
            throws InvalidLLRPMessageException
        {
        	Element temp=null;


                	// Children are looked up in the element's own namespace; an absent child
                	// leaves that field unchanged, which is null on a new object, so a later XML
                	// encode would throw.
                	temp = element.getChild( "Version", element.getNamespace());
        	if( temp!=null)
        		{
        		version=new UnsignedInteger( temp);
        		}
                    

                	temp = element.getChild( "CanSelectTagEvents", element.getNamespace());
        	if( temp!=null)
        		{
        		canSelectTagEvents=new Bit( temp);
        		}
                    

                	temp = element.getChild( "CanSelectTagReportingFormat", element.getNamespace());
        	if( temp!=null)
        		{
        		canSelectTagReportingFormat=new Bit( temp);
        		}
                    
        }

        public void setVersion (UnsignedInteger version)
            {
            this.version=version;
            }

        public void setCanSelectTagEvents (Bit canSelectTagEvents)
            {
            this.canSelectTagEvents=canSelectTagEvents;
            }

        public void setCanSelectTagReportingFormat (Bit canSelectTagReportingFormat)
            {
            this.canSelectTagReportingFormat=canSelectTagReportingFormat;
            }

        public UnsignedInteger getVersion (){ return version;}

        public Bit getCanSelectTagEvents (){ return canSelectTagEvents;}

        public Bit getCanSelectTagReportingFormat (){ return canSelectTagReportingFormat;}

        public static Integer length(){ return 0;}
        @Override
        public String getName(){ return "MotoTagEventsGenerationCapabilities";}
}
