package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jp.co.calvanor.uposcommon.IllegalParameterException;

public class UnicodeByteArray extends ByteArray
{
	// 変換時にコードページを指定しない（Unicodeとして扱う）ことを示す値
	private static final int CODE_UNICODE = -1;

	//! \brief 漢字モード：未設定
	public static final int KANJI_MODE_UNKNOWN = -1;
	//! \brief 漢字モード：常時OFF
	public static final int KANJI_MODE_UNNECESSARY = 0;
	//! \brief 漢字モード：OFF
	public static final int KANJI_MODE_OFF = 1;
	//! \brief 漢字モード：ON
	public static final int KANJI_MODE_ON = 2;

	/******************************************
	private メンバ変数
	 *******************************************/
	//デバイス情報名
	private String		m_strDeviceInfoName = "";
	//国別文字情報、文字テーブル情報（0xFFFF:未指定）、漢字モードの状態
	private int 		m_iISetInfo = 0xffff;
	private int 		m_iTableInfo = 0xffff;
	private int			m_iKanjiMode = KANJI_MODE_UNKNOWN;
	private int			m_iTwoByteCharacter = 0;

	/******************************************
	コンストラクタ
	 *******************************************/
	public UnicodeByteArray()
	{
	}
	public UnicodeByteArray(byte byData)
	{
		append(byData);
	}
	public UnicodeByteArray(byte[] abyData)
	{
		append(abyData);
	}
	public UnicodeByteArray(int iData)
	{
		append(iData);
	}
	public UnicodeByteArray(char cData)
	{
		append(cData);
	}
	public UnicodeByteArray(String strData)
	{
		append(strData);
	}

	public int getISetInfo(){
		return m_iISetInfo;
	}
	public int getTableInfo(){
		return m_iTableInfo;
	}

	/******************************************
	public Methods
	 *******************************************/
	//デバイス情報名（Unicode変換情報の格納先テーブル名、又はuposentryファイルの機種名）設定
	public void setDeviceInfoName(String strName)
	{
		m_strDeviceInfoName = strName;
	}

	/**
	 * コードページ番号からインデックス番号を取得
	 * @param iCodePageNumber コードページ番号（10進数）
	 * @return インデックス番号（10進数）
	 */
	public static int getCodePageIndex(int iCodePageNumber)
	{
		int result;
		switch(iCodePageNumber)
		{
			case 437:
				result = CODE437;
				break;
			case 850:
				result = CODE850;
				break;
			case 858:
				result = CODE858;
				break;
			case 860:
				result = CODE860;
				break;
			case 863:
				result = CODE863;
				break;
			case 865:
				result = CODE865;
				break;
			case 932:
				result = CODE932;
				break;
			case 936:
				result = CODE936;
				break;
			case 950:
				result = CODE950;
				break;
			case 852:
				result = CODE852;
				break;
			case 866:
				result = CODE866;
				break;
			case 997:
				result = -1;
				break;
			case 999:
				result = CODE999;
				break;
			case 1252:
				result = CODE1252;
				break;
			case 255:
				result = CODE_BLANK255;
				break;
			case 254:
				result = CODE_BLANK254;
				break;
			case 18030:
				result = CODE_GB18030;
				break;
			default:
				result = iCodePageNumber;
				break;
		}
		return result;
	}

	/**
	 * インデックス番号からコードページ番号を取得
	 * @param iIndex インデックス番号（10進数）
	 * @return コードページ番号（10進数）
	 */
	public static int getIndexCodePage(int iIndex)
	{
		int result;
		switch(iIndex)
		{
			case CODE437:
				result = 437;
				break;
			case CODE850:
				result = 850;
				break;
			case CODE858:
				result = 858;
				break;
			case CODE860:
				result = 860;
				break;
			case CODE863:
				result = 863;
				break;
			case CODE865:
				result = 865;
				break;
			case CODE932:
				result = 932;
				break;
			case CODE936:
				result = 936;
				break;
			case CODE950:
				result = 950;
				break;
			case CODE852:
				result = 852;
				break;
			case CODE866:
				result = 866;
				break;
			case CODE999:
				result = 999;
				break;
			case CODE_BLANK255:
				result = 255;
				break;
			case CODE_BLANK254:
				result = 254;
				break;
			case CODE_GB18030:
				result = 18030;
				break;
			default:
				result = 997;
				break;
		}
		return result;
	}

