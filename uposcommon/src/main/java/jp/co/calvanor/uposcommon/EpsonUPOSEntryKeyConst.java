/*
 * Collects, as String constants in one interface, the exact names of UPOS configuration entries:
 * shared device entries, firmware and statistics switches, entries for each device category (POS
 * printer, MICR, check scanner, cash drawer, display, scanner, keylock, MSR), and lower-level port
 * entries for serial, USB and Ethernet connections. The interface holds no methods, so a class can
 * implement it to use the names unqualified or refer to them through the interface name. Every
 * field is implicitly public, static and final. Each is a compile-time constant String, so its
 * value is inlined into every class compiled against it, and changing a value means rebuilding
 * those classes.
 */
package jp.co.calvanor.uposcommon;

/**
 * UPOSのEntry key.
 */
public interface EpsonUPOSEntryKeyConst
{
    // common entry definition
    public static final String EPSON_UPOS_CONFIG_FILE           = "ConfigurationFile";
    /**
     * The string values set the exact spelling a lookup must use. "deviceCategory" and
     * "jposVersion" in this group start with a lowercase letter while the other keys start
     * uppercase, so a case-sensitive comparison such as String.equals would not match a
     * differently capitalized form.
     */
    public static final String EPSON_UPOS_DEVICE_NAME           = "PhysicalDevice";
    public static final String EPSON_UPOS_DEVICE_DESCRIPTION    = "DeviceDesc";
    public static final String EPSON_UPOS_DEVICE_CATEGORY       = "deviceCategory";
    public static final String EPSON_UPOS_VERSION               = "jposVersion";
    
    //Statistic
    public static final String EPSON_UPOS_SUPPORT_STATS         = "SupportStatistics";

    // Firmware definition
    public static final String EPSON_UPOS_SUPPORT_FIRMWARE           = "SupportFirmware";
    /**
     * The firmware keys carry the Firm prefix in their values, while the switch that enables the
     * feature is named SupportFirmware, following the Support prefix also used by
     * SupportStatistics above and SupportBuzzer further down.
     */
    public static final String EPSON_UPOS_FIRM_PROGRESS_RANGE        = "FirmProgressRange";
    public static final String EPSON_UPOS_FIRM_RECORD_LOG            = "FirmRecordLog";
    public static final String EPSON_UPOS_FIRM_NOTIFY_ALL_PROGRESS_EVENTS = "FirmNotifyAllProgressEvents";
    public static final String EPSON_UPOS_FIRM_LOG_FILE_NAME         = "FirmLogFileName";
    public static final String EPSON_UPOS_FIRM_LOG_FILE_SIZE         = "FirmLogFileSize";

    // POSPrinter Entry
    public static final String EPSON_UPOS_PRN_PHYSICAL_PRINTER  = "PhysicalPrinterName";
    public static final String EPSON_UPOS_PRN_COMMON_INIT_RES_TIMEOUT   = "InitializeResponseTimeout";

    /**
     * InitializeResponseTimeout above and InitializeThreadTime here have no printer prefix in
     * their string values, unlike RecPaperSize or SlpReverseEject, so the strings themselves do
     * not mark them as printer entries.
     */
    public static final String EPSON_UPOS_PRN_COMMON_INIT_THREAD_TIME   = "InitializeThreadTime";
    public static final String EPSON_UPOS_PRN_COMMON_MEMORY_SWITCH      = "MemorySwitch";
    /**
     * DefaultSlpClampTime is one of four distinct slip clamp time keys in this interface,
     * alongside POSPrinterSlpClampTime, MICRSlpClampTime and CheckScannerSlpClampTime. Because the
     * four strings differ, one configuration can hold a separate value under each.
     */
    public static final String EPSON_UPOS_PRN_COMMON_SLP_CLAMP_TIME     = "DefaultSlpClampTime";

