package bodygram

import app.healthsync.BaseView
import app.model2.BodyGramResultModel
import app.model2.DialogModel

/**
 * A bodygram screen as BodyGramPresenter sees it. Each screen overrides the callbacks of the steps
 * it runs; the others do nothing.
 */
interface BodyGramView : BaseView {
    fun onResult(model: BodyGramResultModel, actionType: String?, returnValue: String?) = Unit
    fun onShowLoading() = Unit
    fun onHideLoading() = Unit
    fun onMessage(message: String?) = Unit
    fun onDismiss() = Unit

    /** Measurement result (CA202); failure holds the measuring service's error code. */
    fun openResult(resultModel: BodyGramResultModel, failure: String?, errorMessage: String?) = Unit
    fun onMeasureError(error: DialogModel) = Unit
    fun hideProgress() = Unit

    /** The measuring service is linked (CA200 done, or its token saved through CA201). */
    fun onIdle() = Unit

    /** The measuring service is not linked yet; message is the page that links it (CA200). */
    fun onStatusChanged(message: String?) = Unit
    fun onCancelled() = Unit
}
