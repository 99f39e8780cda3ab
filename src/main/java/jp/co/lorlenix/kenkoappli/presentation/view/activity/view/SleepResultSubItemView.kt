/*
 * A single labelled value cell for sleep results. It builds styled text in which the number is
 * bold and the unit suffix is drawn at a small fixed size, and it shows a trend icon chosen from a
 * diff value. The public setters for count, time, duration and percent first turn nulls into zero
 * or keep them blank, depending on allowBlank. They then build the text directly or through the
 * private hours/minutes builders, and set the icon through one of the setDiffIcon overloads. The
 * label comes from the XML attribute or from setLabel. fitWidth can be called after a value is set
 * to shrink the text until the cell fits its laid-out width.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.SleepResultSubItemBinding
import app.analytics.DensityUtil
import app.analytics.RatingResources
import jp.co.lorlenix.kenkoappli.R
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class SleepResultSubItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding = SleepResultSubItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Used with AbsoluteSizeSpan in dip mode, so every unit suffix starts at 11dp. fitWidth
     * shrinks this size further.
     */
    private val unitTextSize = 11

    init {
        val title = attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SleepResultSubItemView)
            // Index 0 is the first attribute in R.styleable.SleepResultSubItemView, which is read
            // as the title. Without that attribute, the label stays hidden until setLabel is
            // called.
            val titleText = typedArray.getString(0)
            // The title string is read before recycle, because a TypedArray must not be read after
            // it has been recycled.
            typedArray.recycle()
            titleText
        }
        if (title == null) {
            binding.sleepSubItemLabel.isVisible = false
        } else {
            binding.sleepSubItemLabel.text = title
        }
    }




    /**
     * The value is divided by 60, so it is taken as minutes and shown as hours with one decimal,
     * rounded HALF_UP: 90 gives 1.5 and 125 gives 2.1. Null shows blank_text. Only the number is
     * bold, and the suffix from startAfterCount gets the unit size.
     */
    private fun setHoursText(hours: Int?, percentDiff: Int?) {
        val text = if (hours != null) BigDecimal(hours).divide(BigDecimal(60), 1, RoundingMode.HALF_UP)?.toString()?:context.getString(R.string.blank_text) else context.getString(R.string.blank_text)
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val startAfterCount = ssb.length
        ssb.append(context.getString(R.string.stats_sleep_hours_suffix))
        ssb.setSpan(
            AbsoluteSizeSpan(unitTextSize, true),
            startAfterCount,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleText.text = ssb
        setDiffIcon(percentDiff)
    }

    /**
     * The hours part is added only when hours is above 0, so null or 0 hours leave only minutes.
     * startAfterCount then stays 0 or points past the hour suffix, which keeps the next bold span
     * on the minute digits alone. This builder never sets the diff icon; its callers do that.
     */
    private fun setHoursMinutesText(hours: Int?, minutes: Int?, minutesAsTwoDigits: Boolean = false) {
        val ssb = SpannableStringBuilder()
        var startAfterCount = 0
        if (hours!=null&&hours>0) {
            ssb.append(hours.toString())
            ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            startAfterCount = ssb.length
            ssb.append(context.getString(R.string.stats_sleep_hours_suffix))
            ssb.setSpan(
                AbsoluteSizeSpan(unitTextSize, true),
                startAfterCount,
                ssb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startAfterCount = ssb.length
        }
        // Null minutes show blank_text. Padding applies only when the flag is set, so 5 becomes
        // "05".
        val text = if (minutes != null) (if (minutesAsTwoDigits) minutes.toString()
            .padStart(2, '0') else minutes.toString()) else context.getString(R.string.blank_text)
        ssb.append(text)
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            startAfterCount,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        startAfterCount = ssb.length
        ssb.append(context.getString(R.string.stats_sleep_minutes_suffix))
        ssb.setSpan(
            AbsoluteSizeSpan(unitTextSize, true),
            startAfterCount,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleText.text = ssb

    }

    /**
     * A null diff hides the icon. Otherwise RatingResources picks the icon from the integer value
     * and the icon is shown.
     */
    private fun setDiffIcon(percentDiff: Int?) {
        if (percentDiff == null) {
            binding.sleepSubItemDiffIcon.isVisible = false
        } else {
            val iconRes = RatingResources.getTrendIconForInt(percentDiff)

            binding.sleepSubItemDiffIcon.setImageResource(iconRes)
            binding.sleepSubItemDiffIcon.isVisible = true
        }
    }

    /**
     * Float overload, chosen by setPercentText because its diff is a Float.
     */
    private fun setDiffIcon(percentDiff: Float?) {
        if (percentDiff == null) {
            binding.sleepSubItemDiffIcon.isVisible = false
        } else {
            val iconRes = RatingResources.getTrendIconForFloat(percentDiff)

            binding.sleepSubItemDiffIcon.setImageResource(iconRes)
            binding.sleepSubItemDiffIcon.isVisible = true
        }
    }

    /**
     * The view is measured with no width limit to find the width its text needs. If that is
     * already less than the current width, nothing changes. Before the first layout there is no width to fit: it
     * fits once laid out (else the loop below never ends).
     */
    fun fitWidth() {
        if (width == 0) return doOnLayout { fitWidth() }
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(w, w)
        var step = 0
        if (measuredWidth<width) {
            return
        }
        // The subtitle is given a fixed 32dp height and centered before shrinking, so smaller text
        // stays vertically centered in the same box.
        binding.subtitleText.layoutParams.height = DensityUtil.dpToPx(32.0f)
        binding.subtitleText.gravity=Gravity.CENTER
        // Shrink every character's text size one more step until the view fits its width.
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            // The loop runs inside a coroutine on the context's lifecycleScope. If the context is
            // not a LifecycleOwner, nothing is shrunk. measuredWidth is refreshed by the measure
            // call at the end of each pass.
            while (measuredWidth>=width) {
                // step grows by one on each pass and is subtracted from the size found on each
                // character. Characters with no AbsoluteSizeSpan start from the TextView's text
                // size converted from px to dp.
                ++step
                val ssb = SpannableStringBuilder.valueOf(binding.subtitleText.text)
                // Each character gets its own span, so the bold digits and the unit suffix each
                // shrink from their own size instead of sharing one.
                for (i in ssb.indices) {

                    val span =
                        ssb.getSpans(i,i + 1, AbsoluteSizeSpan::class.java)?.firstOrNull()
                            ?.let { absoluteSizeSpan ->
                                AbsoluteSizeSpan(
                                    absoluteSizeSpan.size - step,
                                    true
                                )
                            }
                            ?: AbsoluteSizeSpan(DensityUtil.pxToDp(binding.subtitleText.textSize) - step, true)
                    ssb.setSpan(
                        span,
                        i,i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The text is written back and the view is measured again, so the while condition
                // sees the new width.
                binding.subtitleText.text = ssb
                binding.subtitleText.invalidate()
                measure(w, w)
            }
        }

    }


    /**
     * When allowBlank is false, a null count shows "0". When it is true, a null count shows
     * blank_text. The count suffix is always appended.
     */
    fun setCountText(count: Int?,countDiff :Int?, allowBlank: Boolean = false) {
        val countText = if (count==null&&!allowBlank)0 else count
        val text = countText?.toString()?:context.getString(R.string.blank_text)
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val startAfterCount = ssb.length
        ssb.append(context.getString(R.string.stats_sleep_count_suffix))
        ssb.setSpan(
            AbsoluteSizeSpan(unitTextSize, true),
            startAfterCount,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleText.text = ssb
        setDiffIcon(countDiff)
    }

    /**
     * time is in minutes and is split by 60: 135 gives hours 2 and minutes 15. With
     * timeAsTwoDigits, 65 shows 1 hour and "05" minutes. Under 60 there are 0 hours, so only
     * minutes appear. A null time with allowBlank set shows a blank minute value.
     */
    fun setTimeText(time: Int?, timeDiff: Int?, timeAsTwoDigits: Boolean = false,allowBlank:Boolean = false) {
        val timeText = if (time==null&&!allowBlank)0 else time
        val hours = timeText?.run{this/60}
        val minutes = timeText?.run{this%60}

        setHoursMinutesText(hours, minutes, timeAsTwoDigits)
        setDiffIcon(timeDiff)
    }

    /**
     * Values of 60 or more go to setHoursText as decimal hours, which also sets the icon: 90
     * becomes "1.5". Shorter values show minutes only, passed with 0 hours, and the icon is set
     * through also: 45 becomes "45".
     */
    fun setDurationText(durationMinutes: Int?, timeDiff: Int?,allowBlank:Boolean = false) {
        val durationText = if (durationMinutes==null&&!allowBlank)0 else durationMinutes
        if (durationText!=null&&durationText>=60) setHoursText(durationMinutes,timeDiff) else setHoursMinutesText(0,durationText).also { setDiffIcon(timeDiff) }
    }

    /**
     * The value is treated as a fraction, multiplied by 100 and truncated by toInt: 0.456 becomes
     * "45". allowBlank has no default here, so every caller must choose.
     */
    fun setPercentText(percent: Float?, percentDiff: Float?,allowBlank:Boolean) {
        val percentText = if (percent==null&&!allowBlank)0f else percent
        val text =(percentText?.run {  this * 100 }?.toInt())?.toString()?:context.getString(R.string.blank_text)
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val startAfterCount = ssb.length
        ssb.append(context.getString(R.string.stats_sleep_percent_suffix))
        ssb.setSpan(
            AbsoluteSizeSpan(unitTextSize, true),
            startAfterCount,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.subtitleText.text = ssb
        setDiffIcon(percentDiff)
    }

    /**
     * Shows the label even when init hid it for lack of a title attribute.
     */
    fun setLabel(label: Int) {
        binding.sleepSubItemLabel.isVisible = true
        binding.sleepSubItemLabel.setText(label)
    }

    companion object
}
