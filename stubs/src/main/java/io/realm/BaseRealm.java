// Stand-in for the Realm database library (io.realm): what Realm and DynamicRealm share, an open
// instance over one configuration's in-memory store (RealmStore), with its write transactions.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    static volatile Context applicationContext;

    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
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
        return false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Throws when this instance was closed. */
    void checkIfValid() {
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
