/*
 * Defines the fixed string keys used across the code, grouped by area: common statistics and
 * firmware, printer functions, line display, scanner, keylock, MSR, and port, serial, USB, Ether
 * and log settings. Nothing here runs; every member is a String literal. Many keys come in pairs,
 * a base key and an "Assem" key whose value is the base value plus the suffix "Assem". A few keys
 * in different groups hold the same value, so code that looks them up by value alone cannot tell
 * which constant was meant.
 */
package jp.co.calvanor.uposcommon;

/**
 * Fields declared in an interface are implicitly public, static and final, so each is a
 * compile-time constant. The compiler copies its value into every class that uses it, so changing
 * a value here only takes effect in classes recompiled against it. Classes can use the names
 * unqualified by implementing the interface or through a static import.
 */
public interface EpsonXMLConst {

    // 各サービスオブジェクト共通
    //-----------------------------------------------------------
    public static final String XML_FUNC_COMMON              = "Common";

    /**
     * Base key and its "Assem" partner: the partner's value is the base value with "Assem"
     * appended, so "Statistics" pairs with "StatisticsAssem". The same pairing runs through most
     * printer, display, scanner, keylock and MSR groups below, and renaming one side without the
     * other breaks the pair.
     */
    public static final String XML_COMMON_DVS               = "Statistics";
    public static final String XML_COMMON_DVS_ASSEM         = "StatisticsAssem";
    public static final String XML_COMMON_FIRM              = "Firmware";
    public static final String XML_COMMON_FIRM_ASSEM        = "FirmwareAssem";
    //-----------------------------------------------------------

    // uposServiceObject用
    //-----------------------------------------------------------
    // uposServiceObjectパッケージのバージョン取得用
    public static final String XML_SERVICE_PTR_VERSION      = "POSPrinterVersion";
    /**
     * Version keys, one per device kind, eight in all counting the printer key above. Each value
     * is the device name followed by "Version", so "MICR" gives "MICRVersion". None of them has an
     * "Assem" partner.
     */
    public static final String XML_SERVICE_MICR_VERSION     = "MICRVersion";
    public static final String XML_SERVICE_CHECK_VERSION    = "CheckScannerVersion";
    public static final String XML_SERVICE_DRW_VERSION      = "CashDrawerVersion";
    public static final String XML_SERVICE_DISP_VERSION     = "LineDisplayVersion";
    public static final String XML_SERVICE_SCAN_VERSION     = "ScannerVersion";
    public static final String XML_SERVICE_MSR_VERSION      = "MSRVersion";
    public static final String XML_SERVICE_KEYLOCK_VERSION  = "KeylockVersion";

    /**
     * Unlike the version keys above, these two carry no device name in their value and have no
     * "Assem" partner.
     */
    public static final String XML_SERVICE_VERSION          = "ServiceObjectVersion";
    public static final String XML_SERVICE_UPDATED_YEAR     = "UpdatedYear";

    /**
     * Printer function group names, ten including PrinterCommon. The MICR entry holds
     * "MICRDecode", the same value as XML_MICR_DECODE further down, so a value comparison treats
     * the two constants as one key; equal String literals are interned, so even == cannot tell
     * them apart.
     */
    public static final String XML_PTR_FUNC_COMMON          = "PrinterCommon";
    public static final String XML_PTR_FUNC_IMG             = "Image";
    public static final String XML_PTR_FUNC_BC              = "BarCode";
    public static final String XML_PTR_FUNC_CMD             = "PrinterCommand";
    public static final String XML_PTR_FUNC_INIT                = "PrinterInitialize";
    public static final String XML_PTR_FUNC_STATE               = "PrinterState";
    public static final String XML_PTR_FUNC_IO                  = "PrinterIO";
    public static final String XML_PTR_FUNC_MICR                = "MICRDecode";
    public static final String XML_PTR_FUNC_CS_IMAGE            = "CheckScannerImage";
    public static final String XML_PTR_FUNC_CS_SCAN             = "CheckScannerScan";

