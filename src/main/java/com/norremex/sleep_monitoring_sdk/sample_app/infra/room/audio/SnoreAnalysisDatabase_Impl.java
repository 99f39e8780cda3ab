package com.norremex.sleep_monitoring_sdk.sample_app.infra.room.audio;

import R0.q_2;
import R0.y_2;

import V0.g_2;
import V0.h_2;

import analysis.AnalysisStore;
import analysis.SnoreAnalysisDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database holding the single SnoreAnalysis table. The schema appears three times, in the CREATE
 * text, the hash literals and the expected column map, and all three must stay in step.
 */
public final class SnoreAnalysisDatabase_Impl extends SnoreAnalysisDatabase {
  /**
   * This field is volatile so threads taking the unlocked path never see a partly built DAO.
   */
  private volatile AnalysisStore snoreAnalysisDao;

  @Override
  public AnalysisStore snoreAnalysisDao() {
    if (snoreAnalysisDao != null) {
      return snoreAnalysisDao;
    } else {
      synchronized(this) {
        // The field is checked again inside the lock so racing callers end up with the same
        // instance.
        if(snoreAnalysisDao == null) {
          snoreAnalysisDao = new SnoreAnalysisDaoImpl(this);
        }
        return snoreAnalysisDao;
      }
    }
  }

  @Override
  protected q_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // "SnoreAnalysis" must match the table name used in CREATE, DROP and the schema check. No
    // views or shadow tables exist.
    return new q_2(this, _shadowTablesMap, _viewTables, "SnoreAnalysis");
  }

  @Override
  protected h_2 h(R0.h_2 config) {
    final y_2 _openCallback = new y_2(config, new y_2.b_2(3) {
      @Override
      public void a(g_2 _db) {
        _db.n("CREATE TABLE IF NOT EXISTS `SnoreAnalysis` (`uid` TEXT NOT NULL, `date` INTEGER NOT NULL, `snore_count` INTEGER NOT NULL, `snore_power` REAL NOT NULL, `volume_power` REAL NOT NULL, `type` TEXT NOT NULL, `file_path` TEXT NOT NULL, `sleep_id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash is the same literal as the first string given with the callback. Editing one
        // without the other breaks the match.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3de947901cbe05469d46f49c03060927')");
      }

      @Override
      public void b(g_2 _db) {
        // Only SnoreAnalysis is removed, and room_master_table stays. The drop happens before the
        // h callbacks run.
        _db.n("DROP TABLE IF EXISTS `SnoreAnalysis`");
        if (SnoreAnalysisDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SnoreAnalysisDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SnoreAnalysisDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (SnoreAnalysisDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SnoreAnalysisDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SnoreAnalysisDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // a is set before w and the h callbacks, so they see _db already stored.
        SnoreAnalysisDatabase_Impl.this.a = _db;
        SnoreAnalysisDatabase_Impl.this.w(_db);
        if (SnoreAnalysisDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = SnoreAnalysisDatabase_Impl.this.h.size(); _i < _size; _i++) {
            SnoreAnalysisDatabase_Impl.this.h.get(_i).c(_db);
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
        final HashMap<String, T0.e_2.a_2> _columnsSnoreAnalysis = new HashMap<String, T0.e_2.a_2>(8);
        // Eight columns, all NOT NULL, with uid the only primary key, and file_path and type as
        // plain TEXT. An extra index, foreign key or changed column in the found table returns
        // false, listing both schemas.
        _columnsSnoreAnalysis.put("uid", new T0.e_2.a_2("uid", "TEXT", true, 1, null, 1));
        _columnsSnoreAnalysis.put("date", new T0.e_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsSnoreAnalysis.put("snore_count", new T0.e_2.a_2("snore_count", "INTEGER", true, 0, null, 1));
        _columnsSnoreAnalysis.put("snore_power", new T0.e_2.a_2("snore_power", "REAL", true, 0, null, 1));
        _columnsSnoreAnalysis.put("volume_power", new T0.e_2.a_2("volume_power", "REAL", true, 0, null, 1));
        _columnsSnoreAnalysis.put("type", new T0.e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsSnoreAnalysis.put("file_path", new T0.e_2.a_2("file_path", "TEXT", true, 0, null, 1));
        _columnsSnoreAnalysis.put("sleep_id", new T0.e_2.a_2("sleep_id", "TEXT", true, 0, null, 1));
        final HashSet<T0.e_2.c_2> _foreignKeysSnoreAnalysis = new HashSet<T0.e_2.c_2>(0);
        final HashSet<T0.e_2.e_3> _indicesSnoreAnalysis = new HashSet<T0.e_2.e_3>(0);
        final T0.e_2 _infoSnoreAnalysis = new T0.e_2("SnoreAnalysis", _columnsSnoreAnalysis, _foreignKeysSnoreAnalysis, _indicesSnoreAnalysis);
        final T0.e_2 _existingSnoreAnalysis = T0.e_2.a(_db, "SnoreAnalysis");
        if (! _infoSnoreAnalysis.equals(_existingSnoreAnalysis)) {
          return new y_2.c_2(false, "SnoreAnalysis(com.norremex.sleep_monitoring_sdk.sample_app.entity.room.SnoreAnalysis).\n"
                  + " Expected:\n" + _infoSnoreAnalysis + "\n"
                  + " Found:\n" + _existingSnoreAnalysis);
        }
        return new y_2.c_2(true, null);
      }
    }, "3de947901cbe05469d46f49c03060927", "282e991a29d6d1e2951a0279bc3ed9bb");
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
    // Converters are keyed by the DAO interface, matching the type returned by snoreAnalysisDao().
    _typeConvertersMap.put(AnalysisStore.class, SnoreAnalysisDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
