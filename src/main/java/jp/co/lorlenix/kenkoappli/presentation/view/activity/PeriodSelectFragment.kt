/*
 * Shows a spinner of three report periods and swaps the fragment in R.id.child_layout to match the
 * chosen item. onCreate takes the starting target date from the hosting RecordSleepResultActivity,
 * so this fragment only works inside that activity. onCreateView installs the adapter and the
 * listener, then selects the first entry. The listener maps each position to a daily result
 * fragment or to a weekly or monthly summary fragment, and each one is built from the current
 * targetDate. targetDate is public so that SleepResultFragment can overwrite it when the day
 * changes, and later selections then open on that day.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.binding.FrameSpinnerBinding
import app.health.ReportPeriod
import app.health.SummaryUnit
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.R
import torvotec.SleepTermSpinnerAdapter

/**
 * Shows the period selection spinner on the sleep result screen.
 */
class PeriodSelectFragment : Fragment() {

    private lateinit var binding: FrameSpinnerBinding
    /**
     * The order of this list must match the positions handled in onItemSelected: 0 is daily, 1 is
     * weekly and 2 is monthly.
     */
    private val periods = listOf(
        ReportPeriod.DAILY, ReportPeriod.WEEKLY, ReportPeriod.MONTHLY
    )
    /**
     * This field is read again at every selection rather than captured once, so a date written
     * here from outside is used by the next fragment the spinner creates.
     */
    var targetDate: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast is unchecked, so attaching this fragment to any other activity throws
        // ClassCastException here.
        targetDate = (activity as RecordSleepResultActivity).getReferenceCalendar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FrameSpinnerBinding.inflate(inflater, container, false)

        val adapter = SleepTermSpinnerAdapter(
            inflater.context,
            periods
        )
        this.binding.spinner.adapter = adapter
        this.binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // Any position other than 1 or 2 falls back to the daily view, the same as
                // position 0.
                when (position) {
                    0 -> { // 日次
                        showChildFragment(SleepResultFragment.newInstance(targetDate))
                    }
                    1 -> { // 週次
                        showChildFragment(
                            SleepSummaryFragment.newInstance(
                                targetDate,
                                SummaryUnit.WEEK
                            )
                        )
                    }
                    2 -> { // 月次
                        showChildFragment(
                            SleepSummaryFragment.newInstance(
                                targetDate,
                                SummaryUnit.MONTH
                            )
                        )
                    }
                    else -> showChildFragment(SleepResultFragment.newInstance(targetDate))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
        this.binding.spinner.setSelection(0)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * フラグメントを表示します。
     */
    fun showChildFragment(fragment: Fragment) {
        // The tag is the simple class name, so daily instances share one tag and the weekly and
        // monthly summaries share another.
        val tag = fragment::class.java.simpleName
        // フラグメントマネージャーを取得
        val fm = requireActivity().supportFragmentManager
        // フラグメントマネージャーからフラグメントトランザクションを取得
        val transaction = fm.beginTransaction()
        // フラグメントを置き換え
        transaction.replace(R.id.child_layout, fragment, tag)
        // フラグメントトランザクションをコミット
        transaction.commit()
    }
}
