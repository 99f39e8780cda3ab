/*
 * Stores an entity with two nullable body-temperature floats in a Realm table. It is the managed
 * subclass whose getters and setters read and write a native row instead of the inherited fields.
 * Column info resolves both column keys from the schema. newProxyInstance places the realm, row
 * and column info in the thread-local object context so a new instance can bind to them. The
 * static insert, insertOrUpdate, copyOrUpdate and copy methods move objects into a Realm, each
 * using a caller-supplied identity cache keyed by the source object. createDetachedCopy goes the
 * other way, and the JSON helpers build objects from a JSONObject or a streaming reader.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyTemperatureCardInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of the entity: every accessor goes to the row held in proxyState, so an instance
 * works only once proxyState and columnInfo have been set.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy extends OrganizationBodyTemperatureCardInfoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxyInterface {

    /**
     * Holds the column keys of the two float properties, found by property name in the object
     * schema called OrganizationBodyTemperatureCardInfoEntity.
     */
    static final class OrganizationBodyTemperatureCardInfoEntityColumnInfo extends ColumnInfo {
        long bodyTemperatureIndex;
        long previousBodyTemperatureIndex;

        OrganizationBodyTemperatureCardInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 sizes this info for exactly the two addColumnDetails calls below; adding a
            // persisted field needs both a larger count and another call.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationBodyTemperatureCardInfoEntity");
            this.bodyTemperatureIndex = addColumnDetails("bodyTemperature", "bodyTemperature", objectSchemaInfo);
            this.previousBodyTemperatureIndex = addColumnDetails("previousBodyTemperature", "previousBodyTemperature", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrganizationBodyTemperatureCardInfoEntityColumnInfo srcInfo = (OrganizationBodyTemperatureCardInfoEntityColumnInfo) src;
            final OrganizationBodyTemperatureCardInfoEntityColumnInfo dstInfo = (OrganizationBodyTemperatureCardInfoEntityColumnInfo) dst;
            dstInfo.bodyTemperatureIndex = srcInfo.bodyTemperatureIndex;
            dstInfo.previousBodyTemperatureIndex = srcInfo.previousBodyTemperatureIndex;
        }
    }

    /**
     * Built once when the class loads. It is initialized before NO_ALIAS in text order, which
     * still works because NO_ALIAS is a compile-time constant and already holds its value.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";

    /**
     * Column keys for this instance's table; null until realm$injectObjectContext has run.
     */
    private OrganizationBodyTemperatureCardInfoEntityColumnInfo columnInfo;
    /**
     * Stays null until injection, which is why the null check in realm$injectObjectContext works
     * as a once-only guard.
     */
    private ProxyState<OrganizationBodyTemperatureCardInfoEntity> proxyState;

    /**
     * proxyState must already be non-null when this body runs, which means
     * realm$injectObjectContext has been called with a filled object context, as newProxyInstance
     * sets up; otherwise this throws NullPointerException. Marking construction finished moves the
     * setters out of default-value mode into normal row writes.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context. A second call returns early, so a proxy that is already bound never
     * gets rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationBodyTemperatureCardInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationBodyTemperatureCardInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$bodyTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bodyTemperatureIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bodyTemperatureIndex);
    }

    @Override
    public void realmSet$bodyTemperature(Float value) {
        if (proxyState.isUnderConstruction()) {
            // In construction mode with default values not accepted, the value is dropped without
            // a trace; newProxyInstance passes false here, so its setters write nothing during
            // construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null values go to different table calls, because a float cell
                // cannot carry null any other way.
                row.getTable().setNull(columnInfo.bodyTemperatureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.bodyTemperatureIndex, row.getObjectKey(), (float) value, true);
            }
            return;
        }

        // Throws if the realm is closed or used on the wrong thread, before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyTemperatureIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.bodyTemperatureIndex, (float) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Float realmGet$previousBodyTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.previousBodyTemperatureIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.previousBodyTemperatureIndex);
    }

    @Override
    public void realmSet$previousBodyTemperature(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousBodyTemperatureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.previousBodyTemperatureIndex, row.getObjectKey(), (float) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousBodyTemperatureIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.previousBodyTemperatureIndex, (float) value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 must match the number of addPersistedProperty calls below, just as it must match
        // the count given to the column info.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrganizationBodyTemperatureCardInfoEntity", false, 2, 0);
        // The three false flags leave the column without primary key or index and not required,
        // which is what lets the getters hand back null.
        builder.addPersistedProperty(NO_ALIAS, "bodyTemperature", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "previousBodyTemperature", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrganizationBodyTemperatureCardInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationBodyTemperatureCardInfoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrganizationBodyTemperatureCardInfoEntity";
    }

    /**
     * A non-frozen proxy whose realm has the same path as realmContext is already stored, so its
     * existing key comes back and nothing is written. Any other object, frozen proxies included,
     * gets a new row whose key is returned.
     */
    public static long insert(Realm realmContext, OrganizationBodyTemperatureCardInfoEntity object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realmContext.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realmContext.getTable(OrganizationBodyTemperatureCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBodyTemperatureCardInfoEntityColumnInfo columnInfo = (OrganizationBodyTemperatureCardInfoEntityColumnInfo) realmContext.getSchema().getColumnInfo(OrganizationBodyTemperatureCardInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are copied, so the cache already maps this object to
        // its row while the copy is under way.
        cache.put(object, rowIndex);
        Float realmGet$bodyTemperature = object.realmGet$bodyTemperature();
        // A null field is skipped, so that column keeps whatever the new row starts with instead
        // of getting an explicit null.
        if (realmGet$bodyTemperature != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, realmGet$bodyTemperature, false);
        }
        Float realmGet$previousBodyTemperature = object.realmGet$previousBodyTemperature();
        if (realmGet$previousBodyTemperature != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.previousBodyTemperatureIndex, rowIndex, realmGet$previousBodyTemperature, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole batch. An object already in the cache
     * is skipped, so a duplicate in the iterator still yields one row; the cast throws
     * ClassCastException for any other model type.
     */
    public static void insert(Realm realmContext, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realmContext.getTable(OrganizationBodyTemperatureCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBodyTemperatureCardInfoEntityColumnInfo columnInfo = (OrganizationBodyTemperatureCardInfoEntityColumnInfo) realmContext.getSchema().getColumnInfo(OrganizationBodyTemperatureCardInfoEntity.class);
        OrganizationBodyTemperatureCardInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationBodyTemperatureCardInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null && baseRealm.getPath().equals(realmContext.getPath())) {
                        // A same-realm managed object only has its existing key recorded, and the
                        // loop moves on without creating a row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Float realmGet$bodyTemperature = object.realmGet$bodyTemperature();
                if (realmGet$bodyTemperature != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, realmGet$bodyTemperature, false);
                }
                Float realmGet$previousBodyTemperature = object.realmGet$previousBodyTemperature();
                if (realmGet$previousBodyTemperature != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.previousBodyTemperatureIndex, rowIndex, realmGet$previousBodyTemperature, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that null fields are written as explicit nulls. No existing row is
     * looked up, so every unmanaged or foreign object gets a fresh row.
     */
    public static long insertOrUpdate(Realm realmContext, OrganizationBodyTemperatureCardInfoEntity object, java.util.Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realmContext.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realmContext.getTable(OrganizationBodyTemperatureCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBodyTemperatureCardInfoEntityColumnInfo columnInfo = (OrganizationBodyTemperatureCardInfoEntityColumnInfo) realmContext.getSchema().getColumnInfo(OrganizationBodyTemperatureCardInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Float realmGet$bodyTemperature = object.realmGet$bodyTemperature();
        if (realmGet$bodyTemperature != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, realmGet$bodyTemperature, false);
        } else {
            // The explicit null means a null field always ends up as a null cell, whatever the new
            // row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, false);
        }
        Float realmGet$previousBodyTemperature = object.realmGet$previousBodyTemperature();
        if (realmGet$previousBodyTemperature != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.previousBodyTemperatureIndex, rowIndex, realmGet$previousBodyTemperature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousBodyTemperatureIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: same cache skip and same-realm shortcut as the batch insert,
     * with the explicit null writes of the single form.
     */
    public static void insertOrUpdate(Realm realmContext, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, Long> cache) {
        Table table = realmContext.getTable(OrganizationBodyTemperatureCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBodyTemperatureCardInfoEntityColumnInfo columnInfo = (OrganizationBodyTemperatureCardInfoEntityColumnInfo) realmContext.getSchema().getColumnInfo(OrganizationBodyTemperatureCardInfoEntity.class);
        OrganizationBodyTemperatureCardInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationBodyTemperatureCardInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null && baseRealm.getPath().equals(realmContext.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Float realmGet$bodyTemperature = object.realmGet$bodyTemperature();
                if (realmGet$bodyTemperature != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, realmGet$bodyTemperature, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, false);
                }
                Float realmGet$previousBodyTemperature = object.realmGet$previousBodyTemperature();
                if (realmGet$previousBodyTemperature != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.previousBodyTemperatureIndex, rowIndex, realmGet$previousBodyTemperature, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.previousBodyTemperatureIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganizationBodyTemperatureCardInfoEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("bodyTemperature");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bodyTemperature() != null ? realmGet$bodyTemperature() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("previousBodyTemperature");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$previousBodyTemperature() != null ? realmGet$previousBodyTemperature() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long key into an int, so keys that differ only in
        // their upper half still give different hashes.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy aOrganizationBodyTemperatureCardInfoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganizationBodyTemperatureCardInfoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check keeps snapshots of one row taken at different points from being
        // treated as equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationBodyTemperatureCardInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrganizationBodyTemperatureCardInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static OrganizationBodyTemperatureCardInfoEntity createOrUpdateUsingJsonObject(Realm realmContext, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        OrganizationBodyTemperatureCardInfoEntity obj = realmContext.createObjectInternal(OrganizationBodyTemperatureCardInfoEntity.class, true, excludeFields);

        if (json.has("bodyTemperature")) {
            if (json.isNull("bodyTemperature")) {
                obj.realmSet$bodyTemperature(null);
            } else {
                // The number is read as a double and narrowed to the nearest float, so 36.55 is
                // stored as that float rather than the exact double; getDouble throws
                // JSONException for a value it cannot read as a number.
                obj.realmSet$bodyTemperature((float) json.getDouble("bodyTemperature"));
            }
        }
        if (json.has("previousBodyTemperature")) {
            if (json.isNull("previousBodyTemperature")) {
                obj.realmSet$previousBodyTemperature(null);
            } else {
                obj.realmSet$previousBodyTemperature((float) json.getDouble("previousBodyTemperature"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrganizationBodyTemperatureCardInfoEntity createUsingJsonStream(Realm realmContext, JsonReader reader)
        throws IOException {
        OrganizationBodyTemperatureCardInfoEntity obj = new OrganizationBodyTemperatureCardInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bodyTemperature")) {
                // The null token is consumed with skipValue because nextDouble cannot read a null;
                // skipping it keeps the reader in step for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bodyTemperature(null);
                } else {
                    obj.realmSet$bodyTemperature((float) reader.nextDouble());
                }
            } else if (name.equals("previousBodyTemperature")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$previousBodyTemperature(null);
                } else {
                    obj.realmSet$previousBodyTemperature((float) reader.nextDouble());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not the plain obj built above.
        return realmContext.copyToRealm(obj);
    }

    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Places realm, row and column info in this thread's context only for the duration of the
        // constructor. Clearing it afterwards leaves no realm or row behind for a later
        // construction on the same thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationBodyTemperatureCardInfoEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static OrganizationBodyTemperatureCardInfoEntity copyOrUpdate(Realm realmContext, OrganizationBodyTemperatureCardInfoEntityColumnInfo columnInfo, OrganizationBodyTemperatureCardInfoEntity object, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A non-frozen proxy from another thread makes this throw IllegalArgumentException, and
        // one from a realm with the same path comes back unchanged. Anything else is returned from
        // the cache or copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ownership is checked before the path check, so a proxy of a realm on
                // another thread is refused even when the paths match.
                if (realm.threadId != realmContext.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm.getPath().equals(realmContext.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationBodyTemperatureCardInfoEntity) cachedRealmObject;
        } else {
            return copy(realmContext, columnInfo, object, update, cache, flags);
        }
    }

    public static OrganizationBodyTemperatureCardInfoEntity copy(Realm realmContext, OrganizationBodyTemperatureCardInfoEntityColumnInfo columnInfo, OrganizationBodyTemperatureCardInfoEntity newObject, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Reads both floats from newObject, nulls included, into an object builder, creates the
        // row and wraps it in a new proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationBodyTemperatureCardInfoEntity) cachedRealmObject;
        }

        Table table = realmContext.getTable(OrganizationBodyTemperatureCardInfoEntity.class);
        // The import flags go through unchanged to the builder that creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addFloat(columnInfo.bodyTemperatureIndex, newObject.realmGet$bodyTemperature());
        builder.addFloat(columnInfo.previousBodyTemperatureIndex, newObject.realmGet$previousBodyTemperature());

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realmContext, builder.createNewObject());
        // Caching the new proxy under the source object means a later reference to the same source
        // within this call chain reuses this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static OrganizationBodyTemperatureCardInfoEntity createDetachedCopy(OrganizationBodyTemperatureCardInfoEntity realmObject, int currentDepth, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null object. The cache keeps the shallowest depth at
        // which each managed object was met.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationBodyTemperatureCardInfoEntity standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new OrganizationBodyTemperatureCardInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationBodyTemperatureCardInfoEntity) cachedObject.object;
            }
            standaloneObject = (OrganizationBodyTemperatureCardInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // realmObject must be a managed proxy whose realm is a Realm; otherwise one of these casts
        // throws ClassCastException.
        final Realm realmContext = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        OrganizationBodyTemperatureCardInfoEntity standaloneObjectCopy = standaloneObject;

        // Copies the current values, nulls included, into the plain object; the floats are values,
        // so nothing here goes deeper in depth.
        standaloneObjectCopy.realmSet$bodyTemperature(realmObject.realmGet$bodyTemperature());
        standaloneObjectCopy.realmSet$previousBodyTemperature(realmObject.realmGet$previousBodyTemperature());

        return standaloneObject;
    }

}
