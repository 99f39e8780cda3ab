/*
 * Loads a point history list and point info through two remote requests and passes the results to
 * a HealthyPointHistoryView. Each load launches a coroutine in the activity's lifecycleScope, so
 * the context must be a BaseActivity or the cast throws. Each request runs on Dispatchers.IO, and
 * the view is then called back on the scope's main dispatcher. Failed responses go to
 * notifyFailure and thrown errors go to notifyError, each after the view is reset. The two loads
 * are independent and can be called in either order.
 */
package app.usecase

import android.content.Context
import api.Ca174Request
import api.Ca178Request
import app.health.PlanTier2
import app.model2.PointHistoryViewModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HealthyPointHistoryUseCase(context: Context, callback: HealthyPointHistoryView) : BaseUseCase(context, callback) {

    /**
     * Holds the constructor callback as its concrete type, so that showPointInfo and hideProgress
     * can be called on it; it is set once in init.
     */
    private val healthyPointHistoryView: HealthyPointHistoryView
    companion object{
        private val TAG: String = HealthyPointHistoryUseCase::class.java.name
    }

    init {
        this.healthyPointHistoryView = callback
    }

    //ヘルシーポイント履歴一覧ロード
    fun loadHealthyPointHistory(){
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // withContext moves only the request onto the IO dispatcher and then resumes on
                // lifecycleScope's main dispatcher, so the view calls below run on the main
                // thread.
                val response = withContext(Dispatchers.IO) {
                    Ca174Request(context, tag).fetch(bearerAuthorization, PlanTier2.STANDARD)
                }
                if (isSuccess(response)) {
                    healthyPointHistoryView.showHealthyPointHistory(PointHistoryViewModel(response.result))
                } else {
                    // On a failed response the view receives null before the failure is reported,
                    // the same as in the catch branch.
                    healthyPointHistoryView.showHealthyPointHistory(null)
                    notifyFailure(healthyPointHistoryView, response)
                }
            } catch (e: Throwable) {
                healthyPointHistoryView.showHealthyPointHistory(null)
                notifyError(healthyPointHistoryView, e)
            }
        }
    }

    fun loadPointInfo(){
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca178Request(context, tag).fetch(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val result = response.result
                    healthyPointHistoryView.showPointInfo(result)
                } else {
                    // Unlike the history load, a failure here stops the progress indicator instead
                    // of sending the view an empty result.
                    healthyPointHistoryView.hideProgress()
                    notifyFailure(healthyPointHistoryView, response)
                }
            } catch (e: Throwable) {
                healthyPointHistoryView.hideProgress()
                notifyError(healthyPointHistoryView, e)
            }
        }
    }
}
