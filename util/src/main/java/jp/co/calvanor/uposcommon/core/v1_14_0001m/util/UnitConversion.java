package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import jpos.POSPrinterConst;

/**
 * UnitConversionクラスは、マップモードに合わせた単位の値とドット単位の値を相互に変換するクラスです。
 */
public class UnitConversion {
	/**
	 * マップモードに合わせた単位の値をドット単位に変換します。
	 * @param iValue 変換したい値
	 * @param iMapModeType 指定したMapModeの種類
	 * @param iDpi dpi
	 * @return 変換された値
	 * @see convertDotToMap
	 */
	public static int convertMapToDot(int iValue, int iMapModeType, int iDpi) {
		// The sign is removed before converting and restored after, so -101 converts to -19.
		int iRet = iValue;
		int iBase = 0;
		boolean bAbsoluteValue = false;
		// 値が負数である場合
		if (iValue < 0) {
			// 値を絶対値にする
			iValue = Math.abs(iValue);
			bAbsoluteValue = true;
		}
		// マップモード単位分岐
		switch (iMapModeType) {
			case POSPrinterConst.PTR_MM_DOTS:	// ピクセル単位(ドット)
				iBase = iDpi;
				break;
			case POSPrinterConst.PTR_MM_TWIPS:	//1/1440 inch
				iBase = 1440;
				break;
			case POSPrinterConst.PTR_MM_ENGLISH:	//1/1000 inch
				iBase = 1000;
				break;
			case POSPrinterConst.PTR_MM_METRIC:	//1/2540 inch
				iBase = 2540;
				break;
		}
		// ドット単位limit値算出
		int iSub = Integer.MAX_VALUE / iDpi;
		// Clamps the magnitude so iValue * iDpi fits in an int; at 180 dpi the limit is 11930464.
		if (iValue > iSub) {
			// ドット単位limit値を超えていた場合、limit値に設定
			iValue = iSub;
		}
		// 切り上げを行う
		// (表示幅/論理単位)*1インチ辺りのピクセル数　＝　１inch毎のピクセル数 * 論理幅
		iRet = (int)(((long)iValue * iDpi + (iBase - 1)) / iBase);
		// The division above rounds up: 101 in 1/1000 inch at 180 dpi gives (18180 + 999) / 1000 =
		// 19 dots. The result is also held to the limit.
		if (iRet >= iSub) {
			// 変換後の値がドット単位limit値以上の場合
			// 変換後の値をlimit値に設定
			iRet = iSub;
		}
		if (bAbsoluteValue) {
			// 変換前の値が負数である場合、変換後の値に-1を乗数
			iRet = iRet * -1;
		}
		return iRet;
	}

	/**
	 * ドット単位の値をマップモードに合わせた単位に変換します。
	 * @param iValue 変換したい値
	 * @param iMapModeType 指定したMapModeの種類
	 * @param iDpi dpi
	 * @return 変換された値
	 * @see convertMapToDot
	 */
	public static int convertDotToMap(int iValue, int iMapModeType, int iDpi) {
		int iRet = iValue;
		int iBase = 0;
		boolean bAbsoluteValue = false;
		// 値が負数である場合
		if (iValue < 0) {
			// 値を絶対値にする
			iValue = Math.abs(iValue);
			bAbsoluteValue = true;
		}
		// マップモード単位分岐
		switch (iMapModeType) {
			case POSPrinterConst.PTR_MM_DOTS:	// ピクセル単位(ドット)
				iBase = iDpi;
				break;
			case POSPrinterConst.PTR_MM_TWIPS:	//1/1440 inch
				iBase = 1440;
				break;
			case POSPrinterConst.PTR_MM_ENGLISH:	//1/1000 inch
				iBase = 1000;
				break;
			case POSPrinterConst.PTR_MM_METRIC:	//1/2540 inch
				iBase = 2540;
				break;
		}
		// limit値
		int iSub = Integer.MAX_VALUE / iBase;
		// Here the limit guards iValue * iBase instead, and the division truncates. In mode 3, 19
		// dots at 180 dpi give 19000 / 180 = 105, so a round trip from 101 does not return 101.
		if (iValue > iSub) {
			// limit値を超えていた場合、limit値に設定
			iValue = iSub;
		}
		// (ドット値*1インチ辺りの論理単位数) / 1インチ辺りのドット数 = マップモード単位
		iRet = (iValue * iBase / iDpi);
		if (iRet >= iSub) {
			// 変換後の値がlimit値以上の場合
			// 変換後の値をlimit値に設定
			iRet = iSub;
		}
		if (bAbsoluteValue) {
			// 変換前の値が負数である場合、変換後の値に-1を乗数
			iRet = iRet * -1;
		}
		return iRet;
	}
}
