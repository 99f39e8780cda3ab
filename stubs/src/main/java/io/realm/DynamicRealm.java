// Stand-in for the Realm database library (io.realm): a Realm reached by class names instead of
// model classes, with an editable schema. Migrations receive one; opening one turns the store's
// objects into DynamicRealmObject rows (RealmStore.toDynamic).
package io.realm;

public class DynamicRealm extends BaseRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, RealmStore store) {
        super(configuration, store);
        this.schema = new RealmSchema(this);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        RealmStore store = RealmStore.forConfiguration(configuration);
        store.writeLock.lock();
        try {
            if (store.schemaVersion < 0) {
                store.schemaVersion = configuration.getSchemaVersion();
            }
            store.toDynamic();
        } finally {
            store.writeLock.unlock();
        }
        return new DynamicRealm(configuration, store);
    }

    @Override
    public RealmSchema getSchema() {
        checkIfValid();
        return schema;
    }

    /**
     * Classes with a primary key are accepted here, whereas Realm requires the key value through
     * createObject(String, Object).
     */
    public DynamicRealmObject createObject(String className) {
        checkIfValid();
        checkIfInTransaction();
        synchronized (store) {
            if (!store.schema.containsKey(className)) {
                throw new io.realm.exceptions.RealmException("Class '" + className + "' doesn't exist.");
            }
            DynamicRealmObject row = new DynamicRealmObject(store, className);
            for (java.util.Map.Entry<String, RealmStore.FieldDef> field : store.schema.get(className).entrySet()) {
                row.values.put(field.getKey(), RealmObjectSchema.defaultValue(field.getValue()));
            }
            store.add(row);
            return row;
        }
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        return new RealmQuery<>(this, className);
    }
}
