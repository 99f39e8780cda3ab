/*
 * Shows a points history one month at a time. A spinner lists months from the view model's latest
 * month back toward its earliest, and picking a month reloads that month's earned summaries and
 * used-point entries. onCreate hides the content, shows a progress dialog and asks the presenter
 * to refresh. The presenter answers through showPoints, showHistory or onError. showHistory stores
 * the view model, rebuilds the spinner and renders the selected month; earnedPoints and viewModel
 * are the state the render methods read. Two adapters feed two ListViews, and each list is
 * stretched to its full content height.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.analytics.DateCache
import app.binding.NavListBinding
import app.health.TransitionAnimation
import app.model2.PointHistoryViewModel
import app.model2.PointHistoryViewModel.PointSummary
import app.model2.PointHistoryViewModel.UsedPointHistory
import app.presentation.PointsPresenter
import app.presentation.PointsView
import java.util.Calendar
import java.util.Collections
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

/**
 * 健康ポイント履歴一覧Activityクラス。<br>
 */
class OrgHealthyPointHistoryListActivity : BaseActivity(), PointsView, OnItemSelectedListener {

    private lateinit var binding: NavListBinding
    private lateinit var presenter: PointsPresenter
    /**
     * Stays null until showHistory delivers a model; every render path checks it and falls back to
     * the error panel while it is null.
     */
    private var viewModel: PointHistoryViewModel? = null
    /**
     * Last total from showPoints, reset to 0 on start and on error, and reused as the label text
     * on each month render.
     */
    private var earnedPoints: Int = 0
    /** 選択中の年月（表示用） */
    private var selectedYearMonth: String? = null

    /**
     * onCreate<br>
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // binding初期化
        binding = NavListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // presenter初期化
        presenter = PointsPresenter(this, this)

        // タイトルバー
        val navBar: NavBar = binding.rootButton
        navBar.setLeftImage(R.drawable.back_bt)
        // Both the left label and onBackPressed go through finish, so they share the MODAL_DOWN
        // transition.
        navBar.setOnLeftLabelClickListener { finish() }

        // スピナー：表示対象年月（仮）
        setupMonthSpinner()

        // レイアウト：初期時は表示しない
        binding.scrollArea.visibility = View.GONE
        // These run after setupMonthSpinner, which with no view model yet falls into
        // showErrorState and makes rightPanel visible; hiding both panels afterwards keeps the
        // screen blank until the presenter answers.
        binding.rightPanel.visibility = View.GONE

        // 画面情報取得
        showProgressDialog()
        earnedPoints = 0 // 獲得ポイント
        // The result arrives later through showPoints/showHistory or onError, and both of those
        // dismiss the progress dialog opened above.
        presenter.refreshPoints()
    }

    /**
     * バックボタン押下イベント
     */
    override fun onBackPressed() {

        // 戻る
        finish()
    }

    /**
     * showPoints
     */
    override fun showPoints(points: Int) {

        earnedPoints = points
        // %,d groups digits with the default locale's separator, e.g. 12345 becomes "12,345".
        binding.label.text = String.format("%,d", earnedPoints)
    }

    /**
     * showHistory
     */
    override fun showHistory(pointsViewModel: PointHistoryViewModel?) {

        dismissProgressDialog()

        viewModel = pointsViewModel

        // The spinner is rebuilt first because it sets selectedYearMonth, which the next call
        // renders.
        setupMonthSpinner()     // スピナー設定
        showHistoryFor(selectedYearMonth)   // 詳細表示
    }

    /**
     * onError
     */
    override fun onError() {

        dismissProgressDialog()

        // The shown label is not cleared here, because the error state hides scrollArea, which
        // holds it.
        earnedPoints = 0

        // エラー時は右パネルを表示して処理を促す
        showErrorState()
    }

    /**
     * エラー画面
     */
    private fun showErrorState() {

        binding.scrollArea.visibility = View.GONE
        binding.rightPanel.visibility = View.VISIBLE
    }

