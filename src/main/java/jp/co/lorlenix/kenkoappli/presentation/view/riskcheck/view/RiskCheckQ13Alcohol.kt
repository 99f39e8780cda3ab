/*
 * Renders risk-check question 13 as five pull-downs for amounts of sake, distilled spirits, beer,
 * whiskey and wine, each tied to its own amount enum and model field. Init gives the pull-downs
 * sub-numbers 1 to 5 and registers this view as their listener; onSelected routes a selection by
 * that number and stores the code for the chosen label. applyModel turns stored codes back into
 * labels, and collectAnswers rebuilds all five codes from the displayed text. The question is
 * complete only when every amount is set or the model says the user does not drink. Disabling it
 * resets all five to their _00 entries.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.BeerAmount
import app.analytics.DistilledSpiritsAmount
import app.analytics.LabelProvider
import app.analytics.SakeAmount
import app.analytics.WhiskeyAmount
import app.analytics.WineAmount
import app.binding.PullDownMenuBinding
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView
import app.model2.RiskCheckModel

class RiskCheckQ13Alcohol(context: Context, attrs: AttributeSet?) :
    RiskCheckView(context, attrs), CommonPullDownView.PullDownSelectListener {
    override val questionNumber = 13

    /**
     * Attached to this view on inflation; the properties below read its children, so they must
     * follow it in declaration order.
     */
    private val binding = PullDownMenuBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    override val txtWarning: View = binding.footerSection.txtWarning
    override val riskCheckQuestionNumber: TextView = binding.footerSection.riskCheckQuestionNumber
    override val riskCheckQuestionnaire: TextView = binding.footerSection.riskCheckQuestionnaire
    override val layoutMain: View = binding.layoutMain
    override val questionnaireIcon: ImageView = binding.footerSection.questionnaireIcon

    init {
        riskCheckQuestionnaire.setText(R.string.risk_question_13)
        showIconHidden()
        // Each pull-down carries the parent number 13 plus a sub-number from 1 to 5. The
        // sub-numbers must stay aligned with the when branches in onSelected, where 1 is sake, 2
        // distilled spirits, 3 beer, 4 whiskey and 5 wine.
        with(binding.pullDownFirst) {
            this.questionNumber = this@RiskCheckQ13Alcohol.questionNumber
            this.questionNumberSmall = 1
            this.onItemSelectedCallback = this@RiskCheckQ13Alcohol
        }
        with(binding.pullDownSecond) {
            this.questionNumber = this@RiskCheckQ13Alcohol.questionNumber
            this.questionNumberSmall = 2
            this.onItemSelectedCallback = this@RiskCheckQ13Alcohol
        }
        with(binding.pullDownThird) {
            this.questionNumber = this@RiskCheckQ13Alcohol.questionNumber
            this.questionNumberSmall = 3
            this.onItemSelectedCallback = this@RiskCheckQ13Alcohol
        }
        with(binding.pullDownFourth) {
            this.questionNumber = this@RiskCheckQ13Alcohol.questionNumber
            this.questionNumberSmall = 4
            this.onItemSelectedCallback = this@RiskCheckQ13Alcohol
        }
        with(binding.pullDownFifth) {
            this.questionNumber = this@RiskCheckQ13Alcohol.questionNumber
            this.questionNumberSmall = 5
            this.onItemSelectedCallback = this@RiskCheckQ13Alcohol
        }
    }

    /**
     * Reads all six model fields once, then shows a label for each amount whose stored code
     * matches an enum entry.
     */
    override fun applyModel(model: RiskCheckModel) {

        val drinkingFrequencyCode = model.drinkingFrequencyCode
        val alcoholConsumptionCodeSake = model.alcoholConsumptionCodeSake
        val alcoholConsumptionCodeDistilledSpirits = model.alcoholConsumptionCodeDistilledSpirits
        val alcoholConsumptionCodeBeer = model.alcoholConsumptionCodeBeer
        val alcoholConsumptionCodeWhiskey = model.alcoholConsumptionCodeWhiskey
        val alcoholConsumptionCodeWine = model.alcoholConsumptionCodeWine

        // Labels are filled only when a drinking frequency is stored. With a null frequency, all
        // five pull-downs keep their current text even if amount codes exist, though the listener
        // below is still notified.
        if (drinkingFrequencyCode != null) {
            SakeAmount.values().find {
                it.code == alcoholConsumptionCodeSake
            }?.let {
                binding.pullDownFirst.textString = it.label
            }
            DistilledSpiritsAmount.values().find {
                it.code == alcoholConsumptionCodeDistilledSpirits
            }?.let {
                binding.pullDownSecond.textString = it.label
            }
            BeerAmount.values().find {
                it.code == alcoholConsumptionCodeBeer
            }?.let {
                binding.pullDownThird.textString = it.label
            }
            WhiskeyAmount.values().find {
                it.code == alcoholConsumptionCodeWhiskey
            }?.let {
                binding.pullDownFourth.textString = it.label
            }
            WineAmount.values().find {
                it.code == alcoholConsumptionCodeWine
            }?.let {
                binding.pullDownFifth.textString = it.label
            }
        }

        riskCheckModelChangeListener?.onValueChanged(questionNumber)
    }

    /**
     * The isDrinking argument is unused; model.isDrinking decides. For a drinker, any null code
     * makes the question incomplete: four amounts chosen with wine left null gives false.
     */
    override fun isComplete(isDrinking: Boolean, model: RiskCheckModel): Boolean {
        // 飲酒なし or 飲酒 かつ すべてのプルダウンに回答されている場合はOK
        return !model.isDrinking ||
            (model.alcoholConsumptionCodeBeer != null &&
                model.alcoholConsumptionCodeDistilledSpirits != null &&
                model.alcoholConsumptionCodeSake != null &&
                model.alcoholConsumptionCodeWhiskey != null &&
                model.alcoholConsumptionCodeWine != null)
    }

    /**
     * This writes the model directly on each selection, so the model changes before collectAnswers
     * runs.
     */
    override fun onSelected(parentQuestionNumber: Int, questionNumber: Int, label: LabelProvider) {

        // Labelから選択された項目を特定
        val targetLabel = label.label
        val model = riskCheckModel
        // A questionNumber outside 1 to 5 matches no branch and stores nothing, but the listener
        // below still fires with parentQuestionNumber.
        when (questionNumber) {
            1 -> {
                SakeAmount.values().find {
                    it.label.equals(targetLabel)
                }?.let {
                    model?.alcoholConsumptionCodeSake = it.code
                }
            }
            2 -> {
                DistilledSpiritsAmount.values().find {
                    it.label.equals(targetLabel)
                }?.let {
                    model?.alcoholConsumptionCodeDistilledSpirits = it.code
                }
            }
            3 -> {
                BeerAmount.values().find {
                    it.label.equals(targetLabel)
                }?.let {
                    model?.alcoholConsumptionCodeBeer = it.code
                }
            }
            4 -> {
                WhiskeyAmount.values().find {
                    it.label.equals(targetLabel)
                }?.let {
                    model?.alcoholConsumptionCodeWhiskey = it.code
                }
            }
            5 -> {
                WineAmount.values().find {
                    it.label.equals(targetLabel)
                }?.let {
                    model?.alcoholConsumptionCodeWine = it.code
                }
            }
        }

        riskCheckModelChangeListener?.onValueChanged(parentQuestionNumber)
    }

    /**
     * Rebuilds each of the five codes from the text its pull-down shows, in sub-number order. Text
     * that matches no label of its enum leaves that model field as it was, so this method never
     * clears a field.
     */
    override fun collectAnswers(model: RiskCheckModel) {

        // プルダウンの入力値を取得
        val alcoholConsumptionCodeSake = binding.pullDownFirst.textString
        // 選択されたラベルを特定
        SakeAmount.values().find {
            it.label.equals(alcoholConsumptionCodeSake)
        }?.let {
            // 選択値に応じた値を設定
            model.alcoholConsumptionCodeSake = it.code
        }
        // プルダウンの入力値を取得
        val distilledSpiritsCode = binding.pullDownSecond.textString
        // 選択されたラベルを特定
        DistilledSpiritsAmount.values().find {
            it.label.equals(distilledSpiritsCode)
        }?.let {
            // 選択値に応じた値を設定
            model.alcoholConsumptionCodeDistilledSpirits = it.code
        }
        // プルダウンの入力値を取得
        val beerCode = binding.pullDownThird.textString
        // 選択されたラベルを特定
        BeerAmount.values().find {
            it.label.equals(beerCode)
        }?.let {
            // 選択値に応じた値を設定
            model.alcoholConsumptionCodeBeer = it.code
        }
        // プルダウンの入力値を取得
        val whiskeyCode = binding.pullDownFourth.textString
        // 選択されたラベルを特定
        WhiskeyAmount.values().find {
            it.label.equals(whiskeyCode)
        }?.let {
            // 選択値に応じた値を設定
            model.alcoholConsumptionCodeWhiskey = it.code
        }
        // プルダウンの入力値を取得
        val wineCode = binding.pullDownFifth.textString
        // 選択されたラベルを特定
        WineAmount.values().find {
            it.label.equals(wineCode)
        }?.let {
            // 選択値に応じた値を設定
            model.alcoholConsumptionCodeWine = it.code
        }
    }

    /**
     * All five pull-downs are enabled or disabled together before the shared cover is toggled.
     */
    override fun setBackgroundSelectable(isSelectable: Boolean) {
        binding.pullDownFirst.selectable = isSelectable
        binding.pullDownSecond.selectable = isSelectable
        binding.pullDownThird.selectable = isSelectable
        binding.pullDownFourth.selectable = isSelectable
        binding.pullDownFifth.selectable = isSelectable

        // 選択可否に応じてカバーの表示を切り替える
        if (isSelectable) {
            binding.headerSection.cover.visibility = INVISIBLE
        } else {
            // 非選択に変更される場合は値をクリアし、デフォルト表示に戻す
            // 値の初期化
            riskCheckModel?.alcoholConsumptionCodeSake =
                SakeAmount.ALCOHOL_CONSUMPTION_CODE_SAKE_00.code
            // Like the sake field above, each amount field gets its enum's _00 code through a safe
            // call, so with a null riskCheckModel only the displayed labels are reset. Re-enabling
            // later still shows the _00 labels, not the earlier picks.
            riskCheckModel?.alcoholConsumptionCodeDistilledSpirits =
                DistilledSpiritsAmount.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.code
            riskCheckModel?.alcoholConsumptionCodeBeer =
                BeerAmount.ALCOHOL_CONSUMPTION_CODE_BEER_00.code
            riskCheckModel?.alcoholConsumptionCodeWhiskey =
                WhiskeyAmount.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.code
            riskCheckModel?.alcoholConsumptionCodeWine =
                WineAmount.ALCOHOL_CONSUMPTION_CODE_WINE_00.code
            // プルダウンの表示をデフォルト表示に戻す
            binding.pullDownFirst.textString =
                SakeAmount.ALCOHOL_CONSUMPTION_CODE_SAKE_00.label
            binding.pullDownSecond.textString =
                DistilledSpiritsAmount.ALCOHOL_CONSUMPTION_CODE_DISTILLED_SPIRITS_00.label
            binding.pullDownThird.textString =
                BeerAmount.ALCOHOL_CONSUMPTION_CODE_BEER_00.label
            binding.pullDownFourth.textString =
                WhiskeyAmount.ALCOHOL_CONSUMPTION_CODE_WHISKEY_00.label
            binding.pullDownFifth.textString =
                WineAmount.ALCOHOL_CONSUMPTION_CODE_WINE_00.label
            binding.headerSection.cover.visibility = VISIBLE
        }
        super.setBackgroundSelectable(isSelectable)
    }
}
