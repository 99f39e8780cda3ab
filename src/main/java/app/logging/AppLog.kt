package app.logging

/**
 * ログ記録用のクラス
 */
object AppLog {

    /**
     * Private and never set in this object, so every log call below returns before reaching
     * android.util.Log.
     */
    private var enabled = false

    /**
     * デバッグ用ログ
     * @param tag 出力するクラス名をタグで渡す
     * @param msg 出力文字列
     * @param e 文字列出力時の例外
     */
    fun logDebug(tag: String?, msg: String, e: Throwable? = null) {
        if (!enabled) return
        android.util.Log.d(tag, msg, e)
    }

    /**
     * エラーログ
     * @param tag 出力するクラス名をタグで渡す
     * @param msg 出力文字列
     * @param e 文字列出力時の例外
     */
    fun logError(tag: String?, msg: String, e: Throwable? = null) {
        if (!enabled) return
        android.util.Log.e(tag, msg, e)
    }

    /**
     * 情報ログ
     * @param tag 出力するクラス名をタグで渡す
     * @param msg 出力文字列
     * @param e 文字列出力時の例外
     */
    fun logInfo(tag: String?, msg: String, e: Throwable? = null) {
        if (!enabled) return
        android.util.Log.i(tag, msg, e)
    }
}