    /**
     * Exception keys, four bases and four "Assem" partners. Each Option key is its base plus
     * "Option", as in "UposException" and "UposExceptionOption", and the partner adds "Assem"
     * after that, giving "UposExceptionOptionAssem".
     */
    public static final String XML_PTR_IO_UPOS_EX           = "UposException";
    public static final String XML_PTR_IO_UPOS_EX_OP        = "UposExceptionOption";
    public static final String XML_PTR_IO_JPOS_EX           = "JposException";
    public static final String XML_PTR_IO_JPOS_EX_OP        = "JposExceptionOption";
    public static final String XML_PTR_IO_UPOS_EX_ASSEM     = "UposExceptionAssem";
    public static final String XML_PTR_IO_UPOS_EX_OP_ASSEM  = "UposExceptionOptionAssem";
    public static final String XML_PTR_IO_JPOS_EX_ASSEM     = "JposExceptionAssem";
    public static final String XML_PTR_IO_JPOS_EX_OP_ASSEM  = "JposExceptionOptionAssem";

    /**
     * Seven state keys (main, receipt, journal, slip, validation, slip reverse, ink), followed by
     * their seven "Assem" partners in the same order.
     */
    public static final String XML_PTR_STATE_MAIN               = "StateMain";
    public static final String XML_PTR_STATE_REC                = "StateReceipt";
    public static final String XML_PTR_STATE_JRN                = "StateJournal";
    public static final String XML_PTR_STATE_SLIP               = "StateSlip";
    public static final String XML_PTR_STATE_VALI               = "StateValidation";
    public static final String XML_PTR_STATE_SLIP_REV           = "StateSlipReverse";
    public static final String XML_PTR_STATE_INK                = "StateInk";
    public static final String XML_PTR_STATE_MAIN_ASSEM         = "StateMainAssem";
    public static final String XML_PTR_STATE_REC_ASSEM          = "StateReceiptAssem";
    public static final String XML_PTR_STATE_JRN_ASSEM          = "StateJournalAssem";
    public static final String XML_PTR_STATE_SLIP_ASSEM         = "StateSlipAssem";
    public static final String XML_PTR_STATE_VALI_ASSEM         = "StateValidationAssem";
    public static final String XML_PTR_STATE_SLIP_REV_ASSEM     = "StateSlipReverseAssem";
    public static final String XML_PTR_STATE_INK_ASSEM          = "StateInkAssem";

    /**
     * Four image keys, bases first and then their four "Assem" partners in the same order.
     */
    public static final String XML_PTR_IMAGE_PRINTBITMAP       = "PrintBitmap";
    public static final String XML_PTR_IMAGE_SETBITMAP         = "SetBitmap";
    public static final String XML_PTR_IMAGE_CMD_FACTORY       = "ImageCommandFactory";
    public static final String XML_PTR_IMAGE_CHK_IMG_FILE      = "CheckImageFile";
    public static final String XML_PTR_IMAGE_PRINTBITMAP_ASSEM = "PrintBitmapAssem";
    public static final String XML_PTR_IMAGE_SETBITMAP_ASSEM   = "SetBitmapAssem";
    public static final String XML_PTR_IMAGE_CMD_FACTORY_ASSEM = "ImageCommandFactoryAssem";
    public static final String XML_PTR_IMAGE_CHK_IMG_FILE_ASSEM = "CheckImageFileAssem";

    /**
     * Barcode keys come in three sets: unprefixed, "Rec" and "Slp". Each prefixed value is the
     * prefix placed before the unprefixed value, so "Rec" + "BarCodeCommandFactory" gives
     * "RecBarCodeCommandFactory". Every set holds two bases and two "Assem" partners.
     */
    public static final String XML_PTR_BC_CMD_FACTORY         = "BarCodeCommandFactory";
    public static final String XML_PTR_BC_CREATE_CMD          = "BarCodeCommandCreator";
    public static final String XML_PTR_BC_CMD_FACTORY_ASSEM   = "BarCodeCommandFactoryAssem";
    public static final String XML_PTR_BC_CREATE_CMD_ASSEM    = "BarCodeCommandCreatorAssem";

    public static final String XML_PTR_BC_REC_CMD_FACTORY        = "RecBarCodeCommandFactory";
    public static final String XML_PTR_BC_REC_CREATE_CMD         = "RecBarCodeCommandCreator";
    public static final String XML_PTR_BC_REC_CMD_FACTORY_ASSEM  = "RecBarCodeCommandFactoryAssem";
    public static final String XML_PTR_BC_REC_CREATE_CMD_ASSEM   = "RecBarCodeCommandCreatorAssem";

