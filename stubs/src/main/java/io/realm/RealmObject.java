// Stand-in for the Realm database library (io.realm): base class of stored model classes. An object
// is managed while a Realm store holds it (see RealmStore).
package io.realm;

public abstract class RealmObject implements RealmModel {

    protected RealmObject() {
        // A generated proxy takes its Realm and row when it is created, as the library's bytecode
        // transformer arranges in every model constructor.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static boolean isManaged(RealmModel object) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null;
        }
        return RealmStore.owning(object) != null;
    }

    public static boolean isValid(RealmModel object) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            ProxyState<?> state = ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState();
            return state.getRow$realm() != null && state.getRow$realm().isValid()
                    && !state.getRealm$realm().isClosed();
        }
        // An unmanaged object is always valid; a stored one until it is deleted.
        return object != null && !RealmStore.wasDeleted(object);
    }

    public static boolean isFrozen(RealmModel object) {
        return false;
    }
}
