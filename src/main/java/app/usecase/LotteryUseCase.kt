/*
 * Wraps the lottery and coupon server calls for one screen, and each public method follows the
 * same steps. It launches in the hosting activity's lifecycle scope, runs one request on the IO
 * dispatcher, then passes a model built from the result to one of the callback's show methods.
 * Responses that fail isSuccess go to notifyFailure. Exceptions, whether thrown by the request or
 * by the callback while handling the result, go to notifyError, because mapCatching catches them
 * into the same Result. The methods keep no shared state, so they can run at the same time. Only
 * the combined list method chains two requests.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.BodyRequest
import api.Ca021Request
import api.Ca022Request
import api.Ca023Request
import api.Ca117Request
import api.Ca156Updater
import api.Ca240Request
import api.Ca241Request
import api.PagedListRequest
import app.health.ApiResultCode
import app.model2.Coupon
import app.model2.CouponDetail
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.WeeklyLotteryResultModel
import app.model2.WeeklyLotteryTicketModel
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA023Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA156Body
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be a BaseActivity, because every method casts it before launching. Any other
 * Context makes the call throw ClassCastException on the caller's thread, and no request is sent.
 */
class LotteryUseCase(context: Context, private val callback: MailAddressView) :
    BaseUseCase(context, callback.javaClass.simpleName) {

    /**
     * fragmentTag is not used by the request. It is only handed back with the ticket model, so the
     * callback can tell which caller asked.
     */
    fun getLotteryTicket(fragmentTag: String) {
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                // The blocking fetch runs on the IO dispatcher. The code after withContext resumes
                // on the lifecycle scope's dispatcher, so the callback is invoked from there
                // rather than from the IO thread.
                withContext(Dispatchers.IO) {
                    Ca240Request(context, tag).fetch(bearerAuthorization)
                }
            }.mapCatching {
                when {
                    isSuccess(it) -> {
                        callback.showMessage(
                            WeeklyLotteryTicketModel(it.result),
                            fragmentTag
                        )
                    }
                    else -> notifyFailure(callback, it)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    fun getLotteryTicketResult() {
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    Ca241Request(context, tag).fetch(bearerAuthorization)
                }
            }.mapCatching {
                when {
                    isSuccess(it) -> {
                        callback.showSummary(
                            WeeklyLotteryResultModel(it.result)
                        )
                    }
                    else -> notifyFailure(callback, it)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    fun getCouponList(couponCategoryId: Long) {
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    // The paged list is requested with a null second argument and MAX_COUNT as the
                    // count, filtered by couponCategoryId.
                    PagedListRequest(
                        context,
                        tag
                    ).fetchPagedList(
                        bearerAuthorization,
                        null,
                        MAX_COUNT,
                        couponCategoryId
                    )
                }
            }.mapCatching { response ->
                when {
                    isSuccess(response) -> {
                        // Each result entry becomes its own Coupon. An empty result still reaches
                        // showItems as an empty list.
                        callback.showItems(response.result.map { Coupon(it) })
                    }
                    else -> notifyFailure(callback, response)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    fun getCouponDetail(couponManagerId: Long) {
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    Ca021Request(context, tag).execute(bearerAuthorization, couponManagerId)
                }
            }.mapCatching {
                when {
                    isSuccess(it) -> {
                        callback.showPaymentInfo(CouponDetail(it.result))
                    }
                    else -> notifyFailure(callback, it)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    /**
     * The id sent in the CA023 body is the one this method receives. On success, only the
     * couponUrl of the result is passed on.
     */
    fun useCoupon(ca021ResponseId: Long) {
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    Ca023Request(context, tag).execute(
                        bearerAuthorization,
                        CA023Body(ca021ResponseId)
                    )
                }
            }.mapCatching {
                when {
                    isSuccess(it) -> callback.showCouponUrl(it.result.couponUrl)
                    else -> notifyFailure(callback, it)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    fun applyCoupon(couponManagerId: Long) {
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    BodyRequest(context, tag).submitBody(
                        bearerAuthorization,
                        CA019Body(couponManagerId)
                    )
                }
            }.mapCatching {
                when {
                    isSuccess(it) -> {
                        // Only two fields of the result reach the callback: myCouponId and
                        // deadStockFlag.
                        callback.showStatus(it.result.myCouponId, it.result.deadStockFlag)
                    }
                    else -> notifyFailure(callback, it)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    fun retrieveMyCoupon(id: Long) {
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    // This fetches the whole my-coupon list with the same arguments as the
                    // combined list method, rather than a single coupon. The one wanted is picked
                    // out on the client.
                    Ca022Request(context, tag).execute(
                        bearerAuthorization,
                        null,
                        MAX_COUNT
                    )
                }
            }.mapCatching { response ->
                when {
                    isSuccess(response) -> {
                        // find returns the first entry whose myCouponId equals id. It can only
                        // match entries present in the returned list.
                        val myCoupon = response.result.find { it.myCouponId == id }
                        // A coupon missing from the list is reported like a failed response
                        if (myCoupon != null) {
                            callback.showItem(LotteryMyCouponModel(myCoupon))
                        } else {
                            notifyFailure(callback, response)
                        }
                    }
                    else -> notifyFailure(callback, response)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    fun updateExchangeFlag(myCouponId: Long, exchangeFlag: Boolean) {
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    val body = CA156Body(
                        myCouponId, exchangeFlag
                    )
                    // On success the callback gets showRetry with no data. The response result is
                    // not read.
                    Ca156Updater(
                        context, tag
                    ).updateCa156(
                        bearerAuthorization,
                        body
                    )
                }
            }.mapCatching {
                when {
                    isSuccess(it) -> callback.showRetry()
                    else -> notifyFailure(callback, it)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    /**
     * This makes two requests in sequence. The my-coupon list must succeed before the
     * winning-ticket request is sent, and both lists are delivered together in one showLists call.
     */
    fun retrieveMyCouponListAndWinningTicketList() {
        // The list is created outside the coroutine but filled on the IO thread. It is read only
        // after withContext returns, so the fill always finishes before showLists sees it.
        val lotteryMyCoupons = mutableListOf<LotteryMyCouponModel>()
        (context as BaseActivity).lifecycleScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    val myCouponResponse = Ca022Request(context, tag).execute(
                        bearerAuthorization,
                        null,
                        MAX_COUNT
                    )
                    if (!isSuccess(myCouponResponse)) {
                        // Throwing here skips the Ca117 request. A failed my-coupon response
                        // therefore reaches notifyError as a CoreServerException, not
                        // notifyFailure, unlike a failed Ca117 response.
                        throw CoreServerException(ApiResultCode.API_ERROR, myCouponResponse)
                    }
                    for (coupon in myCouponResponse.result) {
                        lotteryMyCoupons.add(LotteryMyCouponModel(coupon))
                    }
                    // This response becomes the value of withContext. mapCatching checks only this
                    // second response, because the first was already checked above.
                    Ca117Request(context, tag).request(bearerAuthorization)
                }
            }.mapCatching { response ->
                when {
                    isSuccess(response) -> callback.showLists(
                        lotteryMyCoupons, response.result.map { LotteryWinningTicketModel(it) }
                    )
                    else -> notifyFailure(callback, response)
                }
            }.onFailure {
                notifyError(callback, it)
            }
        }
    }

    companion object {
        /**
         * This cap is passed as the count argument to both list fetches of the my-coupon list and
         * to the coupon list fetch.
         */
        private const val MAX_COUNT = 100
    }
}