    public static final String XML_PTR_BC_SLP_CMD_FACTORY       = "SlpBarCodeCommandFactory";
    public static final String XML_PTR_BC_SLP_CREATE_CMD        = "SlpBarCodeCommandCreator";
    public static final String XML_PTR_BC_SLP_CMD_FACTORY_ASSEM = "SlpBarCodeCommandFactoryAssem";
    public static final String XML_PTR_BC_SLP_CREATE_CMD_ASSEM  = "SlpBarCodeCommandCreatorAssem";

    /**
     * Command keys form a grid of five roles (CommandSetter and the Normal, Transaction, Rotate
     * and PageMode creators) by four prefixes (none, "Jrn", "Rec", "Slp"). That gives twenty bases
     * here and twenty "Assem" partners in the later blocks. Adding a role or a prefix means adding
     * a base and a partner for each combination to keep the grid complete.
     */
    public static final String XML_PTR_CMD_CMD_SETTER           = "CommandSetter";
    public static final String XML_PTR_CMD_NORMAL                = "NormalCommandCreator";
    public static final String XML_PTR_CMD_TRANSACTION           = "TransactionCommandCreator";
    public static final String XML_PTR_CMD_ROTATE                = "RotateCommandCreator";
    public static final String XML_PTR_CMD_PAGE_MODE             = "PageModeCommandCreator";

    public static final String XML_PTR_CMD_JRN_CMD_SETTER        = "JrnCommandSetter";
    public static final String XML_PTR_CMD_JRN_NORMAL            = "JrnNormalCommandCreator";
    public static final String XML_PTR_CMD_JRN_TRANSACTION       = "JrnTransactionCommandCreator";
    public static final String XML_PTR_CMD_JRN_ROTATE            = "JrnRotateCommandCreator";
    public static final String XML_PTR_CMD_JRN_PAGE_MODE         = "JrnPageModeCommandCreator";

    public static final String XML_PTR_CMD_REC_CMD_SETTER        = "RecCommandSetter";
    public static final String XML_PTR_CMD_REC_NORMAL            = "RecNormalCommandCreator";
    public static final String XML_PTR_CMD_REC_TRANSACTION       = "RecTransactionCommandCreator";
    public static final String XML_PTR_CMD_REC_ROTATE            = "RecRotateCommandCreator";
    public static final String XML_PTR_CMD_REC_PAGE_MODE         = "RecPageModeCommandCreator";

    public static final String XML_PTR_CMD_SLP_CMD_SETTER        = "SlpCommandSetter";
    public static final String XML_PTR_CMD_SLP_NORMAL            = "SlpNormalCommandCreator";
    public static final String XML_PTR_CMD_SLP_TRANSACTION       = "SlpTransactionCommandCreator";
    public static final String XML_PTR_CMD_SLP_ROTATE            = "SlpRotateCommandCreator";
    public static final String XML_PTR_CMD_SLP_PAGE_MODE         = "SlpPageModeCommandCreator";

    /**
     * Partners follow the same role order and prefix order as the bases, each value being the base
     * value plus "Assem", so "JrnRotateCommandCreator" becomes "JrnRotateCommandCreatorAssem".
     */
    public static final String XML_PTR_CMD_CMD_SETTER_ASSEM      = "CommandSetterAssem";
    public static final String XML_PTR_CMD_NORMAL_ASSEM          = "NormalCommandCreatorAssem";
    public static final String XML_PTR_CMD_TRANSACTION_ASSEM     = "TransactionCommandCreatorAssem";
    public static final String XML_PTR_CMD_ROTATE_ASSEM          = "RotateCommandCreatorAssem";
    public static final String XML_PTR_CMD_PAGE_MODE_ASSEM       = "PageModeCommandCreatorAssem";

