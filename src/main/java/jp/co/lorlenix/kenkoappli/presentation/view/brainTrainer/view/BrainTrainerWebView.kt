/*
 * WebView subclass that turns two hook-brainexercise scheme URLs into CustomSchemeCallback calls
 * through the handleCloseUrl override.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.view

import android.content.Context
import android.util.AttributeSet
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

class BrainTrainerWebView(context: Context, attrs: AttributeSet) : HealthyWebView(context, attrs) {
    interface CustomSchemeCallback {
        fun onBack()
        fun onLog()
    }

    private var schemeCallback: CustomSchemeCallback? = null

    // カスタムスキームのURLをコールバックへ通知した場合はtrueを返す
    override fun handleCloseUrl(url: String): Boolean {
        if (URL_BACK == url && schemeCallback != null) {
            schemeCallback!!.onBack()
            return true
        }
        if (URL_LOG == url && schemeCallback != null) {
            schemeCallback!!.onLog()
            return true
        }
        return false
    }

    /**
     * Passing null stops the scheme URLs from being consumed.
     */
    fun setCustomSchemeCallback(callback: CustomSchemeCallback?) {
        schemeCallback = callback
    }

    companion object {
        private const val URL_BACK = "hook-brainexercise://back"
        private const val URL_LOG = "hook-brainexercise://log"
    }
}
