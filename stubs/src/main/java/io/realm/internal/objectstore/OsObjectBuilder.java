// Stand-in for the Realm database library (io.realm.internal.objectstore): collects the values of a
// new object by column key, then writes them as one new row of the table.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.internal.OsObject;
import io.realm.internal.OsList;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Gathers values by column key and writes them through an UncheckedRow on a create or update call,
 * in the order they were added. A string list's contents are replaced entirely.
 */
public class OsObjectBuilder {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    private final boolean ignoreSameValues;

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
        this.ignoreSameValues = flags != null && flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addFloat(long columnKey, Float value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        values.put(columnKey, list == null ? null : new java.util.ArrayList<Object>(list));
    }

    private void write(UncheckedRow row) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            Object value = e.getValue();
            long column = e.getKey();
            if (value instanceof java.util.List) {
                OsList list = new OsList(row, column);
                list.removeAll();
                for (Object item : (java.util.List<?>) value) {
                    if (item == null) list.addNull(); else list.addString((String) item);
                }
            } else if (value == null) {
                row.setNull(column);
            } else if (value instanceof String) {
                // Under CHECK_SAME_VALUES_BEFORE_SET this stub skips only unchanged strings;
                // values of every other type are written again.
                if (ignoreSameValues && value.equals(row.getString(column))) continue;
                row.setString(column, (String) value);
            } else if (value instanceof Long) {
                row.setLong(column, (Long) value);
            } else if (value instanceof Float) {
                row.setFloat(column, (Float) value);
            } else if (value instanceof Boolean) {
                row.setBoolean(column, (Boolean) value);
            } else if (value instanceof Date) {
                row.setDate(column, (Date) value);
            }
        }
    }

    /** Writes the collected values into a new row and returns it. */
    public UncheckedRow createNewObject() {
        UncheckedRow row = table.getUncheckedRow(OsObject.createRow(table));
        write(row);
        return row;
    }

    /**
     * Writes the collected values over the row that holds the same primary key, or into a new row
     * when there is none.
     */
    public UncheckedRow updateExistingTopLevelObject() {
        long pk = table.getPrimaryKeyColumnKey();
        Object key = pk == Table.NO_MATCH ? null : values.get(pk);
        long found = pk == Table.NO_MATCH ? Table.NO_MATCH
                : key == null ? table.findFirstNull(pk) : table.findFirstString(pk, key.toString());
        if (found == Table.NO_MATCH) {
            return createNewObject();
        }
        UncheckedRow row = table.getUncheckedRow(found);
        write(row);
        return row;
    }
}
