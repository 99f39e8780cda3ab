/*
 * Binds a nullable list of step events to card rows on the event list screen, with a second list
 * of image keys read at the same positions. Each holder starts with its card and progress bar
 * hidden. Binding copies the event's id, status and achievement text into the holder, picks the
 * icons, fills in the dates, and shows the card only for a participating event that is inside its
 * entry period. A tap on a card calls the activity's onItemClick with the values stored at the
 * holder's latest bind, and the image is loaded through the activity along with the progress bar.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardProgressBinding
import app.model2.StepEventModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventListActivity

/**
 * イベントカードアダプター
 * イベント一覧のカード表示を制御
 */
class EventCardAdapter(
    private val mContext: EventListActivity,
    private val eventList: List<StepEventModel.StepEvent>?,
    private val mTags: List<String>,
    private val filterOption: Boolean,
    private val sortOption: Int
) : RecyclerView.Adapter<EventCardAdapter.EventCardViewHolder?>() {

    /**
     * ViewHolder - 各カード項目の保持
     */
    class EventCardViewHolder(itemView: View, filterOption: Boolean) : RecyclerView.ViewHolder(itemView) {
        /**
         * These fields are written only when the bound event is non-null, so with a null event a
         * recycled holder keeps the values from its previous bind.
         */
        var eventId = 0
        var eventType = 0
        var eventTag: String? = null
        val imageView: ImageView = itemView.findViewById(R.id.event_Bar_iv)
        val statusIcon: ImageView = itemView.findViewById(R.id.left_icon)
        private val participatingLayout: ImageView = itemView.findViewById(R.id.participating_layout)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        val eventTitle: TextView = itemView.findViewById(R.id.event_title)
        val rankingIcon: ImageView = itemView.findViewById(R.id.ranking_icon)
        val eventDate: TextView = itemView.findViewById(R.id.Result_date)
        val eventPeriod: TextView = itemView.findViewById(R.id.Result_time_period)
        val cardLayout: CardView = itemView.findViewById(R.id.event_layout)
        /**
         * Assigned on every bind; until then it is null, so a tap on a holder that was never bound
         * does nothing.
         */
        var activity: EventListActivity? = null

        init {
            progressBar.setVisibility(View.GONE) // プログレスバーを非表示

            // フィルタオプションによる表示制御
            if (!filterOption) {
                // Hidden once, when the holder is created; binding never touches this view, so it
                // stays hidden for the holder's whole life.
                participatingLayout.setVisibility(View.GONE)
            }

            // カードレイアウトを初期非表示（詳細は後でバインド時に設定）
            cardLayout.setVisibility(View.GONE)

            // タップ領域
            val clickLayout: ViewGroup = itemView.findViewById(R.id.card_progress_top_card_view)
            // The fields are read when the tap happens, not when the holder is created, so the tap
            // reports whatever the most recent bind stored.
            clickLayout.setOnClickListener { activity?.onItemClick(eventId, eventType, eventTag) }
        }
    }

    /**
     * Only the binding from the most recent onCreateViewHolder is kept here; each holder looks up
     * its own views from its root.
     */
    private lateinit var binding: CardProgressBinding

    /**
     * ビューホルダー生成
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCardViewHolder {
        binding = CardProgressBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val view = binding.root
        return EventCardViewHolder(view, filterOption)
    }

    /**
     * 項目バインド
     */
    override fun onBindViewHolder(holder: EventCardViewHolder, position: Int) {
        val event = eventList?.get(position)

        // イベント情報を保持
        if (event != null) {
            holder.eventId = event.eventId
            holder.eventType = event.status
            holder.eventTag = event.achievementText
        }

        // タグの有無と種別によるアイコン設定
        if (holder.eventTag != null) {
            holder.statusIcon.setImageResource(R.drawable.ic_event_taokay)
        } else if (holder.eventType == 1) {
            holder.statusIcon.setImageResource(R.drawable.participating_layout)
        } else {
            holder.statusIcon.setImageResource(R.drawable.participating_offrecord_layout)
        }

        holder.eventTitle.text = event?.category

        // 種別によるアイコン設定
        val iconResId = when {
            // stepTarget 1 maps to national and 2 to team; any other value, or a null event, falls
            // through to personal.
            event?.stepTarget == 1 -> R.drawable.ic_event_national
            event?.stepTarget == 2 -> R.drawable.ic_event_team
            else -> R.drawable.ic_event_personal
        }

        // アイコン表示設定
        if (sortOption == 0) {
            holder.rankingIcon.setImageResource(iconResId)
            holder.rankingIcon.visibility = View.VISIBLE
        } else {
            holder.rankingIcon.visibility = View.GONE
        }

        // イベント日付の表示設定
        val eventDateLabel = event?.formatEntryEndDate().toString() + "まで"
        holder.eventDate.text = eventDateLabel

        // イベント期間の表示設定
        val startDate = event?.formatEventStartDate()
        val endDate = event?.formatEventEndDate()
        val eventPeriod = "$startDate - $endDate"
        holder.eventPeriod.text = eventPeriod

        // 参加済みかつ参加期間内の場合のみカードを表示
        if (event != null && event.participantCount == 1 && event.isWithinEntryPeriod()) {
            holder.cardLayout.setVisibility(View.VISIBLE)
        } else {
            holder.cardLayout.setVisibility(View.GONE)
        }

        // アクティビティ参照を設定
        holder.activity = mContext

        // 画像読み込みと表示制御
        holder.imageView.tag = mTags[position]
        // The same position indexes mTags, so both lists must stay aligned with the event list.
        mContext.loadImageInto(holder.imageView , mTags[position], event?.detailText, holder.progressBar)
    }

    /**
     * 項目数取得
     */
    override fun getItemCount(): Int {
        return eventList?.size ?: 0
    }
}
