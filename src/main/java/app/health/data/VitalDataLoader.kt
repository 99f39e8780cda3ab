/*
 * Loads vital-sign data from sensor repositories and passes each list to a caller-supplied
 * callback after logging its size. Accelerometer data is read on the IO dispatcher inside the
 * context's lifecycle scope, while Z-axis, respiration, posture and temperature loads rely on the
 * repositories' own callbacks. Preprocessing runs synchronously on the calling thread. Every
 * public method first reads a campaign code from secure preferences.
 */
package app.health.data

import accelerator.repository.AcceleratorMeasureRepository
import accelerator.repository.AudioRecorderRepository
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import api.SecurePreferences
import app.analytics.AppLogger
import app.model.AccelZRecord
import app.model.BodyMovementRecord
import app.model.TempRecord
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import motion.posture.PostureAnalysis
import sensor.BodyMovement
import sensor.Posture
import sensor.PreProcessedBodyMovement
import sensor.Resp

class VitalDataLoader(private val context: Context) {

    companion object {
        private val TAG = VitalDataLoader::class.java.simpleName
    }

    fun loadAccelData(
        repository: AcceleratorMeasureRepository,
        from: Date,
        to: Date,
        onLoaded: (List<BodyMovementRecord>) -> Unit
    ) {
        getCampaignCode()

        // If the context is not a LifecycleOwner, no coroutine starts, so the query never runs and
        // onLoaded is never called; the coroutine is also cancelled when the lifecycle is
        // destroyed.
        launchWithLifecycle {
            // The query runs on the IO dispatcher, and execution returns to the lifecycle scope's
            // main-thread dispatcher for logging and the callback.
            val accelDataList = withContext(Dispatchers.IO) {
                repository.getAccelData(from, to)
            }

            AppLogger.logVerbose(
                TAG,
                "accel data list size: ${accelDataList.size}"
            )

            onLoaded(accelDataList)
        }
    }

    fun loadAccelZData(
        repository: AcceleratorMeasureRepository,
        from: Date,
        to: Date,
        onLoaded: (List<AccelZRecord>) -> Unit
    ) {
        getCampaignCode()

        // Unlike loadAccelData, this needs no lifecycle owner; the callback's thread and timing
        // depend on the repository.
        repository.getAccelZData(from, to) { accelZRecordList ->

            AppLogger.logVerbose(
                TAG,
                "accel z data list size: ${accelZRecordList.size}"
            )

            onLoaded(accelZRecordList)
        }
    }

    fun loadRespirationData(
        repository: AudioRecorderRepository,
        from: Date,
        to: Date,
        onLoaded: (List<Resp>) -> Unit
    ) {
        getCampaignCode()

        repository.getRespiration(from, to) { respirations ->

            AppLogger.logVerbose(
                TAG,
                "respirations data list size: ${respirations.size}"
            )

            onLoaded(respirations)
        }
    }

    fun loadPostureData(
        repository: AcceleratorMeasureRepository,
        accelZRecord: List<AccelZRecord>,
        onResult: (List<Posture>) -> Unit
    ) {
        getCampaignCode()

        // Converts already-loaded Z-axis records into postures without any date range.
        repository.convertAccelZRecords(accelZRecord) { posture ->

            AppLogger.logVerbose(
                TAG,
                "posture data list size: ${posture.size}"
            )

            onResult(posture)
        }
    }

    fun loadTemperatureData(
        repository: AcceleratorMeasureRepository,
        from: Date,
        to: Date,
        onLoaded: (List<TempRecord>) -> Unit
    ) {
        getCampaignCode()

        repository.getTemperatureData(from, to) { tempRecords ->

            AppLogger.logVerbose(
                TAG,
                "temperature data list size: ${tempRecords.size}"
            )

            onLoaded(tempRecords)
        }
    }

    fun preprocessAccelData(
        bms: Array<BodyMovement>,
        level: PostureAnalysis.Threshold = PostureAnalysis.Threshold.MIDDLE,
        onResult: (Array<PreProcessedBodyMovement>) -> Unit
    ) {
        getCampaignCode()
        // Averages body movements over intervals at the chosen threshold, MIDDLE by default, and
        // delivers the array before this method returns.
        val preprocessed = PostureAnalysis.averageByInterval(bms, level)

        AppLogger.logVerbose(
            TAG,
            "pre processed data array size: ${preprocessed.size}"
        )

        onResult(preprocessed)
    }

    private fun getCampaignCode(): String? {
        return SecurePreferences(context).getString("HEALTHY_CAMPAIGN_CODE_FOR_PROFILE")
    }

    // Launches in the lifecycle scope only when the context is a LifecycleOwner
    private fun launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job? {
        // The returned Job is null when nothing was launched.
        return (context as? LifecycleOwner)?.lifecycleScope?.launch(block = block)
    }
}
