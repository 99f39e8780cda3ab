// Stand-in for the Realm database library (io.realm): one stored object reached through field
// names, as a DynamicRealm sees it. INTEGER fields hold Long values.
package io.realm;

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

    /**
     * No transaction check is made here, whereas Realm throws when a field is set outside a write
     * transaction.
     */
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

    @Override
    public String toString() {
        return className + " = dynamic" + values;
    }
}
