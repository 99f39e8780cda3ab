// Stand-in for the Realm database library (io.realm): the in-memory store behind one Realm path.
// The real library keeps a native file; this stand-in keeps, per configuration path, the schema
// version, the schema, and the stored objects of each class: typed model instances while a typed
// Realm uses them, or DynamicRealmObject rows while a DynamicRealm (a migration) works on them.
// Typed objects are stored as they are, so a managed object is the stored instance itself.
package io.realm;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds each Realm path's data in plain Java maps, where the library keeps a native file, and
 * entries of the private STORES map are only ever added, so a path's data lasts as long as the
 * class is loaded. A write transaction takes writeLock in begin and releases it in commit or
 * cancel. Begin snapshots the schema, the per-class row lists and the managed set so that cancel
 * can put them back. Typed objects and DynamicRealmObject rows are swapped wholesale by toDynamic
 * and typed. Deleted objects are remembered in one weak set shared by all paths.
 */
final class RealmStore {

    /** One field of a stored class. */
    static final class FieldDef {
        RealmFieldType type;
        boolean required;
        String linkedClass;

        FieldDef(RealmFieldType type, boolean required, String linkedClass) {
            this.type = type;
            this.required = required;
            this.linkedClass = linkedClass;
        }

        FieldDef copy() {
            return new FieldDef(type, required, linkedClass);
        }
    }

    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();

    final String path;
    /** -1 until a Realm first opens the path. */
    long schemaVersion = -1;
    /** Class name to its fields, in the order they were added. */
    Map<String, LinkedHashMap<String, FieldDef>> schema = new LinkedHashMap<>();
    /** Class name to its stored objects, in insertion order. */
    Map<String, List<Object>> rows = new LinkedHashMap<>();
    final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Committed write transactions. */
    volatile long commits;
    /** The tables and column lookups of the generated proxies, by class name. */
    private final Map<String, io.realm.internal.Table> tables = new LinkedHashMap<>();
    private final Map<String, io.realm.internal.ColumnInfo> columnInfos = new LinkedHashMap<>();
    private static final Set<Object> DELETED = Collections.synchronizedSet(Collections.newSetFromMap(new java.util.WeakHashMap<>()));
    final ReentrantLock writeLock = new ReentrantLock();

    private Map<String, LinkedHashMap<String, FieldDef>> schemaSnapshot;
    private Map<String, List<Object>> rowsSnapshot;
    private Set<Object> managedSnapshot;

    private RealmStore(String path) {
        this.path = path;
    }

