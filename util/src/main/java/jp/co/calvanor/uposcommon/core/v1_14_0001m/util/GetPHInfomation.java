package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import jp.co.calvanor.pos.comm.v4_0001.BasePortControl;
import jp.co.calvanor.pos.comm.v4_0001.PortHandlerIOStruct;
import jp.co.calvanor.pos.comm.v4_0001.PortHandlerInitStruct;
import jp.co.calvanor.uposcommon.IllegalParameterException;

public	class	GetPHInfomation {
	protected static String m_OperatingSystem = getOSName();
	protected static String m_CharacterCode	= getCharacterCode();
	protected static int	m_iNulllength = getNullLength();
	
	/**
	 @param	objPort	接続済みのポート制御オブジェクト
	 @return	有効状態フラグ
	*/
	public	static boolean	getOfflineCommandExecuteEnable(BasePortControl objPort)
	throws	IllegalParameterException {
		
		if (objPort == null)
			throw new IllegalParameterException(1004, "objPort");
		
		/* PortHandlerクラスのパラメータ構造体があるかどうか */
		if (!(objPort.getPortInitStruct() instanceof PortHandlerInitStruct))
			return	false;
		
		String	strNull = new String("\u0000");
		String	CharacterCode	= null;
		String	OperatingSystem	= null;
		int	iNulllength	= 1;
		
		OperatingSystem = System.getProperty("os.name");
		
		if (OperatingSystem.startsWith("Windows"))
			CharacterCode = "UTF-16LE";
		else
			CharacterCode = System.getProperty("file.encoding");
		
		
		/* Null文字の長さ(byte)を取得 */
		try {
			/* Null文字をCharacterCodeで変換 */
			iNulllength = strNull.getBytes(CharacterCode).length;
		} catch (Exception e) {
			iNulllength = 1;
		}
		
		boolean bAsyncMode = true;
		try {
			bAsyncMode = objPort.getAsyncMode();
			objPort.setAsyncMode(false);
		}
		catch (Exception e) {
		}
		
		boolean	bRet = false;
		try {
			/* オフラインコマンド実行可否を取得 */
			PortHandlerIOStruct	phis = GetPHInfomation.getDeviceInformation("TM.CustomValue.12", 0x4007000A, objPort);
			
			String	strExecuteEnable = "";
			try {
				strExecuteEnable = new String(phis.getRecvData(), 0, phis.getRecvByte()-iNulllength, CharacterCode);
			} catch (Exception e) {
				strExecuteEnable = "";
			}
			
			if ((strExecuteEnable.length() >= 1) && (strExecuteEnable.charAt(0) == 0x01)) {
				bRet = true;
			}
		}
		finally {
			try {
				objPort.setAsyncMode(bAsyncMode);
			}
			catch (Exception e) {
			}
		}
		return	bRet;
	}
	
	/**
	 @param	strSendData	DeviceValue
	 @param	iControl		DeviceManagerControl
	 @param	objPort	接続済みのポート制御オブジェクト
	 @return	送受信データを格納した構造体
	*/
	public	static PortHandlerIOStruct	getDeviceInformation(String strSendData, int iControl, BasePortControl objPort) {
		PortHandlerIOStruct phis = new PortHandlerIOStruct();
		byte[]	abySendData = null;
		
		try {
			strSendData = strSendData+"\u0000";
			abySendData = strSendData.getBytes(m_CharacterCode);
		} catch (Exception e) {
			abySendData = strSendData.getBytes();
		}
		
		/* バッファは(128-1)バイトまで(ヌルを含めた最大長) */
		byte[]	abyRecvBuffer= new byte[128-1];		/* 受信データバッファ */
		
		/* コマンドＩＤを設定 */
    	phis.setCommandID(iControl);
		/* 送信データのセット */
		phis.setSendData(abySendData, abySendData.length);
		/* 受信データのセット */
		phis.setRecvBuffer(abyRecvBuffer);
		/* 受信データのサイズのクリア */
		phis.setRecvByte(0);
		
		/* ポート制御オブジェクトが設定されていない場合、リターン */
		if (objPort	== null)
			return	phis;
		
		/* 元の同期モード値を保持する。 */
		boolean	bAsync = objPort.getAsyncMode();
		/* 同期モードを設定 */
		try {
			objPort.setAsyncMode(false);
		}
		catch	(Exception e) {
		}
		
		try {
			objPort.ioControl(phis);
		}
		catch (Exception e) {
		}
		finally {
			try {
				/* 同期モードを設定値に戻す */
				objPort.setAsyncMode(bAsync);
			}
			catch (Exception e) {
			}
		}
		
		return	phis;
	}

