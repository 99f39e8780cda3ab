/*
 * Backs OrganizationHabitAchievementListEntity objects with a database row of two columns, a date
 * and a string. The realmGet$/realmSet$ pairs read or write the row held in proxyState, using
 * column keys cached in the nested ColumnInfo. Static helpers move data in from JSON objects and
 * streams, through copy/copyOrUpdate with an OsObjectBuilder, and through insert/insertOrUpdate
 * with native table writes keyed by a caller-supplied identity cache. createDetachedCopy moves
 * data back out into a plain object. A proxy works only after realm$injectObjectContext has read
 * its realm, row and column info from the thread's object context, which newProxyInstance fills.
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
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity;

import io.realm.internal.android.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy extends OrganizationHabitAchievementListEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys of the OrganizationHabitAchievementListEntity table.
    static final class OrganizationHabitAchievementListEntityColumnInfo extends ColumnInfo {
        /**
         * Keys come from addColumnDetails for the property of the same name, and the getters and
         * setters index the row with them.
         */
        long achievementDateColumn;
        long achievementStatusColumn;

        OrganizationHabitAchievementListEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two addColumnDetails calls below.
            super(2);
            // This class name must match getSimpleClassName and the name passed to the schema
            // builder, or the lookup targets another class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationHabitAchievementListEntity");
            this.achievementDateColumn = addColumnDetails("achievementDate", "achievementDate", objectSchemaInfo);
            this.achievementStatusColumn = addColumnDetails("achievementStatus", "achievementStatus", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrganizationHabitAchievementListEntityColumnInfo srcInfo = (OrganizationHabitAchievementListEntityColumnInfo) src;
            final OrganizationHabitAchievementListEntityColumnInfo dstInfo = (OrganizationHabitAchievementListEntityColumnInfo) dst;
            dstInfo.achievementDateColumn = srcInfo.achievementDateColumn;
            dstInfo.achievementStatusColumn = srcInfo.achievementStatusColumn;
        }
    }

    /**
     * Neither field is set at declaration; both stay null until realm$injectObjectContext runs.
     */
    private OrganizationHabitAchievementListEntityColumnInfo columnInfo;
    private ProxyState<OrganizationHabitAchievementListEntity> proxyState;

    /**
     * The body calls into proxyState, so proxyState must already have been set by
     * realm$injectObjectContext when this runs.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the realm, row and column info it already has rather than reading
        // the context again, which may have been cleared by then.
        if (this.proxyState != null) {
            return;
        }

        // The context is held per thread, so it must have been set on this same thread, as
        // newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationHabitAchievementListEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationHabitAchievementListEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide what the setters do while the object is still under
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Date realmGet$achievementDate() {
        // Every read goes through the realm's validity check first, so a closed realm or a removed
        // object is caught before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // When isNull() holds for the column, null is returned and no Date is read.
        if (proxyState.getRow$realm().isNull(columnInfo.achievementDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.achievementDateColumn);
    }

    @Override
    public void realmSet$achievementDate(Date value) {
        // There are two write paths. When isUnderConstruction() holds, the value goes through the row's table at row
        // index getObjectKey(), and the call does nothing if getAcceptDefaultValue$realm() is false. Otherwise checkIfValid() runs first and
        // the row is written directly. In both paths null clears the column.
        if (proxyState.isUnderConstruction()) {
            // While under construction and not accepting defaults, the value is dropped and the
            // column keeps whatever it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.achievementDateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.achievementDateColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.achievementDateColumn);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.achievementDateColumn, value);
            }
        }
    }

    @Override
    public String realmGet$achievementStatus() {
        // The string is returned as stored, with no separate null test, unlike the date getter.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.achievementStatusColumn);
    }

    @Override
    public void realmSet$achievementStatus(String value) {
        // Same two write paths as realmSet$achievementDate, with setString in place of setDate.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.achievementStatusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.achievementStatusColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.achievementStatusColumn);
            } else {
                proxyState.getRow$realm().setString(columnInfo.achievementStatusColumn, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two addPersistedProperty calls below; any property added must raise it
        // and be mirrored in ColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationHabitAchievementListEntity", false, 2, 0);
        // The three false flags make an ordinary property with no primary key and no index that is
        // not required, which is why the setters may clear it to null.
        builder.addPersistedProperty("", "achievementDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "achievementStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new info object on each call, resolving keys against the schema it is given.
     */
    public static OrganizationHabitAchievementListEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationHabitAchievementListEntityColumnInfo(schemaInfo);
    }

    /**
     * The table name used throughout; it must stay in step with the strings in ColumnInfo and the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "OrganizationHabitAchievementListEntity";
    }

    /**
     * The object is created in the realm before any field is read, so it exists even when the JSON
     * has neither key. A missing key leaves a field untouched, and an explicit JSON null sets it
     * to null. A date may be a string for JsonUtils.stringToDate or a number of epoch milliseconds. Unlike
     * the stream reader, a negative number is kept, so -1000 becomes one second before the epoch.
     */
    public static OrganizationHabitAchievementListEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Each call creates a new object whatever the update argument is.
        OrganizationHabitAchievementListEntity obj = realm.createObjectInternal(OrganizationHabitAchievementListEntity.class, true, Collections.<String>emptyList());
        if (json.has("achievementDate")) {
            if (json.isNull("achievementDate")) {
                obj.realmSet$achievementDate(null);
            } else {
                // get returns the raw value, so its type picks the parse: a String goes to
                // stringToDate, anything else is read again as a long, so 86400000 becomes one day
                // after the epoch.
                Object timestamp = json.get("achievementDate");
                if (timestamp instanceof String) {
                    obj.realmSet$achievementDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$achievementDate(new Date(json.getLong("achievementDate")));
                }
            }
        }
        if (json.has("achievementStatus")) {
            if (json.isNull("achievementStatus")) {
                obj.realmSet$achievementStatus(null);
            } else {
                // Non-string JSON values are passed through getString.
                obj.realmSet$achievementStatus(json.getString("achievementStatus"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static OrganizationHabitAchievementListEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first collected on a plain unmanaged object and copied into the realm only
        // after the whole JSON object is read, so an exception while reading adds no row through
        // this method.
        final OrganizationHabitAchievementListEntity obj = new OrganizationHabitAchievementListEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys must match exactly; any other key is skipped together with its whole value,
            // nested objects included.
            if (name.equals("achievementDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$achievementDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // For example, -5 is dropped and the field keeps its current value, while 0
                    // becomes the epoch itself.
                    long timestamp = reader.nextLong();
                    // Negative timestamps are ignored
                    if (timestamp > -1) {
                        obj.realmSet$achievementDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by stringToDate.
                    obj.realmSet$achievementDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("achievementStatus")) {
                // A null token has to be consumed with skipValue, because nextString does not
                // accept it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$achievementStatus(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$achievementStatus(null);
                }
            } else {
                reader.skipValue();
            }
        }
        // The reader must have been positioned at the start of an object for beginObject, and
        // endObject closes that same object.
        reader.endObject();
        // The managed copy is returned, not obj, so callers must use the return value to see
        // realm-backed data.
        return realm.copyToRealm(obj);
    }

    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context has to be filled before the constructor runs, and clear() is called only after
        // the proxy exists. Reordering these steps would build the proxy against a context that is
        // not yet set.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes acceptDefaultValue false and no excluded fields, so the new proxy starts with
        // those settings.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationHabitAchievementListEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static OrganizationHabitAchievementListEntity copyOrUpdate(Realm realm, OrganizationHabitAchievementListEntityColumnInfo columnInfo, OrganizationHabitAchievementListEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from this
        // realm's file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // An object managed by a realm on another thread is rejected before any copy is
                // made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already in this realm, so it is
                // returned as is, not copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationHabitAchievementListEntity) cachedRealmObject;
        } else {
            // The update flag is passed on, but copy creates a new row whatever its value.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static OrganizationHabitAchievementListEntity copy(Realm realm, OrganizationHabitAchievementListEntityColumnInfo columnInfo, OrganizationHabitAchievementListEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy may be called directly, without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationHabitAchievementListEntity) cachedRealmObject;
        }

        Table table = realm.getTable(OrganizationHabitAchievementListEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are staged on the builder and written to the table together when createNewObject
        // runs.
        builder.addDate(columnInfo.achievementDateColumn, newObject.realmGet$achievementDate());
        builder.addString(columnInfo.achievementStatusColumn, newObject.realmGet$achievementStatus());


        // The cache entry is added only after the row exists, and later references to newObject in
        // the same operation then reuse this proxy.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the new row's object key; an unfrozen managed object from the same file is not
     * copied, and its existing key is returned without touching the cache.
     */
    public static long insert(Realm realm, OrganizationHabitAchievementListEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationHabitAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationHabitAchievementListEntityColumnInfo columnInfo = (OrganizationHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationHabitAchievementListEntity.class);
        // The cache entry is added as soon as the row exists, before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Date realmGet$achievementDate = object.realmGet$achievementDate();
        // A null field is not written at all and keeps whatever the new row was created with;
        // insertOrUpdate writes null explicitly instead. getTime stores milliseconds, so one
        // second after the epoch becomes 1000.
        if (realmGet$achievementDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievementDateColumn, rowIndex, realmGet$achievementDate.getTime(), false);
        }
        String realmGet$achievementStatus = object.realmGet$achievementStatus();
        if (realmGet$achievementStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.achievementStatusColumn, rowIndex, realmGet$achievementStatus, false);
        }
        return rowIndex;
    }

    /**
     * Unlike the single-object form, objects already in the cache are skipped, and same-file
     * managed objects are recorded in the cache with their existing key instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganizationHabitAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationHabitAchievementListEntityColumnInfo columnInfo = (OrganizationHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationHabitAchievementListEntity.class);
        OrganizationHabitAchievementListEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationHabitAchievementListEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // The same test as in the single-object insert: unfrozen, managed, and stored in this
            // realm's file.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row, written the same way as in the single-object
            // insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Date realmGet$achievementDate = object.realmGet$achievementDate();
            if (realmGet$achievementDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievementDateColumn, rowIndex, realmGet$achievementDate.getTime(), false);
            }
            String realmGet$achievementStatus = object.realmGet$achievementStatus();
            if (realmGet$achievementStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.achievementStatusColumn, rowIndex, realmGet$achievementStatus, false);
            }
        }
    }

    /**
     * Differs from insert only by writing null explicitly for null fields; a new row is still
     * created on every call.
     */
    public static long insertOrUpdate(Realm realm, OrganizationHabitAchievementListEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationHabitAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationHabitAchievementListEntityColumnInfo columnInfo = (OrganizationHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationHabitAchievementListEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Date realmGet$achievementDate = object.realmGet$achievementDate();
        if (realmGet$achievementDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievementDateColumn, rowIndex, realmGet$achievementDate.getTime(), false);
        } else {
            // The explicit null here is what sets this apart from insert, which leaves the column
            // as the new row created it.
            Table.nativeSetNull(tableNativePtr, columnInfo.achievementDateColumn, rowIndex, false);
        }
        String realmGet$achievementStatus = object.realmGet$achievementStatus();
        if (realmGet$achievementStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.achievementStatusColumn, rowIndex, realmGet$achievementStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.achievementStatusColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Same skip and cache rules as the iterator form of insert, with the explicit null writes of
     * the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganizationHabitAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationHabitAchievementListEntityColumnInfo columnInfo = (OrganizationHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationHabitAchievementListEntity.class);
        OrganizationHabitAchievementListEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationHabitAchievementListEntity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Date realmGet$achievementDate = object.realmGet$achievementDate();
            if (realmGet$achievementDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievementDateColumn, rowIndex, realmGet$achievementDate.getTime(), false);
            } else {
                // Null is written explicitly, as in the single-object form.
                Table.nativeSetNull(tableNativePtr, columnInfo.achievementDateColumn, rowIndex, false);
            }
            String realmGet$achievementStatus = object.realmGet$achievementStatus();
            if (realmGet$achievementStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.achievementStatusColumn, rowIndex, realmGet$achievementStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.achievementStatusColumn, rowIndex, false);
            }
        }
    }

    /**
     * Returns null when the depth is over the limit or the object is null, so currentDepth 3 with
     * maxDepth 2 gives null.
     */
    public static OrganizationHabitAchievementListEntity createDetachedCopy(OrganizationHabitAchievementListEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationHabitAchievementListEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationHabitAchievementListEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused unchanged. If this
            // object is now reached shallower, say minDepth 2 and currentDepth 1, the existing
            // copy is filled again and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationHabitAchievementListEntity) cachedObject.object;
            } else {
                unmanagedObject = (OrganizationHabitAchievementListEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The values are read through the managed getters, so the source must still pass the
        // realm's validity check.
        unmanagedObject.realmSet$achievementDate(realmObject.realmGet$achievementDate());
        unmanagedObject.realmSet$achievementStatus(realmObject.realmGet$achievementStatus());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all, since the getters would go through the validity
        // check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganizationHabitAchievementListEntity = proxy[");
        stringBuilder.append("{achievementDate:");
        // A non-null date is appended through Date's own toString.
        stringBuilder.append(realmGet$achievementDate() != null ? realmGet$achievementDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievementStatus:");
        stringBuilder.append(realmGet$achievementStatus() != null ? realmGet$achievementStatus() : "null");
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
        // The hash is built from the path, table name and object key, the same identity fields
        // equals compares apart from frozen state and version, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's upper and lower 32 bits are folded together with XOR; key 2^32+1 gives
        // (2^32+1) ^ 1 = 2^32, which casts to an int of 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain entity never equals a proxy, even with identical field
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy aOrganizationHabitAchievementListEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganizationHabitAchievementListEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Two proxies are equal only if they are the same row, at the same path, isFrozen() and version.
        // The same row read at two different versions compares unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen copy and a live copy of the same row fail here if their versions differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationHabitAchievementListEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After the path, state, version and table all match, the object key alone decides
        // equality.
        if (proxyState.getRow$realm().getObjectKey() != aOrganizationHabitAchievementListEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
