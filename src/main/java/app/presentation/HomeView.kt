package app.presentation

import app.healthsync.BaseView

/**
 * Receives the blob URL that HomePresenter forwards from the storage use case.
 */
interface HomeView : BaseView {

    fun showBlobUrl(blobUrl: String)
}
