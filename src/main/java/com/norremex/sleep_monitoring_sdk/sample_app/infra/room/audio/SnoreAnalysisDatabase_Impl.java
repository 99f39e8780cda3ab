/*
 * Sets up the Room database storing SnoreAnalysis rows: per uid, a date, snore count, snore and
 * volume powers, a type, a file path and a sleep_id. Room obtains its SQLite helper from
 * createOpenHelper. The RoomOpenHelper delegate there creates the table at schema version 3, drops
 * it destructively when told to, captures the opened database and compares the file's layout with
 * the expected one. The invalidation tracker and the lazily built SnoreAnalysisDaoImpl both work
 * against this single table.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.audio;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import analysis.AnalysisStore;
import analysis.SnoreAnalysisDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SnoreAnalysisDatabase_Impl extends SnoreAnalysisDatabase {
  /**
   * The one DAO this database hands out. volatile pairs with the double-checked locking in
   * snoreAnalysisDao.
   */
  private volatile AnalysisStore snoreAnalysisDao;

  @Override
  public AnalysisStore snoreAnalysisDao() {
    // Skips the lock when the DAO is already built. The second check under synchronized(this)
    // makes sure only one SnoreAnalysisDaoImpl is created even when first calls race.
    if (snoreAnalysisDao != null) {
      return snoreAnalysisDao;
    } else {
      synchronized(this) {
        if(snoreAnalysisDao == null) {
          snoreAnalysisDao = new SnoreAnalysisDaoImpl(this);
        }
        return snoreAnalysisDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks changes to SnoreAnalysis only. The string must match the created table's name for
    // observers to be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SnoreAnalysis");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // This delegate uses schema version 3, unlike the accelerometer databases at 2. The first
    // string after it must equal the hash written into room_master_table; the second is the legacy
    // hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates eight non-null columns with uid as the primary key. Adding or retyping a column
        // here without matching the Column entries in onValidateSchema makes validation fail on
        // new files.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SnoreAnalysis` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `snore_count` INTEGER NOT NULL, `snore_power` REAL NOT NULL, `volume_power` REAL NOT NULL, `type` TEXT NOT NULL, `file_path` TEXT NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3de947901cbe05469d46f49c03060927')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes the table and every snore record in it, then tells each registered callback
        // through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `SnoreAnalysis`");
        if (SnoreAnalysisDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SnoreAnalysisDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SnoreAnalysisDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Invoked only for a newly created file, after createAllTables has built the table.
        if (SnoreAnalysisDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SnoreAnalysisDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SnoreAnalysisDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the handle and starting invalidation tracking first means the user onOpen
        // callbacks already find a usable database.
        SnoreAnalysisDatabase_Impl.this.mDatabase = _db;
        SnoreAnalysisDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SnoreAnalysisDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SnoreAnalysisDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SnoreAnalysisDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers after a migration. No FTS table exists in this
        // schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSnoreAnalysis = new HashMap<String, TableInfo.Column>(8);
        // Each Column gives the name, SQL type, not-null flag and primary-key position. uid takes
        // position 1 as the sole key, and the other seven take 0.
        _columnsSnoreAnalysis.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsSnoreAnalysis.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsSnoreAnalysis.put("snore_count", new TableInfo.Column("snore_count", "INTEGER", true, 0, null, 1));
        _columnsSnoreAnalysis.put("snore_power", new TableInfo.Column("snore_power", "REAL", true, 0, null, 1));
        _columnsSnoreAnalysis.put("volume_power", new TableInfo.Column("volume_power", "REAL", true, 0, null, 1));
        _columnsSnoreAnalysis.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsSnoreAnalysis.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
        _columnsSnoreAnalysis.put("sleep_id", new TableInfo.Column("sleep_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnoreAnalysis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnoreAnalysis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnoreAnalysis = new TableInfo("SnoreAnalysis", _columnsSnoreAnalysis, _foreignKeysSnoreAnalysis, _indicesSnoreAnalysis);
        final TableInfo _existingSnoreAnalysis = TableInfo.read(_db, "SnoreAnalysis");
        // The layout read from the file must equal the expected one in columns, foreign keys and
        // indices. A version-2 file without file_path, say, fails here with both layouts printed.
        if (! _infoSnoreAnalysis.equals(_existingSnoreAnalysis)) {
          return new RoomOpenHelper.ValidationResult(false, "SnoreAnalysis(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.SnoreAnalysis).\n"
                  + " Expected:\n" + _infoSnoreAnalysis + "\n"
                  + " Found:\n" + _existingSnoreAnalysis);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3de947901cbe05469d46f49c03060927", "282e991a29d6d1e2951a0279bc3ed9bb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The configured factory produces the helper, named from config.name, with RoomOpenHelper as
    // its callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so an empty list is returned and the spec map goes unused.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters SnoreAnalysisDaoImpl needs under the AnalysisStore interface, so Room
    // can verify that each was supplied to the builder.
    _typeConvertersMap.put(AnalysisStore.class, SnoreAnalysisDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
