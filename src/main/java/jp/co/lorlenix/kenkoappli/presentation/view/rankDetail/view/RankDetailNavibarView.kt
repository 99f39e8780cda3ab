/*
 * Header bar that sets its label and hides the close button when it is built. Tapping the label
 * asks RankDetailNavigator to open a web view for rankDetailUrl, titled with the rankDetail
 * string. The URL is read only when the label is tapped, so the caller must assign it before the
 * user taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MedalInfoBinding
import jp.co.lorlenix.kenkoappli.R
import app.rankdetail.RankDetailNavigator

class RankDetailNavibarView(
    var mContext: Context,
    attrs: AttributeSet?
) : ConstraintLayout(mContext, attrs) {

    private val binding = MedalInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var rankDetailUrl: String? = null

    init {
        binding.primaryText.setText(R.string.rankDetail)
        binding.closeButton.visibility = GONE
        binding.primaryText.setOnClickListener {
            onNavigateClick(it)
        }
    }

    private fun onNavigateClick(view: View?) {

        openRankDetailUrl()
    }

    private fun openRankDetailUrl() {

        RankDetailNavigator.INSTANCE.openWebView(
            rankDetailUrl,
            mContext.getString(R.string.rankDetail)
        )
    }
}