    static RealmStore forConfiguration(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getPath(), RealmStore::new);
    }

    /** The store that holds the object as a managed object, or null. */
    static RealmStore owning(Object object) {
        if (object == null) return null;
        for (RealmStore store : STORES.values()) {
            synchronized (store) {
                if (store.managed.contains(object)) return store;
            }
        }
        return null;
    }

    // --- transactions -------------------------------------------------------------------------

    void begin() {
        writeLock.lock();
        synchronized (this) {
            schemaSnapshot = copySchema(schema);
            rowsSnapshot = new LinkedHashMap<>();
            for (Map.Entry<String, List<Object>> e : rows.entrySet()) {
                rowsSnapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            managedSnapshot = Collections.newSetFromMap(new IdentityHashMap<>());
            managedSnapshot.addAll(managed);
        }
    }

    void commit() {
        synchronized (this) {
            commits++;
            schemaSnapshot = null;
            rowsSnapshot = null;
            managedSnapshot = null;
        }
        writeLock.unlock();
    }

    /** Restores which objects and classes were stored when the transaction began. */
    void cancel() {
        // Field values written to stored typed objects during the transaction stay changed,
        // because the snapshots copy only the lists of objects and not the objects themselves,
        // while the library rolls back every change made in the transaction.
        synchronized (this) {
            schema = schemaSnapshot;
            rows = rowsSnapshot;
            managed.clear();
            managed.addAll(managedSnapshot);
            // Objects deleted in the transaction and restored here are taken out of DELETED, so
            // wasDeleted reports them as live again.
            DELETED.removeAll(managedSnapshot);
            schemaSnapshot = null;
            rowsSnapshot = null;
            managedSnapshot = null;
        }
        writeLock.unlock();
    }

    private static Map<String, LinkedHashMap<String, FieldDef>> copySchema(Map<String, LinkedHashMap<String, FieldDef>> source) {
        Map<String, LinkedHashMap<String, FieldDef>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, LinkedHashMap<String, FieldDef>> e : source.entrySet()) {
            LinkedHashMap<String, FieldDef> fields = new LinkedHashMap<>();
            for (Map.Entry<String, FieldDef> f : e.getValue().entrySet()) {
                fields.put(f.getKey(), f.getValue().copy());
            }
            copy.put(e.getKey(), fields);
        }
        return copy;
    }

    // --- typed objects ------------------------------------------------------------------------

    static String className(Class<?> clazz) {
        // This is always the simple name, so model classes with the same simple name in different
        // packages share one entry here, whereas the library lets a @RealmClass name set another
        // class name.
        return clazz.getSimpleName();
    }

    /** The persisted fields of a model class: every instance field below RealmObject. */
    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Class<?> listElementClass(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
        }
        return Object.class;
    }

    /** Adds the class (and the classes it links to) to the schema when it is not there yet. */
    synchronized void ensureClass(Class<?> clazz) {
        String name = className(clazz);
        if (schema.containsKey(name)) return;
        LinkedHashMap<String, FieldDef> fields = new LinkedHashMap<>();
        schema.put(name, fields);
        for (Field f : persistedFields(clazz)) {
            Class<?> type = f.getType();
            if (RealmModel.class.isAssignableFrom(type)) {
                fields.put(f.getName(), new FieldDef(RealmFieldType.OBJECT, false, className(type)));
                ensureClass(type);
            } else if (RealmList.class.isAssignableFrom(type)) {
                Class<?> element = listElementClass(f);
                if (RealmModel.class.isAssignableFrom(element)) {
                    fields.put(f.getName(), new FieldDef(RealmFieldType.LIST, false, className(element)));
                    ensureClass(element);
                } else {
                    RealmFieldType elementType = RealmFieldType.forValueClass(element);
                    // A list whose element class has no field type is kept as a string list here,
                    // whereas the library's annotation processor refuses such a field at build
                    // time.
                    fields.put(f.getName(), new FieldDef(RealmFieldType.listOf(elementType == null ? RealmFieldType.STRING : elementType), false, null));
                }
            } else {
                RealmFieldType valueType = RealmFieldType.forValueClass(type);
                if (valueType != null) {
                    // Only primitive fields count as required: a @Required annotation on a boxed
                    // or String field is not read here, whereas the library marks such a field
                    // required.
                    fields.put(f.getName(), new FieldDef(valueType, type.isPrimitive(), null));
                }
            }
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** A stored object's list fields are never null, as in the library: a null one becomes empty. */
    static void fillLists(Object object) {
        try {
            for (Field f : persistedFields(object.getClass())) {
                if (RealmList.class.isAssignableFrom(f.getType()) && f.get(object) == null) {
                    f.set(object, new RealmList<>());
                }
            }
        } catch (IllegalAccessException e) {
            throw new io.realm.exceptions.RealmException("Could not set up " + object.getClass().getName(), e);
        }
    }

    synchronized void add(Object object) {
        if (!(object instanceof DynamicRealmObject)) {
            fillLists(object);
        }
        if (managed.add(object)) {
            String name = object instanceof DynamicRealmObject
                    ? ((DynamicRealmObject) object).getType() : className(object.getClass());
            rows.computeIfAbsent(name, k -> new ArrayList<>()).add(object);
        }
    }

    static boolean wasDeleted(Object object) {
        return DELETED.contains(object);
    }

    synchronized void remove(Object object) {
        if (managed.remove(object)) {
            DELETED.add(object);
            String name = object instanceof DynamicRealmObject
                    ? ((DynamicRealmObject) object).getType() : className(object.getClass());
            List<Object> list = rows.get(name);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == object) {
                        list.remove(i);
                        break;
                    }
                }
            }
        }
    }

    synchronized void clear() {
        DELETED.addAll(managed);
        for (List<Object> list : rows.values()) list.clear();
        managed.clear();
    }

    /** The stored objects of a class as typed instances, turning rows left by a DynamicRealm back. */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> typed(Class<E> clazz) {
        ensureClass(clazz);
        List<Object> list = rows.computeIfAbsent(className(clazz), k -> new ArrayList<>());
        Map<DynamicRealmObject, Object> converted = new IdentityHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof DynamicRealmObject) {
                list.set(i, toTyped((DynamicRealmObject) list.get(i), clazz, converted));
            }
        }
        return (List<E>) new ArrayList<>(list);
    }

    private Object toTyped(DynamicRealmObject row, Class<?> clazz, Map<DynamicRealmObject, Object> converted) {
        Object done = converted.get(row);
        if (done != null) return done;
        Object object = newInstance(clazz);
        converted.put(row, object);
        managed.remove(row);
        managed.add(object);
        List<Object> classRows = rows.get(row.getType());
        if (classRows != null) {
            for (int i = 0; i < classRows.size(); i++) {
                if (classRows.get(i) == row) classRows.set(i, object);
            }
        }
        try {
            for (Field f : persistedFields(clazz)) {
                if (!row.values.containsKey(f.getName())) continue;
                Object value = row.values.get(f.getName());
                Class<?> type = f.getType();
                if (value instanceof DynamicRealmObject) {
                    f.set(object, toTyped((DynamicRealmObject) value, type, converted));
                } else if (value instanceof RealmList) {
                    Class<?> element = listElementClass(f);
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof DynamicRealmObject
                                ? toTyped((DynamicRealmObject) item, element, converted) : fromStored(item, element));
                    }
                    f.set(object, list);
                } else {
                    Object plain = fromStored(value, type);
                    if (plain != null || !type.isPrimitive()) f.set(object, plain);
                }
            }
        } catch (IllegalAccessException e) {
            throw new io.realm.exceptions.RealmException("Could not read " + row.getType(), e);
        }
        fillLists(object);
        return object;
    }

    /** Converts a stored INTEGER (kept as Long) to the field's own number type. */
    static Object fromStored(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return value;
    }

    static Object toStored(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /** Turns every typed object into a DynamicRealmObject row, for a DynamicRealm. */
    synchronized void toDynamic() {
        Map<Object, DynamicRealmObject> converted = new IdentityHashMap<>();
        for (List<Object> list : rows.values()) {
            for (int i = 0; i < list.size(); i++) {
                list.set(i, toRow(list.get(i), converted));
            }
        }
        managed.clear();
        for (List<Object> list : rows.values()) managed.addAll(list);
    }

    private DynamicRealmObject toRow(Object object, Map<Object, DynamicRealmObject> converted) {
        if (object instanceof DynamicRealmObject) return (DynamicRealmObject) object;
        DynamicRealmObject done = converted.get(object);
        if (done != null) return done;
        ensureClass(object.getClass());
        DynamicRealmObject row = new DynamicRealmObject(this, className(object.getClass()));
        converted.put(object, row);
        try {
            for (Field f : persistedFields(object.getClass())) {
                if (!schema.get(row.getType()).containsKey(f.getName())) continue;
                Object value = f.get(object);
                if (value instanceof RealmModel) {
                    row.values.put(f.getName(), toRow(value, converted));
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? toRow(item, converted) : toStored(item));
                    }
                    row.values.put(f.getName(), list);
                } else {
                    row.values.put(f.getName(), toStored(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new io.realm.exceptions.RealmException("Could not read " + row.getType(), e);
        }
        return row;
    }

    /** Copies a model object and what it links to; each copy is stored here when store is true. */
    @SuppressWarnings("unchecked")
    <E> E deepCopy(E source, boolean store, Map<Object, Object> copies) {
        if (source == null) return null;
        if (store && managed.contains(source)) return source;
        Object done = copies.get(source);
        if (done != null) return (E) done;
        Class<E> clazz = (Class<E>) source.getClass();
        E copy = newInstance(clazz);
        copies.put(source, copy);
        if (store) {
            ensureClass(clazz);
            add(copy);
        }
        try {
            for (Field f : persistedFields(clazz)) {
                Object value = f.get(source);
                if (value instanceof RealmModel) {
                    f.set(copy, deepCopy(value, store, copies));
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? deepCopy(item, store, copies) : item);
                    }
                    f.set(copy, list);
                } else {
                    f.set(copy, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new io.realm.exceptions.RealmException("Could not copy " + clazz.getName(), e);
        }
        if (store) {
            fillLists(copy);
        }
        return copy;
    }

    // --- generated proxies ------------------------------------------------------------------

    /** The generated proxy class of a model class, found by the generator's naming. */
    static Class<?> proxyClass(Class<?> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getName().replace('.', '_') + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new io.realm.exceptions.RealmException(clazz.getName() + " has no generated proxy.", e);
        }
    }

    private static Object callStatic(Class<?> clazz, String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = proxyClass(clazz).getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not call " + name + " of the proxy of " + clazz.getName(), e);
        }
    }

    static io.realm.internal.OsObjectSchemaInfo expectedSchema(Class<?> clazz) {
        return (io.realm.internal.OsObjectSchemaInfo) callStatic(clazz, "getExpectedObjectSchemaInfo", new Class<?>[0]);
    }

    /** The class's table, made from the proxy's expected schema on first use. */
    synchronized io.realm.internal.Table table(Class<?> clazz) {
        String name = className(clazz);
        io.realm.internal.Table table = tables.get(name);
        if (table == null) {
            table = new io.realm.internal.Table(name);
            for (io.realm.internal.Property property : expectedSchema(clazz).getProperties()) {
                long key = table.addColumn(property.getType(), property.getName());
                if (property.isPrimaryKey()) table.setPrimaryKeyColumnKey(key);
            }
            tables.put(name, table);
        }
        return table;
    }

    synchronized io.realm.internal.ColumnInfo columnInfo(Class<?> clazz) {
        String name = className(clazz);
        io.realm.internal.ColumnInfo info = columnInfos.get(name);
        if (info == null) {
            io.realm.internal.OsSchemaInfo schemaInfo = new io.realm.internal.OsSchemaInfo(
                    Collections.singletonList(expectedSchema(clazz)));
            info = (io.realm.internal.ColumnInfo) callStatic(clazz, "createColumnInfo",
                    new Class<?>[]{io.realm.internal.OsSchemaInfo.class}, schemaInfo);
            columnInfos.put(name, info);
        }
        return info;
    }

    Object newProxy(Class<?> clazz) {
        try {
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create the proxy of " + clazz.getName(), e);
        }
    }
}
