/*
 * Shows one attached link of a notice as an underlined row of the detail list. setData stores the
 * title and URL that the row's index selects from resultLinks. A tap on the row passes them to the
 * hosting activity's openLink, which chooses between the in-app petit gift screen and an external
 * app.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.ItemTextBinding
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbstractNewsDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsDetailAdapter.NewsDetailItem
import app.model2.NewsDetailLink

/**
 * ニュースへ添付されたリンクを表すビューです。
 */
internal class NewsDetailLinkView(context: Context, attrs: AttributeSet?) : AbsNewsDetailView(context, attrs) {

    /** タイトル。 */
    private var title: String? = null

    /** リンク先URL。 */
    private var url: String? = null

    private val binding = ItemTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Adds the underline flag to the existing paint flags so other flags are kept.
        binding.labelText.paintFlags = binding.labelText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The listener is on the whole view, so a tap anywhere on the row opens the link.
        setOnClickListener(::onLinkClicked)
    }

    /**
     * リンクのタップを受け取った際に、リンク先をActivityで開きます。
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onLinkClicked(clicked: View) {
        val url: String = url ?: return
        // A null or empty URL makes the tap do nothing.
        if (TextUtils.isEmpty(url)) return
        val activity: AbstractNewsDetailActivity = getActivity() ?: return
        activity.openLink(title, url)
    }

    /**
     * リンクの内容とテキストを画面に設定します。
     */
    override fun setData(newsDetailItem: NewsDetailItem) {
        val resultLinks: List<NewsDetailLink> = newsDetailItem.newsDetailModel.resultLinks
        val link: NewsDetailLink = resultLinks[newsDetailItem.index]
        title = link.linkTitle
        // Stored for onLinkClicked, so a tap always uses the link from the most recent setData.
        url = link.linkUrl
        // A null title leaves the label text as it was, while the URL is still updated.
        title?.let { title ->
            val replacedTitle: String = replaceBrWithNewline(title)
            binding.labelText.text = replacedTitle
        }
    }
}
