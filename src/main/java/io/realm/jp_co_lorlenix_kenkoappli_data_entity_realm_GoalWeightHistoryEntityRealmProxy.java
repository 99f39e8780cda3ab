/*
 * Maps GoalWeightHistoryEntity, a nullable String recording date and a nullable Float weight, onto
 * a Realm table. Column keys are resolved once by property name into a ColumnInfo.
 * newProxyInstance stages the Realm, row and column info in a thread-local context, and
 * realm$injectObjectContext reads that context while the constructor runs, so proxies have to be
 * built through it. The accessors then read and write the bound row. The static helpers copy
 * unmanaged objects in, insert rows, make detached copies and parse JSON into new rows.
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
import jp.co.lorlenix.kenkoappli.data.entity.realm.GoalWeightHistoryEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of GoalWeightHistoryEntity, as the Realm annotation processor generates it: every field access
 * goes to the row held in proxyState.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy extends GoalWeightHistoryEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxyInterface {

    /**
     * Holds the key of each column, looked up in the schema by property name, so the accessors can
     * address columns by key instead of by name on every call.
     */
    static final class GoalWeightHistoryEntityColumnInfo extends ColumnInfo {
        long recordingDateIndex;
        long weightIndex;

        GoalWeightHistoryEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GoalWeightHistoryEntity");
            this.recordingDateIndex = addColumnDetails("recordingDate", "recordingDate", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
        }

        /**
         * Overwrites the destination's keys with the source's, field by field; a column added to
         * the class must be copied here too, or its key would stay stale after a refresh.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GoalWeightHistoryEntityColumnInfo src = (GoalWeightHistoryEntityColumnInfo) rawSrc;
            final GoalWeightHistoryEntityColumnInfo dst = (GoalWeightHistoryEntityColumnInfo) rawDst;
            dst.recordingDateIndex = src.recordingDateIndex;
            dst.weightIndex = src.weightIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext fills them; the constructor and every
     * accessor dereference them, so a proxy built without the context would fail with a
     * NullPointerException.
     */
    private GoalWeightHistoryEntityColumnInfo columnInfo;
    private ProxyState<GoalWeightHistoryEntity> proxyState;

    /**
     * proxyState must already be set when this body runs, through realm$injectObjectContext
     * reading the context newProxyInstance prepared; finishing construction switches the setters
     * from the default-value branch to normal writes.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already bound, so a second call keeps the existing row and
        // Realm instead of taking whatever the thread-local context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GoalWeightHistoryEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GoalWeightHistoryEntity>(this);
        // acceptDefaultValue, copied here, decides whether setters called during construction
        // reach the row; newProxyInstance passes false, createObjectInternal in the JSON path
        // passes true.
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
    public String realmGet$recordingDate() {
        // checkIfValid runs first so a closed Realm or a call from another thread fails before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column allows null, so an empty cell is returned as null rather than read as a
        // string.
        if (proxyState.getRow$realm().isNull(columnInfo.recordingDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getString(columnInfo.recordingDateIndex);
    }

    @Override
    public void realmSet$recordingDate(String value) {
        // Values set while the proxy is still being constructed land here and are written only
        // when defaults are accepted; the trailing true marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, the assignment is
            // dropped so it cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordingDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.recordingDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path after construction: validate the Realm, then store null or the string in the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordingDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recordingDateIndex, value);
    }

    @Override
    public Float realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null; otherwise the stored float is boxed, so 62.5 in the row
        // returns as 62.5f.
        if (proxyState.getRow$realm().isNull(columnInfo.weightIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.weightIndex);
    }

    @Override
    public void realmSet$weight(Float value) {
        // Same two branches as realmSet$recordingDate: a null Float becomes a null cell and any
        // other value is unboxed into the float column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.weightIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightIndex);
            return;
        }
        // Unboxing is safe here because the null case has already returned.
        proxyState.getRow$realm().setFloat(columnInfo.weightIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 and 0 size the builder for the two persisted properties added below and no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GoalWeightHistoryEntity", false, 2, 0);
        // The three false flags leave recordingDate out of the primary key and index and allow
        // null in it; weight is declared the same way.
        builder.addPersistedProperty("", "recordingDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "weight", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static GoalWeightHistoryEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GoalWeightHistoryEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GoalWeightHistoryEntity";
    }

    /**
     * Sets the thread-local context before calling the constructor so injection can pick up the
     * row, and clears it right after so a later proxy on this thread cannot inherit this row; no
     * fields are excluded.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GoalWeightHistoryEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static GoalWeightHistoryEntity copyOrUpdate(Realm realm, GoalWeightHistoryEntityColumnInfo columnInfo, GoalWeightHistoryEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live managed object short-circuits: one from another thread is refused, one
        // already in this Realm file is returned as is; frozen and unmanaged objects go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored there; a
                // managed object from another file is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the proxy made for it in the current copy, so an
        // object reached twice, say twice in one list, yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GoalWeightHistoryEntity) cachedRealmObject;
        }
        // The builder gathers both values and createNewObject adds one row holding them; the
        // import flags are handed to the builder as given.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(GoalWeightHistoryEntity.class), flags);
        builder.addString(columnInfo.recordingDateIndex, object.realmGet$recordingDate());
        builder.addFloat(columnInfo.weightIndex, object.realmGet$weight());
        jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning so later lookups in the same cache find this copy.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, GoalWeightHistoryEntity object, Map<RealmModel, Long> cache) {
        // An object that is live and already stored in this Realm's file returns its own key and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GoalWeightHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        GoalWeightHistoryEntityColumnInfo columnInfo = (GoalWeightHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(GoalWeightHistoryEntity.class);
        // Neither property is a primary key, so past the check above every call adds a fresh row;
        // there is no existing row to match.
        long objKey = OsObject.createRow(table);
        // The source is cached with its new key before the columns are filled.
        cache.put(object, objKey);
        String recordingDateValue = object.realmGet$recordingDate();
        // A null value is skipped, leaving the new cell as created; insertOrUpdate writes the null
        // explicitly instead. The trailing false marks the write as not a default.
        if (recordingDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recordingDateIndex, objKey, recordingDateValue, false);
        }
        Float weightValue = object.realmGet$weight();
        if (weightValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, objKey, weightValue, false);
        }
        return objKey;
    }

    public static long insertOrUpdate(Realm realm, GoalWeightHistoryEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GoalWeightHistoryEntity.class);
        long tableNativePtr = table.getNativePtr();
        GoalWeightHistoryEntityColumnInfo columnInfo = (GoalWeightHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(GoalWeightHistoryEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String recordingDateValue = object.realmGet$recordingDate();
        if (recordingDateValue != null) {
            // Unlike insert, a null recording date is written explicitly as a null cell.
            Table.nativeSetString(tableNativePtr, columnInfo.recordingDateIndex, objKey, recordingDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordingDateIndex, objKey, false);
        }
        Float weightValue = object.realmGet$weight();
        // Same rule for weight: a value is unboxed into the column, a null is stored as a null
        // cell.
        if (weightValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, objKey, weightValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, objKey, false);
        }
        return objKey;
    }

    public static GoalWeightHistoryEntity createDetachedCopy(GoalWeightHistoryEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null source and for anything deeper than maxDepth, which is where the
        // copy stops.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GoalWeightHistoryEntity unmanagedObject;
        // First visit: create the unmanaged object and remember it with the depth it was reached
        // at.
        if (cachedObject == null) {
            unmanagedObject = new GoalWeightHistoryEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the earlier copy is at least as
            // complete and is reused; reached shallower, say depth 1 after an earlier 2, the same
            // object is refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (GoalWeightHistoryEntity) cachedObject.object;
            }
            unmanagedObject = (GoalWeightHistoryEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are scalars copied straight across, so depth only matters for the cut-off
        // above.
        unmanagedObject.realmSet$recordingDate(realmObject.realmGet$recordingDate());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        return unmanagedObject;
    }

    public static GoalWeightHistoryEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Creates the managed row first, with defaults accepted so values set during construction
        // reach it; JSON keys then overwrite only the fields they name, and absent keys leave
        // those fields as they were.
        GoalWeightHistoryEntity obj = realm.createObjectInternal(GoalWeightHistoryEntity.class, true, Collections.<String>emptyList());
        if (json.has("recordingDate")) {
            if (json.isNull("recordingDate")) {
                obj.realmSet$recordingDate(null);
            } else {
                obj.realmSet$recordingDate(json.getString("recordingDate"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                obj.realmSet$weight(null);
            } else {
                // JSON numbers are read as double and narrowed to float, so 65.3 is stored as the
                // nearest float, not exactly.
                obj.realmSet$weight((float) json.getDouble("weight"));
            }
        }
        return obj;
    }

    public static GoalWeightHistoryEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills an unmanaged object and copies it into the Realm only after the whole JSON object
        // has been read, so a read error partway leaves no row created by this call.
        final GoalWeightHistoryEntity obj = new GoalWeightHistoryEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The null token is consumed before the name is checked, then the matching field is
            // cleared; a null under an unknown key is just skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("recordingDate")) {
                    obj.realmSet$recordingDate(null);
                }
                if (name.equals("weight")) {
                    obj.realmSet$weight(null);
                }
                continue;
            }
            if (name.equals("recordingDate")) {
                obj.realmSet$recordingDate(reader.nextString());
            }
            else if (name.equals("weight")) {
                obj.realmSet$weight((float) reader.nextDouble());
            }
            else {
                // The value of any other key is skipped whatever its type, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the filled unmanaged object and returns its managed copy, not the
        // object built here.
        return realm.copyToRealm(obj);
    }
}
