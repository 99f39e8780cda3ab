/*
 * Binds a list of noise events to checkable rows and forwards row button presses to a
 * NoiseSoundListener. Each row shows a level label and icon chosen from the rounded volume, the
 * event's hour and minute, the volume itself, and optional download and sound-control buttons.
 * Clicks look up the model by the position captured at bind time, and nothing is forwarded when
 * its file is null. updateItemState asks RecyclerView for a partial rebind with an update_state
 * payload, which the payload overload of onBindViewHolder turns into a sound-control state change
 * without rebinding the rest of the row.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.R
import app.analytics.DateUtil

class NoiseSoundAdapter(items: List<NoiseSoundModel>, listener: NoiseSoundListener) :
    RecyclerView.Adapter<NoiseSoundAdapter.NoiseSoundViewHolder>() {

    /**
     * This list is only read here, and the positions passed to the listener index into it.
     */
    private val items: List<NoiseSoundModel>
    private val listener: NoiseSoundListener

    init {
        this.items = items
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoiseSoundViewHolder {
        val binding = CheckableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return NoiseSoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoiseSoundViewHolder, position: Int) {
        holder.bind(items.get(position), position)
    }

    override fun onBindViewHolder(
        holder: NoiseSoundViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView passes an empty list for a full rebind. A non-empty list that does not
        // match the update_state form leaves the row untouched, with no fallback to a full bind.
        if (payloads.isNotEmpty()) {
            // Partial update
            val payload = payloads[0] as? Pair<*, *>
            // Only the first payload is inspected, and it must be a Pair whose first value is
            // "update_state" and whose second is a Boolean.
            if (payload != null && payload.first == "update_state") {
                val newState = payload.second as? Boolean
                if (newState != null) {
                    holder.setSoundControlChecked(newState) // Update state only
                }
            }
        } else {
            // Full binding
            onBindViewHolder(holder, position)
        }
    }

    fun updateItemState(position: Int) {
        // The payload value is fixed to false, so this call only ever unchecks the row's sound
        // control.
        notifyItemChanged(position, "update_state" to false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Row data. occurrenceTime is parsed by DateUtil.parseCalendar, and volume drives both the
     * level bucket and the shown value.
     */
    data class NoiseSoundModel(
        val occurrenceTime: String?,
        val volume: Float?,
        val file: String?,
        /**
         * ダウンロードボタン表示
         */
        val isDownloadButtonVisible: Boolean,
        /**
         * サウンド　コントロール表示
         */
        val isSoundControlVisible: Boolean
    ) {
        override fun toString(): String {
            return "NoiseSoundModel(" +
                    "occurrenceTime=" + occurrenceTime +
                    ", volume=" + volume +
                    ", file=" + file +
                    ", isDownloadButtonVisible=" + isDownloadButtonVisible +
                    ", isSoundControlVisible=" + isSoundControlVisible +
                    ")"
        }
    }

    private fun dispatchSoundControl(position: Int, file: String, isPlaying: Boolean) {
        listener.onSoundControlChanged(position, file, isPlaying)
    }

    private fun dispatchDownload(file: String) {
        listener.onDownloadClick(file)
    }

    interface NoiseSoundListener {
        /**
         * サウンドアイコン押下
         *
         * @param file     ファイル名
         */
        fun onSoundControlChanged(position: Int, file: String, isPlaying: Boolean)

        /**
         * ダウンロードアイコン押下
         *
         * @param file ファイル名
         */
        fun onDownloadClick(file: String)
    }

    inner class NoiseSoundViewHolder(
        private val binding: CheckableItemBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(model: NoiseSoundModel, position: Int) {
            // Volume is rounded to one decimal before bucketing, so the bucket matches the shown
            // number. For example, 49.96 becomes round(499.6) = 500, which is 50.0, and lands in
            // the level5 bucket. A null volume is treated as 0.0.
            val pairResources = chooseLevelResources(
                if (null != model.volume) Math.round(
                    model.volume * 10.0f
                ) / 10.0f else 0.0f
            )
            binding.titleText.setText(pairResources.first)
            binding.titleText.setBackgroundResource(pairResources.second)

            // When parseCalendar returns null, the subtitle is formatted with 0 for both the hour
            // and the minute.
            val dateUtil = DateUtil.parseCalendar(model.occurrenceTime)
            binding.subtitleText.setText(
                if (dateUtil == null)
                    java.lang.String.format(
                        getResourceString(R.string.event_measurement_date_format),
                        0, 0
                    )
                else
                    java.lang.String.format(
                        getResourceString(R.string.event_measurement_date_format),
                        dateUtil[Calendar.HOUR_OF_DAY], dateUtil[Calendar.MINUTE]
                    )
            )
            // Uses the same rounding as the level choice, so for a volume of 72.46 the value
            // passed to the format is 72.5.
            binding.valueText.setText(
                java.lang.String.format(
                    getResourceString(R.string.event_measurement_level_format),
                    if (null != model.volume) Math.round(
                        model.volume * 10.0f
                    ) / 10.0f else 0f
                )
            )

            binding.noiseDownloadButton.setVisibility(
                if (model.isDownloadButtonVisible)
                    View.VISIBLE
                else
                    View.GONE
            )
            // The position is captured when the row is bound, and the click looks the model up
            // again in items by that position rather than using model.
            binding.noiseDownloadButton.setOnClickListener(View.OnClickListener { v: View? ->
                onDownloadButtonClick(
                    position
                )
            })

            binding.noiseSoundControlButton
                .setVisibility(if (!model.isSoundControlVisible) View.GONE else View.VISIBLE)
            // CompoundButton toggles itself before calling click listeners, so the listener
            // receives the checked state after the tap.
            binding.noiseSoundControlButton.setOnClickListener(View.OnClickListener { view: View ->
                onSoundControlButtonClick(
                    position, view
                )
            })
        }

        /**
         * レベルに対応するリソースの組み合わせを取得する。
         *
         * @param level レベル
         * @return (レベルの文言リソースID, アイコンのドローアブルリソースID)
         */
        private fun chooseLevelResources(level: Float): Pair<Int, Int> {
            // Thresholds are checked from the highest down, so each bucket is a half-open range:
            // 70 and above, 50 up to 70, 30 up to 50, and everything below 30, including negative
            // values.
            if (70.0f <= level) {
                return Pair<Int, Int>(
                    R.string.event_measurement_level_above7,
                    R.drawable.level7
                )
            } else if (50.0f <= level) {
                return Pair<Int, Int>(
                    R.string.event_measurement_level_above5,
                    R.drawable.level5
                )
            } else if (30.0f <= level) {
                return Pair<Int, Int>(
                    R.string.event_measurement_level_above3,
                    R.drawable.level3
                )
            } else {
                return Pair<Int, Int>(
                    R.string.event_measurement_level_below3,
                    R.drawable.level_below3
                )
            }
        }

        /**
         * ダウンロードアイコン押下処理
         *
         */
        private fun onDownloadButtonClick(position: Int) {
            // When the file is null, nothing is dispatched, even if the button is visible.
            val file = items.get(position).file
            if (null != file) {
                dispatchDownload(file)
            }
        }

        /**
         * サウンドアイコン押下処理
         *
         */
        private fun onSoundControlButtonClick(position: Int, view: View) {
            val file = items.get(position).file
            if (null != file) {
                // The cast relies on the sound-control button being a CompoundButton, as
                // setChecked in setSoundControlChecked does too.
                dispatchSoundControl(position, file, (view as CompoundButton).isChecked())
            }
        }

        /**
         * リソースID から文字列を取得する。
         *
         * @param resourceId リソースID
         * @return 文字列
         */
        private fun getResourceString(resourceId: Int): String {
            return itemView.getContext().getResources().getString(resourceId)
        }

        /**
         * サウンドコントロールが表示中の場合、そのチェック状態を更新する。
         * @param checked チェック状態
         */
        fun setSoundControlChecked(checked: Boolean) {
            // A hidden button is left untouched, so a payload update on a row without sound
            // control changes nothing.
            if (binding.noiseSoundControlButton.getVisibility() == View.VISIBLE) {
                binding.noiseSoundControlButton.setChecked(checked)
            }
        }
    }
}
