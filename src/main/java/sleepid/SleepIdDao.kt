package sleepid

import app.model.SleepPeriod

/**
 * Access to the SleepId table: the span each measurement's sleepId covers.
 */
interface SleepIdDao {
    fun insertSleepId(sleepId: SleepPeriod)

    fun deleteAllSleepId()
}
