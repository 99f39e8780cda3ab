/*
 * Saves and clears sleep periods through the SleepIdDatabase DAO; each call launches an
 * IO-dispatcher coroutine and returns at once, giving callers no result and no ordering between
 * calls.
 */
package accelerator.repository

import android.content.Context
import app.model.SleepPeriod
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.sleep_id.SleepIdDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SleepIdRepository(context: Context) {
    /**
     * SupervisorJob parent: one failing launch does not cancel the others.
     */
    private val scope = SupervisorJob()

    private val database = SleepIdDatabase.getInstance(context)
    private val sleepIdDao = database.getSleepIdDao()

    fun insertSleepId(sleepId: SleepPeriod) {
        CoroutineScope(Dispatchers.IO + scope).launch {
            sleepIdDao.insertSleepId(sleepId)
        }
    }

    fun deleteAllSleepId() {
        CoroutineScope(Dispatchers.IO + scope).launch {
            sleepIdDao.deleteAllSleepId()
        }
    }

}