    public static final String EPSON_UPOS_PRN_OUTPUT_ERROR      = "OutputErrorOption";
    public static final String EPSON_UPOS_PRN_COMPLETE_TYPE     = "OutputCompleteType";
    public static final String EPSON_UPOS_PRN_ASYNC_PROCESS_SIZE        = "AsyncProcessingSize";
    /**
     * TwoByteCharacter is also the value of EPSON_UPOS_DISP_TWO_BYTES_CHAR further down, so both
     * constants name one and the same entry and a lookup by either returns the same setting.
     * Changing one string without the other would split them into two separate entries.
     */
    public static final String EPSON_UPOS_PRN_TWO_BYTES_CHAR    = "TwoByteCharacter";
    public static final String EPSON_UPOS_PRN_REC_PAPER_SIZE    = "RecPaperSize";
    public static final String EPSON_UPOS_PRN_TWO_COLOR         = "TwoColor";

    public static final String EPSON_UPOS_PRN_USED_NVRAM        = "UsedNVRAM";
    public static final String EPSON_UPOS_PRN_NVRAM_LEVEL       = "NVRAMControlLevel";

    public static final String EPSON_UPOS_PRN_U375_COMPATIBLE           = "U375Compatible";
    /**
     * The string stored for this constant is SlpReverseEject, and any lookup uses that value
     * rather than the constant's name.
     */
    public static final String EPSON_UPOS_PRN_SLIP_EJECT_SIDE           = "SlpReverseEject";

    public static final String EPSON_UPOS_PRN_REC_COLUMNS       = "RecMoreColumns";
    public static final String EPSON_UPOS_PRN_SLP_COLUMNS       = "SlpMoreColumns";

    public static final String EPSON_UPOS_PRN_PAGEMODE_EXT      = "PageModeExt";

    public static final String EPSON_UPOS_PRN_AUTO_POWER_OFF    = "AutoPowerOff";
    /**
     * PrinterTransmitTimeout is distinct from the port-level TransmitTimeout and from
     * UdpTransmitTimeout further down, so the printer entry and the port entries can be given
     * different values.
     */
    public static final String EPSON_UPOS_PRN_TRANSMIT_TIMEOUT  = "PrinterTransmitTimeout";
    public static final String EPSON_UPOS_PRN_DIRECTIO_EVENT_TIMEOUT    = "DirectIOEventTimeout";

    public static final String EPSON_UPOS_PRN_REC_NEAREND_SENSOR    = "RecNearEndSensor";
    public static final String EPSON_UPOS_PRN_CUSTOM1_COLOR     = "Custom1Color";
    public static final String EPSON_UPOS_PRN_HALF_TONE         = "Halftone";
    public static final String EPSON_UPOS_PRN_STAMP             = "Stamp";


    // Print Routine
    public static final String EPSON_UPOS_INTER_CHARACTER           = "UsedInterCharacterSet";

    // Model Specific
    public static final String EPSON_UPOS_PRN_PRESENT_CUTTER    = "Cutter";
    /**
     * Presence of a cutter and of a peeler are separate keys, and UsedPeeler is separate again
     * from Peeler, so a configuration can record that a peeler exists independently of whether it
     * is used.
     */
    public static final String EPSON_UPOS_PRN_PRESENT_PEELER    = "Peeler";
    public static final String EPSON_UPOS_PRN_USED_PEELER       = "UsedPeeler";
    public static final String EPSON_UPOS_PRN_REC_PAPER_TYPE    = "RecPaperType";
    public static final String EPSON_UPOS_PRN_SLP_CLAMP_TIME    = "POSPrinterSlpClampTime";
    public static final String EPSON_UPOS_PRN_KANJI_TWOWAYS_PRINT = "KanjiTwoWaysPrint";
    public static final String EPSON_UPOS_PRN_SUPPORT_BUZZER        = "SupportBuzzer";

