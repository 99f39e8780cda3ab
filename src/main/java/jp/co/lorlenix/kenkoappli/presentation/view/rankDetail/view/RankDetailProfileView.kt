/*
 * Shows a nickname and a rank icon in a profile row. setRankDetail turns the rank code string into
 * a RankType and picks one of four drawables for rightIcon.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemConstraintBinding
import jp.co.lorlenix.kenkoappli.R

class RankDetailProfileView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = ItemConstraintBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNickName(nickName :String?){
        binding.titleText.text = nickName
    }
    fun setRankDetail(rankCd: String?) {
        // rankCd must hold a decimal integer, because toInt() throws NumberFormatException
        // otherwise; a null code gives a null rankType.
        val rankType = rankCd?.let {
            RankType.fromValue(it.toInt())
        }
        // A null rankType or an unmatched number such as 5 falls to the empty else branch, so the
        // icon stays as it was.
        when(rankType) {
            RankType.RANK_TYPE_BRONZE ->  binding.rightIcon.setImageResource(R.drawable.profile_bronze)
            RankType.RANK_TYPE_SILVER ->  binding.rightIcon.setImageResource(R.drawable.profile_silver)
            RankType.RANK_TYPE_GOLD ->  binding.rightIcon.setImageResource(R.drawable.profile_gold)
            RankType.RANK_TYPE_PLATINUM ->  binding.rightIcon.setImageResource(R.drawable.profile_plutinum)
            else ->{}
        }
    }


}
