/*
 * Maps a stored object with a nullable String contentsId and a required int exerciseTime onto one
 * table row. Each instance gets its column keys and row through realm$injectObjectContext. That
 * method reads a thread-local context, which newProxyInstance sets just before calling the
 * constructor and clears right after. The getters and setters then read and write that row. The
 * static methods supply the expected schema, create rows through proxies in copyOrUpdate and
 * createUsingJsonStream, write rows directly by native key in insert and insertOrUpdate, and copy
 * values back out in createDetachedCopy.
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
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoInfoContentEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of StretchVideoInfoContentEntity, as the Realm annotation processor generates it: every field access
 * goes to the row held in proxyState.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy extends StretchVideoInfoContentEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxyInterface {

    /**
     * Holds the column key of each field, found by name in the schema of the open Realm; the
     * accessors use these keys for every read and write.
     */
    static final class StretchVideoInfoContentEntityColumnInfo extends ColumnInfo {
        long contentsIdIndex;
        long exerciseTimeIndex;

        StretchVideoInfoContentEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 2 sizes the holder for the two columns registered below.
            super(2);
            // This name must match the one in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or the schema lookup finds nothing.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StretchVideoInfoContentEntity");
            this.contentsIdIndex = addColumnDetails("contentsId", "contentsId", objectSchemaInfo);
            this.exerciseTimeIndex = addColumnDetails("exerciseTime", "exerciseTime", objectSchemaInfo);
        }

        /**
         * Overwrites both keys of dst with those of src. Both arguments must be instances of this
         * class, or the casts fail.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StretchVideoInfoContentEntityColumnInfo src = (StretchVideoInfoContentEntityColumnInfo) rawSrc;
            final StretchVideoInfoContentEntityColumnInfo dst = (StretchVideoInfoContentEntityColumnInfo) rawDst;
            dst.contentsIdIndex = src.contentsIdIndex;
            dst.exerciseTimeIndex = src.exerciseTimeIndex;
        }
    }

    /**
     * Created once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields remain null until realm$injectObjectContext runs, and each accessor depends on
     * them.
     */
    private StretchVideoInfoContentEntityColumnInfo columnInfo;
    private ProxyState<StretchVideoInfoContentEntity> proxyState;

    /**
     * The only assignment of proxyState is in realm$injectObjectContext, so that method must
     * already have run. After this line, the setters write to the row normally.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes realm, row, column keys, the default-value flag and the excluded fields from the
     * thread-local context. A second call returns early and keeps the first context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StretchVideoInfoContentEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StretchVideoInfoContentEntity>(this);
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
     * checkIfValid makes a closed Realm or a wrong-thread call fail before the row is read. A null
     * column is returned as null.
     */
    @Override
    public String realmGet$contentsId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.contentsIdIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getString(columnInfo.contentsIdIndex);
    }

    @Override
    public void realmSet$contentsId(String value) {
        // During construction, writes are ignored unless default values are accepted. When they
        // are accepted, the trailing true below records them as default-value writes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentsIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentsIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, a null clears the column rather than storing a String.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentsIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentsIdIndex, value);
    }

    /**
     * The column is 64-bit, but this class only writes int values, so narrowing back to int
     * returns them unchanged.
     */
    @Override
    public int realmGet$exerciseTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.exerciseTimeIndex);
    }

    @Override
    public void realmSet$exerciseTime(int value) {
        // Same construction-time rule as realmSet$contentsId, with no null case for the primitive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.exerciseTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.exerciseTimeIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 2 and 0 match the two persisted properties below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StretchVideoInfoContentEntity", false, 2, 0);
        // The final flag is false for the String, which may be null, and true for the INTEGER
        // column, which may not.
        builder.addPersistedProperty("", "contentsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "exerciseTime", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static StretchVideoInfoContentEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StretchVideoInfoContentEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StretchVideoInfoContentEntity";
    }

    /**
     * The context is set before the constructor because realm$injectObjectContext reads it from
     * there. It is cleared afterwards so that the next proxy on this thread cannot take this row.
     * The false flag makes construction-time setters leave the existing row alone.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StretchVideoInfoContentEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object. An unfrozen proxy on the same Realm path comes back
     * unchanged, a proxy from another thread is rejected, and anything else is written as a new
     * row.
     */
    public static StretchVideoInfoContentEntity copyOrUpdate(Realm realm, StretchVideoInfoContentEntityColumnInfo columnInfo, StretchVideoInfoContentEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // The cache holds copies already made in this operation, so an object met twice maps to
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StretchVideoInfoContentEntity) cachedRealmObject;
        }
        // Both values are collected, and createNewObject writes them as one new row that backs the
        // returned proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(StretchVideoInfoContentEntity.class), flags);
        builder.addString(columnInfo.contentsIdIndex, object.realmGet$contentsId());
        builder.addInteger(columnInfo.exerciseTimeIndex, object.realmGet$exerciseTime());
        jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoContentEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its key without creating a proxy. An unfrozen proxy
     * already stored in a Realm with the same path just returns its existing key.
     */
    public static long insert(Realm realm, StretchVideoInfoContentEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StretchVideoInfoContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoInfoContentEntityColumnInfo columnInfo = (StretchVideoInfoContentEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoInfoContentEntity.class);
        // The key goes into the cache before the fields are set, so the caller can map this object
        // to its row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String contentsIdValue = object.realmGet$contentsId();
        // A null contentsId is not written, leaving the column as the row was created.
        if (contentsIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIdIndex, objKey, contentsIdValue, false);
        }
        // The false argument marks an ordinary write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.exerciseTimeIndex, objKey, object.realmGet$exerciseTime(), false);
        return objKey;
    }

    /**
     * Same steps as insert. With no primary key there is nothing to match, so each object not
     * already managed here gets a new row.
     */
    public static long insertOrUpdate(Realm realm, StretchVideoInfoContentEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(StretchVideoInfoContentEntity.class);
        long tableNativePtr = table.getNativePtr();
        StretchVideoInfoContentEntityColumnInfo columnInfo = (StretchVideoInfoContentEntityColumnInfo) realm.getSchema().getColumnInfo(StretchVideoInfoContentEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String contentsIdValue = object.realmGet$contentsId();
        if (contentsIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentsIdIndex, objKey, contentsIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentsIdIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.exerciseTimeIndex, objKey, object.realmGet$exerciseTime(), false);
        return objKey;
    }

    /**
     * Copies a managed object into a plain instance, honouring maxDepth and reusing copies through
     * cache.
     */
    public static StretchVideoInfoContentEntity createDetachedCopy(StretchVideoInfoContentEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 2 a call at depth 3 returns null, while depths 0 to 2 are
        // copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StretchVideoInfoContentEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StretchVideoInfoContentEntity();
            // The depth at which the object was first reached is stored with its copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper level returns the cached copy untouched. A
            // visit at a shallower level, such as depth 0 after depth 2, refills that copy and
            // lowers minDepth to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (StretchVideoInfoContentEntity) cachedObject.object;
            }
            unmanagedObject = (StretchVideoInfoContentEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$contentsId(realmObject.realmGet$contentsId());
        unmanagedObject.realmSet$exerciseTime(realmObject.realmGet$exerciseTime());
        return unmanagedObject;
    }

    /**
     * Creates the managed row first, then applies only keys that json contains. Missing keys leave
     * their columns as created.
     */
    public static StretchVideoInfoContentEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        StretchVideoInfoContentEntity obj = realm.createObjectInternal(StretchVideoInfoContentEntity.class, true, Collections.<String>emptyList());
        if (json.has("contentsId")) {
            if (json.isNull("contentsId")) {
                obj.realmSet$contentsId(null);
            } else {
                obj.realmSet$contentsId(json.getString("contentsId"));
            }
        }
        if (json.has("exerciseTime")) {
            if (json.isNull("exerciseTime")) {
                // JSON null is refused for the required int, while a null contentsId above simply
                // clears that column.
                throw new IllegalArgumentException("Trying to set non-nullable field 'exerciseTime' to null.");
            } else {
                // getInt also accepts numeric strings and truncates fractions, so a value of 12.7
                // is stored as 12.
                obj.realmSet$exerciseTime(json.getInt("exerciseTime"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain entity and hands it to copyToRealm only at the end. A
     * parse error therefore leaves the Realm unchanged.
     */
    public static StretchVideoInfoContentEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final StretchVideoInfoContentEntity obj = new StretchVideoInfoContentEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null token is consumed before the name is checked. contentsId becomes null,
            // exerciseTime throws, and other names are ignored.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("contentsId")) {
                    obj.realmSet$contentsId(null);
                }
                if (name.equals("exerciseTime")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exerciseTime' to null.");
                }
                continue;
            }
            if (name.equals("contentsId")) {
                obj.realmSet$contentsId(reader.nextString());
            }
            else if (name.equals("exerciseTime")) {
                // nextInt throws NumberFormatException when the literal cannot be represented
                // exactly as an int.
                obj.realmSet$exerciseTime(reader.nextInt());
            }
            else {
                // Any other key is skipped together with its value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The parsed plain object becomes a new row, and the managed copy from copyToRealm is
        // returned.
        return realm.copyToRealm(obj);
    }
}
