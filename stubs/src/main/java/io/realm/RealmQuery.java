// Stand-in for the Realm database library (io.realm): a query over one class of a Realm's store.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A query keeps only its Realm and class, with no filters or sorting, so findFirst, count and
 * findAll cover every stored object of that class.
 */
public class RealmQuery<E> {

    final BaseRealm realm;
    private final Class<E> clazz;
    private final String className;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = RealmStore.className(clazz);
    }

    RealmQuery(DynamicRealm realm, String className) {
        this.realm = realm;
        this.clazz = null;
        this.className = className;
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        realm.checkIfValid();
        if (clazz != null) {
            return realm.store.typed(clazz);
        }
        synchronized (realm.store) {
            List<Object> rows = realm.store.rows.get(className);
            return rows == null ? new ArrayList<>() : (List<E>) new ArrayList<>(rows);
        }
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> objects = evaluate();
        return objects.isEmpty() ? null : objects.get(0);
    }

    public long count() {
        return evaluate().size();
    }
}
