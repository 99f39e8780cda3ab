package app.usecase

import app.model2.HealthRecordModel
import app.model2.RecordExerciseModel
import app.model2.SleepModel

/**
 * Each callback delivers one health record request result to the view.
 */
interface PushResultListener : BaseView {
    fun onRecordsRegistered(result: Boolean)

    fun onHealthRecordsLoaded(result: HealthRecordModel)

    fun onExerciseRecordsLoaded(result: RecordExerciseModel)

    fun onExerciseRecordUpdated(result: Float)

    fun onSleepRecordsLoaded(result: SleepModel)
}
