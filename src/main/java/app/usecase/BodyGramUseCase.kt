/*
 * Builds a waist measurement request from body data and two photos and reports the outcome through
 * BodyGramCallback. It also checks the connection state, submits an authorization code, and keeps
 * body inputs and the photo method in preferences. Each photo is resized, JPEG-compressed and
 * Base64-encoded on Dispatchers.IO, then packed into a CA202Body. The response is handled back on
 * the activity's lifecycleScope. buildBodyGramParam reads back what saveBodyGramParam writes under
 * the same keys.
 */
package app.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import api.Ca200Request
import api.Ca201Request
import api.Ca202Request
import app.health.ApiResultStatus
import app.health.CompletionState
import app.health.Gender
import app.model2.BodyGramParamModel
import app.model2.BodyGramResultModel
import app.model2.DialogModel
import java.io.ByteArrayOutputStream
import java.util.Locale
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.data.entity.request.CA202Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA202Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mCallback receives every outcome. The context must be a BaseActivity, or the async methods throw
 * ClassCastException before they launch.
 */
class BodyGramUseCase(context: Context, private val mCallback: BodyGramCallback) :
    BaseUseCase(context, mCallback) {

    companion object {
        private val TAG = BodyGramUseCase::class.java.simpleName

        // Crops the centre of the bitmap to a 1080x1920 aspect ratio and draws it at that size.
        fun resize(bitmap: Bitmap?): Bitmap? {
            if (bitmap == null) return null
            val w = bitmap.width.toFloat()
            val h = bitmap.height.toFloat()
            var cw = w.toInt()
            var ch = h.toInt()
            val maxW = 1080f
            val maxH = 1920f
            val wRate = w / maxW
            val hRate = h / maxH
            // The side that is too long is trimmed. Example: 3000x4000 gives wRate 2.78 over hRate
            // 2.08, so cw = 1080*4000/1920 = 2250, x = 375 and y = 0, and the source rect is (375,
            // 0, 2625, 4000).
            if (wRate > hRate) {
                cw = (maxW * h / maxH).toInt()
            } else {
                // A taller input such as 1080x2400 keeps cw at 1080, sets ch to 1920 and y to 240,
                // so 240 pixels are cut from the top and from the bottom.
                ch = (maxH * w / maxW).toInt()
            }
            val x = ((w - cw) * 0.5).toInt()
            val y = ((h - ch) * 0.5).toInt()
            // The output is always 1080x1920, so smaller crops are scaled up and larger ones
            // scaled down.
            val outBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(outBitmap)
            val paint = Paint()
            canvas.drawBitmap(
                bitmap,
                Rect(x, y, cw + x, ch + y),
                Rect(0, 0, 1080, 1920),
                paint
            )
            return outBitmap
        }
    }

    /**
     * Returns true only when the response has a non-empty global error list and a dialog was
     * shown. A false result tells the caller to fall back to notifyFailure.
     */
    private fun handleGlobalErrors(response: CACommonResponse<CA202Result>?): Boolean {
        response ?: return false
        val globalErrors = response.errors?.global ?: return false
        if (globalErrors.isEmpty()) return false
        val allMsgs = buildErrorMessage(response)
        val title = when (response.apiStatus) {
            ApiResultStatus.VALIDATION_FAILURE -> context.getString(R.string.validation_error)
            else -> context.getString(R.string.server_error)
        }
        mCallback.showErrorDialog(
            DialogModel(
                title = title,
                message = allMsgs
            )
        )
        return true
    }

    /**
     * A null bitmap skips compression and yields an empty array. Quality is 50 out of 100.
     */
    private fun compressToJpeg(bitmap: Bitmap?): ByteArray {
        return ByteArrayOutputStream().use {
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, it)
            it.flush()
            it.toByteArray()
        }
    }

    /**
     * Null input becomes an empty string. NO_WRAP keeps the Base64 text on a single line.
     */
    private fun encodeBitmapBase64(bitmap: Bitmap?): String {
        return bitmap?.let {
            val resized = resize(it)
            Base64.encodeToString(compressToJpeg(resized), Base64.NO_WRAP)
        }.orEmpty()
    }

    fun measureWaistline(
        bodyGramParam: BodyGramParamModel, frontBitmap: Bitmap?, sideBitmap: Bitmap?
    ) {
        (context as BaseActivity).lifecycleScope.launch {
            // Exceptions from encoding or the request go to notifyError. The cast on the line
            // above runs before this block, so it is not caught here.
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    val frontBase64 = encodeBitmapBase64(frontBitmap)
                    val sideBase64 = encodeBitmapBase64(sideBitmap)
                    // A missing height, weight, gender or age is sent as 0.
                    val body = CA202Body(
                        height = bodyGramParam.heightValue ?: 0f,
                        weight = bodyGramParam.weightValue ?: 0f,
                        genderCode = bodyGramParam.genderCode?.value ?: 0,
                        age = bodyGramParam.ageValue ?: 0,
                        capturedImageFront = frontBase64,
                        capturedImageHorizontal = sideBase64
                    )
                    Ca202Request(context, tag).request(bearerAuthorization, body)
                }
                if (isSuccess(response)) {
                    val result = response.result
                    // The Bodygram error code and message from the result are passed along even on
                    // success, so the screen decides what they mean.
                    mCallback.showMeasureResult(
                        resultModel = BodyGramResultModel(result),
                        errorCode = result.bodygramErrorCode,
                        errorMessage = result.bodygramErrorMessage
                    )
                } else {
                    // Global errors get a titled dialog, and any other failure goes to
                    // notifyFailure.
                    val handled = handleGlobalErrors(response)
                    if (!handled) {
                        notifyFailure(mCallback, response)
                    }
                }
            }.onFailure {
                notifyError(mCallback, it)
            }
        }
    }

    /**
     * Empty or unparseable height, weight and age become null. A stored gender that is not
     * numeric becomes null.
     */
    fun buildBodyGramParam(): BodyGramParamModel {
        // These keys hold strings written by saveBodyGramParam; for example, "170.0" parses back
        // to 170.0f.
        val height = preferences.getString("BODYGRAM_DATA_INPUT_HEIGHT")
        val weight = preferences.getString("BODYGRAM_DATA_INPUT_WEIGHT")
        val gender = preferences.getString("BODYGRAM_DATA_INPUT_GENDER")
        val age = preferences.getString("BODYGRAM_DATA_INPUT_AGE")
        return BodyGramParamModel(
            heightValue = height?.toFloatOrNull(),
            weightValue = weight?.toFloatOrNull(),
            genderCode = gender
                .takeUnless { it.isNullOrEmpty() }
                ?.toIntOrNull()?.let { Gender.fromValue(it) },
            ageValue = age?.toIntOrNull()
        )
    }

    fun saveBodyGramParam(bodyGramParamModel: BodyGramParamModel) {
        // Locale.ROOT fixes the decimal point so that toFloatOrNull can parse the value back;
        // 170.04 is stored as "170.0". A null value is formatted as "null", which reads back as
        // null.
        preferences.putString("BODYGRAM_DATA_INPUT_HEIGHT", "%.1f".format(Locale.ROOT, bodyGramParamModel.heightValue))
        preferences.putString("BODYGRAM_DATA_INPUT_WEIGHT", "%.1f".format(Locale.ROOT, bodyGramParamModel.weightValue))
        // A null gender or age is stored as the text "null", which toIntOrNull later turns back
        // into null.
        preferences.putString("BODYGRAM_DATA_INPUT_GENDER", bodyGramParamModel.genderCode?.value.toString())
        preferences.putString("BODYGRAM_DATA_INPUT_AGE", bodyGramParamModel.ageValue.toString())
    }

    fun getBodygramConnectionAsync() {
        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    Ca200Request(context, tag).fetchCa200(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    // The result is destructured into the completion code and the returned HTML.
                    // Only DONE counts as connected, and any other state passes the HTML to
                    // showConnectionError.
                    response.result.let { (completion, returnHtml) ->
                        when (CompletionState.fromCode(completion)) {
                            CompletionState.DONE -> mCallback.onConnectionDone()
                            else -> mCallback.showConnectionError(returnHtml)
                        }
                    }
                } else {
                    // On a failed response, hideProgress is called here and again below, and no
                    // error message is shown.
                    mCallback.hideProgress()
                }
                mCallback.hideProgress()
            }.onFailure {
                // Exceptions are swallowed, and the only effect is that the progress is hidden.
                mCallback.hideProgress()
            }
        }
    }

    fun saveBodygramTokenAsync(authorizationCode: String) {
        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                val response = withContext(Dispatchers.IO) {
                    Ca201Request(context, tag).submitCa201(
                        authorization = bearerAuthorization,
                        authorizationCode = authorizationCode
                    )
                }
                if (isSuccess(response)) {
                    // The success path does not call hideProgress.
                    mCallback.onTokenSaved()
                } else {
                    mCallback.hideProgress()
                }
            }.onFailure {
                // Exceptions only hide the progress and show no error.
                mCallback.hideProgress()
            }
        }
    }

    /**
     * Returns 0 when no method has been stored.
     */
    fun getTakePhotoMethod() = preferences.getInt("BODYGRAM_TAKE_PHOTO_METHOD", 0)

    fun setTakePhotoMethod(takePhotoMethod: Int) {
        preferences.putInt("BODYGRAM_TAKE_PHOTO_METHOD", takePhotoMethod)
    }

}
