/*
 * Stores and reads BodyMovementRecord rows with hand-written Room statements on the given
 * database. uploadRecords writes through the insertion adapter, and fetchRecords maps a date-range
 * query back into records. fetchLatest empties the table through a reusable shared statement.
 * Dates are kept as epoch milliseconds and the device flag as 1 or 0. bind and the cursor reads
 * must therefore change together with the table's columns.
 */
package remote

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.BodyMovementRecord
import java.util.Date

/**
 * RemoteSyncSource over the BodyMovementRecord table of BodyMovementRecordDatabase.
 */
class BodyMovementRecordDaoImpl(private val database: RoomDatabase) : RemoteSyncSource {

    private val insertionAdapter = object : EntityInsertionAdapter<BodyMovementRecord>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `BodyMovementRecord` (`uid`,`date`,`value`,`is_from_device`,`sleep_id`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: BodyMovementRecord) {
            statement.bindString(1, entity.uid)
            // Stored as epoch milliseconds; fetchRecords turns the value back into a Date.
            statement.bindLong(2, entity.date.time)
            statement.bindDouble(3, entity.value.toDouble())
            // The flag is stored as 1 or 0 and read back as true for any nonzero value.
            statement.bindLong(4, if (entity.isFromDevice) 1L else 0L)
            statement.bindString(5, entity.sleepId)
        }
    }

    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM BodyMovementRecord"
    }

    override suspend fun uploadRecords(vararg records: BodyMovementRecord) {
        // All records go in one transaction, so a failure part-way leaves none of them written.
        database.runInTransaction { insertionAdapter.insert(records.asList()) }
    }

    override suspend fun fetchRecords(from: Long, to: Long): List<BodyMovementRecord> {
        // BETWEEN includes both bounds, so a record at exactly from or to is returned. A from
        // later than to yields an empty list.
        val query = androidx.room.RoomSQLiteQuery.acquire(
            "SELECT * FROM BodyMovementRecord WHERE date BETWEEN (?) AND (?) ORDER BY date", 2
        )
        query.bindLong(1, from)
        query.bindLong(2, to)
        val cursor = DBUtil.query(database, query, false, null)
        try {
            // Throws if a column is missing, before any row is read.
            val uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid")
            val date = CursorUtil.getColumnIndexOrThrow(cursor, "date")
            val value = CursorUtil.getColumnIndexOrThrow(cursor, "value")
            val fromDevice = CursorUtil.getColumnIndexOrThrow(cursor, "is_from_device")
            val sleepId = CursorUtil.getColumnIndexOrThrow(cursor, "sleep_id")
            val result = ArrayList<BodyMovementRecord>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(BodyMovementRecord(cursor.getString(uid), Date(cursor.getLong(date)),
                    cursor.getFloat(value), cursor.getInt(fromDevice) != 0, cursor.getString(sleepId)))
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** 全件削除. */
    override suspend fun fetchLatest() {
        // The shared statement is acquired for this call and always released in finally, so it can
        // be reused.
        val statement = deleteAllStatement.acquire()
        try {
            database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            deleteAllStatement.release(statement)
        }
    }

    companion object {
        /**
         * These hand-written statements convert every column themselves, so no type converters are
         * needed.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
