/*
 * Shows a notice's body text as one row of the detail list: the content has its breaks replaced
 * through replaceBrWithNewline and is set on the inflated text view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.TextViewBinding
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsDetailAdapter.NewsDetailItem

/**
 * ニュースの内容を表すビューです。
 */
internal class NewsDetailContentView(context: Context, attrs: AttributeSet?) : AbsNewsDetailView(context, attrs) {

    companion object {
        private val TAG: String = NewsDetailContentView::class.java.simpleName
    }

    /**
     * attachToRoot true adds the inflated layout as this view's child.
     */
    private val binding: TextViewBinding =
        TextViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * ViewHolderから呼び出されるメソッドです。
     * お知らせの内容を表示します。
     */
    override fun setData(newsDetailItem: NewsDetailItem) {
        // A null body returns early, so the text view keeps whatever it showed before.
        val content: String = newsDetailItem.newsDetailModel.content ?: return

        val replacedContent: String =
            replaceBrWithNewline(content)
        binding.textView.text = replacedContent
    }
}
