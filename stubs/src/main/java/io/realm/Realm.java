// Stand-in for the Realm database library (io.realm): the typed Realm. Objects are kept in the
// configuration's in-memory store (RealmStore); a managed object is the stored instance, so what
// is set on it inside a transaction is what later queries return. Opening a store whose schema
// version is older than the configuration's runs the configuration's migration through a
// DynamicRealm first.
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmMigrationNeededException;

import java.util.IdentityHashMap;
import java.util.List;

public class Realm extends BaseRealm {

    private static volatile RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
    }

    /**
     * Unlike Realm, whose init also sets a default configuration, this stub only records the
     * application context, so getDefaultInstance still throws until setDefaultConfiguration is
     * called.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.forConfiguration(configuration);
        store.writeLock.lock();
        try {
            long stored = store.schemaVersion;
            long wanted = configuration.getSchemaVersion();
            if (stored < 0) {
                store.schemaVersion = wanted;
            } else if (stored > wanted) {
                throw new IllegalArgumentException(String.format(java.util.Locale.US,
                        "Provided schema version %d is less than last set version %d.", wanted, stored));
            } else if (stored < wanted) {
                migrate(configuration, store, stored, wanted);
            }
        } finally {
            store.writeLock.unlock();
        }
        // Each call returns a new Realm over the shared store, whereas Realm hands back its
        // cached, reference-counted instance for the same configuration on the same thread.
        return new Realm(configuration, store);
    }

    private static void migrate(RealmConfiguration configuration, RealmStore store, long oldVersion, long newVersion) {
        RealmMigration migration = configuration.getMigration();
        if (migration == null) {
            throw new RealmMigrationNeededException(configuration.getPath(),
                    "Migration is required: the schema version changed from " + oldVersion + " to " + newVersion
                            + " and no RealmMigration is set.");
        }
        DynamicRealm dynamicRealm = new DynamicRealm(configuration, store);
        try {
            store.toDynamic();
            dynamicRealm.beginTransaction();
            migration.migrate(dynamicRealm, oldVersion, newVersion);
            store.schemaVersion = newVersion;
            dynamicRealm.commitTransaction();
        } finally {
            dynamicRealm.close();
        }
    }

    @Override
    public RealmSchema getSchema() {
        checkIfValid();
        return new RealmSchema(this);
    }

    /** The table behind the generated proxy of the class. */
    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        checkIfValid();
        return store.table(clazz);
    }

    /** A new row of the class's table, as its generated proxy. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfInTransaction();
        io.realm.internal.Table table = store.table(clazz);
        return get(clazz, io.realm.internal.OsObject.createRow(table), acceptDefaultValue, excludeFields);
    }

    /** A new row of the class's table holding the primary key value, as its generated proxy. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfInTransaction();
        io.realm.internal.Table table = store.table(clazz);
        long key = io.realm.internal.OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumnKey(), primaryKeyValue);
        return get(clazz, key, acceptDefaultValue, excludeFields);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkAllowedWrite();
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Unlike Realm, which throws when the class has a primary key and returns a generated proxy,
     * this stub makes no primary key check and stores a plain new instance.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        checkIfInTransaction();
        store.ensureClass(clazz);
        E object = RealmStore.newInstance(clazz);
        store.add(object);
        return object;
    }

    /** Stores a copy of the object and of the objects it links to, and returns the stored copy. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkIfValid();
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // The flags are ignored here, while Realm applies them when it copies.
        return store.deepCopy(object, true, new IdentityHashMap<>());
    }
}