    public static final String XML_PTR_CMD_JRN_CMD_SETTER_ASSEM  = "JrnCommandSetterAssem";
    public static final String XML_PTR_CMD_JRN_NORMAL_ASSEM      = "JrnNormalCommandCreatorAssem";
    public static final String XML_PTR_CMD_JRN_TRANSACTION_ASSEM = "JrnTransactionCommandCreatorAssem";
    public static final String XML_PTR_CMD_JRN_ROTATE_ASSEM      = "JrnRotateCommandCreatorAssem";
    public static final String XML_PTR_CMD_JRN_PAGE_MODE_ASSEM   = "JrnPageModeCommandCreatorAssem";

    public static final String XML_PTR_CMD_REC_CMD_SETTER_ASSEM  = "RecCommandSetterAssem";
    public static final String XML_PTR_CMD_REC_NORMAL_ASSEM      = "RecNormalCommandCreatorAssem";
    public static final String XML_PTR_CMD_REC_TRANSACTION_ASSEM = "RecTransactionCommandCreatorAssem";
    public static final String XML_PTR_CMD_REC_ROTATE_ASSEM      = "RecRotateCommandCreatorAssem";
    public static final String XML_PTR_CMD_REC_PAGE_MODE_ASSEM   = "RecPageModeCommandCreatorAssem";

    public static final String XML_PTR_CMD_SLP_CMD_SETTER_ASSEM  = "SlpCommandSetterAssem";
    public static final String XML_PTR_CMD_SLP_NORMAL_ASSEM      = "SlpNormalCommandCreatorAssem";
    public static final String XML_PTR_CMD_SLP_TRANSACTION_ASSEM = "SlpTransactionCommandCreatorAssem";
    public static final String XML_PTR_CMD_SLP_ROTATE_ASSEM      = "SlpRotateCommandCreatorAssem";
    public static final String XML_PTR_CMD_SLP_PAGE_MODE_ASSEM   = "SlpPageModeCommandCreatorAssem";

    /**
     * ResponseAnalyzer has a single base and partner, with no prefixed variants.
     */
    public static final String XML_PTR_IO_RES_ANALYZE            = "ResponseAnalyzer";
    public static final String XML_PTR_IO_RES_ANALYZE_ASSEM      = "ResponseAnalyzerAssem";

    /**
     * Output and asynchronous thread keys for two paths, EndPrint and Transmit. Their four "Assem"
     * partners follow in the same order.
     */
    public static final String XML_PTR_IO_ENDPRINT_OUTPUT        = "EndPrintOutput";
    public static final String XML_PTR_IO_ENDPRINT_ASYNC_THREAD  = "EndPrintAsyncThread";
    public static final String XML_PTR_IO_TRANSMIT_OUTPUT        = "TransmitOutput";
    public static final String XML_PTR_IO_TRANSMIT_ASYNC_THREAD  = "TransmitAsyncThread";

    public static final String XML_PTR_IO_ENDPRINT_OUTPUT_ASSEM       = "EndPrintOutputAssem";
    public static final String XML_PTR_IO_ENDPRINT_ASYNC_THREAD_ASSEM = "EndPrintAsyncThreadAssem";
    public static final String XML_PTR_IO_TRANSMIT_OUTPUT_ASSEM       = "TransmitOutputAssem";
    public static final String XML_PTR_IO_TRANSMIT_ASYNC_THREAD_ASSEM = "TransmitAsyncThreadAssem";

    /**
     * The value here is "PrinterInitialization", while the function key XML_PTR_FUNC_INIT holds
     * "PrinterInitialize". They are distinct strings, so one cannot stand in for the other.
     */
    public static final String XML_PTR_INIT                      = "PrinterInitialization";
    public static final String XML_PTR_INIT_ASSEM                = "PrinterInitializationAssem";

    /**
     * Same value as XML_PTR_FUNC_MICR, so a lookup by the string "MICRDecode" matches both
     * constants.
     */
    public static final String XML_MICR_DECODE                   = "MICRDecode";
    public static final String XML_MICR_DECODE_ASSEM             = "MICRDecodeAssem";

