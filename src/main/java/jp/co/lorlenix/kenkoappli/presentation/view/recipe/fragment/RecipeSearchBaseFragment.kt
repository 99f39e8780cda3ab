/*
 * Base class for the recipe search fragments, holding two abstract inner helpers and the two host
 * callback interfaces. KeyboardVisibilityListener infers soft-keyboard visibility from layout
 * passes and calls onKeyboardHidden on each change from shown to hidden.
 * SearchEditorActionListener handles the IME search action by calling onEditorSearchRequested,
 * then hiding the keyboard. Both are inner classes, so they use the enclosing fragment's context.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment

import app.analytics.DensityUtil
import app.recipe.search.RecipeSearchKibunItem
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment

abstract class RecipeSearchBaseFragment : Fragment() {

    /**
     * ソフトキーボード表示状態監視のためのリスナー。
     */
    abstract inner class KeyboardVisibilityListener(private val rootView: ViewGroup)
        : ViewTreeObserver.OnGlobalLayoutListener {

        private val visibleFrame = Rect()
        private val minHeight = 100
        /**
         * The sum, 148, is passed to DensityUtil.dpToPx with the current context on every layout
         * pass.
         */
        private val thresholdHeight = minHeight + 48
        /**
         * Keeps the previous pass's result, so only a change from shown to hidden triggers the
         * callback.
         */
        private var keyboardVisible = false

        override fun onGlobalLayout() {
            val threshold = DensityUtil.dpToPx(
                requireContext(), thresholdHeight.toFloat()
            )
            rootView.getWindowVisibleDisplayFrame(visibleFrame)
            // The height hidden from the window: root height minus the visible frame's height.
            // Example: a 2000 px root with a visible frame from 0 to 1200 gives 800, which counts
            // as shown when the threshold is below 800.
            val keyboardHeight = rootView.rootView.height -
                (visibleFrame.bottom - visibleFrame.top)
            val onDropdownShown = keyboardHeight >= threshold

            // A shown-then-hidden change fires once; hidden-to-hidden passes do nothing, and so
            // does the first pass, since the flag starts false.
            if (keyboardVisible && !onDropdownShown) {
                onKeyboardHidden()
            }
            keyboardVisible = onDropdownShown
        }

        abstract fun onKeyboardHidden()
    }

    /**
     * ソフトキーボードのリターンキー押下監視のリスナー。
     */
    abstract inner class SearchEditorActionListener : TextView.OnEditorActionListener {

        override fun onEditorAction(
            textView: TextView?, actionId: Int, event: KeyEvent?
        ): Boolean = if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The subclass callback runs before the keyboard is hidden.
            onEditorSearchRequested()

            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager

            // The keyboard is left alone if no view was passed or no InputMethodManager was found,
            // as happens when the fragment has no context.
            if (textView != null && imm != null) {
                imm.hideSoftInputFromWindow(textView.windowToken, 0)
            }
            true
        } else {
            false
        }

        abstract fun onEditorSearchRequested()
    }

    /**
     * 選択された気分の情報を受け取るインタフェース。
     */
    interface SearchConditionListener {
        fun onItemAdded(item: RecipeSearchKibunItem)
        fun onItemRemoved(item: RecipeSearchKibunItem)
        fun onConditionSearchRequested()
        fun onSearchCleared()
    }

    /**
     * フリーワードの検索文字列を受け取るインターフェース。
     */
    interface SearchTextListener {
        fun onKeyboardDismissed(searchText: String)
        fun onEditorSearch(searchText: String)
    }
}
