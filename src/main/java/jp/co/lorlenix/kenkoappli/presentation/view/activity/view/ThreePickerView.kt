package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepResultTripleBinding

/**
 * 三連項目のコンポーネント
 */
abstract class ThreePickerView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    /**
     * 三連項目の見せるコンテンツをカスタマイズできるようにする
     */
    protected abstract val binding: SleepResultTripleBinding

    /**
     * 最初の項目の回数設定
     * @param count Int 回数
     */
    fun setCountOfFistItem(count: Int?, countDiff: Int?, withEasing: Boolean = false) {
        // Subclasses supply the binding. These setters forward values, nulls included, to its
        // three items.
        binding.firstResultItem.setCountText(count, countDiff, withEasing)
    }

    /**
     * 最初の項目の時間設定
     * @param minute Int? 分
     * @param minuteDiff Int? 差分
     */
    fun setMinuteOfFirstItem(minute: Int?, minuteDiff: Int?, withEasing: Boolean) {
        // Unlike the other setters, withEasing has no default here, so callers must pass it.
        binding.firstResultItem.setDurationText(minute, minuteDiff, withEasing)
    }

    /**
     * 2番目の項目の時間設定
     * @param minute Int? 分
     * @param minuteDiff Int? 差分
     */
    fun setMinuteOfSecondItem(minute: Int?, minuteDiff: Int?, withEasing: Boolean = false) {
        binding.secondResultItem.setDurationText(minute, minuteDiff, withEasing)
    }

    /**
     * 最後の項目の時間設定
     * @param minute Int? 分
     * @param minuteDiff Int? 差分
     */
    fun setMinuteOfThirdItem(minute: Int?, minuteDiff: Int?, withEasing: Boolean = false) {
        binding.thirdResultItem.setDurationText(minute, minuteDiff, withEasing)
    }
}
