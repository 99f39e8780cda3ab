/*
 * Fetches health advice data through a set of request classes and passes each result to a
 * ProfileView. Every fetch method launches a coroutine in the hosting BaseActivity's
 * lifecycleScope and runs only the request on Dispatchers.IO. It then checks isSuccess and casts
 * response.result to the expected type before calling exactly one output method. A failed response
 * goes to notifyFailure, and any Throwable thrown inside the coroutine goes to notifyError. A
 * separate pair of methods reads and writes one date string in preferences under a shared key.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca109Request
import api.Ca110Request
import api.Ca112Request
import api.Ca113Request
import api.Ca115Request
import app.model2.AdviceHealthTypeModel
import app.model2.AdviceResultModel
import app.model2.AlraRexModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CA109Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA112Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA115Result
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The same output object is handed to BaseUseCase for failure and error reporting and kept here to
 * receive successful results.
 */
class AdviceUseCase(
    context: Context,
    private val adviceUseCaseOutput: ProfileView,
) : BaseUseCase(context, adviceUseCaseOutput) {
    companion object {
        private val TAG = AdviceUseCase::class.java.name
    }

    fun fetchAdviceAsync() {
        // The cast sits outside the try, so a context that is not a BaseActivity throws
        // ClassCastException to the caller rather than reaching notifyError. Launching in
        // lifecycleScope cancels the request when the activity is destroyed.
        val ac = context as BaseActivity
        ac.lifecycleScope.launch {
            try {
                // Only the network call runs on the IO dispatcher. The success and failure
                // handling resumes on the lifecycleScope dispatcher, which is the main thread, so
                // the view calls below run there.
                val response = withContext(Dispatchers.IO) { Ca113Request(context, tag).request(bearerAuthorization) }
                if (isSuccess(response)) {
                    // This cast is unchecked for the element type, so a list of the wrong type
                    // fails only inside mapTo, where the catch below turns it into notifyError.
                    val data: List<CA113Result> = response.result as List<CA113Result>
                    adviceUseCaseOutput.showCheckupResults(data.mapTo(mutableListOf()) { AlraRexModel(it) })
                } else {
                    notifyFailure(adviceUseCaseOutput, response)
                }
            } catch (cause: Throwable) {
                notifyError(adviceUseCaseOutput, cause)
            }
        }
    }

    /**
     * Reads the value that saveUrgeDate writes under the same key.
     */
    fun getUrgeDate(): String? = preferences.getString("HEALTHY_DAILY_URGE_DATE")

    /**
     * Returns the inherited bearerAuthorization value unchanged.
     */
    fun getCurrentType(): String = bearerAuthorization

    /**
     * Sends the same request as retrieveBmiSimulationResult but forwards only healthType.
     */
    fun fetchBmiResult(height: Float, weight: Float) {
        val ac = context as BaseActivity
        ac.lifecycleScope.launch {
            try {
                val response =
                    withContext(Dispatchers.IO) { Ca112Request(context, tag).request(bearerAuthorization, height, weight) }
                if (isSuccess(response)) {
                    val healthType = (response.result as CA112Result).healthType
                    adviceUseCaseOutput.showStepCount(healthType)
                } else {
                    notifyFailure(adviceUseCaseOutput, response)
                }
            } catch (cause: Throwable) {
                notifyError(adviceUseCaseOutput, cause)
            }
        }
    }

    fun fetchAlraRex() {
        val ac = context as BaseActivity
        ac.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { Ca110Request(context, tag).request(bearerAuthorization) }
                if (isSuccess(response)) {
                    val data: CA110Result = response.result as CA110Result
                    adviceUseCaseOutput.showAdviceResult(AdviceResultModel(data))
                } else {
                    notifyFailure(adviceUseCaseOutput, response)
                }
            } catch (cause: Throwable) {
                notifyError(adviceUseCaseOutput, cause)
            }
        }
    }

    /**
     * Runs directly on the caller's thread with no coroutine or try/catch, so anything
     * getLastCheckupDate throws reaches the caller.
     */
    fun getPreviousCheckupDate(): String = Ca109Request(context, tag).getLastCheckupDate()

    fun fetchPreviousCheckupDate() {
        val ac = context as BaseActivity
        ac.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { Ca109Request(context, tag).fetchCa109(bearerAuthorization) }
                if (isSuccess(response)) {
                    // The date may be null, and it is forwarded to the view as is.
                    val nameText: String? = (response.result as CA109Result).lastMedicalCheckupDate
                    adviceUseCaseOutput.showAdviceResultMessage(nameText)
                } else {
                    notifyFailure(adviceUseCaseOutput, response)
                }
            } catch (cause: Throwable) {
                notifyError(adviceUseCaseOutput, cause)
            }
        }
    }

    fun retrieveAdviceAlraRex(type: String) {
        val ac = context as BaseActivity
        ac.lifecycleScope.launch {
            try {
                // Always requests every type ("00"); matching models are collected unless "00" was asked for
                val response =
                    withContext(Dispatchers.IO) { Ca115Request(context, tag).request(bearerAuthorization, "00") }
                if (isSuccess(response)) {
                    val data: List<CA115Result> = response.result as List<CA115Result>
                    // target receives every returned model, and source only those whose healthType
                    // equals type. For example, with type "03" and results typed "01", "03", "03",
                    // target holds all three and source holds the two "03" models. With type "00",
                    // source stays empty.
                    val source = ArrayList<AdviceHealthTypeModel>()
                    val target = ArrayList<AdviceHealthTypeModel>()
                    data.forEach {
                        val model = AdviceHealthTypeModel(it)
                        target.add(model)
                        if (("00" != type) && (model.healthType == type)) {
                            source.add(model)
                        }
                    }
                    adviceUseCaseOutput.showHealthTypes(source, target)
                } else {
                    notifyFailure(adviceUseCaseOutput, response)
                }
            } catch (cause: Throwable) {
                notifyError(adviceUseCaseOutput, cause)
            }
        }
    }

    fun retrieveBmiSimulationResult(height: Float, weight: Float) {
        val ac = context as BaseActivity
        ac.lifecycleScope.launch {
            try {
                val response =
                    withContext(Dispatchers.IO) { Ca112Request(context, tag).request(bearerAuthorization, height, weight) }
                if (isSuccess(response)) {
                    val data: CA112Result = response.result as CA112Result
                    // Unlike fetchBmiResult, this forwards all four values from the same request.
                    adviceUseCaseOutput.showBodyMetrics(data.bmi, data.age, data.healthAge, data.healthType)
                } else {
                    notifyFailure(adviceUseCaseOutput, response)
                }
            } catch (cause: Throwable) {
                notifyError(adviceUseCaseOutput, cause)
            }
        }
    }

    /**
     * Overwrites whatever date was stored before under the key that getUrgeDate reads.
     */
    fun saveUrgeDate(date: String) {
        preferences.putString("HEALTHY_DAILY_URGE_DATE", date)
    }
}