	public void append_Unicode(String strData)
	throws IllegalParameterException
	{
		if((getCodePage() == 255) || (getCodePage() == 254))
		{
			//Unicode→Unicode時
			m_iTableInfo = 65535;	//0xFFFF:未指定
			m_iISetInfo = 65535;	//0xFFFF:未指定
			m_iKanjiMode = KANJI_MODE_UNKNOWN;

			append(strData);
		}
		else
		{
			int iCodePage = CODE_UNICODE;
			UnicodeToEscPosConverter uc = null;

			//漢字モード配慮
			if(m_iKanjiMode == KANJI_MODE_UNKNOWN || m_iKanjiMode == KANJI_MODE_ON)
			{
				append(createKANJIResetCommand());
			}

			if(strData.length() == 0)
				return;

			// 変換対象外のコードページの場合のみ、そのコードページを変換に渡す
			if((m_iCodePage != 255) && (m_iCodePage != 254))
			{
				uc = UnicodeConvManager.getConverter(m_strDeviceInfoName);
				if(uc.isConvertTargetCodePage(m_iCodePage) == false)
				{
					iCodePage = m_iCodePage;
				}
			}
			uc = UnicodeConvManager.getConverter(m_strDeviceInfoName);
			UnicodeConvStruct ucs = uc.ComvertData(strData, iCodePage);

			//現在と同じ国別文字情報・文字テーブルの場合、先頭の切替情報（5バイト）を省く
			if(ucs.getFirstIcharInfo() == m_iISetInfo)
			{
				byte[] baISetInfo = ucs.getICharInfo();
				if(baISetInfo.length > 0 )
				{
					byte[] tmpinfo = new  byte[baISetInfo.length -5];

					m_iISetInfo = ucs.getLastICharInfo();
					for(int i = 0; i < tmpinfo.length; i++ ){
						tmpinfo[i] = baISetInfo[i+5];
					}
					ucs.setICharInfo(tmpinfo);
				}
			}

			if(ucs.getFirstTableInfo() == m_iTableInfo){
				byte[] baTableInfo = ucs.getTableInfo();
					m_iTableInfo = ucs.getLastTableInfo();
					if(baTableInfo.length > 0 )	{
						byte[] tmpinfo = new  byte[baTableInfo.length -5];
						for(int i = 0; i < tmpinfo.length; i++ ){
							tmpinfo[i] = baTableInfo[i+5];
						}
						ucs.setTableInfo(tmpinfo);
					}
			}

			appendUnicodeConvertInfo(ucs);

			if(m_iKanjiMode != KANJI_MODE_UNNECESSARY)
			{
				m_iKanjiMode = KANJI_MODE_OFF;
			}

			//最後の文字テーブル・国別文字情報を保持
			if(ucs.getTableInfoCount() > 0)
				m_iTableInfo = ucs.getLastTableInfo();

			if(ucs.getICharInfoCount() > 0)
				m_iISetInfo = ucs.getLastICharInfo();
		}
	}

