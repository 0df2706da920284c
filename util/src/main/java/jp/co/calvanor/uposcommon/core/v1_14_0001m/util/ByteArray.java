package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import sun.io.Converters;

public class ByteArray {
    // code page
    public final static int CODE437 = 0;
    public final static int CODE850 = 1;
    public final static int CODE858 = 2;
    public final static int CODE860 = 3;
    public final static int CODE863 = 4;
    public final static int CODE865 = 5;
    public final static int CODE932 = 6;
    public final static int CODE936 = 7;
    public final static int CODE950 = 8;
    public final static int CODE852 = 9;
    public final static int CODE866 = 10;
    public final static int CODE1252 = 11;
    public final static int CODE999 = CODE1252;
    public final static int CODE_BLANK255 = 12;
    public final static int CODE_BLANK254 = 13;
    public final static int CODE_GB18030 = 14;

    ByteArrayOutputStream m_baosByteArray = new ByteArrayOutputStream();

    // Javaのコードページ
    private static String[] m_astrCodePageString = {
            "Cp437",
            "Cp850",
            "Cp858",
            "Cp860",
            "Cp863",
            "Cp865",
            "MS932",
            "GBK",
            "MS950",
            "Cp852",
            "Cp866",
            "Cp1252",
            "",
            "",
            "GB18030",
    };
    private static String m_strJdkVersion = "";
    private static String m_strOsName = "";

    protected int m_iCodePage = CODE437;

    static {
        changeCodePageString();

        String strFileName = "";
        boolean bReadFile = false;
        File objFile = null;

        try{
            strFileName = System.getProperty("java.home");
            strFileName = strFileName + File.separator + "lib" + File.separator + "CodePageInfo.property";
            objFile = new File(strFileName);
            if(objFile.exists()){
                bReadFile = true;
            }
        }catch(Exception ex){
        }

        if(bReadFile){
            ReadEncodeInfo(strFileName);
        }

    }

    protected static void ReadEncodeInfo(String strFileName){
        File objFile = null;
        FileReader objFileReader = null;
        LineNumberReader objReader = null;
        String strValue = "";
        ArrayList listEncodeData = new ArrayList();
        String[] astrData = null;
        int iIndex = 0;
        int iID = 0;
        String strName = "";

        try{
            strValue = "";
            objFile = new File(strFileName);
            objFileReader = new FileReader(objFile);
            objReader = new LineNumberReader(objFileReader);
            do{
                strValue = objReader.readLine();
                if(strValue != null){
                    listEncodeData.add(strValue);
                }
            }while(strValue != null);

            for(int i = 0; i < listEncodeData.size(); i++){
                strValue = (String)listEncodeData.get(i);
                astrData = strValue.split("=");
                if(astrData.length == 2){
                    try{
                        iID = Integer.parseInt(astrData[0].trim());
                        strName = astrData[1].trim();
                    }catch(Exception ex){
                        continue;
                    }
                    iIndex = getCodePageIndex(iID);
                    if(iIndex >= 0){
                        m_astrCodePageString[iIndex] = strName;
                    }
                }
            }
        }catch(Exception ex){
        }finally{
            if(objReader != null){
                try{
                    objReader.close();
                }catch(IOException ex){
                }
            }
        }
    }

    /**
     * コードページ文字列を取得する。<br>
     *<br>
     * @param iIndex コードページのインデックス。
     * @return コードページ文字列。
     */
    public static String getCodePageString(int iIndex) {
        String strRet = "";
        try{
            strRet = m_astrCodePageString[iIndex];
        }catch(Exception ex){
            strRet = "";
        }
        return strRet;
    }

