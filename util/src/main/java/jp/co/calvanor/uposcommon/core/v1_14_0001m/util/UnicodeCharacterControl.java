/*
 * Builds, for each Unicode code point, the printer byte sequence that prints it, using entries
 * from a UPOS entry file. initializeInstance creates a fresh registry and loads every property
 * whose name starts with "Unicode_" into it. getCommand then wraps a registered sequence in
 * kanji-mode switches, and adds ESC R and ESC t commands that restore the caller's current
 * international charset and character table. initializeInstance must run before getCommand,
 * getRegistryCount, isWordChar or isRegistered, because those use m_objRegistryInfo, which is null
 * until then and becomes null again after deleteInstance.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import java.util.Vector;

import jp.co.calvanor.uposcommon.IllegalParameterException;
import jp.co.calvanor.uposcommon.util.UPOSEntry;

/**
 * Unicode文字列描画制御クラス。<br>
 * UPOSエントリファイルより、Unicode文字列描画用プロパティを取得し、<br>
 * Unicode文字列を描画（プリンタへ出力）するためのコマンドを作成する。<br>
 * <br>
 * 本クラスでは以下の機能を持つ。<br>
 * <br>
 * １．UPOSエントリファイルよりUnicode文字列描画用プロパティを取得し、<br>
 * 　　メモリ上に保持する機能<br>
 * 	　(メソッド: addCharacterInfo())<br>
 * <br>
 * ２．ユーザより渡された文字について、Unicode文字列描画用プロパティに基づき、<br>
 * 　　出力すべきコマンドを作成する機能<br>
 * 　　(メソッド: getCommand())<br>
 * <br>
 * 使用例)<br>
 * <pre>
 * UnicodeCharacterControl objUnicodeCharacterControl = new UnicodeCharacterControl();
 * objUnicodeCharacterControl.initializeInstance(m_objEntry);
 * objUnicodeCharacterControl.getCommand(0x20,57, 1, 17);	//(iCode, iCurrentICS, iPageNumber, iKanjiMode);
 * </pre>
 *
 */
public class UnicodeCharacterControl
{


	//! \brief Unicodeプロパティ登録情報
	protected UnicodeCharacterRegistryInfo	m_objRegistryInfo = null;

	//! \brief Unicodeエントリキーヘッダ
	public final static String	ENTRY_KEYNAME_HEADER		= "Unicode_";

	//! \brief エントリデータ区切り文字
	public final static String	ENTRY_SEPARATE_TOKEN		= ",";



	//***************************************************************************
	// 基本メソッド
	//***************************************************************************
	/**
	 *	初期化。<br>
	 *
	 *	@param objEntry		UPOSエントリファイルアクセス用オブジェクト
	 *
	 *	@throws IllegalParameterException
	 *		引数に誤りがあることを示す例外。<br>
	 *		以下の場合に発生する。<br>
	 *		<ul>
	 *		<li>objEntryがnullの場合
	 *		</ul>
	 *
	 */
	public synchronized void initializeInstance(UPOSEntry objEntry)
	throws IllegalParameterException
	{
		
		if( objEntry == null ){
			throw new IllegalParameterException(1004, "objEntry");
		}
			
		//PROPERTY登録情報オブジェクト生成/初期化（関連クラス作成含む）
		m_objRegistryInfo = new UnicodeCharacterRegistryInfo();
		// Each call replaces the registry, so re-initializing drops every entry loaded earlier.
		m_objRegistryInfo.initializeInstance();

		//エントリよりPROPERTY情報登録
		this.addCharacterInfo(objEntry);
		
	}


	/**
	 *	終了。<br>
	 */
	public synchronized void deleteInstance()
	{
		//PROPERTY登録情報オブジェクト削除
		if( m_objRegistryInfo != null )
		{
			m_objRegistryInfo.deleteInstance();
			// Because of the null check above, a second deleteInstance call does nothing.
			m_objRegistryInfo = null;
		}
	}


	/**
	 *	PROPERTY情報登録件数を取得する。<br>
	 *
	 *	@return PROPERTY情報件数
	 *
	 */
	public synchronized int getRegistryCount()
	{
		//PROPERTY登録情報件数取得
		return m_objRegistryInfo.getCount();
	}


