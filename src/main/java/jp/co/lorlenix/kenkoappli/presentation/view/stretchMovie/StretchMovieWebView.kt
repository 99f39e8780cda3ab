/*
 * Adds custom-scheme handling to the shared web view. When a SchemeCallback is registered, three
 * fixed URLs become close, log-start and log-end calls and the handler reports true. Any other
 * URL, or any URL while no callback is set, reports false.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie

import android.content.Context
import android.util.AttributeSet
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

class StretchMovieWebView : HealthyWebView {

    companion object

    /**
     * Receiver for the intercepted URLs. Each method matches exactly one scheme URL in
     * handleCloseUrl.
     */
    interface SchemeCallback {
        fun onLogStart()
        fun onClose()
        fun onLogEnd()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var schemeCallback: SchemeCallback? = null

    //カスタムスキームのURLを処理した場合はtrueを返す
    override fun handleCloseUrl(url: String): Boolean {
        if (null != schemeCallback) {
            // Matching is exact string equality, so added query strings, trailing slashes or
            // different case fall through to false.
            when(url) {
                "close://back" -> {
                    //終了する
                    schemeCallback?.onClose()
                    return true
                }
                "hook-webgym://log-end" -> {
                    //ログを送信
                    schemeCallback?.onLogEnd()
                    return true
                }
                "hook-webgym://log-start" -> {
                    //ログを送信
                    schemeCallback?.onLogStart()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    fun setCustomSchemeCallback(callback: SchemeCallback) {
        schemeCallback = callback
    }

}
