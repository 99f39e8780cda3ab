// Stand-in for the Realm database library (io.realm): the live result of a query. Every read runs
// the query again against the store, so the results follow later writes as in the real library.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> current() {
        return query.evaluate();
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    /** Deletes every object in the results from the Realm. */
    public boolean deleteAllFromRealm() {
        query.realm.checkIfValid();
        query.realm.checkIfInTransaction();
        List<E> objects = current();
        for (E object : objects) {
            query.realm.store.remove(object);
        }
        return !objects.isEmpty();
    }
}
