/*
 * Maps one nullable-integer entity onto a Realm table row so that reads and writes on the Java
 * object go straight to the stored columns. A proxy instance is only usable once newProxyInstance
 * has filled the thread-local object context and realm$injectObjectContext has copied the Realm,
 * row and column indexes out of it into proxyState and columnInfo. The static methods form the
 * import and export side: copy and copyOrUpdate clone unmanaged objects into new rows, insert and
 * insertOrUpdate write rows without building proxies, the two JSON readers build objects from
 * parsed or streamed JSON, and createDetachedCopy turns a managed row back into a plain object.
 * Several of these methods share a caller-supplied identity map, so one source object yields one
 * row per operation.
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
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBloodPressureCardInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy extends OrganizationBloodPressureCardInfoEntity
        implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxyInterface {

    /**
     * Holds the column index for each of the four fields. Adding a field means adding an index
     * here, sizing the super call, and copying it in copy().
     */
    static final class OrganizationBloodPressureCardInfoEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is filled once per schema by the constructor below and then read by every
         * getter, setter and static writer, so a wrong index here silently reads or writes a
         * different column.
         */
        long lowestBloodPressureIndex;
        long highestBloodPressureIndex;
        long previousLowestBloodPressureIndex;
        long previousHighestBloodPressureIndex;

        /**
         * super(4) reserves room for exactly the four addColumnDetails calls; each call looks up
         * the named property in the schema's entry for this class and returns its column key.
         */
        OrganizationBloodPressureCardInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationBloodPressureCardInfoEntity");
            this.lowestBloodPressureIndex = addColumnDetails("lowestBloodPressure", "lowestBloodPressure", objectSchemaInfo);
            this.highestBloodPressureIndex = addColumnDetails("highestBloodPressure", "highestBloodPressure", objectSchemaInfo);
            this.previousLowestBloodPressureIndex = addColumnDetails("previousLowestBloodPressure", "previousLowestBloodPressure", objectSchemaInfo);
            this.previousHighestBloodPressureIndex = addColumnDetails("previousHighestBloodPressure", "previousHighestBloodPressure", objectSchemaInfo);
        }

        /**
         * Lets the base class refresh an existing column-info object in place from a newer one;
         * both arguments must be this subclass or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrganizationBloodPressureCardInfoEntityColumnInfo src = (OrganizationBloodPressureCardInfoEntityColumnInfo) rawSrc;
            final OrganizationBloodPressureCardInfoEntityColumnInfo dst = (OrganizationBloodPressureCardInfoEntityColumnInfo) rawDst;
            dst.lowestBloodPressureIndex = src.lowestBloodPressureIndex;
            dst.highestBloodPressureIndex = src.highestBloodPressureIndex;
            dst.previousLowestBloodPressureIndex = src.previousLowestBloodPressureIndex;
            dst.previousHighestBloodPressureIndex = src.previousHighestBloodPressureIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so it must be set
     * before any field is read or written.
     */
    private OrganizationBloodPressureCardInfoEntityColumnInfo columnInfo;
    /**
     * Holds the Realm instance, row and construction flags for this object; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<OrganizationBloodPressureCardInfoEntity> proxyState;

    /**
     * The call below dereferences proxyState, so realm$injectObjectContext must already have run
     * with a context prepared by newProxyInstance, or the constructor throws NullPointerException.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the state that newProxyInstance placed in the thread-local context into this object;
     * the null check makes a second call a no-op, so the first injected row is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this must run on the same thread that called
        // objectContext.set, before objectContext.clear runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrganizationBloodPressureCardInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationBloodPressureCardInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setters called while the object is still under
        // construction write to the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks the owning Realm is still usable, then maps a null cell to null
     * instead of reading it as a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$lowestBloodPressure() {
        proxyState.getRealm$realm().checkIfValid();
        // Testing isNull first matters: getLong on a null cell would not tell null apart from a
        // stored value.
        if (proxyState.getRow$realm().isNull(columnInfo.lowestBloodPressureIndex)) {
            return null;
        }
        // The cell holds a 64-bit integer and is narrowed to int; values written through this
        // class always come from Integer, so they fit, while a larger stored value such as
        // 4294967297 would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowestBloodPressureIndex);
    }

    /**
     * Same null-then-narrow read as realmGet$lowestBloodPressure, on the highestBloodPressure
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$highestBloodPressure() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.highestBloodPressureIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.highestBloodPressureIndex);
    }

    /**
     * Same null-then-narrow read as realmGet$lowestBloodPressure, on the
     * previousLowestBloodPressure column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$previousLowestBloodPressure() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.previousLowestBloodPressureIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.previousLowestBloodPressureIndex);
    }

    /**
     * Same null-then-narrow read as realmGet$lowestBloodPressure, on the
     * previousHighestBloodPressure column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$previousHighestBloodPressure() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.previousHighestBloodPressureIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.previousHighestBloodPressureIndex);
    }

    /**
     * A null value clears the cell; otherwise the Integer is unboxed and widened to long for
     * storage.
     */
    @Override
    public void realmSet$lowestBloodPressure(Integer value) {
        // When isUnderConstruction() holds, the write goes straight to the table at the row's getObjectKey() key. If getAcceptDefaultValue$realm() is
        // false, the value is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The trailing true on the table writes marks the value as a default, which is how
            // values set during object creation are told apart from later edits.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowestBloodPressureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lowestBloodPressureIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the normal row path is used, after the validity check that the
        // construction path skips.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowestBloodPressureIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lowestBloodPressureIndex, value);
        }
    }

    /**
     * Same two write paths as realmSet$lowestBloodPressure: the construction-time table write
     * honouring the accept-default flag, or the checked row write, on the highestBloodPressure
     * column.
     */
    @Override
    public void realmSet$highestBloodPressure(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highestBloodPressureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.highestBloodPressureIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.highestBloodPressureIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.highestBloodPressureIndex, value);
        }
    }

    /**
     * Same two write paths as realmSet$lowestBloodPressure, on the previousLowestBloodPressure
     * column.
     */
    @Override
    public void realmSet$previousLowestBloodPressure(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousLowestBloodPressureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.previousLowestBloodPressureIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousLowestBloodPressureIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.previousLowestBloodPressureIndex, value);
        }
    }

    /**
     * Same two write paths as realmSet$lowestBloodPressure, on the previousHighestBloodPressure
     * column.
     */
    @Override
    public void realmSet$previousHighestBloodPressure(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.previousHighestBloodPressureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.previousHighestBloodPressureIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.previousHighestBloodPressureIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.previousHighestBloodPressureIndex, value);
        }
    }

    /**
     * Declares the four nullable INTEGER properties. The count passed to the builder matches the
     * four addPersistedProperty() calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 and 0 size the builder for four persisted and no computed properties; the class
        // name here must match the name used by the column-info constructor and
        // getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationBloodPressureCardInfoEntity", false, 4, 0);
        // None of the properties is a primary key, which is why copyOrUpdate and insertOrUpdate
        // never look up an existing row and always create a new one.
        builder.addPersistedProperty("", "lowestBloodPressure", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "highestBloodPressure", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "previousLowestBloodPressure", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "previousHighestBloodPressure", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load rather than building a new schema each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the casts of
     * getColumnInfo in insert and insertOrUpdate expect.
     */
    public static OrganizationBloodPressureCardInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationBloodPressureCardInfoEntityColumnInfo(schemaInfo);
    }

    /**
     * Must equal the class name used in the schema and column-info lookups above.
     */
    public static String getSimpleClassName() {
        return "OrganizationBloodPressureCardInfoEntity";
    }

    /**
     * The object is created managed first and then filled field by field, so every setter call
     * below writes directly into the new row.
     */
    public static OrganizationBloodPressureCardInfoEntity createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        // The true argument lets setters record default values during creation and the empty list
        // excludes no fields, so all four setters take effect.
        final OrganizationBloodPressureCardInfoEntity obj = realm.createObjectInternal(OrganizationBloodPressureCardInfoEntity.class, true,
                Collections.<String>emptyList());
        // Each key is handled in three cases: absent leaves the column as created, JSON null
        // stores null, and anything else goes through getInt; for example
        // {"lowestBloodPressure":null,"highestBloodPressure":120} sets lowest to null, highest to
        // 120 and leaves the two previous fields untouched.
        if (json.has("lowestBloodPressure")) {
            if (json.isNull("lowestBloodPressure")) {
                obj.realmSet$lowestBloodPressure(null);
            } else {
                // org.json's getInt throws JSONException when the value cannot be read as a
                // number, which aborts the import after the row already exists.
                obj.realmSet$lowestBloodPressure((int) json.getInt("lowestBloodPressure"));
            }
        }
        if (json.has("highestBloodPressure")) {
            if (json.isNull("highestBloodPressure")) {
                obj.realmSet$highestBloodPressure(null);
            } else {
                obj.realmSet$highestBloodPressure((int) json.getInt("highestBloodPressure"));
            }
        }
        if (json.has("previousLowestBloodPressure")) {
            if (json.isNull("previousLowestBloodPressure")) {
                obj.realmSet$previousLowestBloodPressure(null);
            } else {
                obj.realmSet$previousLowestBloodPressure((int) json.getInt("previousLowestBloodPressure"));
            }
        }
        if (json.has("previousHighestBloodPressure")) {
            if (json.isNull("previousHighestBloodPressure")) {
                obj.realmSet$previousHighestBloodPressure(null);
            } else {
                obj.realmSet$previousHighestBloodPressure((int) json.getInt("previousHighestBloodPressure"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject path, this builds a plain unmanaged object from the stream and only
     * touches the Realm in the final copyToRealm call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static OrganizationBloodPressureCardInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields whose keys never appear keep whatever the entity's own constructor gave them when
        // the object is copied in.
        final OrganizationBloodPressureCardInfoEntity obj = new OrganizationBloodPressureCardInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lowestBloodPressure")) {
                // A null token must be consumed with skipValue before moving on; leaving it unread
                // would make the next nextName call fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lowestBloodPressure(null);
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not a
                    // whole number in int range, such as 120.5; a key repeated in the stream is
                    // simply overwritten by its last value.
                    obj.realmSet$lowestBloodPressure((int) reader.nextInt());
                }
            } else if (name.equals("highestBloodPressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$highestBloodPressure(null);
                } else {
                    obj.realmSet$highestBloodPressure((int) reader.nextInt());
                }
            } else if (name.equals("previousLowestBloodPressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$previousLowestBloodPressure(null);
                } else {
                    obj.realmSet$previousLowestBloodPressure((int) reader.nextInt());
                }
            } else if (name.equals("previousHighestBloodPressure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$previousHighestBloodPressure(null);
                } else {
                    obj.realmSet$previousHighestBloodPressure((int) reader.nextInt());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole so reading
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row from the filled object and returns the managed
        // proxy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument unchanged when it already belongs to this same Realm file on this
     * thread, otherwise hands off to copy; frozen objects skip the ownership check and are always
     * copied.
     */
    public static OrganizationBloodPressureCardInfoEntity copyOrUpdate(Realm realm, OrganizationBloodPressureCardInfoEntityColumnInfo columnInfo, OrganizationBloodPressureCardInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies have a Realm to compare; unmanaged objects and frozen proxies
        // fall through to the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy owned by a Realm opened on another thread cannot be read here, so the
                // call fails before touching any data.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already created in this operation, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationBloodPressureCardInfoEntity) cachedRealmObject;
        }
        // Without a primary key there is no row to update, so the update flag leads to the same
        // plain copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all four values from the source, creates one new row holding them and wraps it in a
     * fresh proxy.
     */
    public static OrganizationBloodPressureCardInfoEntity copy(Realm realm, OrganizationBloodPressureCardInfoEntityColumnInfo columnInfo, OrganizationBloodPressureCardInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationBloodPressureCardInfoEntity) cachedRealmObject;
        }

        // The table is looked up per call, so this works for any Realm instance whose schema
        // contains this class.
        Table table = realm.getTable(OrganizationBloodPressureCardInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder collects every column value first and createNewObject then writes the whole
        // row at once with the given import flags.
        builder.addInteger(columnInfo.lowestBloodPressureIndex, newObject.realmGet$lowestBloodPressure());
        builder.addInteger(columnInfo.highestBloodPressureIndex, newObject.realmGet$highestBloodPressure());
        builder.addInteger(columnInfo.previousLowestBloodPressureIndex, newObject.realmGet$previousLowestBloodPressure());
        builder.addInteger(columnInfo.previousHighestBloodPressureIndex, newObject.realmGet$previousHighestBloodPressure());

        // newProxyInstance binds the proxy to the row just created; the returned object is managed
        // even though the source stays unmanaged.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recorded after creation so later references to the same source within this operation
        // return this proxy instead of a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object as a new row without building a proxy and returns the row's object key.
     */
    public static long insert(Realm realm, OrganizationBloodPressureCardInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            // An object already managed by this Realm file is not written again; its existing key
            // is returned instead.
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationBloodPressureCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBloodPressureCardInfoEntityColumnInfo columnInfo = (OrganizationBloodPressureCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBloodPressureCardInfoEntity.class);
        // The row starts with every column at its default, so the conditional writes below leave a
        // null field at that default rather than writing null.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the fields are written so other writers sharing the same map
        // see this object as done.
        cache.put(object, rowIndex);
        Integer realmGet$lowestBloodPressure = object.realmGet$lowestBloodPressure();
        // Only non-null values are written; the false argument marks each write as a regular
        // value, not a default.
        if (realmGet$lowestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, realmGet$lowestBloodPressure, false);
        }
        Integer realmGet$highestBloodPressure = object.realmGet$highestBloodPressure();
        if (realmGet$highestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, realmGet$highestBloodPressure, false);
        }
        Integer realmGet$previousLowestBloodPressure = object.realmGet$previousLowestBloodPressure();
        if (realmGet$previousLowestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.previousLowestBloodPressureIndex, rowIndex, realmGet$previousLowestBloodPressure, false);
        }
        Integer realmGet$previousHighestBloodPressure = object.realmGet$previousHighestBloodPressure();
        if (realmGet$previousHighestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.previousHighestBloodPressureIndex, rowIndex, realmGet$previousHighestBloodPressure, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once and reused
     * for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationBloodPressureCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBloodPressureCardInfoEntityColumnInfo columnInfo = (OrganizationBloodPressureCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBloodPressureCardInfoEntity.class);
        OrganizationBloodPressureCardInfoEntity object = null;
        while (objects.hasNext()) {
            // Every element must be this entity type or the cast throws ClassCastException partway
            // through the batch, after earlier rows were already written.
            object = (OrganizationBloodPressureCardInfoEntity) objects.next();
            // Objects already present in the cache are skipped, so an object appearing twice in
            // the iterator, or already handled by an earlier call with the same map, yields one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Objects already managed by this Realm file are recorded with their existing
                    // key and get no new row.
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same new-row-then-write-non-null steps as the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$lowestBloodPressure = object.realmGet$lowestBloodPressure();
                if (realmGet$lowestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, realmGet$lowestBloodPressure, false);
                }
                Integer realmGet$highestBloodPressure = object.realmGet$highestBloodPressure();
                if (realmGet$highestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, realmGet$highestBloodPressure, false);
                }
                Integer realmGet$previousLowestBloodPressure = object.realmGet$previousLowestBloodPressure();
                if (realmGet$previousLowestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.previousLowestBloodPressureIndex, rowIndex, realmGet$previousLowestBloodPressure, false);
                }
                Integer realmGet$previousHighestBloodPressure = object.realmGet$previousHighestBloodPressure();
                if (realmGet$previousHighestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.previousHighestBloodPressureIndex, rowIndex, realmGet$previousHighestBloodPressure, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that null fields are written explicitly as
     * null rather than left at the column default.
     */
    public static long insertOrUpdate(Realm realm, OrganizationBloodPressureCardInfoEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationBloodPressureCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBloodPressureCardInfoEntityColumnInfo columnInfo = (OrganizationBloodPressureCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBloodPressureCardInfoEntity.class);
        // With no primary key in the schema, a fresh row is created every time; nothing here looks
        // for an existing row to overwrite.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$lowestBloodPressure = object.realmGet$lowestBloodPressure();
        if (realmGet$lowestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, realmGet$lowestBloodPressure, false);
        } else {
            // Writing null explicitly makes the stored value match the source even if the column
            // default is not null.
            Table.nativeSetNull(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, false);
        }
        Integer realmGet$highestBloodPressure = object.realmGet$highestBloodPressure();
        if (realmGet$highestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, realmGet$highestBloodPressure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, false);
        }
        Integer realmGet$previousLowestBloodPressure = object.realmGet$previousLowestBloodPressure();
        if (realmGet$previousLowestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.previousLowestBloodPressureIndex, rowIndex, realmGet$previousLowestBloodPressure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousLowestBloodPressureIndex, rowIndex, false);
        }
        Integer realmGet$previousHighestBloodPressure = object.realmGet$previousHighestBloodPressure();
        if (realmGet$previousHighestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.previousHighestBloodPressureIndex, rowIndex, realmGet$previousHighestBloodPressure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousHighestBloodPressureIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping of repeated and
     * already-managed objects as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationBloodPressureCardInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBloodPressureCardInfoEntityColumnInfo columnInfo = (OrganizationBloodPressureCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBloodPressureCardInfoEntity.class);
        OrganizationBloodPressureCardInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationBloodPressureCardInfoEntity) objects.next();
            // The cache check comes first, so an object seen earlier in this batch is neither
            // re-inserted nor re-checked for ownership.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each fresh row receives all four columns, as a value or as an explicit null.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$lowestBloodPressure = object.realmGet$lowestBloodPressure();
                if (realmGet$lowestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, realmGet$lowestBloodPressure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, false);
                }
                Integer realmGet$highestBloodPressure = object.realmGet$highestBloodPressure();
                if (realmGet$highestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, realmGet$highestBloodPressure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, false);
                }
                Integer realmGet$previousLowestBloodPressure = object.realmGet$previousLowestBloodPressure();
                if (realmGet$previousLowestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.previousLowestBloodPressureIndex, rowIndex, realmGet$previousLowestBloodPressure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.previousLowestBloodPressureIndex, rowIndex, false);
                }
                Integer realmGet$previousHighestBloodPressure = object.realmGet$previousHighestBloodPressure();
                if (realmGet$previousHighestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.previousHighestBloodPressureIndex, rowIndex, realmGet$previousHighestBloodPressure, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.previousHighestBloodPressureIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using the cache to share copies between
     * references and the depth limits to stop recursion.
     */
    public static OrganizationBloodPressureCardInfoEntity createDetachedCopy(OrganizationBloodPressureCardInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit returns null; for example with maxDepth 0 a call at
        // currentDepth 1 yields null, while the top-level call at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationBloodPressureCardInfoEntity unmanagedObject;
        // The first visit creates the plain object and records the depth it was reached at, before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new OrganizationBloodPressureCardInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy only if it was made at a shallower or equal depth
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationBloodPressureCardInfoEntity) cachedObject.object;
            }
            // Reached only when this visit is shallower than the cached one, such as depth 1 after
            // an earlier depth 2; the same object is refilled and its recorded depth lowered to 1.
            unmanagedObject = (OrganizationBloodPressureCardInfoEntity) cachedObject.object;
            // Lowering minDepth means a later visit at depth 1 or deeper will reuse this copy
            // instead of refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$lowestBloodPressure(realmObject.realmGet$lowestBloodPressure());
        unmanagedObject.realmSet$highestBloodPressure(realmObject.realmGet$highestBloodPressure());
        unmanagedObject.realmSet$previousLowestBloodPressure(realmObject.realmGet$previousLowestBloodPressure());
        unmanagedObject.realmSet$previousHighestBloodPressure(realmObject.realmGet$previousHighestBloodPressure());
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row by passing the Realm, row and column info through the
     * thread-local context that realm$injectObjectContext reads.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means setter calls made while the proxy is being constructed are ignored
        // instead of overwriting the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationBloodPressureCardInfoEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the per-object state used by the static methods to find an object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Shows each field as name and value in fixed order; for example 80 and 120 with no previous
     * values gives OrganizationBloodPressureCardInfoEntity =
     * proxy[{lowestBloodPressure:80},{highestBloodPressure:120},{previousLowestBloodPressure:null},{previousHighestBloodPressure:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below would throw on an object whose row or Realm is
        // no longer usable.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganizationBloodPressureCardInfoEntity = proxy[");
        stringBuilder.append("{lowestBloodPressure:");
        // The getter runs twice per field, once for the null test and once for the value.
        stringBuilder.append(realmGet$lowestBloodPressure() != null ? realmGet$lowestBloodPressure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highestBloodPressure:");
        stringBuilder.append(realmGet$highestBloodPressure() != null ? realmGet$highestBloodPressure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previousLowestBloodPressure:");
        stringBuilder.append(realmGet$previousLowestBloodPressure() != null ? realmGet$previousLowestBloodPressure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previousHighestBloodPressure:");
        stringBuilder.append(realmGet$previousHighestBloodPressure() != null ? realmGet$previousHighestBloodPressure() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the object's identity in storage (Realm file path, table name and object key) rather
     * than its field values, so two proxies for the same row hash alike even when the fields
     * change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The same object key appears in the row's identity check in equals, which keeps the hash
        // consistent with equality.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; a key of 5
        // contributes 5, and a key of 4294967297 contributes 1 XOR 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, seen with the same frozen state and at the same version; field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged entity never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy aOrganizationBloodPressureCardInfoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aOrganizationBloodPressureCardInfoEntity.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // Null paths compare equal only to null, so a null path on one side and a real path on the
        // other is unequal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen snapshot and a live instance of the same row are treated as different objects.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Proxies of one row read at different versions are unequal, even though hashCode ignores
        // the version and gives them the same hash.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aOrganizationBloodPressureCardInfoEntity.proxyState.getRow$realm().getTable().getName();
        // The table check keeps rows of different classes that happen to share an object key from
        // comparing equal.
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key is the final test, identifying the row inside the already matched table.
        if (proxyState.getRow$realm().getObjectKey() != aOrganizationBloodPressureCardInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