    /**
     * コードページの数値を取得する。<br>
     *<br>
     * 指定したコードページの各変換表でのインデックスを取得する<br>
     * @param iCodePageNumber コードページの数値。
     * @return 各変換表でのインデックス。
     */
    public static int getCodePageIndex( int iCodePageNumber) {
        int iRet = -1;
        switch (iCodePageNumber) {
            case 254:
                iRet = CODE_BLANK254;
                break;
            case 255:
                iRet = CODE_BLANK255;
                break;
            case 437:
                iRet = CODE437;
                break;
            case 850:
                iRet = CODE850;
                break;
            case 852:
                iRet = CODE852;
                break;
            case 858:
                iRet = CODE858;
                break;
            case 860:
                iRet = CODE860;
                break;
            case 863:
                iRet = CODE863;
                break;
            case 865:
                iRet = CODE865;
                break;
            case 866:
                iRet = CODE866;
                break;
            case 932:
                iRet = CODE932;
                break;
            case 936:
                iRet = CODE936;
                break;
            case 950:
                iRet = CODE950;
                break;
            case 999:
                iRet = CODE999;
                break;
            case 1252:
                iRet = CODE999;
                break;
            case 18030:
                iRet = CODE_GB18030;
                break;
        }

        return iRet ;
    }

    /**
     * JDKのバージョンに応じたコードページ文字列を取得する。<br>
     */
    private static void changeCodePageString() {
        double dVersion;

        if (!m_strOsName.equals("") && !m_strJdkVersion.equals("")) {
            return;
        }
        if (m_strOsName.equals("")) {
            m_strOsName = System.getProperty("os.name");
        }
        if (m_strJdkVersion.equals("")) {
            m_strJdkVersion = System.getProperty("java.version");
        }

        m_strOsName = m_strOsName.toLowerCase();

        if (m_strOsName.startsWith("win") != true) {
            m_astrCodePageString[CODE932] = "SJIS";
            m_astrCodePageString[CODE936] = "EUC_CN";
            m_astrCodePageString[CODE950] = "Big5";
            return;
        }

        if (m_strJdkVersion.length() < 3) {
            return;
        }

        dVersion = new Double(m_strJdkVersion.substring(0, 3)).doubleValue();
        if (dVersion >= 1.2) {
            return;
        }

        // JDK1.1の場合のコードページの設定を行う。

        //マイナーバージョンの確認を行う。
        char cMinor = '\u0000';
        try{
            cMinor = m_strJdkVersion.charAt(4);
        }catch(Throwable ex){
            m_astrCodePageString[CODE932] = "SJIS";
            m_astrCodePageString[CODE950] = "Big5";
            return;
        }

        if (cMinor < '8') {
            m_astrCodePageString[CODE932] = "SJIS";
            m_astrCodePageString[CODE950] = "Big5";
        } else {
            try{
                Class.forName("sun.io.CharToByteMS932");
            }catch(Throwable ex){
                m_astrCodePageString[CODE932] = "SJIS";
            }
        }

        //JDK1.1に対応する。
        String strEncodeName;

        strEncodeName = Converters.getDefaultEncodingName();
        m_astrCodePageString[CODE_BLANK254] = strEncodeName;
        m_astrCodePageString[CODE_BLANK255] = strEncodeName;
    }

    /**
     * 変換するコードページをセットする。<br>
     *<br>
     * @param iCodepage コードページのインデックス。
     */
    public void setCodePage(int iCodepage) {
        m_iCodePage = iCodepage;
    }

    /**
     * 変換に使用するコードページを取得する。<br>
     *<br>
     * @param なし。
     * @return コードページのインデックス。
     */
    public int getCodePage() {
        return (m_iCodePage);
    }

    /**
     * コンストラクタ。<br>
     *<br>
     * @param なし。
     */
    public ByteArray() {
    }

    /**
     * コンストラクタ。<br>
     *<br>
     * @param byData byteデータ。
     */
    public ByteArray(byte byData) {
        this(); // 何もせずに, まず構築.
        append(byData);
    }

    /**
     * コンストラクタ。<br>
     *<br>
     * @param abyData byte配列データ。
     */
    public ByteArray(byte[] abyData) {
        this(); // 何もせずに, まず構築.
        append(abyData);
    }

    /**
     * コンストラクタ。<br>
     *<br>
     * @param iData int型データ。
     */
    public ByteArray(int iData) {
        this(); // 何もせずに, まず構築.
        append(iData);
    }

    /**
     * コンストラクタ。<br>
     *<br>
     * @param cData char型データ。
     */
    public ByteArray(char cData) {
        this(); // 何もせずに, まず構築.
        append(cData);
    }

