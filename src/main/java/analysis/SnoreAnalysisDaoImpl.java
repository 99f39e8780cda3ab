/*
 * Stores and reads snore-analysis rows in the SnoreAnalysis SQLite table through a Room database.
 * The constructor builds reusable statements once, and each write method acquires one, binds its
 * arguments and runs it inside a transaction. Dates pass through the shared DateConverter: they
 * are stored as epoch milliseconds and turned back into Date when read. Each transaction ends in a
 * finally block, so an exception skips setTransactionSuccessful and the work rolls back. Acquired
 * statements and cursors are also released or closed in finally blocks.
 */
package analysis;

import app.model.SnoreAnalysis;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import util.date.DateConverter;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class SnoreAnalysisDaoImpl implements AnalysisStore {
  /**
   * One converter instance serves the insert binding, update and getBetween, so stored dates and
   * query bounds use the same epoch-millisecond form.
   */
  private final DateConverter dateConverter = new DateConverter();

  private final RoomDatabase database;

  private final EntityInsertionAdapter<SnoreAnalysis> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SnoreAnalysis> deletionAdapter;

  /**
   * Shared statements are compiled once and reused; each call must pair acquire with release,
   * which the methods below do in finally blocks.
   */
  private final SharedSQLiteStatement updateStatement;

  private final SharedSQLiteStatement deleteBetweenStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public SnoreAnalysisDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SnoreAnalysis>(database) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a table constraint instead of throwing, so
        // that insert leaves the stored row unchanged and reports no error.
        return "INSERT OR IGNORE INTO `SnoreAnalysis` (`uid`,`date`,`snore_count`,`snore_power`,`volume_power`,`type`,`file_path`,`sleep_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SnoreAnalysis entity) {
        // Placeholders 1 to 8 follow the column list above, so uid takes getUserId and sleep_id
        // takes getSleepId.
        statement.bindString(1, entity.getUserId());
        // A null converted date is bound as SQL NULL instead of passing a null Long to bindLong.
        final Long _tmp = dateConverter.toEpochMillis(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindLong(3, entity.getSnoreCount());
        statement.bindDouble(4, entity.getSnorePower());
        statement.bindDouble(5, entity.getVolumePower());
        statement.bindString(6, entity.getType());
        statement.bindString(7, entity.getFilePath());
        statement.bindString(8, entity.getSleepId());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SnoreAnalysis>(database) {
      @Override
      protected String createQuery() {
        // Rows are matched on uid alone, so only the entity's user id matters for deletion.
        return "DELETE FROM `SnoreAnalysis` WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SnoreAnalysis entity) {
        statement.bindString(1, entity.getUserId());
      }
    };
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Every column except uid and sleep_id is rewritten; sleep_id keeps its stored value.
        final String _query = "UPDATE snoreanalysis SET date = ?, snore_count = ?, snore_power = ?, volume_power = ?, type = ?, file_path = ? WHERE uid = (?)";
        return _query;
      }
    };
    this.deleteBetweenStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends and compares the stored epoch milliseconds.
        final String _query = "DELETE FROM snoreanalysis WHERE date BETWEEN (?) AND (?)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM snoreanalysis";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clear() {
    // Rejects calls made while a suspending transaction is active, before any statement is taken.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        // Removes every row at once; the statement is released even if the delete throws.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public int countById(String id) {
    // COUNT(*) always yields exactly one row, so a uid with no rows gives 0 and the else branch
    // only covers an empty cursor.
    final String _sql = "SELECT COUNT(*) FROM snoreanalysis WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public void update(String id, Date date, int count, float snore, float volume, String type,
      String path) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateStatement.acquire();
    int _argIndex = 1;
    // The date is converted before binding; a null result binds NULL to the date column.
    final Long _tmp = dateConverter.toEpochMillis(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, snore);
    _argIndex = 4;
    _stmt.bindDouble(_argIndex, volume);
    _argIndex = 5;
    _stmt.bindString(_argIndex, type);
    _argIndex = 6;
    _stmt.bindString(_argIndex, path);
    _argIndex = 7;
    // The id binds last because it fills the WHERE placeholder, which comes after the six SET
    // values.
    _stmt.bindString(_argIndex, id);
    // Binding happens outside the transaction; only the execution runs inside it.
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateStatement.release(_stmt);
    }
  }

  @Override
  public void save(SnoreAnalysis... analyses) {
    // Runs the interface's default save logic against this store inside one transaction; if it
    // throws, endTransaction runs without the success mark and the writes roll back.
    database.beginTransaction();
    try {
      AnalysisStore.DefaultImpls.save(this, analyses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(SnoreAnalysis analysis) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The adapter binds the entity through bind above and runs the INSERT OR IGNORE query.
      insertionAdapter.insert(analysis);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<SnoreAnalysis> getBetween(long start, long end) {
    // With start 1000 and end 2000, rows dated 1000, 1500 and 2000 are returned, and rows dated
    // 999 or 2001 are not.
    final String _sql = "SELECT * FROM snoreanalysis WHERE date BETWEEN (?) AND (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSnoreCount = CursorUtil.getColumnIndexOrThrow(_cursor, "snore_count");
      final int _cursorIndexOfSnorePower = CursorUtil.getColumnIndexOrThrow(_cursor, "snore_power");
      final int _cursorIndexOfVolumePower = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_power");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_id");
      // The list is sized to the row count to avoid regrowth.
      final List<SnoreAnalysis> _result = new ArrayList<SnoreAnalysis>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SnoreAnalysis _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmp_1 = dateConverter.toDate(_tmp);
        // A row whose date converts to null stops the read with IllegalStateException instead of
        // building a SnoreAnalysis without a date.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpDate = _tmp_1;
        }
        final int _tmpSnoreCount;
        _tmpSnoreCount = _cursor.getInt(_cursorIndexOfSnoreCount);
        final float _tmpSnorePower;
        _tmpSnorePower = _cursor.getFloat(_cursorIndexOfSnorePower);
        final float _tmpVolumePower;
        _tmpVolumePower = _cursor.getFloat(_cursorIndexOfVolumePower);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpSleepId;
        _tmpSleepId = _cursor.getString(_cursorIndexOfSleepId);
        // Constructor arguments follow the same column order as the insert query.
        _item = new SnoreAnalysis(_tmpUserId,_tmpDate,_tmpSnoreCount,_tmpSnorePower,_tmpVolumePower,_tmpType,_tmpFilePath,_tmpSleepId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
