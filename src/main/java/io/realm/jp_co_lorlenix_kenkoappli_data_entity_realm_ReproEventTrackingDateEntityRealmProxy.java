/*
 * Backs the six nullable date fields of the entity with a Realm table row. The static methods
 * describe the schema, copy unmanaged objects into a Realm, bulk-write them through native table
 * calls, import them from JSON and make detached copies. The instance methods read and write the
 * row behind one managed object. A managed instance is made only through newProxyInstance. It puts
 * the Realm, row and column info into the thread-local object context before the constructor runs,
 * so realm$injectObjectContext can pick them up, and clears the context afterwards. Every accessor
 * reaches its column through the keys held in the nested column-info class, which are resolved by
 * field name against the live schema.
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.ReproEventTrackingDateEntity;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.internal.android.JsonUtils;

/**
 * A managed subclass of the entity. Each override sends a field access to the bound row instead of
 * the inherited Java field, so reads always reflect what is stored in the Realm.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxy extends ReproEventTrackingDateEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface {

    /**
     * Holds the column key for each of the six date properties, resolved against one schema.
     * Accessors use these keys directly, so they must come from the same schema as the row being
     * read.
     */
    static final class ReproEventTrackingDateEntityColumnInfo extends ColumnInfo {
        /**
         * Every key below is filled once in the constructor and replaced only by copy. Each is a
         * long handle passed straight to Row and Table calls.
         */
        long walkingHabitChallengeMedalDateIndex;
        long mealHabitChallengeMedalDateIndex;
        long weightHabitChallengeMedalDateIndex;
        long walkingGoalAchievementDateIndex;
        long weightRecordDateIndex;
        long bloodPressureRecordDateIndex;

        ReproEventTrackingDateEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of six matches the number of addColumnDetails calls below and the
            // property count in createExpectedObjectSchemaInfo. All three must change together
            // when a field is added or removed.
            super(6);
            // Looks up the stored class by its schema name, the same string that
            // getSimpleClassName returns. The column lookups below depend on that name matching
            // the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReproEventTrackingDateEntity");
            // Each call records the mapping from field name to column and returns the column key.
            // The Java field name and the stored column name are the same string for every
            // property here.
            this.walkingHabitChallengeMedalDateIndex = addColumnDetails("walkingHabitChallengeMedalDate", "walkingHabitChallengeMedalDate", objectSchemaInfo);
            this.mealHabitChallengeMedalDateIndex = addColumnDetails("mealHabitChallengeMedalDate", "mealHabitChallengeMedalDate", objectSchemaInfo);
            this.weightHabitChallengeMedalDateIndex = addColumnDetails("weightHabitChallengeMedalDate", "weightHabitChallengeMedalDate", objectSchemaInfo);
            this.walkingGoalAchievementDateIndex = addColumnDetails("walkingGoalAchievementDate", "walkingGoalAchievementDate", objectSchemaInfo);
            this.weightRecordDateIndex = addColumnDetails("weightRecordDate", "weightRecordDate", objectSchemaInfo);
            this.bloodPressureRecordDateIndex = addColumnDetails("bloodPressureRecordDate", "bloodPressureRecordDate", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReproEventTrackingDateEntityColumnInfo src = (ReproEventTrackingDateEntityColumnInfo) rawSrc;
            final ReproEventTrackingDateEntityColumnInfo dst = (ReproEventTrackingDateEntityColumnInfo) rawDst;
            dst.walkingHabitChallengeMedalDateIndex = src.walkingHabitChallengeMedalDateIndex;
            dst.mealHabitChallengeMedalDateIndex = src.mealHabitChallengeMedalDateIndex;
            dst.weightHabitChallengeMedalDateIndex = src.weightHabitChallengeMedalDateIndex;
            dst.walkingGoalAchievementDateIndex = src.walkingGoalAchievementDateIndex;
            dst.weightRecordDateIndex = src.weightRecordDateIndex;
            dst.bloodPressureRecordDateIndex = src.bloodPressureRecordDateIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo. The schema it describes must stay in step with the column info
     * and the accessors.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs. Every
     * accessor assumes that injection has already happened.
     */
    private ReproEventTrackingDateEntityColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound row and the construction-time default-value flag that the
     * accessors consult on each call.
     */
    private ProxyState<ReproEventTrackingDateEntity> proxyState;

    /**
     * Only newProxyInstance constructs proxies. The body needs proxyState to have been set by
     * realm$injectObjectContext before it runs, or the call below throws NullPointerException.
     * Marking construction finished switches the setters from default-value handling to normal row
     * writes.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so the row and Realm of a proxy do not change
        // after injection.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must have been filled on this same thread, as
        // newProxyInstance does just before constructing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReproEventTrackingDateEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReproEventTrackingDateEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag matters only while construction is in progress. Until
        // setConstructionFinished, the setters use it to decide whether to write or drop a value.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$walkingHabitChallengeMedalDate() {
        // Checks the Realm before touching the row, so a read on a closed Realm or from another
        // thread throws instead of returning a value. A null column gives null; any stored
        // timestamp comes back as a Date.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.walkingHabitChallengeMedalDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.walkingHabitChallengeMedalDateIndex);
    }

    @Override
    public void realmSet$walkingHabitChallengeMedalDate(java.util.Date value) {
        // Writes that arrive before setConstructionFinished take this branch. With
        // acceptDefaultValue false the value is dropped, so it cannot reach the row. With the flag
        // true it is written to the table, with true passed as the default flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This branch writes through the Table with the object key instead of the Row setters
            // below, because only the Table calls take the default flag.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.walkingHabitChallengeMedalDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.walkingHabitChallengeMedalDateIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write first checks the Realm, just as the getter does.
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column rather than storing a timestamp. This works because every date
        // column is declared nullable in the schema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.walkingHabitChallengeMedalDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.walkingHabitChallengeMedalDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$mealHabitChallengeMedalDate() {
        // Same read path as the first date. After storing a Date of 0 milliseconds, this returns a
        // Date equal to 1970-01-01T00:00:00Z; after storing null it returns null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mealHabitChallengeMedalDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.mealHabitChallengeMedalDateIndex);
    }

    @Override
    public void realmSet$mealHabitChallengeMedalDate(java.util.Date value) {
        // Follows the same construction-time rule: the value is dropped when default values are
        // not accepted, and otherwise written to the table as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mealHabitChallengeMedalDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.mealHabitChallengeMedalDateIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, null goes to setNull and any other value to setDate on the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mealHabitChallengeMedalDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.mealHabitChallengeMedalDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$weightHabitChallengeMedalDate() {
        // The Realm check comes before isNull, so even a null column is never read on an unusable
        // Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weightHabitChallengeMedalDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.weightHabitChallengeMedalDateIndex);
    }

    @Override
    public void realmSet$weightHabitChallengeMedalDate(java.util.Date value) {
        // Uses the same construction-time branch as the other setters. The table write uses the
        // object key, because the row may not yet be bound to a finished proxy.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightHabitChallengeMedalDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.weightHabitChallengeMedalDateIndex, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path: the Realm is checked, then the bound row takes either a null or the
        // Date.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightHabitChallengeMedalDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.weightHabitChallengeMedalDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$walkingGoalAchievementDate() {
        // Reads the column through the key resolved for walkingGoalAchievementDate. A key from
        // another schema would read the wrong column or fail.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.walkingGoalAchievementDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.walkingGoalAchievementDateIndex);
    }

    @Override
    public void realmSet$walkingGoalAchievementDate(java.util.Date value) {
        // During construction this setter behaves like the others: acceptDefaultValue decides
        // between dropping the value and writing it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.walkingGoalAchievementDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.walkingGoalAchievementDateIndex, row.getObjectKey(), value, true);
            return;
        }
        // A Date of 86400000 milliseconds is stored as is and read back by the getter as one day
        // after the epoch.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.walkingGoalAchievementDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.walkingGoalAchievementDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$weightRecordDate() {
        // Null and non-null columns are told apart before getDate is called, so the getter never
        // turns an empty column into a Date.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weightRecordDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.weightRecordDateIndex);
    }

    @Override
    public void realmSet$weightRecordDate(java.util.Date value) {
        // The construction-time write applies to this column as well. When defaults are not
        // accepted, a value given before construction finishes never reaches the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightRecordDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.weightRecordDateIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction, the write needs a usable Realm. checkIfValid throws before the row
        // is touched otherwise.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightRecordDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.weightRecordDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$bloodPressureRecordDate() {
        // This is the last of the six getters and follows the same pattern: check the Realm,
        // return null for an empty column, otherwise return the stored Date.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bloodPressureRecordDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.bloodPressureRecordDateIndex);
    }

    @Override
    public void realmSet$bloodPressureRecordDate(java.util.Date value) {
        // This is the last setter and has the same two modes. Table writes with the default flag
        // happen during construction, and checked row writes happen after it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bloodPressureRecordDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.bloodPressureRecordDateIndex, row.getObjectKey(), value, true);
            return;
        }
        // Null clears the blood pressure date column; any other Date replaces the stored
        // timestamp.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bloodPressureRecordDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.bloodPressureRecordDateIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Gives capacities for six persisted properties and no computed ones, matching the six
        // column keys in the column-info class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReproEventTrackingDateEntity", false, 6, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required, so null is allowed. With no primary key, the copy and insert methods below
        // create a new row each time and never look one up.
        builder.addPersistedProperty("", "walkingHabitChallengeMedalDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "mealHabitChallengeMedalDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "weightHabitChallengeMedalDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "walkingGoalAchievementDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "weightRecordDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "bloodPressureRecordDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller gets the same schema description
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a new column-info object resolved against the schema passed in.
     */
    public static ReproEventTrackingDateEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReproEventTrackingDateEntityColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name used in the schema info and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "ReproEventTrackingDateEntity";
    }

    @SuppressWarnings("cast")
    public static ReproEventTrackingDateEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded from creation.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Creates the managed row first, with default values accepted, then fills it from the JSON
        // one key at a time; this is a managed write, so it needs an open write transaction. Keys
        // absent from the JSON leave their column as created, while an explicit JSON null clears
        // it.
        ReproEventTrackingDateEntity obj = realm.createObjectInternal(ReproEventTrackingDateEntity.class, true, excludeFields);

        if (json.has("walkingHabitChallengeMedalDate")) {
            if (json.isNull("walkingHabitChallengeMedalDate")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingHabitChallengeMedalDate(null);
            } else {
                // A string value goes to JsonUtils.stringToDate. Any other value is read as epoch
                // milliseconds: 0 gives 1970-01-01T00:00:00Z, and 86400000 gives one day later. A
                // non-numeric non-string value makes getLong throw JSONException and stops the
                // import.
                Object timestamp = json.get("walkingHabitChallengeMedalDate");
                if (timestamp instanceof String) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingHabitChallengeMedalDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingHabitChallengeMedalDate(new java.util.Date(json.getLong("walkingHabitChallengeMedalDate")));
                }
            }
        }
        // Handled in the same three ways as the first field: JSON null clears the column, a string
        // is parsed by JsonUtils.stringToDate, and anything else is read with getLong.
        if (json.has("mealHabitChallengeMedalDate")) {
            if (json.isNull("mealHabitChallengeMedalDate")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$mealHabitChallengeMedalDate(null);
            } else {
                Object timestamp = json.get("mealHabitChallengeMedalDate");
                if (timestamp instanceof String) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$mealHabitChallengeMedalDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$mealHabitChallengeMedalDate(new java.util.Date(json.getLong("mealHabitChallengeMedalDate")));
                }
            }
        }
        // A JSON number such as 1000 stores a Date one second after the epoch.
        if (json.has("weightHabitChallengeMedalDate")) {
            if (json.isNull("weightHabitChallengeMedalDate")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightHabitChallengeMedalDate(null);
            } else {
                Object timestamp = json.get("weightHabitChallengeMedalDate");
                if (timestamp instanceof String) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightHabitChallengeMedalDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightHabitChallengeMedalDate(new java.util.Date(json.getLong("weightHabitChallengeMedalDate")));
                }
            }
        }
        // A JSON double such as 1500.9 reaches getLong, which drops the fraction, so 1500
        // milliseconds is stored.
        if (json.has("walkingGoalAchievementDate")) {
            if (json.isNull("walkingGoalAchievementDate")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingGoalAchievementDate(null);
            } else {
                Object timestamp = json.get("walkingGoalAchievementDate");
                if (timestamp instanceof String) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingGoalAchievementDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingGoalAchievementDate(new java.util.Date(json.getLong("walkingGoalAchievementDate")));
                }
            }
        }
        // Fields are written one at a time as they are found. If a later field throws, the earlier
        // ones have already been written to the row.
        if (json.has("weightRecordDate")) {
            if (json.isNull("weightRecordDate")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightRecordDate(null);
            } else {
                Object timestamp = json.get("weightRecordDate");
                if (timestamp instanceof String) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightRecordDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightRecordDate(new java.util.Date(json.getLong("weightRecordDate")));
                }
            }
        }
        // The last field is handled the same way. Its value goes to the managed object
        // immediately, not at the end.
        if (json.has("bloodPressureRecordDate")) {
            if (json.isNull("bloodPressureRecordDate")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$bloodPressureRecordDate(null);
            } else {
                Object timestamp = json.get("bloodPressureRecordDate");
                if (timestamp instanceof String) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$bloodPressureRecordDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$bloodPressureRecordDate(new java.util.Date(json.getLong("bloodPressureRecordDate")));
                }
            }
        }
        // Returns the managed object. JSON keys other than the six property names are ignored,
        // because only those names are checked.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ReproEventTrackingDateEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, the values collect in a plain unmanaged object and go into
        // the Realm in one copyToRealm call at the end.
        ReproEventTrackingDateEntity obj = new ReproEventTrackingDateEntity();
        // The stream must be positioned at the start of a JSON object, or beginObject throws. If
        // reading fails before copyToRealm, nothing reaches the Realm.
        reader.beginObject();
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one, except for a
            // negative number, which leaves the earlier value in place.
            String name = reader.nextName();
            if (name.equals("walkingHabitChallengeMedalDate")) {
                // A JSON null must be consumed with skipValue before the loop moves on, or the
                // next nextName call would meet a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingHabitChallengeMedalDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Only timestamps of 0 or more are stored. The value -1, or any other negative
                    // number, is read and dropped, which leaves the field as it was; 0 becomes the
                    // epoch. A token that is neither null nor a number goes to nextString, so a
                    // boolean there makes nextString throw IllegalStateException.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingHabitChallengeMedalDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingHabitChallengeMedalDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("mealHabitChallengeMedalDate")) {
                // The same null handling applies: skip the token, then clear the field on the
                // unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$mealHabitChallengeMedalDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A value such as 86400000 gives a Date one day after the epoch. A value such
                    // as -86400000 is dropped rather than stored as the day before it.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$mealHabitChallengeMedalDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$mealHabitChallengeMedalDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("weightHabitChallengeMedalDate")) {
                // Each branch checks for null first, then for a number. Strings fall through to
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightHabitChallengeMedalDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // nextLong throws NumberFormatException for a number such as 1.5 that cannot
                    // be represented exactly as a long, which stops the whole import.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightHabitChallengeMedalDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightHabitChallengeMedalDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("walkingGoalAchievementDate")) {
                // Same token handling as the other dates. peek does not consume anything, so
                // calling it twice in the if-else chain is harmless.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingGoalAchievementDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A zero timestamp passes the check and is stored as the epoch. Only values
                    // below zero are skipped.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingGoalAchievementDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$walkingGoalAchievementDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("weightRecordDate")) {
                // A JSON null here clears weightRecordDate on the unmanaged object before it is
                // copied.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightRecordDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // The number is read in full before the sign check. A skipped negative value
                    // is still consumed, so the reader stays in step.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightRecordDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$weightRecordDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("bloodPressureRecordDate")) {
                // The last known name is handled like the others. Its value lands on the unmanaged
                // object, not in the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$bloodPressureRecordDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // As with the other dates, a negative timestamp leaves bloodPressureRecordDate
                    // untouched.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$bloodPressureRecordDate(new java.util.Date(timestamp));
                    }
                } else {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) obj).realmSet$bloodPressureRecordDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra keys do not stop the import.
                reader.skipValue();
            }
        }
        // endObject must follow the loop, so that the reader is left after the closing brace for
        // the caller.
        reader.endObject();
        // copyToRealm makes the managed copy and needs a write transaction. The caller gets the
        // managed result, not the unmanaged object that was filled from the stream.
        return realm.copyToRealm(obj);
    }

    static jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Bind the row to the proxy being constructed through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes the setters drop any value given during construction, and the empty
        // list excludes no field.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReproEventTrackingDateEntity.class), false, Collections.<String>emptyList());
        // Construction reads the context just set, so this must come after set and before clear.
        jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    public static ReproEventTrackingDateEntity copyOrUpdate(Realm realm, ReproEventTrackingDateEntityColumnInfo columnInfo, ReproEventTrackingDateEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied, even when they belong to this same
        // Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((BaseRealm) proxy.realmGet$proxyState().getRealm$realm());
                // A managed object from a Realm on another thread is rejected before any of its
                // fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already in this Realm, so it is
                // returned unchanged and no row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy made during this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReproEventTrackingDateEntity) cachedRealmObject;
        }

        // Reached only for unmanaged objects, frozen objects, and objects from another Realm file
        // on this thread.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ReproEventTrackingDateEntity copy(Realm realm, ReproEventTrackingDateEntityColumnInfo columnInfo, ReproEventTrackingDateEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called directly. A hit returns the
        // earlier copy instead of adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReproEventTrackingDateEntity) cachedRealmObject;
        }

        Table table = realm.getTable(ReproEventTrackingDateEntity.class);
        // The builder gathers the column values, and the row is created only in createNewObject
        // below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addDate(columnInfo.walkingHabitChallengeMedalDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) newObject).realmGet$walkingHabitChallengeMedalDate());
        // Each getter runs against the source object, so for a managed source every read goes
        // through that source's own Realm checks.
        builder.addDate(columnInfo.mealHabitChallengeMedalDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) newObject).realmGet$mealHabitChallengeMedalDate());
        builder.addDate(columnInfo.weightHabitChallengeMedalDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) newObject).realmGet$weightHabitChallengeMedalDate());
        builder.addDate(columnInfo.walkingGoalAchievementDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) newObject).realmGet$walkingGoalAchievementDate());
        builder.addDate(columnInfo.weightRecordDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) newObject).realmGet$weightRecordDate());
        builder.addDate(columnInfo.bloodPressureRecordDateIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) newObject).realmGet$bloodPressureRecordDate());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy. Callers get this managed copy, not the object they passed
        // in.
        jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached against the source, so later references within the same operation reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native calls, without building a proxy, and returns
     * the new object key. Unlike the batch form, it does not look in the cache first, so two calls
     * with the same unmanaged object create two rows.
     */
    public static long insert(Realm realm, ReproEventTrackingDateEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at this path is not written again; its existing
            // key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReproEventTrackingDateEntity.class);
        // The native table pointer is fetched once and reused for every column write of this
        // object.
        long tableNativePtr = table.getNativePtr();
        ReproEventTrackingDateEntityColumnInfo columnInfo = (ReproEventTrackingDateEntityColumnInfo) realm.getSchema().getColumnInfo(ReproEventTrackingDateEntity.class);
        // The row is created empty, and its key is cached before any field is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.util.Date realmGet$walkingHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$walkingHabitChallengeMedalDate();
        if (realmGet$walkingHabitChallengeMedalDate != null) {
            // Null dates are skipped, so the column keeps the value the new row was created with.
            // The final false marks the write as a normal value, not a default. A Date of 1000
            // milliseconds is stored as timestamp 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.walkingHabitChallengeMedalDateIndex, objKey, realmGet$walkingHabitChallengeMedalDate.getTime(), false);
        }
        java.util.Date realmGet$mealHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$mealHabitChallengeMedalDate();
        if (realmGet$mealHabitChallengeMedalDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mealHabitChallengeMedalDateIndex, objKey, realmGet$mealHabitChallengeMedalDate.getTime(), false);
        }
        java.util.Date realmGet$weightHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$weightHabitChallengeMedalDate();
        if (realmGet$weightHabitChallengeMedalDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.weightHabitChallengeMedalDateIndex, objKey, realmGet$weightHabitChallengeMedalDate.getTime(), false);
        }
        java.util.Date realmGet$walkingGoalAchievementDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$walkingGoalAchievementDate();
        if (realmGet$walkingGoalAchievementDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.walkingGoalAchievementDateIndex, objKey, realmGet$walkingGoalAchievementDate.getTime(), false);
        }
        java.util.Date realmGet$weightRecordDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$weightRecordDate();
        if (realmGet$weightRecordDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.weightRecordDateIndex, objKey, realmGet$weightRecordDate.getTime(), false);
        }
        java.util.Date realmGet$bloodPressureRecordDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$bloodPressureRecordDate();
        if (realmGet$bloodPressureRecordDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.bloodPressureRecordDateIndex, objKey, realmGet$bloodPressureRecordDate.getTime(), false);
        }
        return objKey;
    }

    /**
     * Looks up the table, the native pointer and the column info once for the whole batch, then
     * writes each object as the single form does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReproEventTrackingDateEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReproEventTrackingDateEntityColumnInfo columnInfo = (ReproEventTrackingDateEntityColumnInfo) realm.getSchema().getColumnInfo(ReproEventTrackingDateEntity.class);
        while (objects.hasNext()) {
            // An element of any other model class makes this cast throw ClassCastException partway
            // through, and rows written for earlier elements stay written.
            ReproEventTrackingDateEntity object = (ReproEventTrackingDateEntity) objects.next();
            // Objects already in the cache are skipped, whether they were written earlier in this
            // batch or put there by the caller, so a duplicate in the iterator gives one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from this Realm path are cached under their existing key and not
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // The key is cached before the field writes, as in the single-object form.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            java.util.Date realmGet$walkingHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$walkingHabitChallengeMedalDate();
            // As in the single form, a null date is skipped and leaves the column as the new row
            // was created.
            if (realmGet$walkingHabitChallengeMedalDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.walkingHabitChallengeMedalDateIndex, objKey, realmGet$walkingHabitChallengeMedalDate.getTime(), false);
            }
            java.util.Date realmGet$mealHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$mealHabitChallengeMedalDate();
            if (realmGet$mealHabitChallengeMedalDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.mealHabitChallengeMedalDateIndex, objKey, realmGet$mealHabitChallengeMedalDate.getTime(), false);
            }
            java.util.Date realmGet$weightHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$weightHabitChallengeMedalDate();
            if (realmGet$weightHabitChallengeMedalDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.weightHabitChallengeMedalDateIndex, objKey, realmGet$weightHabitChallengeMedalDate.getTime(), false);
            }
            java.util.Date realmGet$walkingGoalAchievementDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$walkingGoalAchievementDate();
            if (realmGet$walkingGoalAchievementDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.walkingGoalAchievementDateIndex, objKey, realmGet$walkingGoalAchievementDate.getTime(), false);
            }
            java.util.Date realmGet$weightRecordDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$weightRecordDate();
            if (realmGet$weightRecordDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.weightRecordDateIndex, objKey, realmGet$weightRecordDate.getTime(), false);
            }
            java.util.Date realmGet$bloodPressureRecordDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$bloodPressureRecordDate();
            if (realmGet$bloodPressureRecordDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.bloodPressureRecordDateIndex, objKey, realmGet$bloodPressureRecordDate.getTime(), false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null date is written as an explicit null instead of being
     * skipped. With no primary key in the schema, it always creates a new row rather than updating
     * an existing one.
     */
    public static long insertOrUpdate(Realm realm, ReproEventTrackingDateEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already in a Realm at this path keeps its row and key, and none of its
            // values are rewritten.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReproEventTrackingDateEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReproEventTrackingDateEntityColumnInfo columnInfo = (ReproEventTrackingDateEntityColumnInfo) realm.getSchema().getColumnInfo(ReproEventTrackingDateEntity.class);
        // A new row is created for every unmanaged object, even one whose dates match an existing
        // row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        java.util.Date realmGet$walkingHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$walkingHabitChallengeMedalDate();
        if (realmGet$walkingHabitChallengeMedalDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.walkingHabitChallengeMedalDateIndex, objKey, realmGet$walkingHabitChallengeMedalDate.getTime(), false);
        } else {
            // Writing null explicitly means every one of the six columns of the new row is set,
            // whether the date is present or not.
            Table.nativeSetNull(tableNativePtr, columnInfo.walkingHabitChallengeMedalDateIndex, objKey, false);
        }
        java.util.Date realmGet$mealHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$mealHabitChallengeMedalDate();
        if (realmGet$mealHabitChallengeMedalDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.mealHabitChallengeMedalDateIndex, objKey, realmGet$mealHabitChallengeMedalDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mealHabitChallengeMedalDateIndex, objKey, false);
        }
        java.util.Date realmGet$weightHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$weightHabitChallengeMedalDate();
        if (realmGet$weightHabitChallengeMedalDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.weightHabitChallengeMedalDateIndex, objKey, realmGet$weightHabitChallengeMedalDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightHabitChallengeMedalDateIndex, objKey, false);
        }
        java.util.Date realmGet$walkingGoalAchievementDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$walkingGoalAchievementDate();
        if (realmGet$walkingGoalAchievementDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.walkingGoalAchievementDateIndex, objKey, realmGet$walkingGoalAchievementDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.walkingGoalAchievementDateIndex, objKey, false);
        }
        java.util.Date realmGet$weightRecordDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$weightRecordDate();
        if (realmGet$weightRecordDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.weightRecordDateIndex, objKey, realmGet$weightRecordDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightRecordDateIndex, objKey, false);
        }
        java.util.Date realmGet$bloodPressureRecordDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$bloodPressureRecordDate();
        if (realmGet$bloodPressureRecordDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.bloodPressureRecordDateIndex, objKey, realmGet$bloodPressureRecordDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bloodPressureRecordDateIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate. It shares the table, pointer and column info across all
     * objects and writes explicit nulls for absent dates.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReproEventTrackingDateEntity.class);
        long tableNativePtr = table.getNativePtr();
        ReproEventTrackingDateEntityColumnInfo columnInfo = (ReproEventTrackingDateEntityColumnInfo) realm.getSchema().getColumnInfo(ReproEventTrackingDateEntity.class);
        while (objects.hasNext()) {
            ReproEventTrackingDateEntity object = (ReproEventTrackingDateEntity) objects.next();
            // The cache is checked first, so an object seen earlier in this call, or cached by the
            // caller, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from this path contributes only its existing key to the cache.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, with its key cached before the six columns
            // are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            java.util.Date realmGet$walkingHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$walkingHabitChallengeMedalDate();
            if (realmGet$walkingHabitChallengeMedalDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.walkingHabitChallengeMedalDateIndex, objKey, realmGet$walkingHabitChallengeMedalDate.getTime(), false);
            } else {
                // A null date is stored as null rather than skipped, so every column of the row is
                // written.
                Table.nativeSetNull(tableNativePtr, columnInfo.walkingHabitChallengeMedalDateIndex, objKey, false);
            }
            java.util.Date realmGet$mealHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$mealHabitChallengeMedalDate();
            if (realmGet$mealHabitChallengeMedalDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.mealHabitChallengeMedalDateIndex, objKey, realmGet$mealHabitChallengeMedalDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mealHabitChallengeMedalDateIndex, objKey, false);
            }
            java.util.Date realmGet$weightHabitChallengeMedalDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$weightHabitChallengeMedalDate();
            if (realmGet$weightHabitChallengeMedalDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.weightHabitChallengeMedalDateIndex, objKey, realmGet$weightHabitChallengeMedalDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightHabitChallengeMedalDateIndex, objKey, false);
            }
            java.util.Date realmGet$walkingGoalAchievementDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$walkingGoalAchievementDate();
            if (realmGet$walkingGoalAchievementDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.walkingGoalAchievementDateIndex, objKey, realmGet$walkingGoalAchievementDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.walkingGoalAchievementDateIndex, objKey, false);
            }
            java.util.Date realmGet$weightRecordDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$weightRecordDate();
            if (realmGet$weightRecordDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.weightRecordDateIndex, objKey, realmGet$weightRecordDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightRecordDateIndex, objKey, false);
            }
            java.util.Date realmGet$bloodPressureRecordDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) object).realmGet$bloodPressureRecordDate();
            if (realmGet$bloodPressureRecordDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.bloodPressureRecordDateIndex, objKey, realmGet$bloodPressureRecordDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bloodPressureRecordDateIndex, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, limited by depth. The cache records the
     * shallowest depth at which each source was copied.
     */
    public static ReproEventTrackingDateEntity createDetachedCopy(ReproEventTrackingDateEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth yields null. With maxDepth 0, the call at depth 0 copies, but a
        // call at depth 1 returns null; a null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry for this source, if any, holds the copy already made and the depth at
        // which it was made.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ReproEventTrackingDateEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReproEventTrackingDateEntity();
            // The copy is stored with the depth it was reached at, before its fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is reused as is. For example,
            // one made at depth 1 is returned for a request at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReproEventTrackingDateEntity) cachedObject.object;
            }
            // When the source is reached at a shallower depth than before, the same object is
            // reused, its fields are refilled, and its recorded depth is lowered.
            unmanagedObject = (ReproEventTrackingDateEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires the source to be a managed proxy. An unmanaged instance throws
        // ClassCastException here.
        BaseRealm otherBaseRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Realm otherRealm = (Realm) otherBaseRealm;
        jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface unmanagedCopy = (jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) unmanagedObject;
        jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface realmSource = (jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxyInterface) realmObject;

        // Each getter reads the source row and checks its Realm, so the source Realm must be open
        // and on this thread.
        unmanagedCopy.realmSet$walkingHabitChallengeMedalDate(realmSource.realmGet$walkingHabitChallengeMedalDate());

        unmanagedCopy.realmSet$mealHabitChallengeMedalDate(realmSource.realmGet$mealHabitChallengeMedalDate());

        unmanagedCopy.realmSet$weightHabitChallengeMedalDate(realmSource.realmGet$weightHabitChallengeMedalDate());

        unmanagedCopy.realmSet$walkingGoalAchievementDate(realmSource.realmGet$walkingGoalAchievementDate());

        unmanagedCopy.realmSet$weightRecordDate(realmSource.realmGet$weightRecordDate());

        unmanagedCopy.realmSet$bloodPressureRecordDate(realmSource.realmGet$bloodPressureRecordDate());

        // The returned object is not managed, so later changes to it do not reach the Realm.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose Realm was closed, prints a
        // fixed text instead of letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, the fields are separated by commas, and the list is
        // wrapped in proxy[...]. A set date prints through Date.toString and an unset one as null.
        StringBuilder stringBuilder = new StringBuilder("ReproEventTrackingDateEntity = proxy[");
        stringBuilder.append("{walkingHabitChallengeMedalDate:");
        // When the value is present, the getter runs twice: once for the null test and once to
        // append.
        stringBuilder.append(realmGet$walkingHabitChallengeMedalDate() != null ? realmGet$walkingHabitChallengeMedalDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mealHabitChallengeMedalDate:");
        stringBuilder.append(realmGet$mealHabitChallengeMedalDate() != null ? realmGet$mealHabitChallengeMedalDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightHabitChallengeMedalDate:");
        stringBuilder.append(realmGet$weightHabitChallengeMedalDate() != null ? realmGet$weightHabitChallengeMedalDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{walkingGoalAchievementDate:");
        stringBuilder.append(realmGet$walkingGoalAchievementDate() != null ? realmGet$walkingGoalAchievementDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightRecordDate:");
        stringBuilder.append(realmGet$weightRecordDate() != null ? realmGet$weightRecordDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bloodPressureRecordDate:");
        stringBuilder.append(realmGet$bloodPressureRecordDate() != null ? realmGet$bloodPressureRecordDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state injected by realm$injectObjectContext. It is null before injection.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, the table name and the object key. equals compares all
        // three, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 mixing. The key's high and low 32 bits are folded by XOR before
        // the int cast: for key 4294967297 (2^32 + 1), the shifted 1 cancels the low 1 and the
        // folded value is 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a proxy never equals an unmanaged instance of the
        // entity, even with the same dates.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxy aReproEventTrackingDateEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_ReproEventTrackingDateEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aReproEventTrackingDateEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Both objects must be in the same Realm file, both frozen or both live, and at the same
        // version. The same row seen at two different versions is not equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Then the row identity must match: the same table name and the same object key.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReproEventTrackingDateEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Date values are never compared, so two rows holding identical dates are still unequal.
        if (proxyState.getRow$realm().getObjectKey() != aReproEventTrackingDateEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
