/*
 * Shows one day's sleep record. bindRecord either hides the content and shows the subtitle, or
 * fills in the date title, the total sleep as hours and minutes, and a list driven by
 * SleepRecordAdapter. The bound date is kept in a field so that tapping the icon can open
 * RecordSleepTrackingActivity for that day. Before the activity starts, the caller screen and edit
 * mode are put into TorvoTecCache.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.DateUtil
import app.binding.RecipeDetailBinding
import app.health.EditMode
import app.health.TransitionAnimation
import app.model2.SleepItemModel
import app.model2.SleepRecordModel
import jp.co.lorlenix.kenkoappli.R
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId
import java.util.Calendar
import java.util.Date
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepTrackingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class RecordSleepDetailView (context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs) {
    /** 日付 */
    private var date : Date? = null
    /** ビューバインディング */
    private val binding: RecipeDetailBinding

    init {
        binding = RecipeDetailBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts hidden, showing the subtitle, until bindRecord supplies a usable record.
        setContentVisible(false)
        binding.iconView.setOnClickListener { v -> onDetailClick(v) }
    }
    private fun onDetailClick(@Suppress("UNUSED_PARAMETER") v: View) {
        openSleepTracking()
    }
    private fun openSleepTracking() {
        // date stays null until a record has been bound, so a tap before that does nothing.
        val date = date ?: return
        val calendar =  DateUtil.toCalendar(date)
        // Moves the time to midnight. Milliseconds are not reset. The same calendar is passed as
        // both the start and the end date.
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.MINUTE,0)
        calendar.set(Calendar.SECOND,0)
        // Caller and edit mode go into TorvoTecCache before the activity starts.
        TorvoTecCache.put(TorvoTecCacheKey.CALLER,ScreenId.Q083_090)
        TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE,EditMode.EDIT)
        val i = RecordSleepTrackingActivity.createIntentWithDates(context, calendar, calendar)
        // The push-left transition is applied only when the context is a BaseActivity. Otherwise
        // the default transition is used.
        context.startActivity(i)
        (context as? BaseActivity)?.applyTransition(TransitionAnimation.PUSH_LEFT)
    }
    /**
     * 与えられた日付から日付を設定します。
     * @param date 日付
     */
    private fun setDateText(date: Date) {
        val text = DateUtil.formatMonthDayWeekday(date)
        binding.titleText.text = text

    }

    /**
     * 睡眠記録の一覧から合計睡眠時間を設定します。
     * @param items 睡眠記録の一覧
     */
    private fun setTotalSleepTime(items: List<SleepItemModel>) {
        // Sums sleepTime over all items. The split below treats the total as minutes.
        val time = items.stream().map { it.sleepTime }.mapToInt { it }.sum()
        // A total of 0 shows a hyphen in both fields. This covers the case where every item has
        // zero sleep time.
        if (time == 0) {
            binding.textOne.setText(R.string.txt_one_hyphen)
            binding.textFour.setText(R.string.txt_one_hyphen)
        } else {
            // For example, 445 minutes gives 7 in textOne and 25 in textFour.
            val hour = time / 60
            val minute = time % 60
            binding.textOne.text = hour.toString()
            binding.textFour.text = minute.toString()
        }

    }


    /**
     * コンテントの可視状態を設定します。
     * @param visible 可視にする場合はtrue
     */
    fun setContentVisible(visible: Boolean) {
        if (visible) {
            binding.container.visibility = VISIBLE
            binding.subtitleText.visibility = GONE
        } else {
            binding.container.visibility = GONE
            binding.subtitleText.visibility = VISIBLE
        }
    }

    /**
     * 睡眠記録を指定します。
     * @param model 睡眠記録
     */
    fun bindRecord(model: SleepRecordModel?) {
        // Any of these three cases hides the content. The date field is not cleared, so it keeps
        // the value from an earlier successful bind.
        if (model == null || model.sleepRecordListItems.isEmpty() || model.recordingDateCopy == null) {
                setContentVisible(false)
        } else {
            setContentVisible(true)
            date = model.recordingDateCopy
            // recordingDateCopy was checked for null in the condition above.
            setDateText(model.recordingDateCopy!!)
            setTotalSleepTime(model.sleepRecordListItems)
            val rows = model.sleepRecordListItems
            // Every bind creates a new adapter and a new layout manager, replacing the previous
            // ones.
            val adapter = SleepRecordAdapter(rows)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
        }
    }
}
