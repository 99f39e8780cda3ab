/*
 * Stores and reads accelerometer Z readings in the AccelZRecord table through Room's low-level
 * helpers. Writes go through an insertion adapter, clearing the table goes through a reusable
 * shared statement, and reads go through a pooled query walked with a cursor. Dates are written
 * and read back as epoch milliseconds, so range queries compare plain longs.
 */
package remote

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.AccelZRecord
import java.util.Date

/**
 * RemoteRecordSource over the AccelZRecord table of SleepCoinAccelZRecordDatabase.
 */
class SleepCoinAccelZRecordDaoImpl(private val database: RoomDatabase) : RemoteRecordSource {

    /**
     * Binds the four columns in the order the INSERT lists them. OR REPLACE means a record that
     * collides with an existing row on a unique key overwrites that row instead of failing.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<AccelZRecord>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `AccelZRecord` (`uid`,`date`,`value`,`sleep_id`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AccelZRecord) {
            statement.bindString(1, entity.uid)
            // Dates are stored as epoch milliseconds, the same unit fetchRecords compares its
            // bounds against.
            statement.bindLong(2, entity.date.time)
            statement.bindDouble(3, entity.value.toDouble())
            statement.bindString(4, entity.sleepId)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM AccelZRecord"
    }

    override suspend fun uploadRecords(vararg newRecords: AccelZRecord) {
        // The whole batch runs in one transaction, so a failure part way rolls back the rows
        // already inserted.
        database.runInTransaction { insertionAdapter.insert(newRecords.asList()) }
    }

    /**
     * BETWEEN includes both ends: from = 1000 and to = 2000 returns rows dated 1000 and 2000,
     * oldest first. No match gives an empty list.
     */
    override suspend fun fetchRecords(from: Long, to: Long): List<AccelZRecord> {
        val query = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT * FROM AccelZRecord WHERE date BETWEEN (?) AND (?) ORDER BY date", 2
        )
        query.bindLong(1, from)
        query.bindLong(2, to)
        val cursor = DBUtil.query(database, query, false, null)
        try {
            val uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid")
            val date = CursorUtil.getColumnIndexOrThrow(cursor, "date")
            val value = CursorUtil.getColumnIndexOrThrow(cursor, "value")
            val sleepId = CursorUtil.getColumnIndexOrThrow(cursor, "sleep_id")
            val result = ArrayList<AccelZRecord>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(AccelZRecord(cursor.getString(uid), Date(cursor.getLong(date)),
                    cursor.getFloat(value), cursor.getString(sleepId)))
            }
            return result
        } finally {
            // The cursor is closed before the query goes back to Room's pool, on success and on
            // error alike.
            cursor.close()
            query.release()
        }
    }

    /** 全件削除. */
    override suspend fun fetchLatest() {
        // Deletes every row of the table. The compiled statement is borrowed and handed back even
        // if the delete throws.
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
