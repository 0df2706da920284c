package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import java.util.Hashtable;

import jp.co.calvanor.uposcommon.IllegalParameterException;

/**
 * UnicodeCharacterRegistryInfoクラスは、
 * UnicodeCharacter毎のエスケープシーケンスを管理するクラスです。
 */
public class UnicodeCharacterRegistryInfo {
	
	/**
	 * 登録情報を格納するHashtable。
	 */
	protected Hashtable m_objTable = null;

	/**
	 * UnicodeCharacterRegistryInfoクラスの初期化を行います。
	 */
	public synchronized void initializeInstance() {
		// Must run before any other method, since the table is null until here; calling it again
		// discards every registration.
		m_objTable = new Hashtable();
	}

	/**
	 * UnicodeCharacterRegistryInfoクラスの破棄を行います。
	 */
	public synchronized void deleteInstance() {
		// After this, every other method needs initializeInstance again.
		m_objTable.clear();
		m_objTable = null;
	}

	/**
	 * UnicodeCharacterRegistryInfoへ新規でUnicodeCharacterからエスケープシーケンスの変換情報を追加します。
	 * @param iCode	unicodeまたはUnicodeCharacterに対応する文字コード
	 * @param abyData 登録されたUnicodeに対するエスケープシーケンス
	 * @see isWordChar
	 * @see getCommand
	 */
	public synchronized void add(int iCode, byte[] abyData) {
		// Adding an existing code replaces its earlier sequence. Hashtable rejects a null array
		// with NullPointerException.
		Integer objInt = new Integer(iCode);
		// KeyとしてUnicodeCharacterを、Valueとしてバイト配列を保存する。
		m_objTable.put(objInt, abyData);
	}
	/**
	 * UnicodeCharacterがキャラクタセット内かどうかを示します。
	 * @param iCode 登録されたunicodeに対するUnicodeCharacter
	 * @return true:UnicodeCharacterがキャラクタセット内, false:UnicodeCharacterがキャラクタセット外
	 * @throws IllegalParameterException
	 * @see add
	 * @see getCommand
	 */
	public synchronized boolean isWordChar(int iCode) throws IllegalParameterException {
		// Judged only by the shape of the stored sequence. One byte, four bytes starting with ESC,
		// or seven bytes with ESC at 0 and 3 count as outside the set; anything else, even an
		// empty array, counts as inside.
		byte[] abyCommand = new byte[0];
		Integer objInt = new Integer(iCode);
		//キーが登録されているか確認する
		if (m_objTable.containsKey(objInt) ==  false) {
			//登録されていない場合は例外をスローする
			throw new IllegalParameterException(1004,"iCode");
		}
		//キーの値を取得
		abyCommand = (byte[])m_objTable.get(objInt);
		//登録された値に応じて判断する
		if(abyCommand.length == 1){
			//1byte=キャラクタセット外
			return false;
		}
		else if(	(abyCommand.length == 4)	&&
				(abyCommand[0] == (byte) 0x1B))
		{
			//文字セットの中で選択されたものが4byteのもの=キャラクタセット外
			return false;
		}
		else if(	(abyCommand.length == 7)	&&
				(abyCommand[0] == (byte)0x1B)		&&
				(abyCommand[3] == (byte)0x1B))
		{
			//混合しているもの=キャラクタセット外
			return false;
		}
		else {
			//上記以外=キャラクタセット内
			return true;
		}
	}
	/**
	 * Unicodeが登録されているかどうかを示します。
	 * @param iCode 登録されたunicodeに対するUnicodeCharacter
	 * @return true:Unicodeが登録された, false:Unicodeが登録されていない
	 * @see add
	 * @see getCommand
	 */
	public synchronized boolean isRegistered(int iCode){
		// This is the one lookup that does not throw for an unknown code.
		boolean bRet = true;
		Integer objInt = new Integer(iCode);
		//キーが登録されているか確認する
		if (m_objTable.containsKey(objInt) ==  false) {
			//登録されていない場合
			bRet = false;
		}
		return bRet;
	}
	/**
	 * Unicodeに対するエスケープシーケンスを取得します。
	 * @param iCode 登録されたunicodeに対するUnicodeCharacter
	 * @return 登録されたUnicodeに対するエスケープシーケンス
	 * @throws IllegalParameterException
	 * @see add
	 * @see isWordChar
	 */
	public synchronized byte[] getCommand(int iCode) throws IllegalParameterException {
		// Returns the stored array itself, so changes by the caller alter the registration.
		Integer objInt = new Integer(iCode);
		//キーが登録されているか確認する
		if (m_objTable.containsKey(objInt) ==  false) {
			//登録されていない場合は例外をスローする
			throw new IllegalParameterException(1004,"iCode");
		}
		//キーの値を取得して返す
		return (byte[])m_objTable.get(objInt);
	}

	/**
	 * Unicodeの登録数を返します。
	 * @return Unicodeの登録数
	 * @see add
	 * @see getCommand
	 */
	public synchronized int getCount() {
		return m_objTable.size();
	}
}