    /**
     * There is one minimum module element key per station, journal, receipt and slip, each
     * distinguished only by its Jrn, Rec or Slp prefix in the string value.
     */
    public static final String EPSON_UPOS_PRN_JRN_BARCODE_MIN_MODULE = "JrnBarcodeMinimumModuleElement";
    public static final String EPSON_UPOS_PRN_REC_BARCODE_MIN_MODULE = "RecBarcodeMinimumModuleElement";
    public static final String EPSON_UPOS_PRN_SLP_BARCODE_MIN_MODULE = "SlpBarcodeMinimumModuleElement";

    // MICR Entry
    public static final String EPSON_UPOS_MICR_VERIFY_CD            = "VerifyCheckDigit";
    public static final String EPSON_UPOS_MICR_CHECK_TYPE           = "MICRType";
    /**
     * The MICR timeout key is ResponseTime, not a name with a MICR prefix, while the clamp time
     * key on the next line does carry the MICR prefix.
     */
    public static final String EPSON_UPOS_MICR_RES_TIMEOUT          = "ResponseTime";
    public static final String EPSON_UPOS_MICR_SLP_CLAMP_TIME       = "MICRSlpClampTime";

    // Check Scanner Entry
    public static final String EPSON_UPOS_CHECK_SHARP_WITH                = "SharpnessWith";
    public static final String EPSON_UPOS_CHECK_ROTATE_IMAGE              = "RotateImage";
    public static final String EPSON_UPOS_CHECK_STORE_MODE                = "DeviceStorageMode";
    public static final String EPSON_UPOS_CHECK_TRIM_MARGIN               = "TrimMargin";
    public static final String EPSON_UPOS_CHECK_PRESCAN                   = "PreScan";
    /**
     * The sharpness keys form two parallel sets of three, mono and grayscale, each with a center
     * weight, an edges weight and a table size. JPEG compression follows the same split with one
     * key per image type.
     */
    public static final String EPSON_UPOS_CHECK_SHARP_MONO_TB_CENTER      = "SharpnessMonoCenterWeight";
    public static final String EPSON_UPOS_CHECK_SHARP_MONO_TB_EDGES       = "SharpnessMonoEdgesWeight";
    public static final String EPSON_UPOS_CHECK_SHARP_MONO_TB_SIZE        = "SharpnessMonoTableSize";
    public static final String EPSON_UPOS_CHECK_SHARP_GRAY_TB_CENTER      = "SharpnessGrayScaleCenterWeight";
    public static final String EPSON_UPOS_CHECK_SHARP_GRAY_TB_EDGES       = "SharpnessGrayScaleEdgesWeight";
    public static final String EPSON_UPOS_CHECK_SHARP_GRAY_TB_SIZE        = "SharpnessGrayScaleTableSize";
    /**
     * Threshold, BlackThreshold, WhiteThreshold and the cropping threshold key are four
     * independent entries, so each can hold its own value.
     */
    public static final String EPSON_UPOS_CHECK_THRESHOLD                 = "Threshold";
    public static final String EPSON_UPOS_CHECK_BLACK_THRESHOLD           = "BlackThreshold";
    public static final String EPSON_UPOS_CHECK_WHITE_THRESHOLD           = "WhiteThreshold";
    public static final String EPSON_UPOS_CHECK_CROP_THRESHOLD            = "CropingThreshold";
    public static final String EPSON_UPOS_CHECK_JPEG_COMP_MONO            = "JPEGCompressMono";
    public static final String EPSON_UPOS_CHECK_JPEG_COMP_GRAY            = "JPEGCompressGrayScale";
    public static final String EPSON_UPOS_CHECK_READ_BINARY               = "ReadBinary";
    public static final String EPSON_UPOS_CHECK_READ_TIMEOUT              = "ReadTimeout";
    public static final String EPSON_UPOS_CHECK_RETRY_COUNT               = "RetryCount";
    public static final String EPSON_UPOS_CHECK_STORE_DIR                 = "StorageDirectory";
    public static final String EPSON_UPOS_CHECK_SLP_CLAMP_TIME            = "CheckScannerSlpClampTime";
    public static final String EPSON_UPOS_CHECK_CONTRAST_TYPE             = "ContrastType";
    public static final String EPSON_UPOS_CHECK_CONTRAST_RATIO            = "ContrastRatio";

