/*
 * Sets up the Room database that holds one table, BodyMovementRecord, keyed by the text column
 * uid. Room calls createOpenHelper to get a SQLite helper. Its RoomOpenHelper delegate creates,
 * drops, opens and validates that table at schema version 2. createInvalidationTracker registers
 * the same table name for change tracking, and bodyMovementRecordDao lazily builds one
 * BodyMovementRecordDaoImpl bound to this database. The hash given to RoomOpenHelper has to equal
 * the one written into room_master_table.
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

import remote.BodyMovementRecordDaoImpl;
import remote.RemoteSyncSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BodyMovementRecordDatabase_Impl extends BodyMovementRecordDatabase {
  /**
   * Holds the single DAO instance. It is volatile so that a thread seeing it non-null after the
   * unlocked check also sees a fully built object.
   */
  private volatile RemoteSyncSource bodyMovementRecordDao;

  @Override
  public RemoteSyncSource bodyMovementRecordDao() {
    // This is the lock-free fast path once the DAO exists. The repeated null check under the lock
    // stops two threads that both saw null from each creating a BodyMovementRecordDaoImpl.
    if (bodyMovementRecordDao != null) {
      return bodyMovementRecordDao;
    } else {
      synchronized(this) {
        if(bodyMovementRecordDao == null) {
          bodyMovementRecordDao = new BodyMovementRecordDaoImpl(this);
        }
        return bodyMovementRecordDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only BodyMovementRecord is tracked. The name must
    // match the table created below, or observers of that table would get no change notices.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BodyMovementRecord");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(2) sets the schema version. The two strings after the delegate are the identity
    // hash, which must equal the value inserted into room_master_table, and the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates five non-null columns with uid as the primary key. This SQL must stay in step
        // with the columns expected in onValidateSchema, or a freshly created database fails its
        // own check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BodyMovementRecord` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` REAL NOT NULL, `is_from_device` INTEGER NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd55e49c0f72fb0278961b63131bd0e2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table discards every stored record, so registered callbacks are told
        // through onDestructiveMigration. A null mCallbacks list simply means no callbacks were
        // added.
        _db.execSQL("DROP TABLE IF EXISTS `BodyMovementRecord`");
        if (BodyMovementRecordDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BodyMovementRecordDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BodyMovementRecordDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (BodyMovementRecordDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BodyMovementRecordDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BodyMovementRecordDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and invalidation tracking started before the user onOpen callbacks
        // run, so queries or observers they start already reach this open database.
        BodyMovementRecordDatabase_Impl.this.mDatabase = _db;
        BodyMovementRecordDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (BodyMovementRecordDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BodyMovementRecordDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BodyMovementRecordDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After a migration, removes Room's FTS content-sync triggers. This schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBodyMovementRecord = new HashMap<String, TableInfo.Column>(5);
        // Each Column gives the name, SQL type, not-null flag and primary-key position. Only uid
        // has position 1, matching PRIMARY KEY(`uid`); the other columns use 0.
        _columnsBodyMovementRecord.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsBodyMovementRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsBodyMovementRecord.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
        _columnsBodyMovementRecord.put("is_from_device", new TableInfo.Column("is_from_device", "INTEGER", true, 0, null, 1));
        _columnsBodyMovementRecord.put("sleep_id", new TableInfo.Column("sleep_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBodyMovementRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBodyMovementRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBodyMovementRecord = new TableInfo("BodyMovementRecord", _columnsBodyMovementRecord, _foreignKeysBodyMovementRecord, _indicesBodyMovementRecord);
        final TableInfo _existingBodyMovementRecord = TableInfo.read(_db, "BodyMovementRecord");
        // TableInfo equality compares columns, foreign keys and indices. A file whose table lacks
        // is_from_device, for example, gives an invalid result, and the message prints both the
        // expected and the found layout.
        if (! _infoBodyMovementRecord.equals(_existingBodyMovementRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "BodyMovementRecord(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.BodyMovementRecord).\n"
                  + " Expected:\n" + _infoBodyMovementRecord + "\n"
                  + " Found:\n" + _existingBodyMovementRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd55e49c0f72fb0278961b63131bd0e2", "29d34485085928a29f408f620de89d1b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the real helper, named by config.name. The
    // RoomOpenHelper above receives its create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the spec map goes unused and the list is empty.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports needing, so Room
    // can check that each one was supplied when the database is built.
    _typeConvertersMap.put(RemoteSyncSource.class, BodyMovementRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
