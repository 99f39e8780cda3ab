/*
 * Shows a member's point history by month: a spinner of month labels, a list of used points, three
 * lists of earned entries, a balance header and a per-month footer. onCreate asks
 * PointInfoPresenter for shareholder or general data, and the data callbacks wrap the result in
 * PointHistory, which hides whether it came from a PointSummary or a PointGeneralHistory. Each
 * data callback rebuilds the spinner from the model's latest and earliest dates, then renders the
 * selected month through showMonth, which spinner selections also call. The activity keeps model,
 * selectedMonth and pointBalance as shared state, and the data, empty and error callbacks each
 * dismiss the progress dialog shown in onCreate.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.analytics.DateCache
import app.binding.SpinnerListBinding
import app.health.TransitionAnimation
import app.healthsync.BasePresenter
import app.model2.PointGeneralHistory
import app.model2.PointSummary
import app.presentation.PointInfoPresenter
import app.presentation.PointInfoView
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class QOLismPointHistoryListActivity : BaseActivity(), PointInfoView,
    AdapterView.OnItemSelectedListener {
    /**
     * Inflated in onCreate; every render method reads it, so none of them may run before onCreate
     * sets it.
     */
    private lateinit var binding: SpinnerListBinding

    /**
     * The transition is applied after super.finish, so closing from the nav bar's close button and
     * from the back callback animate the same way.
     */
    override fun finish() {
        super.finish()
        this.applyTransition(TransitionAnimation.MODAL_DOWN)
    }

    override fun isBackPressEnabled(): Boolean = true

    /**
     * Created in onCreate with this activity passed as both arguments; the load call made on it
     * depends on the member category.
     */
    private lateinit var presenter: PointInfoPresenter
    /**
     * Wraps a PointSummary result, rebuilds the spinner, then renders selectedMonth, which
     * setupMonthSpinner sets to the newest month when the model has a latest date. A null model
     * goes through setupMonthSpinner and showMonth to the empty panel.
     */
    override fun showCoupon(model: PointSummary?) {
        this.dismissProgressDialog()
        this.model = if (model != null) PointHistory.fromNew(model) else null
        this.setupMonthSpinner()
        this.showMonth(this.selectedMonth)
    }

    /**
     * Stored so that later re-renders in showMonth and showPointsContent redraw the same value;
     * %,d groups digits in the default locale, e.g. 12345 becomes 12,345 in an English locale.
     */
    override fun showPoints(points: Int) {
        this.pointBalance = points
        binding.seventhTitle.text = String.format("%,d", this.pointBalance)
    }

    /**
     * Same flow as showCoupon, for the legacy PointGeneralHistory result.
     */
    override fun showPointHistory(model: PointGeneralHistory?) {
        this.dismissProgressDialog()
        this.model = if (model != null) PointHistory.fromLegacy(model) else null
        this.setupMonthSpinner()
        this.showMonth(this.selectedMonth)
    }

    /**
     * Same effect as showPoints; "%,d".format also uses the default locale, like String.format.
     */
    override fun showPointDetail(points: Int) {
        this.pointBalance = points
        binding.seventhTitle.text = "%,d".format(this.pointBalance)
    }

    /**
     * Resets the balance and shows the empty panel; the spinner and list adapters are not touched
     * here.
     */
    override fun onEmpty() {
        this.dismissProgressDialog()
        this.pointBalance = 0
        this.showEmptyState()
    }

    /**
     * Handled the same as onEmpty: only the empty panel is shown, with no error message.
     */
    override fun onError() {
        this.dismissProgressDialog()
        this.pointBalance = 0
        this.showEmptyState()
    }

    /**
     * Fills the spinner with month labels from the model's latest month back toward its earliest
     * one, newest first, and sets selectedMonth to the first label. With no latest date it hides
     * the spinner and shows the balance-only content instead.
     */
    private fun setupMonthSpinner() {
        if (this.model?.latestDate == null) {
            binding.dropdown.visibility = View.GONE
            this.showPointsContent()
            return
        }
        binding.dropdown.visibility = View.VISIBLE
        val now = Calendar.getInstance()

        val cachedDate = DateCache.cachedDate
        if (cachedDate != null) now.time = cachedDate

        // Starts from the month before now, or before the cached date; stepping back from January
        // wraps to December of the previous year. Past the check above latestDate is non-null, so
        // the block below replaces these values.
        var year = now[Calendar.YEAR]
        var month: Int = now[Calendar.MONTH] - 1
        if (month < 0) {
            month = Calendar.DECEMBER
            year--
        }
        var count = 1

        // Reads the year from characters 0-3 and a zero-based month from characters 5-6, e.g.
        // month text 04 gives 3; a shorter or non-numeric string throws.
        this.model?.latestDate?.let {
            year = it.substring(0, 4).toInt()
            month = it.substring(5, 7).toInt() - 1
        }
        var lastYear: Int
        var lastMonth: Int
        val dataEnd: String? = this.model?.earliestDate
        // count stays 1, which lists only the start month, unless the earliest month is strictly
        // before the latest one; in that case the loop below runs until it adds the label for
        // lastMonth and lastYear.
        if (dataEnd != null) {
            lastYear = dataEnd.substring(0, 4).toInt()
            lastMonth = dataEnd.substring(5, 7).toInt() - 1
            // keep listing months until the earliest one is reached
            if (lastYear < year || lastYear == year && lastMonth < month) {
                count = 9999
            }
        } else {
            lastMonth = month - 1
            if (lastMonth <= 0) {
                lastMonth = 12
                lastYear = year - 1
            } else {
                lastYear = year
            }
        }
        // Labels use a width-4 year and a one-based month, e.g. year Y with month index 3 gives
        // Y年4月. showMonth and the model's requestMonth and hasDataForMonth receive these labels as
        // their month keys.
        val startMonth = String.format("%4d年%d月", year, month + 1)
        this.selectedMonth = startMonth

        val adapter = ArrayAdapter<String>(
            this@QOLismPointHistoryListActivity, R.layout.list_row_transparent_background
        )
        adapter.add(startMonth)

        // Steps back one month per row and wraps from January to December of the previous year.
        // For example, a latest month index of 1 and an earliest month index of 10 in the previous
        // year give four labels: index 1, index 0, then 11 and 10 of the previous year.
        for (i in 1 until count) {
            month--
            if (month < 0) {
                month = Calendar.DECEMBER
                year--
            }
            val label = String.format("%4d年%d月", year, month + 1)
            adapter.add(label)
            if (month == lastMonth && year == lastYear) {
                break
            }
        }

        adapter.setDropDownViewResource(R.layout.list_row_transparent_background)
        binding.dropdown.adapter = adapter
        // Each call installs a new adapter, so the spinner's selection returns to the first,
        // newest month.
        binding.dropdown.onItemSelectedListener = this
    }

    /**
     * Every spinner item is a label string built in setupMonthSpinner, so the cast matches this
     * adapter.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        this.showMonth(parent.getItemAtPosition(position) as String)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Used when the model has no latest date: only the balance header stays, the footer shows
     * dashes, and every list and its title are hidden.
     */
    private fun showPointsContent() {
        if (this.model == null) {
            this.showEmptyState()
            return
        }
        binding.thirdList.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.secondPanel.visibility = View.GONE
        binding.seventhTitle.text = String.format("%,d", this.pointBalance)
        binding.footerTitle.text = "----"
        binding.thirdList.visibility = View.GONE
        binding.firstTitle.visibility = View.GONE
        binding.firstList.visibility = View.GONE
        binding.secondTitle.visibility = View.GONE
        binding.secondList.visibility = View.GONE
        binding.sixthTitle.visibility = View.GONE
        binding.fifthList.visibility = View.GONE
    }

    /**
     * Renders one month. It asks the wrapped model to load the month, rebuilds all four list
     * adapters from the model's current contents, sets the header and footer, and shows each list
     * only when it has rows. It returns without changes when the model lacks a latest date,
     * leaving what setupMonthSpinner displayed.
     */
    private fun showMonth(month: String?) {
        if (this.model == null) {
            this.showEmptyState()
            return
        }
        if (this.model?.latestDate == null) return

        binding.thirdList.visibility = View.GONE
        val selectedString = month
        // requestMonth passes the label and this activity to the wrapped model's load; the lists
        // below are filled from the model's state right after that call returns.
        if (selectedString != null) model?.requestMonth(selectedString, this)
        binding.thirdPanel.visibility =
            if (this.model?.hasMoreMonths == true) View.VISIBLE else View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.secondPanel.visibility = View.GONE
        // A fresh adapter on each call, so rows from the previously shown month never carry over.
        val usedAdapter = UsedListAdapter(this)
        val eventsMapped = this.model?.usedItems
        if (eventsMapped != null) {
            // Dates compare as strings, so newest first depends on the fixed-width year-month-day
            // strings that the row parser also assumes; null dates sort last.
            val eventsSorted = eventsMapped.sortedByDescending { it.date }
            for (item in eventsSorted) {
                usedAdapter.addItem(item)
            }
        }
        binding.thirdList.adapter = usedAdapter
        binding.seventhTitle.text = String.format("%,d", this.pointBalance)
        // The footer shows the model's total only when hasDataForMonth returns true. False shows
        // dashes, and null (no wrapped model) leaves the previous text in place.
        if (selectedString != null) {
            val hasData = this.model?.hasDataForMonth(selectedString)
            if (hasData != null) {
                if (!hasData) {
                    binding.footerTitle.text = "----"
                } else {
                    binding.footerTitle.text =
                        String.format("%,d", this.model?.pointBalance)
                }
            }
        }

        // The single latest earned entry becomes a one-row list, or an empty list that hides the
        // first section below.
        val monthlyEarned: PointHistory.EarnedEntry? = this.model?.latestEarned
        val monthlyAdapter = EarnedListAdapter()
        val monthlyItems = if (monthlyEarned != null) listOf(monthlyEarned) else emptyList()
        monthlyAdapter.addEntries(monthlyItems)
        binding.firstList.adapter = monthlyAdapter

        val baseAdapter = EarnedListAdapter()
        baseAdapter.addEntries(this.model?.earnedItems)
        binding.secondList.adapter = baseAdapter

        val expireAdapter = EarnedListAdapter()
        expireAdapter.addEntries(this.model?.expiringItems)
        binding.fifthList.adapter = expireAdapter

        // Lists are stretched to full height only when they are shown with rows, so
        // adjustListHeight is never called with a zero count.
        if (this.model?.usedItems != null && (this.model?.usedItems?.size ?: 0) > 0) {
            binding.thirdList.visibility = View.VISIBLE
            this.adjustListHeight(binding.thirdList)
        } else {
            binding.thirdList.visibility = View.GONE
        }

        if (binding.firstList.count > 0) {
            binding.firstTitle.visibility = View.VISIBLE
            binding.firstList.visibility = View.VISIBLE
            this.adjustListHeight(binding.firstList)
        } else {
            binding.firstTitle.visibility = View.GONE
            binding.firstList.visibility = View.GONE
        }

        if (binding.secondList.count > 0) {
            binding.secondTitle.visibility = View.VISIBLE
            binding.secondList.visibility = View.VISIBLE
            this.adjustListHeight(binding.secondList)
        } else {
            binding.secondTitle.visibility = View.GONE
            binding.secondList.visibility = View.GONE
        }

        if (binding.fifthList.count > 0) {
            binding.sixthTitle.visibility = View.VISIBLE
            binding.fifthList.visibility = View.VISIBLE
            this.adjustListHeight(binding.fifthList)
            return
        }

        binding.sixthTitle.visibility = View.GONE
        binding.fifthList.visibility = View.GONE
    }

    /**
     * Swaps the scrolling content for the empty panel. Called by the empty and error callbacks and
     * whenever the model is null.
     */
    private fun showEmptyState() {
        binding.scrollView.visibility = View.GONE
        binding.secondPanel.visibility = View.VISIBLE
    }

    // Sizes the list to the full height of all its rows
    private fun adjustListHeight(list: ListView?) {
        // Each row is measured at the window's width with an unspecified height (spec 0), then the
        // dividers between rows are added, e.g. three rows of 100 px with a 2 px divider give 306
        // px. Callers pass only lists that have at least one row.
        val spec = View.MeasureSpec.makeMeasureSpec(
            this.window.decorView.width, View.MeasureSpec.EXACTLY
        )
        if (list != null) {
            val adapter = list.adapter
            var totalHeight = 0
            val count = list.count
            for (index in 0 until count) {
                val child = adapter.getView(index, null, list)
                child.measure(spec, 0)
                totalHeight += child.measuredHeight
            }
            val layoutParams = list.layoutParams
            val heightAdjustment =
                list.dividerHeight * (adapter.count - 1)
            layoutParams.height = totalHeight + heightAdjustment
            list.layoutParams = layoutParams
        }
    }

    /**
     * Adapter for earned entries built on the row_pointtop layout; rows are reused through a
     * holder stored in each view's tag.
     */
    private class EarnedListAdapter internal constructor() : BaseAdapter() {
        private val entries: MutableList<PointHistory.EarnedEntry> =
            ArrayList()

        override fun getCount(): Int {
            return this.entries.size
        }

        override fun getItem(position: Int): Any {
            return this.entries[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val context = parent.context
            val holder: EarnedViewHolder
            var rootView: View

            // New rows are inflated without a parent, so the layout's root parameters are not
            // applied. Reused rows already carry their holder in the tag.
            if (convertView == null) {
                rootView = LayoutInflater.from(context).inflate(R.layout.row_pointtop, null)
                holder = EarnedViewHolder()
                holder.iconView = rootView.findViewById<ImageView>(R.id.iconView)
                holder.titleView = rootView.findViewById<TextView>(R.id.title)
                holder.amountView = rootView.findViewById<TextView>(R.id.point)
                rootView.tag = holder
            } else {
                rootView = convertView
                holder = rootView.tag as EarnedViewHolder
            }

            val entry = this.entries[position]
            holder.iconView?.setImageResource(entry.iconRes)
            holder.titleView?.text = entry.label
            holder.amountView?.text = this.formatAmountText(context, String.format("%,d", entry.amount))
            return rootView
        }

        /**
         * Styles the number and the trailing pt unit separately, e.g. 1,234 gets one span over 0-5
         * and " pt" gets another over 5-8.
         */
        private fun formatAmountText(context: Context, amount: String): SpannableStringBuilder {
            return SpannableStringBuilder().apply {
                append(amount)
                setSpan(
                    TextAppearanceSpan(context, R.style.ReportpointHistoryListByMonthRow_PointPoint), 0, this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val start = this.length
                append(" pt")
                setSpan(
                    TextAppearanceSpan(context, R.style.ReportpointHistoryListByMonthRow_PointPt),
                    start,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Appends instead of replacing; a null list adds nothing, so the adapter stays empty and
         * showMonth hides its section.
         */
        fun addEntries(items: List<PointHistory.EarnedEntry>?) {
            if (items != null) {
                this.entries.addAll(items)
            }
        }

        private class EarnedViewHolder internal constructor() {
            var iconView: ImageView? = null
            var titleView: TextView? = null
            var amountView: TextView? = null
        }

        companion object
    }

    /**
     * Adapter for used-point rows. Each row shows the parsed date, the detail text (or the title
     * when the detail is null or empty) and the points.
     */
    private inner class UsedListAdapter internal constructor(mCtx: Context) : BaseAdapter() {
        private var inflater: LayoutInflater? =
            mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        private val items: MutableList<PointHistory.UsedEntry> =
            ArrayList()

        override fun getCount(): Int {
            return this.items.size
        }

        override fun getItem(position: Int): PointHistory.UsedEntry {
            return this.items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            // Reuses the recycled row, otherwise inflates one against the parent without attaching
            // it.
            val view = convertView ?: this.inflater?.inflate(
                R.layout.row_point_history_by_month, parent, false
            )
            val item = this.items[position]
            val parsedDate = item.date
            // Expects the year at characters 0-3, the month at 5-6 and the day at 8-9; toInt drops
            // leading zeros, so a day of 07 prints as 7.
            val year = parsedDate?.substring(0, 4)?.toInt()
            val month = parsedDate?.substring(5, 7)?.toInt()
            val day = parsedDate?.substring(8, 10)?.toInt()
            view?.findViewById<TextView>(R.id.textView1)?.text = String.format(
                "%4d年%d月%d日",
                year,
                month,
                day
            )
            val detailText = view?.findViewById<TextView>(R.id.textView2)
            val eventDetail = item.detail
            if (eventDetail.isNullOrEmpty()) {
                detailText?.text = item.title
            } else {
                detailText?.text = eventDetail
            }
            view?.findViewById<TextView>(R.id.textView3)?.text = String.format(
                "%,d",
                item.points
            )
            return view
        }

        fun addItem(model: PointHistory.UsedEntry) {
            this.items.add(model)
        }
    }

    /**
     * Set only by the two data callbacks. It is null until data arrives, and stays null when a
     * callback receives null, which sends rendering to the empty panel.
     */
    private var model: PointHistory? = null
    /**
     * Label of the newest month, set by setupMonthSpinner. Spinner selections render their own
     * label without updating it.
     */
    private var selectedMonth: String? = null
    /**
     * Header balance set by showPoints or showPointDetail; reset to 0 when loading starts and on
     * empty or error.
     */
    private var pointBalance = 0

    /**
     * Order matters: binding comes before any view access, and the presenter before the load.
     * setupMonthSpinner runs with no model yet, so it hides the spinner and shows the empty panel,
     * which the next two steps hide again so only the progress dialog shows until a callback
     * arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SpinnerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.presenter = PointInfoPresenter(this, this)
        val navBar = binding.navBar
        navBar.setLeftImage(R.drawable.navi_close)
        navBar.setOnLeftLabelClickListener { finish() }
        this.setupMonthSpinner()
        binding.scrollView.visibility = View.GONE
        binding.secondPanel.visibility = View.GONE
        this.showProgressDialog()
        this.pointBalance = 0
        // Shareholders load the shareholder point data, the others the general point data.
        if (app.usecase.BaseUseCase.memberCategory == app.health.AuthStatus.SHAREHOLDER) {
            this.presenter.loadShareholderInfo()
        } else {
            this.presenter.loadGeneralInfo()
        }

        // Back presses go through finish, so they get the same modal-down transition.
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@QOLismPointHistoryListActivity.finish()
            }
        })

    }

    /**
     * Wraps exactly one of a PointSummary or a PointGeneralHistory, because the private
     * constructor is reached only through the two factories with non-null arguments. Each property
     * reads the new model first and falls back to the legacy one, e.g. usedItems maps either
     * usedPoints or usedPointHistories to UsedEntry.
     */
    class PointHistory private constructor(
        private var newModel: PointSummary? = null,
        private var legacyModel: PointGeneralHistory? = null
    ) {

        val latestEarned: EarnedEntry?
            get() = this.newModel?.basePointEntry?.let { EarnedEntry.fromNew(it) } ?: this.legacyModel?.basePointEntry?.let { EarnedEntry.fromLegacy(it) }

        val earnedItems: List<EarnedEntry>?
            get() = this.newModel?.getPointEntries()?.map { EarnedEntry.fromNew(it) } ?: this.legacyModel?.entries?.map { EarnedEntry.fromLegacy(it) }

        val usedItems: List<UsedEntry>?
            get() = this.newModel?.usedPoints?.map { UsedEntry.fromNew(it) } ?: this.legacyModel?.usedPointHistories?.map { UsedEntry.fromLegacy(it) }

        val expiringItems: List<EarnedEntry>?
            get() = this.newModel?.extraEntries?.map { EarnedEntry.fromNew(it) } ?: this.legacyModel?.weeklyLotteryEntries?.map { EarnedEntry.fromLegacy(it) }

        /**
         * For PointSummary, latestDate comes from fromDate and earliestDate from toDate;
         * setupMonthSpinner walks backward from the first to the second.
         */
        val latestDate: String?
            get() = this.newModel?.fromDate ?: this.legacyModel?.latestDate

        val earliestDate: String?
            get() = this.newModel?.toDate ?: this.legacyModel?.earliestDate

        /**
         * 0 when neither model holds a total.
         */
        val pointBalance: Int
            get() = this.newModel?.totalPoints ?: this.legacyModel?.totalPoints ?: 0

        /**
         * For PointSummary this is hasExpiringPoints, for the legacy model its loaded flag; false
         * when neither is set.
         */
        val hasMoreMonths: Boolean
            get() = this.newModel?.hasExpiringPoints ?: (this.legacyModel?.loaded ?: false)

        /**
         * Returns null only when no model is wrapped; showMonth then leaves the footer unchanged.
         */
        fun hasDataForMonth(yyyymm: String): Boolean? {
            val newModel = this.newModel
            if (newModel != null) {
                return newModel.isOnOrBeforeBase(yyyymm)
            }
            val legacyModel = this.legacyModel
            if (legacyModel != null) {
                return legacyModel.isGrantedByMonth(yyyymm)
            }
            return null
        }

        /**
         * Only the wrapped model receives the load call; the safe call on the other, null model
         * does nothing.
         */
        fun requestMonth(yyyymm: String, context: QOLismPointHistoryListActivity) {
            this.newModel?.load(yyyymm, context)
            this.legacyModel?.load(yyyymm, context)
        }

        /**
         * Same two-source wrapping for a single earned row; a missing icon or amount reads as 0.
         */
        class EarnedEntry private constructor(
            private var newEntry: PointSummary.PointEntry? = null,
            private var legacyEntry: PointGeneralHistory.PointEntry? = null
        ) {

            val iconRes: Int
                get() = this.newEntry?.iconRes ?: this.legacyEntry?.iconResId ?: 0

            val label: String?
                get() = this.newEntry?.title ?: this.legacyEntry?.title

            val amount: Int
                get() = this.newEntry?.points ?: this.legacyEntry?.points ?: 0

            companion object {
                fun fromNew(history: PointSummary.PointEntry): EarnedEntry {
                    return EarnedEntry(newEntry = history)
                }

                fun fromLegacy(history: PointGeneralHistory.PointEntry): EarnedEntry {
                    return EarnedEntry(legacyEntry = history)
                }
            }
        }

        /**
         * points take usedExpirePoints from the new model or usedPoints from the legacy one. The
         * title, detail and date come from each source's matching fields.
         */
        class UsedEntry private constructor(
            private var newEntry: PointSummary.UsedPoint? = null,
            private var legacyEntry: PointGeneralHistory.UsedPointHistory? = null
        ) {

            val title: String?
                get() = this.newEntry?.eventName ?: this.legacyEntry?.eventName

            val points: Int
                get() = this.newEntry?.usedExpirePoints ?: this.legacyEntry?.usedPoints ?: 0

            val detail: String?
                get() = this.newEntry?.eventDetail ?: this.legacyEntry?.eventDetail

            val date: String?
                get() = this.newEntry?.occurredDate ?: this.legacyEntry?.occurredDate

            companion object {
                fun fromNew(history: PointSummary.UsedPoint): UsedEntry {
                    return UsedEntry(newEntry = history)
                }

                fun fromLegacy(history: PointGeneralHistory.UsedPointHistory): UsedEntry {
                    return UsedEntry(legacyEntry = history)
                }
            }
        }

        companion object {
            fun fromNew(pointHistoryModel: PointSummary): PointHistory {
                return PointHistory(newModel = pointHistoryModel)
            }

            fun fromLegacy(pointHistoryModel: PointGeneralHistory): PointHistory {
                return PointHistory(legacyModel = pointHistoryModel)
            }
        }
    }

    /**
     * Builds the Intent that opens this screen; callers start it themselves.
     */
    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, QOLismPointHistoryListActivity::class.java)
        }
    }
}
