package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import java.util.Hashtable;

/**
 * UnicodeConvManagerクラスは、変換用のクラス UnicodeToEscPosConverter を管理するクラスです。
 */
public class UnicodeConvManager {

	/** 変換用クラスを格納したオブジェクト */
	public static Hashtable m_objConverterObj = new Hashtable();

	/**
	 * プリンタモデル名に対応した変換用クラスのインスタンスを取得します。管理情報内にすでに作成済みのデータが存在する場合は、そのインスタンスを取得します。
	 * @param strDeviceName プリンタモデル名
	 * @return プリンターモデルに対応した変換用クラスのインスタンス
	 */
	public static UnicodeToEscPosConverter getConverter(String strDeviceName) {

		// 指定したモデル名に対応する変換用クラスを用意する。
		if (m_objConverterObj.containsKey(strDeviceName) == false) {
			// ページ定数配列は指定せずに作成する
			UnicodeToEscPosConverter objConverterObj = new UnicodeToEscPosConverter(strDeviceName, null, null);
			// 作成したインスタンスを格納
			m_objConverterObj.put(strDeviceName, objConverterObj);
		}

		// 格納されているインスタンスを返す。
		return (UnicodeToEscPosConverter) m_objConverterObj.get(strDeviceName);
	}

	/**
	 * プリンタモデル名に対応した変換用クラスのインスタンスを取得します。管理情報内にすでに作成済みのデータが存在する場合は、そのインスタンスを取得します。
	 * @param strDeviceName プリンタモデル名
	 * @param iaUnicodeSupportBlankPage 実機が印字できないページ定数を格納した配列
	 * @param iaOutOfTargetPage 変換DLLが処理させるページ定数を格納した配列
	 * @return プリンターモデルに対応した変換用クラスのインスタンス
	 */
	public static UnicodeToEscPosConverter getConverter(String strDeviceName, int[] iaUnicodeSupportBlankPage, int[] iaOutOfTargetPage) {

		// 指定したモデル名に対応する変換用クラスを用意する。
		if (m_objConverterObj.containsKey(strDeviceName) == false) {
			// 指定されたページ定数配列を設定する
			UnicodeToEscPosConverter objConverterObj = new UnicodeToEscPosConverter(strDeviceName, iaUnicodeSupportBlankPage, iaOutOfTargetPage);
			// 作成したインスタンスを格納
			m_objConverterObj.put(strDeviceName, objConverterObj);
		}

		// 格納されているインスタンスを返す。
		return (UnicodeToEscPosConverter) m_objConverterObj.get(strDeviceName);
	}

}
