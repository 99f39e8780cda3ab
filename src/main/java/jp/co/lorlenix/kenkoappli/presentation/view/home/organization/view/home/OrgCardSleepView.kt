/*
 * Fills a sleep card on the organization top screen from the model's sleep info. setOrgTopInfo
 * marks the button as selected when today's total is known. It then splits the daily total and the
 * weekly average, both in minutes, into hours and minutes for display. The button opens sleep
 * tracking and the card opens the sleep result screen, both through OrganizationTopNavigator. A
 * null model shows placeholders everywhere.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.HeaderBinding
import app.binding.SleepCardBinding
import app.health.RecordCategory
import app.model2.OrgTopModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator

/**
 * 団体TOP睡眠カードを表現するView。
 */
class OrgCardSleepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?

) : OrgTopCardView(context, attrs) {

    /**
     * カード共通部分のバインディング
     */
    override val baseBinding: HeaderBinding =
        HeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 睡眠アイコンバインディング
     */
    private val binding: SleepCardBinding =
        SleepCardBinding.inflate(LayoutInflater.from(context), baseBinding.frame, true)

    init {
        // 睡眠ボタンのリスナー
        binding.showButton.setOnClickListener { onSleepButtonClick(it) }
    }

    override val title: String
        get() = context.getString(R.string.LB_BODY_COND_Q028_013_Label)

    override val iconResId: Int
        get() = R.drawable.icon_sleep

    override val topCardType: RecordCategory
        get() = RecordCategory.SLEEP

    override fun setOrgTopInfo(model: OrgTopModel?) {

        val sleepCardInfo = model?.sleepCardInfo
        val dailySleepTotalTime = sleepCardInfo?.dailySleepTotalTime
        val weeklySleepAverageTime = sleepCardInfo?.weeklySleepAverageTime

        // Only the daily total decides the selected state. The weekly average being present or
        // absent has no effect on it.
        val isEnabled = (dailySleepTotalTime != null)

        // 1) 選択状態
        binding.showButton.isSelected = isEnabled

        // 2) 睡眠時間表示
        bindHoursMinutes(dailySleepTotalTime)
        bindDuration(weeklySleepAverageTime)
    }

    /**
     * 睡眠時間表示
     */
    private fun bindHoursMinutes(sleepMinutes: Int?) {
        // A null value shows the placeholder in both the hours and minutes fields. For example,
        // 450 minutes gives 7 hours and 30 minutes.
        val min = sleepMinutes
        if (min == null) {
            binding.hoursText.setText(R.string.LB_Q040_076_Label)
            binding.minutesText.setText(R.string.LB_Q040_076_Label)
            return
        }
        val h = min / 60
        val m = min % 60
        binding.hoursText.text = h.toString()
        binding.minutesText.text = m.toString()
    }

    /**
     * 平均睡眠時間表示
     */
    private fun bindDuration(averageSleepMinutes: Int?) {
        val avg = averageSleepMinutes
        if (avg == null) {
            // 無し
            binding.durationText.setText(R.string.LB_Q040_076_Label)
            return
        } else {
            // The average is split the same way, for example 485 gives 8 and 5. Both numbers are
            // passed to a single format string.
            val h = avg / 60
            val m = avg % 60
            binding.durationText.text = context.getString(R.string.text_BODY_COND_Q028003, h, m)
        }
    }

    /**
     * 睡眠ボタンを押下
     */
    private fun onSleepButtonClick(view: View) {
        // The button and the card go to different destinations: tracking here, and results in
        // openDetail.
        OrganizationTopNavigator.openSleepTracking()
    }

    override fun openDetail() {
        OrganizationTopNavigator.openSleepResultScreen()
    }

    companion object {
        private val TAG = OrgCardSleepView::class.java.simpleName
    }
}
