/*
 * Home screen presenter that sends blob download requests to AzureStorageUseCase and passes the
 * returned text to HomeView. The use case is built with this presenter as its callback, and
 * because the presenter also implements MessageView, the text comes back through showMessage.
 * Every DataCallback result only hides the progress indicator through the inherited helper, and
 * its payload is dropped.
 */
package app.presentation

import android.content.Context
import app.healthsync.BasePresenter
import app.model2.CardDisplayInfoModel
import app.model2.HomeInfoModel
import app.model2.NewsDetailModel
import app.usecase.AzureStorageUseCase
import app.usecase.DataCallback
import app.usecase.MessageView
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result

class HomePresenter(context: Context, callback: HomeView) : BasePresenter(context, callback),
    DataCallback, MessageView {

    /**
     * Receives this presenter as callback, so the DataCallback and MessageView overrides below are
     * where its results arrive.
     */
    private val interactor = AzureStorageUseCase(context, this)
    private val view = callback

    /**
     * Passes the downloaded blob text to the view unchanged.
     */
    override fun showMessage(result: String) {
        view.showBlobText(result)
    }

    /**
     * Returns nothing; the downloaded text reaches the view later through showMessage.
     */
    fun downloadBlob(blobName: String) {
        interactor.getContentsText(blobName)
    }

    /**
     * From here on, each callback hides progress and ignores its arguments, so none of these
     * results reach the view.
     */
    override fun onToggled(status: Boolean) {
        helper.hideProgress(view)
    }

    override fun onStateChanged(shareholderServiceUseFlag: Boolean, shareholderCodeFlag: Boolean) {
        helper.hideProgress(view)
    }

    override fun onListLoaded(orgTopCardDisplayInfoModelList: List<CardDisplayInfoModel>) {
        helper.hideProgress(view)
    }

    override fun onItemLoaded(newsDetailModel: NewsDetailModel) {
        helper.hideProgress(view)
    }

    override fun onDetailLoaded(ca178Result: CA178Result, tag: String?) {
        helper.hideProgress(view)
    }

    override fun onDataLoaded(homeInfoModel: HomeInfoModel) {
        helper.hideProgress(view)
    }

    override fun onInfoLoaded(code: CA176Result?) {
        helper.hideProgress(view)
    }
}
