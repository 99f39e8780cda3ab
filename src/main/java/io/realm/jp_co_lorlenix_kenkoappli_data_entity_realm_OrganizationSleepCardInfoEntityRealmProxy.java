/*
 * Maps the two nullable integer fields of OrganizationSleepCardInfoEntity onto a Realm table row.
 * The nested ColumnInfo finds each field's column key in the schema, and each proxy instance reads
 * and writes its row through a ProxyState. Static helpers move data in: copy and copyOrUpdate
 * build a row with OsObjectBuilder, the JSON methods parse dailySleepTotalTime and
 * weeklySleepAverageTime, and the insert methods write through the native table pointer.
 * createDetachedCopy moves data back out into a plain object. Proxies are built through
 * newProxyInstance, which fills the thread-local BaseRealm.objectContext that
 * realm$injectObjectContext then reads, and the cache maps passed in let a source object reuse the
 * row or proxy already made for it in the same call.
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
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationSleepCardInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy extends OrganizationSleepCardInfoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxyInterface {

    /**
     * Holds the column keys of both fields, looked up by name in the object schema named
     * OrganizationSleepCardInfoEntity; the 2 passed to super is the number of columns added in the
     * constructor.
     */
    static final class OrganizationSleepCardInfoEntityColumnInfo extends ColumnInfo {
        long dailySleepTotalTimeIndex;
        long weeklySleepAverageTimeIndex;

        OrganizationSleepCardInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationSleepCardInfoEntity");
            // Each call passes the same string as the field name and as the stored column name,
            // and keeps the returned column key for the getters, setters and insert methods.
            this.dailySleepTotalTimeIndex = addColumnDetails("dailySleepTotalTime", "dailySleepTotalTime", objectSchemaInfo);
            this.weeklySleepAverageTimeIndex = addColumnDetails("weeklySleepAverageTime", "weeklySleepAverageTime", objectSchemaInfo);
        }

        /**
         * Both arguments must be this subclass or the casts throw ClassCastException; a column
         * added to the class has to be copied here too, or dst keeps its old key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OrganizationSleepCardInfoEntityColumnInfo src1 = (OrganizationSleepCardInfoEntityColumnInfo) src;
            final OrganizationSleepCardInfoEntityColumnInfo dst1 = (OrganizationSleepCardInfoEntityColumnInfo) dst;
            dst1.dailySleepTotalTimeIndex = src1.dailySleepTotalTimeIndex;
            dst1.weeklySleepAverageTimeIndex = src1.weeklySleepAverageTimeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; every getExpectedObjectSchemaInfo call returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext; the getters and setters read
     * their column keys from it.
     */
    private OrganizationSleepCardInfoEntityColumnInfo columnInfo;
    /**
     * realm$injectObjectContext returns early when this is already non-null, so that method binds
     * a proxy to a Realm and Row at most once.
     */
    private ProxyState<OrganizationSleepCardInfoEntity> proxyState;

    /**
     * proxyState has no initialiser, so a value assigned while the superclass constructor runs is
     * kept here. Only realm$injectObjectContext assigns it, from BaseRealm.objectContext; if that has not
     * happened, this line throws NullPointerException.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy() {
        // After this call the setters no longer take the isUnderConstruction() branch, so later
        // writes go through the Row after a validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns the proxy already recorded in cache for newObject, or else builds a new row from
     * newObject's two values and returns a managed proxy bound to it. The getter values are handed
     * to the builder unchanged, including null.
     */
    public static OrganizationSleepCardInfoEntity copy(Realm realm, OrganizationSleepCardInfoEntityColumnInfo columnInfo,
            OrganizationSleepCardInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (OrganizationSleepCardInfoEntity) realmObjectProxy;
        }

        Table table = realm.getTable(OrganizationSleepCardInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.dailySleepTotalTimeIndex, newObject.realmGet$dailySleepTotalTime());
        builder.addInteger(columnInfo.weeklySleepAverageTimeIndex, newObject.realmGet$weeklySleepAverageTime());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The returned proxy is bound to the row just created, so later reads and writes go to the
        // stored values, not to newObject.
        io.realm.jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so passing the same source again with this map yields this
        // proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns object itself when it is a live, non-frozen managed object of a Realm with the same
     * path and thread; a live managed object from another thread throws IllegalArgumentException.
     * Frozen, unmanaged and other-path objects go on to the cache check and then to copy. Example:
     * an unmanaged entity with dailySleepTotalTime 420 gets a new row holding 420 and a new proxy.
     */
    public static OrganizationSleepCardInfoEntity copyOrUpdate(Realm realm, OrganizationSleepCardInfoEntityColumnInfo columnInfo,
            OrganizationSleepCardInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from this same Realm
                // file still fails when it belongs to an instance on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (OrganizationSleepCardInfoEntity) realmObjectProxy;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static OrganizationSleepCardInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationSleepCardInfoEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns a plain, unmanaged entity holding realmObject's two values, or null when realmObject
     * is null or currentDepth is greater than maxDepth. The cache maps each source object to its
     * copy and the smallest depth it was copied at.
     */
    public static OrganizationSleepCardInfoEntity createDetachedCopy(OrganizationSleepCardInfoEntity realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationSleepCardInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationSleepCardInfoEntity();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a smaller depth is returned as it is; otherwise the
            // cached object is refilled below and minDepth lowered. Example: cached at depth 2 and
            // asked for at depth 1, 1 >= 2 fails, so the values are copied again and minDepth
            // becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationSleepCardInfoEntity) cachedObject.object;
            }
            unmanagedObject = (OrganizationSleepCardInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain entity throws
        // ClassCastException here.
        Realm baseContext = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of dailySleepTotalTime
        unmanagedObject.realmSet$dailySleepTotalTime(realmObject.realmGet$dailySleepTotalTime());
        // Deep copy of weeklySleepAverageTime
        unmanagedObject.realmSet$weeklySleepAverageTime(realmObject.realmGet$weeklySleepAverageTime());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected table: the internal class name, not embedded, 2 persisted and 0
        // computed properties; the 2 must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "OrganizationSleepCardInfoEntity", false, 2, 0);
        // The three false flags mean the column is neither primary key, indexed nor required,
        // which lets it hold the null that the Integer getters return.
        builder.addPersistedProperty("", "dailySleepTotalTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "weeklySleepAverageTime", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Always adds a new managed row, then sets only keys present in json: JSON null writes null,
     * another value goes through getInt, and a missing key leaves the column as created. Example:
     * {"dailySleepTotalTime": 480} sets 480 and leaves weeklySleepAverageTime untouched. A value
     * getInt cannot convert throws JSONException after the row already exists.
     */
    public static OrganizationSleepCardInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        OrganizationSleepCardInfoEntity obj = realm.createObjectInternal(OrganizationSleepCardInfoEntity.class, true, Collections.<String>emptyList());
        if (json.has("dailySleepTotalTime")) {
            if (json.isNull("dailySleepTotalTime")) {
                obj.realmSet$dailySleepTotalTime(null);
            } else {
                obj.realmSet$dailySleepTotalTime((int) json.getInt("dailySleepTotalTime"));
            }
        }
        if (json.has("weeklySleepAverageTime")) {
            if (json.isNull("weeklySleepAverageTime")) {
                obj.realmSet$weeklySleepAverageTime(null);
            } else {
                obj.realmSet$weeklySleepAverageTime((int) json.getInt("weeklySleepAverageTime"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain entity and only then copies it into the Realm with
     * copyToRealm, so nothing is written if parsing throws. Keys other than the two fields are
     * skipped. Example: {"weeklySleepAverageTime":390,"extra":1} gives weeklySleepAverageTime 390,
     * ignores extra, and leaves dailySleepTotalTime as the entity's constructor set it.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrganizationSleepCardInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final OrganizationSleepCardInfoEntity obj = new OrganizationSleepCardInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dailySleepTotalTime")) {
                // Peeking is needed because nextInt cannot read a null token; the null branch
                // still consumes it with skipValue so the next nextName lines up with the
                // following key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dailySleepTotalTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$dailySleepTotalTime(null);
                }
            } else if (name.equals("weeklySleepAverageTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$weeklySleepAverageTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$weeklySleepAverageTime(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing key when object is already a live, non-frozen managed object of a Realm
     * with this path; otherwise creates a row, records it in cache and returns its key. A null
     * field is not written, so that column keeps whatever a newly created row holds.
     */
    public static long insert(Realm realm, OrganizationSleepCardInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationSleepCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationSleepCardInfoEntityColumnInfo columnInfo = (OrganizationSleepCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationSleepCardInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The cache maps object to the new row key, which is what the batch insert checks to skip
        // objects it has already written.
        cache.put(object, rowIndex);
        Number realmGetterTemp;
        realmGetterTemp = object.realmGet$dailySleepTotalTime();
        if (realmGetterTemp != null) {
            // The Integer is widened to long for the native column; the final false marks it as an
            // ordinary write rather than a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.dailySleepTotalTimeIndex, rowIndex,
                    realmGetterTemp.longValue(), false);
        }
        realmGetterTemp = object.realmGet$weeklySleepAverageTime();
        if (realmGetterTemp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.weeklySleepAverageTimeIndex, rowIndex,
                    realmGetterTemp.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Does the single insert's per-object work across an iterator, fetching the table pointer and
     * column keys once for the whole batch. Objects already in cache are skipped, so an object
     * repeated in the iterator gets one row, and a live managed object of this Realm only has its
     * existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationSleepCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationSleepCardInfoEntityColumnInfo columnInfo = (OrganizationSleepCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationSleepCardInfoEntity.class);
        OrganizationSleepCardInfoEntity object = null;
        while (objects.hasNext()) {
            // Every element must be an OrganizationSleepCardInfoEntity; any other model type
            // throws ClassCastException here.
            object = (OrganizationSleepCardInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGetterTemp;
                realmGetterTemp = object.realmGet$dailySleepTotalTime();
                if (realmGetterTemp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dailySleepTotalTimeIndex, rowIndex,
                            realmGetterTemp.longValue(), false);
                }
                realmGetterTemp = object.realmGet$weeklySleepAverageTime();
                if (realmGetterTemp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.weeklySleepAverageTimeIndex, rowIndex,
                            realmGetterTemp.longValue(), false);
                }
            }
        }
    }

    /**
     * Takes the same path as the single insert, including creating a new row with
     * OsObject.createRow, except that a null field is written as an explicit null instead of being
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, OrganizationSleepCardInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationSleepCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationSleepCardInfoEntityColumnInfo columnInfo = (OrganizationSleepCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationSleepCardInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGetterTemp;
        realmGetterTemp = object.realmGet$dailySleepTotalTime();
        if (realmGetterTemp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dailySleepTotalTimeIndex, rowIndex,
                    realmGetterTemp.longValue(), false);
        } else {
            // Where insert leaves the column untouched for a null field, this sets it to null
            // explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.dailySleepTotalTimeIndex, rowIndex, false);
        }
        realmGetterTemp = object.realmGet$weeklySleepAverageTime();
        if (realmGetterTemp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.weeklySleepAverageTimeIndex, rowIndex,
                    realmGetterTemp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weeklySleepAverageTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same cache skip and same-Realm shortcut as the batch
     * insert, with nulls written explicitly for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationSleepCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationSleepCardInfoEntityColumnInfo columnInfo = (OrganizationSleepCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationSleepCardInfoEntity.class);
        OrganizationSleepCardInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationSleepCardInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null &&
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number realmGetterTemp;
                realmGetterTemp = object.realmGet$dailySleepTotalTime();
                if (realmGetterTemp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.dailySleepTotalTimeIndex, rowIndex,
                            realmGetterTemp.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dailySleepTotalTimeIndex, rowIndex, false);
                }
                realmGetterTemp = object.realmGet$weeklySleepAverageTime();
                if (realmGetterTemp != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.weeklySleepAverageTimeIndex, rowIndex,
                            realmGetterTemp.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weeklySleepAverageTimeIndex, rowIndex, false);
                }
            }
        }
    }

    public static String getSimpleClassName() {
        return "OrganizationSleepCardInfoEntity";
    }

    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        // The thread-local context must be filled before the constructor runs, because
        // construction reads columnInfo and the proxy state from it. Do not move set() below the new
        // expression.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setters called while the proxy is still being built
        // return without writing, and assignments made during entity construction cannot overwrite
        // the row's stored values.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(OrganizationSleepCardInfoEntity.class),
                false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy();
        // Clearing afterwards stops this realm and row from being picked up by a later proxy built
        // on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Reads the column info, realm, row, acceptDefaultValue flag and excluded fields from the
     * thread-local context that newProxyInstance filled; the null check makes repeated calls do
     * nothing, so a proxy keeps its first binding.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationSleepCardInfoEntityColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationSleepCardInfoEntity>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$dailySleepTotalTime() {
        // checkIfValid runs before the row is touched, so a read on a Realm that is not usable
        // fails there. A null column returns null rather than 0, and the stored long is narrowed
        // to int, so a stored 450 returns Integer 450.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dailySleepTotalTimeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.dailySleepTotalTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$weeklySleepAverageTime() {
        // Same steps as realmGet$dailySleepTotalTime, using the weekly column key.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weeklySleepAverageTimeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.weeklySleepAverageTimeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$dailySleepTotalTime(Integer value) {
        // When isUnderConstruction() is true, the write goes through the row's Table using the row index. If getAcceptDefaultValue$realm() is
        // false as well, the value is dropped with no error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The final true marks the write as a default value, unlike the false passed by the
            // insert methods.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dailySleepTotalTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dailySleepTotalTimeIndex, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            // After construction, writes go through the Row only after the validity check;
            // value.intValue() is stored in the long column.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dailySleepTotalTimeIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.dailySleepTotalTimeIndex, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$weeklySleepAverageTime(Integer value) {
        // Mirrors realmSet$dailySleepTotalTime with the weekly column key: dropped during
        // construction when defaults are not accepted, a table write flagged as default during
        // construction, and a checked row write otherwise.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weeklySleepAverageTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.weeklySleepAverageTimeIndex, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.weeklySleepAverageTimeIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.weeklySleepAverageTimeIndex, value.intValue());
            }
        }
    }

    @Override
    public String toString() {
        // Returning early keeps the getters from running on an invalid object. Example: stored 420
        // and null give OrganizationSleepCardInfoEntity =
        // proxy[{dailySleepTotalTime:420},{weeklySleepAverageTime:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganizationSleepCardInfoEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("dailySleepTotalTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$dailySleepTotalTime() != null ? realmGet$dailySleepTotalTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("weeklySleepAverageTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$weeklySleepAverageTime() != null ? realmGet$weeklySleepAverageTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain OrganizationSleepCardInfoEntity never equals a proxy
        // even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy aOrganizationSleepCardInfoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganizationSleepCardInfoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they share the Realm path, isFrozen(), the version ID, the
        // table name and the row index. The same row seen at different versions is not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationSleepCardInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrganizationSleepCardInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the path, table name and row key with the 17/31 scheme; the frozen state and
        // version that equals also checks are left out, which still gives equal proxies equal
        // hashes. The long key is folded as key ^ (key >>> 32), so key 5 contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
