package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

/**
 * UnicodeConvStructクラスは、変換クラスにより変換されたUnicodeの変換情報を保存して展開するクラスです。
 */
public class UnicodeConvStruct {
	/** 文字コードの格納されているバイト配列の添字 */
	public final static int INDEX_CHAR_CODE = 0;
	/** テーブル情報の格納されているバイト配列の添字 */
	public final static int INDEX_TABLE_INFO = 1;
	/** 文字情報の格納されているバイト配列の添字 */
	public final static int INDEX_ISET_INFO = 2;

	/** UnicodeConvStructクラスの文字コード */
	private byte[] m_baCommand = null;
	/** UnicodeConvStructクラスの文字設定情報 */
	private byte[] m_baISetInfos = null;
	/** UnicodeConvStructクラスのテーブル情報 */
	private byte[] m_baTableInfos = null;

	/**
	 * UnicodeConvStructのコンストラクタ
	 */
	public UnicodeConvStruct() {
		// Both info arrays start empty rather than null, so the counts and first/last getters work
		// before any setter. The command stays null until set.
		m_baISetInfos = new byte[0];
		m_baTableInfos = new byte[0];
	}

	/**
	 * 文字コードを設定します。
	 * @param baCommand 文字コードを格納したバイト配列
	 */
	public void setCommand(byte[] baCommand) {
		m_baCommand = baCommand;
	}

	/**
	 * 文字コードを返します。
	 * @return 文字コードを格納したバイト配列
	 */
	public byte[] getCommand() {
		return m_baCommand;
	}

	/**
	 * テーブル情報に格納されている最後のテーブル指定情報を返します。
	 * @return テーブル指定情報。テーブル情報が無い場合は、-1を返します。
	 */
	public int getLastTableInfo() {
		if (m_baTableInfos.length == 0) {
			return -1;
		}
		// Values are signed bytes, so 0x80 to 0xFF come back negative.
		return m_baTableInfos[m_baTableInfos.length - 1];
	}

	/**
	 * テーブル情報に格納されている最初のテーブル指定情報を返します。
	 * @return テーブル指定情報。テーブル情報が無い場合は、-1を返します。
	 */
	public int getFirstTableInfo() {
		if (m_baTableInfos.length == 0) {
			return -1;
		}
		// Records are five bytes. Index 4 is the last byte of the first record, just as the last
		// getter reads the last byte of the final record. With 10 bytes these are bytes 4 and 9.
		return m_baTableInfos[4];
	}

	/**
	 * テーブル情報を設定します。
	 * @param baTableInfos テーブル情報
	 * @see getTableInfoCount
	 * @see getTableInfo
	 */
	public void setTableInfo(byte[] baTableInfos) {
		m_baTableInfos = baTableInfos;
	}

	/**
	 * 指定されたテーブル情報の数を取得します。
	 * @return 指定されたテーブル情報の数
	 * @see setTableInfo
	 * @see getTableInfo
	 */
	public int getTableInfoCount() {
		if (m_baTableInfos.length > 0) {
			// Counts whole five-byte records only: 12 bytes give 2.
			return m_baTableInfos.length / 5;
		}
		return 0;
	}

	/**
	 * テーブル情報を返します。
	 * @return テーブル情報を格納したバイト配列
	 */
	public byte[] getTableInfo() {
		return m_baTableInfos;
	}

	/**
	 * 存在するテーブル情報を個別に返します。
	 * @param iIndex テーブル情報を取得するインデックス
	 * @return 存在するテーブル情報。インデックスが範囲外の場合はnull
	 * @see setTableInfo
	 * @see getTableInfoCount
	 */
	public byte[] getTableInfo(int iIndex) {
		// Record iIndex spans bytes iIndex*5 to iIndex*5+4, so index 1 needs at least 10 bytes.
		// The result is a copy.
		if ((iIndex + 1) * 5 > m_baTableInfos.length) {
			return null;
		}
		byte badata[] = new byte[5];
		System.arraycopy(m_baTableInfos, iIndex * 5, badata, 0, 5);
		return badata;
	}

	/**
	 * 文字設定情報を設定します。
	 * @param baISetInfos 文字設定情報
	 */
	public void setICharInfo(byte[] baISetInfos) {
		m_baISetInfos = baISetInfos;
	}

	/**
	 * 指定された文字設定情報の数を取得します。
	 * @return 指定された文字設定情報の数
	 */
	public int getICharInfoCount() {
		if (m_baISetInfos.length > 0) {
			return m_baISetInfos.length / 5;
		}
		return 0;
	}

	/**
	 * 文字設定情報を返します。
	 * @return 文字設定情報
	 */
	public byte[] getICharInfo() {
		return m_baISetInfos;
	}

	/**
	 * 文字設定情報に格納されている最後の文字設定情報を返します。
	 * @return 存在する文字設定情報。文字設定情報が無い場合は、-1を返します。
	 */
	public int getLastICharInfo() {
		if (m_baISetInfos.length == 0) {
			return -1;
		}
		return m_baISetInfos[m_baISetInfos.length - 1];
	}

	/**
	 * 文字設定情報に格納されている最初の文字設定情報を返します。
	 * @return 存在する文字設定情報。文字設定情報が無い場合は、-1を返します。
	 */
	public int getFirstIcharInfo() {
		if (m_baISetInfos.length == 0) {
			return -1;
		}
		// Same five-byte layout as the table info: byte 4 ends the first record.
		return m_baISetInfos[4];
	}

	/**
	 * 存在する文字設定情報を個別に返します。
	 * @param iIndex 文字設定情報を取得するインデックス
	 * @return 存在する文字設定情報。インデックスが範囲外の場合はnull
	 */
	public byte[] getICharInfo(int iIndex) {
		if ((iIndex + 1) * 5 > m_baISetInfos.length) {
			return null;
		}
		byte badata[] = new byte[5];
		System.arraycopy(m_baISetInfos, iIndex * 5, badata, 0, 5);
		return badata;
	}
}
