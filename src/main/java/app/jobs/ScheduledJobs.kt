package app.jobs

import android.content.Context
import jp.co.lorlenix.kenkoappli.domain.service.DataSyncWorker

/**
 * The background jobs that start with the app. WorkManager holds them, so they survive the
 * process; at launch the data sync (push token and operation-log upload) runs once.
 */
class ScheduledJobs private constructor(private val context: Context) {

    fun schedule() {
        DataSyncWorker.start(context)
    }

    companion object {
        /** The jobs live in WorkManager, so any instance serves; none is kept. */
        @JvmStatic
        fun getInstance(context: Context): ScheduledJobs = ScheduledJobs(context.applicationContext)
    }
}
