/*
 * One cell of the rank history grid. The rank comes from an XML attribute when the view is
 * inflated, and it fixes the cell's image and label. setRankCount fills in the count later. The
 * init block calls applyStyleAttributes only once, so the rank cannot change after construction.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.attrs.AttributeIds
import app.binding.TextImageItemBinding
import jp.co.lorlenix.kenkoappli.R

class RankDetailRankHistoryRankContentView(mContext: Context, attrs: AttributeSet?) : ConstraintLayout(mContext, attrs) {

    private val binding = TextImageItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        applyStyleAttributes(mContext, attrs)
    }


    /**
     * Reads the rank type from the xml attributes and shows the matching image and label
     *
     * @param context   : context used to read the attributes
     * @param attrs     : attrs
     */
    private fun applyStyleAttributes(context: Context, attrs: AttributeSet?) {
        // The default is 0, which matches no RankType. A view declared without attrs, or without
        // the attribute, therefore shows no image or label.
        var rankValue = 0

        attrs?.run {
            val ta = context.obtainStyledAttributes(attrs, AttributeIds.rankHistoryRankContent)
            // Reads index 1 of the AttributeIds.rankHistoryRankContent array and falls back to 0
            // when it is not set.
            rankValue = ta.getInteger(1, 0)
            // The TypedArray must be recycled once it has been read so that it can be reused.
            ta.recycle()
        }

        val rankType = RankType.fromValue(rankValue)
        when(rankType) {
            RankType.RANK_TYPE_BRONZE ->  {
                binding.image.setImageResource(R.drawable.bronze)
                binding.thirdText.setText(R.string.rankDetail_Bronze)
            }
            RankType.RANK_TYPE_SILVER -> {
                binding.image.setImageResource(R.drawable.silver)
                binding.thirdText.setText(R.string.rankDetail_Silver)
            }
            RankType.RANK_TYPE_GOLD ->  {
                binding.image.setImageResource(R.drawable.gold)
                binding.thirdText.setText(R.string.rankDetail_Gold)
            }
            RankType.RANK_TYPE_PLATINUM ->  {
                binding.image.setImageResource(R.drawable.platinum)
                binding.thirdText.setText(R.string.rankDetail_Platinum)
            }
            else ->{}
        }
    }

    fun setRankCount(count: Int?) {
        // The count is formatted with grouping separators, so 1500 becomes "1,500" in an English
        // locale.
        binding.firstText.text = String.format("%,d", count)
    }
}