	public void append_Unicode(char cData)
	throws IllegalParameterException
	{
		//Unicode→Unicode時
		if((getCodePage() == 255) || (getCodePage() == 254))
		{
			m_iTableInfo = 65535;	//0xFFFF:未指定
			m_iISetInfo = 65535;	//0xFFFF:未指定
			m_iKanjiMode = KANJI_MODE_UNKNOWN;

			append(cData);
			return;
		}
		//漢字モード配慮
		if(m_iKanjiMode == KANJI_MODE_UNKNOWN || m_iKanjiMode == KANJI_MODE_ON)
		{
			append(createKANJIResetCommand());

		}


		char[] acNewChar = new char[1];
		acNewChar[0] = cData;

		int iCodePage = CODE_UNICODE;

		// 変換対象外のコードページの場合のみ、そのコードページを変換に渡す
		UnicodeToEscPosConverter uc = null;
		if((m_iCodePage != 255) && (m_iCodePage != 254))
		{
			uc = UnicodeConvManager.getConverter(m_strDeviceInfoName);
			if(uc.isConvertTargetCodePage(m_iCodePage) == false)
			{
				iCodePage = m_iCodePage;
			}
		}

		uc = UnicodeConvManager.getConverter(m_strDeviceInfoName);
		UnicodeConvStruct ucs = uc.ComvertData(new String(acNewChar), iCodePage);

		//現在と同じ国別文字情報・文字テーブルの場合、先頭の切替情報（5バイト）を省く
		if(ucs.getFirstIcharInfo() == m_iISetInfo)
		{
			byte[] baISetInfo = ucs.getICharInfo();
			if(baISetInfo.length > 0 )
			{
				//I-Setをとばす
				m_iISetInfo = ucs.getLastICharInfo();
				byte[]  tmpinfo = new byte[baISetInfo.length -5];
				for(int i = 0; i < tmpinfo.length; i++ ){
					tmpinfo[i] = baISetInfo[i+5];
				}
				ucs.setICharInfo(tmpinfo);
			}
		}

		if(ucs.getFirstTableInfo() == m_iTableInfo)	{
			byte[] baTableInfo = ucs.getTableInfo();
			if(baTableInfo.length > 0 )
			{
				m_iTableInfo = ucs.getLastTableInfo();
				byte[]  tmpinfo = new  byte[baTableInfo.length -5];
				for(int i = 0; i < tmpinfo.length; i++ ){
					tmpinfo[i] = baTableInfo[i+5];
				}
				ucs.setTableInfo(tmpinfo);
			}
		}

		appendUnicodeConvertInfo(ucs);

		if(m_iKanjiMode != KANJI_MODE_UNNECESSARY)
		{
			m_iKanjiMode = KANJI_MODE_OFF;
		}

		//最後の文字テーブル・国別文字情報を保持
		if(ucs.getTableInfoCount() > 0)
			m_iTableInfo = ucs.getLastTableInfo();

		if(ucs.getICharInfoCount() > 0)
			m_iISetInfo = ucs.getLastICharInfo();

	}

	protected void appendUnicodeConvertInfo(UnicodeConvStruct ucs)
	{
		boolean bBreak = false;
		byte[]  baNewData = new byte[0];
		int iCurrentPosition = 0;			// 解析中のUnicode変換情報バッファのカレントポジション。
		int iNextStart = 0;					// 解析中のUnicode変換情報の次の処理開始位置。
		int iNextStartTable = 0;
		int iNextStartIChar = 0;			// 次のUnicode変換情報（国別文字情報）の開始位置。
		int iTableIndex = 0;
		int iICharIndex = 0;
		int iOldTableIndex = -1;		// 前回に発行したテーブル情報のコマンドのインデックス。
		int iOldICharIndex = -1;		// 前回に発行したUnicode変換情報（国別文字情報）のコマンドのインデックス。
		while(bBreak == false)
		{
			if(iTableIndex < 0)
				iTableIndex = 0;
			if(iICharIndex < 0)
				iICharIndex = 0;
			byte[]  baTableInfo = ucs.getTableInfo(iTableIndex);
			byte[]  baICharInfo = ucs.getICharInfo(iICharIndex);
			byte[]  baESC_t_Command = null;
			byte[] baESC_R_Command = null;

			if(baTableInfo != null)
			{
				if(iTableIndex == 0 && iCurrentPosition == 0
						&& (baTableInfo[0] != 0x00 || baTableInfo[1] != 0x00
							|| baTableInfo[2] != 0x00 || baTableInfo[3] != 0x00)){
					iTableIndex--;//ループカウンタを補正
				}
				else if(iOldTableIndex == -1 || iTableIndex != iOldTableIndex){
					// ESC t n
					baESC_t_Command = new byte[3];
					baESC_t_Command[0] = 0x1b;
					baESC_t_Command[1] = 0x74;
					baESC_t_Command[2] = baTableInfo[4];
					append(baESC_t_Command);
					iOldTableIndex = iTableIndex;
				}
			}


			if(baICharInfo != null)
			{
				if(iOldICharIndex == -1 || iICharIndex != iOldICharIndex)
				{
					// ESC R n
					baESC_R_Command = new byte[3];
					baESC_R_Command[0] = 0x1b;
					baESC_R_Command[1] = 0x52;
					baESC_R_Command[2] = baICharInfo[4];
					append(baESC_R_Command);
					iOldICharIndex = iICharIndex;
				}


			}
			//次の切替情報を取得
			baTableInfo = ucs.getTableInfo(iTableIndex+1);
			baICharInfo = ucs.getICharInfo(iICharIndex+1);

			if(baTableInfo != null)
			{
				try{
				byte[] baOffset = new byte[4];
				System.arraycopy(baTableInfo,0,baOffset,0,4);
				ByteBuffer bb = ByteBuffer.allocate(baOffset.length);
				bb.order(ByteOrder.LITTLE_ENDIAN);
				bb.put(baOffset);
				iNextStartTable = bb.getInt(0);
				iNextStart = iNextStartTable;
				iTableIndex++;
				}catch(Exception ex){
					iNextStartTable = 0;
					}
			}

			if(baICharInfo != null)
			{
				try{
				byte[] baOffset = new byte[4];
				System.arraycopy(baICharInfo,0,baOffset,0,4);
				ByteBuffer bb = ByteBuffer.allocate(baOffset.length);
				bb.order(ByteOrder.LITTLE_ENDIAN);
				bb.put(baOffset);
				iNextStartIChar = bb.getInt(0);
				iNextStart = iNextStartIChar;
				iICharIndex++;
				}catch(Exception ex){
					iNextStartIChar = 0;
				}
			}


			if(baICharInfo != null && baTableInfo != null)
			{
				//先に来る切替位置を採用し、もう一方のカウンタを戻す
				if(iNextStartTable != iNextStartIChar)
				{
					if(iNextStartTable > iNextStartIChar)
					{
						iNextStart = iNextStartIChar;
						iTableIndex--;
					}
					else
					{
						iNextStart= iNextStartTable;
						iICharIndex--;
					}
				}
			}
			else if(baICharInfo != null){
					iNextStart = iNextStartIChar;
			}
			else if(baTableInfo != null){
				iNextStart = iNextStartTable;
			}

			if(null == baICharInfo && null == baTableInfo)
			{
				baNewData = new byte[ucs.getCommand().length-iCurrentPosition];
				bBreak = true;
			}
			else
			{
				baNewData = new byte[iNextStart-iCurrentPosition];
			}
			System.arraycopy(ucs.getCommand(),iCurrentPosition,baNewData,0,baNewData.length);
			//先頭先を更新
			iCurrentPosition = iNextStart;
			iNextStart = 0;
			append(baNewData);
		}
	}

