/*
 * Shows one statistic of the weekly report: an icon, a title, and a styled line that joins a
 * label, a value and a unit. Icon, title, label and unit come from the XML attributes when the
 * view is created. The line starts with the placeholder text. Each setValue call rebuilds the line
 * from the stored label and unit around the newly formatted number.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.attrs.AttributeIds
import app.binding.SpacedItemBinding
import jp.co.lorlenix.kenkoappli.R

/**
 * 活動レポートの週ごとの情報を１項目あたり表すビュー。
 * 項目のタイトルと統計値を表示します。
 */
internal class ActivityReportWeekViewItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** 値の前に表示するラベル */
    private var label: String? = null

    /** 単位を表すラベル */
    private var unit: String? = null

    /**
     * Declared before the init block so the binding already exists when init adds it and applies
     * attributes.
     */
    private val binding: SpacedItemBinding =
        SpacedItemBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        // Inflated with attachToRoot false, so the root must be added here by hand.
        addView(binding.root)
        applyAttributes(context, attrs)
    }

    /**
     * Label and unit must be read before buildLabel runs at the end, since buildLabel depends on
     * them.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // By position in activityReportWeekViewItem: 0 is the icon resource, 1 the label, 2 the title and 3
            // the unit. recycle() must follow the reads.
            with(context.obtainStyledAttributes(it, AttributeIds.activityReportWeekViewItem)) {
                val icon: Int = getResourceId(0, 0)
                binding.icon.setBackgroundResource(icon)
                val title: String? = getString(2)
                binding.titleText.text = title
                label = getString(1)
                unit = getString(3)
                recycle()
            }
        }
        // まだ未設定の値を表すテキストを表示する
        val notAnswered: String = context.getString(R.string.bmi_hyphen)
        // Without attributes, label and unit are null and the line holds only the placeholder.
        binding.subtitleText.text = buildLabel(getContext(), notAnswered)
    }

    /**
     * ラベル・値・単位を組み合わせ、それぞれに文字スタイルを設定した表示文字列を作成する。
     * ラベルと単位は空でない場合のみ付加する。
     */
    private fun buildLabel(context: Context, value: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (!TextUtils.isEmpty(label)) {
            // With label "Avg", value "12" and unit "kg", the result is "Avg 12 kg": style_005 on
            // "Avg ", style_011 on "12" and style_005 on " kg".
            builder.append(label).append(" ")
            val begin: Int = builder.length
            builder.setSpan(TextAppearanceSpan(context, R.style.style_005), 0, begin, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(value)
            builder.setSpan(TextAppearanceSpan(context, R.style.style_011), begin, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(value)
            // With no label, the value alone gets style_011 from position 0.
            builder.setSpan(TextAppearanceSpan(context, R.style.style_011), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Start of the unit part, taken before appending so the unit span covers only " " plus the
        // unit.
        val begin: Int = builder.length
        if (!TextUtils.isEmpty(unit)) {
            builder.append(" ").append(unit)
            builder.setSpan(TextAppearanceSpan(context, R.style.style_005), begin, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun setValue(value: Int) {
        // Whole numbers use the integer format resource; the Float overload below uses the decimal
        // one.
        val valueText: String = context.getString(R.string.format_integer, value)
        binding.subtitleText.text = buildLabel(context, valueText)
    }

    fun setValue(value: Float?) {
        val valueText: String = context.getString(R.string.format_decimal, value)
        binding.subtitleText.text = buildLabel(context, valueText)
    }
}
