/*
 * Renders risk-check question 12 as a pull-down of DrinkingFrequency entries and keeps the model's
 * drinkingFrequencyCode in step with it. applyModel registers this view as the selection listener
 * and shows the stored code's label; onSelected and collectAnswers go the other way, mapping a
 * label back to its code by scanning DrinkingFrequency.values(). Disabling the question resets the
 * answer to DRINKING_FREQUENCY_CODE_01 and shows a cover.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.DrinkingFrequency
import app.analytics.LabelProvider
import app.binding.PullDownBinding
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView
import app.model2.RiskCheckModel

class RiskCheckQ12DrinkFrequency(context: Context, attrs: AttributeSet?) :
    RiskCheckView(context, attrs), CommonPullDownView.PullDownSelectListener {
    override val questionNumber = 12

    private val binding = PullDownBinding.inflate(LayoutInflater.from(context), this, true)
    override val txtWarning: View = binding.footerSection.txtWarning
    override val riskCheckQuestionNumber: TextView = binding.footerSection.riskCheckQuestionNumber
    override val riskCheckQuestionnaire: TextView = binding.footerSection.riskCheckQuestionnaire
    override val layoutMain: View = binding.layoutMain
    override val questionnaireIcon: ImageView = binding.footerSection.questionnaireIcon

    init {
        riskCheckQuestionnaire.setText(R.string.risk_question_12)
        showIconHidden()
        with(binding.pullDownView) {
            this.questionNumber = this@RiskCheckQ12DrinkFrequency.questionNumber
        }
    }

    /**
     * The selection callback is set here, not in init, so selections made before the first
     * applyModel do not reach the model. The listener is told question 12 changed even when no
     * code is stored.
     */
    override fun applyModel(model: RiskCheckModel) {
        // プルダウン選択時のコールバックを設定
        binding.pullDownView.onItemSelectedCallback = this

        if (model.drinkingFrequencyCode != null) {
            val labelResult = model.drinkingFrequencyCode!!.let { code ->
                DrinkingFrequency.values().find { it.code == code }?.label
            }
            // A stored code that matches no DrinkingFrequency gives null here and leaves the
            // pull-down text as it was.
            labelResult?.let { binding.pullDownView.textString = it }
        }
        riskCheckModelChangeListener?.onValueChanged(questionNumber)
    }

    /**
     * Uses model.isDrinking, not the isDrinking argument.
     */
    override fun isComplete(isDrinking: Boolean, model: RiskCheckModel): Boolean {
        // 飲酒なし or 飲酒 かつ 回答がいずれかの回答が選択されている場合はOK
        return !model.isDrinking || model.drinkingFrequencyCode != null
    }

    /**
     * Only the label is used; the questionNumber argument is ignored. An unmatched label or a null
     * riskCheckModel leaves the code unchanged, but the listener is still notified.
     */
    override fun onSelected(parentQuestionNumber: Int, questionNumber: Int, label: LabelProvider) {
        // Labelから選択された項目を特定
        val targetLabel = label.label
        DrinkingFrequency.values().find { it.label == targetLabel }?.let {
            riskCheckModel?.drinkingFrequencyCode = it.code
        }
        riskCheckModelChangeListener?.onValueChanged(parentQuestionNumber)
    }

    /**
     * Reads the displayed text, not callback state, so the model matches the screen even if
     * onSelected never ran; text that matches no label leaves the code untouched.
     */
    override fun collectAnswers(model: RiskCheckModel) {
        val labelString = binding.pullDownView.textString
        DrinkingFrequency.values().find { it.label.equals(labelString) }?.let {
            model.drinkingFrequencyCode = it.code
        }
    }

    /**
     * Disabling overwrites any answer with DRINKING_FREQUENCY_CODE_01 in both model and pull-down,
     * so re-enabling does not bring back the earlier choice. With a null riskCheckModel only the
     * text is reset.
     */
    override fun setBackgroundSelectable(isSelectable: Boolean) {
        binding.pullDownView.selectable = isSelectable

        // 選択可否に応じてカバーの表示を切り替える
        if (isSelectable) {
            binding.headerSection.cover.visibility = INVISIBLE
        } else {
            // 非選択に変更される場合は値をクリアし、デフォルト表示に戻す
            // モデルの値をデフォルトに戻す
            riskCheckModel?.drinkingFrequencyCode =
                DrinkingFrequency.DRINKING_FREQUENCY_CODE_01.code
            // プルダウンの表示をデフォルト表示に戻す
            binding.pullDownView.textString =
                DrinkingFrequency.DRINKING_FREQUENCY_CODE_01.label
            binding.headerSection.cover.visibility = VISIBLE
        }
        super.setBackgroundSelectable(isSelectable)
    }
}
