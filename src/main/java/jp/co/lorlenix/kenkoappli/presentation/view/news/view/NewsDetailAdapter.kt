/*
 * Turns one NewsDetailModel into a flat list of typed rows and shows each row in a matching
 * AbsNewsDetailView. createAdapter decides which rows exist and in what order. getItemViewType
 * hands each row's type to onCreateViewHolder, which picks a layout from LAYOUT_IDS.
 * onBindViewHolder then passes the row to the view's setData. The standard flag is copied onto
 * every created view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.lorlenix.kenkoappli.R
import app.model2.NewsDetailModel
import java.util.LinkedList

/**
 * お知らせ詳細アダプター.
 */
class NewsDetailAdapter private constructor(
    private val standard: Boolean, private val items: List<NewsDetailItem>
) : RecyclerView.Adapter<NewsDetailAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val newsDetailItem = items[position]
        val detailView = holder.containerView
        detailView.setData(newsDetailItem)

        // Only link rows (type 3) get the link background; every other row has its background
        // removed.
        if (newsDetailItem.viewType == 3) {
            detailView.setBackgroundResource(R.drawable.linkitem_bg)
        } else {
            detailView.background = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutId = LAYOUT_IDS[viewType]
        val inflater = LayoutInflater.from(parent.context)
        // The root of each listed layout must be an AbsNewsDetailView subclass, or this cast
        // throws.
        val detailView = inflater.inflate(layoutId, parent, false) as AbsNewsDetailView
        // LayoutInflatorがnewしてコンストラクタに引数を渡してくれないのでこれで渡す
        detailView.standard = standard
        return ItemViewHolder(detailView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * index selects which image or link of the model the row shows; the other row types always use
     * 0.
     */
    data class NewsDetailItem(
        val viewType: Int,
        val newsDetailModel: NewsDetailModel,
        val index: Int
    )

    data class ItemViewHolder(val containerView: AbsNewsDetailView) : RecyclerView.ViewHolder(containerView)

    companion object {

        private val TAG = NewsDetailAdapter::class.java.simpleName

        private val LAYOUT_IDS: SparseIntArray

        fun createAdapter(
            standard: Boolean, newsDetailModel: NewsDetailModel
        ): NewsDetailAdapter {
            // Rows are added in display order: date, title, one row per image, content, then one
            // row per link. For example, a model with a date, a title, two images, no content and
            // one link yields types 1, 0, 4, 4, 3 with indices 0, 0, 0, 1, 0.
            val items = LinkedList<NewsDetailItem>()

            // 配信日
            if (!TextUtils.isEmpty(newsDetailModel.publishDate)) {
                items.add(NewsDetailItem(1, newsDetailModel, 0))
            }

            // タイトル
            if (!TextUtils.isEmpty(newsDetailModel.title)) {
                items.add(NewsDetailItem(0, newsDetailModel, 0))
            }

            // 画像
            for (i in newsDetailModel.resultImages.indices) {
                items.add(NewsDetailItem(4, newsDetailModel, i))
            }
            // テキスト
            if (!TextUtils.isEmpty(newsDetailModel.content)) {
                items.add(NewsDetailItem(2, newsDetailModel, 0))
            }

            // リンク
            for (i in newsDetailModel.resultLinks.indices) {
                items.add(NewsDetailItem(3, newsDetailModel, i))
            }

            return NewsDetailAdapter(standard, items)
        }

        init {
            LAYOUT_IDS = SparseIntArray()
            LAYOUT_IDS.put(0, R.layout.news_detail_title_item)
            LAYOUT_IDS.put(1, R.layout.news_detail_publish_date_item)
            LAYOUT_IDS.put(2, R.layout.news_detail_content_item)
            LAYOUT_IDS.put(3, R.layout.news_detail_link_item)
            LAYOUT_IDS.put(4, R.layout.news_detail_image_item)
        }
    }
}
