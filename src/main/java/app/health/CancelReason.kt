/*
 * Lists cancellation reasons, each with a numeric string code and the Japanese text shown for it.
 */
package app.health

enum class CancelReason(val code: String, val label: String) {
    REASON1(code = "10", "アプリが使いづらい（重い・見づらい）"),
    REASON2(code = "20", "コンテンツが楽しくなかった"),
    REASON3(code = "30", "より良い類似アプリを使うことにした"),
    REASON4(code = "40", "配信される通知が多い"),
    REASON5(code = "99", "その他（フリーワード100文字：空欄可）") ;
}
