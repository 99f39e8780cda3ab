/*
 * Writes and clears sleep periods in the SleepId table through Room. An insert binds the id and
 * the two dates, as epoch milliseconds, through a reusable insertion adapter. Clearing runs one
 * shared DELETE statement. Both operations first call Room's assertNotSuspendingTransaction check,
 * then do their work inside a Room transaction.
 */
package app.callback

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.SleepPeriod
import sleepid.SleepIdDao

/**
 * SleepIdDao over the SleepId table of SleepIdDatabase.
 */
class SleepIdDao_Impl(private val database: RoomDatabase) : SleepIdDao {

    /**
     * OR REPLACE makes an insert that conflicts on a unique key overwrite the existing row instead
     * of failing.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<SleepPeriod>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `SleepId` (`sleepId`,`from_date`,`to_date`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SleepPeriod) {
            statement.bindString(1, entity.sleepId)
            statement.bindLong(2, entity.fromDate.time)
            statement.bindLong(3, entity.toDate.time)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM SleepId"
    }

    override fun insertSleepId(sleepId: SleepPeriod) {
        database.assertNotSuspendingTransaction()
        database.runInTransaction { insertionAdapter.insert(sleepId) }
    }

    override fun deleteAllSleepId() {
        database.assertNotSuspendingTransaction()
        // The shared statement is compiled once and reused. Releasing it in finally hands it back
        // even when the delete throws.
        val statement = deleteAllStatement.acquire()
        try {
            database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            deleteAllStatement.release(statement)
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