    /**
     * Three check image and scanning keys, each directly followed by its "Assem" partner, unlike
     * the printer groups above that list all bases first.
     */
    public static final String XML_CHECK_IMAGE_CONVERT           = "CheckImageConverter";
    public static final String XML_CHECK_IMAGE_CONVERT_ASSEM     = "CheckImageConverterAssem";
    public static final String XML_CHECK_IMAGE_COMPONENT_FACTORY = "CheckImageComponentFactory";
    public static final String XML_CHECK_IMAGE_COMPONENT_FACTORY_ASSEM = "CheckImageComponentFactoryAssem";
    public static final String XML_CHECK_SCAN_CONTROL            = "CheckScanningControl";
    public static final String XML_CHECK_SCAN_CONTROL_ASSEM      = "CheckScanningControlAssem";
    //-----------------------------------------------------------

    // uposlineparser用
    //-----------------------------------------------------------
    public static final String XML_DISP_FUNC_GLYPH            = "DisplayGlyph";
    /**
     * The display function keys repeat values of the key constants below. XML_DISP_FUNC_GLYPH and
     * XML_DISP_GLYPH are both "DisplayGlyph", and this key and XML_DISP_DISPLAY_IMAGE are both
     * "DisplayImage". XML_DISP_FUNC_IO and XML_DISP_FUNC_WINDOW have no such twin.
     */
    public static final String XML_DISP_FUNC_IMG              = "DisplayImage";
    public static final String XML_DISP_FUNC_IO               = "DisplayIO";
    public static final String XML_DISP_FUNC_WINDOW           = "DisplayWindow";
    public static final String XML_DISP_GLYPH                   = "DisplayGlyph";
    public static final String XML_DISP_GLYPH_ASSEM             = "DisplayGlyphAssem";
    public static final String XML_DISP_DISPLAY_IMAGE           = "DisplayImage";
    public static final String XML_DISP_DISPLAY_IMAGE_ASSEM     = "DisplayImageAssem";
    public static final String XML_DISP_SET_IMAGE               = "SetImage";
    public static final String XML_DISP_SET_IMAGE_ASSEM         = "SetImageAssem";
    public static final String XML_DISP_PORT_CONTROL            = "DisplayPortControl";
    public static final String XML_DISP_PORT_CONTROL_ASSEM      = "DisplayPortControlAssem";
    public static final String XML_DISP_ANALYZE_DATA            = "AnalyzeTextData";
    public static final String XML_DISP_ANALYZE_DATA_ASSEM      = "AnalyzeTextDataAssem";
    /**
     * Text and graphic keys mirror each other. TextWindow, TextMarquee and TextTeletype stand
     * beside GraphicWindow, GraphicMarquee and GraphicTeletype, and each has an "Assem" partner
     * directly after it.
     */
    public static final String XML_DISP_TEXT_DISPLAY_DATA       = "TextDisplayData";
    public static final String XML_DISP_TEXT_DISPLAY_DATA_ASSEM = "TextDisplayDataAssem";
    public static final String XML_DISP_TEXT_WINDOW             = "TextWindow";
    public static final String XML_DISP_TEXT_WINDOW_ASSEM       = "TextWindowAssem";
    public static final String XML_DISP_TEXT_MARQUEE            = "TextMarquee";
    public static final String XML_DISP_TEXT_MARQUEE_ASSEM      = "TextMarqueeAssem";
    public static final String XML_DISP_TEXT_TELETYPE           = "TextTeletype";
    public static final String XML_DISP_TEXT_TELETYPE_ASSEM     = "TextTeletypeeAssem";
    public static final String XML_DISP_GRAPHIC_DISPLAY_DATA    = "GraphicDisplayData";
    public static final String XML_DISP_GRAPHIC_DISPLAY_DATA_ASSEM = "GraphicDisplayDataAssem";
    public static final String XML_DISP_GRAPHIC_WINDOW          = "GraphicWindow";
    public static final String XML_DISP_GRAPHIC_WINDOW_ASSEM    = "GraphicWindowAssem";
    public static final String XML_DISP_GRAPHIC_MARQUEE         = "GraphicMarquee";
    public static final String XML_DISP_GRAPHIC_MARQUEE_ASSEM   = "GraphicMarqueeAssem";
    public static final String XML_DISP_GRAPHIC_TELETYPE        = "GraphicTeletype";
    public static final String XML_DISP_GRAPHIC_TELETYPE_ASSEM  = "GraphicTeletypeeAssem";
    //-----------------------------------------------------------

