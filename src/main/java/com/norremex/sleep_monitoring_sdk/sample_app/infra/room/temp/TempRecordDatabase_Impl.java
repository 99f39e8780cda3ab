/*
 * Backs a one-table SQLite store of temperature-style records, each with a text uid, an integer
 * date, a real value and a text sleep_id, opened through Room at schema version 2. Room drives the
 * delegate built in createOpenHelper to create, drop, open and validate the table; onOpen attaches
 * the connection and starts invalidation tracking, and getTempRecordDao then returns one lazily
 * built DAO typed as RecordRepository. The CREATE TABLE text, the expected columns in
 * onValidateSchema, the tracked table name and the hash in room_master_table must stay in step.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.temp;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.RecordRepository;
import app.data.TempRecordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TempRecordDatabase_Impl extends TempRecordDatabase {
  /**
   * Declared as RecordRepository but always filled with a TempRecordDao_Impl; volatile makes the
   * unlocked read in the getter see a complete object.
   */
  private volatile RecordRepository _tempRecordDao;

  @Override
  public RecordRepository getTempRecordDao() {
    // Fast path without locking; the repeated null check under the lock keeps the DAO to a single
    // instance even when two threads arrive together.
    if (_tempRecordDao != null) {
      return _tempRecordDao;
    } else {
      synchronized(this) {
        if(_tempRecordDao == null) {
          _tempRecordDao = new TempRecordDao_Impl(this);
        }
        return _tempRecordDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are left empty.
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must name the same table as the CREATE TABLE in createAllTables below.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "TempRecord");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2: opening a file stored at version 1 needs a migration, since getAutoMigrations
    // offers none.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // sleep_id is a plain text column with no foreign key, so nothing in this database ties it
        // to a sleep-id row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TempRecord` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` REAL NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash; it must match the first hash given to RoomOpenHelper
        // below or existing files are rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fabca8f5a88079046bd140c2e0ac5632')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After this drop and the callbacks below, Room calls createAllTables, so every stored
        // record is lost.
        _db.execSQL("DROP TABLE IF EXISTS `TempRecord`");
        final List<RoomDatabase.Callback> _callbacks = TempRecordDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = TempRecordDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so the tracker initialisation and every onOpen callback
        // find the database ready.
        TempRecordDatabase_Impl.this.mDatabase = _db;
        TempRecordDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = TempRecordDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes leftover FTS sync triggers after a migration step; this schema defines none of
        // its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected TempRecord table schema with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTempRecord = new HashMap<String, TableInfo.Column>(4);
        // Only uid has primary key position 1, matching PRIMARY KEY(`uid`); the others are 0. All
        // four are not-null, as in createAllTables.
        _columnsTempRecord.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsTempRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsTempRecord.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        _columnsTempRecord.put("sleep_id", new TableInfo.Column("sleep_id", "TEXT", true, 0, null, 1));
        // Empty sets mean the live table must also have no foreign keys or indices, or the
        // comparison below fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempRecord = new TableInfo("TempRecord", _columnsTempRecord, _foreignKeysTempRecord, _indicesTempRecord);
        // TableInfo.read inspects the opened file, so a column added or retyped outside Room makes
        // equals return false.
        final TableInfo _existingTempRecord = TableInfo.read(_db, "TempRecord");
        if (! _infoTempRecord.equals(_existingTempRecord)) {
          // The failure text prints the expected and found layouts side by side.
          return new RoomOpenHelper.ValidationResult(false, "TempRecord(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.TempRecord).\n"
                  + " Expected:\n" + _infoTempRecord + "\n"
                  + " Found:\n" + _existingTempRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fabca8f5a88079046bd140c2e0ac5632", "41c8fc031dfc1840e27bb13d07a3888d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so moving from version 1 to 2 depends on migrations or a destructive fallback set in
    // the database configuration.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are needed, matching the empty list above.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the DAO declares under the RecordRepository key, so Room can verify
    // they are provided before use.
    _typeConvertersMap.put(RecordRepository.class, TempRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
