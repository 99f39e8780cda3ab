/*
 * Runs account and password API calls for a screen. Each call runs on a coroutine tied to the
 * hosting activity's lifecycle. Every public method builds a request, runs it on Dispatchers.IO,
 * then passes the outcome to the UseCaseView callback: a success hook, notifyFailure for an
 * unsuccessful response, or notifyError for anything thrown. The context must be a BaseActivity,
 * since each method casts it before launching. Only validateTokenForPassReset chains two requests,
 * feeding the token from the first into the second.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca002Fetcher
import api.Ca011Request
import api.Ca012Request
import api.Ca013Request
import api.Ca014Request
import api.Ca026Request
import app.health.ApiResultCode
import app.model2.DialogModel
import app.model2.EmailModel
import app.model2.PassUpdate
import app.model2.PassUpdateInput
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA012Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA013Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA014Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA026Body
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthUseCase (context: Context, mCallback : UseCaseView) : BaseUseCase(context, mCallback) {

    /**
     * Constructor parameters declared without val are not visible inside member functions, so the
     * coroutine bodies below reach the callback through this field.
     */
    private val callback = mCallback

    /**
     * Fetches the version ID using the stored bearerAuthorization header. The cast to BaseActivity
     * runs before the try block, so a context of another type throws straight to the caller
     * instead of reaching notifyError.
     */
    fun retrieveVersionIdAsync() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // withContext suspends until the request finishes on the IO pool, so the code
                // after it runs back on the lifecycle scope's dispatcher, where the callback's UI
                // methods are called.
                val result = withContext(Dispatchers.IO) {
                    val ca002Fetcher = Ca002Fetcher(context, tag)
                    ca002Fetcher.fetchCa002(bearerAuthorization)
                }

                // A successful response with a null versionId counts as an API error. The
                // CoreServerException thrown here is caught below and reported through
                // notifyError, not notifyFailure.
                if (result.isSuccess()) {
                    val versionId = result.result.versionId
                        ?: throw CoreServerException(
                            errorType = ApiResultCode.API_ERROR,
                            response = result
                        )
                    callback.showErrorCode(versionId)
                } else {
                    this@AuthUseCase.notifyFailure(callback, result)
                }
            } catch (e: Throwable) {
                this@AuthUseCase.notifyError(callback, e)
            }
        }
    }

    /**
     * Sends a CA013 body built from the input model. No authorization header is passed, unlike the
     * CA014 and CA026 calls.
     */
    fun resetPass(model: PassUpdateInput) {
        (context as BaseActivity).lifecycleScope.launch {
            try{
                val result = withContext(Dispatchers.IO) {
                    val ca013Send = Ca013Request(context,tag)
                    ca013Send.fetch(CA013Body(model))
                }
                if(result.isSuccess()){
                    callback.showLoading()
                }else{
                    this@AuthUseCase.notifyFailure(callback,result)
                }
            }catch (e: Throwable){
                this@AuthUseCase.notifyError(callback,e)
            }
        }

    }

    /**
     * Sends the e-mail model as a CA011 body without a bearer header. On success it only calls
     * hideLoading.
     */
    fun generateTokenForPassForget(passForgetModel : EmailModel){
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO){
                    val ca011Send = Ca011Request(context,tag)
                    ca011Send.send(CA011Body(passForgetModel))
                }
                if (result.isSuccess()){
                    callback.hideLoading()
                }else{
                    this@AuthUseCase.notifyFailure(callback,result)
                }
            }catch (e: Throwable){
                this@AuthUseCase.notifyError(callback, e)
            }
        }

    }

    /**
     * Checks the password with the CA026 request under the stored bearer token. A success calls
     * navigateBack.
     */
    fun validatePasswordAsync(password: String) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    val ca026Request = Ca026Request(context, tag)
                    ca026Request.execute(bearerAuthorization, CA026Body(password))
                }

                if(result.isSuccess()) {
                    callback.navigateBack()
                }
                else{
                    // A failed response whose lockFlag is true clears user data first, then shows
                    // a dialog whose message is built from that same response. Any other failure,
                    // including a null lockFlag, goes to notifyFailure.
                    if(result?.result?.lockFlag == true){
                        this@AuthUseCase.clearUserData()

                        callback.showInfo(
                            DialogModel(
                                context.getString(R.string.title_end_error),
                                this@AuthUseCase.buildErrorMessage(result)
                            )
                        )
                    }
                    else {
                        this@AuthUseCase.notifyFailure(callback, result)
                    }
                }
            } catch (e: Throwable) {
                this@AuthUseCase.notifyError(callback,e)
            }
        }

    }

    /**
     * API_012 認証チェック
     */
    fun validateTokenForPassReset(oneTimeToken: String) {

        (context as BaseActivity).lifecycleScope.launch {
            try {

                /*
                 * ワンタイムトークンからの認証トークン取得処理
                 */

                val result = withContext(Dispatchers.IO) {
                    val ca012Request = Ca012Request(context, tag)
                    ca012Request.fetch(CA012Body(oneTimeToken))
                }
                // An unsuccessful CA012 response is thrown instead of being passed to
                // notifyFailure, so it lands in the catch block and is reported by notifyError. A
                // null or empty token below is handled the same way.
                if(!result.isSuccess())
                    throw CoreServerException(ApiResultCode.API_ERROR, result)

                val authToken = result.result.authToken
                if (authToken.isNullOrEmpty())
                    throw CoreServerException(ApiResultCode.API_ERROR, result)

                // The token reaches the view before the second request starts, so the view holds
                // it even if the version lookup then fails.
                callback.showMessage(authToken)

                /*
                 * 認証トークンからのバージョンID取得処理
                 */

                val versionResponse = withContext(Dispatchers.IO) {
                    val ca002Fetcher = Ca002Fetcher(context, tag)
                    // The header is built from the token just obtained, not from the stored
                    // bearerAuthorization, so this lookup depends only on the first step's result.
                    ca002Fetcher.fetchCa002("Bearer $authToken")
                }
                // A non-success response goes to notifyFailure. A success whose versionId is null
                // throws and ends in notifyError instead.
                if(versionResponse != null && versionResponse.isSuccess()) {

                    val versionId = versionResponse.result.versionId ?: throw CoreServerException(errorType = ApiResultCode.API_ERROR, response = versionResponse)
                    callback.showErrorCode(versionId)
                }
                else {
                    this@AuthUseCase.notifyFailure(callback, versionResponse)
                }

            } catch (e: Throwable) {

                this@AuthUseCase.notifyError(callback, e)
            }
        }
    }


    /**
     * Sends the password update with the stored bearer header. On success only dismissDialog is
     * called; any other outcome goes through the shared notify helpers.
     */
    fun updatePassAsync(model: PassUpdate){
        (context as BaseActivity).lifecycleScope.launch {
            try {
               val result = withContext(Dispatchers.IO) {
                    val ca014Send = Ca014Request(context,tag)
                   ca014Send.send(bearerAuthorization,CA014Body(model))
               }
                if (result.isSuccess()){
                    callback.dismissDialog()
                }
                else{
                    this@AuthUseCase.notifyFailure(callback,result)
                }
            }catch (e: Throwable){
                this@AuthUseCase.notifyError(callback, e)
            }
        }

    }
    /**
     * TAG holds the class's simple name, "AuthUseCase". The requests above are passed tag, which
     * is a separate identifier.
     */
    companion object { private val TAG = AuthUseCase::class.java.simpleName }
}
