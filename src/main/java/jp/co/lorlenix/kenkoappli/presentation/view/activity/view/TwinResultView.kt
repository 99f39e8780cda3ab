package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepResultSubItemsBinding

/**
 * 二連項目のコンポーネント
 */
abstract class TwinResultView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    /**
     * 見せるコンテンツをカスタマイズする
     */
    protected abstract val binding: SleepResultSubItemsBinding

    /**
     * 最初の項目の回数設定
     * @param count Int 回数
     * @param countDiff Int? 差分
     * @param withEasing Boolean
     */
    fun setCountOfFistItem(count: Int?, countDiff: Int?, withEasing: Boolean = false) {
        // Subclasses supply the binding. The values, nulls included, are forwarded unchanged.
        binding.firstSubItem.setCountText(count, countDiff, withEasing)
    }

    /**
     * 2番目の項目の時間設定
     * @param hour Int 時間
     * @param minute Int 分
     * @param withEasing Boolean
     */
    fun setHourAndMinuteOfSecondItem(hour: Int?, minute: Int?, withEasing: Boolean = false) {
        binding.secondSubItem.setTimeText(hour, minute, allowBlank = withEasing)
    }

    /**
     * 2番目の項目の分数設定（時間と分で表示）
     * @param minute Int? 分
     * @param minuteDiff Int? 差分
     */
    fun setMinuteOfSecondItem(minute: Int?, minuteDiff: Int?, withEasing: Boolean = false) {
        binding.secondSubItem.setTimeText(minute, minuteDiff, allowBlank = withEasing)
    }

    /**
     * 最初の項目のパーセント設定
     * @param percentage Float パーセント
     * @param withEasing Boolean
     */
    fun setPercentageOfFistItem(percentage: Float?, percentageDiff: Float?, withEasing: Boolean = false) {
        // This writes to the same first sub item as setCountOfFistItem, so whichever setter is
        // called last decides its text.
        binding.firstSubItem.setPercentText(percentage, percentageDiff, withEasing)
    }
}
