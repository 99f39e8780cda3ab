/*
 * Maps the StretchVideoInfoVideoEntity model onto a Realm table of five columns: three strings, a
 * date and an int that may not be null. A managed instance reads and writes its Realm row through
 * the column keys cached in the nested ColumnInfo, and the getters check that the realm is still
 * valid first. Static helpers build managed objects from a JSONObject or a JsonReader stream, copy
 * unmanaged objects in through OsObjectBuilder, write rows directly with native setters for bulk
 * inserts, and make unmanaged detached copies. newProxyInstance must fill BaseRealm.objectContext
 * before it constructs a proxy, because realm$injectObjectContext takes the realm, row and column
 * info from that context.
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
import io.realm.internal.RealmObjectProxy.CacheData;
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

import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoInfoVideoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the entity. Its overridden realmGet$/realmSet$ accessors send every field
 * access to the row held in proxyState instead of to Java fields, so a value is read only when
 * asked for.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy extends StretchVideoInfoVideoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the five properties for one schema. super(5) sizes it for
     * exactly the five addColumnDetails calls below. copy lets an existing holder take over
     * another holder's keys.
     */
    static final class StretchVideoInfoVideoEntityColumnInfo extends ColumnInfo {
        /**
         * Each of these five fields holds the value addColumnDetails returned for the property of
         * the same name. Every accessor, the copy and insert helpers, and the builder calls use
         * them to address cells, so they must be set before any access.
         */
        long titleIndex;
        long thumbnailUrlIndex;
        long videoPlayUrlIndex;
        long videoSwitchDateIndex;
        long videoIdIndex;

        StretchVideoInfoVideoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // The lookup is by class name. It must match the name given in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName, or no schema
            // entry is found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StretchVideoInfoVideoEntity");
            // Each call passes the same string as the Java name and as the stored column name, so
            // no property here is renamed in storage.
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.thumbnailUrlIndex = addColumnDetails("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
            this.videoPlayUrlIndex = addColumnDetails("videoPlayUrl", "videoPlayUrl", objectSchemaInfo);
            this.videoSwitchDateIndex = addColumnDetails("videoSwitchDate", "videoSwitchDate", objectSchemaInfo);
            this.videoIdIndex = addColumnDetails("videoId", "videoId", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume src and dst are this ColumnInfo subtype. Passing any other subtype
            // throws ClassCastException before any key is copied.
            final StretchVideoInfoVideoEntityColumnInfo src_ = (StretchVideoInfoVideoEntityColumnInfo) src;
            final StretchVideoInfoVideoEntityColumnInfo dst_ = (StretchVideoInfoVideoEntityColumnInfo) dst;
            dst_.titleIndex = src_.titleIndex;
            dst_.thumbnailUrlIndex = src_.thumbnailUrlIndex;
            dst_.videoPlayUrlIndex = src_.videoPlayUrlIndex;
            dst_.videoSwitchDateIndex = src_.videoSwitchDateIndex;
            dst_.videoIdIndex = src_.videoIdIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo then hands out this same
     * instance on every call instead of building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only by realm$injectObjectContext, and nothing in this class changes
     * them later. Every accessor dereferences them, so using a proxy before injection throws
     * NullPointerException.
     */
    private StretchVideoInfoVideoEntityColumnInfo columnInfo;
    private ProxyState<StretchVideoInfoVideoEntity> proxyState;

    jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy() {
        // The body assumes proxyState is already set when it runs. Once construction is marked
        // finished, the setters stop taking the under-construction path and write straight to the
        // row after checkIfValid.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once. A second call keeps the first realm, row
        // and column info even if the context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Column info and all state come from the context held in BaseRealm.objectContext. newProxyInstance
        // hands the realm, row and column info to that context just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StretchVideoInfoVideoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StretchVideoInfoVideoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here. For proxies made there, any setter call made while
        // the proxy is still under construction is therefore dropped rather than written to the
        // row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$title() {
        // Validity is checked before the row is touched, so a read through a closed or invalid
        // realm fails at this call.
        proxyState.getRealm$realm().checkIfValid();
        // The title column is declared nullable in createExpectedObjectSchemaInfo, so callers must
        // be ready for null here; the same holds for thumbnailUrl and videoPlayUrl.
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // All setters share this shape. When proxyState.isUnderConstruction() is true, the write is silently dropped
        // unless proxyState.getAcceptDefaultValue$realm() holds, and otherwise goes through the row's table keyed by
        // row.getObjectKey(). When it is false, checkIfValid() runs first and the row is written directly. Null
        // takes a separate call on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$thumbnailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailUrlIndex);
    }

    @Override
    public void realmSet$thumbnailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thumbnailUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.thumbnailUrlIndex, value);
            }
        }
    }

    @Override
    public String realmGet$videoPlayUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoPlayUrlIndex);
    }

    @Override
    public void realmSet$videoPlayUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoPlayUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.videoPlayUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoPlayUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoPlayUrlIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$videoSwitchDate() {
        proxyState.getRealm$realm().checkIfValid();
        // The date column is nullable. The isNull check returns null explicitly and calls getDate
        // only for a cell that holds a value.
        if (proxyState.getRow$realm().isNull(columnInfo.videoSwitchDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.videoSwitchDateIndex);
    }

    @Override
    public void realmSet$videoSwitchDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoSwitchDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.videoSwitchDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoSwitchDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.videoSwitchDateIndex, value);
            }
        }
    }

    @Override
    public int realmGet$videoId() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long. The cast keeps only the low 32 bits, but realmSet$videoId only
        // ever writes int values, so a value written through this class comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoIdIndex);
    }

    @Override
    public void realmSet$videoId(int value) {
        // Unlike the other setters, this one has no null branch, because an int can't be null and
        // the column is declared required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.videoIdIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 here must match the five addPersistedProperty calls below and the super(5) in the
        // column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StretchVideoInfoVideoEntity", false, 5, 0);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoPlayUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoSwitchDate", RealmFieldType.DATE, false, false, false);
        // videoId is the only property with the last flag set to true. It is also the one field
        // that both JSON readers refuse to set to null.
        builder.addPersistedProperty("", "videoId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh column-key holder from the given schema. Nothing is cached here, so
     * holders built from different schemas don't share keys.
     */
    public static StretchVideoInfoVideoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StretchVideoInfoVideoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StretchVideoInfoVideoEntity";
    }

    /**
     * The managed object is created first. After that, only the keys present in json are written,
     * so a property missing from the input keeps the value the new row started with. For example,
     * {"title":"A"} sets title alone, and videoId keeps its initial value.
     */
    @SuppressWarnings("cast")
    public static StretchVideoInfoVideoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        StretchVideoInfoVideoEntity obj = realm.createObjectInternal(StretchVideoInfoVideoEntity.class, true, excludeFields);

        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("thumbnailUrl")) {
            if (json.isNull("thumbnailUrl")) {
                obj.realmSet$thumbnailUrl(null);
            } else {
                obj.realmSet$thumbnailUrl((String) json.getString("thumbnailUrl"));
            }
        }
        if (json.has("videoPlayUrl")) {
            if (json.isNull("videoPlayUrl")) {
                obj.realmSet$videoPlayUrl(null);
            } else {
                obj.realmSet$videoPlayUrl((String) json.getString("videoPlayUrl"));
            }
        }
        if (json.has("videoSwitchDate")) {
            if (json.isNull("videoSwitchDate")) {
                obj.realmSet$videoSwitchDate(null);
            } else {
                // The value may be a string, which JsonUtils.stringToDate parses, or a number,
                // which is taken as milliseconds since the epoch. For example, 1500 gives a Date
                // 1.5 seconds after the epoch.
                Object timestamp = json.get("videoSwitchDate");
                if (timestamp instanceof String) {
                    obj.realmSet$videoSwitchDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$videoSwitchDate(new Date(json.getLong("videoSwitchDate")));
                }
            }
        }
        if (json.has("videoId")) {
            if (json.isNull("videoId")) {
                // The object already exists in the realm by this point, and any fields read
                // earlier have been set. This throw leaves that partly filled object in place.
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoId' to null.");
            } else {
                obj.realmSet$videoId((int) json.getInt("videoId"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StretchVideoInfoVideoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, this one fills a plain unmanaged object while reading and
        // touches the realm only after the whole JSON object has been consumed. Keys may come in
        // any order, and a repeated key overwrites the earlier value.
        final StretchVideoInfoVideoEntity obj = new StretchVideoInfoVideoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader moves past it before the
                    // field is set to null. Without it, the next nextName call would meet the null
                    // instead of a name.
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("thumbnailUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumbnailUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumbnailUrl(null);
                }
            } else if (name.equals("videoPlayUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$videoPlayUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$videoPlayUrl(null);
                }
            } else if (name.equals("videoSwitchDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$videoSwitchDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A number of -1 or below is consumed but not stored, so the field keeps its
                    // current value: null on a fresh object, or an earlier value if the key came
                    // twice. For example, -5 leaves videoSwitchDate unchanged.
                    if (timestamp > -1) {
                        obj.realmSet$videoSwitchDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$videoSwitchDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("videoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The throw comes before copyToRealm, so in this case nothing from the stream
                    // reaches the realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoId' to null.");
                } else {
                    obj.realmSet$videoId((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra fields in the input are harmless.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The result is the managed copy that copyToRealm returns, not obj. obj stays an unmanaged
        // object that the caller never sees.
        return realm.copyToRealm(obj);
    }

    /**
     * A live proxy that is not frozen and belongs to a realm at the same path is returned as it
     * is, and one from a realm on another thread is rejected. Any other object is looked up in
     * cache and is copied only when it is not found there, so one source object gives at most one
     * managed copy per call graph.
     */
    public static StretchVideoInfoVideoEntity copyOrUpdate(Realm realm, StretchVideoInfoVideoEntityColumnInfo columnInfo, StretchVideoInfoVideoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Comparing paths decides whether the proxy already lives in this realm's file. A
                // proxy of a different file on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StretchVideoInfoVideoEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, excludeFields);
    }

    /**
     * The cache is checked again because copy is public and may be called without copyOrUpdate.
     * The five values are collected in OsObjectBuilder and written as one new object by
     * createNewObject.
     */
    public static StretchVideoInfoVideoEntity copy(Realm realm, StretchVideoInfoVideoEntityColumnInfo columnInfo, StretchVideoInfoVideoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> excludeFields) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StretchVideoInfoVideoEntity) cachedRealmObject;
        }

        Table table = realm.getTable(StretchVideoInfoVideoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.thumbnailUrlIndex, newObject.realmGet$thumbnailUrl());
        builder.addString(columnInfo.videoPlayUrlIndex, newObject.realmGet$videoPlayUrl());
        builder.addDate(columnInfo.videoSwitchDateIndex, newObject.realmGet$videoSwitchDate());
        builder.addInteger(columnInfo.videoIdIndex, newObject.realmGet$videoId());

        // The new row is wrapped at once in a proxy through newProxyInstance, and that proxy is
        // what the cache records for newObject.
        jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key when the object is already managed by this realm. Otherwise
     * it creates a row and writes values with native setters, without building a proxy. Null
     * fields are not written, so those cells keep whatever the new row started with.
     */
    public static long insert(Realm realm, StretchVideoInfoVideoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StretchVideoInfoVideoEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoInfoVideoEntityColumnInfo columnInfo = (StretchVideoInfoVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoInfoVideoEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The source object is recorded against the new key before any field is written. The bulk
        // insert relies on such entries to skip objects it has already written.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, realmGet$thumbnailUrl, false);
        }
        String realmGet$videoPlayUrl = object.realmGet$videoPlayUrl();
        if (realmGet$videoPlayUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoPlayUrlIndex, rowIndex, realmGet$videoPlayUrl, false);
        }
        Date realmGet$videoSwitchDate = object.realmGet$videoSwitchDate();
        if (realmGet$videoSwitchDate != null) {
            // The Date is stored as its getTime() value in milliseconds. For example, a Date of
            // 1500 ms is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.videoSwitchDateIndex, rowIndex, realmGet$videoSwitchDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoIdIndex, rowIndex, object.realmGet$videoId(), false);
        return rowIndex;
    }

    /**
     * The table, its native pointer and the column info are looked up once for the whole batch. An
     * object already in cache is skipped, so an iterator yielding a, b, a writes two rows, not
     * three.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StretchVideoInfoVideoEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoInfoVideoEntityColumnInfo columnInfo = (StretchVideoInfoVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoInfoVideoEntity.class);
        StretchVideoInfoVideoEntity object = null;
        while (objects.hasNext()) {
            object = (StretchVideoInfoVideoEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is recorded under its own key and gets no new
                    // row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, realmGet$thumbnailUrl, false);
            }
            String realmGet$videoPlayUrl = object.realmGet$videoPlayUrl();
            if (realmGet$videoPlayUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoPlayUrlIndex, rowIndex, realmGet$videoPlayUrl, false);
            }
            Date realmGet$videoSwitchDate = object.realmGet$videoSwitchDate();
            if (realmGet$videoSwitchDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.videoSwitchDateIndex, rowIndex, realmGet$videoSwitchDate.getTime(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoIdIndex, rowIndex, object.realmGet$videoId(), false);
        }
    }

    /**
     * Matches the single insert except for the else branches. These write an explicit null for
     * each null field instead of leaving the cell as the new row started.
     */
    public static long insertOrUpdate(Realm realm, StretchVideoInfoVideoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StretchVideoInfoVideoEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoInfoVideoEntityColumnInfo columnInfo = (StretchVideoInfoVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoInfoVideoEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Writing null explicitly makes the cell reflect the source object's null rather than
            // whatever value the row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
        if (realmGet$thumbnailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, realmGet$thumbnailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, false);
        }
        String realmGet$videoPlayUrl = object.realmGet$videoPlayUrl();
        if (realmGet$videoPlayUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoPlayUrlIndex, rowIndex, realmGet$videoPlayUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoPlayUrlIndex, rowIndex, false);
        }
        Date realmGet$videoSwitchDate = object.realmGet$videoSwitchDate();
        if (realmGet$videoSwitchDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.videoSwitchDateIndex, rowIndex, realmGet$videoSwitchDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoSwitchDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoIdIndex, rowIndex, object.realmGet$videoId(), false);
        return rowIndex;
    }

    /**
     * A batch form of the single insertOrUpdate. It uses the same cache skipping as the bulk
     * insert, and the same explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StretchVideoInfoVideoEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoInfoVideoEntityColumnInfo columnInfo = (StretchVideoInfoVideoEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoInfoVideoEntity.class);
        StretchVideoInfoVideoEntity object = null;
        while (objects.hasNext()) {
            object = (StretchVideoInfoVideoEntity) objects.next();
            if (cache.containsKey(object)) {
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
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$thumbnailUrl = object.realmGet$thumbnailUrl();
            if (realmGet$thumbnailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, realmGet$thumbnailUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailUrlIndex, rowIndex, false);
            }
            String realmGet$videoPlayUrl = object.realmGet$videoPlayUrl();
            if (realmGet$videoPlayUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoPlayUrlIndex, rowIndex, realmGet$videoPlayUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoPlayUrlIndex, rowIndex, false);
            }
            Date realmGet$videoSwitchDate = object.realmGet$videoSwitchDate();
            if (realmGet$videoSwitchDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.videoSwitchDateIndex, rowIndex, realmGet$videoSwitchDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoSwitchDateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoIdIndex, rowIndex, object.realmGet$videoId(), false);
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth, or when realmObject is null. cache maps each
     * managed object to its unmanaged copy and to the shallowest depth at which that copy was
     * made.
     */
    public static StretchVideoInfoVideoEntity createDetachedCopy(StretchVideoInfoVideoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Reuse an already detached copy unless it was made at a deeper level
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StretchVideoInfoVideoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StretchVideoInfoVideoEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // For example, a copy made at depth 2 and met again at depth 3 is returned as it is.
            // Met again at depth 1, it is refilled and its minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (StretchVideoInfoVideoEntity) cachedObject.object;
            }
            unmanagedObject = (StretchVideoInfoVideoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter reads realmObject's row at this moment, so the copy holds current values.
        // Later changes to the row don't reach it, and it needs no open realm.
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$thumbnailUrl(realmObject.realmGet$thumbnailUrl());
        unmanagedObject.realmSet$videoPlayUrl(realmObject.realmGet$videoPlayUrl());
        unmanagedObject.realmSet$videoSwitchDate(realmObject.realmGet$videoSwitchDate());
        unmanagedObject.realmSet$videoId(realmObject.realmGet$videoId());

        return unmanagedObject;
    }

    /**
     * Passes false for acceptDefaultValue and an empty exclusion list, then builds the proxy while
     * the context holds this realm and row.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must hold this realm, row and column info before the constructor runs,
        // because realm$injectObjectContext reads them from the same context. objectContext.clear()
        // comes only after the proxy exists.
        objectContext.set(realm, row,realm.getSchema().getColumnInfo(StretchVideoInfoVideoEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy();
        // Clearing the context means no later construction can read this realm and row from it.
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
        // The exact-class check means a proxy never equals a plain unmanaged entity, even when
        // every field value is the same.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy aStretchVideoInfoVideoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStretchVideoInfoVideoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The comparison is null-safe: two null paths count as the same, while null against a
        // non-null path is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies are equal only with the same path, the same isFrozen() result, the same version,
        // table name and row key. The same row seen at two versions is not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStretchVideoInfoVideoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStretchVideoInfoVideoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String realmName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. For example,
        // key 5 gives 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The check comes first because every getter below calls checkIfValid and would fail on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Yields text like StretchVideoInfoVideoEntity =
        // proxy[{title:A},{thumbnailUrl:null},{videoPlayUrl:null},{videoSwitchDate:null},{videoId:3}].
        // A null field prints as null, and a present date prints through Date.toString.
        StringBuilder stringBuilder = new StringBuilder("StretchVideoInfoVideoEntity = proxy[");
        stringBuilder.append("{title:");
        // Each nullable getter is called twice, once to test for null and once to append, so the
        // row is read twice for each of these fields.
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailUrl:");
        stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoPlayUrl:");
        stringBuilder.append(realmGet$videoPlayUrl() != null ? realmGet$videoPlayUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoSwitchDate:");
        stringBuilder.append(realmGet$videoSwitchDate() != null ? realmGet$videoSwitchDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(realmGet$videoId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
