/*
 * Sets up the Room database for the single table AccelZRecord, which stores a date, a real value
 * and a sleep_id per text uid. createOpenHelper wraps a RoomOpenHelper delegate that creates the
 * table at schema version 2, drops it on destructive migration, records the opened handle and
 * checks the on-disk layout. createInvalidationTracker watches the same table name.
 * accelZRecordDao hands out one lazily built SleepCoinAccelZRecordDaoImpl tied to this database.
 */
package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import remote.RemoteRecordSource;
import remote.SleepCoinAccelZRecordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SleepCoinAccelZRecordDatabase_Impl extends SleepCoinAccelZRecordDatabase {
  /**
   * The lazily created DAO. Being volatile lets the unlocked read in accelZRecordDao safely see an
   * instance published under the lock.
   */
  private volatile RemoteRecordSource accelZRecordDao;

  @Override
  public RemoteRecordSource accelZRecordDao() {
    // Returns at once when the DAO already exists. Otherwise the check is repeated inside
    // synchronized(this), so racing first calls share one SleepCoinAccelZRecordDaoImpl.
    if (accelZRecordDao != null) {
      return accelZRecordDao;
    } else {
      synchronized(this) {
        if(accelZRecordDao == null) {
          accelZRecordDao = new SleepCoinAccelZRecordDaoImpl(this);
        }
        return accelZRecordDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // AccelZRecord is the only tracked table, with no shadow tables or views. Renaming the table
    // without changing this string would leave its observers without notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccelZRecord");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 is the schema version this delegate creates and validates. The final two strings are
    // the identity hash and the legacy hash handed to RoomOpenHelper.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates four non-null columns keyed by uid. They must match the Column entries in
        // onValidateSchema exactly, including type and nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccelZRecord` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` REAL NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is the same hash passed first to the RoomOpenHelper constructor below. Keep both
        // equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02aa55041d8f007d7926f85b0e90c687')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // All accelerometer rows are lost here, which is why each registered callback then gets
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `AccelZRecord`");
        if (SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the database file is first created, after createAllTables. It forwards
        // the event to every registered callback.
        if (SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The order matters. mDatabase and the invalidation tracker must be ready before the user
        // onOpen callbacks, because those may already query or observe AccelZRecord.
        SleepCoinAccelZRecordDatabase_Impl.this.mDatabase = _db;
        SleepCoinAccelZRecordDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers once a migration finishes. No FTS table is defined in
        // this schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAccelZRecord = new HashMap<String, TableInfo.Column>(4);
        // The fourth Column argument is the primary-key position. uid is 1 and the rest are 0, in
        // line with PRIMARY KEY(`uid`) in the create statement.
        _columnsAccelZRecord.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsAccelZRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsAccelZRecord.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        _columnsAccelZRecord.put("sleep_id", new TableInfo.Column("sleep_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccelZRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccelZRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccelZRecord = new TableInfo("AccelZRecord", _columnsAccelZRecord, _foreignKeysAccelZRecord, _indicesAccelZRecord);
        final TableInfo _existingAccelZRecord = TableInfo.read(_db, "AccelZRecord");
        // If the layout read from the file differs in any column, foreign key or index, the result
        // is invalid. For example, a REAL value column stored as TEXT would fail, and the message
        // lists the expected and the found TableInfo.
        if (! _infoAccelZRecord.equals(_existingAccelZRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "AccelZRecord(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.AccelZRecord).\n"
                  + " Expected:\n" + _infoAccelZRecord + "\n"
                  + " Found:\n" + _existingAccelZRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "02aa55041d8f007d7926f85b0e90c687", "cab10060e97ffc8ddf038bfca2430386");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, with config.name as the file name and
    // RoomOpenHelper as its callback for create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The schema declares no auto-migrations, so the list is empty whatever specs are passed in.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters SleepCoinAccelZRecordDaoImpl says it needs under the
    // RemoteRecordSource interface, so Room can confirm that each was provided when building.
    _typeConvertersMap.put(RemoteRecordSource.class, SleepCoinAccelZRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
