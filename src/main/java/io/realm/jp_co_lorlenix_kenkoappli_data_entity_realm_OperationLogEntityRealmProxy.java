/*
 * Maps OperationLogEntity objects onto a Realm table of six nullable string columns and back
 * again. The nested column-info class looks up each field's column key once per schema, and every
 * accessor, copier and inserter below addresses columns through those keys. Unmanaged objects
 * reach the database in three ways: through copy and copyOrUpdate, which use OsObjectBuilder;
 * through the two JSON readers; or through the insert and insertOrUpdate families, which write
 * into the native table and hand back object keys. createDetachedCopy goes the other way. Within
 * this class, proxies are built by newProxyInstance, which fills the thread's object context so
 * that realm$injectObjectContext can take realm, row and column info from it.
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

import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the entity so that each field access is redirected to a row in the Realm table
 * instead of to Java fields; proxyState and columnInfo must both be set before any accessor runs.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy extends OperationLogEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields of the OperationLogEntity table,
     * found by name in the schema. Getters, setters and the native insert paths use these keys,
     * not names, on every access.
     */
    static final class OperationLogEntityColumnInfo extends ColumnInfo {
        long functionNameColKey;
        long recordingDateColKey;
        long screenNameColKey;
        long objectNameColKey;
        long eventTypeColKey;
        long eventValueColKey;

        OperationLogEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the six addColumnDetails calls below, so adding or
            // removing a field means changing both.
            super(6);
            // The schema entry is found by the simple class name, the same string that
            // getSimpleClassName returns and createExpectedObjectSchemaInfo registers, so all
            // three have to agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OperationLogEntity");
            // addColumnDetails receives the Java field name and the column name, identical for
            // each field here, and returns the key it resolved in objectSchemaInfo.
            this.functionNameColKey = addColumnDetails("functionName", "functionName", objectSchemaInfo);
            this.recordingDateColKey = addColumnDetails("recordingDate", "recordingDate", objectSchemaInfo);
            this.screenNameColKey = addColumnDetails("screenName", "screenName", objectSchemaInfo);
            this.objectNameColKey = addColumnDetails("objectName", "objectName", objectSchemaInfo);
            this.eventTypeColKey = addColumnDetails("eventType", "eventType", objectSchemaInfo);
            this.eventValueColKey = addColumnDetails("eventValue", "eventValue", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            OperationLogEntityColumnInfo src = (OperationLogEntityColumnInfo) columnInfo;
            OperationLogEntityColumnInfo dst = (OperationLogEntityColumnInfo) columnInfo2;
            dst.functionNameColKey = src.functionNameColKey;
            dst.recordingDateColKey = src.recordingDateColKey;
            dst.screenNameColKey = src.screenNameColKey;
            dst.objectNameColKey = src.objectNameColKey;
            dst.eventTypeColKey = src.eventTypeColKey;
            dst.eventValueColKey = src.eventValueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and then returned unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only by realm$injectObjectContext; every getter and setter dereferences it to find
     * its column.
     */
    private OperationLogEntityColumnInfo columnInfo;
    /**
     * realm$injectObjectContext treats a null value here as "not injected yet" and returns early
     * otherwise, so a second call cannot swap in another realm or row.
     */
    private ProxyState<OperationLogEntity> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be set when
     * the body runs; the setters read this state back through isUnderConstruction() to choose
     * between their two write paths.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates one managed row from an unmanaged object's six values and returns a proxy for it. If
     * the cache already maps newObject to a proxy, that proxy is returned and nothing is written,
     * so an object reached twice in one operation yields a single row. Null field values are
     * passed on to the builder as they are.
     */
    public static OperationLogEntity copy(Realm realm, OperationLogEntityColumnInfo columnInfo, OperationLogEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        RealmObjectProxy results = cache.get(newObject);
        if (results != null) {
            return (OperationLogEntity) results;
        }
        Table table = realm.getTable(OperationLogEntity.class);
        // OsObjectBuilder gathers all six values and creates the row with them in the single
        // createNewObject call below, honouring the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(columnInfo.functionNameColKey, newObject.realmGet$functionName());
        builder.addString(columnInfo.recordingDateColKey, newObject.realmGet$recordingDate());
        builder.addString(columnInfo.screenNameColKey, newObject.realmGet$screenName());
        builder.addString(columnInfo.objectNameColKey, newObject.realmGet$objectName());
        builder.addString(columnInfo.eventTypeColKey, newObject.realmGet$eventType());
        builder.addString(columnInfo.eventValueColKey, newObject.realmGet$eventValue());
        // The new row is wrapped at once and recorded in the cache under the source object, so any
        // later reference to newObject in the same operation reuses this proxy.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the argument itself when it is a live, non-frozen proxy of a Realm on the same
     * thread with the same path. Otherwise a cached copy is reused or copy writes a new row.
     * Frozen proxies, and proxies of a Realm with another path, fall through to copying; for
     * example, a proxy from file A passed to a Realm on file B on the same thread gets copied into
     * B.
     */
    public static OperationLogEntity copyOrUpdate(Realm realm, OperationLogEntityColumnInfo columnInfo, OperationLogEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm2 = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected with IllegalArgumentException even when its Realm has the same path.
                if (realm2.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm2.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmModel = cache.get(object);
        if (realmModel != null) {
            return (OperationLogEntity) realmModel;
        }
        return copy(realm, columnInfo, object, update, cache, set);
    }

    public static OperationLogEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OperationLogEntityColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged OperationLogEntity with the six string values, or returns null when
     * realmObject is null or currentDepth is above maxDepth. The cache records the shallowest
     * depth at which each source was met. A hit at an equal or greater depth returns the cached
     * copy unchanged; a hit at a smaller depth refills that same copy and lowers minDepth.
     * Example: first met at depth 2 and then at depth 1, the copy is reused and refilled, and
     * minDepth becomes 1.
     */
    public static OperationLogEntity createDetachedCopy(OperationLogEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        OperationLogEntity unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new OperationLogEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (OperationLogEntity) cachedObject.object;
        } else {
            unmanagedObject = (OperationLogEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy; an unmanaged entity passed in
        // throws ClassCastException here.
        RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
        Realm realm2 = (Realm) proxy.realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getter, which checks the owning realm first, so a
        // closed realm makes the copy throw rather than return stale values.
        unmanagedObject.realmSet$functionName(realmObject.realmGet$functionName());
        unmanagedObject.realmSet$recordingDate(realmObject.realmGet$recordingDate());
        unmanagedObject.realmSet$screenName(realmObject.realmGet$screenName());
        unmanagedObject.realmSet$objectName(realmObject.realmGet$objectName());
        unmanagedObject.realmSet$eventType(realmObject.realmGet$eventType());
        unmanagedObject.realmSet$eventValue(realmObject.realmGet$eventValue());
        return unmanagedObject;
    }

    /**
     * Describes the table shape this class expects: OperationLogEntity with six persisted
     * properties and no computed ones. Every property is a STRING that is not a primary key, not
     * indexed and not required, so each column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OperationLogEntity", false, 6, 0);
        builder.addPersistedProperty("", "functionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordingDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "screenName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eventValue", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates a new managed row first and then sets only the fields whose keys appear in json. An
     * explicit JSON null stores null, and a missing key leaves that column as it was when created.
     * Example: {"screenName":null,"eventType":"tap"} sets screenName to null and eventType to
     * "tap" and leaves the other four columns alone.
     */
    public static OperationLogEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The row is created with acceptDefaultValue set and no excluded fields, before any value
        // is read from json.
        OperationLogEntity obj = realm.createObjectInternal(OperationLogEntity.class, true, Collections.emptyList());
        if (json.has("functionName")) {
            if (json.isNull("functionName")) {
                obj.realmSet$functionName(null);
            } else {
                obj.realmSet$functionName(json.getString("functionName"));
            }
        }
        if (json.has("recordingDate")) {
            if (json.isNull("recordingDate")) {
                obj.realmSet$recordingDate(null);
            } else {
                obj.realmSet$recordingDate(json.getString("recordingDate"));
            }
        }
        if (json.has("screenName")) {
            if (json.isNull("screenName")) {
                obj.realmSet$screenName(null);
            } else {
                obj.realmSet$screenName(json.getString("screenName"));
            }
        }
        if (json.has("objectName")) {
            if (json.isNull("objectName")) {
                obj.realmSet$objectName(null);
            } else {
                obj.realmSet$objectName(json.getString("objectName"));
            }
        }
        if (json.has("eventType")) {
            if (json.isNull("eventType")) {
                obj.realmSet$eventType(null);
            } else {
                obj.realmSet$eventType(json.getString("eventType"));
            }
        }
        if (json.has("eventValue")) {
            if (json.isNull("eventValue")) {
                obj.realmSet$eventValue(null);
            } else {
                obj.realmSet$eventValue(json.getString("eventValue"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static OperationLogEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        OperationLogEntity obj = new OperationLogEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("functionName")) {
                // JsonReader.nextString also accepts a number token and returns it in string form;
                // any other non-null token type makes it throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$functionName(reader.nextString());
                } else {
                    // The null token has to be consumed before the loop moves on; otherwise the
                    // next nextName call would find a value where a name is expected.
                    reader.skipValue();
                    obj.realmSet$functionName(null);
                }
            } else if (name.equals("recordingDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$recordingDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$recordingDate(null);
                }
            } else if (name.equals("screenName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$screenName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$screenName(null);
                }
            } else if (name.equals("objectName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$objectName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$objectName(null);
                }
            } else if (name.equals("eventType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$eventType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$eventType(null);
                }
            } else if (!name.equals("eventValue")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$eventValue(reader.nextString());
            } else {
                reader.skipValue();
                obj.realmSet$eventValue(null);
            }
        }
        reader.endObject();
        // copyToRealm writes the filled object as a new row and returns a managed object; obj
        // itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "OperationLogEntity";
    }

    /**
     * Writes one object as a new row through the native table pointer and returns its object key,
     * without creating a proxy. A live proxy whose Realm has the same path returns its existing
     * key, and nothing is written. Null fields are skipped, so those columns keep whatever value
     * the new row started with. Unlike the iterator overload, this one does not look in cache
     * before writing.
     */
    public static long insert(Realm realm, OperationLogEntity object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here, not the thread, in contrast to copyOrUpdate.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OperationLogEntity.class);
        long nativePtr = table.getNativePtr();
        OperationLogEntityColumnInfo columnInfo = (OperationLogEntityColumnInfo) realm.getSchema().getColumnInfo(OperationLogEntity.class);
        // createRow adds a fresh row; its key is both the return value and the value stored in
        // cache for this object.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$functionName = object.realmGet$functionName();
        if (realmGet$functionName != null) {
            Table.nativeSetString(nativePtr, columnInfo.functionNameColKey, rowIndex, realmGet$functionName, false);
        }
        String realmGet$recordingDate = object.realmGet$recordingDate();
        if (realmGet$recordingDate != null) {
            Table.nativeSetString(nativePtr, columnInfo.recordingDateColKey, rowIndex, realmGet$recordingDate, false);
        }
        String realmGet$screenName = object.realmGet$screenName();
        if (realmGet$screenName != null) {
            Table.nativeSetString(nativePtr, columnInfo.screenNameColKey, rowIndex, realmGet$screenName, false);
        }
        String realmGet$objectName = object.realmGet$objectName();
        if (realmGet$objectName != null) {
            Table.nativeSetString(nativePtr, columnInfo.objectNameColKey, rowIndex, realmGet$objectName, false);
        }
        String realmGet$eventType = object.realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(nativePtr, columnInfo.eventTypeColKey, rowIndex, realmGet$eventType, false);
        }
        String realmGet$eventValue = object.realmGet$eventValue();
        if (realmGet$eventValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.eventValueColKey, rowIndex, realmGet$eventValue, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert up to row creation: a live proxy whose Realm has the same path returns
     * its key, and otherwise createRow makes a fresh row. The difference is that every column is
     * written, with nativeSetNull for null values instead of skipping them.
     */
    public static long insertOrUpdate(Realm realm, OperationLogEntity object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OperationLogEntity.class);
        long nativePtr = table.getNativePtr();
        OperationLogEntityColumnInfo columnInfo = (OperationLogEntityColumnInfo) realm.getSchema().getColumnInfo(OperationLogEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$functionName = object.realmGet$functionName();
        if (realmGet$functionName != null) {
            Table.nativeSetString(nativePtr, columnInfo.functionNameColKey, rowIndex, realmGet$functionName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.functionNameColKey, rowIndex, false);
        }
        String realmGet$recordingDate = object.realmGet$recordingDate();
        if (realmGet$recordingDate != null) {
            Table.nativeSetString(nativePtr, columnInfo.recordingDateColKey, rowIndex, realmGet$recordingDate, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.recordingDateColKey, rowIndex, false);
        }
        String realmGet$screenName = object.realmGet$screenName();
        if (realmGet$screenName != null) {
            Table.nativeSetString(nativePtr, columnInfo.screenNameColKey, rowIndex, realmGet$screenName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.screenNameColKey, rowIndex, false);
        }
        String realmGet$objectName = object.realmGet$objectName();
        if (realmGet$objectName != null) {
            Table.nativeSetString(nativePtr, columnInfo.objectNameColKey, rowIndex, realmGet$objectName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.objectNameColKey, rowIndex, false);
        }
        String realmGet$eventType = object.realmGet$eventType();
        if (realmGet$eventType != null) {
            Table.nativeSetString(nativePtr, columnInfo.eventTypeColKey, rowIndex, realmGet$eventType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.eventTypeColKey, rowIndex, false);
        }
        String realmGet$eventValue = object.realmGet$eventValue();
        if (realmGet$eventValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.eventValueColKey, rowIndex, realmGet$eventValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.eventValueColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The context from BaseRealm.objectContext.get() must be filled before the proxy is constructed, because
     * realm$injectObjectContext reads its realm, row and column info from that same context. clear()
     * is called only after construction has finished.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue means any setter that runs while the proxy is still
        // under construction writes nothing, so values assigned during the entity's own
        // construction cannot overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OperationLogEntity.class), false, Collections.emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy();
        // Clearing the thread-local context keeps this realm and row from being picked up by a
        // later, unrelated construction on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in Realms with
     * the same path, the same isFrozen() result and the same version ID. Two handles on one row taken
     * from different versions therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means an unmanaged OperationLogEntity never equals a proxy, even
        // when all six values match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy aOperationLogEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aOperationLogEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOperationLogEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aOperationLogEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key with the usual 17/31 scheme (527 is 17*31).
        // Version and frozen state are left out, so proxies that are equal always share a hash,
        // and different versions of one row share it too. Example: with null path, null table name
        // and key 5, the result is 527*31*31 + 5 = 506447 + 5 = 506452.
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) (rowIndex ^ (rowIndex >>> 32)));
        return result;
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread's object context into a new ProxyState. It relies on newProxyInstance having filled
     * that context, and it returns at once if proxyState already exists, so only the first call
     * has any effect.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast holds because newProxyInstance fills the context with
        // getColumnInfo(OperationLogEntity.class).
        this.columnInfo = (OperationLogEntityColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$eventType() {
        // Each getter runs checkIfValid() on the owning realm before reading its column by key, and
        // setters on the direct path do the same before writing.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.eventTypeColKey);
    }

    @Override
    public String realmGet$eventValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.eventValueColKey);
    }

    @Override
    public String realmGet$functionName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.functionNameColKey);
    }

    @Override
    public String realmGet$objectName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.objectNameColKey);
    }

    @Override
    public String realmGet$recordingDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.recordingDateColKey);
    }

    @Override
    public String realmGet$screenName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.screenNameColKey);
    }

    @Override
    public void realmSet$eventType(String value) {
        // When isUnderConstruction() is false the write goes straight to the row, with null routed to setNull instead of
        // the string setter.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.eventTypeColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.eventTypeColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.eventTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.eventTypeColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$eventValue(String value) {
        // Same two write paths as realmSet$eventType, applied to the eventValue column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.eventValueColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.eventValueColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.eventValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.eventValueColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$functionName(String value) {
        // Same two write paths as realmSet$eventType, applied to the functionName column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.functionNameColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.functionNameColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.functionNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.functionNameColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$objectName(String value) {
        // Same two write paths as realmSet$eventType, applied to the objectName column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.objectNameColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.objectNameColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.objectNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.objectNameColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$recordingDate(String value) {
        // Same two write paths as realmSet$eventType, applied to the recordingDate column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.recordingDateColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.recordingDateColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.recordingDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.recordingDateColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$screenName(String value) {
        // Same two write paths as realmSet$eventType, applied to the screenName column.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.screenNameColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.screenNameColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.screenNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.screenNameColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text instead of calling getters
        // that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder(NO_ALIAS);
        builder.append("OperationLogEntity").append(" = proxy[");
        // Fields are printed in schema order, and null appears as the word null. Each non-null
        // field is read twice, once for the test and once for the append, and each read runs the
        // checked getter.
        builder.append("{functionName:").append(realmGet$functionName() != null ? realmGet$functionName() : "null").append("}");
        builder.append(",");
        builder.append("{recordingDate:").append(realmGet$recordingDate() != null ? realmGet$recordingDate() : "null").append("}");
        builder.append(",");
        builder.append("{screenName:").append(realmGet$screenName() != null ? realmGet$screenName() : "null").append("}");
        builder.append(",");
        builder.append("{objectName:").append(realmGet$objectName() != null ? realmGet$objectName() : "null").append("}");
        builder.append(",");
        builder.append("{eventType:").append(realmGet$eventType() != null ? realmGet$eventType() : "null").append("}");
        builder.append(",");
        builder.append("{eventValue:").append(realmGet$eventValue() != null ? realmGet$eventValue() : "null").append("}");
        builder.append("]");
        return builder.toString();
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once for the whole
     * iterator, and each object is then handled as follows: if it is already in cache it is
     * skipped; if it is a live proxy whose Realm has the same path, its existing key is recorded
     * and nothing is written; otherwise a new row is written with null fields left unwritten.
     * Nothing is returned, so callers read the keys from cache. Example: one unmanaged object
     * listed twice yields one row, because containsKey is true the second time.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OperationLogEntity.class);
        long tableNativePtr = table.getNativePtr();
        // The column info comes from this realm's schema, and the cast requires it to be an
        // OperationLogEntityColumnInfo.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy.OperationLogEntityColumnInfo columnInfo = (jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy.OperationLogEntityColumnInfo) realm.getSchema().getColumnInfo(OperationLogEntity.class);
        while (iterator.hasNext()) {
            OperationLogEntity object = (OperationLogEntity) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // The key is cached before the fields are written, as in the single-object insert.
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$functionName = object.realmGet$functionName();
                if (realmGet$functionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.functionNameColKey, rowIndex, realmGet$functionName, false);
                }
                String realmGet$recordingDate = object.realmGet$recordingDate();
                if (realmGet$recordingDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recordingDateColKey, rowIndex, realmGet$recordingDate, false);
                }
                String realmGet$screenName = object.realmGet$screenName();
                if (realmGet$screenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenNameColKey, rowIndex, realmGet$screenName, false);
                }
                String realmGet$objectName = object.realmGet$objectName();
                if (realmGet$objectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectNameColKey, rowIndex, realmGet$objectName, false);
                }
                String realmGet$eventType = object.realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, realmGet$eventType, false);
                }
                String realmGet$eventValue = object.realmGet$eventValue();
                if (realmGet$eventValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventValueColKey, rowIndex, realmGet$eventValue, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate. It skips and records objects by the same rules as the bulk
     * insert, but writes every column of each new row, using nativeSetNull where a field is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OperationLogEntity.class);
        long tableNativePtr = table.getNativePtr();
        jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy.OperationLogEntityColumnInfo columnInfo = (jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxy.OperationLogEntityColumnInfo) realm.getSchema().getColumnInfo(OperationLogEntity.class);
        while (iterator.hasNext()) {
            OperationLogEntity object = (OperationLogEntity) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));
                String realmGet$functionName = object.realmGet$functionName();
                // Writing nulls explicitly gives each of the six columns a value taken from the
                // object, rather than whatever the new row started with.
                if (realmGet$functionName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.functionNameColKey, rowIndex, realmGet$functionName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.functionNameColKey, rowIndex, false);
                }
                String realmGet$recordingDate = object.realmGet$recordingDate();
                if (realmGet$recordingDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.recordingDateColKey, rowIndex, realmGet$recordingDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recordingDateColKey, rowIndex, false);
                }
                String realmGet$screenName = object.realmGet$screenName();
                if (realmGet$screenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.screenNameColKey, rowIndex, realmGet$screenName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.screenNameColKey, rowIndex, false);
                }
                String realmGet$objectName = object.realmGet$objectName();
                if (realmGet$objectName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectNameColKey, rowIndex, realmGet$objectName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectNameColKey, rowIndex, false);
                }
                String realmGet$eventType = object.realmGet$eventType();
                if (realmGet$eventType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, realmGet$eventType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventTypeColKey, rowIndex, false);
                }
                String realmGet$eventValue = object.realmGet$eventValue();
                if (realmGet$eventValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eventValueColKey, rowIndex, realmGet$eventValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eventValueColKey, rowIndex, false);
                }
            }
        }
    }
}