    // uposlineparser用 （Scanner）
    //-----------------------------------------------------------
    public static final String XML_SCAN_FUNC_DECODE          = "ScannerDecode";
    /**
     * The function key value "ScannerDecode" and the decode key value "ScanDecode" differ, so they
     * name separate entries.
     */
    public static final String XML_SCAN_DECODE               = "ScanDecode";
    public static final String XML_SCAN_DECODE_ASSEM         = "ScanDecodeAssem";
    //-----------------------------------------------------------

    // uposlineparser用 （Keylock）
    //-----------------------------------------------------------
    public static final String XML_LOCK_FUNC_HOOK_DRIVER     = "KeylockHookDriver";
    /**
     * Same value "KeylockHookDriver" as XML_LOCK_FUNC_HOOK_DRIVER just above, so the function key
     * and the hook driver key resolve to one string.
     */
    public static final String XML_LOCK_HOOK_DRIVER               = "KeylockHookDriver";
    public static final String XML_LOCK_HOOK_DRIVER_ASSEM         = "KeylockHookDriverAssem";
    //-----------------------------------------------------------

    // uposlineparser用 （MSR）
    //-----------------------------------------------------------
    public static final String XML_MSR_FUNC_DECODE           = "MSRDecode";
    /**
     * XML_MSR_FUNC_HOOK_DRIVER and XML_MSR_HOOK_DRIVER share the value "MSRHookDriver". The decode
     * function key "MSRDecode" has no twin.
     */
    public static final String XML_MSR_FUNC_HOOK_DRIVER      = "MSRHookDriver";
    /**
     * Track keys follow "Track" + number + "Decode" for tracks 1 to 4, and each is followed by its
     * "Assem" partner.
     */
    public static final String XML_MSR_TRACK1              = "Track1Decode";
    public static final String XML_MSR_TRACK1_ASSEM        = "Track1DecodeAssem";
    public static final String XML_MSR_TRACK2              = "Track2Decode";
    public static final String XML_MSR_TRACK2_ASSEM        = "Track2DecodeAssem";
    public static final String XML_MSR_TRACK3              = "Track3Decode";
    public static final String XML_MSR_TRACK3_ASSEM        = "Track3DecodeAssem";
    public static final String XML_MSR_TRACK4              = "Track4Decode";
    public static final String XML_MSR_TRACK4_ASSEM        = "Track4DecodeAssem";
    public static final String XML_MSR_CHECKER             = "Checker";
    public static final String XML_MSR_CHECKER_ASSEM       = "CheckerAssem";
    public static final String XML_MSR_HOOK_DRIVER         = "MSRHookDriver";
    public static final String XML_MSR_HOOK_DRIVER_ASSEM   = "MSRHookDriverAssem";

    //-----------------------------------------------------------

    // 各サービスofbプロジェクトのuposcommonプロジェクト用(通信関連)
    //-----------------------------------------------------------
    public static final String XML_COMM_FUNC_SERIAL          = "Serial";
    /**
     * Communication function kinds are Serial, Parallel, USB, Ether and Keyboard, plus
     * CommunicationLog.
     */
    public static final String XML_COMM_FUNC_PARALLE         = "Parallel";
    public static final String XML_COMM_FUNC_USB             = "USB";
    public static final String XML_COMM_FUNC_ETHER           = "Ether";
    public static final String XML_COMM_FUNC_KB              = "Keyboard";
    public static final String XML_COMM_FUNC_LOG             = "CommunicationLog";

