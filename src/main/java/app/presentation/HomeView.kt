package app.presentation

import app.healthsync.BaseView

/**
 * Receives the blob text that HomePresenter forwards from the storage use case.
 */
interface HomeView : BaseView {

    fun showBlobText(blobText: String)
}
