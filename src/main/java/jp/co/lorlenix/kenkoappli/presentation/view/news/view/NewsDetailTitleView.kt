/*
 * Title row of the news detail: the binding is inflated straight into this view when it is built,
 * and setData writes the model's title into its value text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.TwoTextItemBinding

/**
 * タイトル
 */
class NewsDetailTitleView(context: Context, attrs: AttributeSet?) : AbsNewsDetailView(context, attrs) {

    private val binding: TwoTextItemBinding = TwoTextItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setData(newsDetailItem: NewsDetailAdapter.NewsDetailItem) {
        val title = newsDetailItem.newsDetailModel.title
        binding.valueText.text = title
    }

    companion object {

        private val TAG = NewsDetailTitleView::class.java.simpleName
    }
}