    // CashDrawer Entry
    public static final String EPSON_UPOS_DRW_PIN_NO                      = "PinNumber";
    public static final String EPSON_UPOS_DRW_OPEN_PULSE_LEVEL            = "OpenPulseLevel";
    /**
     * The on time and off time of the drawer pulse are separate keys, distinguished by the
     * uppercase ON and OFF in their string values.
     */
    public static final String EPSON_UPOS_DRW_ON_TIME                     = "PulseONTime";
    public static final String EPSON_UPOS_DRW_OFF_TIME                    = "PulseOFFTime";
    public static final String EPSON_UPOS_DRW_WAIT_OPEN_TIMEOUT           = "OpenWaitTimeout";
    public static final String EPSON_UPOS_DRW_PULSE_STEP                  = "PulseStep";
    public static final String EPSON_UPOS_DRW_MULTIDRAWER_STATUS_SUPPORT  = "MultiDrawerStatusSupport";
    public static final String EPSON_UPOS_DRW_FORCESEND                   = "ForceSend";

    // Display Driver Entry
    public static final String EPSON_UPOS_DISP_CONNECTION_TYPE            = "ConnectionType";
    public static final String EPSON_UPOS_DISP_CHAR_MODE                  = "CharacterMode";
    /**
     * Same string as EPSON_UPOS_PRN_TWO_BYTES_CHAR, so the display and printer constants resolve
     * to one shared entry.
     */
    public static final String EPSON_UPOS_DISP_TWO_BYTES_CHAR             = "TwoByteCharacter";
    public static final String EPSON_UPOS_DISP_GRAPHIC_LOGICAL_AREA       = "GraphicWindowLogicalArea";
    /**
     * PrinterConfigurationFile is a different key from the common ConfigurationFile, so one
     * configuration can hold both names side by side.
     */
    public static final String EPSON_UPOS_DISP_PRINTER_CONFIG_FILE        = "PrinterConfigurationFile";

    // Scanner entry
    public static final String EPSON_UPOS_SCAN_USEPREFIX        = "UsePrefix";
    /**
     * The prefix and suffix constants map to the values Head and Term, not Prefix and Suffix,
     * while UsePrefix keeps the word Prefix in its value.
     */
    public static final String EPSON_UPOS_SCAN_PREFIX           = "Head";
    public static final String EPSON_UPOS_SCAN_SUFFIX           = "Term";
    /**
     * Each bar code symbology has its own key, with separate keys for the S forms and for the five
     * UPCD forms. JAN8 and JAN13 are distinct strings from EAN8 and EAN13, so a value stored under
     * one name is not found under the other.
     */
    public static final String EPSON_UPOS_SCAN_UPCA             = "UPCA";
    public static final String EPSON_UPOS_SCAN_UPCAS            = "UPCAS";
    public static final String EPSON_UPOS_SCAN_UPCE             = "UPCE";
    public static final String EPSON_UPOS_SCAN_UPCES            = "UPCES";
    public static final String EPSON_UPOS_SCAN_UPCD1            = "UPCD1";
    public static final String EPSON_UPOS_SCAN_UPCD2            = "UPCD2";
    public static final String EPSON_UPOS_SCAN_UPCD3            = "UPCD3";
    public static final String EPSON_UPOS_SCAN_UPCD4            = "UPCD4";
    public static final String EPSON_UPOS_SCAN_UPCD5            = "UPCD5";
    public static final String EPSON_UPOS_SCAN_JAN8             = "JAN8";
    public static final String EPSON_UPOS_SCAN_JAN13            = "JAN13";
    public static final String EPSON_UPOS_SCAN_EAN8             = "EAN8";
    public static final String EPSON_UPOS_SCAN_EAN8S            = "EAN8S";
    public static final String EPSON_UPOS_SCAN_EAN13            = "EAN13";
    public static final String EPSON_UPOS_SCAN_EAN13S           = "EAN13S";
    public static final String EPSON_UPOS_SCAN_EAN128           = "EAN128";
    public static final String EPSON_UPOS_SCAN_TF               = "TF";
    public static final String EPSON_UPOS_SCAN_ITF              = "ITF";
    public static final String EPSON_UPOS_SCAN_CODABAR          = "Codabar";
    public static final String EPSON_UPOS_SCAN_CODE39           = "CODE39";
    public static final String EPSON_UPOS_SCAN_CODE93           = "CODE93";
    public static final String EPSON_UPOS_SCAN_CODE128          = "CODE128";
    public static final String EPSON_UPOS_SCAN_OCRA             = "OCRA";
    public static final String EPSON_UPOS_SCAN_OCRB             = "OCRB";
    public static final String EPSON_UPOS_SCAN_PDF417           = "PDF417";
    public static final String EPSON_UPOS_SCAN_MAXICODE         = "MAXICODE";

