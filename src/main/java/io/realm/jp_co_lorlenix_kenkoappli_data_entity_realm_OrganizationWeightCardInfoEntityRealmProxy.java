/*
 * Backs an OrganizationWeightCardInfoEntity with a row in a Realm table that holds three nullable
 * columns: two floats and one date. The getters and setters go through proxyState's row, using
 * column keys kept in the nested column-info class, and they check the Realm's validity before
 * each managed access. Static helpers build the expected schema, create managed objects from a
 * JSONObject or a JsonReader stream, copy unmanaged objects in through OsObjectBuilder, insert
 * objects through native table setters, and make detached unmanaged copies. A proxy takes its
 * Realm, row and column info from the thread's BaseRealm.objectContext, which newProxyInstance
 * fills before construction and clears afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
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
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationWeightCardInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor body dereferences proxyState, so realm$injectObjectContext must already have set
 * it by then, or construction throws NullPointerException.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy extends OrganizationWeightCardInfoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxyInterface {

    /**
     * Holds the column keys of the three persisted properties. Each key is looked up by name in
     * the "OrganizationWeightCardInfoEntity" object schema, so the strings here must match the
     * names registered in createExpectedObjectSchemaInfo.
     */
    static final class OrganizationWeightCardInfoEntityColumnInfo extends ColumnInfo {
        long weightIndex;
        long bodyFatPercentageIndex;
        long lastRecordDateIndex;

        OrganizationWeightCardInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to super matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationWeightCardInfoEntity");
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.bodyFatPercentageIndex = addColumnDetails("bodyFatPercentage", "bodyFatPercentage", objectSchemaInfo);
            this.lastRecordDateIndex = addColumnDetails("lastRecordDate", "lastRecordDate", objectSchemaInfo);
        }

        /**
         * Overwrites all three keys in dst with those of src. Both arguments must be this
         * subclass, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrganizationWeightCardInfoEntityColumnInfo srcInfo = (OrganizationWeightCardInfoEntityColumnInfo) src;
            final OrganizationWeightCardInfoEntityColumnInfo dstInfo = (OrganizationWeightCardInfoEntityColumnInfo) dst;
            dstInfo.weightIndex = srcInfo.weightIndex;
            dstInfo.bodyFatPercentageIndex = srcInfo.bodyFatPercentageIndex;
            dstInfo.lastRecordDateIndex = srcInfo.lastRecordDateIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs. After that, every getter and
     * setter reads them.
     */
    private OrganizationWeightCardInfoEntityColumnInfo columnInfo;
    private ProxyState<OrganizationWeightCardInfoEntity> proxyState;

    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once per instance: a second call keeps the
        // context captured by the first.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context. It has to be filled beforehand (see newProxyInstance);
        // otherwise the column info and row taken here are whatever the context currently holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OrganizationWeightCardInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationWeightCardInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$weight() {
        // The validity check runs before the row is touched, so a read on an unusable Realm fails
        // here instead of returning stale data. A null column comes back as null rather than 0.0f.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weightIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.weightIndex);
    }

    @Override
    public void realmSet$weight(Float value) {
        // When isUnderConstruction() is true and getAcceptDefaultValue$realm() is false, the value is dropped without error and nothing is
        // written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction with defaults accepted, the value goes through the table by
            // object key with a final true argument. After construction, the plain row setters
            // below are used instead.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.weightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.weightIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, every write first checks the Realm. A null value clears the
        // column, and a non-null value is stored as a float.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.weightIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$bodyFatPercentage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bodyFatPercentageIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bodyFatPercentageIndex);
    }

    @Override
    public void realmSet$bodyFatPercentage(Float value) {
        // Follows the same three-way path as realmSet$weight: dropped during construction unless
        // defaults are accepted, written through the table during construction, and written
        // through the row after a validity check otherwise.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.bodyFatPercentageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(this.columnInfo.bodyFatPercentageIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyFatPercentageIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.bodyFatPercentageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastRecordDate() {
        // Returns null for a null column; otherwise it returns the date read from the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastRecordDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.lastRecordDateIndex);
    }

    @Override
    public void realmSet$lastRecordDate(Date value) {
        // Same construction rules as the float setters, but non-null values are written with
        // setDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lastRecordDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.lastRecordDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastRecordDateIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastRecordDateIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The field count 3 must equal the number of addPersistedProperty(...) calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationWeightCardInfoEntity", false, 3, 0);
        // The three false flags leave each property without primary-key, index or required status.
        // This matches the setters' setNull paths and the getters that may return null.
        builder.addPersistedProperty("", "weight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "bodyFatPercentage", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "lastRecordDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrganizationWeightCardInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationWeightCardInfoEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that ColumnInfo and the schema builder use to find this type's object
     * schema.
     */
    public static String getSimpleClassName() {
        return "OrganizationWeightCardInfoEntity";
    }

    public static OrganizationWeightCardInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The managed object exists before any field is read. A key missing from the JSON leaves
        // that column as the new row had it, while a key holding JSON null writes an explicit
        // null.
        OrganizationWeightCardInfoEntity obj = realm.createObjectInternal(OrganizationWeightCardInfoEntity.class, true, Collections.emptyList());
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                obj.realmSet$weight(null);
            } else {
                // Numbers are read as double and narrowed to float. For example, 65.5 stays exact,
                // 72.3 becomes the nearest float, and a value beyond the float range becomes
                // infinity.
                obj.realmSet$weight((float) json.getDouble("weight"));
            }
        }
        if (json.has("bodyFatPercentage")) {
            if (json.isNull("bodyFatPercentage")) {
                obj.realmSet$bodyFatPercentage(null);
            } else {
                obj.realmSet$bodyFatPercentage((float) json.getDouble("bodyFatPercentage"));
            }
        }
        if (json.has("lastRecordDate")) {
            if (json.isNull("lastRecordDate")) {
                obj.realmSet$lastRecordDate(null);
            } else {
                // Dates may come as a formatted string or as epoch milliseconds
                Object timestamp = json.get("lastRecordDate");
                // A string goes through JsonUtils.stringToDate. Anything else is read with
                // getLong, so a value that is neither a string nor a number makes getLong throw
                // JSONException.
                if (timestamp instanceof String) {
                    obj.realmSet$lastRecordDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastRecordDate(new Date(json.getLong("lastRecordDate")));
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static OrganizationWeightCardInfoEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are gathered on an unmanaged object first and are only copied into the Realm
        // after the whole JSON object has been read. A failure midway therefore adds no row.
        final OrganizationWeightCardInfoEntity obj = new OrganizationWeightCardInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weight")) {
                // A JSON null must be consumed with skipValue before the loop reads the next name,
                // or the reader would be left on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$weight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$weight(null);
                }
            } else if (name.equals("bodyFatPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bodyFatPercentage((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$bodyFatPercentage(null);
                }
            } else if (name.equals("lastRecordDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastRecordDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied. For example, 0 sets the epoch
                    // date, while -5 leaves the field as the unmanaged object was created.
                    if (timestamp > -1) {
                        obj.realmSet$lastRecordDate(new Date(timestamp));
                    }
                } else {
                    // Any token other than null or a number is read as a string and parsed as a
                    // date.
                    obj.realmSet$lastRecordDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped, along with any nested value they hold, so extra JSON
                // fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy. The local obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The shared context is filled before the proxy is constructed, because
        // realm$injectObjectContext reads its column info and values from BaseRealm.objectContext.get().
        // objectContext.clear() runs after construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false as the default-value flag means that setters called while the proxy is
        // still under construction return without writing anything.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationWeightCardInfoEntity.class), false, Collections.emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy proxyObject = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    @SuppressWarnings("cast")
    public static OrganizationWeightCardInfoEntity copyOrUpdate(Realm realm, OrganizationWeightCardInfoEntityColumnInfo columnInfo, OrganizationWeightCardInfoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> limits) {
        // Frozen objects skip this check and are always copied. A live object that is already
        // managed on this thread by a Realm with the same path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Comparing thread IDs stops a live object from another thread's Realm from being
                // read here. Instead, this throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If the same source object was already copied earlier in this operation, the cached copy
        // is returned, so repeated references share one managed row.
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (OrganizationWeightCardInfoEntity) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, limits);
    }

    public static OrganizationWeightCardInfoEntity copy(Realm realm, OrganizationWeightCardInfoEntityColumnInfo columnInfo, OrganizationWeightCardInfoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> limits) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationWeightCardInfoEntity) cachedRealmObject;
        }

        Table table = realm.getTable(OrganizationWeightCardInfoEntity.class);
        // The limits set is handed to the builder together with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, limits);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.weightIndex, newObject.realmGet$weight());
        builder.addFloat(columnInfo.bodyFatPercentageIndex, newObject.realmGet$bodyFatPercentage());
        builder.addDate(columnInfo.lastRecordDateIndex, newObject.realmGet$lastRecordDate());

        // createNewObject creates the row with all three values set, and newProxyInstance wraps
        // that row in a proxy.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached under the original object, so a later copy or copyOrUpdate call with
        // the same cache returns this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, OrganizationWeightCardInfoEntity object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path, and not frozen, is not inserted
        // again; its existing object key is returned instead.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationWeightCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationWeightCardInfoEntityColumnInfo columnInfo = (OrganizationWeightCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationWeightCardInfoEntity.class);
        // The new row's key is recorded in the cache before any field is written, so callers
        // sharing the cache can see this object as inserted.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Float weightValue = object.realmGet$weight();
        // Only non-null values are written. A null field leaves the new row's column as it was
        // created.
        if (weightValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, objKey, weightValue, false);
        }
        Float bodyFatPercentageValue = object.realmGet$bodyFatPercentage();
        if (bodyFatPercentageValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bodyFatPercentageIndex, objKey, bodyFatPercentageValue, false);
        }
        java.util.Date lastRecordDateValue = object.realmGet$lastRecordDate();
        if (lastRecordDateValue != null) {
            // The date is stored as epoch milliseconds from getTime. For example, new Date(1000)
            // is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRecordDateIndex, objKey, lastRecordDateValue.getTime(), false);
        }
        return objKey;
    }

    /**
     * Processes every element with the same rules as the single-object insert. The cache check
     * makes a duplicate in the iterator produce only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganizationWeightCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationWeightCardInfoEntityColumnInfo columnInfo = (OrganizationWeightCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationWeightCardInfoEntity.class);
        OrganizationWeightCardInfoEntity object = null;
        while (objects.hasNext()) {
            // Each element is cast to this entity type, so an element of another model class
            // throws ClassCastException.
            object = (OrganizationWeightCardInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object that is already managed only has its existing key recorded, and no
                    // row is created for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Float weightValue = object.realmGet$weight();
                if (weightValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, objKey, weightValue, false);
                }
                Float bodyFatPercentageValue = object.realmGet$bodyFatPercentage();
                if (bodyFatPercentageValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.bodyFatPercentageIndex, objKey, bodyFatPercentageValue, false);
                }
                java.util.Date lastRecordDateValue = object.realmGet$lastRecordDate();
                if (lastRecordDateValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRecordDateIndex, objKey, lastRecordDateValue.getTime(), false);
                }
            }
        }
    }

    /**
     * Unlike insert, every column is written: a null value becomes an explicit nativeSetNull
     * instead of being skipped. Managed objects in the same Realm still short-circuit to their
     * existing key.
     */
    public static long insertOrUpdate(Realm realm, OrganizationWeightCardInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationWeightCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationWeightCardInfoEntityColumnInfo columnInfo = (OrganizationWeightCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationWeightCardInfoEntity.class);
        // A new row is created here with OsObject.createRow, exactly as in insert.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Float weightValue = object.realmGet$weight();
        if (weightValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, objKey, weightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, objKey, false);
        }
        Float bodyFatPercentageValue = object.realmGet$bodyFatPercentage();
        if (bodyFatPercentageValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bodyFatPercentageIndex, objKey, bodyFatPercentageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyFatPercentageIndex, objKey, false);
        }
        java.util.Date lastRecordDateValue = object.realmGet$lastRecordDate();
        if (lastRecordDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRecordDateIndex, objKey, lastRecordDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRecordDateIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate. It skips objects already in the cache, records the
     * existing keys of managed objects, and writes explicit nulls for the rest.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganizationWeightCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationWeightCardInfoEntityColumnInfo columnInfo = (OrganizationWeightCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationWeightCardInfoEntity.class);
        OrganizationWeightCardInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationWeightCardInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Float weightValue = object.realmGet$weight();
                if (weightValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, objKey, weightValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, objKey, false);
                }
                Float bodyFatPercentageValue = object.realmGet$bodyFatPercentage();
                if (bodyFatPercentageValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.bodyFatPercentageIndex, objKey, bodyFatPercentageValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyFatPercentageIndex, objKey, false);
                }
                java.util.Date lastRecordDateValue = object.realmGet$lastRecordDate();
                if (lastRecordDateValue != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRecordDateIndex, objKey, lastRecordDateValue.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastRecordDateIndex, objKey, false);
                }
            }
        }
    }

    public static OrganizationWeightCardInfoEntity createDetachedCopy(OrganizationWeightCardInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Copying stops once currentDepth passes maxDepth. For example, with maxDepth 0, depth 0
        // is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationWeightCardInfoEntity unmanagedObject;
        // The first visit creates the unmanaged instance and caches it with the current depth, so
        // a cycle back to this object reuses the same instance.
        if (cachedObject == null) {
            unmanagedObject = new OrganizationWeightCardInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as it is.
            // Reaching it at a shallower depth refills the same instance and lowers minDepth: for
            // example, cached at depth 2 and now reached at 1, so minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationWeightCardInfoEntity) cachedObject.object;
            }
            unmanagedObject = (OrganizationWeightCardInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies all three field values onto the unmanaged instance through its setters.
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$bodyFatPercentage(realmObject.realmGet$bodyFatPercentage());
        unmanagedObject.realmSet$lastRecordDate(realmObject.realmGet$lastRecordDate());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row or Realm is no longer valid prints "Invalid object" instead of reading
        // columns, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, "OrganizationWeightCardInfoEntity =
        // proxy[{weight:60.5},{bodyFatPercentage:null},{lastRecordDate:...}]". Each non-null
        // getter is called twice: once for the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("OrganizationWeightCardInfoEntity = proxy[");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyFatPercentage:");
        stringBuilder.append(realmGet$bodyFatPercentage() != null ? realmGet$bodyFatPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRecordDate:");
        stringBuilder.append(realmGet$lastRecordDate() != null ? realmGet$lastRecordDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the Realm path, the table name and the object key, never on
        // column values, so it stays the same when weight or date change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
        // contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means that a proxy never equals an unmanaged
        // OrganizationWeightCardInfoEntity, even one with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy aOrganizationWeightCardInfoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrganizationWeightCardInfoEntity.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely. Two proxies from Realms at different paths are never
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Two proxies for the same row compare unequal when the isFrozen() results or the version IDs of
        // their realms differ.
        if (proxyState.getRealm$realm().isFrozen() != aOrganizationWeightCardInfoEntity.proxyState.getRealm$realm().isFrozen()) return false;
        // Proxies taken at different versions of the same Realm compare unequal even for the same
        // row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aOrganizationWeightCardInfoEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationWeightCardInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, frozen state, version and table name have
        // all matched.
        if (proxyState.getRow$realm().getObjectKey() != aOrganizationWeightCardInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
