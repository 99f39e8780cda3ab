/*
 * Backs a managed OrganizationServiceEntity with a Realm row of three nullable columns: a String
 * serviceCd and two Date columns, startDate and endDate. newProxyInstance places the realm, row
 * and column keys in the shared object context. realm$injectObjectContext moves them into
 * proxyState and columnInfo, and each accessor then checks the Realm and reads or writes the row
 * by column key. The static helpers turn plain objects into rows (copyOrUpdate, insert,
 * insertOrUpdate), managed objects back into plain ones (createDetachedCopy), and JSON into
 * objects, with dates parsed from strings by JsonUtils.stringToDate. The insert paths store each
 * date as the millisecond value from Date.getTime().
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
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of OrganizationServiceEntity, as the Realm annotation processor generates it: every field access
 * goes to the row held in proxyState.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy extends OrganizationServiceEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxyInterface {

    /**
     * Column keys for the three persisted fields, resolved by name from the
     * OrganizationServiceEntity schema; all row access goes through these keys.
     */
    static final class OrganizationServiceEntityColumnInfo extends ColumnInfo {
        long serviceCdIndex;
        long startDateIndex;
        long endDateIndex;

        OrganizationServiceEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered on the next lines.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationServiceEntity");
            this.serviceCdIndex = addColumnDetails("serviceCd", "serviceCd", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
        }

        /**
         * Copies each of the three keys; a field added to the entity needs a matching line here,
         * or dst keeps its previous key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganizationServiceEntityColumnInfo src = (OrganizationServiceEntityColumnInfo) rawSrc;
            final OrganizationServiceEntityColumnInfo dst = (OrganizationServiceEntityColumnInfo) rawDst;
            dst.serviceCdIndex = src.serviceCdIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
        }
    }

    /**
     * Computed once when the class loads and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences both fields, so none
     * may run on an instance that skipped injection.
     */
    private OrganizationServiceEntityColumnInfo columnInfo;
    private ProxyState<OrganizationServiceEntity> proxyState;

    /**
     * Relies on proxyState having been injected before this body runs. With no field initializer,
     * a value set during superclass construction survives to this call.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A second call returns at once, so the context captured first is kept. Otherwise it reads the
     * context that newProxyInstance set and copies its realm, row, column keys, default-value
     * switch and excluded fields into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationServiceEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationServiceEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Validates the Realm first, then turns a null cell into a Java null, since serviceCd is not
     * required.
     */
    @Override
    public String realmGet$serviceCd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.serviceCdIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getString(columnInfo.serviceCdIndex);
    }

    /**
     * During construction it writes only when default values are accepted, going through the table
     * with the default marker true. Afterwards it checks validity and writes the row. A null value
     * clears the cell in both paths.
     */
    @Override
    public void realmSet$serviceCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceCdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serviceCdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceCdIndex, value);
    }

    /**
     * A null cell returns null; otherwise getDate builds a Date from the stored timestamp.
     */
    @Override
    public java.util.Date realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.startDateIndex);
    }

    /**
     * Same two-path pattern as realmSet$serviceCd, using setDate, and a null clears the cell.
     */
    @Override
    public void realmSet$startDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.startDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startDateIndex, value);
    }

    /**
     * Mirrors realmGet$startDate for the endDate column.
     */
    @Override
    public java.util.Date realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.endDateIndex);
    }

    /**
     * Nothing here compares the two dates, so an endDate earlier than startDate is stored as
     * given.
     */
    @Override
    public void realmSet$endDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.endDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endDateIndex, value);
    }

    /**
     * Declares the class as not embedded, with three persisted and zero computed properties. Each
     * property passes false for primary key, index and required, which is why every accessor
     * handles null and insert can skip null fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationServiceEntity", false, 3, 0);
        builder.addPersistedProperty("", "serviceCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "endDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrganizationServiceEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationServiceEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrganizationServiceEntity";
    }

    /**
     * Sets the context with acceptDefaultValue false and no excluded fields, so setter calls made
     * during construction do not overwrite the row. It clears the context right after
     * construction, so a later proxy cannot bind to this row.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationServiceEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Reuses a live, non-frozen proxy that is already in a Realm at the same path, and throws
     * IllegalArgumentException for one owned by another thread. Frozen objects and objects from
     * another path are copied. An object already in the cache returns its earlier copy. Otherwise
     * the three values go into a new row and the new proxy is cached under the source.
     */
    public static OrganizationServiceEntity copyOrUpdate(Realm realm, OrganizationServiceEntityColumnInfo columnInfo, OrganizationServiceEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationServiceEntity) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OrganizationServiceEntity.class), flags);
        builder.addString(columnInfo.serviceCdIndex, object.realmGet$serviceCd());
        builder.addDate(columnInfo.startDateIndex, object.realmGet$startDate());
        builder.addDate(columnInfo.endDateIndex, object.realmGet$endDate());
        // createNewObject creates the row from the three collected values in one step, and
        // newProxyInstance binds a proxy to that row.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing key for a live proxy already in this Realm; otherwise it creates a new
     * row on each call and caches its key first. Null fields are skipped. For a source with
     * serviceCd "A", a null startDate and an endDate set, only serviceCd and endDate are written,
     * and startDate stays as the new row left it.
     */
    public static long insert(Realm realm, OrganizationServiceEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationServiceEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationServiceEntityColumnInfo columnInfo = (OrganizationServiceEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationServiceEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String serviceCdValue = object.realmGet$serviceCd();
        if (serviceCdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCdIndex, objKey, serviceCdValue, false);
        }
        java.util.Date startDateValue = object.realmGet$startDate();
        if (startDateValue != null) {
            // getTime gives milliseconds since the epoch, which is the value written to the
            // timestamp column.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, objKey, startDateValue.getTime(), false);
        }
        java.util.Date endDateValue = object.realmGet$endDate();
        if (endDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, objKey, endDateValue.getTime(), false);
        }
        return objKey;
    }

    /**
     * Like insert, except that each null field is written as an explicit null, so all three
     * columns are set on the new row. A new row is still created per call, because no primary key
     * exists to match against.
     */
    public static long insertOrUpdate(Realm realm, OrganizationServiceEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationServiceEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationServiceEntityColumnInfo columnInfo = (OrganizationServiceEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationServiceEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String serviceCdValue = object.realmGet$serviceCd();
        if (serviceCdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCdIndex, objKey, serviceCdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCdIndex, objKey, false);
        }
        java.util.Date startDateValue = object.realmGet$startDate();
        if (startDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, objKey, startDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, objKey, false);
        }
        java.util.Date endDateValue = object.realmGet$endDate();
        if (endDateValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, objKey, endDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Returns null past maxDepth or for a null source. A copy cached at minDepth 2 is returned as
     * is for requests at depth 2 or deeper. A request at depth 1 refills that same instance and
     * records 1 as its new minDepth.
     */
    public static OrganizationServiceEntity createDetachedCopy(OrganizationServiceEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationServiceEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationServiceEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationServiceEntity) cachedObject.object;
            }
            unmanagedObject = (OrganizationServiceEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads each field through the managed getters and stores it on the unmanaged instance; a
        // null date stays null.
        unmanagedObject.realmSet$serviceCd(realmObject.realmGet$serviceCd());
        unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        return unmanagedObject;
    }

    /**
     * Creates the managed object first, with default values accepted, and then sets only the keys
     * that are present. A JSON null clears a field, and an absent key leaves the new object's
     * value unchanged. Because all three fields are nullable, no key causes an
     * IllegalArgumentException here.
     */
    public static OrganizationServiceEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        OrganizationServiceEntity obj = realm.createObjectInternal(OrganizationServiceEntity.class, true, Collections.<String>emptyList());
        if (json.has("serviceCd")) {
            if (json.isNull("serviceCd")) {
                obj.realmSet$serviceCd(null);
            } else {
                obj.realmSet$serviceCd(json.getString("serviceCd"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                obj.realmSet$startDate(null);
            } else {
                // The date arrives as a JSON string and is converted by JsonUtils.stringToDate
                // before the setter runs.
                obj.realmSet$startDate(JsonUtils.stringToDate(json.getString("startDate")));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                obj.realmSet$endDate(null);
            } else {
                obj.realmSet$endDate(JsonUtils.stringToDate(json.getString("endDate")));
            }
        }
        return obj;
    }

    /**
     * Builds a plain object from the stream and writes it with copyToRealm only after endObject,
     * so a read error leaves the Realm unchanged. Keys other than the three fields are skipped.
     */
    public static OrganizationServiceEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final OrganizationServiceEntity obj = new OrganizationServiceEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null value is consumed first so the reader always advances; any of the three
            // names then sets its field to null, and other names are simply passed over.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("serviceCd")) {
                    obj.realmSet$serviceCd(null);
                }
                if (name.equals("startDate")) {
                    obj.realmSet$startDate(null);
                }
                if (name.equals("endDate")) {
                    obj.realmSet$endDate(null);
                }
                continue;
            }
            if (name.equals("serviceCd")) {
                obj.realmSet$serviceCd(reader.nextString());
            }
            else if (name.equals("startDate")) {
                // Reading with nextString means a number token is passed to stringToDate as its
                // text.
                obj.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
            }
            else if (name.equals("endDate")) {
                obj.realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
            }
            else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object into a managed one, which is returned.
        return realm.copyToRealm(obj);
    }
}
