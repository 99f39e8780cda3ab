/*
 * Shows one month of activity achievements in a calendar grid, starting at the current month, with
 * arrows that step one month back or forward. The year and month fields are the shared state: each
 * step changes them, then refreshes the labels and the arrows' visibility, and requests that
 * month's records from the presenter. The records come back through the ModelCallback method
 * showMonthlyAchievements, which closes the progress dialog and draws them into the calendar view.
 * After each step, navigation is locked for one second.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.habit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.analytics.AppUtil
import app.analytics.DateUtil
import app.binding.CalendarBinding
import app.health.TransitionType
import app.model2.MonthlyActivityModel
import app.presenter.MainPresenter
import app.presenter.ModelCallback
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import java.util.Calendar
import java.util.Locale

class ActivityHistoryActivity : BaseActivity(), ModelCallback {

    /**
     * Year of the month on screen; read by every update method and by showMonthlyAchievements.
     */
    private var year = 0
    /**
     * Month of the month on screen, 1 to 12, unlike the 0-based Calendar.MONTH.
     */
    private var month = 0
    private lateinit var binding: CalendarBinding
    private lateinit var presenter: MainPresenter
    /**
     * Taken from the presenter in onCreate and compared with the shown month to decide whether the
     * previous arrow is hidden.
     */
    private var calendar: Calendar? = null
    /**
     * Cleared by each month step and set back by a post 1000 ms later, so taps within that second
     * do nothing.
     */
    private var navigationEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = MainPresenter(this, this)

        binding = CalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyTransition(TransitionType.PUSH_LEFT)

        // Falls back to the device clock when DateUtil returns null; the +1 turns Calendar's
        // 0-based month into 1 to 12.
        val current = DateUtil.currentCalendar()
        if (current != null) {
            year = current[Calendar.YEAR]
            month = current[Calendar.MONTH] + 1
        } else {
            val now = Calendar.getInstance()
            year = now[Calendar.YEAR]
            month = now[Calendar.MONTH] + 1
        }



        // Must be set before updateNavigationVisibility below, which compares the shown month with
        // it.
        calendar = presenter.calendar

        updateMonthLabel()
        updateNavigationVisibility()
        updateAchievementRange()

        // imageA closes the screen, imageB goes to the previous month, imageC goes to the next
        // month.
        binding.imageA.setOnClickListener { closeScreen() }
        binding.imageB.setOnClickListener { showPreviousMonth() }
        binding.imageC.setOnClickListener { showNextMonth() }
    }

    private fun showPreviousMonth() {
        if (!navigationEnabled) return
        navigationEnabled = false

        // January wraps to December of the year before, e.g. 2024/1 becomes 2023/12.
        if (month == 1) {
            month = 12
            year -= 1
        } else {
            month -= 1
        }
        updateMonthLabel()
        updateNavigationVisibility()
        updateAchievementRange()
        // Runs on the main looper after 1000 ms and reopens navigation, whether or not a request
        // was sent.
        Handler(Looper.getMainLooper()).postDelayed({
            navigationEnabled = true
        }, 1000)
    }

    fun showNextMonth() {
        if (!navigationEnabled) return
        navigationEnabled = false

        // December wraps to January of the next year, e.g. 2024/12 becomes 2025/1.
        if (month == 12) {
            month = 1
            year += 1
        } else {
            month += 1
        }
        updateMonthLabel()
        updateNavigationVisibility()
        updateAchievementRange()
        Handler(Looper.getMainLooper()).postDelayed({
            navigationEnabled = true
        }, 1000)


    }

    /**
     * Builds the range from the first day of the shown month to the first day of the next month,
     * e.g. 2024/12 gives 2024-12-01 and 2025-01-01. Without a network connection it sends nothing
     * and shows no dialog, so the grid is not rebound.
     */
    private fun updateAchievementRange() {
        // %4d pads the year with spaces, not zeros, up to four characters.
        val start = String.format(Locale.ROOT, "%4d-%02d-%02d", year, month, 1)

        var nextYear = year
        var nextMonth = month + 1
        if (nextMonth == 13) {
            nextMonth = 1
            nextYear += 1
        }
        val end = String.format(Locale.ROOT, "%4d-%02d-%02d", nextYear, nextMonth, 1)

        if(AppUtil.isNetworkConnected(this)) {
            presenter.submitHabit(start, end)
            // The dialog opened here is closed in showMonthlyAchievements.
            showProgressDialog()
        }
    }

    /**
     * textB gets the year and textA gets the month number followed by 月.
     */
    private fun updateMonthLabel() {
        binding.textB.text =
            String.format(Locale.ROOT, "%4d", year)
        binding.textA.text =
            String.format(Locale.ROOT, "%d月", month)
    }

    private fun updateNavigationVisibility() {
        val current = DateUtil.currentCalendar() ?: Calendar.getInstance()
        // A copy of today with year and month replaced, the day limited to the shown month's
        // length, and the time fields still from today.
        val monthCal = DateUtil.copyCalendar(current)
        // The day is set to 1 before the year and month change, so a day such as 31 cannot roll
        // into the next month while the fields are changed. It is then clamped: on the 31st,
        // February 2024 gets day 29.
        monthCal[Calendar.DAY_OF_MONTH] = 1
        monthCal[Calendar.YEAR] = year
        monthCal[Calendar.MONTH] = month - 1
        monthCal[Calendar.DAY_OF_MONTH] =
            minOf(current[Calendar.DAY_OF_MONTH], monthCal.getActualMaximum(Calendar.DAY_OF_MONTH))

        // The previous arrow hides once the shown month is not after the presenter's calendar.
        binding.imageB.visibility =
            if (DateUtil.isBeforeOrSame(monthCal, calendar))
                View.INVISIBLE
            else
                View.VISIBLE

        // The next arrow hides when today is not after the built date, that is, when the current
        // or a later month is shown.
        binding.imageC.visibility =
            if (DateUtil.isBeforeOrSame(current, monthCal))
                View.INVISIBLE
            else
                View.VISIBLE
    }

    /**
     * Draws the records under the year and month held when the callback runs.
     */
    override fun showMonthlyAchievements(models: List<MonthlyActivityModel>) {
        dismissProgressDialog()
        binding.calendarView.bindMonth(year, month, models)
    }

    override fun onBackPressed() {
        closeScreen()
    }

    fun closeScreen() {
        finish()
    }


    companion object {
        /**
         * Carries no extras; the screen always opens on the current month.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ActivityHistoryActivity::class.java)
        }
    }


}
