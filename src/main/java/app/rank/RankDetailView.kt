/*
 * Screen contract for receiving a non-null rank detail model.
 */
package app.rank

import app.healthsync.BaseView
import app.model2.RankDetailModel

interface RankDetailView : BaseView {
    fun showRankDetail(rankDetailModel: RankDetailModel)
}
