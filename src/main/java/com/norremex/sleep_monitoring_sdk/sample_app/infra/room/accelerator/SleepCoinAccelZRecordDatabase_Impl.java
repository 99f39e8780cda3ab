package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.accelerator;

import R0.q_2;
import R0.y_2;

import V0.g_2;
import V0.h_2;

import remote.RemoteRecordSource;
import remote.SleepCoinAccelZRecordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database holding the single AccelZRecord table. The CREATE text, both hash literals and the
 * expected columns must change as one.
 */
public final class SleepCoinAccelZRecordDatabase_Impl extends SleepCoinAccelZRecordDatabase {
  /**
   * This field is volatile so the unlocked read sees a fully constructed DAO.
   */
  private volatile RemoteRecordSource accelZRecordDao;

  @Override
  public RemoteRecordSource accelZRecordDao() {
    if (accelZRecordDao != null) {
      return accelZRecordDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock, so concurrent first calls create only one
        // DAO.
        if(accelZRecordDao == null) {
          accelZRecordDao = new SleepCoinAccelZRecordDaoImpl(this);
        }
        return accelZRecordDao;
      }
    }
  }

  @Override
  protected q_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This name must match the table created and dropped below. No views or shadow tables are
    // declared.
    return new q_2(this, _shadowTablesMap, _viewTables, "AccelZRecord");
  }

  @Override
  protected h_2 h(R0.h_2 config) {
    final y_2 _openCallback = new y_2(config, new y_2.b_2(2) {
      @Override
      public void a(g_2 _db) {
        _db.n("CREATE TABLE IF NOT EXISTS `AccelZRecord` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` REAL NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is the same hash passed first to the y_2 constructor below. Keep both
        // equal.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02aa55041d8f007d7926f85b0e90c687')");
      }

      @Override
      public void b(g_2 _db) {
        // Only AccelZRecord is dropped, and it is dropped before the h callbacks run.
        _db.n("DROP TABLE IF EXISTS `AccelZRecord`");
        if (SleepCoinAccelZRecordDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SleepCoinAccelZRecordDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (SleepCoinAccelZRecordDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SleepCoinAccelZRecordDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // a is stored before w and the h callbacks, so they run with _db already assigned.
        SleepCoinAccelZRecordDatabase_Impl.this.a = _db;
        SleepCoinAccelZRecordDatabase_Impl.this.w(_db);
        if (SleepCoinAccelZRecordDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SleepCoinAccelZRecordDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.h.get(_i).c(_db);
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
        final HashMap<String, T0.e_2.a_2> _columnsAccelZRecord = new HashMap<String, T0.e_2.a_2>(4);
        // There are four NOT NULL columns and uid is the sole primary key, with no foreign keys or
        // indices. If the found table differs in any of these, the method returns false and the
        // message shows the expected and found schema.
        _columnsAccelZRecord.put("uid", new T0.e_2.a_2("uid", "TEXT", true, 1, null, 1));
        _columnsAccelZRecord.put("date", new T0.e_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsAccelZRecord.put("value", new T0.e_2.a_2("value", "REAL", true, 0, null, 1));
        _columnsAccelZRecord.put("sleep_id", new T0.e_2.a_2("sleep_id", "TEXT", true, 0, null, 1));
        final HashSet<T0.e_2.c_2> _foreignKeysAccelZRecord = new HashSet<T0.e_2.c_2>(0);
        final HashSet<T0.e_2.e_3> _indicesAccelZRecord = new HashSet<T0.e_2.e_3>(0);
        final T0.e_2 _infoAccelZRecord = new T0.e_2("AccelZRecord", _columnsAccelZRecord, _foreignKeysAccelZRecord, _indicesAccelZRecord);
        final T0.e_2 _existingAccelZRecord = T0.e_2.a(_db, "AccelZRecord");
        if (! _infoAccelZRecord.equals(_existingAccelZRecord)) {
          return new y_2.c_2(false, "AccelZRecord(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.AccelZRecord).\n"
                  + " Expected:\n" + _infoAccelZRecord + "\n"
                  + " Found:\n" + _existingAccelZRecord);
        }
        return new y_2.c_2(true, null);
      }
    }, "02aa55041d8f007d7926f85b0e90c687", "cab10060e97ffc8ddf038bfca2430386");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .d(config.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<S0.b_2> j(Map<Class<? extends S0.a_2>, S0.a_2> autoMigrationSpecsMap) {
    // There are no migrations, and a fresh empty list is returned each call.
    return new ArrayList<S0.b_2>();
  }

  @Override
  public Set<Class<? extends S0.a_2>> p() {
    return new HashSet<Class<? extends S0.a_2>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RemoteRecordSource.class, SleepCoinAccelZRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
