/*
 * Each request launches in the hosting BaseActivity's lifecycleScope, so the context must be that
 * activity and the work stops with its lifecycle. The call runs on Dispatchers.IO and its result
 * comes back to the launching coroutine, where success goes to the matching callback method and
 * anything else to notifyFailure. An exception while requesting goes to notifyError. A boolean
 * preference that reads true until set backs the first-permission-check flag.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca213Request
import api.TransitionStatusRequest
import app.health.MealType
import app.model2.OrgCalorieCheckModel
import app.model2.OrgCalorieCheckResultModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * カロリーチェックのユースケース
 */
class CalorieCheckUseCase(context: Context, private val mCallback: CalorieCheckCallback) : BaseUseCase(context, mCallback) {

    /** CA180: the calorie check page for the meal, by its code. */
    fun getCalorieCheck(mealType: MealType) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    TransitionStatusRequest(context, tag).fetchTransitionStatus(bearerAuthorization, mealType.code)
                }
                if (isSuccess(response)) {
                    mCallback.onCalorieCheckLoaded(OrgCalorieCheckModel(response!!.result))
                } else {
                    notifyFailure(mCallback, response)
                }
            } catch (t: Throwable) {
                // Throwable is caught, so request or parsing errors inside the IO block end here
                // instead of escaping the coroutine.
                notifyError(mCallback, t)
            }
        }
    }

    /** CA213: the totals between the two days; the flag goes as the request's recordFlag. */
    fun getCalorieCheckResult(fromDate: Calendar, toDate: Calendar, isCurrentMonth: Boolean) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca213Request(context, tag).request(bearerAuthorization, fromDate, toDate, isCurrentMonth)
                }
                if (isSuccess(response)) {
                    mCallback.onCalorieCheckResultLoaded(OrgCalorieCheckResultModel(response.result))
                } else {
                    notifyFailure(mCallback, response)
                }
            } catch (t: Throwable) {
                notifyError(mCallback, t)
            }
        }
    }

    /**
     * Reads true when the key was never written, so a fresh install counts as the first check.
     */
    fun isFirstPermissionCheck(): Boolean = preferences.getBoolean("CALORIE_CHECK_FIRST_PERMISSION_CHECK", true)

    fun setFirstPermissionCheck(flag: Boolean) {
        preferences.putBoolean("CALORIE_CHECK_FIRST_PERMISSION_CHECK", flag)
    }
}
