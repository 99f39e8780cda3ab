package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.sleep_id;

import R0.q_2;
import R0.w_2;
import R0.y_2;

import V0.g_2;
import V0.h_2;

import sleepid.SleepIdDao;
import app.callback.SleepIdDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both fields below are read outside the lock, so the DAO field is volatile to make a DAO built by
 * one thread fully visible to others.
 */
public final class SleepIdDatabase_Impl extends SleepIdDatabase {
  private volatile SleepIdDao _sleepIdDao;

  @Override
  public SleepIdDao getSleepIdDao() {
    if (_sleepIdDao != null) {
      return _sleepIdDao;
    } else {
      // Checked again under the lock so racing callers create only one SleepIdDao_Impl and all get
      // the same instance.
      synchronized(this) {
        if(_sleepIdDao == null) {
          _sleepIdDao = new SleepIdDao_Impl(this);
        }
        return _sleepIdDao;
      }
    }
  }

  @Override
  protected q_2 g() {
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name must match the one created in a() below.
    return new q_2(this, shadowTablesMap, _viewTables, "SleepId");
  }

  @Override
  protected h_2 h(R0.h_2 configuration) {
    // The hash written into room_master_table must equal the first string passed after this
    // callback. Change both together whenever the table definition changes.
    final y_2 _openCallback = new y_2(configuration, new y_2.b_2(1) {
      @Override
      public void a(g_2 _db) {
        _db.n("CREATE TABLE IF NOT EXISTS `SleepId` (`sleepId` TEXT NOT NULL, `from_date` INTEGER NOT NULL, `to_date` INTEGER NOT NULL, PRIMARY KEY(`sleepId`))");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running this again overwrites
        // the row instead of adding a second one.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92d384d86840f8bd6ac4cf21040bb480')");
      }

      @Override
      public void b(g_2 _db) {
        // Only SleepId is dropped; room_master_table and its row stay.
        _db.n("DROP TABLE IF EXISTS `SleepId`");
        final List<w_2.b_2> _callbacks = SleepIdDatabase_Impl.this.h;
        if (_callbacks != null) {
          // The size is read once, so a callback added during the loop is not visited.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        final List<w_2.b_2> _callbacks = SleepIdDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // Field a is set before w and the callbacks run, so they already see it.
        SleepIdDatabase_Impl.this.a = _db;
        SleepIdDatabase_Impl.this.w(_db);
        final List<w_2.b_2> _callbacks = SleepIdDatabase_Impl.this.h;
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

      // Compares the expected SleepId table schema with the one found in the database.
      @Override
      public y_2.c_2 g(g_2 _db) {
        final HashMap<String, T0.e_2.a_2> _columnsSleepId = new HashMap<String, T0.e_2.a_2>(3);
        // sleepId alone carries 1 in the fourth argument, matching PRIMARY KEY(`sleepId`). Every
        // entry must mirror the CREATE TABLE in a(), or equals fails.
        _columnsSleepId.put("sleepId", new T0.e_2.a_2("sleepId", "TEXT", true, 1, null, 1));
        _columnsSleepId.put("from_date", new T0.e_2.a_2("from_date", "INTEGER", true, 0, null, 1));
        _columnsSleepId.put("to_date", new T0.e_2.a_2("to_date", "INTEGER", true, 0, null, 1));
        // The CREATE TABLE declares no foreign keys or indices, so the table found must have none
        // either.
        final HashSet<T0.e_2.c_2> _foreignKeysSleepId = new HashSet<T0.e_2.c_2>(0);
        final HashSet<T0.e_2.e_3> _indicesSleepId = new HashSet<T0.e_2.e_3>(0);
        final T0.e_2 _infoSleepId = new T0.e_2("SleepId", _columnsSleepId, _foreignKeysSleepId, _indicesSleepId);
        final T0.e_2 _existingSleepId = T0.e_2.a(_db, "SleepId");
        if (! _infoSleepId.equals(_existingSleepId)) {
          return new y_2.c_2(false, "SleepId(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.SleepId).\n"
                  + " Expected:\n" + _infoSleepId + "\n"
                  + " Found:\n" + _existingSleepId);
        }
        return new y_2.c_2(true, null);
      }
    }, "92d384d86840f8bd6ac4cf21040bb480", "ac61f4176cf7fe353cea461340abeb9c");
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
    // Maps the DAO interface to the converters its implementation needs.
    _typeConvertersMap.put(SleepIdDao.class, SleepIdDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
