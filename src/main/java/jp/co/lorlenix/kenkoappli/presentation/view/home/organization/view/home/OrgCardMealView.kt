/*
 * Fills a meal card on the organization top screen, with one toggle button per meal type plus a
 * two-part label about time since the last meal and calorie intake. The parent card class calls
 * setOrgTopInfo with the latest model, and that call redraws the button states and labels. Each
 * meal button press, and opening the card itself, first logs the same tap event and then reports a
 * MealType to mCardViewListener. The listener decides what happens next. No state is kept between
 * calls apart from what is already shown in the views.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.analytics.DateUtil
import app.binding.ConstraintImageButtonsBinding
import app.binding.HeaderBinding
import app.health.AnalyticsEvent
import app.health.MealType
import app.health.RecordCategory
import app.model2.OrgTopModel
import app.ui.MainPresenter
import jp.co.lorlenix.kenkoappli.R

/**
 * 団体TOP食事カードを表現するView。
 */
class OrgCardMealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?

) : OrgTopCardView(context, attrs) {

    /**
     * カード共通部分のバインディング
     */
    override val baseBinding: HeaderBinding =
        HeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 食事アイコンバインディング
     */
    private val binding: ConstraintImageButtonsBinding =
        ConstraintImageButtonsBinding.inflate(LayoutInflater.from(context), baseBinding.frame, true)

    /**
     * The snack button icon is set here and again on every setOrgTopInfo, so it follows the
     * current MainPresenter.isJointContractEnabled value. Note the mapping: thirdButton is
     * breakfast, secondButton is lunch, firstButton is dinner and fourthButton is snack.
     */
    init {
        updateIcon()
        binding.thirdButton.setOnClickListener { onBreakfastClick(it) }
        binding.secondButton.setOnClickListener { onLunchClick(it) }
        binding.firstButton.setOnClickListener { onDinnerClick(it) }
        binding.fourthButton.setOnClickListener { onSnackClick(it) }
    }

    override val title: String
        get() = context.getString(R.string.LB_Q040_074_Label)

    override val iconResId: Int
        get() = R.drawable.icon_meal_list

    override val topCardType: RecordCategory
        get() = RecordCategory.MEAL

    /**
     * The icon is refreshed before the null check, so even a null model updates it. A null model
     * leaves every other view as it was.
     */
    override fun setOrgTopInfo(model: OrgTopModel?) {

        updateIcon()

        if (model == null) return

        val mealCardInfo = model.mealCardInfo

        // 1) 各食事ボタン状態
        mealCardInfo?.mealInfoList?.forEach { info ->
            val type = info.mealType
            // A null mealRecordFlag counts as not recorded. A meal type missing from the list
            // keeps its previous selected state rather than being cleared.
            val done = info.mealRecordFlag == true
            // This uses the same button-to-meal mapping as the click listeners in init. If there
            // are duplicate entries for one type, the last one wins.
            when (type) {
                MealType.BREAKFAST -> binding.thirdButton.isSelected = done
                MealType.LUNCH     -> binding.secondButton.isSelected = done
                MealType.DINNER    -> binding.firstButton.isSelected = done
                MealType.SNACK     -> binding.fourthButton.isSelected = done
                else -> Unit
            }
        }

        // 2) 最終食事日時からの経過時間（secondLabel）
        val lastMealDateTime = mealCardInfo?.lastMealDateTime
        // preText stays null unless the elapsed-hours label was filled normally and intakeCalorie
        // is present. In every other case the calorie label falls back to the placeholder.
        var preText: String? = null
        val now = DateUtil.currentCalendar()
        if (lastMealDateTime != null && now != null) {
            val hoursAgo = DateUtil
                .getHoursBetween(now, lastMealDateTime)
            // This is a display-length guard on the hour count's string form. A value such as
            // 100000 (six characters) shows the placeholder instead of the formatted text.
            if (hoursAgo.toString().length > 5) {
                binding.secondLabel.setText(R.string.LB_Q040_076_Label)
            } else {
                val healthAgo = context.getString(R.string.text_Q040707, hoursAgo)
                binding.secondLabel.text = healthAgo
                // 3) 摂取カロリー（seventhLabel に使う）
                val pre = model.intakeCalorie
                // Calories are only looked at inside the normal-hours branch, so intake is hidden
                // whenever the last-meal time is missing or too far back.
                if (pre != null) {
                    preText = context.getString(R.string.text_Q40054, pre)
                }
            }
        } else {
            // 最終食事日時が無い場合
            binding.secondLabel.setText(R.string.LB_Q040_076_Label)
        }

        // 4) seventhLabel（摂取カロリーが無ければ代替表記）
        val titleText = if (TextUtils.isEmpty(preText)) context.getString(R.string.LB_Q040_076_Label) else preText
        // When preText is null or empty, the placeholder string is styled as the leading value
        // instead.
        binding.seventhLabel.text = buildTitleText(context, titleText)
    }

    /**
     * Opening the card routes through the same listener as the buttons, using MealType.HISTORY.
     */
    override fun openDetail() {
        trackTap()
        mCardViewListener?.onCardItemSelected(MealType.HISTORY)
    }

    /**
     * タイトル領域のスパン構築
     * - 前半部分: 値
     * - 後半部分: 空白の後に続くラベル
     */
    private fun buildTitleText(context: Context, preText: String?): SpannableStringBuilder {
        // For example, with a 4-character preText, the first span covers 0..4 at 14sp bold. Then a
        // space and LB_Q040_075_Label are appended, and the second span covers 4 to the new end at
        // 12sp bold. So the space takes the smaller style.
        val ssb = SpannableStringBuilder(preText)
        var start = 0
        var end = ssb.length

        // 前半部分
        run {
            val span = TextAppearanceSpan(
                context,
                R.style.fontStyle_14sp_bold
            )
            ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 後続ラベルの追加
        run {
            start = end
            ssb.append(" ").append(context.getString(R.string.LB_Q040_075_Label))
            end = ssb.length
        }

        // 後半部分
        run {
            val span = TextAppearanceSpan(context, R.style.fontStyle_12sp_bold)
            ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return ssb
    }

    /**
     * 朝食項目を押下
     */
    private fun onBreakfastClick(view: View) {
        openBreakfast()
    }

    /**
     * 昼食項目を押下
     */
    private fun onLunchClick(view: View) {
        openLunch()
    }

    /**
     * 夕食項目を押下
     */
    private fun onDinnerClick(view: View) {
        openDinner()
    }

    /**
     * 間食項目を押下
     */
    private fun onSnackClick(view: View) {
        openSnack()
    }

    /**
     * 朝食を起動
     */
    private fun openBreakfast() {
        trackTap()
        // イベントを通知
        mCardViewListener?.onCardItemSelected(MealType.BREAKFAST)
    }

    /**
     * 昼食を起動
     */
    private fun openLunch() {
        trackTap()
        // イベントを通知
        mCardViewListener?.onCardItemSelected(MealType.LUNCH)
    }

    /**
     * 夕食を起動
     */
    fun openDinner() {
        trackTap()
        // イベントを通知
        mCardViewListener?.onCardItemSelected(MealType.DINNER)
    }

    /**
     * 間食を起動
     */
    fun openSnack() {
        trackTap()
        // イベントを通知
        mCardViewListener?.onCardItemSelected(MealType.SNACK)
    }

    /**
     * Only fourthButton, the snack button, gets this icon. The drawable depends on whether the
     * joint contract is enabled.
     */
    private fun updateIcon() {
        val id = if (MainPresenter.isJointContractEnabled) {
            R.drawable.btn_card_group_meal_off

        } else {
            R.drawable.btn_card_meal_off
        }

        binding.fourthButton.setImageResource(id)
    }

    /**
     * 操作ログを送信
     */
    private fun trackTap() {
        // All four meal buttons and openDetail send this same analytics event before notifying the
        // listener.
        activity.handleOperationEvent(AnalyticsEvent.CALORIE_CHECK_WEBVIEW_TAP)
    }

    companion object {
        private val TAG = OrgCardMealView::class.java.simpleName
    }
}
