/*
 * Turns the nine fixed hook-calorie URLs seen by this web view into calls on a single registered
 * callback. A host calls setCustomSchemeCallback once; after that, handleCloseUrl matches each URL
 * exactly against the companion constants and calls the matching CustomSchemeCallback method.
 * Unmatched URLs, or any URL before a callback is set, return false.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view

import android.content.Context
import android.util.AttributeSet

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView

class CalorieCheckWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    HealthyWebView(context, attrs) {
    /**
     * Replaces any callback set earlier, so only the latest caller receives the scheme events.
     */
    fun setCustomSchemeCallback(customSchemeCallback: CustomSchemeCallback) {
        this.customSchemeCallback = customSchemeCallback
    }

    /**
     * Stays null until the setter runs, and the null check in handleCloseUrl relies on that.
     */
    private var customSchemeCallback: CustomSchemeCallback? = null
    override fun handleCloseUrl(url: String): Boolean {
        // コールバックがセットされてないなら処理しない
        if (customSchemeCallback == null) {
            // Without a callback even the hook-calorie URLs are reported as not handled, rather
            // than being swallowed silently.
            return false
        }
        when (url) {
            CLOSE_URL_CALORIE_BACK -> {
                // The safe call is still needed because a mutable member property cannot be
                // smart-cast after the null check above.
                customSchemeCallback?.onBack()
                return true
            }
            CLOSE_URL_CALORIE_CAMERA -> {
                customSchemeCallback?.onCamera()
                return true
            }
            CLOSE_URL_CALORIE_LIBRARY -> {
                customSchemeCallback?.onLibrary()
                return true
            }
            CLOSE_URL_CALORIE_LOG_RECORD -> {
                customSchemeCallback?.onLogRecord()
                return true
            }
            CLOSE_URL_CALORIE_BREAKFAST_RECORD -> {
                customSchemeCallback?.onBreakfastRecord()
                return true
            }
            CLOSE_URL_CALORIE_LUNCH_RECORD -> {
                customSchemeCallback?.onLunchRecord()
                return true
            }
            CLOSE_URL_CALORIE_DINNER_RECORD -> {
                customSchemeCallback?.onDinnerRecord()
                return true
            }
            CLOSE_URL_CALORIE_SNACK_RECORD -> {
                customSchemeCallback?.onSnackRecord()
                return true
            }
            CLOSE_URL_CALORIE_SHARE -> {
                customSchemeCallback?.onShare()
                return true
            }
        }
        // Reached for every URL outside the nine constants, for example an ordinary https page.
        return false
    }

    /**
     * Has one method per constant URL, and handleCloseUrl calls exactly one of them per matched
     * URL.
     */
    interface CustomSchemeCallback {
        fun onBack()
        fun onCamera()
        fun onLibrary()
        fun onLogRecord()
        fun onBreakfastRecord()
        fun onLunchRecord()
        fun onDinnerRecord()
        fun onSnackRecord()
        fun onShare()
    }

    /**
     * All the constants share the hook-calorie scheme and differ only in the host part, which
     * selects the callback method.
     */
    companion object {
        /**
         * 戻るボタン押下を示すURL
         */
        private const val CLOSE_URL_CALORIE_BACK = "hook-calorie://back"

        /**
         * カメラ押下を示すURL
         */
        private const val CLOSE_URL_CALORIE_CAMERA = "hook-calorie://camera"

        /**
         * ライブラリ押下を示すURL
         */
        private const val CLOSE_URL_CALORIE_LIBRARY = "hook-calorie://library"

        /**
         * ログの記録を示すURL
         */
        private const val CLOSE_URL_CALORIE_LOG_RECORD = "hook-calorie://log_record"

        /**
         * 朝食の記録を示すURL
         */
        private const val CLOSE_URL_CALORIE_BREAKFAST_RECORD = "hook-calorie://breakfast_record"

        /**
         * 昼食の記録を示すURL
         */
        private const val CLOSE_URL_CALORIE_LUNCH_RECORD = "hook-calorie://lunch_record"

        /**
         * 夕食の記録を示すURL
         */
        private const val CLOSE_URL_CALORIE_DINNER_RECORD = "hook-calorie://dinner_record"

        /**
         * 間食の記録を示すURL
         */
        private const val CLOSE_URL_CALORIE_SNACK_RECORD = "hook-calorie://snack_record"

        /**
         * シェアを示すURL
         */
        private const val CLOSE_URL_CALORIE_SHARE = "hook-calorie://share"
    }
}
