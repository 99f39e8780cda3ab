/*
 * Backs a single-table SQLite store of sleep-id rows holding a text key and two integer bounds,
 * opened through Room. createOpenHelper supplies a delegate that Room calls to create, drop, open
 * and check the schema; onOpen hands the live database to this object and starts the invalidation
 * tracker, after which getSleepIdDao serves one shared DAO bound to this instance. The table name,
 * the CREATE TABLE text, the column list in onValidateSchema and the hash in room_master_table
 * must all agree, because Room compares them on each open.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.sleep_id;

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

import sleepid.SleepIdDao;
import app.callback.SleepIdDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SleepIdDatabase_Impl extends SleepIdDatabase {
  /**
   * Volatile so a thread that skips the lock in getSleepIdDao still sees a fully built DAO.
   */
  private volatile SleepIdDao _sleepIdDao;

  @Override
  public SleepIdDao getSleepIdDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock stops two racing threads from each building a DAO.
    if (_sleepIdDao != null) {
      return _sleepIdDao;
    } else {
      synchronized(this) {
        if(_sleepIdDao == null) {
          _sleepIdDao = new SleepIdDao_Impl(this);
        }
        return _sleepIdDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because the schema declares no FTS shadow tables and no views.
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name must match the one created in createAllTables below.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "SleepId");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here is the schema version Room records; changing the table means raising it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepId` (`sleepId` TEXT NOT NULL, `from_date` INTEGER NOT NULL, `to_date` INTEGER NOT NULL, PRIMARY KEY(`sleepId`))");
        // room_master_table keeps the schema identity; id 42 is its single fixed row, and INSERT
        // OR REPLACE overwrites rather than duplicates it on re-creation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to RoomOpenHelper below, or opening an
        // existing file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92d384d86840f8bd6ac4cf21040bb480')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration; createAllTables then rebuilds the
        // table empty.
        _db.execSQL("DROP TABLE IF EXISTS `SleepId`");
        // Callbacks are read from the outer database object, so every registered callback hears of
        // the data loss.
        final List<RoomDatabase.Callback> _callbacks = SleepIdDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = SleepIdDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so both
        // already see the open connection.
        SleepIdDatabase_Impl.this.mDatabase = _db;
        SleepIdDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = SleepIdDatabase_Impl.this.mCallbacks;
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
        // Clears FTS sync triggers left after a migration; with no FTS tables here it has nothing
        // of this schema to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the expected SleepId table schema with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column carries name, SQL type, not-null flag, primary key position, default value
        // and a created-from marker.
        final HashMap<String, TableInfo.Column> _columnsSleepId = new HashMap<String, TableInfo.Column>(3);
        // sleepId alone carries 1 in the fourth argument, matching PRIMARY KEY(`sleepId`). Every
        // entry must mirror the CREATE TABLE in createAllTables, or equals fails.
        _columnsSleepId.put("sleepId", new TableInfo.Column("sleepId", "TEXT", true, 1, null, 1));
        _columnsSleepId.put("from_date", new TableInfo.Column("from_date", "INTEGER", true, 0, null, 1));
        _columnsSleepId.put("to_date", new TableInfo.Column("to_date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepId = new TableInfo("SleepId", _columnsSleepId, _foreignKeysSleepId, _indicesSleepId);
        // Reads the live layout from the opened file; any extra or differently typed column makes
        // equals fail.
        final TableInfo _existingSleepId = TableInfo.read(_db, "SleepId");
        if (! _infoSleepId.equals(_existingSleepId)) {
          // The message lists both layouts so a mismatch can be diagnosed from the failure text
          // alone.
          return new RoomOpenHelper.ValidationResult(false, "SleepId(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.SleepId).\n"
                  + " Expected:\n" + _infoSleepId + "\n"
                  + " Found:\n" + _existingSleepId);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "92d384d86840f8bd6ac4cf21040bb480", "ac61f4176cf7fe353cea461340abeb9c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so any upgrade relies on migrations or fallbacks set in the
    // configuration.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the DAO class to the converters it needs so Room can check that each one was supplied.
    _typeConvertersMap.put(SleepIdDao.class, SleepIdDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
