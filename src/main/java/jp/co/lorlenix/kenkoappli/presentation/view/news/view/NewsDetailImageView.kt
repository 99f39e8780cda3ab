/*
 * Shows one attached image of a notice as a row of the detail list. The row's index selects a URL
 * from resultImages, and loading goes through the hosting AbstractNewsDetailActivity, which scales
 * the bitmap to the view's width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import app.binding.ImageOnlyBinding
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbstractNewsDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsDetailAdapter.NewsDetailItem

/**
 * ニュースへ添付された画像を表すビューです。
 */
internal class NewsDetailImageView(context: Context, attrs: AttributeSet?) : AbsNewsDetailView(context, attrs) {

    private val binding: ImageOnlyBinding =
        ImageOnlyBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setData(newsDetailItem: NewsDetailItem) {
        val resultImages: List<String?> = newsDetailItem.newsDetailModel.resultImages
        val index: Int = newsDetailItem.index
        // The index must be within resultImages; each image row carries its own index.
        val image: String? = resultImages[index]
        // A null or empty entry leaves the image view unchanged, which also makes the !! below
        // non-null.
        if (TextUtils.isEmpty(image)) return
        // Outside an AbstractNewsDetailActivity nothing is loaded.
        val activity: AbstractNewsDetailActivity = getActivity() ?: return
        val imageView: ImageView = binding.newsDetailImageView
        activity.loadImage(imageView, image!!)
    }
}
