/*
 * Maps OrganizationCardDisplayInfoEntity onto a Realm table of two columns: a nullable String
 * cardType and a required boolean cardDisplayFlg. Column keys are resolved by name into a
 * ColumnInfo. newProxyInstance stages the Realm, row and column info in a thread-local context
 * that realm$injectObjectContext consumes while the constructor runs. The accessors then go
 * straight to the row, and the static helpers copy unmanaged objects in, insert rows, make
 * detached copies and parse JSON. Because the flag column is required, its accessors do no null
 * handling and both JSON readers reject a null flag with IllegalArgumentException.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of OrganizationCardDisplayInfoEntity, as the Realm annotation processor generates it: every field access
 * goes to the row held in proxyState.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy extends OrganizationCardDisplayInfoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxyInterface {

    /**
     * Keeps the key of each of the two columns, resolved once from the schema by property name.
     */
    static final class OrganizationCardDisplayInfoEntityColumnInfo extends ColumnInfo {
        long cardTypeIndex;
        long cardDisplayFlgIndex;

        OrganizationCardDisplayInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationCardDisplayInfoEntity");
            this.cardTypeIndex = addColumnDetails("cardType", "cardType", objectSchemaInfo);
            this.cardDisplayFlgIndex = addColumnDetails("cardDisplayFlg", "cardDisplayFlg", objectSchemaInfo);
        }

        /**
         * Refreshes one ColumnInfo from another; both keys must be copied, since a key left behind
         * would point an accessor at a stale column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganizationCardDisplayInfoEntityColumnInfo src = (OrganizationCardDisplayInfoEntityColumnInfo) rawSrc;
            final OrganizationCardDisplayInfoEntityColumnInfo dst = (OrganizationCardDisplayInfoEntityColumnInfo) rawDst;
            dst.cardTypeIndex = src.cardTypeIndex;
            dst.cardDisplayFlgIndex = src.cardDisplayFlgIndex;
        }
    }

    /**
     * Static description of the expected table, built once at class load and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor below assumes injection has
     * happened.
     */
    private OrganizationCardDisplayInfoEntityColumnInfo columnInfo;
    private ProxyState<OrganizationCardDisplayInfoEntity> proxyState;

    /**
     * proxyState has to be set before this body runs, which realm$injectObjectContext does during
     * construction; marking construction finished makes later setter calls write straight to the
     * row.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy; later calls leave the bound row and Realm
        // alone.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance put on this thread just before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationCardDisplayInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationCardDisplayInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$cardType() {
        // Fails fast through checkIfValid, then maps a null cell to null since cardType allows
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cardTypeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getString(columnInfo.cardTypeIndex);
    }

    @Override
    public void realmSet$cardType(String value) {
        // During construction the write is kept only when defaults are accepted, and is then
        // marked as a default value by the trailing true; otherwise it is ignored so the row keeps
        // what it holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cardTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction every write validates the Realm first, then stores null or the string
        // in the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cardTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cardTypeIndex, value);
    }

    @Override
    public boolean realmGet$cardDisplayFlg() {
        // The flag column is required, so there is no null check and the stored boolean is
        // returned as is.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.cardDisplayFlgIndex);
    }

    @Override
    public void realmSet$cardDisplayFlg(boolean value) {
        // A primitive boolean cannot be null, so the construction branch has one write instead of
        // the null and non-null split used for cardType.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cardDisplayFlgIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cardDisplayFlgIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 and 0 size the builder for the two persisted properties added below and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationCardDisplayInfoEntity", false, 2, 0);
        builder.addPersistedProperty("", "cardType", RealmFieldType.STRING, false, false, false);
        // The final true makes the flag required, unlike the false for cardType; this is why both
        // JSON readers refuse a null flag.
        builder.addPersistedProperty("", "cardDisplayFlg", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrganizationCardDisplayInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationCardDisplayInfoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrganizationCardDisplayInfoEntity";
    }

    /**
     * Sets the context, lets the constructor read it, then clears it; acceptDefaultValue false
     * means values assigned during construction do not overwrite the existing row.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationCardDisplayInfoEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static OrganizationCardDisplayInfoEntity copyOrUpdate(Realm realm, OrganizationCardDisplayInfoEntityColumnInfo columnInfo, OrganizationCardDisplayInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects short-circuit; frozen and unmanaged ones go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object owned by another thread's Realm is refused with
                // IllegalArgumentException instead of being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // A source already copied in this operation gets its earlier copy back, so repeated
        // references become one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationCardDisplayInfoEntity) cachedRealmObject;
        }
        // Both values are staged in the builder and written as one new row; the flag is copied
        // even when false because the column has no null state.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OrganizationCardDisplayInfoEntity.class), flags);
        builder.addString(columnInfo.cardTypeIndex, object.realmGet$cardType());
        builder.addBoolean(columnInfo.cardDisplayFlgIndex, object.realmGet$cardDisplayFlg());
        // newProxyInstance wraps the new row, and the source-to-copy mapping is cached before
        // returning.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, OrganizationCardDisplayInfoEntity object, Map<RealmModel, Long> cache) {
        // Objects already stored in this Realm's file return their own key and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationCardDisplayInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationCardDisplayInfoEntityColumnInfo columnInfo = (OrganizationCardDisplayInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationCardDisplayInfoEntity.class);
        // No property is a primary key, so each call that reaches this point appends a new row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String cardTypeValue = object.realmGet$cardType();
        // Only a non-null cardType is written; a null leaves the new cell as it was created.
        if (cardTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, objKey, cardTypeValue, false);
        }
        // The flag is always written, false included, since a primitive boolean has no null to
        // skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cardDisplayFlgIndex, objKey, object.realmGet$cardDisplayFlg(), false);
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, OrganizationCardDisplayInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationCardDisplayInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationCardDisplayInfoEntityColumnInfo columnInfo = (OrganizationCardDisplayInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationCardDisplayInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String cardTypeValue = object.realmGet$cardType();
        if (cardTypeValue != null) {
            // In contrast to insert, a null cardType is written to the cell explicitly.
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, objKey, cardTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cardDisplayFlgIndex, objKey, object.realmGet$cardDisplayFlg(), false);
        return objKey;
    }

    public static OrganizationCardDisplayInfoEntity createDetachedCopy(OrganizationCardDisplayInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth beyond maxDepth yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationCardDisplayInfoEntity unmanagedObject;
        // Unseen source: a new unmanaged object is cached with the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new OrganizationCardDisplayInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen before at this depth or shallower, for example cached at 0 and reached again at
            // 1, the cached copy is returned unchanged; seen only deeper before, it is refilled
            // and its minDepth lowered to the current depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationCardDisplayInfoEntity) cachedObject.object;
            }
            unmanagedObject = (OrganizationCardDisplayInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are plain values, so the copy is complete at any depth within maxDepth.
        unmanagedObject.realmSet$cardType(realmObject.realmGet$cardType());
        unmanagedObject.realmSet$cardDisplayFlg(realmObject.realmGet$cardDisplayFlg());
        return unmanagedObject;
    }

    public static OrganizationCardDisplayInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Creates the managed row up front with defaults accepted; only keys present in the JSON
        // then overwrite fields.
        OrganizationCardDisplayInfoEntity obj = realm.createObjectInternal(OrganizationCardDisplayInfoEntity.class, true, Collections.<String>emptyList());
        if (json.has("cardType")) {
            if (json.isNull("cardType")) {
                obj.realmSet$cardType(null);
            } else {
                obj.realmSet$cardType(json.getString("cardType"));
            }
        }
        if (json.has("cardDisplayFlg")) {
            // A JSON null for the required flag is rejected rather than stored.
            if (json.isNull("cardDisplayFlg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cardDisplayFlg' to null.");
            } else {
                // getBoolean takes a JSON boolean and also coerces the strings true and false,
                // ignoring case.
                obj.realmSet$cardDisplayFlg(json.getBoolean("cardDisplayFlg"));
            }
        }
        return obj;
    }

    public static OrganizationCardDisplayInfoEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are collected on an unmanaged object and written to the Realm only after the
        // closing brace, so a read error leaves nothing stored by this call.
        final OrganizationCardDisplayInfoEntity obj = new OrganizationCardDisplayInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null is consumed before the name is checked; for cardDisplayFlg this still ends
            // in an exception because the column is required.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("cardType")) {
                    obj.realmSet$cardType(null);
                }
                if (name.equals("cardDisplayFlg")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cardDisplayFlg' to null.");
                }
                continue;
            }
            if (name.equals("cardType")) {
                obj.realmSet$cardType(reader.nextString());
            }
            else if (name.equals("cardDisplayFlg")) {
                // nextBoolean expects a JSON true or false token; any other token makes the reader
                // throw.
                obj.realmSet$cardDisplayFlg(reader.nextBoolean());
            }
            else {
                // Any other key is ignored together with its whole value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the unmanaged object and returns its managed counterpart.
        return realm.copyToRealm(obj);
    }
}
