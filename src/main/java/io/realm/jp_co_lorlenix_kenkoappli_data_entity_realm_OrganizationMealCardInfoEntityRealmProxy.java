/*
 * Maps OrganizationMealCardInfoEntity onto a Realm table row that holds a list link to
 * OrganizationMealInfoRecordEntity rows and a nullable date column. A proxy instance gets its
 * Realm, row and column keys from the thread's BaseRealm.objectContext, which newProxyInstance
 * fills just before construction; after that its getters and setters read and write the row
 * directly. Static helpers build objects from a JSON tree or a JSON stream, copy unmanaged objects
 * into a Realm, bulk insert through native table calls, and make unmanaged copies down to a depth
 * limit. Each helper passes an identity cache into the matching OrganizationMealInfoRecordEntity
 * proxy call, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealCardInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealInfoRecordEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy extends OrganizationMealCardInfoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxyInterface {

    /**
     * Holds the column keys for the two persisted properties, looked up by name in the
     * OrganizationMealCardInfoEntity schema; every Row, Table and OsList call in this class is
     * indexed by these keys.
     */
    static final class OrganizationMealCardInfoEntityColumnInfo extends ColumnInfo {
        long mealInfoListIndex;
        long lastMealDateTimeIndex;

        OrganizationMealCardInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below; a new persisted
            // field needs both a larger count and its own lookup.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationMealCardInfoEntity");
            this.mealInfoListIndex = addColumnDetails("mealInfoList", "mealInfoList", objectSchemaInfo);
            this.lastMealDateTimeIndex = addColumnDetails("lastMealDateTime", "lastMealDateTime", objectSchemaInfo);
        }

        /**
         * Copies every key from one column info to another of the same type; a field added to this
         * class must also be copied here or the destination keeps its old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganizationMealCardInfoEntityColumnInfo src = (OrganizationMealCardInfoEntityColumnInfo) rawSrc;
            final OrganizationMealCardInfoEntityColumnInfo dst = (OrganizationMealCardInfoEntityColumnInfo) rawDst;
            dst.mealInfoListIndex = src.mealInfoListIndex;
            dst.lastMealDateTimeIndex = src.lastMealDateTimeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext; null until then, and every accessor dereferences it.
     */
    private OrganizationMealCardInfoEntityColumnInfo columnInfo;
    private ProxyState<OrganizationMealCardInfoEntity> proxyState;
    /**
     * Lazily built wrapper over the row's list column, reused by later realmGet$mealInfoList
     * calls.
     */
    private RealmList<OrganizationMealInfoRecordEntity> mealInfoListRealmList;

    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy() {
        // Ends the under-construction phase, after which both setters skip their default-value
        // branch and write straight through to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing state alone, so the row and Realm bound at first
        // injection stay in place.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationMealCardInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationMealCardInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<OrganizationMealInfoRecordEntity> realmGet$mealInfoList() {
        // Fails fast when the owning Realm can no longer be used, before any native list is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mealInfoListRealmList != null) {
            return mealInfoListRealmList;
        } else {
            // The RealmList is a live view over the native OsList, so building it once and caching
            // it still reflects later changes to the row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mealInfoListIndex);
            mealInfoListRealmList = new RealmList<OrganizationMealInfoRecordEntity>(OrganizationMealInfoRecordEntity.class, osList, proxyState.getRealm$realm());
            return mealInfoListRealmList;
        }
    }

    /**
     * Replaces the contents of the row's list column with the given elements, storing each one as
     * a link to its row.
     */
    public void realmSet$mealInfoList(RealmList<OrganizationMealInfoRecordEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // While the proxy is still being built, a value is ignored when defaults are not
            // accepted or when the field is excluded, so JSON import can fill the list itself.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mealInfoList")) {
                return;
            }
            // An unmanaged list is rebuilt here: null and already managed items are kept as they
            // are, others are copied into this Realm. For [managedA, unmanagedB] the new list is
            // [managedA, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OrganizationMealInfoRecordEntity> original = value;
                value = new RealmList<OrganizationMealInfoRecordEntity>();
                for (OrganizationMealInfoRecordEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mealInfoListIndex);
        // Equal sizes overwrite each position in place; any other size clears the list and
        // appends. For example 3 values over a 3-entry list give three setRow calls, while 2
        // values over 3 entries give removeAll and then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrganizationMealInfoRecordEntity linkedObject = value.get(i);
                // Every element must be a RealmObjectProxy by this point, or the cast on the next
                // line throws ClassCastException. Only its row key (getObjectKey()) is stored.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the list column empty rather than null, because removeAll has
            // already run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrganizationMealInfoRecordEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public Date realmGet$lastMealDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first so an unset column returns null instead of going through
        // getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.lastMealDateTimeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastMealDateTimeIndex);
    }

    public void realmSet$lastMealDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is dropped unless defaults are accepted; otherwise it is
            // written through the table with the trailing true flag, marking the write as a
            // default value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMealDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastMealDateTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction null clears the column and any other date is stored as given.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMealDateTimeIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastMealDateTimeIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the schema this class expects, under the table name returned by
        // getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationMealCardInfoEntity", false, 2, 0);
        // The property names must stay the same as the strings
        // OrganizationMealCardInfoEntityColumnInfo passes to addColumnDetails, or the column
        // lookup there won't find them.
        builder.addPersistedLinkProperty("", "mealInfoList", RealmFieldType.LIST, "OrganizationMealInfoRecordEntity");
        builder.addPersistedProperty("", "lastMealDateTime", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrganizationMealCardInfoEntityColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new OrganizationMealCardInfoEntityColumnInfo(osSchemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrganizationMealCardInfoEntity";
    }

    @SuppressWarnings("cast")
    public static OrganizationMealCardInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Naming mealInfoList as excluded stops the default-value path of realmSet$mealInfoList
        // during createObjectInternal, so the list is filled only from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("mealInfoList")) {
            excludeFields.add("mealInfoList");
        }
        // Always creates a new object; the update flag is only passed on to the nested record
        // imports.
        OrganizationMealCardInfoEntity obj = realm.createObjectInternal(OrganizationMealCardInfoEntity.class, true, excludeFields);

        if (json.has("mealInfoList")) {
            if (json.isNull("mealInfoList")) {
                obj.realmSet$mealInfoList(null);
            } else {
                // The list is cleared before appending, and each element is created or updated
                // through the record proxy with the same update flag, in array order.
                obj.realmGet$mealInfoList().clear();
                JSONArray array = json.getJSONArray("mealInfoList");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationMealInfoRecordEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$mealInfoList().add(item);
                }
            }
        }
        if (json.has("lastMealDateTime")) {
            if (json.isNull("lastMealDateTime")) {
                obj.realmSet$lastMealDateTime(null);
            } else {
                Object timestamp = json.get("lastMealDateTime");
                // A string is parsed by JsonUtils.stringToDate; anything else is read as epoch
                // milliseconds, so "lastMealDateTime": 0 becomes the epoch instant.
                if (timestamp instanceof String) {
                    obj.realmSet$lastMealDateTime(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastMealDateTime(new Date(json.getLong("lastMealDateTime")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged entity and copies it into the Realm only after the
     * whole object has been read; names other than the two fields are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrganizationMealCardInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OrganizationMealCardInfoEntity obj = new OrganizationMealCardInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mealInfoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mealInfoList(null);
                } else {
                    // Starts a fresh unmanaged list, then reads each array element with the record
                    // proxy's stream reader, which consumes exactly one object from the same
                    // reader.
                    obj.realmSet$mealInfoList(new RealmList<OrganizationMealInfoRecordEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OrganizationMealInfoRecordEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$mealInfoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastMealDateTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastMealDateTime(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only numbers of 0 or more are stored; -1 or any lower value is consumed but
                    // leaves the field as the unmanaged constructor set it.
                    if (timestamp > -1) {
                        obj.realmSet$lastMealDateTime(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$lastMealDateTime(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the whole graph, nested records included, into managed rows.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object. A live managed object from another thread is
     * rejected, one already in a Realm with the same path is returned unchanged, and unmanaged or
     * frozen objects are copied unless the cache already holds their copy.
     */
    public static OrganizationMealCardInfoEntity copyOrUpdate(Realm realm, OrganizationMealCardInfoEntityColumnInfo columnInfo, OrganizationMealCardInfoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationMealCardInfoEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new managed row from an unmanaged object and returns its proxy; no lookup by key
     * happens here, so each call that reaches the builder adds a row.
     */
    public static OrganizationMealCardInfoEntity copy(Realm realm, OrganizationMealCardInfoEntityColumnInfo columnInfo, OrganizationMealCardInfoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationMealCardInfoEntity) cachedRealmObject;
        }

        Table table = realm.getTable(OrganizationMealCardInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The date, null included, is staged in the builder so it is written together with the new
        // object.
        builder.addDate(columnInfo.lastMealDateTimeIndex, newObject.realmGet$lastMealDateTime());

        // Create the underlying object and cache it before setting any object/objectlist references
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the list is filled means a record list that leads back to newObject
        // resolves to this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        RealmList<OrganizationMealInfoRecordEntity> mealInfoListList = newObject.realmGet$mealInfoList();
        if (mealInfoListList != null) {
            RealmList<OrganizationMealInfoRecordEntity> mealInfoListRealmList = realmObjectCopy.realmGet$mealInfoList();
            // The new row's list is cleared first so only the source elements, in source order,
            // end up in it.
            mealInfoListRealmList.clear();
            for (int i = 0; i < mealInfoListList.size(); i++) {
                OrganizationMealInfoRecordEntity mealInfoListItem = mealInfoListList.get(i);
                // Items already copied in this call are linked to their earlier copy, so a
                // duplicate item becomes two links to one row.
                OrganizationMealInfoRecordEntity cachemealInfoList = (OrganizationMealInfoRecordEntity) cache.get(mealInfoListItem);
                if (cachemealInfoList != null) {
                    mealInfoListRealmList.add(cachemealInfoList);
                } else {
                    // Nested items are copied with their own column info from realm.getSchema(), and they
                    // share this cache and these flags.
                    mealInfoListRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.OrganizationMealInfoRecordEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationMealInfoRecordEntity.class), mealInfoListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls, without building a proxy, and returns
     * its row key. An object already managed by a Realm with the same path returns its existing
     * key and writes nothing.
     */
    public static long insert(Realm realm, OrganizationMealCardInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationMealCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationMealCardInfoEntityColumnInfo columnInfo = (OrganizationMealCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationMealCardInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its list is written so nested inserts that meet it again
        // reuse this row key.
        cache.put(object, rowIndex);
        RealmList<OrganizationMealInfoRecordEntity> mealInfoListList = object.realmGet$mealInfoList();
        if (mealInfoListList != null) {
            OsList mealInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealInfoListIndex);
            for (OrganizationMealInfoRecordEntity mealInfoListItem : mealInfoListList) {
                // Nested records already in the cache are linked by their stored key; others are
                // inserted recursively with the same cache.
                Long cacheItemIndexmealInfoList = cache.get(mealInfoListItem);
                if (cacheItemIndexmealInfoList == null) {
                    cacheItemIndexmealInfoList = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.insert(realm, mealInfoListItem, cache);
                }
                mealInfoListOsList.addRow(cacheItemIndexmealInfoList);
            }
        }
        Date realmGet$lastMealDateTime = object.realmGet$lastMealDateTime();
        // A null date is skipped, which leaves the new row's column at its initial value.
        if (realmGet$lastMealDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMealDateTimeIndex, rowIndex, realmGet$lastMealDateTime.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table and column keys once for the whole batch, then inserts each object as the
     * single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganizationMealCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationMealCardInfoEntityColumnInfo columnInfo = (OrganizationMealCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationMealCardInfoEntity.class);
        OrganizationMealCardInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationMealCardInfoEntity) objects.next();
            // Objects already handled earlier in this batch, or by a nested insert, are skipped,
            // so each object yields at most one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm with the same path is recorded under its
                    // existing key so later links reuse it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            RealmList<OrganizationMealInfoRecordEntity> mealInfoListList = object.realmGet$mealInfoList();
            if (mealInfoListList != null) {
                OsList mealInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealInfoListIndex);
                for (OrganizationMealInfoRecordEntity mealInfoListItem : mealInfoListList) {
                    Long cacheItemIndexmealInfoList = cache.get(mealInfoListItem);
                    if (cacheItemIndexmealInfoList == null) {
                        cacheItemIndexmealInfoList = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.insert(realm, mealInfoListItem, cache);
                    }
                    mealInfoListOsList.addRow(cacheItemIndexmealInfoList);
                }
            }
            Date realmGet$lastMealDateTime = object.realmGet$lastMealDateTime();
            if (realmGet$lastMealDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMealDateTimeIndex, rowIndex, realmGet$lastMealDateTime.getTime(), false);
            }
        }
    }

    /**
     * Writes object as a new row and returns its key, linking list items through the record
     * proxy's insertOrUpdate. It differs from insert in how the list is written and in writing
     * null explicitly.
     */
    public static long insertOrUpdate(Realm realm, OrganizationMealCardInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationMealCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationMealCardInfoEntityColumnInfo columnInfo = (OrganizationMealCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationMealCardInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The OsList belongs to the row just created, so it starts empty: the in-place branch
        // below is taken only for an empty source list and then does nothing, while any non-empty
        // list goes through removeAll and addRow.
        OsList mealInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealInfoListIndex);
        RealmList<OrganizationMealInfoRecordEntity> mealInfoListList = object.realmGet$mealInfoList();
        if (mealInfoListList != null && mealInfoListList.size() == mealInfoListOsList.size()) {
            // Replace all values in the list
            int objects = mealInfoListList.size();
            for (int i = 0; i < objects; i++) {
                OrganizationMealInfoRecordEntity mealInfoListItem = mealInfoListList.get(i);
                Long cacheItemIndexmealInfoList = cache.get(mealInfoListItem);
                if (cacheItemIndexmealInfoList == null) {
                    cacheItemIndexmealInfoList = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.insertOrUpdate(realm, mealInfoListItem, cache);
                }
                mealInfoListOsList.setRow(i, cacheItemIndexmealInfoList);
            }
        } else {
            // Delete all entries and reinsert the values
            mealInfoListOsList.removeAll();
            if (mealInfoListList != null) {
                for (OrganizationMealInfoRecordEntity mealInfoListItem : mealInfoListList) {
                    Long cacheItemIndexmealInfoList = cache.get(mealInfoListItem);
                    if (cacheItemIndexmealInfoList == null) {
                        cacheItemIndexmealInfoList = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.insertOrUpdate(realm, mealInfoListItem, cache);
                    }
                    mealInfoListOsList.addRow(cacheItemIndexmealInfoList);
                }
            }
        }

        Date realmGet$lastMealDateTime = object.realmGet$lastMealDateTime();
        if (realmGet$lastMealDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMealDateTimeIndex, rowIndex, realmGet$lastMealDateTime.getTime(), false);
        } else {
            // A null date is written as an explicit null, which insert does not do.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMealDateTimeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column keys looked up once and the shared
     * cache used to skip objects already written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrganizationMealCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationMealCardInfoEntityColumnInfo columnInfo = (OrganizationMealCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationMealCardInfoEntity.class);
        OrganizationMealCardInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationMealCardInfoEntity) objects.next();
            // Skipping cached objects keeps an object that appears twice in the iterator, or was
            // written as a nested link, from getting a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // As in the single-object form, this list is on a fresh row, so a non-empty source
            // list is written by removeAll followed by addRow in source order.
            OsList mealInfoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealInfoListIndex);
            RealmList<OrganizationMealInfoRecordEntity> mealInfoListList = object.realmGet$mealInfoList();
            if (mealInfoListList != null && mealInfoListList.size() == mealInfoListOsList.size()) {
                int objectsSize = mealInfoListList.size();
                for (int i = 0; i < objectsSize; i++) {
                    OrganizationMealInfoRecordEntity mealInfoListItem = mealInfoListList.get(i);
                    Long cacheItemIndexmealInfoList = cache.get(mealInfoListItem);
                    if (cacheItemIndexmealInfoList == null) {
                        cacheItemIndexmealInfoList = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.insertOrUpdate(realm, mealInfoListItem, cache);
                    }
                    mealInfoListOsList.setRow(i, cacheItemIndexmealInfoList);
                }
            } else {
                mealInfoListOsList.removeAll();
                if (mealInfoListList != null) {
                    for (OrganizationMealInfoRecordEntity mealInfoListItem : mealInfoListList) {
                        Long cacheItemIndexmealInfoList = cache.get(mealInfoListItem);
                        if (cacheItemIndexmealInfoList == null) {
                            cacheItemIndexmealInfoList = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.insertOrUpdate(realm, mealInfoListItem, cache);
                        }
                        mealInfoListOsList.addRow(cacheItemIndexmealInfoList);
                    }
                }
            }
            Date realmGet$lastMealDateTime = object.realmGet$lastMealDateTime();
            if (realmGet$lastMealDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastMealDateTimeIndex, rowIndex, realmGet$lastMealDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastMealDateTimeIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links to at most maxDepth levels.
     * Returns null for a null object or when currentDepth is past maxDepth.
     */
    public static OrganizationMealCardInfoEntity createDetachedCopy(OrganizationMealCardInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationMealCardInfoEntity unmanagedObject;
        // The first visit creates the copy and records the depth it was reached at, so later
        // visits can be answered from the cache.
        if (cachedObject == null) {
            unmanagedObject = new OrganizationMealCardInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationMealCardInfoEntity) cachedObject.object;
            }
            unmanagedObject = (OrganizationMealCardInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // At the depth limit the list is set to null rather than copied. For example, with
        // maxDepth 0 the top object gets a null list, and with maxDepth 1 it gets copies of its
        // records whose own links stop there.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mealInfoList(null);
        } else {
            RealmList<OrganizationMealInfoRecordEntity> managedmealInfoListList = realmObject.realmGet$mealInfoList();
            RealmList<OrganizationMealInfoRecordEntity> unmanagedmealInfoListList = new RealmList<OrganizationMealInfoRecordEntity>();
            // The new list is attached before it is filled, and each record is copied one level
            // deeper with the shared cache.
            unmanagedObject.realmSet$mealInfoList(unmanagedmealInfoListList);
            int nextDepth = currentDepth + 1;
            int size = managedmealInfoListList.size();
            for (int i = 0; i < size; i++) {
                OrganizationMealInfoRecordEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy.createDetachedCopy(managedmealInfoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedmealInfoListList.add(item);
            }
        }

        // The date is copied at every depth, including the limit, since it is not a link.
        unmanagedObject.realmSet$lastMealDateTime(realmObject.realmGet$lastMealDateTime());
        return unmanagedObject;
    }

    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Uses the per-thread context, so a proxy must be built on the thread that owns realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The shared context is filled before the proxy is constructed, because
        // realm$injectObjectContext reads column info and state from BaseRealm.objectContext. clear() runs only
        // after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationMealCardInfoEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy();
        // Clearing right after construction keeps a later proxy from binding to this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged OrganizationMealCardInfoEntity never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy aOrganizationMealCardInfoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganizationMealCardInfoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when path, isFrozen(), version ID, table name and row key all
        // match. Objects seen at different versions compare unequal even when they sit on the same
        // row.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationMealCardInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOrganizationMealCardInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded into an int by XOR-ing its upper 32 bits into its lower 32, as
        // Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns early so the getters below, which check the Realm first, are
        // never called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganizationMealCardInfoEntity = proxy[");
        stringBuilder.append("{mealInfoList:");
        // Only the list size is printed, for example
        // RealmList<OrganizationMealInfoRecordEntity>[3], so toString does not load the linked
        // records.
        stringBuilder.append("RealmList<OrganizationMealInfoRecordEntity>[").append(realmGet$mealInfoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMealDateTime:");
        // A null date prints as the text null; any other date prints in Date.toString form.
        stringBuilder.append(realmGet$lastMealDateTime() != null ? realmGet$lastMealDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
