/*
 * Fills a weight card on the organization top screen. It also lets the user hide the weight and
 * body-fat values behind a mask. setOrgTopInfo works out the days since the last record and keeps
 * the values only when the record is from today. It then draws the mask button, both value labels,
 * the day count and the body-composition button. The mask setting is read from the hosting
 * OrganizationTopActivity, so this view must sit inside that activity or the cast fails. Toggling
 * the mask reports the new mode to mCardViewListener and redraws the two value labels. openDetail
 * fills TorvoTecCache and then starts RecordWeightActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.analytics.DateUtil
import app.binding.HeaderBinding
import app.binding.TextButtonGridBinding
import app.health.MaskMode
import app.health.RecordCategory
import app.health.SyncDeviceType
import app.health.TrendPeriod
import app.model2.OrgTopModel
import java.util.Calendar
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordWeightActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId

/**
 * 団体TOP体重カードを表現するView。
 */
class OrgCardWeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?

) : OrgTopCardView(context, attrs) {

    /**
     * カード共通部分のバインディング
     */
    override val baseBinding: HeaderBinding =
        HeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 体重バインディング
     */
    private val binding: TextButtonGridBinding =
        TextButtonGridBinding.inflate(LayoutInflater.from(context), baseBinding.frame, true)

    /**
     * button1 opens weight input and button2 toggles the mask.
     */
    init {
        binding.button1.setOnClickListener { onWeightInfoClick(it) }
        binding.button2.setOnClickListener { onEyeToggleClick(it) }
    }

    /**
     * 体重値
     */
    private var weightValue: Float? = null

    /**
     * 目標値
     */
    private var targetValue: Float? = null

    /**
     * 測定からの経過日数（未測定時は-1）
     */
    private var daysSinceMeasurement: Int = 0

    override val title: String
        get() = context.getString(R.string.LB_BODY_COND_Q028_046_Label)

    override val iconResId: Int
        get() = R.drawable.icon_weight

    override val topCardType: RecordCategory
        get() = RecordCategory.WEIGHT

    override fun setOrgTopInfo(model: OrgTopModel?) {

        // All three fields are reset before anything is read. This means a null model or a missing
        // lastRecordDate leaves days at -1 and both values null.
        var days = -1
        var isEnabled = false
        // 各種データ抽出
        weightValue = null
        targetValue = null
        daysSinceMeasurement = days
        val weightCardInfo = model?.weightCardInfo
        weightCardInfo?.lastRecordDate?.let {
            days = daysSinceMeasurement(it)
        }
        daysSinceMeasurement = days
        // The card counts as enabled only for a record dated today. Any older record keeps the
        // values null, so they show as the placeholder.
        if (days == 0) {
            // 本日
            isEnabled = true
        }

        if (isEnabled) {
            weightValue = weightCardInfo?.weight
            // targetValue takes weightCardInfo's bodyFatPercentage, and bindGoalText displays it.
            targetValue = weightCardInfo?.bodyFatPercentage
        }

        /*
        --------------------------------------
        目隠しを考慮する
        --------------------------------------
        */
        // 体重目隠し制御
        val unmasked = isUnmasked()
        // アイコン選択状態（目隠しモード=true）
        binding.button2.isSelected = !unmasked
        // 体重文言
        bindWeightText(unmasked)
        // 目標文言
        bindGoalText(unmasked)
        // 測定日数
        bindDaysText()
        // 体重情報ボタン制御
        bindWeightInfoButton(hasBodyComposition(), isEnabled)
    }

    /**
     * The cache is cleared first, so no keys from an earlier screen change carry over. The target
     * date is today, the graph period is weekly, the range is unset and the caller is
     * ScreenId.Q040_070.
     */
    override fun openDetail() {
        // 画面遷移情報をクリアする
        TorvoTecCache.clear()
        // 遷移先画面に渡す値を設定します
        TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE,
            DateUtil.toCalendarOrNull(DateUtil.currentDate()))
        TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, TrendPeriod.WEEKLY)
        TorvoTecCache.put(TorvoTecCacheKey.GRAPH_START_DATE, null)
        TorvoTecCache.put(TorvoTecCacheKey.GRAPH_END_DATE, null)
        TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)

        // 体重記録画面を開く
        val intent = RecordWeightActivity.createIntent(context)
        context.startActivity(intent)
    }

    /**
     * 目隠しが解除されているかを返します。
     */
    private fun isUnmasked(): Boolean =
        (context as OrganizationTopActivity).getWeightMask() == MaskMode.NO_MASK

    /**
     * 体組成が記録対象として登録されているかを返します。
     */
    private fun hasBodyComposition(): Boolean =
        !(context as OrganizationTopActivity).isManualInput(SyncDeviceType.BODY_COMPOSITION)

    /**
     * 目隠しモード切替ハンドラ
     * 任意タイミングで目隠しモードの切替を行います。
     */
    fun toggleEyeMask() {

        // The current mode is read once. The opposite mode is sent to the listener, and the labels
        // are redrawn with !isUnmasked, the new state, rather than reading the mode again.
        val isUnmasked = isUnmasked()

        if (isUnmasked) {
            // 目隠し状態に設定
            setEyeFlag(MaskMode.MASK)
            binding.button2.isSelected = true

        } else {
            // 目隠し解除状態に設定
            setEyeFlag(MaskMode.NO_MASK)
            binding.button2.isSelected = false
        }

        // 体重文言表示切替処理
        bindWeightText(!isUnmasked)

        // 目標文言表示切替処理
        bindGoalText(!isUnmasked)
    }

    /**
     * 体重目標文言表示切り替え
     */
    private fun bindGoalText(unmasked: Boolean) {
        // When masked, the masked label is shown whatever targetValue is. When unmasked, a null
        // value shows the placeholder.
        if (unmasked) {
            if (targetValue == null) {
                binding.text1.setText(R.string.LB_Q040_076_Label)

            } else {
                val text = context.getString(R.string.text_Q040705, targetValue)
                binding.text1.text = text
            }

        } else {
            // 目隠し
            binding.text1.setText(R.string.LB_Q040_060_Label)
        }
    }

    /**
     * 体重文言表示切り替え
     */
    private fun bindWeightText(unmasked: Boolean) {
        if (unmasked) {
            if (weightValue == null) {
                binding.text3.setText(R.string.LB_Q040_076_Label)

            } else {
                // This uses the same format string as the goal text. Since weightValue is only set
                // for today's record, older records show the placeholder here.
                val text = context.getString(R.string.text_Q040705, weightValue)
                binding.text3.text = text
            }

        } else {
            // 目隠し
            binding.text3.setText(R.string.LB_Q040_060_Label)
        }
    }

    /**
     * 測定日数表示切り替え
     */
    private fun bindDaysText() {
        val days = daysSinceMeasurement
        // -1 means no record, 0 means today, and anything over 999 falls back to the placeholder
        // to keep the layout intact. Any other value is formatted, for example 12 gives
        // text_Q040714 with 12.
        if (days == -1) {
            // 無し
            binding.text4.setText(R.string.LB_Q040_076_Label)

        } else if (days == 0) {
            // 本日
            binding.text4.setText(R.string.LB_BODY_COND_Q028_044_Label)

        } else if (days > 999) {
            // 有りだが、長すぎて画面表示に影響が出る場合は無し
            binding.text4.setText(R.string.LB_Q040_076_Label)

        } else {
            // 経過日数
            binding.text4.text = context.getString(R.string.text_Q040714, days)
        }
    }

    /**
     * 測定日から本日までの日数を算出
     */
    private fun daysSinceMeasurement(measuredDate: Calendar): Int {

        // Today is built from DateUtil.currentDate() rather than the system clock. The count then
        // comes from DateUtil.getDaysBetween, from the measured date to today.
        val today = Calendar.getInstance().run {
            time = DateUtil.currentDate()
            this
        }

        return DateUtil.getDaysBetween(measuredDate, today)
    }

    /**
     * 体重情報ボタン表示切替処理
     * 体組成が記録対象の場合のみ表示します。
     */
    private fun bindWeightInfoButton(hasBodyComposition: Boolean, isEnabled: Boolean) {
        // The selected state only shows a today's record when the button is visible.
        if (hasBodyComposition) {
            binding.button1.visibility = View.VISIBLE
            // 選択状態
            binding.button1.isSelected = isEnabled
        } else {
            // INVISIBLE keeps the button's space in the layout, so the other views do not shift.
            binding.button1.visibility = View.INVISIBLE
        }
    }

    /**
     * 体重情報ボタンを押下
     */
    private fun onWeightInfoClick(view: View) {
        openWeightInput()
    }

    /**
     * 目隠しのON/OFF切替（トグル）ボタンを押下
     */
    private fun onEyeToggleClick(view: View) {
        toggleEyeMask()
    }

    /**
     * 体重入力を開きます。
     */
    private fun openWeightInput() {
        OrganizationTopNavigator.openWeightInput()
    }

    /**
     * 目隠しフラグを設定します。
     */
    private fun setEyeFlag(flag: MaskMode?) {
        // 目隠し/非目隠し状態に切り替え
        mCardViewListener?.onCardActionRequested(topCardType, flag)
    }

    companion object {
        private val TAG = OrgCardWeightView::class.java.simpleName
    }
}
