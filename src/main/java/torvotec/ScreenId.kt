package torvotec

/**
 * Values stored under TorvoTecCacheKey.CALLER and read back by getCaller.
 */
enum class ScreenId(private val title: String) {
    Q040_070("トップ画面（ホーム）"),
    Q081_010("体重カードホーム画面"),
    Q082_010("運動カードホーム画面"),
    Q083_010("睡眠カードホーム画面"),
    Q083_090("睡眠計測結果（手動入力）画面"),
    Q085_010("体温カードホーム画面"),
    Q087_010("血圧カードホーム画面"),
}
