/*
 * Shows a titled list of point data: bindModel fills the list through a new NewsPointAdapter, and
 * setDuration writes the date range into the title.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListWithTitleBinding
import app.model2.OrgPointReportListViewModel
import app.analytics.DateUtil
import java.util.Calendar

class PointReportView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: ListWithTitleBinding
    private var adapter: NewsPointAdapter? = null

    init {

        //レイアウトのインフレート
        binding = ListWithTitleBinding.inflate(LayoutInflater.from(context))

        addView(binding.root)
    }

    /**
     * Builds the title from day 1 and day 14 of the given calendar's month, each formatted with
     * its weekday and joined by a wave dash.
     */
    private fun formatDurationRange(calendar: Calendar): String {
        var startText: String? = null
        var endText: String? = null


        // 開始日
        val start = DateUtil.copyCalendar(calendar)
        start[Calendar.DAY_OF_MONTH] = 1
        startText = DateUtil.formatDateWithWeekday(start)

        // 終了日
        val end = DateUtil.copyCalendar(calendar)
        end[Calendar.DAY_OF_MONTH] = 14
        endText = DateUtil.formatDateWithWeekday(end)

        return String.format("%s\u301c%s", startText, endText);
    }

    /**
     * Each call replaces the adapter; the layout manager is set only while the list has no
     * adapter, that is, on the first call.
     */
    fun bindModel(context: Context, model: OrgPointReportListViewModel) {
        // Create an adapter for displaying data
        this.adapter = NewsPointAdapter(context, model)

        // Bind the adapter with the layout
        if (binding.recyclerView.adapter == null) {
            // この辺は2回呼ばれても平気だけど本当に必要なのは初回だけ
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager
        }
        binding.recyclerView.adapter = adapter
    }

    fun setDuration(calendar: Calendar) {
        val title = formatDurationRange(calendar)
        binding.titleText.text = title;
    }
}
