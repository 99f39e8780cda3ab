/*
 * Shows one day's roll-over count from a SleepRecordByDayModel, with its difference and a
 * three-item breakdown, or a no-data overlay when the model lacks sleep data. setSleepTurn chooses
 * between the two states, and both paths go through setSleepTurnView. The no-data path passes
 * null, so every field falls back to a placeholder. The overlay's visibility is shared state: the
 * title click handler reads it to ignore taps while the overlay is shown. Other taps go to the
 * listener registered through setViewingButtonClickListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepResultTurnBinding
import jp.co.lorlenix.kenkoappli.R
import app.model2.SleepRecordByDayModel
import app.analytics.RatingResources

/**
 * 睡眠寝返り回数View
 */
class SleepResultTurnView: ConstraintLayout {

    private val binding = SleepResultTurnBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until setViewingButtonClickListener is called, so taps before that are dropped.
     */
    private var viewingButtonClickListener: OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    init {
        // 閲覧クリック
        binding.titleText.setOnClickListener {
            onViewingButtonClick(it)
        }
    }

    /**
     * 閲覧ボタンをクリックした際の処理
     * @param view View
     */
    private fun onViewingButtonClick(view: View) {
        // データなし表示状態の場合は処理しない
        if (binding.sleepTurnNoData.visibility == View.VISIBLE) return

        // クリックリスナーの処理
        val listener = viewingButtonClickListener ?: return
        listener.onClick(view)
    }

    /**
     * 睡眠のデータを持っているかを取得します.
     * @param sleepRecordByDayModel SleepRecordByDayModel
     * @return Boolean
     */
    private fun hasSleepData(sleepRecordByDayModel: SleepRecordByDayModel?) = sleepRecordByDayModel?.measurementResult?.sleepCoinConnect ?: false

    /**
     * 睡眠寝返り回数データ表示処理
     * @param sleepRecordByDayModel SleepRecordByDayModel?
     */
    private fun setSleepTurnView(sleepRecordByDayModel: SleepRecordByDayModel?) {
        val data = sleepRecordByDayModel?.measurementResult?.sleepTurnCount?.toString() ?: context.getString(R.string.const_hyphen)

        binding.valueText.text = data

        // also returns its non-null receiver, so the run branch executes only when the diff is
        // null. In that case the diff label is hidden rather than left showing text from an
        // earlier call.
        sleepRecordByDayModel?.measurementResult?.sleepTurnCountDiff?.also {
            binding.sleepTurnCountDiff.text = RatingResources.formatIntDiff(context = context, it)

            binding.sleepTurnCountDiff.visibility = View.VISIBLE
        } ?: run {
            binding.sleepTurnCountDiff.visibility = View.GONE
        }

        binding.tripleView.setViewData(sleepRecordByDayModel, true)
    }

    /**
     * 寝返り回数のセット
     * @param sleepRecordByDayModel SleepRecordByDayModel?
     */
    fun setSleepTurn(sleepRecordByDayModel: SleepRecordByDayModel?) {
        if (hasSleepData(sleepRecordByDayModel)) {
            binding.sleepTurnNoData.visibility = View.GONE

            setSleepTurnView(sleepRecordByDayModel)
        } else {
            binding.sleepTurnNoData.visibility = View.VISIBLE

            setSleepTurnView(null)
        }
    }

    /**
     * 閲覧ボタンクリックリスナーをセット.
     */
    fun setViewingButtonClickListener(listener: OnClickListener) {
        viewingButtonClickListener = listener
    }
}
