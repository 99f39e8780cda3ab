/*
 * Backs the entity with a row in a Realm table that has three nullable float columns, read and
 * written through column keys resolved from the opened schema. A proxy is made by
 * newProxyInstance, which stages the realm, row and column info in a thread-local context that
 * realm$injectObjectContext reads; once construction finishes, setters switch from default-value
 * handling to live row writes. The static helpers move data in each direction: insert and
 * insertOrUpdate write rows through native table calls, copy builds a row with OsObjectBuilder and
 * wraps it, createDetachedCopy reads fields back into a plain entity, and the JSON methods parse
 * input into fields. The schema built once at class load describes the same three columns, and the
 * column info is matched against it.
 */
package io.realm;

import android.annotation.TargetApi;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationExerciseCardInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy extends OrganizationExerciseCardInfoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxyInterface {

    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo hands out this shared
     * instance rather than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every getter and setter reads its column keys
     * from here.
     */
    private OrganizationExerciseCardInfoEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to one realm and one row; also set by realm$injectObjectContext, and read
     * by equals and hashCode for identity.
     */
    private ProxyState<OrganizationExerciseCardInfoEntity> proxyState;

    @SuppressWarnings("all")
    static final class OrganizationExerciseCardInfoEntityColumnInfo extends ColumnInfo {
        long dailyExerciseTimeColKey;
        long dailyCaloriesBurnedColKey;
        long weeklyExerciseTimeColKey;

        OrganizationExerciseCardInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below, so adding a field
            // means raising it.
            super(3);
            // The lookup is by class name, which must match the name used in
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationExerciseCardInfoEntity");
            this.dailyExerciseTimeColKey = addColumnDetails("dailyExerciseTime", "dailyExerciseTime", objectSchemaInfo);
            this.dailyCaloriesBurnedColKey = addColumnDetails("dailyCaloriesBurned", "dailyCaloriesBurned", objectSchemaInfo);
            this.weeklyExerciseTimeColKey = addColumnDetails("weeklyExerciseTime", "weeklyExerciseTime", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrganizationExerciseCardInfoEntityColumnInfo src_ = (OrganizationExerciseCardInfoEntityColumnInfo) src;
            final OrganizationExerciseCardInfoEntityColumnInfo dst_ = (OrganizationExerciseCardInfoEntityColumnInfo) dst;
            dst_.dailyExerciseTimeColKey = src_.dailyExerciseTimeColKey;
            dst_.dailyCaloriesBurnedColKey = src_.dailyCaloriesBurnedColKey;
            dst_.weeklyExerciseTimeColKey = src_.weeklyExerciseTimeColKey;
        }
    }

    private static final String NO_ALIAS = "";

    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have filled
        // it from the context newProxyInstance staged; after this call setters write live instead
        // of as defaults.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection run at most once, so a proxy already bound to a row is
        // never rebound.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it is only seen by a proxy constructed on the same
        // thread that staged it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationExerciseCardInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write anything;
        // newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Float realmGet$dailyExerciseTime() {
        // Fails fast if the realm is closed or used from the wrong thread, before touching the
        // native row.
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so that a stored null is returned as null instead of as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.dailyExerciseTimeColKey)) {
            return null;
        }
        // The primitive float is boxed into the Float return type, so callers must handle both a
        // value and null.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.dailyExerciseTimeColKey);
    }

    @Override
    public void realmSet$dailyExerciseTime(Float value) {
        // While construction is still running, for example during field assignments in the
        // entity's constructor, writes go to the table directly and the trailing true marks them
        // as default values.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as for proxies that wrap an existing row,
            // constructor-time assignments are dropped so they cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dailyExerciseTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.dailyExerciseTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction a normal write is made, which like any Realm write needs an open
        // write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dailyExerciseTimeColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.dailyExerciseTimeColKey, value);
        }
    }

    @Override
    public Float realmGet$dailyCaloriesBurned() {
        // Same null-first read as dailyExerciseTime, on the calories column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dailyCaloriesBurnedColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.dailyCaloriesBurnedColKey);
    }

    @Override
    public void realmSet$dailyCaloriesBurned(Float value) {
        // Same construction-time default handling as realmSet$dailyExerciseTime, on the calories
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dailyCaloriesBurnedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.dailyCaloriesBurnedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dailyCaloriesBurnedColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.dailyCaloriesBurnedColKey, value);
        }
    }

    @Override
    public Float realmGet$weeklyExerciseTime() {
        // Same null-first read, on the weekly column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weeklyExerciseTimeColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.weeklyExerciseTimeColKey);
    }

    @Override
    public void realmSet$weeklyExerciseTime(Float value) {
        // Same construction-time default handling, on the weekly column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weeklyExerciseTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.weeklyExerciseTimeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weeklyExerciseTimeColKey);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.weeklyExerciseTimeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object gives a placeholder here, because reading its columns would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For values 30.0, null and 120.5 the result is OrganizationExerciseCardInfoEntity =
        // proxy[{dailyExerciseTime:30.0},{dailyCaloriesBurned:null},{weeklyExerciseTime:120.5}].
        StringBuilder stringBuilder = new StringBuilder("OrganizationExerciseCardInfoEntity = proxy[");
        stringBuilder.append("{dailyExerciseTime:");
        stringBuilder.append(realmGet$dailyExerciseTime() != null ? realmGet$dailyExerciseTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyCaloriesBurned:");
        stringBuilder.append(realmGet$dailyCaloriesBurned() != null ? realmGet$dailyCaloriesBurned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weeklyExerciseTime:");
        stringBuilder.append(realmGet$weeklyExerciseTime() != null ? realmGet$weeklyExerciseTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from realm path, table name and object key, not from field values, so
        // it stays stable while fields change and matches equals, which compares the same three
        // values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; key 5 gives 5, and key 0x100000002 gives 0x100000003,
        // whose int part is 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged entity never equals a proxy, even
        // when its values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy aOrganizationExerciseCardInfoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganizationExerciseCardInfoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row, or two snapshots at different versions, count
        // as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationExerciseCardInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only row identity is compared; two rows with identical values are still unequal.
        if (proxyState.getRow$realm().getObjectKey() != aOrganizationExerciseCardInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The same class name string appears in the column info lookup and the schema builder, and all
     * three must agree.
     */
    public static String getSimpleClassName() {
        return "OrganizationExerciseCardInfoEntity";
    }

    public static long insert(Realm realm, OrganizationExerciseCardInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // An unfrozen object already managed by a realm with the same path is not written
            // again; its existing key is returned. A frozen object or one from another file falls
            // through and gets a new row.
            if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationExerciseCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationExerciseCardInfoEntityColumnInfo columnInfo = (OrganizationExerciseCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationExerciseCardInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so it maps to this row key.
        cache.put(object, rowIndex);
        Float realmGetterTemp = object.realmGet$dailyExerciseTime();
        // Null fields are skipped here, so the new row keeps whatever a freshly created row holds
        // for that column; the final false marks the value as not a default.
        if (realmGetterTemp != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.dailyExerciseTimeColKey, rowIndex, realmGetterTemp, false);
        }
        realmGetterTemp = object.realmGet$dailyCaloriesBurned();
        if (realmGetterTemp != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.dailyCaloriesBurnedColKey, rowIndex, realmGetterTemp, false);
        }
        realmGetterTemp = object.realmGet$weeklyExerciseTime();
        if (realmGetterTemp != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weeklyExerciseTimeColKey, rowIndex, realmGetterTemp, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationExerciseCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationExerciseCardInfoEntityColumnInfo columnInfo = (OrganizationExerciseCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationExerciseCardInfoEntity.class);
        OrganizationExerciseCardInfoEntity object = null;
        while (objects.hasNext()) {
            // Each element must be this entity type, or the cast throws ClassCastException.
            object = (OrganizationExerciseCardInfoEntity) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so inserting the same instance twice yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object in the same file is recorded with its existing key and left
                    // unchanged.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Float realmGetterTemp = object.realmGet$dailyExerciseTime();
            if (realmGetterTemp != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.dailyExerciseTimeColKey, rowIndex, realmGetterTemp, false);
            }
            realmGetterTemp = object.realmGet$dailyCaloriesBurned();
            if (realmGetterTemp != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.dailyCaloriesBurnedColKey, rowIndex, realmGetterTemp, false);
            }
            realmGetterTemp = object.realmGet$weeklyExerciseTime();
            if (realmGetterTemp != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.weeklyExerciseTimeColKey, rowIndex, realmGetterTemp, false);
            }
        }
    }

    /**
     * No row is ever looked up by value here; unless the object is already managed in this file, a
     * new row is created just as in insert.
     */
    public static long insertOrUpdate(Realm realm, OrganizationExerciseCardInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationExerciseCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationExerciseCardInfoEntityColumnInfo columnInfo = (OrganizationExerciseCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationExerciseCardInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Float realmGetterTemp = object.realmGet$dailyExerciseTime();
        if (realmGetterTemp != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.dailyExerciseTimeColKey, rowIndex, realmGetterTemp, false);
        } else {
            // Unlike insert, a null field is written as an explicit null, so the column is always
            // set.
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyExerciseTimeColKey, rowIndex, false);
        }
        realmGetterTemp = object.realmGet$dailyCaloriesBurned();
        if (realmGetterTemp != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.dailyCaloriesBurnedColKey, rowIndex, realmGetterTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyCaloriesBurnedColKey, rowIndex, false);
        }
        realmGetterTemp = object.realmGet$weeklyExerciseTime();
        if (realmGetterTemp != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weeklyExerciseTimeColKey, rowIndex, realmGetterTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weeklyExerciseTimeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationExerciseCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationExerciseCardInfoEntityColumnInfo columnInfo = (OrganizationExerciseCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationExerciseCardInfoEntity.class);
        OrganizationExerciseCardInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationExerciseCardInfoEntity) objects.next();
            // As in the batch insert, a cached or repeated object is skipped, so each instance
            // produces at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                if (!RealmObject.isFrozen(object) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Float realmGetterTemp = object.realmGet$dailyExerciseTime();
            if (realmGetterTemp != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.dailyExerciseTimeColKey, rowIndex, realmGetterTemp, false);
            } else {
                // An explicit null is written for the same reason as in the single-object
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.dailyExerciseTimeColKey, rowIndex, false);
            }
            realmGetterTemp = object.realmGet$dailyCaloriesBurned();
            if (realmGetterTemp != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.dailyCaloriesBurnedColKey, rowIndex, realmGetterTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dailyCaloriesBurnedColKey, rowIndex, false);
            }
            realmGetterTemp = object.realmGet$weeklyExerciseTime();
            if (realmGetterTemp != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.weeklyExerciseTimeColKey, rowIndex, realmGetterTemp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weeklyExerciseTimeColKey, rowIndex, false);
            }
        }
    }

    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The order matters: the context is staged, the proxy is constructed and reads it, then
        // the context is cleared so a later construction on this thread cannot pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values means construction-time assignments are ignored and the
        // existing row data is kept.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationExerciseCardInfoEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static OrganizationExerciseCardInfoEntity copyOrUpdate(Realm realm, OrganizationExerciseCardInfoEntityColumnInfo columnInfo, OrganizationExerciseCardInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected outright instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object that already lives in this same file is returned unchanged, with no
                // copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object seen earlier in the same operation resolves to the copy already made for
        // it.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (OrganizationExerciseCardInfoEntity) realmObject;
        }

        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    public static OrganizationExerciseCardInfoEntity copy(Realm realm, OrganizationExerciseCardInfoEntityColumnInfo columnInfo, OrganizationExerciseCardInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, without going through
        // copyOrUpdate.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationExerciseCardInfoEntity) cachedRealmObject;
        }

        Table table = realm.getTable(OrganizationExerciseCardInfoEntity.class);
        // The builder collects all values first and createNewObject then makes the row in one
        // step, with the given import flags applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addFloat(columnInfo.dailyExerciseTimeColKey, newObject.realmGet$dailyExerciseTime());
        builder.addFloat(columnInfo.dailyCaloriesBurnedColKey, newObject.realmGet$dailyCaloriesBurned());
        builder.addFloat(columnInfo.weeklyExerciseTimeColKey, newObject.realmGet$weeklyExerciseTime());

        Row row = builder.createNewObject();
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The source is cached against its managed copy, so repeated references in the same
        // operation reuse one row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static OrganizationExerciseCardInfoEntity createDetachedCopy(OrganizationExerciseCardInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 0 a call at depth 0 copies, while a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationExerciseCardInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationExerciseCardInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationExerciseCardInfoEntity) cachedObject.object;
            } else {
                unmanagedObject = (OrganizationExerciseCardInfoEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read from the managed object and set on a plain instance, so the result has
        // no link to the realm.
        unmanagedObject.realmSet$dailyExerciseTime(realmObject.realmGet$dailyExerciseTime());
        unmanagedObject.realmSet$dailyCaloriesBurned(realmObject.realmGet$dailyCaloriesBurned());
        unmanagedObject.realmSet$weeklyExerciseTime(realmObject.realmGet$weeklyExerciseTime());
        return unmanagedObject;
    }

    @TargetApi(11)
    public static OrganizationExerciseCardInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The fields are parsed into a plain object first and copied into the realm only at the
        // end.
        OrganizationExerciseCardInfoEntity obj = new OrganizationExerciseCardInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dailyExerciseTime")) {
                // A JSON null has to be consumed with skipValue before the next name can be read,
                // and it is stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dailyExerciseTime(null);
                } else {
                    // The double is narrowed to float, so 0.1 loses precision and 1e40 becomes
                    // Infinity.
                    obj.realmSet$dailyExerciseTime((float) reader.nextDouble());
                }
            } else if (name.equals("dailyCaloriesBurned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dailyCaloriesBurned(null);
                } else {
                    obj.realmSet$dailyCaloriesBurned((float) reader.nextDouble());
                }
            } else if (name.equals("weeklyExerciseTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weeklyExerciseTime(null);
                } else {
                    obj.realmSet$weeklyExerciseTime((float) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped, so extra input fields are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm needs an open write transaction and returns a managed copy, not the parsed
        // instance; keys absent from the input keep the entity's defaults.
        return realm.copyToRealm(obj);
    }

    public static OrganizationExerciseCardInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The managed object is created first, with defaults accepted, and then only the keys
        // present in the input overwrite its columns.
        OrganizationExerciseCardInfoEntity obj = realm.createObjectInternal(OrganizationExerciseCardInfoEntity.class, true, Collections.<String>emptyList());

        if (json.has("dailyExerciseTime")) {
            // has and isNull are separate checks: an explicit JSON null stores null, while an
            // absent key leaves the column untouched.
            if (json.isNull("dailyExerciseTime")) {
                obj.realmSet$dailyExerciseTime(null);
            } else {
                // getDouble also accepts a numeric string such as "2.5" and throws JSONException
                // for text that is not a number.
                obj.realmSet$dailyExerciseTime((float) json.getDouble("dailyExerciseTime"));
            }
        }
        if (json.has("dailyCaloriesBurned")) {
            if (json.isNull("dailyCaloriesBurned")) {
                obj.realmSet$dailyCaloriesBurned(null);
            } else {
                obj.realmSet$dailyCaloriesBurned((float) json.getDouble("dailyCaloriesBurned"));
            }
        }
        if (json.has("weeklyExerciseTime")) {
            if (json.isNull("weeklyExerciseTime")) {
                obj.realmSet$weeklyExerciseTime(null);
            } else {
                obj.realmSet$weeklyExerciseTime((float) json.getDouble("weeklyExerciseTime"));
            }
        }
        return obj;
    }

    /**
     * The same instance is returned on every call, so callers must not change it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new instance is made for each schema, because column keys differ between files.
     */
    public static OrganizationExerciseCardInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationExerciseCardInfoEntityColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder declares three persisted properties and no computed ones; that count must
        // equal the addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationExerciseCardInfoEntity", false, 3, 0);
        // The three false flags make the column not a primary key, not indexed and not required,
        // which is why it can hold null and why the getters return Float.
        builder.addPersistedProperty("", "dailyExerciseTime", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "dailyCaloriesBurned", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "weeklyExerciseTime", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }
}
