// Stand-in for the Realm database library (io.realm): the list type of model fields, holding other
// model objects or plain values. The stand-in keeps the elements in the list itself.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> items = new ArrayList<>();
    // Set when the list is the managed list of a generated proxy's row.
    private final Class<E> clazz;
    private final io.realm.internal.OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    /** The managed list held in a row's list column. */
    RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    private boolean ofObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    private E read(long index) {
        if (ofObjects()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, osList.getObjectKey(index), false, java.util.Collections.<String>emptyList());
        }
        return (E) osList.getValue(index);
    }

    private static long keyOf(Object object) {
        if (!(object instanceof io.realm.internal.RealmObjectProxy)) {
            // Realm copies an unmanaged object into the Realm when it is added to a managed list;
            // this stub throws instead.
            throw new IllegalArgumentException("Only managed objects can be added to a managed RealmList.");
        }
        return ((io.realm.internal.RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    public boolean isManaged() {
        return osList != null;
    }

    public boolean isValid() {
        return osList == null || !realm.isClosed();
    }

    @Override
    public E get(int location) {
        if (osList != null) {
            if (location < 0 || location >= osList.size()) throw new IndexOutOfBoundsException("Index: " + location);
            return read(location);
        }
        return items.get(location);
    }

    @Override
    public int size() {
        return osList != null ? (int) osList.size() : items.size();
    }

    @Override
    public E set(int location, E object) {
        if (osList != null) {
            E old = get(location);
            if (ofObjects()) {
                osList.setRow(location, keyOf(object));
            } else {
                List<Object> copy = new ArrayList<>();
                for (int i = 0; i < osList.size(); i++) copy.add(i == location ? object : osList.getValue(i));
                osList.removeAll();
                for (Object value : copy) {
                    if (value == null) osList.addNull(); else osList.addString(value.toString());
                }
            }
            return old;
        }
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        // No write-transaction check is made on a managed list here, while Realm throws when one
        // is changed outside a write transaction.
        if (osList != null) {
            // Realm inserts into a managed list at any index; this stub only appends and throws
            // otherwise.
            if (location != osList.size()) {
                throw new UnsupportedOperationException("A managed RealmList only appends.");
            }
            if (ofObjects()) {
                osList.addRow(keyOf(object));
            } else if (object == null) {
                osList.addNull();
            } else {
                osList.addString(object.toString());
            }
            return;
        }
        items.add(location, object);
    }

    @Override
    public E remove(int location) {
        if (osList != null) {
            E old = get(location);
            osList.remove(location);
            return old;
        }
        return items.remove(location);
    }

    @Override
    public void clear() {
        if (osList != null) {
            osList.removeAll();
            return;
        }
        items.clear();
    }
}