	/**
	 *	コマンドを取得する。<br>
	 *
	 *	@param iCode			文字コード（UTF-32）
	 *	@param iCurrentICS		現在の国別文字情報。
	 *	@param iPageNumber		現在の文字テーブルID。
	 *	@param iKanjiMode		現在の漢字モード状態。
	 *
	 *	@return コマンド。
	 */
	public synchronized byte[] getCommand(int iCode, int iCurrentICS, int iPageNumber, int iKanjiMode)
	{

		// The output order is: kanji switch for this character, the registered bytes, ESC R with
		// iCurrentICS, ESC t with iPageNumber, then the kanji mode that was in force before. The
		// registered bytes may change the charset or table, and the trailing commands put the
		// caller's state back.
		byte[]			abyCommand	= null;

		//コマンド生成用バッファ確保
		ByteArray objByteArray	= new ByteArray();
		
		//漢字モード対応
		if( iKanjiMode != UnicodeByteArray.KANJI_MODE_UNNECESSARY )
		{
			//漢字文字の発行情報か判断
			if( isWordChar(iCode) == false)
			{
				//漢字RESETコマンド追加
				objByteArray.append(getKANJIResetCommand());
			}
			else
			{
				//漢字コマンド追加
				objByteArray.append(getKANJISetCommand());
			}
		}
		
		//登録されていない文字の場合は追加しない
		try
		{
			// An exception from the registry adds nothing for the character, but the surrounding
			// mode and charset commands are still emitted.
			objByteArray.append(m_objRegistryInfo.getCommand(iCode));
		}
		catch(IllegalParameterException ex)
		{
		}
		
		//国別文字情報
		objByteArray.append(getCommandInternationalChar( iCurrentICS ));
		
		//文字テーブルID
		objByteArray.append(getCommandCharTable( iPageNumber ));
		
		
		
		//漢字モード機種の場合
		if( iKanjiMode != UnicodeByteArray.KANJI_MODE_UNNECESSARY )
		{
			
			//現在の状態にもとづき漢字モードを戻す
			if(iKanjiMode == UnicodeByteArray.KANJI_MODE_OFF)
			{
				objByteArray.append(getKANJIResetCommand());
			}
			else
			{
				// Any mode other than OFF, including KANJI_MODE_UNKNOWN, ends with FS &.
				objByteArray.append(getKANJISetCommand());	
			}
		}
			

		//コマンド取得
		abyCommand	= objByteArray.getBytes();

		return abyCommand;
	}


	/**
	 *	指定した文字が2バイトの文字かをチェックする。<br>
	 *
	 *	@param iCode		文字コード（UTF-32）
	 *
	 *	@return true 2バイトの文字（漢字単語文字）<br>
	 *			false 2バイトの文字なし
	 *
	 */
	public synchronized boolean isWordChar(int iCode)
	{
		boolean bRet = false;
		try
		{
			// If the registry throws, the method falls back to false, so getCommand sends FS .
			// first.
			bRet = m_objRegistryInfo.isWordChar(iCode);
		}catch(IllegalParameterException e)
		{
		}
		
		return bRet ;
	}


	/**
	 *	指定した文字が登録されているかを取得する。<br>
	 *
	 *	@param iCode		文字コード
	 *
	 *	@return true 文字コードの登録あり<br>
	 *			false 文字コードの登録なし
	 *
	 */
	public synchronized boolean isRegistered(int iCode){
		return m_objRegistryInfo.isRegistered(iCode);
	}


