/*
 * Reports the vertical scroll position, as percentages of the scrollable range, to one optional
 * listener. onScrollChanged turns the old and new Y offsets into values from 0 to 100 on each
 * scroll change and stores the new offset in lastScrollY. A stop-detection Runnable compares the
 * current offset with startY. On a stop it reports from lastScrollY; otherwise it refreshes
 * startY. Touch handling consumes nothing itself and only logs when the finger lifts.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view

import app.analytics.AppLogger
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import kotlin.math.max
import kotlin.math.min

/**
 * レシピ詳細画面のスクロールビュー
 * <p>
 * スクロール位置の変化をパーセンテージでリスナに通知する
 *
 */
class OikenRecipeDetailScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs), View.OnTouchListener {

    companion object {
        /** 自クラスの名前 */
        private val TAG = OikenRecipeDetailScrollView::class.java.simpleName
    }

    /**
     * スクロール位置取得のリスナ
     *
     */
    interface ScrollChangeListener {
        /**
         * スクロール位置の変化を通知する
         * <p>
         * 例：oldScrollPercent = 80, newScrollPercent = 100の場合、初期位置は上から80%、最終位置は上から100%を表す
         *
         * @param oldScrollPercent : 変化前のスクロール位置パーセンテージ
         * @param newScrollPercent : 変化後のスクロール位置パーセンテージ
         */
        fun onScrollPercentChanged(oldScrollPercent: Int, newScrollPercent: Int)
    }

    /** 最後のスクロール位置（縦） */
    private var lastScrollY = 0

    /** スクロール開始時のスクロールY位置を記録する変数 */
    private var startY = 0

    /**
     * スクロールの変化リスナ
     */
    private var scrollChangeListener: ScrollChangeListener? = null

    private var scrollStopRunnable: Runnable? = null

    init {
        initScrollListener()
    }

    /**
     * スクロールリスナの初期化
     * (スクロールが停止した場所を検知するタスク)
     */
    private fun initScrollListener() {
        // This view is its own touch listener and onTouch returns false, so every event still
        // reaches onTouchEvent and normal scrolling.
        setOnTouchListener(this)

        scrollStopRunnable = Runnable {
            //スクロール終了と判断した位置
            val newY = scrollY

            //スクロール開始時のY位置とスクロール終了と判断した位置が同じ場合は、スクロールが終了したと判断
            if (startY == newY) {
                AppLogger.logVerbose(TAG, "scroll stopped newY = $newY")
                AppLogger.logVerbose(TAG, "measuredHeight = " + (getChildAt(0).height - height))

                //リスナがあれば通知する
                scrollChangeListener?.let {
                    //スクロール範囲
                    val scrollableRange = getChildAt(0).height - height

                    //初期位置と最終位置を「パーセンテージ」で計算する
                    val oldScrollPercent = min(lastScrollY * 100 / scrollableRange, 100)  //0～100%
                    // Integer division truncates: newY 450 over a range of 1000 gives 45, and min
                    // caps the result at 100 if the offset goes past the range.
                    val newScrollPercent = min(newY * 100 / scrollableRange, 100)  //0～100%

                    //スクロール位置（パーセンテージ）の変化を通知
                    scrollChangeListener?.onScrollPercentChanged(oldScrollPercent, newScrollPercent)

                    //最後の位置を更新
                    lastScrollY = newY
                }
            }
            else {
                AppLogger.logVerbose(TAG, "scroll not stopped")
                //開始時のスクロールY位置を記録する
                recordStartY()
            }
        }
    }

    /**
     * 現在のスクロールY位置を記録する
     */
    private fun recordStartY() {
        // 開始時のスクロールY位置を記録
        startY = scrollY
        AppLogger.logVerbose(TAG, "startY = $startY")
    }

    /**
     * スクロールの変化イベント操作
     *
     * @param l : 現在のスクロールX位置
     * @param t : 現在のスクロールY位置
     * @param oldl : 変化前のスクロールX位置
     * @param oldt : 変化前のスクロールY位置
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        scrollChangeListener?.let {
            // Content height minus viewport height, with a floor of 1 so the division below never
            // divides by zero when the child is no taller than the view. For example, 2400 − 1600
            // = 800. This needs a child at index 0 whenever a listener is set.
            val scrollableRange = max(getChildAt(0).height - height, 1)  //コンテンツ全体のサイズ - 画面サイズ

            //初期位置と最終位置を「パーセンテージ」で計算する
            val oldScrollPercent = min(oldt * 100 / scrollableRange, 100)
            // With a range of 800, t = 200 gives 25 and oldt = 100 gives 12 (12.5 truncated), so
            // the listener receives (12, 25); an offset past the range is capped at 100.
            val newScrollPercent = min(t * 100 / scrollableRange, 100)

            //スクロール位置（パーセンテージ）の変化を通知
            scrollChangeListener?.onScrollPercentChanged(oldScrollPercent, newScrollPercent)

            //最後の位置を更新
            lastScrollY = t
        }


    }

    /**
     * スクロールの変化リスナを設定する
     */
    fun setScrollChangeListener(listener: ScrollChangeListener?) {
        // Passing null stops all percentage reports; only one listener is held, so a new one
        // replaces the previous one.
        scrollChangeListener = listener
    }

    /**
     * タッチイベントを消費しない
     *
     * @param view : タッチされたビュー
     * @param event : タッチイベント
     * @return 常にfalse
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return false
    }

    /**
     * タッチイベント操作
     * <p>
     * 指を離したときにログを出力する
     *
     * @param ev タッチイベント
     * @return スーパークラスの処理結果
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                AppLogger.logVerbose(TAG, "action up")
            }
        }
        // Delegating to super keeps the ScrollView's own drag and fling handling.
        return super.onTouchEvent(ev)
    }
}
