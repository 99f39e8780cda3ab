/*
 * Maps StretchVideoEntity onto a Realm table with two link-list columns, videoList and
 * contentList, and one nullable date column, cacheExpireDate. A managed instance reads and writes
 * its row through a ProxyState that holds the realm and row, and through the column keys kept in
 * StretchVideoEntityColumnInfo. The static methods build the expected schema, import objects from
 * a JSONObject or a JsonReader, copy unmanaged object graphs in, bulk-insert rows and produce
 * unmanaged copies down to a chosen depth. Each recursive operation passes a cache map through its
 * calls, so an object met twice maps to one row or one copy. Managed instances come from
 * newProxyInstance, which fills the per-thread object context that realm$injectObjectContext
 * reads, and then calls the constructor.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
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

import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoInfoContentEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoInfoVideoEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.realm.internal.android.JsonUtils;

public class jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxy extends StretchVideoEntity
        implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface {

    /**
     * Passed as the alias argument of every builder call in createExpectedObjectSchemaInfo, next
     * to the real property names.
     */
    private static final String NO_ALIAS = "";

    /**
     * Holds the column index of each field of this class. The order of the three addColumnDetails(...) calls
     * follows the schema builder below.
     */
    static final class StretchVideoEntityColumnInfo extends ColumnInfo {
        /**
         * Column key that addColumnDetails returns for videoList. Every getter, setter and insert
         * path uses it to reach the link list on a row.
         */
        long videoListIndex;
        /**
         * Column key for contentList, looked up in the same way and used by the contentList
         * getter, setter and insert paths.
         */
        long contentListIndex;
        /**
         * Column key for cacheExpireDate. It is passed to isNull, getDate, setDate, setNull and
         * the native timestamp calls.
         */
        long cacheExpireDateIndex;

        StretchVideoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed here is the number of column details registered just below. Adding a
            // field means changing this count, the three addColumnDetails calls and the count in
            // the schema builder together.
            super(3);
            // The schema is looked up by the same class name that createExpectedObjectSchemaInfo
            // and getSimpleClassName use. If the three names drift apart, the lookup finds a
            // different entry or none.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StretchVideoEntity");
            // The first argument is the Java field name and the second is the stored column name.
            // Both are the same for all three fields here.
            this.videoListIndex = this.addColumnDetails("videoList", "videoList", objectSchemaInfo);
            this.contentListIndex = this.addColumnDetails("contentList", "contentList", objectSchemaInfo);
            this.cacheExpireDateIndex = this.addColumnDetails("cacheExpireDate", "cacheExpireDate", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // The source keys are read before any destination field changes, so passing the same
            // object as source and destination changes nothing.
            StretchVideoEntityColumnInfo src = (StretchVideoEntityColumnInfo) rawSrc;
            StretchVideoEntityColumnInfo dst = (StretchVideoEntityColumnInfo) rawDst;
            dst.videoListIndex = src.videoListIndex;
            dst.contentListIndex = src.contentListIndex;
            dst.cacheExpireDateIndex = src.cacheExpireDateIndex;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Until that runs it is null, and every column
     * access would fail.
     */
    private StretchVideoEntityColumnInfo columnInfo;
    /**
     * Also assigned only in realm$injectObjectContext. The constructor dereferences it, so
     * injection must already have happened by the time the constructor body runs.
     */
    private ProxyState<StretchVideoEntity> proxyState;
    /**
     * Lazily created wrapper around the row's videoList. After the first realmGet$videoList call
     * it is reused for the life of this proxy.
     */
    private RealmList<StretchVideoInfoVideoEntity> videoListRealmList;
    /**
     * Lazily created wrapper around the row's contentList, cached the same way as
     * videoListRealmList.
     */
    private RealmList<StretchVideoInfoContentEntity> contentListRealmList;

    /**
     * After this line isUnderConstruction() turns false. From then on the setters skip their
     * construction branch and write straight to the row.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxy() {
        // proxyState is only set in realm$injectObjectContext, so that method must have run before
        // this line, or this call throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once. A second call keeps the realm and row from the first one,
        // even if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before it calls the
        // constructor. The column info, realm and row taken below are the ones passed to
        // newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for StretchVideoEntity; newProxyInstance
        // looks it up by that class.
        this.columnInfo = (StretchVideoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StretchVideoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values gate the setters only while the proxy is under construction.
        // newProxyInstance passes false and an empty list, so construction-time setter calls are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<StretchVideoInfoVideoEntity> realmGet$videoList() {
        // Checks the realm before the row or the cached list is touched, so an unusable realm
        // fails here instead of in the list wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once and returned on later calls, so every caller of this proxy
        // shares one RealmList object for the column.
        if (videoListRealmList != null) {
            return videoListRealmList;
        }
        // The RealmList is bound to the row's OsList for the videoList column, and its element
        // class is StretchVideoInfoVideoEntity.
        videoListRealmList = new RealmList<StretchVideoInfoVideoEntity>(StretchVideoInfoVideoEntity.class,
                proxyState.getRow$realm().getModelList(columnInfo.videoListIndex),
                proxyState.getRealm$realm());
        return videoListRealmList;
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void realmSet$videoList(RealmList<StretchVideoInfoVideoEntity> value) {
        // True only before the constructor's setConstructionFinished call, so this branch handles
        // assignments made while the proxy is being built.
        if (proxyState.isUnderConstruction()) {
            // When getAcceptDefaultValue$realm() is false, or when the field name is in getExcludeFields$realm(), the assignment is dropped
            // without an error.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("videoList")) {
                return;
            }
            // An unmanaged list is rebuilt so that it holds objects with rows before their keys
            // are read below. For example, [a unmanaged, null, b managed] becomes [copyToRealm(a),
            // null, b]. A list that is already managed is used as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StretchVideoInfoVideoEntity> original = value;
                // A new list is filled, so the caller's original list and its unmanaged items are
                // left as they were.
                value = new RealmList<StretchVideoInfoVideoEntity>();

                for (StretchVideoInfoVideoEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and the normal path reach this point. The realm is checked
        // before the row's list is fetched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.videoListIndex);
        // Example: the row holds 3 links and value has 3 elements, so slots 0 to 2 are overwritten
        // in place. If value has 5 elements, the row list is emptied and 5 links are appended.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element goes through checkValidObject before its row is read. An object the
                // proxy state rejects fails before its key is written, and any slots written
                // before it keep their new keys.
                proxyState.checkValidObject(linkedObject);
                // Only the linked object's key is stored in the slot. The element's own proxy
                // state supplies the row it points to.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a null value the method returns right after osList.removeAll(). A list column is never
            // set to null; it keeps what removeAll() leaves.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<StretchVideoInfoContentEntity> realmGet$contentList() {
        // Same pattern as realmGet$videoList: validity check, then a cached wrapper that is built
        // on first use.
        proxyState.getRealm$realm().checkIfValid();
        if (contentListRealmList != null) {
            return contentListRealmList;
        }
        // Bound to the row's OsList for the contentList column, with StretchVideoInfoContentEntity
        // as the element class.
        contentListRealmList = new RealmList<StretchVideoInfoContentEntity>(StretchVideoInfoContentEntity.class,
                proxyState.getRow$realm().getModelList(columnInfo.contentListIndex),
                proxyState.getRealm$realm());
        return contentListRealmList;
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void realmSet$contentList(RealmList<StretchVideoInfoContentEntity> value) {
        // Construction-time assignments to contentList are dropped under the same two conditions
        // as videoList, checked here against the name "contentList".
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("contentList")) {
                return;
            }
            // Unmanaged items are copied in with copyToRealm, while null and managed items are
            // kept, exactly as in realmSet$videoList.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StretchVideoInfoContentEntity> original = value;
                value = new RealmList<StretchVideoInfoContentEntity>();

                for (StretchVideoInfoContentEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The write logic from here on matches realmSet$videoList, but it targets the contentList
        // column key.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contentListIndex);
        // Equal sizes overwrite slots by index. Any other size, or null, empties the row's list
        // first, and then only a non-null value appends its elements in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Every element must pass checkValidObject before its object key is read from its
                // proxy state.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null contentList ends here, after osList.removeAll(), so no null is stored for the column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }

    }

    @Override
    public Date realmGet$cacheExpireDate() {
        // Fails first if the realm cannot be used, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column can hold null, so null is checked first and returned as a Java null instead
        // of being read as a date.
        if (proxyState.getRow$realm().isNull(columnInfo.cacheExpireDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.cacheExpireDateIndex);
    }

    @Override
    public void realmSet$cacheExpireDate(Date value) {
        // When isUnderConstruction() is true, writes go through the table of row with a final true argument, and
        // they are ignored when getAcceptDefaultValue$realm() is false. Otherwise the value is set on the row directly.
        if (proxyState.isUnderConstruction()) {
            // Unlike the list setters, this check does not consult getExcludeFields$realm(). Only
            // the accept-default flag can drop a construction-time date.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken once and its getObjectKey() locates it in its table for the
            // table-level write below.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cacheExpireDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.cacheExpireDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the realm is checked first, and the row itself writes the date
            // or the null.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cacheExpireDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.cacheExpireDateIndex, value);
            }
        }
    }

    /**
     * Builds the schema this class expects. The 3 and 0 passed to the builder are the counts of
     * persisted and computed properties, and three persisted ones are added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // "StretchVideoEntity" is the same name that the column info lookup and getSimpleClassName
        // use.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StretchVideoEntity", false, 3, 0);
        // A LIST link whose target is the class registered under the name
        // "StretchVideoInfoVideoEntity".
        builder.addPersistedLinkProperty(NO_ALIAS, "videoList", RealmFieldType.LIST, "StretchVideoInfoVideoEntity");
        // A LIST link whose target is the class registered under the name
        // "StretchVideoInfoContentEntity".
        builder.addPersistedLinkProperty(NO_ALIAS, "contentList", RealmFieldType.LIST, "StretchVideoInfoContentEntity");
        // The only non-link property is a DATE that accepts null, which the getter's isNull check
        // and the setters' setNull calls depend on.
        builder.addPersistedProperty(NO_ALIAS, "cacheExpireDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initializer, not a new schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh column info by reading the given schema.
     */
    public static StretchVideoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StretchVideoEntityColumnInfo(schemaInfo);
    }

    /**
     * This name must match the one used for the schema and for the column info lookup.
     */
    public static String getSimpleClassName() {
        return "StretchVideoEntity";
    }

    /**
     * Creates one new row from a JSONObject; the update flag is passed only to the child imports.
     * A key that is missing leaves its field untouched. A JSON null clears a list or nulls the
     * date. An array replaces the list's contents.
     */
    public static StretchVideoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for at most the two list names, because only list keys are added here.
        final List<String> excludeFields = new ArrayList<String>(2);
        // A list named in the JSON goes into excludeFields, so realmSet$videoList drops any
        // construction-time assignment to it and the JSON sets the contents below.
        if (json.has("videoList")) {
            excludeFields.add("videoList");
        }
        if (json.has("contentList")) {
            excludeFields.add("contentList");
        }
        // cacheExpireDate is never put in excludeFields, because its setter does not check that
        // list during construction.
        StretchVideoEntity obj = realm.createObjectInternal(StretchVideoEntity.class, true, excludeFields);

        if (json.has("videoList")) {
            // realmSet$videoList(null) empties the row's list and stores no null, so a JSON null
            // ends as an empty list.
            if (json.isNull("videoList")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$videoList(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmGet$videoList().clear();
                // getJSONArray throws JSONException if the value is present but is not an array.
                JSONArray array = json.getJSONArray("videoList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object. The child proxy imports it with the same
                    // update flag, and the result is appended in array order.
                    StretchVideoInfoVideoEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmGet$videoList().add(item);
                }
            }
        }
        if (json.has("contentList")) {
            // A JSON null for contentList empties that list, the same as for videoList.
            if (json.isNull("contentList")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$contentList(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmGet$contentList().clear();
                // The list is cleared just above, so the array's elements become the whole
                // contentList.
                JSONArray array = json.getJSONArray("contentList");
                for (int i = 0; i < array.length(); i++) {
                    StretchVideoInfoContentEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmGet$contentList().add(item);
                }
            }
        }
        if (json.has("cacheExpireDate")) {
            if (json.isNull("cacheExpireDate")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$cacheExpireDate(null);
            } else {
                // The value is read as a plain Object so a string and a number can go down
                // different paths.
                Object timestamp = json.get("cacheExpireDate");
                // A string is parsed by JsonUtils.stringToDate.
                if (timestamp instanceof String) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$cacheExpireDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$cacheExpireDate(new Date(json.getLong("cacheExpireDate")));
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StretchVideoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are set on a plain StretchVideoEntity, and the whole graph is copied into the
        // realm only at the end. Nothing is written to the realm while the stream is being read.
        StretchVideoEntity obj = new StretchVideoEntity();
        reader.beginObject();
        // Keys can come in any order. A key repeated later overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("videoList")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the next nextName call, or the reader
                    // would still be sitting on the value.
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$videoList(null);
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$videoList(new RealmList<StretchVideoInfoVideoEntity>());
                    // The list is set to a new empty list before the array is read. The loop then
                    // appends each parsed element to it in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The child proxy reads one element object from the same reader, so the
                        // reader moves past that element.
                        StretchVideoInfoVideoEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmGet$videoList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("contentList")) {
                // A null contentList is consumed and stored as null on the plain object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$contentList(null);
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$contentList(new RealmList<StretchVideoInfoContentEntity>());
                    // Filled in the same way as videoList: a new empty list, then one child read
                    // from the stream for each array element.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StretchVideoInfoContentEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmGet$contentList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cacheExpireDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$cacheExpireDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date is taken as epoch milliseconds, but only values above -1 are
                    // stored. For example, 0 gives new Date(0), and -1 or -5 leaves the field as
                    // this loop found it.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$cacheExpireDate(new Date(timestamp));
                    }
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) obj).realmSet$cacheExpireDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested content
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy made into the realm is returned, not the plain object built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself if it already belongs to this realm, returns the copy from cache
     * if this call has already made one, and otherwise copies it. Frozen proxies never take the
     * early return and are copied.
     */
    public static StretchVideoEntity copyOrUpdate(Realm realm, StretchVideoEntityColumnInfo columnInfo, StretchVideoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live proxy from the same realm file but bound to another thread is rejected with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and the same file path means the object already has a row here, so it is
            // returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier in the same operation. An object reached twice
        // through links is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StretchVideoEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static StretchVideoEntity copy(Realm realm, StretchVideoEntityColumnInfo columnInfo, StretchVideoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StretchVideoEntity) cachedRealmObject;
        }

        // The date is the only scalar field, so the builder starts with it. The links can only be
        // added after the row exists.
        Table table = realm.getTable(StretchVideoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDate(columnInfo.cacheExpireDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) newObject).realmGet$cacheExpireDate());

        // createNewObject writes the row, and newProxyInstance wraps that row in a managed proxy.
        jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added before the children are copied. A child that links back to
        // newObject then gets this proxy instead of starting a second copy.
        cache.put(newObject, realmObject);

        // A null source list skips the block and leaves the new row's list as created.
        RealmList<StretchVideoInfoVideoEntity> videoListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) newObject).realmGet$videoList();
        if (videoListList != null) {
            RealmList<StretchVideoInfoVideoEntity> videoListRealmList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) realmObject).realmGet$videoList();
            // Clearing first means the list ends up holding exactly the source list's elements.
            videoListRealmList.clear();
            for (int i = 0; i < videoListList.size(); i++) {
                StretchVideoInfoVideoEntity videoListItem = videoListList.get(i);
                // A cache hit reuses the managed copy. For example, the same item listed twice is
                // copied once and linked twice.
                StretchVideoInfoVideoEntity cachevideoList = (StretchVideoInfoVideoEntity) cache.get(videoListItem);
                if (cachevideoList != null) {
                    videoListRealmList.add(cachevideoList);
                } else {
                    // The child's column info is looked up from the realm schema and passed to its
                    // copyOrUpdate, together with the same cache and flags.
                    videoListRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.StretchVideoInfoVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoInfoVideoEntity.class), videoListItem, update, cache, flags));
                }
            }
        }

        RealmList<StretchVideoInfoContentEntity> contentListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) newObject).realmGet$contentList();
        if (contentListList != null) {
            // The same fill pattern as videoList: clear, then reuse cached copies or copy each
            // item.
            RealmList<StretchVideoInfoContentEntity> contentListRealmList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) realmObject).realmGet$contentList();
            contentListRealmList.clear();
            for (int i = 0; i < contentListList.size(); i++) {
                StretchVideoInfoContentEntity contentListItem = contentListList.get(i);
                StretchVideoInfoContentEntity cachecontentList = (StretchVideoInfoContentEntity) cache.get(contentListItem);
                if (cachecontentList != null) {
                    contentListRealmList.add(cachecontentList);
                } else {
                    // Items not yet in the cache are copied through the content proxy's
                    // copyOrUpdate, which adds them to the shared cache.
                    contentListRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.StretchVideoInfoContentEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoInfoContentEntity.class), contentListItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes one object and returns its object key, the value that the name rowIndex carries in
     * this method. Lists are filled by appending and the date is written only when non-null.
     */
    public static long insert(Realm realm, StretchVideoEntity object, Map<RealmModel, Long> cache) {
        // An object that already belongs to this realm is not inserted again. Its existing getObjectKey()
        // value is returned in place of a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table, the native pointer and the column info are looked up for this single object.
        Table table = realm.getTable(StretchVideoEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoEntityColumnInfo columnInfo = (StretchVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoEntity.class);
        // createRow adds a new row and returns its object key. That key is what parents link to
        // and what this method returns.
        long rowIndex = OsObject.createRow(table);
        // Recorded before the lists are walked, so a child that links back to this object reuses
        // this key instead of inserting again.
        cache.put(object, rowIndex);
        RealmList<StretchVideoInfoVideoEntity> videoListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$videoList();
        if (videoListList != null) {
            // The OsList is bound to the new row's videoList column, and links are appended in
            // source order.
            OsList videoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListIndex);
            for (StretchVideoInfoVideoEntity videoListItem : videoListList) {
                // A child already in the cache is not inserted again. For example, one item listed
                // twice gives one row and two links to it.
                Long cacheItemIndexvideoList = cache.get(videoListItem);
                if (cacheItemIndexvideoList == null) {
                    cacheItemIndexvideoList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.insert(realm, videoListItem, cache);
                }
                videoListOsList.addRow(cacheItemIndexvideoList);
            }
        }
        RealmList<StretchVideoInfoContentEntity> contentListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$contentList();
        if (contentListList != null) {
            // Same as videoList but for the contentList column, with children inserted through the
            // content proxy.
            OsList contentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentListIndex);
            for (StretchVideoInfoContentEntity contentListItem : contentListList) {
                Long cacheItemIndexcontentList = cache.get(contentListItem);
                if (cacheItemIndexcontentList == null) {
                    cacheItemIndexcontentList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.insert(realm, contentListItem, cache);
                }
                contentListOsList.addRow(cacheItemIndexcontentList);
            }
        }
        java.util.Date realmGet$cacheExpireDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$cacheExpireDate();
        if (realmGet$cacheExpireDate != null) {
            // The date is stored as its getTime() milliseconds; for example, new Date(1500) is
            // written as 1500. A null date gets no write here.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateIndex, rowIndex, realmGet$cacheExpireDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Like the single insert, but the lists are rewritten with the in-place-or-clear logic of the
     * setters, and a null date is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, StretchVideoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StretchVideoEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoEntityColumnInfo columnInfo = (StretchVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoEntity.class);
        // A new row is made for each object passed in. This method does not look for an existing
        // row to update.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The OsList is taken from the new row so its size can be compared with the source list.
        OsList videoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListIndex);
        RealmList<StretchVideoInfoVideoEntity> videoListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$videoList();
        // Equal sizes overwrite each slot with setRow. Any other case empties the row list and
        // appends. A null source list just leaves the row list emptied.
        if (videoListList != null && videoListList.size() == videoListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = videoListList.size();
            for (int i = 0; i < objects; i++) {
                StretchVideoInfoVideoEntity videoListItem = videoListList.get(i);
                Long cacheItemIndexvideoList = cache.get(videoListItem);
                if (cacheItemIndexvideoList == null) {
                    // Children are written with insertOrUpdate, so their own lists and nulls
                    // follow the same rules.
                    cacheItemIndexvideoList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.insertOrUpdate(realm, videoListItem, cache);
                }
                videoListOsList.setRow(i, cacheItemIndexvideoList);
            }
        } else {
            // The list is emptied before appending, so the row list ends up holding only the
            // source list's elements.
            videoListOsList.removeAll();
            if (videoListList != null) {
                for (StretchVideoInfoVideoEntity videoListItem : videoListList) {
                    Long cacheItemIndexvideoList = cache.get(videoListItem);
                    if (cacheItemIndexvideoList == null) {
                        cacheItemIndexvideoList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.insertOrUpdate(realm, videoListItem, cache);
                    }
                    videoListOsList.addRow(cacheItemIndexvideoList);
                }
            }
        }

        // The contentList column goes through the same comparison and rewrite as videoList.
        OsList contentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentListIndex);
        RealmList<StretchVideoInfoContentEntity> contentListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$contentList();
        if (contentListList != null && contentListList.size() == contentListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = contentListList.size();
            for (int i = 0; i < objects; i++) {
                StretchVideoInfoContentEntity contentListItem = contentListList.get(i);
                Long cacheItemIndexcontentList = cache.get(contentListItem);
                if (cacheItemIndexcontentList == null) {
                    cacheItemIndexcontentList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.insertOrUpdate(realm, contentListItem, cache);
                }
                contentListOsList.setRow(i, cacheItemIndexcontentList);
            }
        } else {
            contentListOsList.removeAll();
            if (contentListList != null) {
                for (StretchVideoInfoContentEntity contentListItem : contentListList) {
                    Long cacheItemIndexcontentList = cache.get(contentListItem);
                    if (cacheItemIndexcontentList == null) {
                        cacheItemIndexcontentList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.insertOrUpdate(realm, contentListItem, cache);
                    }
                    contentListOsList.addRow(cacheItemIndexcontentList);
                }
            }
        }

        java.util.Date realmGet$cacheExpireDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$cacheExpireDate();
        if (realmGet$cacheExpireDate != null) {
            // Milliseconds from getTime() are written, the same as in insert.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateIndex, rowIndex, realmGet$cacheExpireDate.getTime(), false);
        } else {
            // Unlike insert, a null date is written explicitly as null on the row.
            Table.nativeSetNull(tableNativePtr, columnInfo.cacheExpireDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes many objects and records each key in cache without returning keys. The table, pointer
     * and column info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StretchVideoEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoEntityColumnInfo columnInfo = (StretchVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoEntity.class);
        // Declared outside the loop and reassigned on each iteration. The cast throws
        // ClassCastException if the iterator yields another model type.
        StretchVideoEntity object = null;
        while (objects.hasNext()) {
            object = (StretchVideoEntity) objects.next();
            // An object already in the cache is skipped. This covers repeats in the iterator and
            // objects already written as children of earlier ones.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this realm gets its existing key recorded, and no row is
                    // written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Everything from here follows the single-object insert: a new row, the cache
                // entry, appended links, then the date only if non-null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<StretchVideoInfoVideoEntity> videoListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$videoList();
                if (videoListList != null) {
                    OsList videoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListIndex);
                    for (StretchVideoInfoVideoEntity videoListItem : videoListList) {
                        Long cacheItemIndexvideoList = cache.get(videoListItem);
                        if (cacheItemIndexvideoList == null) {
                            // Uncached children are inserted through the child proxy's
                            // single-object insert, sharing this cache.
                            cacheItemIndexvideoList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.insert(realm, videoListItem, cache);
                        }
                        videoListOsList.addRow(cacheItemIndexvideoList);
                    }
                }
                RealmList<StretchVideoInfoContentEntity> contentListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$contentList();
                if (contentListList != null) {
                    OsList contentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentListIndex);
                    for (StretchVideoInfoContentEntity contentListItem : contentListList) {
                        Long cacheItemIndexcontentList = cache.get(contentListItem);
                        if (cacheItemIndexcontentList == null) {
                            cacheItemIndexcontentList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.insert(realm, contentListItem, cache);
                        }
                        contentListOsList.addRow(cacheItemIndexcontentList);
                    }
                }
                java.util.Date realmGet$cacheExpireDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$cacheExpireDate();
                if (realmGet$cacheExpireDate != null) {
                    // A null date is skipped, which leaves the column as the new row has it.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateIndex, rowIndex, realmGet$cacheExpireDate.getTime(), false);
                }
            }
        }
    }

    /**
     * The batch form of insertOrUpdate: one lookup of table and column info, then the per-object
     * logic of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StretchVideoEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoEntityColumnInfo columnInfo = (StretchVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoEntity.class);
        StretchVideoEntity object = null;
        while (objects.hasNext()) {
            object = (StretchVideoEntity) objects.next();
            // The same cache skip as the batch insert, so each object is handled at most once per
            // cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already-managed objects of this realm keep their row, and only their key is
                    // recorded.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList videoListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.videoListIndex);
                RealmList<StretchVideoInfoVideoEntity> videoListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$videoList();
                // Equal sizes overwrite slots in place; otherwise the list is emptied and the
                // links are appended.
                if (videoListList != null && videoListList.size() == videoListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = videoListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        StretchVideoInfoVideoEntity videoListItem = videoListList.get(i);
                        Long cacheItemIndexvideoList = cache.get(videoListItem);
                        if (cacheItemIndexvideoList == null) {
                            cacheItemIndexvideoList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.insertOrUpdate(realm, videoListItem, cache);
                        }
                        videoListOsList.setRow(i, cacheItemIndexvideoList);
                    }
                } else {
                    videoListOsList.removeAll();
                    if (videoListList != null) {
                        for (StretchVideoInfoVideoEntity videoListItem : videoListList) {
                            Long cacheItemIndexvideoList = cache.get(videoListItem);
                            if (cacheItemIndexvideoList == null) {
                                cacheItemIndexvideoList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.insertOrUpdate(realm, videoListItem, cache);
                            }
                            videoListOsList.addRow(cacheItemIndexvideoList);
                        }
                    }
                }

                // contentList is rewritten with the same rule as videoList.
                OsList contentListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentListIndex);
                RealmList<StretchVideoInfoContentEntity> contentListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$contentList();
                if (contentListList != null && contentListList.size() == contentListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = contentListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        StretchVideoInfoContentEntity contentListItem = contentListList.get(i);
                        Long cacheItemIndexcontentList = cache.get(contentListItem);
                        if (cacheItemIndexcontentList == null) {
                            cacheItemIndexcontentList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.insertOrUpdate(realm, contentListItem, cache);
                        }
                        contentListOsList.setRow(i, cacheItemIndexcontentList);
                    }
                } else {
                    contentListOsList.removeAll();
                    if (contentListList != null) {
                        for (StretchVideoInfoContentEntity contentListItem : contentListList) {
                            Long cacheItemIndexcontentList = cache.get(contentListItem);
                            if (cacheItemIndexcontentList == null) {
                                cacheItemIndexcontentList = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.insertOrUpdate(realm, contentListItem, cache);
                            }
                            contentListOsList.addRow(cacheItemIndexcontentList);
                        }
                    }
                }

                java.util.Date realmGet$cacheExpireDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) object).realmGet$cacheExpireDate();
                if (realmGet$cacheExpireDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateIndex, rowIndex, realmGet$cacheExpireDate.getTime(), false);
                } else {
                    // A null date is written explicitly as null, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.cacheExpireDateIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy that follows links down to maxDepth. Example: with maxDepth 0 the
     * result has both lists null and only the date. With maxDepth 1 the lists hold copies of the
     * children made at depth 1, and those copies stop following their own links.
     */
    public static StretchVideoEntity createDetachedCopy(StretchVideoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or when the depth is beyond maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StretchVideoEntity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StretchVideoEntity) cachedObject.object;
            }
            unmanagedObject = (StretchVideoEntity) cachedObject.object;
            // minDepth is lowered to the current depth, so later visits at this depth or deeper
            // reuse the refilled copy.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new StretchVideoEntity();
            // Cached before the links are followed, so a cycle back to this object returns this
            // same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit both lists become null rather than empty, which tells them apart from
        // a list that really is empty.
        if (currentDepth == maxDepth) {
            ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) unmanagedObject).realmSet$videoList(null);
        } else {
            RealmList<StretchVideoInfoVideoEntity> managedvideoListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) realmObject).realmGet$videoList();
            RealmList<StretchVideoInfoVideoEntity> unmanagedvideoListList = new RealmList<StretchVideoInfoVideoEntity>();
            ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) unmanagedObject).realmSet$videoList(unmanagedvideoListList);
            // The children are copied one level deeper. When currentDepth equals maxDepth - 1, the
            // children are copied at maxDepth with null lists.
            int nextDepth = currentDepth + 1;
            int size = managedvideoListList.size();
            for (int i = 0; i < size; i++) {
                StretchVideoInfoVideoEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy.createDetachedCopy(managedvideoListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvideoListList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) unmanagedObject).realmSet$contentList(null);
        } else {
            RealmList<StretchVideoInfoContentEntity> manageredContentListList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) realmObject).realmGet$contentList();
            RealmList<StretchVideoInfoContentEntity> unmanagedcontentListList = new RealmList<StretchVideoInfoContentEntity>();
            ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) unmanagedObject).realmSet$contentList(unmanagedcontentListList);
            int nextDepth = currentDepth + 1;
            int size = manageredContentListList.size();
            for (int i = 0; i < size; i++) {
                StretchVideoInfoContentEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy.createDetachedCopy(manageredContentListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontentListList.add(item);
            }
        }

        ((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) unmanagedObject).realmSet$cacheExpireDate(((jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface) realmObject).realmGet$cacheExpireDate());
        return unmanagedObject;
    }

    /**
     * The proxy is built between objectContext.set(...) and objectContext.clear(). This is the same
     * object that realm$injectObjectContext reads through BaseRealm.objectContext.get(), so the constructor
     * call must stay inside that bracket.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is per thread, so proxies built on different threads do not see each other's
        // realm or row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and an empty exclude list mean that any setter called while the
        // proxy is under construction returns without writing, so the row's stored values stay as
        // they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StretchVideoEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxy();
        // Cleared after the constructor, so a later injection on this thread does not pick up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // A deleted or closed object gives a fixed string, and its row is not read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StretchVideoEntity = proxy[");
        stringBuilder.append("{videoList:");
        // Lists are shown by size only. For example, two linked videos appear as
        // {videoList:RealmList<StretchVideoInfoVideoEntity>[2]}.
        stringBuilder.append("RealmList<StretchVideoInfoVideoEntity>[").append(realmGet$videoList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentList:");
        stringBuilder.append("RealmList<StretchVideoInfoContentEntity>[").append(realmGet$contentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cacheExpireDate:");
        // A non-null date is appended through Date.toString(), and null appears as the text
        // "null".
        stringBuilder.append(realmGet$cacheExpireDate() != null ? realmGet$cacheExpireDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm path, the table name and the object key. Proxies that
        // equals treats as equal share all three, so their hashes match.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For example, key 5 gives 5, and key 4294967296 (2^32)
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of exactly this proxy class can be equal, so an unmanaged
        // StretchVideoEntity never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxy aStretchVideoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStretchVideoEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, and one null path against a non-null
        // one does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match too. Two proxies that agree on path, table and getObjectKey() are still
        // unequal when their realms report different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStretchVideoEntity.proxyState.getRow$realm().getTable().getName();
        // Compares table names with the same null-safe rule as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test is the row's object key. Equal keys at this point, with matching path,
        // frozen state, version and table, mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aStretchVideoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
