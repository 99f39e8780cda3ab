/*
 * Asks a RankUseCase to load rank detail and takes the result back through the RankView callback.
 * Non-null models go on to the RankDetailView. The use case's profileName is exposed as the screen
 * title.
 */
package app.rank

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.RankDetailModel
import app.usecase.RankUseCase
import app.usecase.RankView

class RankDetailPresenter(context: Context, private val callback: RankDetailView) :
    BasePresenter(context, callback), RankView {

    override fun showRankDetail(rankDetailModel: RankDetailModel?) {
        // A null model is dropped, so the view is never called when a load yields no data.
        rankDetailModel?.let { callback.showRankDetail(it) }
    }

    private val rankLoader:RankUseCase = RankUseCase(context, this);

    fun getTitle():String {
        return rankLoader.profileName
    }

    fun refresh() {
        rankLoader.loadRankDetail()
    }
}