	//***************************************************************************
	// 内部主要ロジックメソッド
	//***************************************************************************
	/**
	 *	UPOSエントリファイルより、Unicode文字列描画用プロパティを取得し、<br>
	 *	保持する。<br>
	 *
	 *	@param objEntry	UPOSエントリファイルアクセス用オブジェクト
	 *
	 */
	protected void addCharacterInfo(UPOSEntry objEntry){

		String strUnicodeDataValue = "";
		String[] astrAllName	= null;
		try
		{		
			//全エントリ名を取得
			astrAllName			= objEntry.getPropertyNames();
		}
		catch(Exception ex)
		{
			return;	//0件登録
		}
		
		Vector vUnicodeKeyName = new Vector();	// 目的のキーを検索用
		int iCount = 0;
		
		// Unicode定義のキー名のみを抽出する。
		for (iCount = 0; iCount < astrAllName.length; iCount++)	{
			// The prefix "Unicode_" is eight characters long, which is why the code point is read
			// from substring(8, 12) below.
			if (astrAllName[iCount].startsWith(ENTRY_KEYNAME_HEADER)) {
				vUnicodeKeyName.add(astrAllName[iCount]); }
		}

		//１つずつUnicode定義を取り出して行く
		for( iCount = 0; iCount <= vUnicodeKeyName.size()-1; iCount++)	
		{
			String strKeyName = (String)vUnicodeKeyName.elementAt(iCount);
			
			int iCodePointNumber = 0;
			
			try
			{
				strUnicodeDataValue = objEntry.getStringValue(strKeyName);
			}
			catch(Exception ex)
			{
				continue;
			}			
			
			try
			{
				//キー名のヘッダ直後4桁（16進数）がコードポイント
				iCodePointNumber	= Integer.parseInt(strKeyName.substring(8, 12), 16);
			}
			catch(Exception ex)
			{
				continue;
			}

			// String.split drops trailing empty fields, so a value such as "7,16," yields two
			// fields and reaches the default case.
			String[] astrUnicodeData = strUnicodeDataValue.split(ENTRY_SEPARATE_TOKEN);

			//変数宣言
			int		iICS					= 0;
			int		iCodePageNumber			= 0;
			byte[]	abyData					= null;
			ByteArray objByteData			= new ByteArray();
			
			// One field holds the data only. Three fields hold the ICS, the code page and the
			// data. Any other field count skips the entry.
			switch(astrUnicodeData.length)
			{
				default:
					continue;
					
				case 1:
					abyData = parseBytes(convertByteData(astrUnicodeData[0]));
					break;
				
				case 3:
				// An empty ICS or code-page field leaves out that prefix command. A field that is
				// not a number skips the whole entry.
				if( astrUnicodeData[0].length() != 0  )
				{
					try {
						iICS = Integer.parseInt(astrUnicodeData[0]);
					}catch (Exception ex){
						continue;
					}
					objByteData.append(getCommandInternationalChar(iICS));
				}
				//コードページ番号は16進数ではなく10進数
				if( astrUnicodeData[1].length() != 0 )
				{
					try {
						iCodePageNumber = Integer.parseInt(astrUnicodeData[1]);
					}catch (Exception ex){
						continue;
					}
					objByteData.append(getCommandCharTable(iCodePageNumber));
				}
				
				// convertByteData drops the first two characters of the data field before
				// splitting it into bytes.
				abyData = parseBytes(convertByteData(astrUnicodeData[2]));
				break;
				
			}

			// The entry is registered only when the data field parsed to at least one byte; the
			// ESC R and ESC t prefixes alone are never stored.
			if(abyData != null)
			{
				//データ追加
				if(abyData.length != 0)
				{
					objByteData.append(abyData);
					m_objRegistryInfo.add(iCodePointNumber, objByteData.getBytes());
				}
			}
		}
	}
	
	/**
	 *	先頭2文字を除いた16進文字列を、2桁ずつ区切ったバイトデータ文字列に変換する。<br>
	 *
	 *	@param strData	iICS、コードページ、コマンドデータのいずれか
	 *
	 *	@return カンマ区切りのバイトデータ文字列（2文字未満の場合は空文字列）
	 *
	 */
	protected String convertByteData(String strData)
	{
		// Example: "0x1B40" becomes "1B40" and then "0x1B,0x40". "0xA" is padded to "0A" and gives
		// "0x0A". A field of two characters or fewer gives "", which parseBytes turns into null.
		String strTempData = ( strData.length() < 2 ) ? "" : strData.substring(2);
		String strOutputString = "";
		
		// データ長が偶数でない場合
		// 先頭に"0"を付加してパース時に引っかからないようにする
		if( strTempData.length() % 2 == 1 )	{  strTempData = "0".concat(strTempData);  }
		
		for(int iCount = 0; iCount < strTempData.length(); iCount += 2)	{
			strOutputString += "0x";
			strOutputString += strTempData.substring(iCount,iCount+2);
			if( iCount+2 < strTempData.length() ) { strOutputString += ","; }
		}
		
		return strOutputString;
	}

