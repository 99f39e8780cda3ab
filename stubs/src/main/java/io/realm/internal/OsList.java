// Stand-in for the Realm database library (io.realm.internal): the list held in one list column of
// a row: object keys for a list of objects, plain values for a list of values.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {

    private final List<Object> values;

    @SuppressWarnings("unchecked")
    public OsList(UncheckedRow row, long columnKey) {
        Table table = row.getTable();
        synchronized (table) {
            Object current = table.get(columnKey, row.getObjectKey());
            if (current == null) {
                current = new ArrayList<>();
                table.set(columnKey, row.getObjectKey(), current);
            }
            this.values = (List<Object>) current;
        }
    }

    public long size() {
        return values.size();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public Object getValue(long index) {
        return values.get((int) index);
    }

    public long getObjectKey(long index) {
        return (Long) values.get((int) index);
    }

    public void addRow(long objectKey) {
        values.add(objectKey);
    }

    public void setRow(long index, long objectKey) {
        values.set((int) index, objectKey);
    }

    public void addString(String value) {
        values.add(value);
    }

    public void addNull() {
        values.add(null);
    }

    public void remove(long index) {
        values.remove((int) index);
    }

    public void removeAll() {
        values.clear();
    }
}
