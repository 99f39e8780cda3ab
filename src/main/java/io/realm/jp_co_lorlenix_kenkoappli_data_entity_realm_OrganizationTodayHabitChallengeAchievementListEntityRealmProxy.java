/*
 * Maps a stored object with a nullable String habitChallengeType and a required boolean
 * achievementFlag onto one table row. Each instance gets its column keys and row through
 * realm$injectObjectContext. That method reads a thread-local context, which newProxyInstance sets
 * just before calling the constructor and clears right after. The getters and setters then read
 * and write that row, and every one except the construction-time writes checks the Realm first.
 * The static methods supply the expected schema and bring data in: copyOrUpdate and
 * createUsingJsonStream produce managed proxies, insert and insertOrUpdate write rows directly by
 * native key, and createDetachedCopy copies values back out into plain objects.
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
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of OrganizationTodayHabitChallengeAchievementListEntity, as the Realm annotation processor generates it: every field access
 * goes to the row held in proxyState.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy extends OrganizationTodayHabitChallengeAchievementListEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxyInterface {

    /**
     * Holds the column key of each field, looked up by name in the schema of the open Realm, so
     * the accessors address columns by key rather than by name.
     */
    static final class OrganizationTodayHabitChallengeAchievementListEntityColumnInfo extends ColumnInfo {
        long habitChallengeTypeIndex;
        long achievementFlagIndex;

        OrganizationTodayHabitChallengeAchievementListEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 2 sizes the holder for the two columns registered below.
            super(2);
            // This lookup name must match the one used in createExpectedObjectSchemaInfo and
            // getSimpleClassName, or no object schema is found for the column lookups.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationTodayHabitChallengeAchievementListEntity");
            this.habitChallengeTypeIndex = addColumnDetails("habitChallengeType", "habitChallengeType", objectSchemaInfo);
            this.achievementFlagIndex = addColumnDetails("achievementFlag", "achievementFlag", objectSchemaInfo);
        }

        /**
         * Overwrites both keys of dst with those of src. Both arguments must be instances of this
         * class, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganizationTodayHabitChallengeAchievementListEntityColumnInfo src = (OrganizationTodayHabitChallengeAchievementListEntityColumnInfo) rawSrc;
            final OrganizationTodayHabitChallengeAchievementListEntityColumnInfo dst = (OrganizationTodayHabitChallengeAchievementListEntityColumnInfo) rawDst;
            dst.habitChallengeTypeIndex = src.habitChallengeTypeIndex;
            dst.achievementFlagIndex = src.achievementFlagIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private OrganizationTodayHabitChallengeAchievementListEntityColumnInfo columnInfo;
    private ProxyState<OrganizationTodayHabitChallengeAchievementListEntity> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run
     * before this line. Marking construction finished switches the setters from the default-value
     * path to normal row writes.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column keys, the default-value flag and the excluded fields from the
     * context that newProxyInstance prepares. The early return makes any later call a no-op, so
     * the first context captured stays in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationTodayHabitChallengeAchievementListEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationTodayHabitChallengeAchievementListEntity>(this);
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
     * checkIfValid runs before the row is touched, so a closed Realm or a call from the wrong
     * thread fails here. A null column comes back as a null String.
     */
    @Override
    public String realmGet$habitChallengeType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.habitChallengeTypeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getString(columnInfo.habitChallengeTypeIndex);
    }

    @Override
    public void realmSet$habitChallengeType(String value) {
        // While the proxy is still under construction, writes are dropped unless default values
        // are accepted. newProxyInstance passes false, so construction-time assignments cannot
        // overwrite the existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value, unlike the ordinary row
                // writes below.
                row.getTable().setNull(columnInfo.habitChallengeTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.habitChallengeTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column instead of storing a String.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.habitChallengeTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.habitChallengeTypeIndex, value);
    }

    /**
     * The column is required, so no null check is needed and the stored boolean is returned
     * directly.
     */
    @Override
    public boolean realmGet$achievementFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.achievementFlagIndex);
    }

    @Override
    public void realmSet$achievementFlag(boolean value) {
        // This is the same construction-time rule as realmSet$habitChallengeType, without a null
        // case because a primitive cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.achievementFlagIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.achievementFlagIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 2 and 0 match the two persisted properties added below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationTodayHabitChallengeAchievementListEntity", false, 2, 0);
        // The last flag is false here and true for achievementFlag. This matches a String that may
        // be null and a primitive boolean that may not. Neither property is a primary key or
        // indexed.
        builder.addPersistedProperty("", "habitChallengeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "achievementFlag", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static OrganizationTodayHabitChallengeAchievementListEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationTodayHabitChallengeAchievementListEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrganizationTodayHabitChallengeAchievementListEntity";
    }

    /**
     * The constructor depends on realm$injectObjectContext reading this thread-local context, so
     * the context is filled first. It is cleared afterwards so that the next proxy built on this
     * thread cannot pick up this row.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationTodayHabitChallengeAchievementListEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in realm. An unfrozen proxy whose Realm has the same
     * path is returned unchanged, and one whose Realm is on another thread is rejected. Any other
     * object becomes a new row.
     */
    public static OrganizationTodayHabitChallengeAchievementListEntity copyOrUpdate(Realm realm, OrganizationTodayHabitChallengeAchievementListEntityColumnInfo columnInfo, OrganizationTodayHabitChallengeAchievementListEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // cache maps each source object to its copy for one copy operation, so an object reached
        // twice yields one row and the same proxy both times.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationTodayHabitChallengeAchievementListEntity) cachedRealmObject;
        }
        // The builder collects both values, and createNewObject writes them as one new row whose
        // Row then backs the returned proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(OrganizationTodayHabitChallengeAchievementListEntity.class), flags);
        builder.addString(columnInfo.habitChallengeTypeIndex, object.realmGet$habitChallengeType());
        builder.addBoolean(columnInfo.achievementFlagIndex, object.realmGet$achievementFlag());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its object key without building a proxy. An unfrozen
     * proxy already stored in a Realm with the same path returns its existing key instead.
     */
    public static long insert(Realm realm, OrganizationTodayHabitChallengeAchievementListEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationTodayHabitChallengeAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationTodayHabitChallengeAchievementListEntityColumnInfo columnInfo = (OrganizationTodayHabitChallengeAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationTodayHabitChallengeAchievementListEntity.class);
        // The key is cached before the fields are written, so the caller can map this object to
        // its row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String habitChallengeTypeValue = object.realmGet$habitChallengeType();
        // A null String is skipped, which leaves the new row's column as it was created.
        if (habitChallengeTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.habitChallengeTypeIndex, objKey, habitChallengeTypeValue, false);
        }
        // The trailing false marks this as an ordinary write rather than a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.achievementFlagIndex, objKey, object.realmGet$achievementFlag(), false);
        return objKey;
    }

    /**
     * Follows the same flow as insert. With no primary key in this schema there is no existing row
     * to look up, so a new row is created whenever the object is not already managed in this
     * Realm.
     */
    public static long insertOrUpdate(Realm realm, OrganizationTodayHabitChallengeAchievementListEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationTodayHabitChallengeAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationTodayHabitChallengeAchievementListEntityColumnInfo columnInfo = (OrganizationTodayHabitChallengeAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationTodayHabitChallengeAchievementListEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String habitChallengeTypeValue = object.realmGet$habitChallengeType();
        if (habitChallengeTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.habitChallengeTypeIndex, objKey, habitChallengeTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.habitChallengeTypeIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.achievementFlagIndex, objKey, object.realmGet$achievementFlag(), false);
        return objKey;
    }

    /**
     * Copies a managed object into a plain instance, limited by depth and shared through cache so
     * that one source object gives one copy.
     */
    public static OrganizationTodayHabitChallengeAchievementListEntity createDetachedCopy(OrganizationTodayHabitChallengeAchievementListEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 the top object at depth 0 is copied, while a call at depth
        // 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationTodayHabitChallengeAchievementListEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationTodayHabitChallengeAchievementListEntity();
            // The new copy is cached with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object is reached again at the same or a deeper level, the cached copy is
            // returned as is. If it is reached at a shallower level, say depth 1 after first being
            // copied at depth 3, it is refilled and its minDepth lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationTodayHabitChallengeAchievementListEntity) cachedObject.object;
            }
            unmanagedObject = (OrganizationTodayHabitChallengeAchievementListEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are plain values, so they are copied in full at any permitted depth.
        unmanagedObject.realmSet$habitChallengeType(realmObject.realmGet$habitChallengeType());
        unmanagedObject.realmSet$achievementFlag(realmObject.realmGet$achievementFlag());
        return unmanagedObject;
    }

    /**
     * Creates the managed row first and then sets only the keys present in json. An absent key
     * leaves its column as created.
     */
    public static OrganizationTodayHabitChallengeAchievementListEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        OrganizationTodayHabitChallengeAchievementListEntity obj = realm.createObjectInternal(OrganizationTodayHabitChallengeAchievementListEntity.class, true, Collections.<String>emptyList());
        if (json.has("habitChallengeType")) {
            if (json.isNull("habitChallengeType")) {
                obj.realmSet$habitChallengeType(null);
            } else {
                obj.realmSet$habitChallengeType(json.getString("habitChallengeType"));
            }
        }
        if (json.has("achievementFlag")) {
            if (json.isNull("achievementFlag")) {
                // A JSON null is rejected for the required boolean, while habitChallengeType above
                // accepts it and clears the column.
                throw new IllegalArgumentException("Trying to set non-nullable field 'achievementFlag' to null.");
            } else {
                // getBoolean throws JSONException when the value is neither a boolean nor a string
                // readable as one.
                obj.realmSet$achievementFlag(json.getBoolean("achievementFlag"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain entity and copies it in with copyToRealm only after the
     * whole object is parsed. A failure part way therefore writes nothing.
     */
    public static OrganizationTodayHabitChallengeAchievementListEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final OrganizationTodayHabitChallengeAchievementListEntity obj = new OrganizationTodayHabitChallengeAchievementListEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Null tokens are consumed first and then handled by name. habitChallengeType becomes
            // null, achievementFlag throws, and a null under any other name is simply skipped.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                if (name.equals("habitChallengeType")) {
                    obj.realmSet$habitChallengeType(null);
                }
                if (name.equals("achievementFlag")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achievementFlag' to null.");
                }
                continue;
            }
            if (name.equals("habitChallengeType")) {
                obj.realmSet$habitChallengeType(reader.nextString());
            }
            else if (name.equals("achievementFlag")) {
                // nextBoolean throws IllegalStateException when the token is not a boolean.
                obj.realmSet$achievementFlag(reader.nextBoolean());
            }
            else {
                // An unknown key is skipped along with its whole value, so extra fields in the
                // input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The plain object becomes a new row, and the managed copy returned by copyToRealm is what
        // the caller gets back.
        return realm.copyToRealm(obj);
    }
}
