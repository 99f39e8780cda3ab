// Stand-in for the Realm database library (io.realm): one class of a DynamicRealm's schema. Adding a
// field gives every stored object of the class the field's default (null when the field may hold
// null, else 0, false or an empty string); removing one drops its values.
package io.realm;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmObjectSchema {

    private final DynamicRealm realm;
    private final String className;

    RealmObjectSchema(DynamicRealm realm, String className) {
        this.realm = realm;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    private LinkedHashMap<String, RealmStore.FieldDef> fields() {
        LinkedHashMap<String, RealmStore.FieldDef> fields = realm.store.schema.get(className);
        if (fields == null) {
            throw new IllegalStateException("The class " + className + " has been removed from the schema.");
        }
        return fields;
    }

    private RealmStore.FieldDef field(String fieldName) {
        RealmStore.FieldDef field = fields().get(fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return field;
    }

    static Object defaultValue(RealmStore.FieldDef field) {
        if (field.type == RealmFieldType.LIST || field.type.name().endsWith("_LIST")) return new RealmList<>();
        if (!field.required) return null;
        switch (field.type) {
            case INTEGER: return 0L;
            case BOOLEAN: return false;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case STRING: return "";
            case DATE: return new Date(0);
            case BINARY: return new byte[0];
            default: return null;
        }
    }

    private RealmObjectSchema addDef(String fieldName, RealmStore.FieldDef def) {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        synchronized (realm.store) {
            if (fields().containsKey(fieldName)) {
                throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
            }
            fields().put(fieldName, def);
            for (Object row : rows()) {
                ((DynamicRealmObject) row).values.put(fieldName, defaultValue(def));
            }
        }
        return this;
    }

    private List<Object> rows() {
        return realm.store.rows.computeIfAbsent(className, k -> new java.util.ArrayList<>());
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        RealmFieldType type = fieldType == null ? null : RealmFieldType.forValueClass(fieldType);
        if (type == null) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        boolean required = fieldType.isPrimitive();
        for (FieldAttribute attribute : attributes) {
            // Here PRIMARY_KEY only makes a primitive field required, and INDEXED does nothing,
            // whereas Realm also records the index and the class's primary key.
            if (attribute == FieldAttribute.REQUIRED || attribute == FieldAttribute.PRIMARY_KEY && fieldType.isPrimitive()) {
                required = true;
            }
        }
        return addDef(fieldName, new RealmStore.FieldDef(type, required, null));
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addDef(fieldName, new RealmStore.FieldDef(RealmFieldType.OBJECT, false, objectSchema.getClassName()));
    }

    public RealmObjectSchema removeField(String fieldName) {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        synchronized (realm.store) {
            field(fieldName);
            fields().remove(fieldName);
            for (Object row : rows()) {
                ((DynamicRealmObject) row).values.remove(fieldName);
            }
        }
        return this;
    }

    /**
     * Makes the field required or nullable. Making it required turns the nulls stored in it into
     * the field's default value.
     */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        synchronized (realm.store) {
            RealmStore.FieldDef field = field(fieldName);
            if (field.type == RealmFieldType.OBJECT || field.type == RealmFieldType.LIST) {
                throw new IllegalArgumentException("Cannot set a required state on a link field: " + fieldName);
            }
            field.required = required;
            if (required) {
                for (Object row : rows()) {
                    DynamicRealmObject object = (DynamicRealmObject) row;
                    if (object.values.get(fieldName) == null) {
                        object.values.put(fieldName, defaultValue(field));
                    }
                }
            }
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        synchronized (realm.store) {
            return fields().containsKey(fieldName);
        }
    }

    public boolean isRequired(String fieldName) {
        synchronized (realm.store) {
            return field(fieldName).required;
        }
    }

    public RealmFieldType getFieldType(String fieldName) {
        synchronized (realm.store) {
            return field(fieldName).type;
        }
    }

    public Set<String> getFieldNames() {
        synchronized (realm.store) {
            return new LinkedHashSet<>(fields().keySet());
        }
    }
}
