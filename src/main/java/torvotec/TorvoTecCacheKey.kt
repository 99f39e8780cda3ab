package torvotec

/**
 * Keys for TorvoTecCache; label holds a description of each entry.
 */
enum class TorvoTecCacheKey(private val label: String) {
    TARGET_DATE("表示日付"),            //画面上で表示している日付
    CALLER("遷移元画面"),
    INPUT_MODE("入力画面モード"),
    RECORD_TYPE("運動種類"),
    GRAPH_TYPE("グラフ種類"),
    GRAPH_START_DATE("グラフ表示期限.開始日"),
    GRAPH_END_DATE("グラフ表示期限.終了日")
}