    /**
     * コンストラクタ。<br>
     *<br>
     * @param strData String型データ。
     */
    public ByteArray(String strData) {
        this(); // 何もせずに, まず構築.
        append(strData);
    }

    /**
     * 保持しているByteArrayのサイズを取得する。<br>
     *<br>
     * @param なし
     * @return 保持しているByteArrayのサイズ。
     */
    public int length() {
        return (m_baosByteArray.size());
    }

    /**
     * ByteArrayを取得する。<br>
     *<br>
     * @param なし
     * @return ByteArray。
     */
    public byte[] getBytes() {
        return (m_baosByteArray.toByteArray());
    }

    /**
     * byteデータを追加する。<br>
     *<br>
     * @param byData byte型のデータ。
     */
    public void append(byte byData) {
        byte[] abyNewArray = new byte[1];

        abyNewArray[0] = byData;
        m_baosByteArray.write(abyNewArray, 0, abyNewArray.length);
    }

    /**
     * byte配列データを追加する。<br>
     *<br>
     * @param abyData byte配列のデータ。
     */
    public void append(byte[] abyData) {
        m_baosByteArray.write(abyData, 0, abyData.length);
    }

    /**
     * int型のデータを追加する。データは1バイトのデータに変換する。<br>
     * int型のデータは0〜255の値でなければならない。255より大きい値は無視する。<br>
     *<br>
     * @param iData int型のデータ。
     */
    public void append(int iData) {
        if (iData > 255) {
            return;
        }

        //0<=data<128(DEC)の数値か判定する
        byte byNewData = 0;
        if (iData > 127) {
            byNewData = (byte)(iData - 256);
        } else {
            byNewData = (byte)iData;
        }

        append(byNewData);
    }

    /**
     * char型のデータを追加する。char型はユニコードと判断して処理する。<br>
     *<br>
     * @param cData char型のデータ。
     */
    public void append(char cData) {
        char[] acNewChar = new char[1];

        acNewChar[0] = cData;
        String strValue = new String(acNewChar);

        append(convertStringToByteArray(strValue));
    }

    /**
     * String型のデータを追加する。Stringのデータはそのまま設定されている文字コードで変換される。<br>
     *<br>
     * @param strData String型のデータ。
     */
    public void append(String strData) {
        append(convertStringToByteArray(strData));
    }

    /**
     * byteデータを挿入する。<br>
     *<br>
     * @param iOffset 挿入位置
     * @param byData byte型のデータ。
     */
    public void insert(int iOffset, byte byData) {
        byte[] abyTempByteArray = new byte[m_baosByteArray.size()];
        abyTempByteArray = m_baosByteArray.toByteArray();

        ByteArrayOutputStream baosNewByteArray = new ByteArrayOutputStream();
        baosNewByteArray.write(abyTempByteArray, 0, iOffset);
        byte[] abyNewArray = new byte[1];

        abyNewArray[0] = byData;
        baosNewByteArray.write(abyNewArray, 0, abyNewArray.length);
        baosNewByteArray.write(abyTempByteArray, iOffset,
                abyTempByteArray.length - iOffset);
        m_baosByteArray = null;
        m_baosByteArray = baosNewByteArray;
    }

    /**
     * byte配列データを挿入する。<br>
     *<br>
     * @param iOffset 挿入位置
     * @param abyData byte配列のデータ。
     */
    public void insert(int iOffset, byte[] abyData) {
        byte[] abyTempByteArray = new byte[m_baosByteArray.size()];
        abyTempByteArray = m_baosByteArray.toByteArray();

        ByteArrayOutputStream baosNewByteArray = new ByteArrayOutputStream();
        baosNewByteArray.write(abyTempByteArray, 0, iOffset);
        baosNewByteArray.write(abyData, 0, abyData.length);
        baosNewByteArray.write(abyTempByteArray, iOffset,
                abyTempByteArray.length - iOffset);
        m_baosByteArray = null;
        m_baosByteArray = baosNewByteArray;
    }

