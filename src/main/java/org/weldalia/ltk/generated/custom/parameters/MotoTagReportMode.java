/*
 * Holds a single report-format value for a vendor Custom parameter and converts it between LLRP
 * bits and JDOM XML. Binary encoding writes vendor identifier, subtype and then the format, and
 * decodeBinarySpecific reads the same three fields back in that order. The XML form carries only
 * the format, under a fixed prefixed namespace. Constructors either set vendor identifier 161 and
 * subtype 122 directly or take both from decoded bits.
 */
package org.weldalia.ltk.generated.custom.parameters;

import org.apache.log4j.Logger;
import org.jdom.Content;
import org.jdom.Element;
import org.jdom.Namespace;
import org.weldalia.ltk.exceptions.InvalidLLRPMessageException;
import org.weldalia.ltk.exceptions.MissingParameterException;
import org.weldalia.ltk.generated.custom.enumerations.MotoReportFormat;
import org.weldalia.ltk.generated.parameters.Custom;
import org.weldalia.ltk.types.LLRPBitList;
import org.weldalia.ltk.types.UnsignedInteger;

/**
 * Moto tag report mode
 */
public  class MotoTagReportMode extends Custom
    {
    /**
     * The subtype set by the constructors. Binary decoding takes the subtype from the
     * input without comparing it with this value.
     */
    static final public int PARAMETER_SUBTYPE = 122;
    final private static Logger LOGGER = Logger.getLogger(MotoTagReportMode.class);
    
/**
 * The only payload; null until set or decoded, and XML encoding throws MissingParameterException
 * while it is null.
 */
protected MotoReportFormat reportFormat;


    public MotoTagReportMode()
        {
        vendorIdentifier = new UnsignedInteger(161);
        parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
        }

       

        /**
         * Vendor identifier and subtype come from the bits, not from the constants.
         */
        public MotoTagReportMode(LLRPBitList list)
        {

            decodeBinary(list);

        }

        /**
         * The identifiers are set here because decodeXML reads only the ReportFormat child.
         */
        public MotoTagReportMode(Element element)
                throws InvalidLLRPMessageException
        {
           
            vendorIdentifier = new UnsignedInteger(161);
            parameterSubtype = new UnsignedInteger(PARAMETER_SUBTYPE);
            decodeXML(element);

        }
        /**
         * Round-trips a generic Custom through its binary encoding, so any subtype it carries is
         * kept rather than checked.
         */
        public MotoTagReportMode(Custom custom)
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

            if (reportFormat == null )
                LOGGER.warn( " reportFormat not set");
            // The format follows the subtype directly with no reserved padding, so the payload is
            // exactly what MotoReportFormat encodes to.
            resultBits.append(reportFormat.encodeBinary());
            return resultBits;
            }


		@Override
		public Content encodeXML(String name, Namespace ns) {
			// Discards the caller's namespace and uses the fixed prefixed one for both the element
			// and its child.
			ns=Namespace.getNamespace("moto", "http://www.motorola.com/RFID/Readers/LLRP/1.0.1");
			final Element element = new Element(name, ns);
			
			if (reportFormat == null )
                {
                LOGGER.warn( " reportFormat not set");
                throw new MissingParameterException( " reportFormat not set");
                }
			
			element.addContent( reportFormat.encodeXML("ReportFormat", ns));


			return element;
			
		}
        @Override
        protected void decodeBinarySpecific(LLRPBitList binary)
        {
         // Starts at bit 0 with the vendor identifier; the width of the format field comes from
         // MotoReportFormat.length().
         int position = 0;

            vendorIdentifier = new UnsignedInteger(
            binary.subList(position,UnsignedInteger.length()));
            position += UnsignedInteger.length();
            parameterSubtype = new UnsignedInteger(
            binary.subList(position,UnsignedInteger.length()));
            position += UnsignedInteger.length();
            
           
            reportFormat = new MotoReportFormat(
            binary.subList(position,MotoReportFormat.length()));
            position += MotoReportFormat.length();
           

                }
        @Override
        public void decodeXML(Element element)
            throws InvalidLLRPMessageException
        {
        	Element temp=null;


                	// Searched in the element's own namespace; if the child is absent,
                	// reportFormat keeps its previous value, null on a new object.
                	temp = element.getChild( "ReportFormat", element.getNamespace());
        	if( temp!=null)
        		{
        		reportFormat=new MotoReportFormat( temp);
        		}
                    
        }

        public void setReportFormat (MotoReportFormat reportFormat)
            {
            this.reportFormat=reportFormat;
            }

        public MotoReportFormat getReportFormat (){ return reportFormat;}

        public static Integer length(){ return 0;}
        @Override
        public String getName(){ return "MotoTagReportMode";}
}
