/*
 * Backs OrganizationDailyStepEntity with one row of a Realm table that has three columns: a
 * nullable date recordingDate, a required int step and a nullable Integer objectiveValue. The
 * nested column-info class looks up each column's key in the schema, and the instance getters and
 * setters read or write that row through proxyState. realm$injectObjectContext fills proxyState
 * from the thread-local object context, which newProxyInstance sets just before calling the
 * constructor and clears right after. Static helpers turn JSON or plain objects into rows (the
 * JSON creators, copyOrUpdate/copy, insert, insertOrUpdate) and turn rows back into plain objects
 * (createDetachedCopy). The cache maps threaded through these helpers let a source object that was
 * already handled in the same call be reused instead of being written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the entity so a proxy can stand wherever the entity type is expected, and overrides its
 * realmGet$/realmSet$ accessors so they work on the row instead of on Java fields.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy extends OrganizationDailyStepEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxyInterface {

    /**
     * Holds the column keys of the three persisted properties, looked up by name in the
     * "OrganizationDailyStepEntity" object schema. The base constructor is given the column count
     * 3.
     */
    static final class OrganizationDailyStepEntityColumnInfo extends ColumnInfo {
        long recordingDateIndex;
        long stepIndex;
        long objectiveValueIndex;

        OrganizationDailyStepEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // Each addColumnDetails call passes the same name twice and stores the returned key in
            // the matching field, which every accessor and insert helper then uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationDailyStepEntity");
            this.recordingDateIndex = this.addColumnDetails("recordingDate", "recordingDate", objectSchemaInfo);
            this.stepIndex = this.addColumnDetails("step", "step", objectSchemaInfo);
            this.objectiveValueIndex = this.addColumnDetails("objectiveValue", "objectiveValue", objectSchemaInfo);
        }

        /**
         * Overwrites dst's three keys with src's so an existing info object can be refreshed in
         * place. Both arguments must be this class, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrganizationDailyStepEntityColumnInfo srcInfo = (OrganizationDailyStepEntityColumnInfo) src;
            final OrganizationDailyStepEntityColumnInfo dstInfo = (OrganizationDailyStepEntityColumnInfo) dst;
            dstInfo.recordingDateIndex = srcInfo.recordingDateIndex;
            dstInfo.stepIndex = srcInfo.stepIndex;
            dstInfo.objectiveValueIndex = srcInfo.objectiveValueIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads by createExpectedObjectSchemaInfo, and handed out unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy can only be used after that injection.
     */
    private OrganizationDailyStepEntityColumnInfo columnInfo;
    private ProxyState<OrganizationDailyStepEntity> proxyState;

    /**
     * proxyState must already be set at this line, and for a field with no initializer that can
     * only happen if realm$injectObjectContext ran during superclass construction. Marking
     * construction finished moves the setters from the default-value path to direct row writes.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so the context is read only once in each proxy's life.
        if (this.proxyState != null) {
            return;
        }

        // Copies the realm, row, column info, accept-default flag and excluded fields from the
        // thread-local context that newProxyInstance fills just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationDailyStepEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationDailyStepEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Date realmGet$recordingDate() {
        // The owning Realm is checked before the row is touched. A null cell returns null instead
        // of reaching getDate.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recordingDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.recordingDateIndex);
    }

    @Override
    public void realmSet$recordingDate(Date value) {
        // When proxyState.isUnderConstruction() is true, the write is dropped unless proxyState.getAcceptDefaultValue$realm() is also true.
        // Otherwise the value goes straight to the row below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // While under construction with defaults accepted, writes go through the Table with
            // the row's object key and a trailing true, not through the Row setters used after
            // construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordingDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.recordingDateIndex, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm is checked first, and a null value clears the cell through
        // setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.recordingDateIndex, value);
    }

    @Override
    public int realmGet$step() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored value is 64 bits and is narrowed with (int), so a value outside int range
        // wraps: 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stepIndex);
    }

    @Override
    public void realmSet$step(int value) {
        // step has no null branch because it is a primitive int. As in the other setters, a write
        // made during construction is dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stepIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stepIndex, (long) value);
    }

    @Override
    public Integer realmGet$objectiveValue() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable counterpart of step: a null cell gives null, otherwise the long is narrowed to
        // int and boxed.
        if (proxyState.getRow$realm().isNull(columnInfo.objectiveValueIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.objectiveValueIndex);
    }

    @Override
    public void realmSet$objectiveValue(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectiveValueIndex, row.getObjectKey(), true);
                return;
            }
            // (long) value unboxes the Integer. The null case returned just above, so the unboxing
            // cannot throw here.
            row.getTable().setLong(columnInfo.objectiveValueIndex, row.getObjectKey(), (long) value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectiveValueIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.objectiveValueIndex, (long) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The three properties are added in the same order the column-info class reads them. The
        // last argument is true for step and false for the other two, matching step being the only
        // field whose accessors never take null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationDailyStepEntity", false, 3, 0);
        builder.addPersistedProperty("", "recordingDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "step", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "objectiveValue", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrganizationDailyStepEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationDailyStepEntityColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema builder, the column-info lookup and toString.
     */
    public static String getSimpleClassName() {
        return "OrganizationDailyStepEntity";
    }

    public static OrganizationDailyStepEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // Creates the managed object first, then sets only the keys that are present in json.
        // Absent keys keep whatever the new row starts with.
        OrganizationDailyStepEntity obj = realm.createObjectInternal(OrganizationDailyStepEntity.class, true, excludeFields);
        if (json.has("recordingDate")) {
            if (json.isNull("recordingDate")) {
                obj.realmSet$recordingDate(null);
            } else {
                Object timestamp = json.get("recordingDate");
                // A string date is parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong as epoch milliseconds, so 86400000 becomes one day after the epoch.
                if (timestamp instanceof String) {
                    obj.realmSet$recordingDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$recordingDate(new Date(json.getLong("recordingDate")));
                }
            }
        }
        if (json.has("step")) {
            if (json.isNull("step")) {
                // Throws after the object above has already been created. Nothing here removes it.
                throw new IllegalArgumentException("Trying to set non-nullable field 'step' to null.");
            } else {
                obj.realmSet$step((int) json.getInt("step"));
            }
        }
        if (json.has("objectiveValue")) {
            if (json.isNull("objectiveValue")) {
                obj.realmSet$objectiveValue(null);
            } else {
                obj.realmSet$objectiveValue((int) json.getInt("objectiveValue"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrganizationDailyStepEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain, unmanaged entity from the reader and copies it into the Realm only at the
        // end with copyToRealm. If parsing throws first, that call is never reached.
        OrganizationDailyStepEntity obj = new OrganizationDailyStepEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("recordingDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recordingDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative timestamps are kept: 0 gives the epoch, while -1 or lower
                    // leaves recordingDate at its initial value.
                    if (timestamp > -1) {
                        obj.realmSet$recordingDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$recordingDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("step")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader sits past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'step' to null.");
                } else {
                    obj.realmSet$step((int) reader.nextInt());
                }
            } else if (name.equals("objectiveValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$objectiveValue(null);
                } else {
                    obj.realmSet$objectiveValue((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped with their whole value, so nested objects or arrays do
                // not break the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static OrganizationDailyStepEntity copyOrUpdate(Realm realm, OrganizationDailyStepEntityColumnInfo columnInfo, OrganizationDailyStepEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of a Realm on the same thread is returned as is when the paths match, and
        // throws when the thread differs. Frozen proxies, unmanaged objects and proxies of a Realm
        // at another path fall through to the cache and then to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;

            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lets repeated references to one source object in the same operation resolve to
        // a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationDailyStepEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all three fields through the source's getters, so it works for a plain object or a
     * proxy of another Realm. It writes them into a new row with one OsObjectBuilder call and
     * wraps that row in a fresh proxy.
     */
    public static OrganizationDailyStepEntity copy(Realm realm, OrganizationDailyStepEntityColumnInfo columnInfo, OrganizationDailyStepEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationDailyStepEntity) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OrganizationDailyStepEntity.class), flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.recordingDateIndex, newObject.realmGet$recordingDate());
        builder.addInteger(columnInfo.stepIndex, newObject.realmGet$step());
        builder.addInteger(columnInfo.objectiveValueIndex, newObject.realmGet$objectiveValue());

        Row row = builder.createNewObject();
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the copy under its source, so later lookups in copy or copyOrUpdate return it
        // instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without building a proxy and returns the row's key. An object
     * already managed by a Realm at this path returns its existing key instead. Null fields are
     * not written, so the new row keeps its initial cell values for them.
     */
    public static long insert(Realm realm, OrganizationDailyStepEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationDailyStepEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationDailyStepEntityColumnInfo columnInfo = (OrganizationDailyStepEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationDailyStepEntity.class);
        long rowIndex = OsObject.createRow(table);
        // This single-object form records the key in cache but never checks cache before writing.
        cache.put(object, rowIndex);
        Date realmGet$recordingDate = object.realmGet$recordingDate();
        if (realmGet$recordingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordingDateIndex, rowIndex, realmGet$recordingDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stepIndex, rowIndex, object.realmGet$step(), false);
        Integer realmGet$objectiveValue = object.realmGet$objectiveValue();
        if (realmGet$objectiveValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.objectiveValueIndex, rowIndex, realmGet$objectiveValue, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are resolved once for the whole batch. Objects
        // already in cache are skipped, and managed objects at this path only record their
        // existing key.
        Table table = realm.getTable(OrganizationDailyStepEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationDailyStepEntityColumnInfo columnInfo = (OrganizationDailyStepEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationDailyStepEntity.class);
        OrganizationDailyStepEntity object = null;
        while (objects.hasNext()) {
            // Each element is cast to OrganizationDailyStepEntity, so an element of another model
            // type throws ClassCastException.
            object = (OrganizationDailyStepEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Date realmGet$recordingDate = object.realmGet$recordingDate();
                if (realmGet$recordingDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordingDateIndex, rowIndex, realmGet$recordingDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stepIndex, rowIndex, object.realmGet$step(), false);
                Integer realmGet$objectiveValue = object.realmGet$objectiveValue();
                if (realmGet$objectiveValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.objectiveValueIndex, rowIndex, realmGet$objectiveValue, false);
                }
            }
        }
    }

    /**
     * Same as the single insert, except that a null recordingDate or objectiveValue is written as
     * an explicit null through nativeSetNull instead of being skipped. It still always creates a
     * fresh row with OsObject.createRow rather than looking up an existing one.
     */
    public static long insertOrUpdate(Realm realm, OrganizationDailyStepEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationDailyStepEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationDailyStepEntityColumnInfo columnInfo = (OrganizationDailyStepEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationDailyStepEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Date realmGet$recordingDate = object.realmGet$recordingDate();
        if (realmGet$recordingDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordingDateIndex, rowIndex, realmGet$recordingDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stepIndex, rowIndex, object.realmGet$step(), false);
        Integer realmGet$objectiveValue = object.realmGet$objectiveValue();
        if (realmGet$objectiveValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.objectiveValueIndex, rowIndex, realmGet$objectiveValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectiveValueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path checks as the batch insert,
     * and explicit nulls for the two nullable columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganizationDailyStepEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationDailyStepEntityColumnInfo columnInfo = (OrganizationDailyStepEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationDailyStepEntity.class);
        OrganizationDailyStepEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationDailyStepEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Date realmGet$recordingDate = object.realmGet$recordingDate();
                if (realmGet$recordingDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.recordingDateIndex, rowIndex, realmGet$recordingDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recordingDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.stepIndex, rowIndex, object.realmGet$step(), false);
                Integer realmGet$objectiveValue = object.realmGet$objectiveValue();
                if (realmGet$objectiveValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.objectiveValueIndex, rowIndex, realmGet$objectiveValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectiveValueIndex, rowIndex, false);
                }
            }
        }
    }

    public static OrganizationDailyStepEntity createDetachedCopy(OrganizationDailyStepEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 0, depth 0 is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationDailyStepEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationDailyStepEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationDailyStepEntity) cachedObject.object;
            }
            unmanagedObject = (OrganizationDailyStepEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This cast runs on every copy, so realmObject must be a proxy. A plain entity throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are copied by value through the proxy's getters, so the result no longer depends
        // on the Realm.
        unmanagedObject.realmSet$recordingDate(realmObject.realmGet$recordingDate());
        unmanagedObject.realmSet$step(realmObject.realmGet$step());
        unmanagedObject.realmSet$objectiveValue(realmObject.realmGet$objectiveValue());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is given false and an empty exclude list,
     * so a setter called during construction writes nothing.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs, because
        // realm$injectObjectContext reads the column info and proxy state from this same context.
        // objectContext.clear() then runs only after construction.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(OrganizationDailyStepEntity.class),
                false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy();
        // Cleared right away, so a later construction on this thread cannot pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the state so static helpers such as copyOrUpdate and insert can read another
     * object's Realm, path and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a proxy never equals a plain entity even when their
        // field values match.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy aOrganizationDailyStepEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aOrganizationDailyStepEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when path, the isFrozen() result, version, table name and row key
        // all match. Field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different Realm versions therefore compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationDailyStepEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrganizationDailyStepEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the path, table name and row key but not the frozen state or version. Objects that
        // are equal under equals always share a hash, while two versions of one row hash the same.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves: key 4294967297 has
        // both halves equal to 1 and adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns before any getter runs, so the Realm checks in the getters are
        // never reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With step 5000 and both other fields null, the output is OrganizationDailyStepEntity =
        // proxy[{recordingDate:null},{step:5000},{objectiveValue:null}].
        StringBuilder stringBuilder = new StringBuilder("OrganizationDailyStepEntity = proxy[");
        stringBuilder.append("{recordingDate:");
        stringBuilder.append(realmGet$recordingDate() != null ? realmGet$recordingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{step:");
        stringBuilder.append(realmGet$step());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectiveValue:");
        stringBuilder.append(realmGet$objectiveValue() != null ? realmGet$objectiveValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