    // Lock Entry
    public static final String EPSON_UPOS_LOCK_SCANCODE                     = "ScanCode";
    /**
     * KeyPositionMap, DeviceKeyPosition and DeviceKeyPositionMap are three separate entries, so
     * the map and device-side position settings do not share a value.
     */
    public static final String EPSON_UPOS_LOCK_KEYPOSITION_MAP              = "KeyPositionMap";
    public static final String EPSON_UPOS_LOCK_DEVICE_KEYPOSITION           = "DeviceKeyPosition";
    public static final String EPSON_UPOS_LOCK_DEVICE_KEYPOSITION_MAP       = "DeviceKeyPositionMap";
    public static final String EPSON_UPOS_LOCK_PORT_NAME_KEYLOCK            = "PortNameKeylock";

    // MSR Entry
    public static final String EPSON_UPOS_MSR_START_SENTINEL_1              = "Track1StartSentinel";
    /**
     * Together with the Track1 key above, there are start and end sentinel keys for tracks 1
     * through 4, eight in all, whose strings differ only in the track digit and in Start or End.
     */
    public static final String EPSON_UPOS_MSR_START_SENTINEL_2              = "Track2StartSentinel";
    public static final String EPSON_UPOS_MSR_START_SENTINEL_3              = "Track3StartSentinel";
    public static final String EPSON_UPOS_MSR_START_SENTINEL_4              = "Track4StartSentinel";
    public static final String EPSON_UPOS_MSR_END_SENTINEL_1                = "Track1EndSentinel";
    public static final String EPSON_UPOS_MSR_END_SENTINEL_2                = "Track2EndSentinel";
    public static final String EPSON_UPOS_MSR_END_SENTINEL_3                = "Track3EndSentinel";
    public static final String EPSON_UPOS_MSR_END_SENTINEL_4                = "Track4EndSentinel";
    public static final String EPSON_UPOS_MSR_GENERAL_FOOTER                = "GeneralFooter";
    public static final String EPSON_UPOS_MSR_THREAD_STOP_TIMEOUT           = "HookThreadStopTimeout";
    public static final String EPSON_UPOS_MSR_CHAR_INTERVAL_TIMEOUT         = "CharIntervalTimeout";
    public static final String EPSON_UPOS_MSR_KEYBOARD_TYPE                 = "KeyboardType";
    public static final String EPSON_UPOS_MSR_USE_SHIFT_INOUT               = "UseShiftInOut";

