// Stand-in for the Realm database library (io.realm.internal): base of the generated column
// lookups, field name to column key.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnKey, RealmFieldType columnType, String linkedClassName) {
            this.columnKey = columnKey;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> columnDetails;

    protected ColumnInfo(int mapSize) {
        this.columnDetails = new HashMap<>(mapSize);
    }

    /** Records the field's column and returns its key. */
    protected final long addColumnDetails(String javaFieldName, String internalFieldName, OsObjectSchemaInfo objectSchemaInfo) {
        Property property = objectSchemaInfo.getProperty(internalFieldName);
        columnDetails.put(javaFieldName, new ColumnDetails(property.getColumnKey(), property.getType(), property.getLinkedObjectName()));
        return property.getColumnKey();
    }

    public long getColumnKey(String javaFieldName) {
        ColumnDetails details = columnDetails.get(javaFieldName);
        return details == null ? -1 : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String javaFieldName) {
        return columnDetails.get(javaFieldName);
    }

    /** Copies the column keys of src into dst; each generated subclass copies its own fields. */
    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
