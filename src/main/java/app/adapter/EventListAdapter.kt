/*
 * Shows one row per step event with its category text, and sends a row tap to the activity's
 * onRankingSelected with the event id saved at the last bind. It takes a nullable list and reports
 * zero rows when the list is null.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventListItemBinding
import app.model2.StepEventModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventListActivity

/**
 * イベント一覧アダプター
 * イベントカテゴリのリスト表示を制御
 */
class EventListAdapter(
    private val mContext: EventListActivity,
    private val eventList: List<StepEventModel.StepEvent>?,
) : RecyclerView.Adapter<EventListAdapter.EventViewHolder>() {

    /**
     * ViewHolder - 各リスト項目の保持
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var eventId = 0
        /**
         * Holds event.status despite its name; it is stored on bind but never read by the click
         * listener.
         */
        var category = 0
        val rootLayout: ViewGroup = itemView.findViewById(R.id.event_selection_layout)
        val titleTextView: TextView = itemView.findViewById(R.id.event_Lheader_title)
        var activity: EventListActivity? = null

        init {
            rootLayout.setOnClickListener {
                // eventId is read at tap time, so the id from the holder's latest bind is sent;
                // before the first bind, activity is null and nothing happens.
                activity?.onRankingSelected(eventId)
            }
        }
    }

    /**
     * Keeps only the binding from the latest onCreateViewHolder call; holders use their own views.
     */
    private lateinit var itemBinding: EventListItemBinding

    /**
     * ビューホルダー生成
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        // インフレーターからビューを取得
        itemBinding = EventListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val view = itemBinding.root
        return EventViewHolder(view)
    }

    /**
     * 項目バインド
     */
    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        // 対象イベント
        val event = eventList?.get(position)

        // イベントIDと状態
        if (event != null) {
            // When the event is null, the holder keeps the id and status from its previous bind.
            holder.eventId = event.eventId
            holder.category = event.status
        }

        // カテゴリタイトルを表示
        holder.titleTextView.text = event?.category

        // アクティビティ参照を設定
        holder.activity = mContext
    }

    /**
     * 項目数取得
     */
    override fun getItemCount(): Int {
        // A null list shows no rows.
        return eventList?.size ?: 0
    }
}
