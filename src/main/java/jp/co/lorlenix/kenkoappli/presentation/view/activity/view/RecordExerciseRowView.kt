/*
 * Shows one row of five text views from TextValuesBinding, set up once from XML attributes. The
 * attributes give a label in textE (optionally bold), one text color for all five views, and
 * optionally hidden textC and textD. After construction, callers put a rounded calorie figure into
 * textA with setCalorie and a time into textC with setTime or setTimeFloat. Alternatively,
 * showNoData puts the no-data string into both textA and textC.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import app.binding.TextValuesBinding
import jp.co.lorlenix.kenkoappli.R

class RecordExerciseRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    
    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private val binding = TextValuesBinding
        .inflate(LayoutInflater.from(context), this, true)
    
    private var text: String? = null
    
    @ColorInt
    private var textColor: Int = 0
    
    private var hideDetails = false
    
    private var boldText = false
    
    init {
        // This must run before the lines below, which read the fields it fills. With null attrs
        // they keep their defaults: null text, color 0 and both flags false.
        loadAttributes(context, attrs)
        if (boldText) {
            binding.textE.text = makeBold(text)
        } else {
            binding.textE.text = text
        }
        // All five views share one color. This includes textA and textC, which the setters fill
        // later.
        binding.textE.setTextColor(textColor)
        binding.textC.setTextColor(textColor)
        binding.textD.setTextColor(textColor)
        binding.textA.setTextColor(textColor)
        binding.textB.setTextColor(textColor)
        // INVISIBLE, unlike GONE, keeps the space these two views take in the layout.
        if (hideDetails) {
            binding.textC.visibility = View.INVISIBLE
            binding.textD.visibility = View.INVISIBLE
        }
    }
    
    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordExerciseRow)
            text = typedArray.getString(R.styleable.RecordExerciseRow_text)
            // A missing text_color attribute gives Color.TRANSPARENT, so the text is not visible
            // unless the attribute is set.
            textColor = typedArray.getColor(
                R.styleable.RecordExerciseRow_text_color, Color.TRANSPARENT
            )
            hideDetails = typedArray.getBoolean(R.styleable.RecordExerciseRow_hide_details, false)
            boldText = typedArray.getBoolean(R.styleable.RecordExerciseRow_text_bold, false)
            // The typed array is recycled only after every value has been read from it.
            typedArray.recycle()


        }
    }
    
    private fun makeBold(text: String?): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The bold span covers the whole string, from 0 to its length. EXCLUSIVE_EXCLUSIVE means
        // text inserted at either end later is not bold.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
    
    fun showNoData() {
        binding.textC.setText(R.string.health_no_data_available)
        binding.textA.setText(R.string.health_no_data_available)
    }
    
    fun setCalorie(calorie: Float) {
        // Math.round on a Float returns an Int, with halves rounded up: 152.5 becomes 153 and
        // 152.4 becomes 152.
        val x=Math.round(calorie)
        binding.textA.text = context.getString(R.string.health_record_min,x)
    }
    
    fun setTime(time: Int) {
        binding.textC.text = context.getString(R.string.health_record_min,time)
    }

    /**
     * This uses a separate format resource from setTime, so a Float value, not an Int, is passed
     * to the format.
     */
    fun setTimeFloat(time: Float) {
        binding.textC.text = context.getString(R.string.health_record_min_float,time)
    }
    companion object {
        private val TAG = RecordExerciseRowView::class.java
            .simpleName
    }
}