	/**
	 * 指定したデバイスのUnicode変換機能の可否を返す。
	 * @param strDeviceName デバイス情報テーブル名
	 * @return boolean	= false:利用不可(No)
	 * 					= true :利用可(Yes)
	 */
	public static boolean EnabledModule(String strDeviceName, int[] iaUnicodeSupportBlankPage, int[] iaOutOfTargetPage)
	{

		UnicodeToEscPosConverter uc = UnicodeConvManager.getConverter(strDeviceName, iaUnicodeSupportBlankPage, iaOutOfTargetPage);
		if (uc.getHandle() > 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	/**
	 * 	文字を指定した漢字コード発行し出力する。<br>
	 * @param cData　　　漢字用の文字
	 * @param iKanjiSet 漢字に指定するコードページ（932、936、950）
	 * @throws IllegalParameterException
	 */
	public void append_Kanji(char cData, int iKanjiSet)
	throws IllegalParameterException
	{
		if((getCodePage() == 255) || (getCodePage() == 254))
		{
			m_iTableInfo = 65535;	//0xFFFF:未指定
			m_iISetInfo = 65535;	//0xFFFF:未指定
			m_iKanjiMode = KANJI_MODE_UNKNOWN;

			append(cData);
			return;
		}
		char[] acNewChar = new char[1];
		acNewChar[0] = cData;
		String strValue = new String(acNewChar);
		append_Kanji(strValue, iKanjiSet);
	}

	/**
	 * 	文字を指定した漢字コード発行し出力する。<br>
	 * @param strData　　　漢字用の文字
	 * @param iKanjiSet 漢字に指定するコードページ（932、936、950）
	 * @throws IllegalParameterException
	 */
	public void append_Kanji(String strData, int iKanjiSet)
	throws IllegalParameterException
	{
		if((getCodePage() == 255) || (getCodePage() == 254))
		{
			m_iTableInfo = 65535;	//0xFFFF:未指定
			m_iISetInfo = 65535;	//0xFFFF:未指定
			m_iKanjiMode = KANJI_MODE_UNKNOWN;

			append(strData);
			return;
		}
		if(m_iKanjiMode == KANJI_MODE_UNKNOWN || m_iKanjiMode == KANJI_MODE_OFF)
		{
			append(createKANJICommand(iKanjiSet));

		}
		String strEncodeID = "";

		switch(iKanjiSet)
		{
		case 932:
			strData = strData.replaceAll("", "");
			strEncodeID = "MS932";
			break;
		case 936:
			strEncodeID = "GBK";
			if(m_iTwoByteCharacter == 8)
			{
				strEncodeID = "GB18030";
			}
			break;
		case 950:
			strEncodeID = "MS950";
			break;
		}
		try{
			byte[] abyNewData = strData.getBytes(strEncodeID);  	//Unicodeからバイトコードに変換
			append(abyNewData);
			if(m_iKanjiMode != KANJI_MODE_UNNECESSARY)
			{
				m_iKanjiMode = KANJI_MODE_ON;
			}
		}catch(UnsupportedEncodingException ex){
		}
	}

	public void append(char cData)
	{
		char[] acNewChar = new char[1];
		acNewChar[0] = cData;
		String strValue = new String(acNewChar);

		append(convertStringToByteArray(strValue));
	}

	public void append(String strData)
	{
		append(convertStringToByteArray(strData));
	}

	// 各文字の下位8ビットをそのままバイトとして格納する
	private byte[] convertStringToByteArray(final String strData)
	{
		if(strData.length() == 0)
			return new byte[0];

		byte[] abyNewData = new byte[0];
		char[] achNewData = strData.toCharArray();
	    abyNewData = new byte[achNewData.length];
	    for(int i=0; i< abyNewData.length ;i++)
	    {
	    	abyNewData[i] = (byte)achNewData[i];
	    }
	    return abyNewData;
	}

	/**
	 * 漢字モード時発行コマンド生成
	 * @param iKanjiSet 漢字のコードページ
	 */
	protected byte[] createKANJICommand( int iKanjiSet )
	{
		String strKanjiJapan = "\u001C\u0043\u0001\u001C\u0026";	// FS C 1, FS &
		String strKanjiOther = "\u001C\u0026";	// FS &
		byte[] baCommand = null;

		if( iKanjiSet == 932 )
		{
			baCommand = strKanjiJapan.getBytes();
		}
		else if( iKanjiSet == 936 )
		{
			baCommand = strKanjiOther.getBytes();
		}
		else if( iKanjiSet == 950 )
		{
			baCommand = strKanjiOther.getBytes();
		}
		return baCommand;
	}

	/**
	 * 漢字モードRESET時発行コマンド生成
	 */
	protected byte[] createKANJIResetCommand( )
	{
		String strKanjiReset = "\u001C\u002E";	// FS .

		//漢字モードOFFに設定
		m_iKanjiMode = KANJI_MODE_OFF;

		//漢字RESETコマンド
		return strKanjiReset.getBytes();
	}

	/**
	 * 漢字モードを設定する。
	 */
	public void setKanjiMode(int iMode)
	{
		m_iKanjiMode = iMode;
	}

	/**
	 * 現在の漢字モードを取得する。
	 */
	public int getKanjiMode()
	{
		return m_iKanjiMode;
	}

	/**
	 * 国別文字情報を保持する。
	 * @param iInternationalCharset 設定する値
	 */
	public void setInternationalCharset(int iInternationalCharset)
	{
		m_iISetInfo = iInternationalCharset;
	}
	public int getInternationalCharset()
	{
		return m_iISetInfo;
	}

	/**
	 * 文字テーブル情報を保持する。
	 * @param iCharacterTable 設定する値
	 */
	public void setCharacterTable(int iCharacterTable)
	{
		m_iTableInfo = iCharacterTable;
	}
	public int getCharacterTable()
	{
		return m_iTableInfo;
	}

	/**
	 * 2バイト文字情報を保持する。
	 * @param iTwoByteCharacter 設定する値
	 */
	public void setTwoByteCharacter(int iTwoByteCharacter)
	{
		m_iTwoByteCharacter = iTwoByteCharacter;
	}

}
