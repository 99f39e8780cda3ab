/*
 * Stores the external URL from a CA180Result and builds a version of it with a sakeicon on/off
 * parameter appended.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result

/**
 * カロリーチェック外部url格納用Model
 */
data class OrgCalorieCheckModel(
  val externalUrl : String?
) {
  /**
   * コンストラクタ（AP-CA-180 外部サービスURL取得レスポンス）
   * @param resultCalorieCheckUrl CA180Result
   */
  constructor(resultCalorieCheckUrl: CA180Result) : this(resultCalorieCheckUrl.externalUrl )

  /**
   * 外部リンクURLにsakeiconパラメータを追加する
   * (trueの場合on、falseの場合offを追加する)
   */
  fun buildUrlWithSakeIcon(addParam: Boolean): String {
    /* アイコン切り替え識別 */
    val sakeIconParam = if (addParam) {
      "&sakeicon=on"
    } else {
      "&sakeicon=off"
    }
    // The parameter starts with an ampersand, so the URL is expected to carry a query already; for
    // example, ...?id=1 becomes ...?id=1&sakeicon=on.
    return this.externalUrl + sakeIconParam
  }
}
