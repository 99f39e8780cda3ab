/*
 * Builds the open helper for a one-table SQLite store of AccelZRecord rows, each keyed by a text
 * uid with a date, a real value and a sleep id. h wraps anonymous hooks and two hash strings in
 * y_2 and hands them through the h_2.b_2 builder to config.c for the handle. The hooks create the
 * table and record its identity hash, drop it, relay events to every entry of the inherited list
 * h, store the opened handle in field a, and check the live schema against four expected columns.
 * The remaining overrides give a table descriptor, the DAO converters and no migrations.
 */
package com.norremex.sleep_monitoring_sdk.infra.db.accelerator.sleepcoin;

import R0.q_2;
import R0.y_2;

import T0.e_2;

import V0.g_2;
import V0.h_2;

import sleepcoin.SleepCoinAccelZRecordDAO;
import sleepcoin.SleepCoinAccelZRecordDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SleepCoinAccelZRecordDatabase_Impl extends SleepCoinAccelZRecordDatabase {
  @Override
  protected h_2 h(final R0.h_2 config) {
    // The first hash equals the identity_hash stored by a below; the 2 and the second hash are
    // passed to y_2 as given.
    final y_2 _openCallback = new y_2(config, new y_2.b_2(2) {
      @Override
      public void a(final g_2 db) {
        // Unlike the body-movement table there is no is_from_device column; g expects the same
        // four columns.
        db.n("CREATE TABLE IF NOT EXISTS `AccelZRecord` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `value` REAL NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02aa55041d8f007d7926f85b0e90c687')");
      }

      @Override
      public void b(final g_2 db) {
        // Dropping with IF EXISTS works even when the table was never created.
        db.n("DROP TABLE IF EXISTS `AccelZRecord`");
        // Each loop guards against a null h and visits callbacks in list order.
        if (SleepCoinAccelZRecordDatabase_Impl.this.h != null) {
          int _size = SleepCoinAccelZRecordDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(final g_2 db) {
        if (SleepCoinAccelZRecordDatabase_Impl.this.h != null) {
          int _size = SleepCoinAccelZRecordDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final g_2 db) {
        // Field a is set first, so w and the callbacks run with it already assigned.
        SleepCoinAccelZRecordDatabase_Impl.this.a = db;
        SleepCoinAccelZRecordDatabase_Impl.this.w(db);
        if (SleepCoinAccelZRecordDatabase_Impl.this.h != null) {
          int _size = SleepCoinAccelZRecordDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            SleepCoinAccelZRecordDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(final g_2 db) {
      }

      @Override
      public void f(final g_2 db) {
        T0.b_2.b(db);
      }

      @Override
      public y_2.c_2 g(final g_2 db) {
        final HashMap<String, e_2.a_2> _columnsAccelZRecord = new HashMap<String, e_2.a_2>(4);
        // uid alone gets 1 as the fourth argument, in line with its PRIMARY KEY.
        _columnsAccelZRecord.put("uid", new e_2.a_2("uid", "TEXT", true, 1, null, 1));
        _columnsAccelZRecord.put("date", new e_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsAccelZRecord.put("value", new e_2.a_2("value", "REAL", true, 0, null, 1));
        _columnsAccelZRecord.put("sleep_id", new e_2.a_2("sleep_id", "TEXT", true, 0, null, 1));
        final HashSet<e_2.c_2> _foreignKeysAccelZRecord = new HashSet<e_2.c_2>(0);
        final HashSet<e_2.e_3> _indicesAccelZRecord = new HashSet<e_2.e_3>(0);
        final e_2 _infoAccelZRecord = new e_2("AccelZRecord", _columnsAccelZRecord, _foreignKeysAccelZRecord, _indicesAccelZRecord);
        final e_2 _existingAccelZRecord = e_2.a(db, "AccelZRecord");
        // A mismatch returns false with the expected and found descriptions in the message; a
        // match returns true with no message.
        if (! _infoAccelZRecord.equals(_existingAccelZRecord)) {
          return new y_2.c_2(false, "AccelZRecord(com.norremex.sleep_monitoring_sdk.infra.db.accelerator.sleepcoin.AccelZRecord).\n"
                  + " Expected:\n" + _infoAccelZRecord + "\n"
                  + " Found:\n" + _existingAccelZRecord);
        }
        return new y_2.c_2(true, null);
      }
    }, "02aa55041d8f007d7926f85b0e90c687", "cab10060e97ffc8ddf038bfca2430386");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _db = config.c.a(_sqliteConfig);
    return _db;
  }

  @Override
  protected q_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // AccelZRecord is the only table named.
    return new q_2(this, _shadowTablesMap, _viewTables, "AccelZRecord");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters are keyed by the DAO interface and supplied by its implementation.
    _typeConvertersMap.put(SleepCoinAccelZRecordDAO.class, SleepCoinAccelZRecordDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends S0.a_2>> p() {
    final HashSet<Class<? extends S0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends S0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<S0.b_2> j(
      final Map<Class<? extends S0.a_2>, S0.a_2> autoMigrationSpecs) {
    return new ArrayList<S0.b_2>();
  }
}
