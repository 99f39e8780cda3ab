/*
 * Looks up the views of one notification row once, when the holder is built; the row layout must
 * contain all six ids, and detailViews keeps the two detail texts in order for bindLabels.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import jp.co.lorlenix.kenkoappli.R

class NotificationViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView
    val badge: ImageView
    val titleView: TextView
    val dateView: TextView

    // 最大2つ
    val detailViews: Array<TextView>

    init {
        thumbnail = itemView.findViewById(R.id.thumbnail)
        badge = itemView.findViewById(R.id.badge)
        titleView = itemView.findViewById(R.id.title_text)
        dateView = itemView.findViewById(R.id.date_text)
        detailViews = arrayOf<TextView>(itemView.findViewById(R.id.detail_text1), itemView.findViewById(R.id.detail_text2))
    }
}
