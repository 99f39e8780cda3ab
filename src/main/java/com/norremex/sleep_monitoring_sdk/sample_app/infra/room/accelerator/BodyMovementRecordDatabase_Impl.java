package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator;

import R0.q_2;
import R0.y_2;

import V0.g_2;
import V0.h_2;

import remote.BodyMovementRecordDaoImpl;
import remote.RemoteSyncSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database holding the single BodyMovementRecord table. The CREATE statement, the hash strings and
 * the expected columns below describe one schema, so change them together.
 */
public final class BodyMovementRecordDatabase_Impl extends BodyMovementRecordDatabase {
  /**
   * This field is volatile so that a DAO written by one thread is seen fully built by other
   * threads on the unlocked fast path.
   */
  private volatile RemoteSyncSource bodyMovementRecordDao;

  @Override
  public RemoteSyncSource bodyMovementRecordDao() {
    if (bodyMovementRecordDao != null) {
      return bodyMovementRecordDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock so that two racing callers still share one
        // instance.
        if(bodyMovementRecordDao == null) {
          bodyMovementRecordDao = new BodyMovementRecordDaoImpl(this);
        }
        return bodyMovementRecordDao;
      }
    }
  }

  @Override
  protected q_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This name must match the table in the CREATE and DROP statements. There are no shadow tables
    // or views.
    return new q_2(this, _shadowTablesMap, _viewTables, "BodyMovementRecord");
  }

  @Override
  protected h_2 h(R0.h_2 config) {
    final y_2 _openCallback = new y_2(config, new y_2.b_2(2) {
      @Override
      public void a(g_2 _db) {
        _db.n("CREATE TABLE IF NOT EXISTS `BodyMovementRecord` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` REAL NOT NULL, `is_from_device` INTEGER NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal equals the first string passed with the callback below. Keep the two
        // identical, or the stored value will not match.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd55e49c0f72fb0278961b63131bd0e2')");
      }

      @Override
      public void b(g_2 _db) {
        // Only this table is dropped, and room_master_table is kept. The drop runs before the h
        // callbacks, so they see the table already gone.
        _db.n("DROP TABLE IF EXISTS `BodyMovementRecord`");
        if (BodyMovementRecordDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = BodyMovementRecordDatabase_Impl.this.h.size(); _i < _size; _i++) {
            BodyMovementRecordDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (BodyMovementRecordDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = BodyMovementRecordDatabase_Impl.this.h.size(); _i < _size; _i++) {
            BodyMovementRecordDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // a is assigned before w and the h callbacks run, so they find _db already stored.
        BodyMovementRecordDatabase_Impl.this.a = _db;
        BodyMovementRecordDatabase_Impl.this.w(_db);
        if (BodyMovementRecordDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = BodyMovementRecordDatabase_Impl.this.h.size(); _i < _size; _i++) {
            BodyMovementRecordDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        T0.b_2.b(_db);
      }

      @Override
      public y_2.c_2 g(g_2 _db) {
        final HashMap<String, T0.e_2.a_2> _columnsBodyMovementRecord = new HashMap<String, T0.e_2.a_2>(5);
        // Every column is NOT NULL and uid alone is the primary key (position 1). Size 5 matches
        // the five columns. Any mismatch with the table read back from _db, including an extra
        // index or foreign key, returns false with both shapes in the message.
        _columnsBodyMovementRecord.put("uid", new T0.e_2.a_2("uid", "TEXT", true, 1, null, 1));
        _columnsBodyMovementRecord.put("date", new T0.e_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsBodyMovementRecord.put("value", new T0.e_2.a_2("value", "REAL", true, 0, null, 1));
        _columnsBodyMovementRecord.put("is_from_device", new T0.e_2.a_2("is_from_device", "INTEGER", true, 0, null, 1));
        _columnsBodyMovementRecord.put("sleep_id", new T0.e_2.a_2("sleep_id", "TEXT", true, 0, null, 1));
        final HashSet<T0.e_2.c_2> _foreignKeysBodyMovementRecord = new HashSet<T0.e_2.c_2>(0);
        final HashSet<T0.e_2.e_3> _indicesBodyMovementRecord = new HashSet<T0.e_2.e_3>(0);
        final T0.e_2 _infoBodyMovementRecord = new T0.e_2("BodyMovementRecord", _columnsBodyMovementRecord, _foreignKeysBodyMovementRecord, _indicesBodyMovementRecord);
        final T0.e_2 _existingBodyMovementRecord = T0.e_2.a(_db, "BodyMovementRecord");
        if (! _infoBodyMovementRecord.equals(_existingBodyMovementRecord)) {
          return new y_2.c_2(false, "BodyMovementRecord(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.BodyMovementRecord).\n"
                  + " Expected:\n" + _infoBodyMovementRecord + "\n"
                  + " Found:\n" + _existingBodyMovementRecord);
        }
        return new y_2.c_2(true, null);
      }
    }, "bd55e49c0f72fb0278961b63131bd0e2", "29d34485085928a29f408f620de89d1b");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .d(config.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<S0.b_2> j(Map<Class<? extends S0.a_2>, S0.a_2> autoMigrationSpecsMap) {
    // No migrations are supplied, and each call returns a new empty list.
    return new ArrayList<S0.b_2>();
  }

  @Override
  public Set<Class<? extends S0.a_2>> p() {
    return new HashSet<Class<? extends S0.a_2>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RemoteSyncSource.class, BodyMovementRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
