// Stand-in for the Realm database library (io.realm): one stored object reached through field
// names, as a DynamicRealm sees it. INTEGER fields hold Long values.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject extends RealmObject {

    final RealmStore store;
    private final String className;
    final Map<String, Object> values = new LinkedHashMap<>();

    DynamicRealmObject(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public String getType() {
        return className;
    }

    private void checkField(String fieldName) {
        synchronized (store) {
            java.util.Map<String, RealmStore.FieldDef> fields = store.schema.get(className);
            if (fields == null || !fields.containsKey(fieldName)) {
                throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
            }
        }
    }

    public boolean hasField(String fieldName) {
        synchronized (store) {
            java.util.Map<String, RealmStore.FieldDef> fields = store.schema.get(className);
            return fields != null && fields.containsKey(fieldName);
        }
    }

    public String[] getFieldNames() {
        synchronized (store) {
            return store.schema.get(className).keySet().toArray(new String[0]);
        }
    }

    public boolean isNull(String fieldName) {
        checkField(fieldName);
        return values.get(fieldName) == null;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        checkField(fieldName);
        return (E) values.get(fieldName);
    }

    private Object required(String fieldName) {
        Object value = get(fieldName);
        if (value == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is null.");
        }
        return value;
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return (Boolean) required(fieldName);
    }

    public int getInt(String fieldName) {
        return ((Number) required(fieldName)).intValue();
    }

    public long getLong(String fieldName) {
        return ((Number) required(fieldName)).longValue();
    }

    public float getFloat(String fieldName) {
        return ((Number) required(fieldName)).floatValue();
    }

    public Date getDate(String fieldName) {
        return (Date) get(fieldName);
    }

    public DynamicRealmObject getObject(String fieldName) {
        return (DynamicRealmObject) get(fieldName);
    }

    @SuppressWarnings("unchecked")
    public RealmList<DynamicRealmObject> getList(String fieldName) {
        return (RealmList<DynamicRealmObject>) get(fieldName);
    }

    public void set(String fieldName, Object value) {
        checkField(fieldName);
        RealmStore.FieldDef field;
        synchronized (store) {
            field = store.schema.get(className).get(fieldName);
        }
        if (value == null && field.required) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is required and cannot be null.");
        }
        values.put(fieldName, RealmStore.toStored(value));
    }

    public void setNull(String fieldName) {
        set(fieldName, null);
    }

    @Override
    public String toString() {
        return className + " = dynamic" + values;
    }
}
