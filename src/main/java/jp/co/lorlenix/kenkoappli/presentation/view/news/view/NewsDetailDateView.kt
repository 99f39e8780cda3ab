/*
 * Shows a notice's publish date as one row of the detail list, parsed and reformatted with
 * DateUtil.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.analytics.DateUtil
import app.binding.TextOnlyBinding
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsDetailAdapter.NewsDetailItem

/**
 * ニュースの公開日を表すビューです。
 */
internal class NewsDetailDateView(context: Context, attrs: AttributeSet?) : AbsNewsDetailView(context, attrs) {

    companion object {
        private val TAG: String = NewsDetailContentView::class.java.simpleName
    }

    private val binding: TextOnlyBinding =
        TextOnlyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * ViewHolderから呼び出されるメソッドです。
     * 公開日を文字列に整形して表示します。
     */
    override fun setData(newsDetailItem: NewsDetailItem) {
        val publishDate = DateUtil.parseDate(newsDetailItem.newsDetailModel.publishDate)
        // A missing or unparseable date shows an empty string, not a placeholder.
        val publishDateText: String = publishDate?.let(DateUtil::formatDateJp).orEmpty()
        binding.text.text = publishDateText
    }
}
