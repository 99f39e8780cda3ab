/*
 * Stores, reads and clears records in the TempRecord table through Room. Dates go in and come out
 * as epoch milliseconds, so loadRecords takes its range in the same unit the insertion adapter
 * writes. Inserts put the whole vararg through in one transaction. Reads run a pooled query and
 * release it in finally. Clearing reuses one shared DELETE statement.
 */
package app.data

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.TempRecord
import java.util.Date

/**
 * RecordRepository over the TempRecord table of TempRecordDatabase.
 */
class TempRecordDao_Impl(private val database: RoomDatabase) : RecordRepository {

    private val insertionAdapter = object : EntityInsertionAdapter<TempRecord>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `TempRecord` (`uid`,`date`,`value`,`sleep_id`) VALUES (?,?,?,?)"

        // Indexes 1 to 4 follow the column order of the INSERT above. Reordering either side alone
        // would put values into the wrong columns.
        override fun bind(statement: SupportSQLiteStatement, entity: TempRecord) {
            statement.bindString(1, entity.uid)
            statement.bindLong(2, entity.date.time)
            statement.bindDouble(3, entity.value.toDouble())
            statement.bindString(4, entity.sleepId)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM TempRecord"
    }

    override suspend fun saveRecords(vararg list: TempRecord) {
        // One transaction for the whole batch means either every row lands or none does. An empty
        // call inserts nothing.
        database.runInTransaction { insertionAdapter.insert(list.asList()) }
    }

    /**
     * BETWEEN includes both ends: start 1000 and end 2000 return rows dated 1000 through 2000,
     * oldest first. If start is greater than end, no rows match.
     */
    override suspend fun loadRecords(start: Long, end: Long): List<TempRecord> {
        val query = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT * FROM TempRecord WHERE date BETWEEN (?) AND (?) ORDER BY date", 2
        )
        query.bindLong(1, start)
        query.bindLong(2, end)
        val cursor = DBUtil.query(database, query, false, null)
        try {
            // Column indexes are resolved by name once, throwing if a column is absent, so the
            // loop reads by index.
            val uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid")
            val date = CursorUtil.getColumnIndexOrThrow(cursor, "date")
            val value = CursorUtil.getColumnIndexOrThrow(cursor, "value")
            val sleepId = CursorUtil.getColumnIndexOrThrow(cursor, "sleep_id")
            // The list is presized to the row count, so adding rows never grows it.
            val result = ArrayList<TempRecord>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(TempRecord(cursor.getString(uid), Date(cursor.getLong(date)),
                    cursor.getFloat(value), cursor.getString(sleepId)))
            }
            return result
        } finally {
            // Closing the cursor and releasing the query in finally returns the query to Room's
            // pool even when reading throws. The query must not be used after release.
            cursor.close()
            query.release()
        }
    }

    /** 全件削除. */
    override suspend fun loadSummary() {
        // Removes every TempRecord row. The shared statement is reused and handed back in finally,
        // even on failure.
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
