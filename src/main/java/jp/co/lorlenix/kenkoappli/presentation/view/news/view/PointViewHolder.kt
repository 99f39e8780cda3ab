package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.lorlenix.kenkoappli.R

/**
 * ポイント項目のRecyclerViewViewHolder。
 *
 * ポイント種別ラベルとポイント値の TextView を保持する。
 *
 * @param view バインド対象のRecyclerViewItemView
 */
class PointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** ポイント種別ラベルTextView */
    val titleView: TextView = view.findViewById(R.id.point_title)

    /** ポイント値TextView */
    val valueView: TextView = view.findViewById(R.id.point_value)
}
