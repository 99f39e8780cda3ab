/*
 * Displays a stretch video content item's id and exercise time in two text fields of an inflated
 * text-and-icon layout, refreshing whenever a new model is set.
 */
package app.view.knowledge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.TextIconItemBinding
import app.model2.StretchVideoInfoContentModel

class StretchVideoInfoView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding = TextIconItemBinding.inflate(LayoutInflater.from(context))

    private var model: StretchVideoInfoContentModel? = null

    init {
        addView(binding.root)
    }

    fun setStretchVideoInfoContentModel(model: StretchVideoInfoContentModel?) {
        this.model = model
        refreshViews()
    }

    /**
     * A null model leaves the texts from the previous model in place.
     */
    private fun refreshViews() {
        model?.let {
            binding.thirdText.text = it.contentsId
            binding.secondText.text = it.exerciseTime.toString()
        }
    }
}
