/*
 * Shows the highest and lowest core body temperature of a night, each with a line naming the sleep
 * stage at the moment it was reached. setViewData first calls isNoData. If either value or either
 * time is missing, both values show the none-data text and a no-data notice appears. Otherwise
 * buildTemperatureText builds each value. getStageMessageRes finds the stage by turning the time
 * since recording start into an index into the sleepStage list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.GuidelineTextBinding
import app.health.SleepStage
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel
import app.analytics.AppLogger
import app.analytics.DateUtil
import java.util.Calendar

/**
 * 最高深部体温、最低深部体温の表示View
 */
class SleepResultModalTemperatureView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        private val TAG = SleepResultModalTemperatureView::class.java.simpleName
    }

    private val binding: GuidelineTextBinding =
        GuidelineTextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Size in dip of the unit suffix, because AbsoluteSizeSpan is built with dip set to true.
     */
    private val textSize: Int = 11

    /**
     * Returns the string resource for the stage at the highest time (isHighest true) or the lowest
     * time. It returns null when the model, result, stage list, start time or target time is
     * missing, or when the stage is not one of the four handled.
     */
    private fun getStageMessageRes(
        model: SleepRecordByDayModel?,
        isHighest: Boolean
    ): Int? {
        if (null != model) {
            model.measurementResult?.let { measurement ->
                val startTime: Calendar? =
                    DateUtil.parseCalendar(measurement.recordStartTime)
                val targetTime: Calendar? = if (isHighest) {
                    DateUtil.parseCalendar(measurement.highestTemperatureTime)
                } else {
                    DateUtil.parseCalendar(measurement.lowestTemperatureTime)
                }
                val stages = measurement.sleepStage
                if (stages != null && stages.isNotEmpty() &&
                    startTime != null && targetTime != null
                ) {
                    // Counts whole two-minute steps (120000 ms) from recording start to the target
                    // time, truncated by integer division; for example, a start of 23:00 and a
                    // target of 23:30 give 1800000 / 120000 = 15.
                    val diffMinutes =
                        ((targetTime.timeInMillis - startTime.timeInMillis) / (60 * 2 * 1000)).toInt()
                    // Clamps the count into the list bounds: a negative value uses index 0 and a
                    // value past the end uses the last entry, so with 10 stages a count of 15
                    // reads stages[9].
                    val index = if (0 > diffMinutes) {
                        0
                    } else if (diffMinutes >= stages.size) {
                        stages.size - 1
                    } else {
                        diffMinutes
                    }
                    val sleepStage = stages[index]
                    AppLogger.logVerbose(
                        TAG,
                        "Sleep Stag. sleepIn:" + measurement.sleepInTime +
                                " target:" + DateUtil.formatIsoTimestamp(targetTime) +
                                " Index:" + index +
                                " sleepStage:" + sleepStage + "(" + sleepStage?.code + ")"
                    )

                    // Any other value, including a null entry, yields null, and the caller then
                    // hides the message line.
                    return when (sleepStage) {
                        SleepStage.WAKE -> R.string.main_value_with_dailystage_wake
                        SleepStage.REM -> R.string.main_value_with_dailystage_rem
                        SleepStage.LIGHT -> R.string.main_value_with_dailystage_light
                        SleepStage.DEEP -> R.string.main_value_with_dailystage_deep
                        else -> null
                    }

                }
            }
        }
        return null
    }

    /**
     * Rounds the value to the nearest whole number (36.6 becomes 37), or uses the none-data text
     * when the value is null. It sets that text bold, then appends the unit at textSize dip.
     */
    private fun buildTemperatureText(value: Float?): SpannableStringBuilder {
        val valueText: String = value?.let {
            Math.round(it).toString()
        } ?: context.getString(R.string.sleep_result_none_data)

        val ssb = SpannableStringBuilder()
        ssb.append(valueText)
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        val pos = ssb.length
        ssb.append(context.getString(R.string.sleep_result_unit_temperature))
        ssb.setSpan(
            AbsoluteSizeSpan(textSize, true),
            pos,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return ssb
    }

    /**
     * Stays true unless both temperatures are present and both time strings are non-null and
     * non-empty. Only the assignment to noData inside the let chain decides the result.
     */
    private fun isNoData(model: SleepRecordByDayModel?): Boolean {
        var noData = true

        null != model?.let { model ->
            null != model.measurementResult?.let { measurement ->
                measurement.highestTemperature?.let {
                    measurement.highestTemperatureTime?.let {
                        if (0 < it.length) {
                            measurement.lowestTemperature?.let {
                                measurement.lowestTemperatureTime?.let {
                                    if (0 < it.length) {
                                        noData = false
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return noData
    }

    /**
     * Shows the highest-temperature stage line when a resource is found, and otherwise removes the
     * line with GONE.
     */
    private fun setHighestSleepStageMessage(model: SleepRecordByDayModel?) {
        this.getStageMessageRes(model, true)?.let {
            binding.highestTemperatureSleepStage.visibility = View.VISIBLE
            binding.highestTemperatureSleepStage.text = context.getString(it)
        } ?: run {
            binding.highestTemperatureSleepStage.visibility = View.GONE
        }
    }

    private fun setLowestSleepStageMessage(model: SleepRecordByDayModel?) {
        this.getStageMessageRes(model, false)?.let {
            binding.lowestTemperatureSleepStage.visibility = View.VISIBLE
            binding.lowestTemperatureSleepStage.text = context.getString(it)
        } ?: run {
            binding.lowestTemperatureSleepStage.visibility = View.GONE
        }
    }

    /**
     * In the data branch, each stage line can still be hidden if no stage is found for its time.
     */
    fun setViewData(model: SleepRecordByDayModel?) {
        if (this.isNoData(model)) {
            // 深部体温データなし
            binding.value1.text = buildTemperatureText(null)
            binding.highestTemperatureSleepStage.visibility = View.GONE
            binding.value4.text = buildTemperatureText(null)
            binding.lowestTemperatureSleepStage.visibility = View.GONE
            binding.temperatureNoData.visibility = View.VISIBLE
        } else {
            binding.value1.text =
                buildTemperatureText(model?.measurementResult?.highestTemperature)
            this.setHighestSleepStageMessage(model)
            binding.value4.text =
                buildTemperatureText(model?.measurementResult?.lowestTemperature)
            this.setLowestSleepStageMessage(model)
            binding.temperatureNoData.visibility = View.GONE
        }
    }
}
