/*
 * Builds port initialization structs for a device from XML configuration and a UPOS entry, and
 * maps raw port power readings to JavaPOS power states. The getIoStruct forms resolve an interface
 * name and device info, then hand off to createIoStruct, which loads the struct class named by
 * InitStructName and fills it through setMethodParameter. createLogStruct does the same for an
 * attached log struct when log info is supplied. Every setting goes through getValue, which tries
 * the entry, then the function section, then the plain key. The power methods first translate a
 * serial line bit for the flow type, then apply the power-reporting rules.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import jp.co.calvanor.pos.comm.v4_0001.PortHandlerInitStruct;
import jp.co.calvanor.pos.comm.v4_0001.PortInitStruct;
import jp.co.calvanor.pos.comm.v4_0001.PortLogStruct;
import jp.co.calvanor.pos.comm.v4_0001.SerialInitStruct;
import jp.co.calvanor.uposcommon.IllegalParameterException;
import jp.co.calvanor.uposcommon.util.UPOSEntry;
import jp.co.calvanor.uposcommon.util.UPOSEntryException;
import jp.co.calvanor.uposcommon.util.XML.BaseXMLDeviceInfo;
import jp.co.calvanor.uposcommon.util.XML.XMLParser;
import jp.co.calvanor.uposcommon.util.XML.XMLParserException;
import jpos.JposConst;

public class CommHelper {
    public static PortInitStruct getIoStruct(
        BaseXMLDeviceInfo xmlPortInfo) throws
        XMLParserException, IllegalParameterException, Exception {
        // The same device info is reused as log info only when its LogObject value is non-empty;
        // otherwise the null log info makes the two-argument form skip the log struct.
        if (xmlPortInfo == null) {
            throw new IllegalParameterException(JposConst.JPOS_E_ILLEGAL);
        }
        BaseXMLDeviceInfo xmlLogPortInfo = null;
        if ((xmlPortInfo.getValue("LogObject") != null) &&
            !xmlPortInfo.getValue("LogObject").equals("")) {
            xmlLogPortInfo = xmlPortInfo;
        }
        return getIoStruct(xmlPortInfo, xmlLogPortInfo);
    }
    public static PortInitStruct getIoStruct(
        BaseXMLDeviceInfo xmlPortInfo, BaseXMLDeviceInfo xmlLogPortInfo)
        throws XMLParserException, IllegalParameterException, Exception {
        PortInitStruct objIoStruct;
        if ( xmlPortInfo == null ) {
            throw new IllegalParameterException(
                1004,"xmlPortInfo");
        }
        String strInterfaceName = "Serial";
        // The interface name comes only from PortInterfaceName and names the XML section that
        // createIoStruct reads, or the base of its WIN_ or LINUX_ form.
        strInterfaceName = xmlPortInfo.getValue("PortInterfaceName");
        // A null entry means every setting is read from the XML alone, and createIoStruct skips
        // its printer pass.
        objIoStruct = createIoStruct(null,xmlPortInfo, strInterfaceName);
        if ( xmlLogPortInfo != null ) {
            objIoStruct.setLogStruct(createLogStruct(null, xmlLogPortInfo,
                "CommunicationLog"));
        }
        return objIoStruct;
    }
    public static PortInitStruct getIoStruct(
        UPOSEntry objEntry) throws
        Exception, UPOSEntryException, IllegalParameterException {
        PortInitStruct objIoStruct;
        if (objEntry == null) {
            throw new IllegalParameterException(
                1004,"objEntry");
        }
        // ConfigurationFile names the XML file parsed below.
        String strPortInfoFileName = objEntry.getStringValue("ConfigurationFile");
        String strInterfaceName = objEntry.getStringValue("PortInterfaceName");
        String strEPurasSupport = null;
        // Only the exact value TRUE swaps in LogicalPortInterfaceName; an exception while reading
        // either key is swallowed, leaving the PortInterfaceName value in force.
        try {
            strEPurasSupport = objEntry.getStringValue("EPurasSupport");
            if(strEPurasSupport != null && strEPurasSupport.equals("TRUE")){
                strInterfaceName = objEntry.getStringValue("LogicalPortInterfaceName");
            }

        }catch (Exception ex) {
        }
        // The file is parsed through the static executeParser before a new XMLParser is asked for
        // the device, the same order createIoStruct uses for the printer file.
        XMLParser.executeParser(strPortInfoFileName);
        String strDeviceName = objEntry.getStringValue("PhysicalDevice");
        XMLParser objReader = new XMLParser();
        BaseXMLDeviceInfo xmlPortInfo = objReader.getDeviceInfo(strDeviceName);

        objIoStruct = createIoStruct(objEntry,xmlPortInfo, strInterfaceName);
        // Unlike the XML-only forms, the log struct here also takes entry values first, because
        // the entry is passed on to createLogStruct.
        if((xmlPortInfo.getValue("LogObject") != null) &&
           !xmlPortInfo.getValue("LogObject").equals("")){
            objIoStruct.setLogStruct(createLogStruct(objEntry, xmlPortInfo,
                "CommunicationLog"));
        }
        return objIoStruct;
    }
    /**
     * Same flow as the entry-only form, except that the caller names the device to look up instead
     * of the PhysicalDevice key.
     */
    public static PortInitStruct getIoStruct(
        UPOSEntry objEntry, String strDeviceName) throws
        Exception, UPOSEntryException, IllegalParameterException {
        PortInitStruct objIoStruct;
         if ( objEntry == null ) {
            throw new IllegalParameterException(
                1004,"objEntry");
         }
         String strPortInfoFileName = objEntry.getStringValue("ConfigurationFile");
         String strInterfaceName = objEntry.getStringValue("PortInterfaceName");
         String strEPurasSupport = null;
         try {
             strEPurasSupport = objEntry.getStringValue("EPurasSupport");
             if(strEPurasSupport != null && strEPurasSupport.equals("TRUE")){
                 strInterfaceName = objEntry.getStringValue("LogicalPortInterfaceName");
             }
         }catch (Exception ex) {
         }
         XMLParser.executeParser(strPortInfoFileName);
         XMLParser objReader = new XMLParser();
         BaseXMLDeviceInfo xmlPortInfo = objReader.getDeviceInfo(strDeviceName);

         objIoStruct = createIoStruct(objEntry,xmlPortInfo, strInterfaceName);
         if((xmlPortInfo.getValue("LogObject") != null) &&
         !xmlPortInfo.getValue("LogObject").equals("")){
             objIoStruct.setLogStruct(createLogStruct(objEntry, xmlPortInfo,
                 "CommunicationLog"));
         }
         return objIoStruct;
    }
    public static PortInitStruct getIoStruct(
        String strInterfaceName, BaseXMLDeviceInfo xmlPortInfo, BaseXMLDeviceInfo xmlLogPortInfo)
        throws XMLParserException, IllegalParameterException, Exception {
        PortInitStruct objIoStruct;
        // The caller supplies the interface name directly, so there is no PortInterfaceName
        // lookup, and with no entry the printer pass is skipped.
        if ( ( strInterfaceName == null ) || ( xmlPortInfo == null ) ) {
            throw new IllegalParameterException(
                1004,"xmlPortInfo");
        }

        objIoStruct = createIoStruct(null,xmlPortInfo, strInterfaceName);
        if ( xmlLogPortInfo != null ) {
            objIoStruct.setLogStruct(createLogStruct(null, xmlLogPortInfo,
                "CommunicationLog"));
        }
        return objIoStruct;
    }
    /**
     * Builds and fills the port struct in up to two passes. Example on Windows with strFunction
     * Serial and no Serial section: the section becomes WIN_Serial, its InitStructName gives the
     * class, and each setter reads from WIN_Serial. With an entry, a second pass reads the
     * PrinterInfo section named after the printer, and any value found there calls the setter
     * again, overriding the first pass.
     */
    protected static PortInitStruct createIoStruct(UPOSEntry objEntry,
                                                   BaseXMLDeviceInfo xmlPortInfo,
                                                   String strFunction) throws
        XMLParserException, IllegalParameterException, Exception {
        String strInitStructName = "";
        Class objInitClass = null;
        Constructor objInitConstructor = null;
        PortInitStruct objPortInitStruct = null;
        Method[] aobjAllMethods = null;
        // Fall back to the OS-specific section when no generic one exists
        if(!xmlPortInfo.isFunction(strFunction)){
            String strOS = System.getProperty("os.name").toLowerCase();
            if(strOS.indexOf("windows") != -1){
                strFunction = "WIN_" + strFunction;
            }else{
                strFunction = "LINUX_" + strFunction;
            }
        }
        strInitStructName = getValue(strFunction, "InitStructName",
                                     objEntry, xmlPortInfo);
        // The named class must have a public no-argument constructor and extend PortInitStruct;
        // otherwise the load, the construction or the cast throws to the caller.
        objInitClass = Class.forName(strInitStructName);
        objInitConstructor = objInitClass.getConstructor(null);
        objPortInitStruct = (PortInitStruct) objInitConstructor.newInstance(
            null);

        // The method list is fetched once and reused for both passes.
        aobjAllMethods = objInitClass.getMethods();

        setMethodParameter(aobjAllMethods, objPortInitStruct, objEntry,
                           xmlPortInfo, strFunction);
        // Without an entry there is no device name to look up, so only the port settings apply.
        if (objEntry == null) {
            return objPortInitStruct;
        }
        String strDeviceName = null;
        try {
            strDeviceName = objEntry.getStringValue("PhysicalPrinterName");
        } catch (Exception ex) {
        }
        // PhysicalPrinterName wins when set; an empty or unreadable value falls back to
        // PhysicalDevice, whose read is not guarded and can throw.
        if (strDeviceName == null || strDeviceName.length() == 0) {
            strDeviceName = objEntry.getStringValue("PhysicalDevice");
        }

        // Apply printer-specific settings on top of the port settings
        XMLParser.executeParser(
            "epson/xml/Setting/PrinterInfo.xml");
        XMLParser objReader = new XMLParser();
        BaseXMLDeviceInfo xmlPrinterInfo = objReader.getDeviceInfo( "PrinterInfo");
        // Here the device name is the section name, so entry values still come first, and
        // printer-section values beat the plain keys of PrinterInfo.
        setMethodParameter(aobjAllMethods, objPortInitStruct, objEntry,
                           xmlPrinterInfo, strDeviceName);
        return objPortInitStruct;
    }
    /**
     * Builds the log struct the same way, but in one pass and without the OS-specific fallback:
     * values come from the CommunicationLog section or, when that is empty, from the plain keys.
     */
    protected static PortLogStruct createLogStruct(UPOSEntry objEntry,
                                                   BaseXMLDeviceInfo
                                                   xmlLogIoInfo,
                                                   String strFunction
        ) throws XMLParserException, IllegalParameterException, Exception {
        String strLogStructName = "";
        Class objLogClass = null;
        Constructor objLogConstructor = null;
        PortLogStruct objLogStruct = null;
        Method[] aobjAllMethods = null;

        strLogStructName = getValue(strFunction, "InitStructName", objEntry,
                                    xmlLogIoInfo);
        objLogClass = Class.forName(strLogStructName);
        objLogConstructor = objLogClass.getConstructor(null);
        objLogStruct = (PortLogStruct) objLogConstructor.newInstance(
            null);

        aobjAllMethods = objLogClass.getMethods();
        setMethodParameter(aobjAllMethods, objLogStruct, objEntry, xmlLogIoInfo,
                           strFunction);
        return objLogStruct;
    }
    // Invokes every setter (except setLogStruct) with the configured value of the matching key
    protected static void setMethodParameter(Method[] aobjMethds,
                                             Object objInstance,
                                             UPOSEntry objEntry,
                                             BaseXMLDeviceInfo xmlValues,
                                             String strFunction) throws
        XMLParserException, IllegalParameterException, Exception {
        String strParam = "";
        String strKeyName = "";
        Object[] objParam = null;
        Class[] objParamType = null;

        // getMethods also returns inherited public setters and lists them in no particular order,
        // so no setter may rely on another having run first.
        for (int i = 0; i < aobjMethds.length; i++) {
            strKeyName = aobjMethds[i].getName();
            if (strKeyName.startsWith("set") &&
                !strKeyName.equals("setLogStruct")) {
                // Dropping the set prefix gives the key, so setTimeout reads Timeout.
                strKeyName = strKeyName.substring(3, strKeyName.length());
                strParam = getValue(strFunction, strKeyName, objEntry,
                                    xmlValues);
                // An empty value leaves the setter uncalled, so the struct keeps its constructor
                // default.
                if (strParam.length() > 0) {
                    objParam = new Object[1];
                    objParam[0] = strParam;

                    objParamType = aobjMethds[i].getParameterTypes();
                    // Only an int first parameter is converted, e.g. "9600" becomes Integer 9600,
                    // which invoke unboxes. A non-numeric value throws NumberFormatException, and
                    // any other parameter type receives the raw String.
                    if (objParamType[0].toString().equals("int")) {
                        objParam[0] = new Integer(strParam);
                    }
                    aobjMethds[i].invoke(objInstance, objParam);
                }
            }
        }
    }
    // Entry value first, then the function section, then the plain key; never null
    protected static String getValue(String strFunction, String strKey,
                                     UPOSEntry objEntry,
                                     BaseXMLDeviceInfo xmlValues) {
        // An exception from the entry lookup counts as a miss. Only an empty section result, not a
        // null one, moves on to the plain key; a null raises an exception that is swallowed, and
        // the final check turns it into an empty string.
        String strValue = null;
        try {
            if(objEntry != null){
                strValue = objEntry.getStringValue(strKey);
            }
        } catch (Exception ex) {
        }
        try {
            if ((strValue == null || strValue.equals(""))
                && xmlValues != null) {
                strValue = xmlValues.getValue(strFunction, strKey);
                if (strValue.equals("")) {
                    strValue = xmlValues.getValue(strKey);
                }
            }
        } catch (Exception ex) {
        }
        if (strValue == null) strValue = "";
        return strValue;
    }
    /**
     * Picks a flow type before the shared mapping. Example: a SerialInitStruct with flow 2 and raw
     * status 0x02 gives serial state 3, which under JPOS_PR_ADVANCED becomes JPOS_PS_OFFLINE. A
     * PortHandlerInitStruct with port type 0 uses flow 1, or flow 2 for device type 2; anything
     * else reaches the mapping untranslated.
     */
    public static int getPowerStatus(int iPowerStatus, int iPowerReporting, PortInitStruct objInitStruct ){
        if (objInitStruct instanceof SerialInitStruct){
            return getPowerStatus(iPowerStatus,iPowerReporting,((SerialInitStruct)objInitStruct).getFlowType());
        }
        if (objInitStruct instanceof PortHandlerInitStruct){
            if(objInitStruct.getPortType() == 0){
                int iFlowType = 1;
                if(((PortHandlerInitStruct)objInitStruct).getDeviceType() == 2){
                    iFlowType = 2;
                }
                return getPowerStatus(iPowerStatus,iPowerReporting,iFlowType);
            }
        }
        return getUposPowerStatus(iPowerStatus,iPowerReporting);
    }
    /**
     * Uses the same dispatch as the power-status form, and every branch ends in the event mapping.
     */
    public static int getEventPowerStatus(int iPowerStatus, int iPowerReporting, PortInitStruct objInitStruct ){
        if (objInitStruct instanceof SerialInitStruct){
            return getEventPowerStatus(iPowerStatus,iPowerReporting,((SerialInitStruct)objInitStruct).getFlowType());
        }
        if (objInitStruct instanceof PortHandlerInitStruct){
            if(objInitStruct.getPortType() == 0){
                int iFlowType = 1;
                if(((PortHandlerInitStruct)objInitStruct).getDeviceType() == 2){
                    iFlowType = 2;
                }
                return getEventPowerStatus(iPowerStatus,iPowerReporting,iFlowType);
            }
        }
        return getUposEventPowerStatus(iPowerStatus,iPowerReporting);
    }
    /**
     * Composes the serial bit translation with the status mapping; flow values other than 1 or 2
     * pass the raw status straight through.
     */
    public static int getPowerStatus(int iPowerStatus, int iPowerReporting, int iFlow){
        return getUposPowerStatus(getSerialPowerStatus(iPowerStatus, iFlow),iPowerReporting);
    }
    public static int getEventPowerStatus(int iPowerStatus, int iPowerReporting, int iFlow){
        return getUposEventPowerStatus(getSerialPowerStatus(iPowerStatus, iFlow),iPowerReporting);
    }
    /**
     * Raw codes 0, 3 and 4 map to online, offline and off, and JPOS_PR_STANDARD merges 3 and 4
     * into JPOS_PS_OFF_OFFLINE. JPOS_PR_NONE or any other code yields JPOS_PS_UNKNOWN, as do 3 and
     * 4 under a level other than standard or advanced.
     */
    protected static int getUposPowerStatus(int iPowerStatus, int iPowerReporting){
        if (iPowerReporting == JposConst.JPOS_PR_NONE) {
            return JposConst.JPOS_PS_UNKNOWN;
        }
        int iStatus = JposConst.JPOS_PS_UNKNOWN;
        switch (iPowerStatus) {
            case 0:
                iStatus = JposConst.JPOS_PS_ONLINE;
                break;
            case 3:
                if (iPowerReporting == JposConst.JPOS_PR_STANDARD) {
                    iStatus = JposConst.JPOS_PS_OFF_OFFLINE;
                } else if (iPowerReporting == JposConst.JPOS_PR_ADVANCED) {
                    iStatus = JposConst.JPOS_PS_OFFLINE;
                }
                break;
            case 4:
                if (iPowerReporting == JposConst.JPOS_PR_STANDARD) {
                    iStatus = JposConst.JPOS_PS_OFF_OFFLINE;
                } else if (iPowerReporting == JposConst.JPOS_PR_ADVANCED) {
                    iStatus = JposConst.JPOS_PS_OFF;
                }
                break;
            default:
                break;
        }
        return iStatus;
    }
    /**
     * Differs from getUposPowerStatus in three ways: there is no JPOS_PR_NONE check, unknown codes
     * give JPOS_PS_OFF rather than unknown, and code 4 under JPOS_PR_ADVANCED stays at that
     * JPOS_PS_OFF default.
     */
    protected static int getUposEventPowerStatus(int iPowerStatus,
                                                int iPowerReporting) {
        int iStatus = JposConst.JPOS_PS_OFF;
        switch (iPowerStatus) {
            case 0:
                iStatus = JposConst.JPOS_PS_ONLINE;
                break;
            case 3:
                if (iPowerReporting == JposConst.JPOS_PR_STANDARD) {
                    iStatus = JposConst.JPOS_PS_OFF_OFFLINE;
                } else if (iPowerReporting == JposConst.JPOS_PR_ADVANCED) {
                    iStatus = JposConst.JPOS_PS_OFFLINE;
                }
                break;
            case 4:
                if (iPowerReporting == JposConst.JPOS_PR_STANDARD) {
                    iStatus = JposConst.JPOS_PS_OFF_OFFLINE;
                }
                break;
            default:
                break;
        }
        return iStatus;
    }
    // Maps the serial line bit of the given flow control type to a printer power state
    protected static int getSerialPowerStatus(int iPowerStatus,int iFlow){
        // Example: flow 1 with status 0x02 leaves bit 0x01 clear and gives 0 (online), while flow
        // 2 with the same status gives 3. Any other flow value returns the status unchanged.
        int iPower = iPowerStatus;
        if (iFlow == 1) {
            if ((iPowerStatus & 0x01) == 0x01) {
                iPower = 3;
            }else{
                iPower = 0;
            }
        }else if (iFlow == 2) {
            if ((iPowerStatus & 0x02) == 0x02) {
                iPower = 3;
            }else{
                iPower = 0;
            }
        }
        return iPower;
    }
    /**
     * Passes through only the standard and advanced levels; any other input reports JPOS_PR_NONE.
     */
    public static int GetCapPowerReporting(int iPowerReporting ){
        int iResult = JposConst.JPOS_PR_NONE;
        switch (iPowerReporting){
            case JposConst.JPOS_PR_STANDARD:
                iResult = JposConst.JPOS_PR_STANDARD;
                break;
            case JposConst.JPOS_PR_ADVANCED:
                iResult = JposConst.JPOS_PR_ADVANCED;
                break;
        }
        return iResult;
    }
    /**
     * Non-serial structs default to flow 1; unlike getPowerStatus, a PortHandlerInitStruct with
     * device type 2 does not get flow 2 here.
     */
    public static int getFlowType(PortInitStruct objInitStruct ){
        int iRet = 1;
        if (objInitStruct instanceof SerialInitStruct){
            iRet = ((SerialInitStruct)objInitStruct).getFlowType();
        }
        return iRet;
    }
}
