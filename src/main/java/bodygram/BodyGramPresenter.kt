package bodygram

import android.content.Context
import android.graphics.Bitmap
import app.healthsync.BasePresenter
import app.model2.BodyGramParamModel
import app.model2.BodyGramResultModel
import app.model2.DialogModel
import app.usecase.BodyGramCallback
import app.usecase.BodyGramUseCase

/**
 * Relays the bodygram screens to BodyGramUseCase: the entered body data, the photo method, the
 * two photos taken on the camera screen, the link to the measuring service and the measurement.
 */
class BodyGramPresenter(context: Context, private val view: BodyGramView) :
    BasePresenter(context, view), BodyGramCallback {

    private val useCase = BodyGramUseCase(context, this)

    fun loadParam(): BodyGramParamModel = useCase.buildBodyGramParam()

    fun getParams(): BodyGramParamModel = loadParam()

    fun saveParam(params: BodyGramParamModel) = useCase.saveBodyGramParam(params)

    /** 0: the phone stands and takes the photos by itself, 1: someone else takes them. */
    fun getSelectedOption(): Int = useCase.getTakePhotoMethod()

    fun selectOption(option: Int) = useCase.setTakePhotoMethod(option)

    fun getFrontBitmap(): Bitmap? = frontBitmap

    fun getSideBitmap(): Bitmap? = sideBitmap

    /** Asks whether the measuring service is linked (CA200). */
    fun checkConnection() = useCase.getBodygramConnectionAsync()

    /** Saves the measuring service's authorization code (CA201). */
    fun saveToken(authorizationCode: String) = useCase.saveBodygramTokenAsync(authorizationCode)

    /** Measures from the body data and the two photos (CA202). */
    fun measure(bodyParams: BodyGramParamModel, front: Bitmap?, side: Bitmap?) =
        useCase.measureWaistline(bodyParams, front, side)

    override fun hideProgress() {
        view.hideProgress()
        view.onHideLoading()
    }

    override fun showErrorDialog(error: DialogModel) = view.onMeasureError(error)

    override fun showConnectionError(message: String?) = view.onStatusChanged(message)

    override fun onConnectionDone() = view.onIdle()

    override fun onTokenSaved() = view.onIdle()

    override fun showMeasureResult(resultModel: BodyGramResultModel, errorCode: String?, errorMessage: String?) =
        view.openResult(resultModel, errorCode, errorMessage)

    companion object {
        /** The photos of the camera screen, kept until the next measurement starts over. */
        var frontBitmap: Bitmap? = null
        var sideBitmap: Bitmap? = null

        fun clearPhotos() {
            frontBitmap = null
            sideBitmap = null
        }
    }
}