    /**
     * finish
     */
    override fun finish() {

        super.finish()

        applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    /**
     * setupMonthSpinner
     */
    private fun setupMonthSpinner() {

        // 表示対象年月リスト生成
        if (viewModel?.latestYearMonth == null) {

            // 最新年月が無いので、スピナーは非表示にして履歴なし表示
            binding.spinner.visibility = View.GONE
            // With a model present but no latest month, this shows placeholders; with no model at
            // all, it shows the error panel.
            showNoHistory()

        } else {

            // カレンダーを作成し、最新の年月をセットする
            binding.spinner.visibility = View.VISIBLE
            val calendar = Calendar.getInstance()
            val today = DateCache.cachedDate

            today?.let { calendar.time = it }
            var year = calendar[Calendar.YEAR]
            // Calendar.MONTH is 0-based, so this is the previous month; January wraps to month 11
            // of the year before.
            var month = calendar[Calendar.MONTH] - 1

            if (month < 0) {
                year--
                month = 11
            }

            viewModel?.latestYearMonth?.let {

                // Year is read from characters 0–3 and month from characters 5–6, then converted
                // to the 0-based month index used below.
                year = it.substring(0, 4).toInt()
                month = it.substring(5, 7).toInt() - 1
            }

            var lastYear: Int
            var lastMonth: Int
            var loopNumber = 1

            if (viewModel?.earliestYearMonth != null) {

                viewModel?.earliestYearMonth!!.let {

                    lastYear = it.substring(0, 4).toInt()
                    lastMonth = it.substring(5, 7).toInt() - 1

                    // Only an earliest month strictly before the latest opens the loop; if it is
                    // equal or later, loopNumber stays 1 and the spinner lists just the latest
                    // month.
                    if (lastYear < year || lastYear == year && lastMonth < month) {

                        // Acts as an upper bound; the loop normally stops at the break once it
                        // reaches the earliest month.
                        loopNumber = 9999
                    }
                }

            } else {

                // loopNumber stays 1 on this path, so the loop below does not run and these values
                // are not compared.
                lastYear = year
                lastMonth = month - 1

                if (lastMonth <= 0) {
                    lastYear--
                    lastMonth = 12
                }
            }

            // The first entry and default selection, e.g. year 2024 with index 3 gives "2024年4月";
            // this same display string is later passed to loadMonth and isMonthBefore.
            selectedYearMonth = String.format("%4d年%d月", year, month + 1)

            val adapter = ArrayAdapter<String>(this, R.layout.spinner_dropdown_item)

            adapter.add(selectedYearMonth)

            // Walks back one month per entry. For example, latest 2024-02 and earliest 2023-12
            // give 2024年2月, 2024年1月 and 2023年12月, and the break fires at index 11 of 2023.
            for (i in 1 until loopNumber) {

                month--

                if (month < 0) {
                    year--
                    month = 11
                }

                adapter.add(String.format("%4d年%d月", year, month + 1))

                if (month == lastMonth && year == lastYear) {

                    break
                }
            }

            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            binding.spinner.adapter = adapter
            // Selections reach onItemSelected, which renders the chosen label through
            // showHistoryFor.
            binding.spinner.onItemSelectedListener = this
        }
    }

    /**
     * 利用履歴を表示
     */
    private fun showUsedHistory() {

        // The model is asked to build its used-point list before that list is read into a new
        // adapter.
        viewModel?.buildUsedPointHistories()

        val adapter = HistoryListAdapter(this)

        viewModel?.usedPointHistories?.forEach { item -> adapter.addItem(item) }

        binding.secondList.adapter = adapter

        // setListViewHeight is only called when there is at least one row, because its divider
        // term would go negative for an empty list.
        if (binding.secondList.adapter.count > 0) {

            binding.secondList.visibility = View.VISIBLE
            setListViewHeight(binding.secondList)

        } else {

            binding.secondList.visibility = View.GONE
        }
    }

    /**
     * 履歴なし画面
     */
    private fun showNoHistory() {

        if (viewModel == null) {

            showErrorState()

        } else {

            binding.secondList.visibility = View.GONE

            binding.scrollArea.visibility = View.VISIBLE
            binding.rightPanel.visibility = View.GONE

            binding.label.text = String.format("%,d", earnedPoints)
            // The placeholders stand in for the monthly total and the monthly maximum when there
            // is nothing to show.
            binding.status.text = "----"
            binding.headerText.text = "----"

            binding.secondList.visibility = View.GONE
            binding.firstList.visibility = View.GONE
        }
    }

    inner class DateDescComparator : Comparator<UsedPointHistory> {

        /**
         * Compares the date strings lexicographically, which matches chronological order for
         * fixed-width dates like the ones the used-history adapter slices by position; a null date
         * throws.
         */
        override fun compare(first: UsedPointHistory, second: UsedPointHistory): Int {

            // 日付の降順
            return second.occuredDate!!.compareTo(first.occuredDate!!)
        }
    }

    /**
     * showHistoryFor
     */
    private fun showHistoryFor(yearMonth: String?) {

        if (viewModel == null) {

            showErrorState()

        } else {

            if (viewModel?.latestYearMonth == null) {

                // With no latest month, setupMonthSpinner has already shown the placeholders, so
                // only the used list is added.
                showUsedHistory()

            } else {

                binding.secondList.visibility = View.GONE

                // The month is loaded before any of the model's lists or totals are read below.
                yearMonth?.let { viewModel?.loadMonth(yearMonth) }

                binding.scrollArea.visibility = View.VISIBLE
                binding.rightPanel.visibility = View.GONE

                viewModel?.usedPointHistories?.let {

                    // Sorts the model's list in place, newest first.
                    Collections.sort(it, DateDescComparator())
                }

                binding.label.text = String.format("%,d", earnedPoints)

                if (yearMonth != null && viewModel != null) {

                    // The total is shown only when isMonthBefore holds for the selected label;
                    // otherwise a placeholder is shown.
                    if (viewModel!!.isMonthBefore(yearMonth)) {

                        binding.status.text = String.format("%,d", viewModel!!.earnedTotal)

                    } else {

                        binding.status.text = "----"
                    }
                }

                binding.headerText.text = String.format("%,d", viewModel?.maxPointsForMonth)

                val adapter = EarnedListAdapter()

                adapter.addItems(viewModel?.pointSummaries)
                binding.firstList.adapter = adapter

                if (binding.firstList.count > 0) {

                    binding.firstList.visibility = View.VISIBLE
                    setListViewHeight(binding.firstList)

                } else {

                    binding.firstList.visibility = View.GONE
                }

                showUsedHistory()
            }
        }
    }

    /**
     * ListViewの高さを設定する
     */
    private fun setListViewHeight(listView: ListView?) {

        // Each row is measured at exactly the window width. A height spec of 0 is UNSPECIFIED
        // mode, so each row reports its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(window.decorView.width, View.MeasureSpec.EXACTLY)
        var totalHeight = 0
        var view: View

        // 各行の高さを合計
        if (listView != null) {

            val adapter = listView.adapter

            for (i in 0 until listView.count) {

                view = adapter.getView(i, null, listView)
                view.measure(widthSpec, 0)
                totalHeight += view.measuredHeight
            }

            val params = listView.layoutParams
            // Adds dividers between rows only, e.g. 3 rows of 100px with a 2px divider give 300 +
            // 2×2 = 304.
            params.height = totalHeight + listView.dividerHeight * (adapter.count - 1)
            listView.layoutParams = params
        }
    }

    /**
     * onItemSelected
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

        val item = parent.getItemAtPosition(position)

        // Every spinner entry is a String built by setupMonthSpinner, so the cast holds for this
        // adapter.
        showHistoryFor(item as String)
    }

    /**
     * onNothingSelected
     */
    override fun onNothingSelected(item: AdapterView<*>?) {

        // 何もしない
    }

    /**
     * HistoryListAdapter
     */
    private inner class HistoryListAdapter(context: Context) : BaseAdapter() {

        private val inflater: LayoutInflater
        private val items = ArrayList<UsedPointHistory>()

        init {

            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        fun addItem(item: UsedPointHistory) {

            this.items.add(item)
        }

        override fun getItem(position: Int): UsedPointHistory {

            return items[position]
        }

        override fun getCount(): Int {

            return items.size
        }

        override fun getItemId(position: Int): Long {

            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            // A recycled row is reused as is; otherwise the row is inflated without attaching it
            // to the parent.
            val view = convertView
                ?: inflater.inflate(R.layout.list_item_healthy_point_history_used, parent, false)

            // 利用日
            val date = view.findViewById<TextView>(R.id.date)
            val item = items[position]
            val occuredDate = item.occuredDate
            // occuredDate is sliced by position, e.g. "2024-03-05" gives 2024, 3 and 5, shown as
            // "2024年3月5日".
            val year = occuredDate?.substring(0, 4)?.toInt()
            val month = occuredDate?.substring(5, 7)?.toInt()
            val day = occuredDate?.substring(8, 10)?.toInt()

            date?.text = String.format("%4d年%d月%d日", year, month, day)

            // 内容
            val content = view.findViewById<TextView>(R.id.content)
            val eventName = item.eventDetail

            // A non-empty eventDetail wins, an empty one falls back to eventName, and a null one
            // leaves the text as it is.
            if (eventName != null) {

                if (eventName.isNotEmpty()) {

                    content?.text = eventName

                } else {

                    content?.text = item.eventName
                }
            }

            // 利用ポイント
            val usedPoints = view.findViewById<TextView>(R.id.point)
            usedPoints?.text = String.format("%,d", item.usedPoints)

            return view
        }
    }

    /**
     * EarnedListAdapter
     */
    private class EarnedListAdapter : BaseAdapter() {

        private val items = ArrayList<PointSummary>()

        private class EarnedViewHolder {

            var icon: ImageView? = null
            var title: TextView? = null
            var points: TextView? = null
        }

        /**
         * A null list adds nothing, so the adapter stays empty and the caller hides the list.
         */
        fun addItems(aItems: List<PointSummary>?) {

            aItems?.let { this.items.addAll(it) }
        }

        override fun getCount(): Int {

            return this.items.size
        }

        override fun getItem(position: Int): Any {

            return this.items[position]
        }

        override fun getItemId(position: Int): Long {

            return position.toLong()
        }

        /**
         * buildEarnedText
         */
        private fun buildEarnedText(context: Context, point: String): SpannableStringBuilder {

            val spannable = SpannableStringBuilder()
            var start = 0

            // The number gets the bold green style over [0, number length), and " pt" after it
            // gets the regular green style, e.g. "1,200" spans 0–5 and " pt" spans 5–8.
            spannable.append(point)
            spannable.setSpan(
                TextAppearanceSpan(context, R.style.PointTextBoldStyle_Green),
                start, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            start = spannable.length
            spannable.append(" pt")
            spannable.setSpan(TextAppearanceSpan(context, R.style.PointTextStyle_Green),
                start, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            return spannable
        }

        override fun getView(position: Int, convertView: View?, parentView: ViewGroup): View {

            val context = parentView.context
            val view: View
            val holder: EarnedViewHolder

            if (convertView == null) {

                view = LayoutInflater.from(context).inflate(R.layout.list_item_healthy_point_history_earned, null)
                holder = EarnedViewHolder()
                holder.icon = view.findViewById(R.id.icon)
                holder.title = view.findViewById(R.id.title)
                holder.points = view.findViewById(R.id.points)
                view.tag = holder

            } else {

                view = convertView
                // The holder stored in the tag when the row was first built saves repeating the
                // three findViewById lookups.
                holder = convertView.tag as EarnedViewHolder
            }

            val item = items[position]

            holder.icon?.setImageResource(item.iconResource)
            holder.title?.text = item.title
            holder.points?.text = this@EarnedListAdapter.buildEarnedText(
                context, String.format("%,d", item.points))

            return view
        }
    }

    companion object {

        /**
         * インテントの生成
         *
         * @param context インテントを作成するためのコンテキスト
         * @return インテントインスタンス
         */
        fun newIntent(context: Context): Intent {

            // Callers start this screen through this intent; it carries no extras.
            return Intent(context, OrgHealthyPointHistoryListActivity::class.java)
        }
    }
}
