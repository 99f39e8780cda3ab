// Stand-in for the Realm database library (io.realm): base class of stored model classes. An object
// is managed while a Realm store holds it (see RealmStore).
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static boolean isManaged(RealmModel object) {
        return RealmStore.owning(object) != null;
    }

    public static boolean isValid(RealmModel object) {
        // An unmanaged object is always valid; a managed one while it is stored.
        return object != null;
    }

    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    public static void deleteFromRealm(RealmModel object) {
        RealmStore store = RealmStore.owning(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.remove(object);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
