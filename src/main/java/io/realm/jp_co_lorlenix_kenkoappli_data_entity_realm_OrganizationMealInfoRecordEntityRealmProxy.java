/*
 * Backs a managed OrganizationMealInfoRecordEntity with a Realm row that holds a nullable String
 * mealType and a required boolean mealRecordFlag. newProxyInstance places the realm, row and
 * column keys in the shared object context. realm$injectObjectContext moves them into proxyState
 * and columnInfo, and every accessor then reads or writes the row by column key. The static
 * helpers move data in both directions: copyOrUpdate, insert and insertOrUpdate turn a plain
 * object into a row, createDetachedCopy turns a managed one back into a plain object, and the two
 * JSON methods build objects from a JSONObject or a JsonReader stream. copyOrUpdate and
 * createDetachedCopy look up their cache map so that an object met twice maps to one result, while
 * insert and insertOrUpdate only record into theirs.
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
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealInfoRecordEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of OrganizationMealInfoRecordEntity, as the Realm annotation processor generates it: every field access
 * goes to the row held in proxyState.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy extends OrganizationMealInfoRecordEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted fields, looked up by name in the schema;
     * accessors use these keys, not the names, for every row access.
     */
    static final class OrganizationMealInfoRecordEntityColumnInfo extends ColumnInfo {
        long mealTypeIndex;
        long mealRecordFlagIndex;

        OrganizationMealInfoRecordEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered on the next lines.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationMealInfoRecordEntity");
            this.mealTypeIndex = addColumnDetails("mealType", "mealType", objectSchemaInfo);
            this.mealRecordFlagIndex = addColumnDetails("mealRecordFlag", "mealRecordFlag", objectSchemaInfo);
        }

        /**
         * Copies both keys from src into dst after casting each to this type; a field added to the
         * entity needs its own line here, or dst keeps its old key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganizationMealInfoRecordEntityColumnInfo src = (OrganizationMealInfoRecordEntityColumnInfo) rawSrc;
            final OrganizationMealInfoRecordEntityColumnInfo dst = (OrganizationMealInfoRecordEntityColumnInfo) rawDst;
            dst.mealTypeIndex = src.mealTypeIndex;
            dst.mealRecordFlagIndex = src.mealRecordFlagIndex;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them, so no accessor may run before injection.
     */
    private OrganizationMealInfoRecordEntityColumnInfo columnInfo;
    private ProxyState<OrganizationMealInfoRecordEntity> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs. The field
     * has no initializer, so a value set during superclass construction is not overwritten.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes a second call a no-op, so the first injected context is never replaced.
     * Otherwise it copies the realm, row, column keys, default-value switch and excluded fields
     * from the context that newProxyInstance set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationMealInfoRecordEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationMealInfoRecordEntity>(this);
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
     * checkIfValid runs before the row is touched, and a null cell comes back as a Java null
     * because mealType is a nullable column.
     */
    @Override
    public String realmGet$mealType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mealTypeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getString(columnInfo.mealTypeIndex);
    }

    /**
     * Has two paths. During construction it writes only if the context accepts default values, and
     * it goes through the table with a final true that marks the write as a default. After
     * construction it checks validity and writes the row directly. In both paths a null value
     * clears the cell.
     */
    @Override
    public void realmSet$mealType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mealTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mealTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mealTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mealTypeIndex, value);
    }

    /**
     * There is no null check because the schema declares mealRecordFlag required, so the cell
     * holds a boolean.
     */
    @Override
    public boolean realmGet$mealRecordFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mealRecordFlagIndex);
    }

    /**
     * Uses the same two paths as realmSet$mealType, without a null branch, because a primitive
     * boolean cannot be null.
     */
    @Override
    public void realmSet$mealRecordFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mealRecordFlagIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mealRecordFlagIndex, value);
    }

    /**
     * Declares the class as not embedded, with two persisted and zero computed properties. The
     * last flag of each property is the required flag, and it is true only for mealRecordFlag.
     * Neither property is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationMealInfoRecordEntity", false, 2, 0);
        builder.addPersistedProperty("", "mealType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mealRecordFlag", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrganizationMealInfoRecordEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationMealInfoRecordEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrganizationMealInfoRecordEntity";
    }

    /**
     * Sets the shared context with acceptDefaultValue false and no excluded fields, builds the
     * proxy, and then clears the context so that a later construction cannot pick up this row.
     * Because defaults are refused, setter calls made while the object is built leave the stored
     * row values untouched.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationMealInfoRecordEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live, non-frozen proxy in a Realm with the same
     * path, and throws IllegalArgumentException when its Realm belongs to another thread. Frozen
     * objects and objects from a Realm at another path are copied. A cache hit returns the earlier
     * copy; a miss writes both values into a new row through OsObjectBuilder.
     */
    public static OrganizationMealInfoRecordEntity copyOrUpdate(Realm realm, OrganizationMealInfoRecordEntityColumnInfo columnInfo, OrganizationMealInfoRecordEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (OrganizationMealInfoRecordEntity) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OrganizationMealInfoRecordEntity.class), flags);
        builder.addString(columnInfo.mealTypeIndex, object.realmGet$mealType());
        builder.addBoolean(columnInfo.mealRecordFlagIndex, object.realmGet$mealRecordFlag());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealInfoRecordEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching under the source object lets a second reference to it in the same pass resolve
        // to this row instead of a duplicate.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing object key for a live proxy already in this Realm. Otherwise it creates
     * a fresh row on each call, since the class has no primary key, and caches the key before
     * filling the row. A null mealType is skipped and the new row keeps what it holds, while
     * mealRecordFlag is always written. The final false on each native setter marks the value as
     * not a default.
     */
    public static long insert(Realm realm, OrganizationMealInfoRecordEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationMealInfoRecordEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationMealInfoRecordEntityColumnInfo columnInfo = (OrganizationMealInfoRecordEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationMealInfoRecordEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String mealTypeValue = object.realmGet$mealType();
        if (mealTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, objKey, mealTypeValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mealRecordFlagIndex, objKey, object.realmGet$mealRecordFlag(), false);
        return objKey;
    }

    /**
     * Differs from insert only in writing an explicit null to mealType when the source holds null.
     * It still creates a new row on each call, because there is no primary key to match an
     * existing one.
     */
    public static long insertOrUpdate(Realm realm, OrganizationMealInfoRecordEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationMealInfoRecordEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationMealInfoRecordEntityColumnInfo columnInfo = (OrganizationMealInfoRecordEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationMealInfoRecordEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String mealTypeValue = object.realmGet$mealType();
        if (mealTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mealTypeIndex, objKey, mealTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealTypeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mealRecordFlagIndex, objKey, object.realmGet$mealRecordFlag(), false);
        return objKey;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1, or
     * when realmObject is null. The cache keeps one plain copy per source along with the
     * shallowest depth it was filled at. A copy cached at depth 1 is reused for a later request at
     * depth 1 or 3. A request at depth 0 refills the same instance and lowers minDepth to 0.
     */
    public static OrganizationMealInfoRecordEntity createDetachedCopy(OrganizationMealInfoRecordEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationMealInfoRecordEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationMealInfoRecordEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationMealInfoRecordEntity) cachedObject.object;
            }
            unmanagedObject = (OrganizationMealInfoRecordEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads both fields through the managed getters and stores them on the unmanaged instance.
        unmanagedObject.realmSet$mealType(realmObject.realmGet$mealType());
        unmanagedObject.realmSet$mealRecordFlag(realmObject.realmGet$mealRecordFlag());
        return unmanagedObject;
    }

    /**
     * Creates the managed object first, with default values accepted, and then applies only the
     * keys that the JSON contains. A missing key leaves the new object's value as it is, and a
     * JSON null clears mealType. A JSON null for mealRecordFlag throws IllegalArgumentException.
     */
    public static OrganizationMealInfoRecordEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        OrganizationMealInfoRecordEntity obj = realm.createObjectInternal(OrganizationMealInfoRecordEntity.class, true, Collections.<String>emptyList());
        if (json.has("mealType")) {
            if (json.isNull("mealType")) {
                obj.realmSet$mealType(null);
            } else {
                obj.realmSet$mealType(json.getString("mealType"));
            }
        }
        if (json.has("mealRecordFlag")) {
            if (json.isNull("mealRecordFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mealRecordFlag' to null.");
            } else {
                // JSONObject.getBoolean also accepts the strings "true" and "false", and throws
                // JSONException for any other value.
                obj.realmSet$mealRecordFlag(json.getBoolean("mealRecordFlag"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain object from the stream and only then copies it in with copyToRealm, so the
     * Realm is not written until the whole object has been read. For the input
     * {"mealType":null,"x":1}, the result has a null mealType and x is skipped.
     */
    public static OrganizationMealInfoRecordEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final OrganizationMealInfoRecordEntity obj = new OrganizationMealInfoRecordEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed before the name checks and the continue, so the reader
            // moves past it whatever the key is.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("mealType")) {
                    obj.realmSet$mealType(null);
                }
                if (name.equals("mealRecordFlag")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mealRecordFlag' to null.");
                }
                continue;
            }
            if (name.equals("mealType")) {
                // JsonReader.nextString returns a number token as its text and throws
                // IllegalStateException for other non-string tokens.
                obj.realmSet$mealType(reader.nextString());
            }
            else if (name.equals("mealRecordFlag")) {
                obj.realmSet$mealRecordFlag(reader.nextBoolean());
            }
            else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }
}
