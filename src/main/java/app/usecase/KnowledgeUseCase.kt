/*
 * Turns optional calorie, body-part and training selections into request parameters, then fetches
 * stretch video content and the user's video records and reports them through KnowledgeCallback.
 * Each fetch runs its request on Dispatchers.IO inside the hosting activity's lifecycleScope, so
 * the callback runs back on the main thread and is not called once that scope is cancelled.
 * Unsuccessful responses go to notifyFailure and thrown errors to notifyError. The context must be
 * a BaseActivity, or the cast throws when a fetch starts.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca212Request
import api.StretchVideoRepository
import api.TransitionContentRequest
import app.health.BodyPart
import app.health.CalorieCode
import app.health.TrainingType
import app.model2.StretchVideoInfo
import app.model2.StretchVideoRecordModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KnowledgeUseCase(context: Context, private val mCallback: KnowledgeCallback) : BaseUseCase(context, mCallback){
    fun fetchStretchVideoInfo(mCalorie: CalorieCode?, areaConcernList: List<BodyPart>, byPurposeList: List<TrainingType>) {
        // No calorie selection sends a null code rather than a default.
        val calorieCode = if (mCalorie == null) null else mCalorie.code
        // Comma-separated codes; null when nothing was appended
        val areaConcernBuilder = StringBuilder()
        for (areaConcern in areaConcernList) {
            // The comma is added only before the second and later codes, so codes 1 and 3 give
            // "1,3" with no leading or trailing comma.
            if (areaConcernBuilder.isNotEmpty()) {
                areaConcernBuilder.append(",")
            }
            areaConcernBuilder.append(areaConcern.code)
        }
        val areaConcernIdArray = if (areaConcernBuilder.isEmpty()) null else areaConcernBuilder.toString()
        val trainingBuilder = StringBuilder()
        for (training in byPurposeList) {
            if (trainingBuilder.isNotEmpty()) {
                trainingBuilder.append(",")
            }
            trainingBuilder.append(training.code)
        }
        // Same joining rule as the body-part codes, so an empty purpose list also sends null.
        val trainingIdArray = if (trainingBuilder.isEmpty()) null else trainingBuilder.toString()
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // The blocking request stays off the main thread; the code after it resumes on the
                // lifecycleScope's main dispatcher.
                val response = withContext(Dispatchers.IO) {
                    TransitionContentRequest(context, tag).fetchTransitionContent(bearerAuthorization, calorieCode, areaConcernIdArray, trainingIdArray)
                }
                if (isSuccess(response)) {
                    val stretchVideoInfo = StretchVideoInfo(response.result)
                    // The info is saved before the callback runs, so the repository already holds
                    // it when onInfoLoaded reads or navigates.
                    StretchVideoRepository.saveVideoInfo(stretchVideoInfo)
                    mCallback.onInfoLoaded(stretchVideoInfo)
                } else {
                    notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                // Errors from the request and from building the model both end up here.
                notifyError(mCallback, e)
            }
        }
    }

    fun fetchStretchVideoRecord() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca212Request(context, tag).request(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    // Each result entry becomes one model in the same order; an empty result gives
                    // an empty list, which is still delivered.
                    val recordModel = response.result.map { StretchVideoRecordModel(it) }
                    mCallback.onRecordLoaded(recordModel)
                }else{
                    notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                notifyError(mCallback, e)
            }
        }
    }

    companion object {
    }
}