    // Internal common definition
    public static final String EPSON_UPOS_COMM_PORT_NAME            = "PortName";
    /**
     * The keys from here down are grouped as internal. Their values carry no device prefix, so one
     * set of port keys serves every device category.
     */
    public static final String EPSON_UPOS_COMM_PORT_TYPE            = "PortType";
    public static final String EPSON_UPOS_COMM_PORT_TYPE_NAME       = "PortInterfaceName";
    public static final String EPSON_UPOS_COMM_OUT_BUFF_SIZE        = "OutputBufferSize";
    public static final String EPSON_UPOS_COMM_OUT_TIMEOUT          = "OutputTimeout";
    public static final String EPSON_UPOS_COMM_QUEUE_TIMEOUT        = "QueuingOfflineTimeout";
    /**
     * Transmit and receive are handled symmetrically: each direction has its own buffer size,
     * timeout, retry time and thread interval key, so the output side and the input side can be
     * tuned independently.
     */
    public static final String EPSON_UPOS_COMM_TRANSMIT_TIMEOUT     = "TransmitTimeout";
    public static final String EPSON_UPOS_COMM_TRANSMIT_RETRY_TIME  = "TransmitRetryTime";
    public static final String EPSON_UPOS_COMM_WRITE_THREAD_INTERVAL= "WriteThreadInterval";
    public static final String EPSON_UPOS_COMM_IN_BUFF_SIZE         = "InputBufferSize";
    public static final String EPSON_UPOS_COMM_IN_TIMEOUT           = "InputTimeout";
    public static final String EPSON_UPOS_COMM_RECEIVE_TIMEOUT      = "ReceiveTimeout";
    public static final String EPSON_UPOS_COMM_RECEIVE_RETRY_TIME   = "ReceiveRetryTime";
    public static final String EPSON_UPOS_COMM_READ_THREAD_INTERVAL = "ReadThreadInterval";
    /**
     * OfflineRetryIntervalTime and OfflineCount are separate from the status thread interval on
     * the next line, so each can be set without affecting the others.
     */
    public static final String EPSON_UPOS_COMM_OFFLINE_RETRY_TIME   = "OfflineRetryIntervalTime";
    public static final String EPSON_UPOS_COMM_OFFLINE_COUNT        = "OfflineCount";
    public static final String EPSON_UPOS_COMM_STATE_THREAD_INTERVAL= "StatusThreadInterval";
    public static final String EPSON_UPOS_COMM_LOG_OBJECT           = "LogObject";

    // Internal Serial port definition
    public static final String EPSON_UPOS_SERIAL_BAUD_RATE          = "BaudRate";
    /**
     * The five serial keys cover the line settings: baud rate, data bit length, parity, stop bits
     * and flow control type.
     */
    public static final String EPSON_UPOS_SERIAL_BIT_LENGTH         = "BitLength";
    public static final String EPSON_UPOS_SERIAL_PARITY             = "Parity";
    public static final String EPSON_UPOS_SERIAL_STOP_BITS          = "StopBits";
    public static final String EPSON_UPOS_SERIAL_FLOW_TYPE          = "FlowType";

    // Internal USB definition
    public static final String EPSON_UPOS_USB_OUT_PIPE              = "OutPipe";
    /**
     * OutPipe and InPipe are separate keys, one naming the outgoing USB pipe and one the incoming
     * pipe.
     */
    public static final String EPSON_UPOS_USB_IN_PIPE               = "InPipe";

    // Internal Ethernet definition
    public static final String EPSON_UPOS_ETHER_TCP_PORT            = "TcpPort";
    /**
     * The TCP port and the UDP port are separate entries. The UDP keys that follow add a retry
     * interval, retry count and separate transmit and receive timeouts.
     */
    public static final String EPSON_UPOS_ETHER_UDP_PORT            = "UdpPort";
    public static final String EPSON_UPOS_ETHER_UDP_RETRY_INTERVAL  = "UdpRetryIntervalTime";
    public static final String EPSON_UPOS_ETHER_UDP_RETRY_COUNT     = "UdpRetryCount";
    public static final String EPSON_UPOS_ETHER_UDP_TRANSMIT_TIMEOUT= "UdpTransmitTimeout";
    /**
     * The value stored here is UdpReceiveTimeout, distinct from UdpTransmitTimeout above, and that
     * string, not the constant's name, is what a lookup matches.
     */
    public static final String EPSON_UPOS_ETHER_UDP_RETRY_TIMEOUT   = "UdpReceiveTimeout";
}
