package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import jp.co.calvanor.uposcommon.IllegalParameterException;

/**
 * UnicodeToEscPosConverterクラスは、Java言語からunicodeDLLのnative関数を呼び出すためのクラスです。
 */
public class UnicodeToEscPosConverter {

	/** Unicode変換用DLLハンドル */
	protected int m_iUnicodeHandle = -1;
	/** 実機で印字可能なページを指定した配列 */
	private int[] m_iaUnicodeSupportBlankPage = null;
	/** 変換処理対象外のページの定数を指定した配列 */
	private int[] m_iaOutOfTargetPage = null;

	/*
	 * unicodeDLLのロード
	 */
	static {
		// Loaded once when the class is initialized. Every native method below depends on it, and
		// a missing library makes loading this class fail.
		System.loadLibrary("UnicodeNativeAccessBridge_1_14_0001m");
	}

	/**
	 * unicodeDLLのJavaネイティブライブラリの初期化処理呼び出し。
	 * @param strDeviceName プリンタモデル名
	 * @return Unicode変換用のハンドル
	 */
	private native short InitializeModule(String strDeviceName);
	/**
	 * unicodeDLLのJavaネイティブライブラリの破棄処理呼び出し。
	 * @see InitializeModule
	 * @see UnicodeComvertData
	 */
	private native short UninitializeModule();
	/**
	 * unicodeDLLのJavaネイティブライブラリの変換処理呼び出し。
	 * 入力された文字データから、それに対応するコマンドバイナリを出力データに格納します。
	 * @param iHandle Unicode変換用のハンドル
	 * @param strData 変換したい文字データ
	 * @param iCodePage 変換するコードが属しているページ定数
	 * @param byaOutputData 変換後のバイナリを格納する配列
	 * @return 負数の場合は失敗
	 * @see InitializeModule
	 * @see UninitializeModule
	 */
	private native short UnicodeComvertData(
			int iHandle,
			String strData,
			int iCodePage,
			byte[][] byaOutputData
		);

	/**
	 * UnicodeToEscPosConverterクラスのコンストラクタです。
	 * 各パラメータをメンバー変数に保存、unicodeDLLのInitializeModuleを呼び出し、Handle取得などをします。
	 * @param strDeviceName プリンタモデル名
	 * @param iaUnicodeSupportBlankPage 実機で印字可能なページを指定した配列
	 * @param iaOutOfTargetPage 変換処理対象外のページの定数を指定した配列
	 */
	public UnicodeToEscPosConverter (
			String strDeviceName,
			int[] iaUnicodeSupportBlankPage,
			int[] iaOutOfTargetPage) {
		// unicodeDLLのJavaネイティブ関数を呼び出し。
		m_iUnicodeHandle = this.InitializeModule(strDeviceName);
		// The short from InitializeModule is widened and kept as the handle that every ComvertData
		// call passes back.
		m_iaUnicodeSupportBlankPage = iaUnicodeSupportBlankPage;	// 実機で印字可能なページを指定した配列保存
		m_iaOutOfTargetPage = iaOutOfTargetPage;					// 変換処理対象外のページの定数を指定した配列保存
	}

	/**
	 * インスタンスの開放処理。
	 * unicodeDLLのUninitializeModuleを呼び出します。
	 */
	public void finalize(){
		// Runs only when the garbage collector reclaims the instance. Converters held in
		// UnicodeConvManager's static table stay reachable, so their modules stay initialized.
		this.UninitializeModule();
	}

	/**
	 * UnicodeToEscPosConverterクラスに保存されているUnicode変換用のハンドルを返します。
	 * @return Unicode変換用のハンドル
	 */
	public int getHandle(){
		return this.m_iUnicodeHandle;
	}

	/**
	 * 引数のコードページ定数が変換処理対象かを確認します。
	 * 保存された変換処理対象外ページの配列に含まれる場合は対象外となります。
	 * @param iCodePage ページ定数
	 * @return true:変換処理対象、false:変換処理対象外
	 */
	public boolean isConvertTargetCodePage(int iCodePage){
		// -1 or no exclusion list means every page is a target. Otherwise only a listed page is
		// excluded, and an empty list excludes nothing.
		if (iCodePage == -1 || m_iaOutOfTargetPage == null) {
			// 変換処理対象ページ
			return true;
		}
		for (int iCount=0; iCount < m_iaOutOfTargetPage.length; iCount++) {
			if (m_iaOutOfTargetPage[iCount] == iCodePage) {
				// 変換処理対象ページ外
				return false;
			}
		}
		return true;
	}

	/**
	 * unicodeDLLの変換関数を呼び出します。
	 * @param strData 変換したい文字データ
	 * @param pCodePages 変換するコードが属しているページ定数
	 * @return 変換結果を格納した構造体
	 * @throws IllegalParameterException 変換に失敗した場合
	 * @see isConvertTargetCodePage
	 */
	public UnicodeConvStruct ComvertData(
			String strData,
			int pCodePages)
	throws IllegalParameterException {
		/** 変換データのバイナリ格納領域 */
		byte[][] byOutputData = new byte[3][];
		// unicodeDLLのネイティブ関数を呼び出し。
		short sResult = this.UnicodeComvertData(
				this.m_iUnicodeHandle,
				strData,
				pCodePages,
				byOutputData
			);
		/** Unicode変換後のデータを設定するクラス */
		UnicodeConvStruct ucs = new UnicodeConvStruct();
		// The native call fills slot 0 with the command, 1 with table info and 2 with character
		// info. A negative result becomes exception 1004 with the code in its message.
		if (sResult < 0) {
			ucs.setCommand(null);
			throw new IllegalParameterException(
					1004,
					"UnicodeDLL:" + sResult
				);
		}
		// 変換した実行バイナリ配列をセット
		ucs.setCommand(byOutputData[0]);
		// テーブル情報のバイナリ配列をセット
		if (byOutputData[1] != null &&
				byOutputData[1].length > 0) {
			// Null or empty slots leave the struct's empty arrays in place, so counts read 0 and
			// first/last getters read -1.
			ucs.setTableInfo(byOutputData[1]);
		}
		// 文字情報のバイナリ配列をセット
		if (byOutputData[2] != null &&
				byOutputData[2].length > 0) {
			ucs.setICharInfo(byOutputData[2]);
		}
		return ucs;
	}

}
