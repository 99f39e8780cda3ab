// Stand-in for the Realm database library (io.realm.internal): one property of an object schema,
// with the column key it has in its table.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean required;
    private final String linkedObjectName;
    private final long columnKey;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean required, String linkedObjectName, long columnKey) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.required = required;
        this.linkedObjectName = linkedObjectName;
        this.columnKey = columnKey;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isRequired() {
        return required;
    }

    public String getLinkedObjectName() {
        return linkedObjectName;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
