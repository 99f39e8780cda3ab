/*
 * Binds the OrganizationEntryHabitAchievementListEntity model, with its nullable string
 * entryHabitCode and its required boolean achievementFlg, to a row of a Realm table. A proxy takes
 * its realm, row and column keys from the thread-local BaseRealm.objectContext, which
 * newProxyInstance fills before construction and clears afterwards. The proxy's getters and
 * setters then read and write that row directly. Static helpers describe the expected schema,
 * resolve column keys and move data in and out: from JSON objects or streams, from unmanaged
 * objects through copy or insert, and back out as unmanaged detached copies. Caches passed into
 * copy, insert and createDetachedCopy make each source object map to one result within a call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy
    extends OrganizationEntryHabitAchievementListEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted fields, looked up by name in the schema of the
     * open realm. Getters, setters, copy and insert all address columns only through these keys,
     * never by name.
     */
    static final class OrganizationEntryHabitAchievementListEntityColumnInfo extends ColumnInfo {

        /**
         * Despite the name, holds a column key returned by addColumnDetails, not a position.
         */
        long entryHabitCodeIndex;
        long achievementFlgIndex;

        /**
         * The capacity of 2 passed to super matches the two columns registered below. The object
         * schema must be named "OrganizationEntryHabitAchievementListEntity" in schemaInfo for
         * these lookups to find it.
         */
        OrganizationEntryHabitAchievementListEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationEntryHabitAchievementListEntity");
            this.entryHabitCodeIndex = addColumnDetails("entryHabitCode", "entryHabitCode", objectSchemaInfo);
            this.achievementFlgIndex = addColumnDetails("achievementFlg", "achievementFlg", objectSchemaInfo);
        }

        // Copies the column keys from one column info into another.
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final OrganizationEntryHabitAchievementListEntityColumnInfo src = (OrganizationEntryHabitAchievementListEntityColumnInfo) rawSrc;
            final OrganizationEntryHabitAchievementListEntityColumnInfo dst = (OrganizationEntryHabitAchievementListEntityColumnInfo) rawDst;
            dst.entryHabitCodeIndex = src.entryHabitCodeIndex;
            dst.achievementFlgIndex = src.achievementFlgIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and served by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled in by realm$injectObjectContext from the thread-local context and shared by every
     * accessor. It stays null until that method runs.
     */
    private OrganizationEntryHabitAchievementListEntityColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags. A null value here means the context
     * has not yet been injected.
     */
    private ProxyState<OrganizationEntryHabitAchievementListEntity> proxyState;

    /**
     * Package-private, so proxies are built through newProxyInstance. The setConstructionFinished
     * call only works if proxyState was already filled from the thread-local context; otherwise it
     * throws NullPointerException. Once the flag is set, setters stop taking the
     * under-construction path.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value permission and excluded fields out of the
     * thread-local context. It returns early when proxyState is already set, so later calls keep
     * the first state instead of rebinding the proxy to whatever the context holds at that time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationEntryHabitAchievementListEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationEntryHabitAchievementListEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$entryHabitCode() {
        // Validates the realm before reading, so a read from a closed or invalid realm fails there
        // instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entryHabitCodeIndex);
    }

    @Override
    public void realmSet$entryHabitCode(String value) {
        // During construction a write is kept only when the context accepts default values;
        // otherwise the value is dropped and the stored column value remains. The accepted write
        // goes through the table by object key, and the extra true argument is passed on with it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable in the expected schema, so null is stored as a real null
            // rather than rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.entryHabitCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.entryHabitCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction every write first checks the realm and then writes through the
            // row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entryHabitCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.entryHabitCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$achievementFlg() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so the row always holds a boolean to return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.achievementFlgIndex);
    }

    @Override
    public void realmSet$achievementFlg(boolean value) {
        // Follows the same construction rule as the string setter. There is no null branch because
        // a primitive boolean cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.achievementFlgIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.achievementFlgIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Answers "Invalid object" for a deleted or closed proxy instead of reading its row. For a
        // valid row with code "A1" and the flag true, the output is
        // OrganizationEntryHabitAchievementListEntity =
        // proxy[{entryHabitCode:A1},{achievementFlg:true}]; a null code prints as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganizationEntryHabitAchievementListEntity = proxy[");
        stringBuilder.append("{entryHabitCode:");
        stringBuilder.append(realmGet$entryHabitCode() != null ? realmGet$entryHabitCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievementFlg:");
        stringBuilder.append(realmGet$achievementFlg());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the realm path, the table name and the object key. The version is left out, which fits
     * equals because objects that equals matches share all three inputs.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, while key 4294967297 (2^32+1) gives
        // 2^32 after the XOR, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Requires the exact same proxy class, so an unmanaged entity is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) { return false; }

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy aOrganizationEntryHabitAchievementListEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy)o;

        BaseRealm otherRealm = aOrganizationEntryHabitAchievementListEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        // Two proxies are equal only if they share the path, the isFrozen() result, the version, the
        // table and the row. The same row read at two versions is therefore not equal.
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationEntryHabitAchievementListEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // A match on path, frozen state, version and table still needs the same object key before
        // the two proxies count as equal.
        if (proxyState.getRow$realm().getObjectKey() != aOrganizationEntryHabitAchievementListEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Declares 2 persisted and 0 computed properties. By the argument order of
     * addPersistedProperty, neither field is a primary key or indexed, and only achievementFlg is
     * marked required; this is why the JSON readers reject a null achievementFlg but accept a null
     * entryHabitCode.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationEntryHabitAchievementListEntity", false, 2, 0);
        builder.addPersistedProperty("", "entryHabitCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "achievementFlg", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema of a concrete realm. The result is what the
     * columnInfo field and the copy helpers hold.
     */
    public static OrganizationEntryHabitAchievementListEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationEntryHabitAchievementListEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "OrganizationEntryHabitAchievementListEntity";
    }

    /**
     * Creates the managed object first, so a key absent from the JSON leaves that column as
     * created. Only keys that are present are written. The update argument has no effect on this
     * path.
     */
    @SuppressWarnings("cast")
    public static OrganizationEntryHabitAchievementListEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument permits default values, so the setters below store their values even
        // while the object is still being built.
        OrganizationEntryHabitAchievementListEntity obj = realm.createObjectInternal(OrganizationEntryHabitAchievementListEntity.class, true, excludeFields);
        if (json.has("entryHabitCode")) {
            if (json.isNull("entryHabitCode")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) obj).realmSet$entryHabitCode(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) obj).realmSet$entryHabitCode((String) json.getString("entryHabitCode"));
            }
        }
        if (json.has("achievementFlg")) {
            // A null achievementFlg throws IllegalArgumentException, even though the object was
            // already created above.
            if (json.isNull("achievementFlg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'achievementFlg' to null.");
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) obj).realmSet$achievementFlg((boolean) json.getBoolean("achievementFlg"));
            }
        }
        return obj;
    }

    /**
     * Reads into an unmanaged object and copies it into the realm only at the end. A fault in the
     * stream therefore stops the method before anything is written to the realm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static OrganizationEntryHabitAchievementListEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OrganizationEntryHabitAchievementListEntity obj = new OrganizationEntryHabitAchievementListEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("entryHabitCode")) {
                // A JSON null must be consumed with skipValue before moving on, or the reader
                // would still sit on the null token when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) obj).realmSet$entryHabitCode(null);
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) obj).realmSet$entryHabitCode((String) reader.nextString());
                }
            } else if (name.equals("achievementFlg")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, leaving the
                    // reader just past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achievementFlg' to null.");
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) obj).realmSet$achievementFlg((boolean) reader.nextBoolean());
                }
            } else {
                // Skips the whole value of an unknown key, including any nested object or array,
                // so extra fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Fields that never appeared in the stream keep the values the unmanaged object had after
        // construction.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy using the realm's own column info. Default values are not
     * accepted and no fields are excluded.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs, because
        // realm$injectObjectContext reads it from the same thread-local. context.clear() comes only
        // after the proxy holds its state.
        context.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(OrganizationEntryHabitAchievementListEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy();
        context.clear();
        return obj;
    }

    public static OrganizationEntryHabitAchievementListEntity copyOrUpdate(Realm realm, OrganizationEntryHabitAchievementListEntityColumnInfo columnInfo, OrganizationEntryHabitAchievementListEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live, unfrozen proxy with a realm takes the short path. Frozen or unmanaged
        // objects always fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread is refused before any data is read from it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already stored in this same realm file is returned unchanged, and no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Returns the managed copy already made during this operation, so an object reached twice
        // maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationEntryHabitAchievementListEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads both fields through the proxy interface, builds a new row with OsObjectBuilder and
     * wraps it in a proxy. The cache is filled after creation so that later references to
     * newObject reuse the same row.
     */
    public static OrganizationEntryHabitAchievementListEntity copy(Realm realm, OrganizationEntryHabitAchievementListEntityColumnInfo columnInfo, OrganizationEntryHabitAchievementListEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationEntryHabitAchievementListEntity) cachedRealmObject;
        }
        Table table = realm.getTable(OrganizationEntryHabitAchievementListEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.entryHabitCodeIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) newObject).realmGet$entryHabitCode());
        builder.addBoolean(columnInfo.achievementFlgIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) newObject).realmGet$achievementFlg());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes a new row straight through native table calls without creating a proxy, and returns
     * its object key. An object already managed by this realm returns its existing key and nothing
     * is written.
     */
    public static long insert(Realm realm, OrganizationEntryHabitAchievementListEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationEntryHabitAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationEntryHabitAchievementListEntityColumnInfo columnInfo = (OrganizationEntryHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationEntryHabitAchievementListEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so its key is known to any caller
        // that reads the cache during the same operation.
        cache.put(object, rowIndex);
        String realmGet$entryHabitCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) object).realmGet$entryHabitCode();
        // A null code is skipped, so the new row keeps whatever the column held when createRow
        // made it.
        if (realmGet$entryHabitCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryHabitCodeIndex, rowIndex, realmGet$entryHabitCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.achievementFlgIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) object).realmGet$achievementFlg(), false);
        return rowIndex;
    }

    /**
     * The bulk version of insert. The cache is checked first, so an object that appears twice in
     * the iterator gets only one row. A managed object from this realm records its existing key
     * and the loop moves on.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationEntryHabitAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationEntryHabitAchievementListEntityColumnInfo columnInfo = (OrganizationEntryHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationEntryHabitAchievementListEntity.class);
        OrganizationEntryHabitAchievementListEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationEntryHabitAchievementListEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$entryHabitCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) object).realmGet$entryHabitCode();
                if (realmGet$entryHabitCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entryHabitCodeIndex, rowIndex, realmGet$entryHabitCode, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.achievementFlgIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) object).realmGet$achievementFlg(), false);
            }
        }
    }

    /**
     * Does no lookup of an existing row and always creates a new one; with no primary key in the
     * schema, there is nothing to match against. It differs from insert in writing null explicitly
     * for a null code.
     */
    public static long insertOrUpdate(Realm realm, OrganizationEntryHabitAchievementListEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationEntryHabitAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationEntryHabitAchievementListEntityColumnInfo columnInfo = (OrganizationEntryHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationEntryHabitAchievementListEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$entryHabitCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) object).realmGet$entryHabitCode();
        if (realmGet$entryHabitCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryHabitCodeIndex, rowIndex, realmGet$entryHabitCode, false);
        } else {
            // Writes the null explicitly, so the column ends up null no matter how the new row was
            // filled when it was created.
            Table.nativeSetNull(tableNativePtr, columnInfo.entryHabitCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.achievementFlgIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) object).realmGet$achievementFlg(), false);
        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate, with the same duplicate and same-realm handling as the bulk
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationEntryHabitAchievementListEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationEntryHabitAchievementListEntityColumnInfo columnInfo = (OrganizationEntryHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationEntryHabitAchievementListEntity.class);
        OrganizationEntryHabitAchievementListEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationEntryHabitAchievementListEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$entryHabitCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) object).realmGet$entryHabitCode();
                if (realmGet$entryHabitCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.entryHabitCodeIndex, rowIndex, realmGet$entryHabitCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.entryHabitCodeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.achievementFlgIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) object).realmGet$achievementFlg(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged one, bounded by maxDepth. With maxDepth 1 a
     * call at depth 2 returns null, and so does a null input.
     */
    @SuppressWarnings("cast")
    public static OrganizationEntryHabitAchievementListEntity createDetachedCopy(OrganizationEntryHabitAchievementListEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationEntryHabitAchievementListEntity unmanagedObject;
        // The first visit records the depth at which the copy was made, before the fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new OrganizationEntryHabitAchievementListEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at a depth no deeper than the current one is reused as is. If it
            // was cached at depth 3 and is now reached at depth 1, the same instance is filled
            // again and its minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationEntryHabitAchievementListEntity)cachedObject.object;
            }
            unmanagedObject = (OrganizationEntryHabitAchievementListEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Both values are read through the proxy, so the source realm must still be valid at this
        // point.
        unmanagedObject.realmSet$entryHabitCode(((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) realmObject).realmGet$entryHabitCode());
        unmanagedObject.realmSet$achievementFlg(((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxyInterface) realmObject).realmGet$achievementFlg());
        return unmanagedObject;
    }
}
