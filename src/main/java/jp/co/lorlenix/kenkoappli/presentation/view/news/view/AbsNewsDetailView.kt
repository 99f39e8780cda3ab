/*
 * Base for the rows of the news detail list: each subclass fills itself from one NewsDetailItem in
 * setData, and shared helpers turn <br> into newlines and find the hosting detail activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbstractNewsDetailActivity

abstract class AbsNewsDetailView protected constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    var standard: Boolean = false

    /**
     * Brを\nに変換します.
     *
     * @param orgText 変換対象文字列
     * @return 文字列
     */
    protected fun replaceBrWithNewline(orgText: String): String {
        // The match is case-insensitive but takes only the exact tag, so <BR> becomes a newline
        // while <br/> stays as it is.
        val compile = Regex("(?i)<br>")
        return compile.replace(orgText, "\n")
    }

    /**
     * Walks down the ContextWrapper chain through baseContext and returns null when no
     * AbstractNewsDetailActivity is found on it.
     */
    protected fun getActivity(): AbstractNewsDetailActivity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is AbstractNewsDetailActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }


    /**
     * お知らせ詳細の表示データを設定します.
     *
     * @param newsDetailItem お知らせ詳細表示データ
     */
    abstract fun setData(newsDetailItem: NewsDetailAdapter.NewsDetailItem)
}
