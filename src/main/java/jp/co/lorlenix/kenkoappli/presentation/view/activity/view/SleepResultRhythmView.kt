/*
 * Shows a sleep rhythm section. setSleepRhythm hands the same model to an efficiency child view
 * and to a rhythm graph. Title taps are forwarded to a listener that can be set after
 * construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SleepRhythmItemBinding
import app.model2.SleepRecordByDayModel

class SleepResultRhythmView(
        context: Context,
        attrs: AttributeSet?
    ) : ConstraintLayout(context, attrs)
{
    companion object {

        /**
         * True only when the sleepStage list exists and has at least one entry; a null model,
         * result or list gives false.
         */
        fun hasSleepStages(model: SleepRecordByDayModel?): Boolean {
            model?.measurementResult?.sleepStage?.let {
                return (!it.isEmpty())
            }
            return false
        }
    }


    private val binding: SleepRhythmItemBinding =
        SleepRhythmItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until it is set, so title taps do nothing before then.
     */
    private var viewingButtonClickListener: View.OnClickListener? = null

    init {
        binding.titleText.setOnClickListener {
            viewingButtonClickListener?.onClick(it)
        }
    }

    fun setSleepRhythm(model: SleepRecordByDayModel?) {
        binding.efficiencyView.setViewData(model)
        binding.rhythmGraph.setSleepRecordModel(model)
    }

    fun setViewingButtonClickListener(listener: View.OnClickListener) {
        this.viewingButtonClickListener = listener
    }
}
