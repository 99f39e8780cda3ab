/*
 * The concrete rank detail screen. Its binding is inflated in onCreate, and it stays registered
 * with the RankDetailNavigator singleton from onCreate until onDestroy. The presenter, through the
 * RankDetailView callbacks, pushes data into the binding's sections. Back and the close button
 * both finish, which inherits the PUSH_RIGHT exit.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.health.AnalyticsEvent
import app.binding.RankDetailBinding
import app.model2.RankDetailModel
import app.rankdetail.RankDetailNavigator

class RankDetailActivity : BaseRankDetailActivity() {
    private lateinit var binding: RankDetailBinding

    private fun close() {
        finish()
    }

    private fun onCloseClick(view: View) {
        close()
    }

    /**
     * Called from the base class's refresh on each resume, which runs after onCreate has inflated
     * binding.
     */
    override fun setNickName(nickName: String?) {
        binding.profile.setNickName(nickName)
    }

    /**
     * Shows the progress dialog, runs each setter synchronously, then dismisses the dialog within
     * the same call. Each sub-view receives its own part of the model.
     */
    override fun showRankDetail(rankDetailModel: RankDetailModel) {
        showProgressDialog()
        binding.navibar.rankDetailUrl = rankDetailModel.rankDetailUrl
        binding.profile.setRankDetail(rankDetailModel.rankCdLatest)
        binding.medalLastMonthInfo.setRankDetail(rankDetailModel.medalLastMonthInfo)
        binding.rankNextMonthInfo.setRankDetail(rankDetailModel.rankNextMonthInfo)
        binding.medalTotal.setRankDetail(rankDetailModel.medalTotalInfo)
        binding.rankHistory.setRankDetail(rankDetailModel.rankHistoryInfo)
        dismissProgressDialog()
    }

    override fun onBackPressed() {
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RankDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with detachActivity in onDestroy; removing either leaves the navigator's
        // registration unbalanced.
        RankDetailNavigator.INSTANCE.attachActivity(this)
        binding.medalInfo.closeButton.setOnClickListener { onCloseClick(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        RankDetailNavigator.INSTANCE.detachActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // super.onResume runs the base refresh first, so this log is sent after the refresh
        // request.
        operationLogPresenter.sendOperationLog(AnalyticsEvent.RANK_INFO_LOAD)
    }

    companion object {
        private val TAG: String = RankDetailActivity::class.java.simpleName

        /**
         * Carries no extras, so the base onCreate finds only null launch extras.
         */
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, RankDetailActivity::class.java)
        }
    }
}
