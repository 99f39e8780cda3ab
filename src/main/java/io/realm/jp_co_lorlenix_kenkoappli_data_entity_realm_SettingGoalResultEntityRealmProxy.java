/*
 * Maps SettingGoalResultEntity onto a Realm table of seven columns: three strings, three floats
 * and one nullable integer. A proxy instance wraps one stored row, and its realmGet$/realmSet$
 * accessors read and write cells through the column indexes in SettingGoalResultEntityColumnInfo,
 * which are found by name against the schema that createExpectedObjectSchemaInfo describes. The
 * static methods move plain objects into a Realm, turn a managed row back into a plain object with
 * createDetachedCopy, or build an object from JSON. copyOrUpdate and copy go through a row
 * builder, while insert and insertOrUpdate write cells natively. Construction depends on call
 * order: newProxyInstance fills the thread's object context, realm$injectObjectContext takes the
 * proxy's state from that context, and the context is cleared once the proxy exists.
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

import jp.co.lorlenix.kenkoappli.data.entity.realm.SettingGoalResultEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending the entity lets a proxy be returned wherever SettingGoalResultEntity is expected.
 * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor
 * dereferences both.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxy extends SettingGoalResultEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxyInterface {

    /**
     * Holds the column index for each of the seven fields, looked up by name in the schema entry
     * "SettingGoalResultEntity". To add a field, change this class, copy(), the schema builder and
     * every copy, insert and JSON method below, or the field will be silently left out.
     */
    static final class SettingGoalResultEntityColumnInfo extends ColumnInfo {
        /**
         * Each index is filled once by the constructor from addColumnDetails and is afterwards
         * changed only by copy(...). The accessors, the copy builder and the native insert calls
         * all address cells through these values.
         */
        long goalSettingDateIndex;
        long goalSettingWeightIndex;
        long targetWeightIndex;
        long expectedGoalAchievementDateIndex;
        long dailyWeightLossCaloriesIndex;
        long monthlyWeightLossIndex;
        long targetWeightTypeIndex;

        /**
         * The indexes come from the schemaInfo passed in, not from createExpectedObjectSchemaInfo,
         * so they reflect the table as it exists in that Realm.
         */
        SettingGoalResultEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed here matches the seven addColumnDetails(...) lookups below and the 7 given to the
            // schema builder. All three must change together.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SettingGoalResultEntity");
            // The two identical strings are the property name as seen from Java and the column
            // name in the schema. They are kept equal for all seven columns, so renaming only one
            // side breaks the lookup.
            this.goalSettingDateIndex = this.addColumnDetails("goalSettingDate", "goalSettingDate", objectSchemaInfo);
            this.goalSettingWeightIndex = this.addColumnDetails("goalSettingWeight", "goalSettingWeight", objectSchemaInfo);
            this.targetWeightIndex = this.addColumnDetails("targetWeight", "targetWeight", objectSchemaInfo);
            this.expectedGoalAchievementDateIndex = this.addColumnDetails("expectedGoalAchievementDate", "expectedGoalAchievementDate", objectSchemaInfo);
            this.dailyWeightLossCaloriesIndex = this.addColumnDetails("dailyWeightLossCalories", "dailyWeightLossCalories", objectSchemaInfo);
            this.monthlyWeightLossIndex = this.addColumnDetails("monthlyWeightLoss", "monthlyWeightLoss", objectSchemaInfo);
            this.targetWeightTypeIndex = this.addColumnDetails("targetWeightType", "targetWeightType", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src, field by field. Both arguments must
         * be this subclass, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingGoalResultEntityColumnInfo src = (SettingGoalResultEntityColumnInfo) rawSrc;
            final SettingGoalResultEntityColumnInfo dst = (SettingGoalResultEntityColumnInfo) rawDst;
            // An index left out of this list would keep its old value in dst after a copy.
            dst.goalSettingDateIndex = src.goalSettingDateIndex;
            dst.goalSettingWeightIndex = src.goalSettingWeightIndex;
            dst.targetWeightIndex = src.targetWeightIndex;
            dst.expectedGoalAchievementDateIndex = src.expectedGoalAchievementDateIndex;
            dst.dailyWeightLossCaloriesIndex = src.dailyWeightLossCaloriesIndex;
            dst.monthlyWeightLossIndex = src.monthlyWeightLossIndex;
            dst.targetWeightTypeIndex = src.targetWeightTypeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation, and getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. It is null until then, so an accessor called
     * earlier fails with a NullPointerException.
     */
    private SettingGoalResultEntityColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, the default-value flag and the excluded fields. Its
     * isUnderConstruction() result selects which write path each setter takes.
     */
    private ProxyState<SettingGoalResultEntity> proxyState;

    /**
     * Package-private, so within this class proxies are created through newProxyInstance. The body
     * dereferences proxyState, which therefore must already be non-null when the body runs;
     * otherwise the constructor throws NullPointerException.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxy() {
        // After this call the setters leave the table-level write path and use the checked row
        // writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // This guard makes the method idempotent. A second call keeps the first realm, row and
        // column info instead of rereading the thread's context, which newProxyInstance clears
        // once the proxy is built.
        if (this.proxyState != null) {
            return;
        }

        // The context is read per thread with get(), so the values seen here are the ones the
        // current thread stored, as newProxyInstance does just before it calls the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only if the context was filled with this class's column info.
        // newProxyInstance passes the result of otherRealm.getSchema().getColumnInfo(SettingGoalResultEntity.class)
        // for this.
        this.columnInfo = (SettingGoalResultEntityColumnInfo) context.getColumnInfo();
        // The state is created before the four setters below, and each setter copies one value out
        // of the context. The acceptDefaultValue flag copied here is what setters consult while
        // construction is still in progress.
        this.proxyState = new ProxyState<SettingGoalResultEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter calls proxyState.getRealm$realm().checkIfValid() before it reads the row, and reads the cell at this
     * field's index from columnInfo.
     */
    @Override
    public String realmGet$goalSettingDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goalSettingDateIndex);
    }

    /**
     * There are two write paths. When proxyState.isUnderConstruction() is true, the value is written only if
     * proxyState.getAcceptDefaultValue$realm() is also true; otherwise the call returns and the value is dropped without any
     * error. That path writes through the row's table, using row.getObjectKey() as the row key. The other
     * path calls proxyState.getRealm$realm().checkIfValid() first and then writes on the row itself. A null goes to the
     * null-setting call, never to the string write.
     */
    @Override
    public void realmSet$goalSettingDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.goalSettingDateIndex, row.getObjectKey(), true);
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setString(columnInfo.goalSettingDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.goalSettingDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.goalSettingDateIndex, value);
            }
        }
    }

    @Override
    public float realmGet$goalSettingWeight() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required in the schema, so unlike the Integer getter no null check is
        // made. getFloat already yields a float, and the cast does not change the value.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.goalSettingWeightIndex);
    }

    @Override
    public void realmSet$goalSettingWeight(float value) {
        // A primitive float cannot be null, so both paths write the value directly and need no
        // null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.goalSettingWeightIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.goalSettingWeightIndex, value);
        }
    }

    @Override
    public float realmGet$targetWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.targetWeightIndex);
    }

    @Override
    public void realmSet$targetWeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.targetWeightIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.targetWeightIndex, value);
        }
    }

    @Override
    public String realmGet$expectedGoalAchievementDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expectedGoalAchievementDateIndex);
    }

    @Override
    public void realmSet$expectedGoalAchievementDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.expectedGoalAchievementDateIndex, row.getObjectKey(), true);
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setString(columnInfo.expectedGoalAchievementDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expectedGoalAchievementDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.expectedGoalAchievementDateIndex, value);
            }
        }
    }

    @Override
    public Integer realmGet$dailyWeightLossCalories() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong can only yield a primitive, so the null check must come first to map an empty
        // cell to a null Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.dailyWeightLossCaloriesIndex)) {
            return null;
        }
        // The stored long is narrowed by an int cast that keeps its low 32 bits. Values written
        // through the setter started as int, so they come back unchanged; for example, 250 returns
        // 250.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dailyWeightLossCaloriesIndex);
    }

    @Override
    public void realmSet$dailyWeightLossCalories(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.dailyWeightLossCaloriesIndex, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long, so 250 is written as 250L. A null
                // takes the setNull branch above, so unboxing never meets a null.
                row.getTable().setLong(columnInfo.dailyWeightLossCaloriesIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dailyWeightLossCaloriesIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.dailyWeightLossCaloriesIndex, value);
            }
        }
    }

    @Override
    public float realmGet$monthlyWeightLoss() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.monthlyWeightLossIndex);
    }

    @Override
    public void realmSet$monthlyWeightLoss(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.monthlyWeightLossIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.monthlyWeightLossIndex, value);
        }
    }

    @Override
    public String realmGet$targetWeightType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetWeightTypeIndex);
    }

    @Override
    public void realmSet$targetWeightType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (value == null) {
                Row row = proxyState.getRow$realm();
                row.getTable().setNull(columnInfo.targetWeightTypeIndex, row.getObjectKey(), true);
            } else {
                Row row = proxyState.getRow$realm();
                row.getTable().setString(columnInfo.targetWeightTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.targetWeightTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.targetWeightTypeIndex, value);
            }
        }
    }

    /**
     * The class name here must equal getSimpleClassName() and the name looked up in the column
     * info constructor. The seven property names must match the names given to addColumnDetails(...) there,
     * because column indexes are found by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "",
                "SettingGoalResultEntity",
                false,
                7,
                0);
        // The last flag marks a column as required. It is true only for the three float columns,
        // the same three for which both JSON readers throw on null. The string and Integer columns
        // accept null, which matches their setters' null branches. The middle two flags are false
        // on every column, so no primary key or index is declared.
        builder.addPersistedProperty("", "goalSettingDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goalSettingWeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "targetWeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "expectedGoalAchievementDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dailyWeightLossCalories", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "monthlyWeightLoss", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "targetWeightType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of indexes from the given schema on each call; unlike the expected
     * schema, the result is not stored here.
     */
    public static SettingGoalResultEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingGoalResultEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SettingGoalResultEntity";
    }

    /**
     * Wraps an existing row and creates no row itself; copy(...) feeds it a row that was just
     * built.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Prepare the thread's object context so the new proxy picks up realm, row and column info
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false is the acceptDefaultValue flag, so any setter run while this proxy is under
        // construction returns without writing and the row keeps what was already stored. The
        // empty list means no fields are excluded.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(SettingGoalResultEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxy();
        // This runs only after the proxy is built, because construction reads what
        // objectContext.set(...) stored just above.
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen proxy already attached to a Realm at the same path is returned as is, and no
     * copy is made. A proxy from a Realm whose threadId differs from realm.threadId is rejected with the
     * exception below. Otherwise the cache is checked, so a source object reached twice in one
     * copy call is copied only once.
     */
    public static SettingGoalResultEntity copyOrUpdate(Realm realm, SettingGoalResultEntityColumnInfo columnInfo, SettingGoalResultEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies fail this test and fall through to the cache check and copy, so a frozen
        // object is copied into a new row unless it is already cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Path equality, not instance identity, decides which Realm counts as the same
                // one. Two instances open on one file on this thread share a path, so the object
                // is returned without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The source object is the cache key, and copy(...) stores its result under that same key,
        // so a second request for that source gets the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SettingGoalResultEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SettingGoalResultEntity copy(Realm realm, SettingGoalResultEntityColumnInfo columnInfo, SettingGoalResultEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The lookup is repeated here so that a direct call to copy also returns the existing
        // proxy for an object already copied with this cache map.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SettingGoalResultEntity) cachedRealmObject;
        }

        // Values are collected in the builder first, and the row is created only at
        // createNewObject(), after all seven getters have run. If a getter throws, this method has
        // created no row.
        Table table = realm.getTable(SettingGoalResultEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.goalSettingDateIndex, newObject.realmGet$goalSettingDate());
        builder.addFloat(columnInfo.goalSettingWeightIndex, newObject.realmGet$goalSettingWeight());
        builder.addFloat(columnInfo.targetWeightIndex, newObject.realmGet$targetWeight());
        builder.addString(columnInfo.expectedGoalAchievementDateIndex, newObject.realmGet$expectedGoalAchievementDate());
        builder.addInteger(columnInfo.dailyWeightLossCaloriesIndex, newObject.realmGet$dailyWeightLossCalories());
        builder.addFloat(columnInfo.monthlyWeightLossIndex, newObject.realmGet$monthlyWeightLoss());
        builder.addString(columnInfo.targetWeightTypeIndex, newObject.realmGet$targetWeightType());

        // Because newProxyInstance passes acceptDefaultValue false, setters run during the proxy's
        // construction cannot overwrite the values the builder just wrote.
        jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered only after the row exists, so a later copyOrUpdate or copy of the same source
        // with this cache map returns this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Unlike copy, this returns only the row's key and builds no proxy. Field values go straight
     * into the table through its native pointer.
     */
    public static long insert(Realm realm, SettingGoalResultEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen((RealmObjectProxy)object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy already in a Realm with this path is not inserted again, and its
            // existing object key is returned instead.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SettingGoalResultEntity.class);
        long tableNativePtr = table.getNativePtr();
        SettingGoalResultEntityColumnInfo columnInfo = (SettingGoalResultEntityColumnInfo) realm.getSchema().getColumnInfo(SettingGoalResultEntity.class);
        // The key is cached before any field is written, so the mapping exists even if a later
        // write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null string is skipped rather than written, so the cell keeps whatever the new row
        // holds. insertOrUpdate writes an explicit null instead.
        String realmGet$goalSettingDate = object.realmGet$goalSettingDate();
        if (realmGet$goalSettingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, realmGet$goalSettingDate, false);
        }
        // Float fields have no null case, so they are always written.
        Table.nativeSetFloat(tableNativePtr, columnInfo.goalSettingWeightIndex, rowIndex, object.realmGet$goalSettingWeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.targetWeightIndex, rowIndex, object.realmGet$targetWeight(), false);
        String realmGet$expectedGoalAchievementDate = object.realmGet$expectedGoalAchievementDate();
        if (realmGet$expectedGoalAchievementDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, realmGet$expectedGoalAchievementDate, false);
        }
        Integer realmGet$dailyWeightLossCalories = object.realmGet$dailyWeightLossCalories();
        if (realmGet$dailyWeightLossCalories != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, realmGet$dailyWeightLossCalories, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.monthlyWeightLossIndex, rowIndex, object.realmGet$monthlyWeightLoss(), false);
        String realmGet$targetWeightType = object.realmGet$targetWeightType();
        if (realmGet$targetWeightType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetWeightTypeIndex, rowIndex, realmGet$targetWeightType, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are fetched once for the whole iterator, not once
     * per object as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingGoalResultEntity.class);
        long tableNativePtr = table.getNativePtr();
        SettingGoalResultEntityColumnInfo columnInfo = (SettingGoalResultEntityColumnInfo) realm.getSchema().getColumnInfo(SettingGoalResultEntity.class);
        SettingGoalResultEntity object = null;
        while (objects.hasNext()) {
            // Every element is cast to SettingGoalResultEntity, so an element of another model
            // type throws ClassCastException here.
            object = (SettingGoalResultEntity) objects.next();
            // An object already in the cache is skipped, so an object repeated in the iterator
            // gets one row. For [a, b, a], two rows are created and the second a is passed over.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key means a later repeat of this proxy in the
                    // iterator is also skipped at the cache check.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$goalSettingDate = object.realmGet$goalSettingDate();
            if (realmGet$goalSettingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, realmGet$goalSettingDate, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.goalSettingWeightIndex, rowIndex, object.realmGet$goalSettingWeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.targetWeightIndex, rowIndex, object.realmGet$targetWeight(), false);
            String realmGet$expectedGoalAchievementDate = object.realmGet$expectedGoalAchievementDate();
            if (realmGet$expectedGoalAchievementDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, realmGet$expectedGoalAchievementDate, false);
            }
            Integer realmGet$dailyWeightLossCalories = object.realmGet$dailyWeightLossCalories();
            if (realmGet$dailyWeightLossCalories != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, realmGet$dailyWeightLossCalories, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.monthlyWeightLossIndex, rowIndex, object.realmGet$monthlyWeightLoss(), false);
            String realmGet$targetWeightType = object.realmGet$targetWeightType();
            if (realmGet$targetWeightType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetWeightTypeIndex, rowIndex, realmGet$targetWeightType, false);
            }
        }
    }

    /**
     * Shares insert's same-path early return and creates a new row the same way. The difference is
     * in the field writes: a null String or Integer is written as an explicit null through
     * nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, SettingGoalResultEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&
                !RealmObject.isFrozen((RealmObjectProxy)object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SettingGoalResultEntity.class);
        long tableNativePtr = table.getNativePtr();
        SettingGoalResultEntityColumnInfo columnInfo = (SettingGoalResultEntityColumnInfo) realm.getSchema().getColumnInfo(SettingGoalResultEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$goalSettingDate = object.realmGet$goalSettingDate();
        if (realmGet$goalSettingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, realmGet$goalSettingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.goalSettingWeightIndex, rowIndex, object.realmGet$goalSettingWeight(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.targetWeightIndex, rowIndex, object.realmGet$targetWeight(), false);
        String realmGet$expectedGoalAchievementDate = object.realmGet$expectedGoalAchievementDate();
        if (realmGet$expectedGoalAchievementDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, realmGet$expectedGoalAchievementDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, false);
        }
        Integer realmGet$dailyWeightLossCalories = object.realmGet$dailyWeightLossCalories();
        if (realmGet$dailyWeightLossCalories != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, realmGet$dailyWeightLossCalories, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.monthlyWeightLossIndex, rowIndex, object.realmGet$monthlyWeightLoss(), false);
        String realmGet$targetWeightType = object.realmGet$targetWeightType();
        if (realmGet$targetWeightType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetWeightTypeIndex, rowIndex, realmGet$targetWeightType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetWeightTypeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same loop as the iterator insert, with the cache skip for repeats and the same-path
     * shortcut, plus the explicit-null writes of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingGoalResultEntity.class);
        long tableNativePtr = table.getNativePtr();
        SettingGoalResultEntityColumnInfo columnInfo = (SettingGoalResultEntityColumnInfo) realm.getSchema().getColumnInfo(SettingGoalResultEntity.class);
        SettingGoalResultEntity object = null;
        while (objects.hasNext()) {
            object = (SettingGoalResultEntity) objects.next();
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
            String realmGet$goalSettingDate = object.realmGet$goalSettingDate();
            if (realmGet$goalSettingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, realmGet$goalSettingDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.goalSettingWeightIndex, rowIndex, object.realmGet$goalSettingWeight(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.targetWeightIndex, rowIndex, object.realmGet$targetWeight(), false);
            String realmGet$expectedGoalAchievementDate = object.realmGet$expectedGoalAchievementDate();
            if (realmGet$expectedGoalAchievementDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, realmGet$expectedGoalAchievementDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, false);
            }
            Integer realmGet$dailyWeightLossCalories = object.realmGet$dailyWeightLossCalories();
            if (realmGet$dailyWeightLossCalories != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, realmGet$dailyWeightLossCalories, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.monthlyWeightLossIndex, rowIndex, object.realmGet$monthlyWeightLoss(), false);
            String realmGet$targetWeightType = object.realmGet$targetWeightType();
            if (realmGet$targetWeightType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetWeightTypeIndex, rowIndex, realmGet$targetWeightType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetWeightTypeIndex, rowIndex, false);
            }
        }
    }

    public static SettingGoalResultEntity createDetachedCopy(SettingGoalResultEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once currentDepth exceeds maxDepth. With maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SettingGoalResultEntity unmanagedObject;
        // On the first visit, a new plain object is registered with its depth before its fields
        // are filled, so a repeat visit finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new SettingGoalResultEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already cached at the same or a shallower depth, the earlier copy
            // is returned as is. An object cached at depth 1 and reached again at depth 3 returns
            // the cached object, because 3 >= 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (SettingGoalResultEntity) cachedObject.object;
            }
            // If the object is reached at a shallower depth than before, the same plain object is
            // reused, its minDepth is lowered and its fields are refilled below. An object cached
            // at depth 2 and reached at depth 1 gets minDepth 1.
            unmanagedObject = (SettingGoalResultEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the proxy's getters and written through the plain object's
        // setters. All seven fields are scalars, so no nested copy is started and no further depth
        // is used.
        unmanagedObject.realmSet$goalSettingDate(realmObject.realmGet$goalSettingDate());
        unmanagedObject.realmSet$goalSettingWeight(realmObject.realmGet$goalSettingWeight());
        unmanagedObject.realmSet$targetWeight(realmObject.realmGet$targetWeight());
        unmanagedObject.realmSet$expectedGoalAchievementDate(realmObject.realmGet$expectedGoalAchievementDate());
        unmanagedObject.realmSet$dailyWeightLossCalories(realmObject.realmGet$dailyWeightLossCalories());
        unmanagedObject.realmSet$monthlyWeightLoss(realmObject.realmGet$monthlyWeightLoss());
        unmanagedObject.realmSet$targetWeightType(realmObject.realmGet$targetWeightType());

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object returns a fixed text before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For a row with null nullable fields and floats of 60, 55 and 2, the result is
        // SettingGoalResultEntity =
        // proxy[{goalSettingDate:null},{goalSettingWeight:60.0},{targetWeight:55.0},{expectedGoalAchievementDate:null},{dailyWeightLossCalories:null},{monthlyWeightLoss:2.0},{targetWeightType:null}].
        // Each nullable getter runs twice.
        StringBuilder stringBuilder = new StringBuilder("SettingGoalResultEntity = proxy[");
        stringBuilder.append("{goalSettingDate:");
        stringBuilder.append(realmGet$goalSettingDate() != null ? realmGet$goalSettingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goalSettingWeight:");
        stringBuilder.append(realmGet$goalSettingWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetWeight:");
        stringBuilder.append(realmGet$targetWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedGoalAchievementDate:");
        stringBuilder.append(realmGet$expectedGoalAchievementDate() != null ? realmGet$expectedGoalAchievementDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyWeightLossCalories:");
        stringBuilder.append(realmGet$dailyWeightLossCalories() != null ? realmGet$dailyWeightLossCalories() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{monthlyWeightLoss:");
        stringBuilder.append(realmGet$monthlyWeightLoss());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetWeightType:");
        stringBuilder.append(realmGet$targetWeightType() != null ? realmGet$targetWeightType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Only the path, table name and row key are read, and field values take no part, so
        // changing a field leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. Key 5 gives 5 ^ 0 = 5, while key
        // 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality is identity of the stored row, not equality of field values. Two proxies are equal
     * only if they share the path, the value of isFrozen(), the version ID of sharedRealm, the table name and the
     * row key. Each input to hashCode is among these, so equal proxies always hash the same. A
     * plain SettingGoalResultEntity is never equal to a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than using instanceof, so the argument must be this exact
        // proxy class.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxy aSettingGoalResultEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_SettingGoalResultEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSettingGoalResultEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path check tolerates null: two null paths match, but a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must also match, so the same row seen through Realms at different versions
        // is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSettingGoalResultEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, and it decides the result only when every earlier check
        // has passed.
        if (proxyState.getRow$realm().getObjectKey() != aSettingGoalResultEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
    /**
     * Reads one JSON object into a plain SettingGoalResultEntity and passes it to
     * realm.copyToRealm only at the end. An exception thrown while reading means copyToRealm is
     * never reached.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SettingGoalResultEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SettingGoalResultEntity obj = new SettingGoalResultEntity();
        reader.beginObject();
        // Keys may come in any order, and a repeated key is applied again, so its last value wins.
        // Unknown keys are skipped with skipValue, which also consumes a nested object or array.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("goalSettingDate")) {
                // The null token is consumed with skipValue before the setter runs, which keeps
                // the reader positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$goalSettingDate(null);
                } else {
                    obj.realmSet$goalSettingDate((String) reader.nextString());
                }
            } else if (name.equals("goalSettingWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For the three float fields, a JSON null throws after the token is consumed.
                    // An absent key leaves the field unset by this method.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goalSettingWeight' to null.");
                } else {
                    // The value is read with nextDouble and then cast to float, so 65.3 becomes
                    // the nearest float to 65.3. nextDouble also accepts a numeric string.
                    obj.realmSet$goalSettingWeight((float) reader.nextDouble());
                }
            } else if (name.equals("targetWeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetWeight' to null.");
                } else {
                    obj.realmSet$targetWeight((float) reader.nextDouble());
                }
            } else if (name.equals("expectedGoalAchievementDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$expectedGoalAchievementDate(null);
                } else {
                    obj.realmSet$expectedGoalAchievementDate((String) reader.nextString());
                }
            } else if (name.equals("dailyWeightLossCalories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dailyWeightLossCalories(null);
                } else {
                    // nextInt throws NumberFormatException for a value that is not an exact int,
                    // such as 12.5.
                    obj.realmSet$dailyWeightLossCalories((int) reader.nextInt());
                }
            } else if (name.equals("monthlyWeightLoss")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'monthlyWeightLoss' to null.");
                } else {
                    obj.realmSet$monthlyWeightLoss((float) reader.nextDouble());
                }
            } else if (name.equals("targetWeightType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$targetWeightType(null);
                } else {
                    obj.realmSet$targetWeightType((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader positioned after this
        // object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Creates the managed object first and then applies each key that is present. An absent key
     * leaves that column as createObjectInternal made it.
     */
    public static SettingGoalResultEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object exists in the Realm before any key is examined, so an
        // IllegalArgumentException for a null float key is thrown after creation.
        final SettingGoalResultEntity obj = realm.createObjectInternal(SettingGoalResultEntity.class, true, Collections.<String>emptyList());
        // has() checks that the key is present, and isNull() picks out an explicit JSON null,
        // which the String and Integer fields take as null.
        if (json.has("goalSettingDate")) {
            if (json.isNull("goalSettingDate")) {
                obj.realmSet$goalSettingDate(null);
            } else {
                obj.realmSet$goalSettingDate((String) json.getString("goalSettingDate"));
            }
        }
        if (json.has("goalSettingWeight")) {
            if (json.isNull("goalSettingWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goalSettingWeight' to null.");
            } else {
                // getDouble throws JSONException if the value cannot be read as a number; the
                // result is then cast to float.
                obj.realmSet$goalSettingWeight((float) json.getDouble("goalSettingWeight"));
            }
        }
        if (json.has("targetWeight")) {
            if (json.isNull("targetWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetWeight' to null.");
            } else {
                obj.realmSet$targetWeight((float) json.getDouble("targetWeight"));
            }
        }
        if (json.has("expectedGoalAchievementDate")) {
            if (json.isNull("expectedGoalAchievementDate")) {
                obj.realmSet$expectedGoalAchievementDate(null);
            } else {
                obj.realmSet$expectedGoalAchievementDate((String) json.getString("expectedGoalAchievementDate"));
            }
        }
        if (json.has("dailyWeightLossCalories")) {
            if (json.isNull("dailyWeightLossCalories")) {
                obj.realmSet$dailyWeightLossCalories(null);
            } else {
                // getInt also accepts a non-integer number and truncates it, so 12.9 gives 12.
                obj.realmSet$dailyWeightLossCalories((int) json.getInt("dailyWeightLossCalories"));
            }
        }
        if (json.has("monthlyWeightLoss")) {
            if (json.isNull("monthlyWeightLoss")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'monthlyWeightLoss' to null.");
            } else {
                obj.realmSet$monthlyWeightLoss((float) json.getDouble("monthlyWeightLoss"));
            }
        }
        if (json.has("targetWeightType")) {
            if (json.isNull("targetWeightType")) {
                obj.realmSet$targetWeightType(null);
            } else {
                obj.realmSet$targetWeightType((String) json.getString("targetWeightType"));
            }
        }
        // Returns the managed object created at the start, not a detached copy.
        return obj;
    }
}
