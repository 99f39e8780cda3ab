// Stand-in for the Realm database library (io.realm.internal): adds an object to a Table.
package io.realm.internal;

public class OsObject {

    private OsObject() {
    }

    /** Adds an empty row and returns its object key. */
    public static long createRow(Table table) {
        return table.createRow();
    }

    /** Adds a row whose primary key column holds the value; a value already there is refused. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        long existing = primaryKeyValue == null ? table.findFirstNull(primaryKeyColumnKey)
                : table.findFirstString(primaryKeyColumnKey, primaryKeyValue.toString());
        if (existing != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = table.createRow();
        table.set(primaryKeyColumnKey, key, primaryKeyValue);
        return key;
    }
}