    /**
     * int型のデータを挿入する。データは1バイトのデータに変換する。<br>
     * int型のデータは0〜255の値でなければならない。255より大きい値は無視する。<br>
     *<br>
     * @param iOffset 挿入位置
     * @param iData int型のデータ。
     */
    public void insert(int iOffset, int iData) {
        if (iData > 255) {
            return;
        }

        //0<=data<128(DEC)の数値か判定する
        byte byNewData = 0;
        if (iData > 127) {
            byNewData = (byte)(iData - 256);
        } else {
            byNewData = (byte)iData;
        }

        insert(iOffset, byNewData);
    }

    /**
     * char型のデータを挿入する。char型はユニコードと判断して処理する。<br>
     *<br>
     * @param iOffset 挿入位置
     * @param cData char型のデータ。
     */
    public void insert(int iOffset, char cData) {
        char[] acNewChar = new char[1];

        acNewChar[0] = cData;
        String strValue = new String(acNewChar);

        insert(iOffset, convertStringToByteArray(strValue));
    }

    /**
     * String型のデータを挿入する。Stringのデータはそのまま設定されている文字コードで変換される。<br>
     *<br>
     * @param iOffset 挿入位置
     * @param strData String型のデータ。
     */
    public void insert(int iOffset, String strData) {
        insert(iOffset, convertStringToByteArray(strData));
    }

    /**
     * byteデータを指定の場所に設定する。<br>
     *<br>
     * @param iOffset 設定位置
     * @param byData byte型のデータ。
     */
    public void setAt(int iOffset, byte byData) {
        byte[] abyTempByteArray = new byte[m_baosByteArray.size()];
        abyTempByteArray = m_baosByteArray.toByteArray();

        abyTempByteArray[iOffset] = byData;
        ByteArrayOutputStream baosNewByteArray = new ByteArrayOutputStream();
        baosNewByteArray.write(abyTempByteArray, 0, abyTempByteArray.length);
        m_baosByteArray = null;
        m_baosByteArray = baosNewByteArray;
    }

    /**
     * int型のデータを指定の場所に設定する。データは1バイトのデータに変換する。<br>
     * int型のデータは0〜255の値でなければならない。255より大きい値は無視する。<br>
     *<br>
     * @param iOffset 設定位置
     * @param iData int型のデータ。
     */
    public void setAt(int iOffset, int iData) {
        if (iData > 255) {
            return;
        }

        //0<=data<128(DEC)の数値か判定する
        byte byNewData = 0;
        if (iData > 127) {
            byNewData = (byte)(iData - 256);
        } else {
            byNewData = (byte)iData;
        }

        setAt(iOffset, byNewData);
    }

    /**
     * byteデータを取得する。<br>
     *<br>
     * @param iIndex 配列の位置。
     * @return byte型のデータ。
     */
    public byte byteAt(int iIndex) {
        byte[] abyTempByteArray = new byte[m_baosByteArray.size()];
        abyTempByteArray = m_baosByteArray.toByteArray();

        return (abyTempByteArray[iIndex]);
    }

    /**
     * String型のデータをbyte配列に変換する。<br>
     * byte配列に変換される際にコードページが変換される。
     * UnicodeからCP850などへ変換する。<br>
     *<br>
     * @param strData string型のデータ。
     * @return byte配列データ。
     */
    private byte[] convertStringToByteArray(String strData) {
        byte[] abyNewData = new byte[0];
        char[] achNewData;

        if (m_iCodePage == CODE_BLANK255 || m_iCodePage == CODE_BLANK254) {
            achNewData = strData.toCharArray();
            abyNewData = new byte[achNewData.length];

            for (int i = 0; i < abyNewData.length; i++) {
                abyNewData[i] = (byte)achNewData[i];
            }
        } else {
            try {
                abyNewData = strData.getBytes(m_astrCodePageString[m_iCodePage]);
            } catch (UnsupportedEncodingException e) {
                abyNewData = strData.getBytes();
            }
        }

        return(abyNewData);
    }

    public static boolean EpsonCodePageString(String strEncodingName){
        if(strEncodingName.length() < 5){
            return false;
        }

        if("Epson".equals(strEncodingName.substring(0,5))){
            return true;
        }

        return false;
    }
}