	/**
	 *	文字セット変更時の国別文字情報に対応したコマンドを取得する。<br>
	 *
	 *	@param iCountryCode		国別文字情報コード
	 *
	 *	@return 	コマンド
	 *
	 */
	protected byte[] getCommandInternationalChar(int iCountryCode)	{
		byte[] abyCommand = new byte[0];

		ByteArray objByteArray = new ByteArray();
		objByteArray.append("\u001B\u0052");	// ESC R
		// The code is appended after the two ESC R bytes, and the result is stored with the data
		// or sent by getCommand.
		objByteArray.append(iCountryCode);	
		abyCommand = objByteArray.getBytes();

		return abyCommand;
	}

	/**
	 *	文字テーブル変更に対応したコマンドを取得する。<br>
	 *
	 *	@param iPageNumber		コードページ番号
	 *
	 *	@return 	コマンド
	 *
	 */
	protected byte[] getCommandCharTable(int iPageNumber)	{
		byte[] abyCommand = new byte[0];

		ByteArray objByteArray = new ByteArray();
		objByteArray.append("\u001B\u0074");	// ESC t
		// Here the page number is the printer's table number, and it is not converted through the
		// code page index tables.
		objByteArray.append(iPageNumber);		
		abyCommand = objByteArray.getBytes();

		return abyCommand;
	}

	/**
	 * 漢字モード時発行コマンド生成
	 */
	protected byte[] getKANJISetCommand()	
	{
		byte[] abyCommand = new byte[0];
		ByteArray objByteArray = new ByteArray();
		
		// This is the same FS & sequence that UnicodeByteArray sends for 936 and 950. It does not
		// include the FS C 1 prefix used there for 932.
		objByteArray.append("\u001C\u0026");	// FS &

		abyCommand = objByteArray.getBytes();

		return abyCommand;
	}
	/**
	 * 漢字モードRESET時発行コマンド生成
	 */
	protected byte[] getKANJIResetCommand( )
	{
		byte[] abyCommand = new byte[0];
		ByteArray objByteArray = new ByteArray();

		objByteArray.append("\u001C\u002E");	// FS .

		abyCommand = objByteArray.getBytes();

		return abyCommand;
	}


	/**
	 * バイトデータ配列に変換する。<br>
	 *
	 *	@param strData	iICS、コードページ、コマンドデータのいずれか（カンマ区切り）
	 *
	 *	@return バイトデータ配列（空または形式不正の場合はnull）
	 *
	 */
	protected byte[] parseBytes(String strData){
		// Each token must be exactly "0x" followed by two hex digits. If any token fails, the
		// result is null, so a partly valid list such as "0x1B,0xG0" registers nothing.
		if (strData != null && strData.length()== 0) {
			return null;
		}
		
		byte byData = 0;
		String[] astrByteData	= strData.split(ENTRY_SEPARATE_TOKEN);
		byte[] abyArray = new byte[astrByteData.length];
		
		//NumberFormatExceptionチェック
		boolean bError			= false;	//エラー有無フラグ
		int i = 0, iSize = astrByteData.length;
		
		for( i = 0; i < iSize; i++ )//各要素の形式をチェックし、3文字目以降を16進数として変換
		{
			if( astrByteData[i].length() != 4)
			{
				bError = true;
				break;
			}
			if( !astrByteData[i].startsWith("0x") )
			{
				bError = true;
				break;
			}
			try
			{
				// Values from 0x80 to 0xFF parse as 128 to 255 and then wrap to negative bytes
				// with the same bit pattern; for example, "0xFF" becomes -1.
				byData = (byte)Integer.parseInt(astrByteData[i].substring(2, astrByteData[i].length()),16);
				abyArray[i] = byData;
			}
			catch ( Exception ex )
			{
				bError = true;
				break;
			}
		}
		return bError ? null : abyArray;
	}

}
