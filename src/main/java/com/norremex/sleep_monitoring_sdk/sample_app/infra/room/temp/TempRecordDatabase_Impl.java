package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.temp;

import R0.q_2;
import R0.w_2;
import R0.y_2;

import V0.g_2;
import V0.h_2;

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
   * Volatile because the field is read outside the lock, so a DAO built by one thread is fully
   * visible to others.
   */
  private volatile RecordRepository _tempRecordDao;

  @Override
  public RecordRepository getTempRecordDao() {
    if (_tempRecordDao != null) {
      return _tempRecordDao;
    } else {
      // Checked again under the lock so concurrent callers create only one TempRecordDao_Impl and
      // all share it.
      synchronized(this) {
        if(_tempRecordDao == null) {
          _tempRecordDao = new TempRecordDao_Impl(this);
        }
        return _tempRecordDao;
      }
    }
  }

  @Override
  protected q_2 g() {
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must name the same table as the CREATE TABLE in a() below.
    return new q_2(this, shadowTablesMap, _viewTables, "TempRecord");
  }

  @Override
  protected h_2 h(R0.h_2 configuration) {
    // The hash inserted into room_master_table has to equal the first string passed after this
    // callback; update both whenever the TempRecord definition changes.
    final y_2 _openCallback = new y_2(configuration, new y_2.b_2(2) {
      @Override
      public void a(g_2 _db) {
        // sleep_id is plain TEXT with no foreign key, so nothing here makes it match an existing
        // SleepId row.
        _db.n("CREATE TABLE IF NOT EXISTS `TempRecord` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` REAL NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id even when this runs again.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fabca8f5a88079046bd140c2e0ac5632')");
      }

      @Override
      public void b(g_2 _db) {
        // Drops only TempRecord; the callbacks are notified after the drop.
        _db.n("DROP TABLE IF EXISTS `TempRecord`");
        final List<w_2.b_2> _callbacks = TempRecordDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        final List<w_2.b_2> _callbacks = TempRecordDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // Assigned before w and the callbacks, so they see the field already set.
        TempRecordDatabase_Impl.this.a = _db;
        TempRecordDatabase_Impl.this.w(_db);
        final List<w_2.b_2> _callbacks = TempRecordDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).c(_db);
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

      // Compares the expected TempRecord table schema with the one found in the database.
      @Override
      public y_2.c_2 g(g_2 _db) {
        final HashMap<String, T0.e_2.a_2> _columnsTempRecord = new HashMap<String, T0.e_2.a_2>(4);
        // uid is the only column with 1 in the fourth argument, matching PRIMARY KEY(`uid`). A
        // mismatch in name, type or nullability makes equals fail and g returns false with both
        // descriptions.
        _columnsTempRecord.put("uid", new T0.e_2.a_2("uid", "TEXT", true, 1, null, 1));
        _columnsTempRecord.put("date", new T0.e_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsTempRecord.put("value", new T0.e_2.a_2("value", "REAL", true, 0, null, 1));
        _columnsTempRecord.put("sleep_id", new T0.e_2.a_2("sleep_id", "TEXT", true, 0, null, 1));
        // Empty because the CREATE TABLE defines no foreign keys or indices.
        final HashSet<T0.e_2.c_2> _foreignKeysTempRecord = new HashSet<T0.e_2.c_2>(0);
        final HashSet<T0.e_2.e_3> _indicesTempRecord = new HashSet<T0.e_2.e_3>(0);
        final T0.e_2 _infoTempRecord = new T0.e_2("TempRecord", _columnsTempRecord, _foreignKeysTempRecord, _indicesTempRecord);
        final T0.e_2 _existingTempRecord = T0.e_2.a(_db, "TempRecord");
        if (! _infoTempRecord.equals(_existingTempRecord)) {
          return new y_2.c_2(false, "TempRecord(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.TempRecord).\n"
                  + " Expected:\n" + _infoTempRecord + "\n"
                  + " Found:\n" + _existingTempRecord);
        }
        return new y_2.c_2(true, null);
      }
    }, "fabca8f5a88079046bd140c2e0ac5632", "41c8fc031dfc1840e27bb13d07a3888d");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).d(configuration.b).c(_openCallback).b();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<S0.b_2> j(Map<Class<? extends S0.a_2>, S0.a_2> autoMigrationSpecs) {
    return new ArrayList<S0.b_2>();
  }

  @Override
  public Set<Class<? extends S0.a_2>> p() {
    return new HashSet<Class<? extends S0.a_2>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordRepository.class, TempRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
