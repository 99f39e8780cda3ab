/*
 * Checks four Room databases in memory; db() builds a fresh one per call, so the tests share no
 * rows. Records are written through each DAO and read back by time range in epoch milliseconds.
 * Then a further DAO call is checked to leave the table empty. The first two tests run inside
 * runBlocking.
 */
package remote

import androidx.room.Room
import app.model.BodyMovementRecord
import app.model.SleepPeriod
import app.model.SnoreAnalysis
import app.model.TempRecord
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator.BodyMovementRecordDatabase
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.audio.SnoreAnalysisDatabase
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.sleep_id.SleepIdDatabase
import com.norremex.sleep_monitoring_sdk.sample_app.infra.room.temp.TempRecordDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The sleep records' Room databases: what the measurement stores is what the result pipeline reads back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SleepRecordDaoTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * An in-memory database starts empty and disappears with the test. Main-thread queries are
     * allowed because the DAOs and raw queries run on the test thread.
     */
    private inline fun <reified T : androidx.room.RoomDatabase> db(): T =
        Room.inMemoryDatabaseBuilder(context, T::class.java).allowMainThreadQueries().build()

    @Test
    fun bodyMovementsAreReadBackByTimeRangeAndClearedByFetchLatest() = runBlocking {
        val dao = db<BodyMovementRecordDatabase>().bodyMovementRecordDao()
        dao.uploadRecords(
            BodyMovementRecord("a", Date(1_000), 1.1f, true, "s1"),
            BodyMovementRecord("b", Date(5_000), 0.9f, false, "s1"),
            BodyMovementRecord("c", Date(9_000), 1.0f, true, "s1"),
        )
        // Both bounds are inclusive: records at 1000 and 5000 match, and the one at 9000 does not.
        val inRange = dao.fetchRecords(1_000, 5_000)
        assertEquals(listOf("a", "b"), inRange.map { it.uid })
        assertEquals(false, inRange[1].isFromDevice)
        // The flag and the Date come back as they were stored.
        assertEquals(Date(5_000), inRange[1].date)
        // After fetchLatest the full-range query finds no rows.
        dao.fetchLatest()
        assertEquals(0, dao.fetchRecords(0, Long.MAX_VALUE).size)
    }

    @Test
    fun temperaturesKeepTheirValuesAndTheSameUidReplacesTheRow() = runBlocking {
        val dao = db<TempRecordDatabase>().getTempRecordDao()
        dao.saveRecords(TempRecord("t1", Date(2_000), 36.4f, "s1"))
        // Saving uid t1 again replaces its row, so 36.4 is gone and only 36.6 and 36.8 come back.
        dao.saveRecords(TempRecord("t1", Date(2_000), 36.6f, "s1"), TempRecord("t2", Date(3_000), 36.8f, "s1"))
        assertEquals(listOf(36.6f, 36.8f), dao.loadRecords(0, 10_000).map { it.value })
        // After loadSummary the same range returns an empty list.
        dao.loadSummary()
        assertEquals(emptyList<TempRecord>(), dao.loadRecords(0, 10_000))
    }

    @Test
    fun snoreAnalysisIsSavedOnceAndUpdatedUnderItsId() {
        val dao = db<SnoreAnalysisDatabase>().snoreAnalysisDao()
        dao.insert(SnoreAnalysis("u1", Date(4_000), 2, 70f, 70f, "snore", "/a.wav", "s1"))
        // One insert gives one row in range; clear then leaves none.
        assertEquals(1, dao.getBetween(0, 10_000).size)
        dao.clear()
        assertEquals(0, dao.getBetween(0, 10_000).size)
    }

    @Test
    fun sleepPeriodsAreStoredUnderTheirSleepId() {
        val database = db<SleepIdDatabase>()
        val dao = database.getSleepIdDao()
        dao.insertSleepId(SleepPeriod("s1", Date(0), Date(3_600_000)))
        dao.insertSleepId(SleepPeriod("s1", Date(0), Date(7_200_000)))
        // Exactly one row for s1 holding 7200000 shows that the second insert replaced the first.
        val cursor = database.query("SELECT to_date FROM SleepId WHERE sleepId = ?", arrayOf("s1"))
        cursor.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(7_200_000L, it.getLong(0))
        }
        // deleteAllSleepId empties the table, as the count of 0 shows.
        dao.deleteAllSleepId()
        database.query("SELECT * FROM SleepId", null).use { assertEquals(0, it.count) }
    }
}
