// Stand-in for the Realm database library (io.realm): what Realm and DynamicRealm share, an open
// instance over one configuration's in-memory store (RealmStore), with its write transactions.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    static volatile Context applicationContext;

    /** What a generated proxy reads while it is being created for a row (see RealmObjectContext). */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final RealmConfiguration configuration;
    final RealmStore store;
    final long threadId;
    public final OsSharedRealm sharedRealm;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.threadId = Thread.currentThread().getId();
        this.sharedRealm = new OsSharedRealm(() -> store.commits);
    }

    public abstract RealmSchema getSchema();

    /** The Realm, row and column lookup a proxy takes when it is created. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    /** A proxy over the row of the class's table with the given key. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        Table table = store.table(clazz);
        RealmObjectContext context = objectContext.get();
        context.set(this, table.getUncheckedRow(rowKey), store.columnInfo(clazz), acceptDefaultValue, excludeFields);
        try {
            return (E) store.newProxy(clazz);
        } finally {
            context.clear();
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isFrozen() {
        // Always false: this stub has no frozen Realms, unlike Realm, which has freeze().
        return false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Throws when this instance was closed. */
    void checkIfValid() {
        // Only closing is checked; Realm also throws here when called from a thread other than the
        // one that opened the instance.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void checkAllowedWrite() {
        if (!configuration.isAllowWritesOnUiThread() && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new io.realm.exceptions.RealmException("Running transactions on the UI thread has been disabled. "
                    + "It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot commit a write transaction that was not started.");
        }
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot cancel a write transaction that was not started.");
        }
        inTransaction = false;
        store.cancel();
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        checkIfInTransaction();
        store.clear();
    }

    @Override
    public void close() {
        if (closed) return;
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }
}
