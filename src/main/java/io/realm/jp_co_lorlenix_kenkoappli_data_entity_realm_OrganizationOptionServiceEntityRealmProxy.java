/*
 * Binds the OrganizationOptionServiceEntity model to a Realm table of six columns: five strings
 * and one integer flag. A proxy instance wraps one table row through ProxyState, and each getter
 * and setter reads or writes that row using the column keys held in
 * OrganizationOptionServiceEntityColumnInfo. Static helpers bring data in from JSON objects and
 * streams. copy and copyOrUpdate build a managed row plus proxy from an unmanaged object, and
 * insert and insertOrUpdate write rows without returning proxies. createDetachedCopy moves data
 * back out into a plain object. Proxy creation depends on call order: newProxyInstance fills the
 * thread's object context, realm$injectObjectContext copies it into ProxyState, and the context is
 * cleared afterwards.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy extends jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxyInterface {

    /**
     * Holds the column key for each of this model's six persisted fields, looked up by name in the
     * schema once so accessors and bulk writers can address columns by key.
     */
    static final class OrganizationOptionServiceEntityColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key returned by addColumnDetails for its column; getters, setters,
         * copy and both insert forms pass these keys to the row or table.
         */
        long serviceCdIndex;
        long serviceUrlIndex;
        long serviceAppIndex;
        long serviceUrlFlagIndex;
        long serviceUrlTitleIndex;
        long serviceUrlUAIndex;

        OrganizationOptionServiceEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below; adding a persisted field means
            // raising this count and adding a matching call.
            super(6);
            // Looks up the same class name used by createExpectedObjectSchemaInfo and
            // getSimpleClassName, so the three strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationOptionServiceEntity");
            this.serviceCdIndex = addColumnDetails("serviceCd", "serviceCd", objectSchemaInfo);
            this.serviceUrlIndex = addColumnDetails("serviceUrl", "serviceUrl", objectSchemaInfo);
            this.serviceAppIndex = addColumnDetails("serviceApp", "serviceApp", objectSchemaInfo);
            this.serviceUrlFlagIndex = addColumnDetails("serviceUrlFlag", "serviceUrlFlag", objectSchemaInfo);
            this.serviceUrlTitleIndex = addColumnDetails("serviceUrlTitle", "serviceUrlTitle", objectSchemaInfo);
            this.serviceUrlUAIndex = addColumnDetails("serviceUrlUA", "serviceUrlUA", objectSchemaInfo);
        }

        /**
         * Copies every column key from one info object to another of this same type; both casts
         * throw ClassCastException if a different ColumnInfo subclass is passed.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganizationOptionServiceEntityColumnInfo src = (OrganizationOptionServiceEntityColumnInfo) rawSrc;
            final OrganizationOptionServiceEntityColumnInfo dst = (OrganizationOptionServiceEntityColumnInfo) rawDst;
            dst.serviceCdIndex = src.serviceCdIndex;
            dst.serviceUrlIndex = src.serviceUrlIndex;
            dst.serviceAppIndex = src.serviceAppIndex;
            dst.serviceUrlFlagIndex = src.serviceUrlFlagIndex;
            dst.serviceUrlTitleIndex = src.serviceUrlTitleIndex;
            dst.serviceUrlUAIndex = src.serviceUrlUAIndex;
        }
    }

    /**
     * Passed as the alias argument to the schema builder and to each property it adds.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext; every accessor reads its column keys from here.
     */
    private OrganizationOptionServiceEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it carries this proxy's realm, row,
     * accept-default flag and excluded fields.
     */
    private ProxyState<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, which is
     * why newProxyInstance fills the thread's object context just before construction. Marking
     * construction finished moves the setters out of their under-construction branch and onto
     * checked row writes.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState already exists, so a second call keeps the first context
     * instead of replacing it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This is the thread-local context that newProxyInstance sets just before constructing the
        // proxy and clears right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationOptionServiceEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public String realmGet$serviceCd() {
        // Validity is checked before the row is touched, so a read on a closed or invalid realm
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceCdIndex);
    }

    public void realmSet$serviceCd(String value) {
        // In this branch a write is dropped silently when getAcceptDefaultValue$realm() is false. Otherwise it goes through
        // the row's table, keyed by the row's getObjectKey() value, rather than through the row itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceCdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceCdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the realm is checked first, and null or non-null values then go to
        // setNull or setString on the row itself.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceCdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceCdIndex, value);
        }
    }

    /**
     * Same read path as realmGet$serviceCd, applied to the serviceUrl column.
     */
    public String realmGet$serviceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceUrlIndex);
    }

    /**
     * Same two-branch write as realmSet$serviceCd. During construction the value goes to the table
     * only when default values are accepted; afterwards it goes to the row after a validity check.
     */
    public void realmSet$serviceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceUrlIndex, value);
        }
    }

    /**
     * Reads the serviceApp column after the same validity check as the other string getters.
     */
    public String realmGet$serviceApp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceAppIndex);
    }

    /**
     * Mirrors realmSet$serviceCd for the serviceApp column, including the silent drop during
     * construction when defaults are not accepted.
     */
    public void realmSet$serviceApp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceAppIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceAppIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceAppIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceAppIndex, value);
        }
    }

    /**
     * Returns null when the column holds null; otherwise it reads the stored long and narrows it
     * to int. Both setters store value.intValue(), so values written through them fit int. For
     * example, a stored 1 comes back as Integer 1.
     */
    public Integer realmGet$serviceUrlFlag() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.serviceUrlFlagIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceUrlFlagIndex);
    }

    /**
     * Unboxes with intValue and stores the result in the integer column. Null is kept as a real
     * null rather than zero, which lets the getter return null.
     */
    public void realmSet$serviceUrlFlag(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceUrlFlagIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.serviceUrlFlagIndex, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceUrlFlagIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.serviceUrlFlagIndex, value.intValue());
        }
    }

    /**
     * String getter for serviceUrlTitle with the same validity check before the row read.
     */
    public String realmGet$serviceUrlTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceUrlTitleIndex);
    }

    /**
     * Mirrors realmSet$serviceCd for the serviceUrlTitle column.
     */
    public void realmSet$serviceUrlTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceUrlTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceUrlTitleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceUrlTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceUrlTitleIndex, value);
        }
    }

    /**
     * String getter for serviceUrlUA with the same validity check before the row read.
     */
    public String realmGet$serviceUrlUA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceUrlUAIndex);
    }

    /**
     * Mirrors realmSet$serviceCd for the serviceUrlUA column.
     */
    public void realmSet$serviceUrlUA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceUrlUAIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceUrlUAIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceUrlUAIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serviceUrlUAIndex, value);
        }
    }

    /**
     * Describes the table this class expects: the class name and six persisted properties, five
     * STRING and one INTEGER, in the same order as the column info fields. The 6 passed to the
     * builder matches the six addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OrganizationOptionServiceEntity", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "serviceCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceApp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceUrlFlag", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceUrlTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceUrlUA", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static field, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh column keys from the schema it is given.
     */
    public static OrganizationOptionServiceEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationOptionServiceEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name passed to the schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "OrganizationOptionServiceEntity";
    }

    /**
     * Creates a new managed object first, then sets only the keys present in json. An absent key
     * leaves its column as created, an explicit JSON null stores null, and any other value is read
     * with getString or getInt. For example, {"serviceCd":"A","serviceUrlFlag":null} sets
     * serviceCd to "A", sets serviceUrlFlag to null, and leaves the other four columns untouched.
     */
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no fields are excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity obj = realm.createObjectInternal(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class, true, excludeFields);
        if (json.has("serviceCd")) {
            if (json.isNull("serviceCd")) {
                obj.realmSet$serviceCd(null);
            } else {
                obj.realmSet$serviceCd(json.getString("serviceCd"));
            }
        }
        if (json.has("serviceUrl")) {
            if (json.isNull("serviceUrl")) {
                obj.realmSet$serviceUrl(null);
            } else {
                obj.realmSet$serviceUrl(json.getString("serviceUrl"));
            }
        }
        if (json.has("serviceApp")) {
            if (json.isNull("serviceApp")) {
                obj.realmSet$serviceApp(null);
            } else {
                obj.realmSet$serviceApp(json.getString("serviceApp"));
            }
        }
        if (json.has("serviceUrlFlag")) {
            if (json.isNull("serviceUrlFlag")) {
                obj.realmSet$serviceUrlFlag(null);
            } else {
                // If getInt throws JSONException, the method exits with the object already created
                // and only the earlier keys set.
                obj.realmSet$serviceUrlFlag(json.getInt("serviceUrlFlag"));
            }
        }
        if (json.has("serviceUrlTitle")) {
            if (json.isNull("serviceUrlTitle")) {
                obj.realmSet$serviceUrlTitle(null);
            } else {
                obj.realmSet$serviceUrlTitle(json.getString("serviceUrlTitle"));
            }
        }
        if (json.has("serviceUrlUA")) {
            if (json.isNull("serviceUrlUA")) {
                obj.realmSet$serviceUrlUA(null);
            } else {
                obj.realmSet$serviceUrlUA(json.getString("serviceUrlUA"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain entity and then copies it into the realm, so the caller
     * receives the managed copy, not obj. Names this model does not know are skipped.
     */
    @TargetApi(11)
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance rather than a proxy, so nothing is written to the realm until
        // copyToRealm below.
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity obj = new jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("serviceCd")) {
                // Peeking first lets a JSON null be consumed with skipValue and stored as null,
                // keeping the reader positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceCd(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceCd(null);
                }
            } else if (name.equals("serviceUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceUrl(null);
                }
            } else if (name.equals("serviceApp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceApp(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceApp(null);
                }
            } else if (name.equals("serviceUrlFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    // If nextInt throws, copyToRealm is never reached, so nothing from this object
                    // is stored.
                    obj.realmSet$serviceUrlFlag(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceUrlFlag(null);
                }
            } else if (name.equals("serviceUrlTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceUrlTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceUrlTitle(null);
                }
            } else if (name.equals("serviceUrlUA")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceUrlUA(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceUrlUA(null);
                }
            } else {
                // skipValue consumes the whole value, including any nested content, under an
                // unknown name so the loop stays in step with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts the realm, row, column info, a false accept-default flag and no excluded fields into
     * the thread's object context, then constructs the proxy so realm$injectObjectContext can read
     * them. Because the flag is false, setter calls made while the proxy is under construction are
     * dropped.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class), false, Collections.emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy();
        // Clearing after construction stops a later proxy created on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is an unfrozen managed object from a realm at the same
     * path, and throws IllegalArgumentException when it belongs to a realm on another thread.
     * Otherwise it returns a copy already recorded in the cache, or calls copy to make a new row.
     * Frozen objects skip the thread and path checks and are copied or taken from the cache.
     */
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity copyOrUpdate(Realm realm, OrganizationOptionServiceEntityColumnInfo columnInfo, jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a same-path object from another
                // thread throws rather than being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm file, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made during one copy operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all six values through newObject's getters, writes them into one new table row with
     * OsObjectBuilder, wraps that row with newProxyInstance, and records the result in the cache.
     * The cache check at the top repeats the one in copyOrUpdate so that direct callers also reuse
     * existing copies.
     */
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity copy(Realm realm, OrganizationOptionServiceEntityColumnInfo columnInfo, jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity) cachedRealmObject;
        }
        Table table = realm.getTable(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.serviceCdIndex, newObject.realmGet$serviceCd());
        builder.addString(columnInfo.serviceUrlIndex, newObject.realmGet$serviceUrl());
        builder.addString(columnInfo.serviceAppIndex, newObject.realmGet$serviceApp());
        builder.addInteger(columnInfo.serviceUrlFlagIndex, newObject.realmGet$serviceUrlFlag());
        builder.addString(columnInfo.serviceUrlTitleIndex, newObject.realmGet$serviceUrlTitle());
        builder.addString(columnInfo.serviceUrlUAIndex, newObject.realmGet$serviceUrlUA());
        // createNewObject makes the row only after all six values have been added; the proxy is
        // then built around that row.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Keying the copy by its source lets later lookups for the same source return this proxy
        // instead of adding another row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object as a new row and returns its object key without creating a proxy. A
     * managed, unfrozen object from a realm at the same path is not copied; its existing key is
     * returned instead. Null values are skipped, so those columns keep whatever the new row starts
     * with, unlike insertOrUpdate, which writes explicit nulls.
     */
    public static long insert(Realm realm, jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        // The native table pointer lets the static Table.nativeSet calls below write directly by
        // column key and row key.
        long tableNativePtr = table.getNativePtr();
        OrganizationOptionServiceEntityColumnInfo columnInfo = (OrganizationOptionServiceEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before any columns are filled.
        cache.put(object, rowIndex);
        String realmGet$serviceCd = object.realmGet$serviceCd();
        if (realmGet$serviceCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCdIndex, rowIndex, realmGet$serviceCd, false);
        }
        String realmGet$serviceUrl = object.realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, realmGet$serviceUrl, false);
        }
        String realmGet$serviceApp = object.realmGet$serviceApp();
        if (realmGet$serviceApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceAppIndex, rowIndex, realmGet$serviceApp, false);
        }
        Integer realmGet$serviceUrlFlag = object.realmGet$serviceUrlFlag();
        if (realmGet$serviceUrlFlag != null) {
            // The Integer is widened with longValue for the integer column write.
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceUrlFlagIndex, rowIndex, realmGet$serviceUrlFlag.longValue(), false);
        }
        String realmGet$serviceUrlTitle = object.realmGet$serviceUrlTitle();
        if (realmGet$serviceUrlTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlTitleIndex, rowIndex, realmGet$serviceUrlTitle, false);
        }
        String realmGet$serviceUrlUA = object.realmGet$serviceUrlUA();
        if (realmGet$serviceUrlUA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlUAIndex, rowIndex, realmGet$serviceUrlUA, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are looked up once before the loop.
     * Objects already in the cache are skipped, so a duplicate in the iterator produces one row,
     * and same-path managed objects are cached under their existing key instead of being copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationOptionServiceEntityColumnInfo columnInfo = (OrganizationOptionServiceEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a different model type.
            object = (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$serviceCd = object.realmGet$serviceCd();
                if (realmGet$serviceCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceCdIndex, rowIndex, realmGet$serviceCd, false);
                }
                String realmGet$serviceUrl = object.realmGet$serviceUrl();
                if (realmGet$serviceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, realmGet$serviceUrl, false);
                }
                String realmGet$serviceApp = object.realmGet$serviceApp();
                if (realmGet$serviceApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceAppIndex, rowIndex, realmGet$serviceApp, false);
                }
                Integer realmGet$serviceUrlFlag = object.realmGet$serviceUrlFlag();
                if (realmGet$serviceUrlFlag != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.serviceUrlFlagIndex, rowIndex, realmGet$serviceUrlFlag.longValue(), false);
                }
                String realmGet$serviceUrlTitle = object.realmGet$serviceUrlTitle();
                if (realmGet$serviceUrlTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlTitleIndex, rowIndex, realmGet$serviceUrlTitle, false);
                }
                String realmGet$serviceUrlUA = object.realmGet$serviceUrlUA();
                if (realmGet$serviceUrlUA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlUAIndex, rowIndex, realmGet$serviceUrlUA, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a null value is written as an explicit null with
     * nativeSetNull instead of being skipped. Each call that reaches OsObject.createRow adds a new
     * row; no existing row is searched for.
     */
    public static long insertOrUpdate(Realm realm, jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationOptionServiceEntityColumnInfo columnInfo = (OrganizationOptionServiceEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$serviceCd = object.realmGet$serviceCd();
        if (realmGet$serviceCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCdIndex, rowIndex, realmGet$serviceCd, false);
        } else {
            // Writing null here makes the column null whatever value the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCdIndex, rowIndex, false);
        }
        String realmGet$serviceUrl = object.realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, realmGet$serviceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, false);
        }
        String realmGet$serviceApp = object.realmGet$serviceApp();
        if (realmGet$serviceApp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceAppIndex, rowIndex, realmGet$serviceApp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceAppIndex, rowIndex, false);
        }
        Integer realmGet$serviceUrlFlag = object.realmGet$serviceUrlFlag();
        if (realmGet$serviceUrlFlag != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceUrlFlagIndex, rowIndex, realmGet$serviceUrlFlag.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlFlagIndex, rowIndex, false);
        }
        String realmGet$serviceUrlTitle = object.realmGet$serviceUrlTitle();
        if (realmGet$serviceUrlTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlTitleIndex, rowIndex, realmGet$serviceUrlTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlTitleIndex, rowIndex, false);
        }
        String realmGet$serviceUrlUA = object.realmGet$serviceUrlUA();
        if (realmGet$serviceUrlUA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlUAIndex, rowIndex, realmGet$serviceUrlUA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlUAIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, following the same cache and same-path rules as the batch
     * insert, but writing nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationOptionServiceEntityColumnInfo columnInfo = (OrganizationOptionServiceEntityColumnInfo) realm.getSchema().getColumnInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity.class);
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity object = null;
        while (objects.hasNext()) {
            object = (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$serviceCd = object.realmGet$serviceCd();
                if (realmGet$serviceCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceCdIndex, rowIndex, realmGet$serviceCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceCdIndex, rowIndex, false);
                }
                String realmGet$serviceUrl = object.realmGet$serviceUrl();
                if (realmGet$serviceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, realmGet$serviceUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, false);
                }
                String realmGet$serviceApp = object.realmGet$serviceApp();
                if (realmGet$serviceApp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceAppIndex, rowIndex, realmGet$serviceApp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceAppIndex, rowIndex, false);
                }
                Integer realmGet$serviceUrlFlag = object.realmGet$serviceUrlFlag();
                if (realmGet$serviceUrlFlag != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.serviceUrlFlagIndex, rowIndex, realmGet$serviceUrlFlag.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlFlagIndex, rowIndex, false);
                }
                String realmGet$serviceUrlTitle = object.realmGet$serviceUrlTitle();
                if (realmGet$serviceUrlTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlTitleIndex, rowIndex, realmGet$serviceUrlTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlTitleIndex, rowIndex, false);
                }
                String realmGet$serviceUrlUA = object.realmGet$serviceUrlUA();
                if (realmGet$serviceUrlUA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlUAIndex, rowIndex, realmGet$serviceUrlUA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlUAIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged object holding the six values. Returns null when realmObject is
     * null or currentDepth exceeds maxDepth. The cache records each copy with the smallest depth
     * it was reached at; a repeat at a smaller depth refills the same copy and lowers minDepth.
     * For example, a copy cached at depth 2 and met again at depth 1 fails 1 >= 2, so its fields
     * are copied again and minDepth becomes 1.
     */
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity createDetachedCopy(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity();
            // Registering the copy before filling its fields means a later visit to the same
            // source finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity)cachedObject.object;
            }
            unmanagedObject = (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All six fields are plain values, so copying them needs no recursion; depth matters only
        // for the cache rules.
        unmanagedObject.realmSet$serviceCd(realmObject.realmGet$serviceCd());
        unmanagedObject.realmSet$serviceUrl(realmObject.realmGet$serviceUrl());
        unmanagedObject.realmSet$serviceApp(realmObject.realmGet$serviceApp());
        unmanagedObject.realmSet$serviceUrlFlag(realmObject.realmGet$serviceUrlFlag());
        unmanagedObject.realmSet$serviceUrlTitle(realmObject.realmGet$serviceUrlTitle());
        unmanagedObject.realmSet$serviceUrlUA(realmObject.realmGet$serviceUrlUA());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid, checked before any getter reads
     * the row. Otherwise it lists the six fields in schema order as {name:value} pairs inside
     * "OrganizationOptionServiceEntity = proxy[...]", writing the text null for null values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganizationOptionServiceEntity = proxy[");
        stringBuilder.append("{serviceCd:");
        stringBuilder.append(realmGet$serviceCd() != null ? realmGet$serviceCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUrl:");
        stringBuilder.append(realmGet$serviceUrl() != null ? realmGet$serviceUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceApp:");
        stringBuilder.append(realmGet$serviceApp() != null ? realmGet$serviceApp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUrlFlag:");
        stringBuilder.append(realmGet$serviceUrlFlag() != null ? realmGet$serviceUrlFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUrlTitle:");
        stringBuilder.append(realmGet$serviceUrlTitle() != null ? realmGet$serviceUrlTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUrlUA:");
        stringBuilder.append(realmGet$serviceUrlUA() != null ? realmGet$serviceUrlUA() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState that the static helpers read to find this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row's object key, so two proxies for the
     * same row in the same realm file hash alike. For example, with a null path, a null table name
     * and key 5: 17 becomes 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves; key 5 gives 5 ^ 0 =
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only when both objects are this proxy class and share realm path, frozen state, realm
     * version, table name and object key. Two proxies of the same row seen at different versions,
     * or one frozen and one live, are therefore not equal. Hash codes still agree, because
     * hashCode ignores version and frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of any other class is never equal
        // to this one.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy aOrganizationOptionServiceEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganizationOptionServiceEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationOptionServiceEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aOrganizationOptionServiceEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