    public static final String XML_COMM_PORT_NAME            = "PortName";
    public static final String XML_COMM_IO_CLASS             = "IoClassName";
    /**
     * These partners break the suffix pattern. The class key "IoClassName" pairs with
     * "AssemblyName", and "InitStructName" pairs with "InitStructAssemblyName"; neither partner is
     * a value ending in "Assem".
     */
    public static final String XML_COMM_IO_CLASS_ASSEM       = "AssemblyName";
    public static final String XML_COMM_INIT_STRUCT          = "InitStructName";
    public static final String XML_COMM_INIT_STRUCT_ASSEM    = "InitStructAssemblyName";
    /**
     * Output keys come first, then input keys. Each side has a buffer size, two timeouts, a retry
     * time and a thread interval: Output and Transmit on the write side, Input and Receive on the
     * read side.
     */
    public static final String XML_COMM_OUT_BUFF_SIZE        = "OutputBufferSize";
    public static final String XML_COMM_OUT_TIMEOUT          = "OutputTimeout";
    public static final String XML_COMM_TRANSMIT_TIMEOUT     = "TransmitTimeout";
    public static final String XML_COMM_TRANSMIT_RETRY_TIME  = "TransmitRetryTime";
    public static final String XML_COMM_WRITE_THREAD_INTERVAL = "WriteThreadInterval";
    public static final String XML_COMM_IN_BUFF_SIZE         = "InputBufferSize";
    public static final String XML_COMM_IN_TIMEOUT           = "InputTimeout";
    public static final String XML_COMM_RECEIVE_TIMEOUT   = "ReceiveTimeout";                // 応答データコマンド指定
    public static final String XML_COMM_RECEIVE_RETRY_TIME= "ReceiveRetryTime";
    public static final String XML_COMM_READ_THREAD_INTERVAL = "ReadThreadInterval";
    /**
     * The value is "OfflineRetryIntervalTime", longer than the constant name suggests. The stored
     * string, not the constant name, is what gets used.
     */
    public static final String XML_COMM_OFFLINE_RETRY_TIME= "OfflineRetryIntervalTime";
    public static final String XML_COMM_OFFLINE_COUNT     = "OfflineCount";
    public static final String XML_COMM_STATE_THREAD_INTERVAL = "StatusThreadInterval";

    public static final String XML_COMM_LOG_OBJECT           = "LogObject";

    // シリアルI/F用ポートパラメータ
    public static final String XML_SERIAL_BAUD_RATE          = "BaudRate";
    /**
     * Serial port parameters are BaudRate, BitLength, Parity, StopBits and FlowType.
     */
    public static final String XML_SERIAL_BIT_LENGTH         = "BitLength";
    public static final String XML_SERIAL_PARITY             = "Parity";
    public static final String XML_SERIAL_STOP_BITS          = "StopBits";
    public static final String XML_SERIAL_FLOW_TYPE          = "FlowType";

    // USBI/F用ポートパラメータ
    public static final String XML_USB_OUT_PIPE              = "OutPipe";
    /**
     * The USB side has one key for each pipe direction, OutPipe and InPipe.
     */
    public static final String XML_USB_IN_PIPE               = "InPipe";

    // ETHER（TCP,UDP）I/F用ポートパラメータ
    public static final String XML_ETHER_TCP_PORT                   = "TcpPort";
    public static final String XML_ETHER_UDP_PORT                   = "UdpPort";
    public static final String XML_ETHER_UDP_RETRY_INTERVAL         = "UdpRetryIntervalTime";
    public static final String XML_ETHER_UDP_RETRY_COUNT            = "UdpRetryCount";
    public static final String XML_ETHER_UDP_TRANSMIT_TIMEOUT       = "UdpTransmitTimeout";
    /**
     * This constant's value is "UdpReceiveTimeout", not "UdpRetryTimeout", so callers get the
     * receive timeout key.
     */
    public static final String XML_ETHER_UDP_RETRY_TIMEOUT          = "UdpReceiveTimeout";

    // ログ出力用
    public static final String XML_COMM_LOG_FILE_NAME        = "LogFileName";
    /**
     * The file size key holds "LogMaxSize", so the constant name and the value differ.
     */
    public static final String XML_COMM_LOG_FILE_SIZE        = "LogMaxSize";
    public static final String XML_COMM_LOG_LEVEL            = "LogLevel";
    public static final String XML_COMM_LOG_CLASS_NAME       = "LogClassName";
    public static final String XML_COMM_LOG_ASSEM_NAME       = "LogAssemblyName";
    /**
     * Same value "Common" as XML_FUNC_COMMON at the top, so the two constants are interchangeable
     * by value.
     */
    public static final String XML_COMM_FUNCTION_COMMOM      = "Common";                // 共通情報
    public static final String XML_COMM_PORT_TYPE_NAME       = "PortInterfaceName";        // 接続種別
    //-----------------------------------------------------------

}
