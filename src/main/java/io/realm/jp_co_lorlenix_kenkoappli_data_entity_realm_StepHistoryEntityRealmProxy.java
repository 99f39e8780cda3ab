/*
 * Maps the StepHistoryEntity model onto a Realm table with four columns: recordingDate (the string
 * primary key), step, objectiveValue and calorie. Each proxy instance is bound to one table row
 * through the thread-local BaseRealm.objectContext. Callers fill that context with set(),
 * construct the proxy, then clear() it, and realm$injectObjectContext copies the realm, row and
 * column info out of it. The instance getters and setters then read and write that row by the
 * column keys held in StepHistoryEntityColumnInfo. The static methods describe the expected
 * schema, import JSON, copy or update objects into a Realm through identity caches, write rows
 * directly through the native table pointer, and build detached unmanaged copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 歩数履歴EntityのRealmプロキシクラス
 */
@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy extends StepHistoryEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface {

    /**
     * Binds this proxy to the realm, row and column info waiting in the thread-local context; the
     * early return makes any call after the first a no-op. The constructor below dereferences
     * proxyState, so this must already have run by the time the constructor body executes.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // All state is read from the current BaseRealm.objectContext context, which must be filled in before
        // this proxy is built. newProxyInstance and the update paths do this with set() before using
        // new.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because every caller in this class fills the context with
        // getColumnInfo(StepHistoryEntity.class), which yields this class's column info type.
        this.columnInfo = (StepHistoryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StepHistoryEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the single schema description built once at class initialisation, so every caller
     * receives the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Holds the native column key of each of the four persisted properties, resolved by property
     * name from the live schema. The getters, setters and static writers use these keys instead of
     * looking columns up by name on every access.
     */
    static final class StepHistoryEntityColumnInfo extends ColumnInfo {
        long recordingDateIndex;
        long stepIndex;
        long objectiveValueIndex;
        long calorieIndex;

        StepHistoryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 sizes the column map and must match the number of addColumnDetails calls
            // below.
            super(4);
            // The class name passed here must match the one used in createExpectedObjectSchemaInfo
            // and returned by getSimpleClassName; otherwise no object schema is found for the
            // lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StepHistoryEntity");
            this.recordingDateIndex = addColumnDetails("recordingDate", "recordingDate", objectSchemaInfo);
            this.stepIndex = addColumnDetails("step", "step", objectSchemaInfo);
            this.objectiveValueIndex = addColumnDetails("objectiveValue", "objectiveValue", objectSchemaInfo);
            this.calorieIndex = addColumnDetails("calorie", "calorie", objectSchemaInfo);
        }

        /**
         * Copies each column key from src into dst. Both arguments are cast without a check, so
         * passing any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final StepHistoryEntityColumnInfo srcInfo = (StepHistoryEntityColumnInfo) src;
            final StepHistoryEntityColumnInfo dstInfo = (StepHistoryEntityColumnInfo) dst;
            dstInfo.recordingDateIndex = srcInfo.recordingDateIndex;
            dstInfo.stepIndex = srcInfo.stepIndex;
            dstInfo.objectiveValueIndex = srcInfo.objectiveValueIndex;
            dstInfo.calorieIndex = srcInfo.calorieIndex;
        }
    }

    /**
     * Built during static initialisation. NO_ALIAS is a static final String with a literal
     * initialiser, so Java inlines it as a constant and it is usable here even though it is
     * declared at the end of the class.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext. It is null until then, so any getter or setter called
     * before binding throws NullPointerException.
     */
    private StepHistoryEntityColumnInfo columnInfo;
    private ProxyState<jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity> proxyState;

    /**
     * Calling setConstructionFinished ends the construction phase that the setters test through
     * isUnderConstruction().
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Each getter calls checkIfValid before touching the row, so reading from a closed realm, or
     * from a realm on another thread, fails there instead of reaching a stale native row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$recordingDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recordingDateIndex);
    }

    @Override
    public void realmSet$recordingDate(String value) {
        // When isUnderConstruction() reports true the call returns and the value is ignored. In every other case the
        // primary key cannot change and this always throws.
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'recordingDate' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$step() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as 64-bit longs. The narrowing cast keeps the low 32 bits, which
        // round-trips exactly the int values that the setters write.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stepIndex);
    }

    @Override
    public void realmSet$step(int value) {
        // While isUnderConstruction() is true, the value is written through the table only if getAcceptDefaultValue$realm() is also true;
        // otherwise it is dropped. Outside that state it goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                // Writes through the table by object key with the trailing flag set to true,
                // unlike the normal path below, which writes through the row itself.
                row.getTable().setLong(columnInfo.stepIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.stepIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$objectiveValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.objectiveValueIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$step, applied to the objectiveValue
     * column.
     */
    @Override
    public void realmSet$objectiveValue(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.objectiveValueIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.objectiveValueIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$calorie() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is returned as it was stored, with no conversion beyond the cast.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.calorieIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$step, but the value is written as a
     * float.
     */
    @Override
    public void realmSet$calorie(float value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setFloat(columnInfo.calorieIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.calorieIndex, value);
        }
    }

    /**
     * The builder arguments give the class name, a false flag, four persisted properties and no
     * computed ones. The flags after each type mark recordingDate as the primary key and not
     * required, so it may hold null. The other three columns are required, which is why every
     * importer below rejects null for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 is the field count and must stay equal to the number of addPersistedProperty() calls below and the
        // count in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                NO_ALIAS, "StepHistoryEntity", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "recordingDate", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "step", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "objectiveValue", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "calorie", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    /**
     * Resolves fresh column keys against the given schema. The keys depend on the opened file, not
     * on this class.
     */
    public static StepHistoryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StepHistoryEntityColumnInfo(schemaInfo);
    }

    /**
     * Must equal the table and class name used in the schema and column info above.
     */
    public static String getSimpleClassName() {
        return "StepHistoryEntity";
    }

    /**
     * When update is true, first looks for an existing row whose recordingDate matches the JSON
     * and binds a proxy to it. If none is found, or update is false, it creates a new object with
     * that key. Only the fields present in the JSON are then written. For example,
     * {"recordingDate":"A","step":100} with an existing row "A" sets step to 100 and leaves
     * objectiveValue and calorie as they were.
     */
    public static StepHistoryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity obj = null;
        if (update) {
            Table table = realm.getTable(StepHistoryEntity.class);
            final long pkColumnIndex = ((StepHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(StepHistoryEntity.class)).recordingDateIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update set and no
            // recordingDate, the row with a null key is searched; if none exists, the lookup falls
            // through to the check below and throws.
            if (json.isNull("recordingDate")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("recordingDate"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and the exclude list is empty, so the bound
                    // proxy behaves like a normal managed object once constructed.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StepHistoryEntity.class), false, Collections.<String> emptyList());
                    obj = new io.realm.jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy();
                } finally {
                    // clear() runs in finally, so it happens even when building the proxy throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no matching row exists, so a brand-new object
            // requires the key to be present, even if its value is null.
            if (!json.has("recordingDate")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'recordingDate'.");
            }
            // A JSON null key creates the object with a null primary key, which the schema allows
            // for this nullable string column.
            obj = json.isNull("recordingDate") ? (io.realm.jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy) realm.createObjectInternal(StepHistoryEntity.class, null, true, excludeFields) : (io.realm.jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy) realm.createObjectInternal(StepHistoryEntity.class, json.getString("recordingDate"), true, excludeFields);
        }
        if (json.has("step")) {
            // Presence and null are tested separately: an absent field is left untouched, while an
            // explicit null for a required column is rejected.
            if (json.isNull("step")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'step' to null.");
            } else {
                ((jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) obj).realmSet$step((int) json.getInt("step"));
            }
        }
        if (json.has("objectiveValue")) {
            if (json.isNull("objectiveValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'objectiveValue' to null.");
            } else {
                ((jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) obj).realmSet$objectiveValue((int) json.getInt("objectiveValue"));
            }
        }
        if (json.has("calorie")) {
            if (json.isNull("calorie")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calorie' to null.");
            }
            ((jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) obj).realmSet$calorie((float) json.getDouble("calorie"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged StepHistoryEntity and then copies it into the
     * realm in one step. Unknown names are skipped. If a name repeats, the later value overwrites
     * the earlier one on the unmanaged instance.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static StepHistoryEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity obj = new jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("recordingDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is created with new StepHistoryEntity(), not as a proxy, so this calls
                    // the entity's own setter rather than the primary-key override in this class
                    // that throws.
                    obj.realmSet$recordingDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$recordingDate((String) null);
                }
                // Set for both a string and an explicit null, so only a missing key triggers the
                // check after the loop.
                foundPrimaryKey = true;
            } else if (name.equals("step")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'step' to null.");
                } else {
                    obj.realmSet$step((int) reader.nextInt());
                }
            } else if (name.equals("objectiveValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'objectiveValue' to null.");
                } else {
                    obj.realmSet$objectiveValue((int) reader.nextInt());
                }
            } else if (name.equals("calorie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'calorie' to null.");
                } else {
                    // nextDouble is narrowed to float, as in the JSONObject path.
                    obj.realmSet$calorie((float) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'recordingDate'.");
        }
        // All fields are collected on an unmanaged instance first, so bad input throws before
        // anything reaches copyToRealm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy without any lookup. The context is cleared right after
     * construction, so it does not leak to the next proxy built on this thread.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // set() fills the shared context that the constructor reads, so it has to come before new.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(StepHistoryEntity.class), false, Collections.<String> emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy proxyObject = new jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the object unchanged if it is already a live, non-frozen object from a Realm at the
     * same path. It throws if the object is live on a Realm owned by another thread. Otherwise it
     * reuses a cached copy, or, when update is set and a row with the same recordingDate exists,
     * overwrites that row; if none of these applies, it inserts a new row. Frozen objects skip the
     * first shortcut and are always copied or updated.
     */
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity copyOrUpdate(Realm realm, StepHistoryEntityColumnInfo columnInfo, jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object met several times in one operation
        // maps to a single managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) cachedRealmObject;
        } else {
            jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(StepHistoryEntity.class);
                long pkColumnIndex = columnInfo.recordingDateIndex;
                String value = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$recordingDate();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No existing row for this key, so the object is inserted through copy even though
                // an update was requested.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy();
                        // Cached before update runs, so later references to the same source object
                        // within this operation return this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, imports);
            } else {
                return copy(realm, columnInfo, object, update, cache, imports);
            }
        }
    }

    /**
     * Collects all four values in an OsObjectBuilder and creates the row in one call, then wraps
     * the new row with newProxyInstance and records it in the cache. The primary key goes in with
     * the other values rather than being set afterwards.
     */
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity copy(Realm realm, StepHistoryEntityColumnInfo columnInfo, jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) cachedRealmObject;
        } else {
            Table table = realm.getTable(StepHistoryEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, imports);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.recordingDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) newObject).realmGet$recordingDate());
            builder.addInteger(columnInfo.stepIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) newObject).realmGet$step());
            builder.addInteger(columnInfo.objectiveValueIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) newObject).realmGet$objectiveValue());
            builder.addFloat(columnInfo.calorieIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) newObject).realmGet$calorie());

            // Create the underlying object and cache it
            Row uncheckedRow = builder.createNewObject();
            jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedRow);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object directly through the native table pointer and returns its object key. A
     * live, non-frozen object already in a Realm at this path is not rewritten; its existing key
     * is returned instead. An existing row with the same primary key is reported as a duplicate
     * instead of being reused. The non-key columns are written after the row is created with its
     * key.
     */
    public static long insert(Realm realm, jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StepHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        StepHistoryEntityColumnInfo columnInfo = (StepHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(StepHistoryEntity.class);
        long pkColumnIndex = columnInfo.recordingDateIndex;
        String primaryKeyValue = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$recordingDate();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // This is the branch that separates insert from insertOrUpdate, which reuses the found
            // row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, mapping the source object to its object key for
        // callers that share this cache.
        cache.put(object, rowIndex);
        final long objKey = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.stepIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$step(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.objectiveValueIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$objectiveValue(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.calorieIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$calorie(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are resolved once for the
     * whole iterator. Objects already in the cache are skipped, so a repeated element is written
     * only once. Live, non-frozen objects from a Realm at this path are cached with their existing
     * key and not rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StepHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        StepHistoryEntityColumnInfo columnInfo = (StepHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(StepHistoryEntity.class);
        long pkColumnIndex = columnInfo.recordingDateIndex;
        jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity object = null;
        while (objects.hasNext()) {
            object = (jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$recordingDate();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            final long objKey = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.stepIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$step(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.objectiveValueIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$objectiveValue(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.calorieIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$calorie(), false);
        }
    }

    /**
     * Same as insert, except that a found row is reused: its step, objectiveValue and calorie are
     * overwritten with this object's values instead of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StepHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        StepHistoryEntityColumnInfo columnInfo = (StepHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(StepHistoryEntity.class);
        long pkColumnIndex = columnInfo.recordingDateIndex;
        String primaryKeyValue = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$recordingDate();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        final long objKey = rowIndex;
        Table.nativeSetLong(tableNativePtr, columnInfo.stepIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$step(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.objectiveValueIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$objectiveValue(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.calorieIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$calorie(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, using the same cache and same-path skipping as the batch
     * insert. A key already in the table has its three non-key columns overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StepHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        StepHistoryEntityColumnInfo columnInfo = (StepHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(StepHistoryEntity.class);
        long pkColumnIndex = columnInfo.recordingDateIndex;
        jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity object = null;
        while (objects.hasNext()) {
            object = (jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$recordingDate();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            final long objKey = rowIndex;
            Table.nativeSetLong(tableNativePtr, columnInfo.stepIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$step(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.objectiveValueIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$objectiveValue(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.calorieIndex, objKey, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) object).realmGet$calorie(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, returning null past maxDepth or for null
     * input. The cache records the shallowest depth at which each source was copied. For example,
     * a copy first made at depth 2 is refilled and its minDepth lowered when the same source is
     * met at depth 1, but is returned as is when met again at depth 3.
     */
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity createDetachedCopy(jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) cachedObject.object;
            }
            unmanagedObject = (jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain StepHistoryEntity, so setting the primary key here does not
        // reach the proxy override that throws.
        unmanagedObject.realmSet$recordingDate(((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) realmObject).realmGet$recordingDate());
        unmanagedObject.realmSet$step(((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) realmObject).realmGet$step());
        unmanagedObject.realmSet$objectiveValue(((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) realmObject).realmGet$objectiveValue());
        unmanagedObject.realmSet$calorie(((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) realmObject).realmGet$calorie());
        return unmanagedObject;
    }

    /**
     * Overwrites all four columns of the existing row with newObject's values, not only the ones
     * that differ, and returns the already bound realmObject rather than a new proxy.
     */
    static jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity update(Realm realm, StepHistoryEntityColumnInfo columnInfo, jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity realmObject, jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        Table table = realm.getTable(StepHistoryEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.recordingDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) newObject).realmGet$recordingDate());
        builder.addInteger(columnInfo.stepIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) newObject).realmGet$step());
        builder.addInteger(columnInfo.objectiveValueIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) newObject).realmGet$objectiveValue());
        builder.addFloat(columnInfo.calorieIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxyInterface) newObject).realmGet$calorie());

        // Writes the collected values to the existing row that matches the primary key in the
        // builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * For an invalid object it returns "Invalid object" without reading the row. Otherwise a row
     * with a null key and zero values prints as StepHistoryEntity =
     * proxy[{recordingDate:null},{step:0},{objectiveValue:0},{calorie:0.0}].
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StepHistoryEntity = proxy[");
        stringBuilder.append("{recordingDate:");
        stringBuilder.append(realmGet$recordingDate() != null ? realmGet$recordingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{step:");
        stringBuilder.append(realmGet$step());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectiveValue:");
        stringBuilder.append(realmGet$objectiveValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calorie:");
        stringBuilder.append(realmGet$calorie());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key. Every input to this hash is also
     * compared by equals, so equal proxies always get equal hashes. The shift and xor fold the
     * 64-bit key into an int, in the same way Long.hashCode does.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, frozen state, realm
     * version, table name and object key. As a result, a frozen and a live proxy for the same row
     * are not equal, nor are two frozen proxies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy aStepHistoryEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_StepHistoryEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStepHistoryEntity.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aStepHistoryEntity.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aStepHistoryEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStepHistoryEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStepHistoryEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Passed as the alias argument to the schema builder for the class and for each property.
     */
    private static final String NO_ALIAS = "";
}