	/**
	 @param	objName	DeviceValue
	 @param	objValue	Value
	 @param	iControl		DeviceManagerControl
	 @param	objPort	接続済みのポート制御オブジェクト
	 @return	デバイスへ送信できた場合true、値が空または送信に失敗した場合false
	*/
	public	static boolean	setDeviceInformation(String objName, Object objValue, int iControl, BasePortControl objPort) {
		byte[] abySendDataName = null;
		byte[] abySendDataValue = null;
		
		boolean	bAsync = objPort.getAsyncMode();
		
		PortHandlerIOStruct	phis = new PortHandlerIOStruct();

		try {
			objPort.setAsyncMode(false);
		}
		catch (Exception e) {
		}
		
		// 名前をNull終端のバイト配列に変換
		try {
			abySendDataName = (objName + "\u0000").getBytes(m_CharacterCode);
		} catch (Exception e) {
			abySendDataName = objName.getBytes();
		}
		
		try {

			switch (iControl) {
			case	0x60040002:
				// 値のバイト配列をそのまま送信データとする
				if (objValue instanceof byte[]) {
					abySendDataValue = (byte[])objValue;
				}
				phis.setCommandID(iControl);
				phis.setSendData(abySendDataValue, abySendDataValue.length);
				phis.setRecvBuffer(null);
				break;
			case	0x6007000D:
				if (objValue instanceof Integer) {
					int	iValue =((Integer)objValue).intValue();
					abySendDataValue = new byte[2*2];
					abySendDataValue[0] = (byte)iValue;
					abySendDataValue[1] = (byte)(iValue>>8);
				}
				else if (objValue instanceof Long) {
					int	iValue =(int)((Long)objValue).longValue();
					abySendDataValue = new byte[4*2];
					abySendDataValue[0] = (byte)iValue;
					abySendDataValue[1] = (byte)(iValue>>8);
					abySendDataValue[2] = (byte)(iValue>>16);
					abySendDataValue[3] = (byte)(iValue>>24);
				}
				else if (objValue instanceof byte[]) {
					byte[] by;
					
					by = (byte[])objValue;
					if (by.length == 0)
						return false;
					abySendDataValue = (byte[])objValue;
				}
				// 名前を送信データ、値を受信バッファとして設定
				phis.setCommandID(iControl);
				phis.setSendData(abySendDataName, abySendDataName.length);
				phis.setRecvBuffer(abySendDataValue);
				break;
			case	0x6007000E:
				if (objValue instanceof Integer) {
					int	iValue =((Integer)objValue).intValue();
					abySendDataValue = new byte[2*2];
					abySendDataValue[0] = (byte)iValue;
					abySendDataValue[1] = (byte)(iValue>>8);
				}
				else if (objValue instanceof Long) {
					int	iValue =(int)((Long)objValue).longValue();
					abySendDataValue = new byte[4*2];
					abySendDataValue[0] = (byte)iValue;
					abySendDataValue[1] = (byte)(iValue>>8);
					abySendDataValue[2] = (byte)(iValue>>16);
					abySendDataValue[3] = (byte)(iValue>>24);
				}
				else if (objValue instanceof byte[]) {
					byte[] by;
					
					by = (byte[])objValue;
					if (by.length == 0)
						return false;
					abySendDataValue = (byte[])objValue;
				}
				// 名前を送信データ、値を受信バッファとして設定
				phis.setCommandID(iControl);
				phis.setSendData(abySendDataName, abySendDataName.length);
				phis.setRecvBuffer(abySendDataValue);
				break;
			case	0x6007000F:
				if (objValue instanceof String) {
					String	strValue = (String)objValue;
					
					if (strValue.length() == 0)
						return false;
					/* Null終端されていなければNullを付加して変換 */
					if (!strValue.endsWith("\u0000")) {
						try {
							abySendDataValue = (strValue + "\u0000").getBytes(m_CharacterCode);
						} catch (Exception e) {
							abySendDataValue = (strValue + "\u0000").getBytes();
						}
					}
					else {
						try {
							abySendDataValue = strValue.getBytes(m_CharacterCode);
						} catch (Exception e) {
							abySendDataValue = strValue.getBytes();
						}
					}
				}
				else if (objValue instanceof byte[]) {
					byte[] by;
					
					by = (byte[])objValue;
					if (by.length == 0)
						return false;
					abySendDataValue = (byte[])objValue;
				}
				// 名前を送信データ、値を受信バッファとして設定
				phis.setCommandID(iControl);
				phis.setSendData(abySendDataName, abySendDataName.length);
				phis.setRecvBuffer(abySendDataValue);
				break;
			default:
				break;
			}
			objPort.ioControl(phis);
			objPort.setAsyncMode(bAsync);
			return true;
		}
		catch	(Exception e) {
			return false;
		}
		finally {
			try {
				/* 同期モードを設定値に戻す */
				objPort.setAsyncMode(bAsync);
			}
			catch (Exception e) {
			}
		}
	}
	
	protected	static String	getOSName() {
		return	m_OperatingSystem==null ? System.getProperty("os.name") : m_OperatingSystem;
	}
	protected	static String	getCharacterCode() {
		if (m_CharacterCode != null)
			return	m_CharacterCode;

		if (m_OperatingSystem == null)
			m_OperatingSystem = getOSName();
		
		if (m_OperatingSystem.startsWith("Windows"))
			return "UTF-16LE";
		else
			return System.getProperty("file.encoding");
	}
	
	protected	static int	getNullLength() {
		if (m_iNulllength != 0)
			return	m_iNulllength;
		
		if (m_CharacterCode == null)
			m_CharacterCode = getCharacterCode();
		
		int	iLen = 0;
		String	strNull = new String("\u0000");
		
		try {
			iLen = strNull.getBytes(m_CharacterCode).length;
		} catch (Exception e) {
			iLen = 0;
		}
		
		return	iLen;
	}
	
}
