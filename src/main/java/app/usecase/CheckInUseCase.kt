/*
 * Four API requests for facilities and check-in, each launched in the lifecycle scope of the
 * hosting activity and reported back to the callback. Every method follows the same path: cast the
 * context to BaseActivity, launch a coroutine, and run the request on the IO dispatcher with
 * bearerAuthorization and tag. If isSuccess passes, the result is mapped into app models and
 * handed to a callback show or hide method. Otherwise the response goes to notifyFailure, and a
 * thrown error goes to notifyError. The context must be a BaseActivity, or the cast throws before
 * any coroutine starts.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca242Request
import api.Ca243Request
import api.Ca244Request
import api.Ca245Request
import app.model2.CheckInInfoModel
import app.model2.FacilityDetailInfoModel
import app.model2.FacilityInfoModel
import app.model2.FacilityMenuInfoModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CA242Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA243Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA244Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckInUseCase (
    context: Context,
    callback: RecipeListView
) : BaseUseCase(context, callback) {

    /**
     * Held as its own property so the coroutines below can call the facility display methods on
     * it.
     */
    private val callback = callback

    companion object {
        private val TAG = CheckInUseCase::class.java.simpleName
    }

    /**
     * 施設タイプ一覧を取得する
     */
    fun getFacilityTypeList() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The blocking fetch runs on the IO dispatcher, and the code after withContext
                // resumes on the lifecycleScope dispatcher, so the callback is not called from an
                // IO thread.
                val response: CACommonResponse<CA242Result> = withContext(Dispatchers.IO) {
                    Ca242Request(context, tag).fetch(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    var list = ArrayList<FacilityMenuInfoModel>()
                    // A null facilityMenuInfo still reaches showFacilityTypes, as an empty list.
                    response.result.facilityMenuInfo?.let {
                        for(item in it) {
                            list.add(FacilityMenuInfoModel(item))
                        }
                    }
                    callback.showFacilityTypes(list)
                } else {
                    notifyFailure(callback, response)
                }
            } catch (exception: Throwable) {
                notifyError(callback, exception)
            }
        }
    }

    /**
     * 施設一覧を取得する
     */
    fun getFacilityList(
        facilityCodeArray: String?,
        latitude: Double?,
        longitude: Double?,
        search: String?,
        sortTypeId: Int,
        sortTypeFlag: Int
    ) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response: CACommonResponse<CA243Result> = withContext(Dispatchers.IO) {
                    // Every filter except the two sort values may be null, and each is passed
                    // through to the request unchanged.
                    Ca243Request(context, tag).fetch(bearerAuthorization, facilityCodeArray, latitude, longitude, search, sortTypeId, sortTypeFlag)
                }
                if (isSuccess(response)) {
                    var list = ArrayList<FacilityInfoModel>()
                    // A null facilityInfo gives showFacilities an empty list rather than skipping
                    // the call.
                    response.result.facilityInfo?.let {
                        for(item in it) {
                            list.add(FacilityInfoModel(item))
                        }
                    }
                    // The paging flag from the result is passed along with the list, so the view
                    // can tell whether more pages follow.
                    callback.showFacilities(response.result.pagingContinuationFlag,list)
                } else {
                    callback.showLoading()
                    notifyFailure(callback, response)
                }
            } catch (exception: Throwable) {
                callback.showLoading()
                notifyError(callback, exception)
            }
        }
    }

    /**
     * 施設詳細情報を取得する
     */
    fun getFacilityDetail(facilityId: Long) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response: CACommonResponse<CA244Result> = withContext(Dispatchers.IO) {
                    Ca244Request(context, tag).fetch(bearerAuthorization, facilityId)
                }
                if (isSuccess(response)) {
                    // The whole CA244Result is wrapped in one detail model instead of being mapped
                    // item by item.
                    callback.showFacilityDetail(FacilityDetailInfoModel(response.result))
                } else {
                    notifyFailure(callback, response)
                }
            } catch (exception: Throwable) {
                notifyError(callback, exception)
            }
        }
    }

    /**
     * チェックインする
     */
    fun checkInFacility(checkInInfo: CheckInInfoModel) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The response type is Void, so only the status checked by isSuccess carries
                // information.
                val response: CACommonResponse<Void> = withContext(Dispatchers.IO) {
                    Ca245Request(context, tag).send(bearerAuthorization, checkInInfo.toCheckInBody())
                }
                if (isSuccess(response)) {
                    callback.hideLoading()
                    onCheckInResult(checkInInfo)
                } else {
                    // The error message is built from the response before
                    // notifyFailureWithCallback runs, and the same text is then passed to
                    // onCheckInResult.
                    val errorMessage = buildErrorMessage(response)
                    notifyFailureWithCallback(response)
                    onCheckInResult(checkInInfo, errorMessage)
                }
            } catch (exception: Throwable) {
                notifyError(callback, exception)
                // exception.toString() gives the exception class name followed by its message, if
                // it has one.
                onCheckInResult(checkInInfo, exception.toString())
            }
        }
    }

    /**
     * チェックイン結果を受け取る（処理なし）
     */
    private fun onCheckInResult(checkInInfo: CheckInInfoModel, errorMessage: String? = null) {
    }
}
