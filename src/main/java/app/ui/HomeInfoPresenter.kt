/*
 * Presenter that pushes a card display list to the organization use case and reports back when a
 * card list arrives. updateCardDisplayInfo hands the list to OrganizationUseCase, which answers
 * this presenter as its DataCallback. Only onListLoaded reaches the view, as onPointsLoaded with
 * no data. Every other callback goes to unhandled.
 */
package app.ui

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.CardDisplayInfoModel
import app.model2.HomeInfoModel
import app.model2.NewsDetailModel
import app.usecase.DataCallback
import app.usecase.OrganizationUseCase
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result

class HomeInfoPresenter(context: Context, private val callback: HomeCallback) :
    BasePresenter(context, callback),
    DataCallback {

    /**
     * Built with this presenter as its DataCallback, so the use case's results come back through
     * the overrides below.
     */
    private val homeService = OrganizationUseCase(context, this)

    override fun onDataLoaded(homeInfoModel: HomeInfoModel) {
        unhandled(callback)
    }

    override fun onItemLoaded(newsDetailModel: NewsDetailModel) {
        unhandled(callback)
    }

    fun updateCardDisplayInfo(modelList: List<CardDisplayInfoModel>) {
        homeService.updateCardDisplayInfo(modelList)
    }

    override fun onDetailLoaded(ca178Result: CA178Result, text: String?) {
        unhandled(callback)
    }

    override fun onToggled(enabled: Boolean) {
        unhandled(callback)
    }

    override fun onInfoLoaded(result: CA176Result?) {
        unhandled(callback)
    }

    override fun onStateChanged(shareholderServiceUseFlag: Boolean, shareholderCodeFlag: Boolean) {
        unhandled(callback)
    }

    override fun onListLoaded(orgTopCardDisplayInfoModelList: List<CardDisplayInfoModel>) {
        callback.onPointsLoaded()
    }
}
