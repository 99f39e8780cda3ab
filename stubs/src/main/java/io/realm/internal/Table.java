// Stand-in for the Realm database library (io.realm.internal): one class's objects as rows of
// values by column key, kept in memory. The native* statics reach a table by its pointer, which
// here is a key into the open tables.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps one class's objects in Java maps instead of native storage. Each row maps column key to
 * value. Column keys are positions in the order addColumn was called, and object keys count up
 * from zero and are not reused after removeRow. Every table is registered under its pointer when
 * it is built and is never unregistered, so the native* statics can reach it for the life of the
 * process.
 */
public class Table {

    public static final long NO_MATCH = -1;

    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);
    private static final Map<Long, Table> TABLES = new ConcurrentHashMap<>();

    private final long nativePtr;
    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final Map<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    private long nextObjectKey;
    private long primaryKeyColumnKey = NO_MATCH;

    public Table(String name) {
        this.name = name;
        this.nativePtr = NEXT_POINTER.getAndIncrement();
        TABLES.put(nativePtr, this);
    }

    private static Table table(long nativePtr) {
        Table table = TABLES.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("No open table at " + nativePtr);
        }
        return table;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /** Adds a column and returns its key. */
    public synchronized long addColumn(RealmFieldType type, String columnName) {
        columnNames.add(columnName);
        columnTypes.add(type);
        return columnNames.size() - 1;
    }

    public long getPrimaryKeyColumnKey() {
        return primaryKeyColumnKey;
    }

    public void setPrimaryKeyColumnKey(long columnKey) {
        this.primaryKeyColumnKey = columnKey;
    }

    public synchronized long getColumnKey(String columnName) {
        int index = columnNames.indexOf(columnName);
        return index < 0 ? NO_MATCH : index;
    }

    public synchronized RealmFieldType getColumnType(long columnKey) {
        return columnTypes.get((int) columnKey);
    }

    public synchronized long getColumnCount() {
        return columnNames.size();
    }

    public synchronized long size() {
        return rows.size();
    }

    synchronized long createRow() {
        long key = nextObjectKey++;
        rows.put(key, new LinkedHashMap<>());
        return key;
    }

    synchronized boolean hasRow(long objectKey) {
        return rows.containsKey(objectKey);
    }

    public synchronized void removeRow(long objectKey) {
        rows.remove(objectKey);
    }

    synchronized Object get(long columnKey, long objectKey) {
        return row(objectKey).get(columnKey);
    }

    private Map<Long, Object> row(long objectKey) {
        Map<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object " + objectKey + " is not in table " + name);
        }
        return row;
    }

    synchronized void set(long columnKey, long objectKey, Object value) {
        if (columnKey < 0 || columnKey >= columnNames.size()) {
            throw new IllegalArgumentException("No column " + columnKey + " in table " + name);
        }
        row(objectKey).put(columnKey, value);
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        return new UncheckedRow(this, objectKey);
    }

    /**
     * The isDefault flag is ignored here, as in every setter below and in the native* statics;
     * Realm hands it to its native core.
     */
    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        set(columnKey, objectKey, null);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        set(columnKey, objectKey, value);
    }

    public synchronized long findFirstString(long columnKey, String value) {
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            if (value != null && value.equals(e.getValue().get(columnKey))) return e.getKey();
        }
        return NO_MATCH;
    }

    public synchronized long findFirstNull(long columnKey) {
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            if (e.getValue().get(columnKey) == null) return e.getKey();
        }
        return NO_MATCH;
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        return table(nativeTablePtr).findFirstString(columnKey, value);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        return table(nativeTablePtr).findFirstNull(columnKey);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        table(nativeTablePtr).set(columnKey, objectKey, null);
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        table(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        table(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetFloat(long nativeTablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        table(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        table(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeSetTimestamp(long nativeTablePtr, long columnKey, long objectKey, long dateTimeValue, boolean isDefault) {
        table(nativeTablePtr).set(columnKey, objectKey, new Date(dateTimeValue));
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        table(nativeTablePtr).set(columnKey, objectKey, value);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        table(nativeTablePtr).set(columnKey, objectKey, null);
    }
}
