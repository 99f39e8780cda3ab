/*
 * Lists activity kinds, each with a display label; only the specific sports carry a string code,
 * while TOTAL, STEP and EXERCISE have a null code.
 */
package app.health

enum class ActivityKind(val code: String?, val label: String) {
    TOTAL(code = null, label = "総運動量"),
    STEP(code = null, label = "歩数"),
    EXERCISE(code = null, label = "フィットネス"),
    RUNNING(code = "00", label = "ランニング"),
    CYCLING(code = "01", label = "サイクリング"),
    SWIMMING(code = "10", label = "水泳"),
    WORKOUT(code = "20", label = "筋トレ"),
    YOGA(code = "30", label = "ヨガ"),
    OTHER(code = "90", label = "その他") ;

    companion object
}
