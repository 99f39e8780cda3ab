// Stand-in for the Realm database library (io.realm): the classes of a DynamicRealm's store, each
// reached as a RealmObjectSchema by its name.
package io.realm;

import java.util.LinkedHashMap;

public class RealmSchema {

    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    private DynamicRealm mutable() {
        if (!(realm instanceof DynamicRealm)) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() instead.");
        }
        return (DynamicRealm) realm;
    }

    /** The column lookup the generated proxy of the class uses. */
    public io.realm.internal.ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        realm.checkIfValid();
        return realm.store.columnInfo(clazz);
    }

    /** The schema of the class, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        realm.checkIfValid();
        synchronized (realm.store) {
            return realm.store.schema.containsKey(className) ? new RealmObjectSchema(mutable(), className) : null;
        }
    }

    public boolean contains(String className) {
        synchronized (realm.store) {
            return realm.store.schema.containsKey(className);
        }
    }

    /** Adds an empty class; only inside the migration's transaction. */
    public RealmObjectSchema create(String className) {
        DynamicRealm realm = mutable();
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        synchronized (realm.store) {
            if (realm.store.schema.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            realm.store.schema.put(className, new LinkedHashMap<>());
            realm.store.rows.put(className, new java.util.ArrayList<>());
        }
        return new RealmObjectSchema(realm, className);
    }

    /** Removes the class with all its objects. */
    public void remove(String className) {
        mutable();
        realm.checkIfValid();
        realm.checkIfInTransaction();
        synchronized (realm.store) {
            if (realm.store.schema.remove(className) == null) {
                throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
            }
            java.util.List<Object> rows = realm.store.rows.remove(className);
            if (rows != null) realm.store.managed.removeAll(rows);
        }
    }
}
