/*
 * Maps the GoalInfoEntity model onto a Realm table row. The nested column-info class looks up the
 * keys of nine persisted properties, and the proxy's getters and setters read and write those
 * columns through a ProxyState that holds the realm, the row and the flags taken from the
 * thread-local object context. Static helpers turn data into rows: from JSON objects and streams,
 * through copyOrUpdate/copy for object graphs, and through insert/insertOrUpdate, which write
 * straight to the native table. Each of them recurses into the GoalWeightHistoryEntity proxy for
 * the weightHistoryList link list, and cache maps passed down the calls let an object reached
 * twice resolve to one row. createDetachedCopy goes the other way and builds unmanaged copies down
 * to a depth limit, while newProxyInstance must fill the context before a proxy is constructed and
 * clear it after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.GoalInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.GoalWeightHistoryEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxy extends GoalInfoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxyInterface {

    /**
     * Holds one column key per persisted property, each looked up by name in the GoalInfoEntity
     * object schema. Every getter, setter and static writer passes these longs instead of property
     * names, so they must match the table the realm actually holds.
     */
    static final class GoalInfoEntityColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned once in the constructor from addColumnDetails and is changed
         * afterwards only by copy(); nothing else in this class writes them.
         */
        long goalSettingDateIndex;
        long targetWeightIndex;
        long expectedGoalAchievementDateIndex;
        long goalAchievementFlagIndex;
        long weightHistoryListIndex;
        long dailyWeightLossCaloriesIndex;
        long monthlyWeightLossIndex;
        long idealFigureIndex;
        long goalSettingWeightIndex;

        GoalInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 is the number of columns listed here; it must be updated together with the
            // fields, the builder count and copy().
            super(9);
            // The schema is found by the same simple name that getSimpleClassName returns and
            // createExpectedObjectSchemaInfo registers, so all three strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GoalInfoEntity");
            // Both name arguments are identical for every property here. Renaming a property means
            // changing both, plus the matching line in createExpectedObjectSchemaInfo.
            this.goalSettingDateIndex = addColumnDetails("goalSettingDate", "goalSettingDate", objectSchemaInfo);
            this.targetWeightIndex = addColumnDetails("targetWeight", "targetWeight", objectSchemaInfo);
            this.expectedGoalAchievementDateIndex = addColumnDetails("expectedGoalAchievementDate", "expectedGoalAchievementDate", objectSchemaInfo);
            this.goalAchievementFlagIndex = addColumnDetails("goalAchievementFlag", "goalAchievementFlag", objectSchemaInfo);
            this.weightHistoryListIndex = addColumnDetails("weightHistoryList", "weightHistoryList", objectSchemaInfo);
            this.dailyWeightLossCaloriesIndex = addColumnDetails("dailyWeightLossCalories", "dailyWeightLossCalories", objectSchemaInfo);
            this.monthlyWeightLossIndex = addColumnDetails("monthlyWeightLoss", "monthlyWeightLoss", objectSchemaInfo);
            this.idealFigureIndex = addColumnDetails("idealFigure", "idealFigure", objectSchemaInfo);
            this.goalSettingWeightIndex = addColumnDetails("goalSettingWeight", "goalSettingWeight", objectSchemaInfo);
        }

        /**
         * Copies all nine keys field by field, which lets an existing instance take over another's
         * keys in place. A field added to the class but left out here would keep its old key after
         * a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // model class.
            final GoalInfoEntityColumnInfo src = (GoalInfoEntityColumnInfo) rawSrc;
            final GoalInfoEntityColumnInfo dst = (GoalInfoEntityColumnInfo) rawDst;
            dst.goalSettingDateIndex = src.goalSettingDateIndex;
            dst.targetWeightIndex = src.targetWeightIndex;
            dst.expectedGoalAchievementDateIndex = src.expectedGoalAchievementDateIndex;
            dst.goalAchievementFlagIndex = src.goalAchievementFlagIndex;
            dst.weightHistoryListIndex = src.weightHistoryListIndex;
            dst.dailyWeightLossCaloriesIndex = src.dailyWeightLossCaloriesIndex;
            dst.monthlyWeightLossIndex = src.monthlyWeightLossIndex;
            dst.idealFigureIndex = src.idealFigureIndex;
            dst.goalSettingWeightIndex = src.goalSettingWeightIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only inside realm$injectObjectContext, from the thread-local context, and read by every
     * accessor to find its column.
     */
    private GoalInfoEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The constructor, every accessor, toString,
     * hashCode and equals dereference it, so a proxy used without that step fails with
     * NullPointerException.
     */
    private ProxyState<GoalInfoEntity> proxyState;
    /**
     * Cache for realmGet$weightHistoryList. Once built it is never reset, so it stays bound to the
     * list of the row this proxy wraps.
     */
    private RealmList<GoalWeightHistoryEntity> weightHistoryListRealmList;

    /**
     * proxyState must already have been set by realm$injectObjectContext when this body runs.
     * Marking construction finished makes later setter calls take their normal, validated branch
     * instead of the construction branch.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call a no-op, so the realm, row and column info from the
        // first context stay in place.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. newProxyInstance fills it with set(...) right before calling
        // the constructor, so the values read here are the ones for the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's getColumnInfo() must hold a GoalInfoEntityColumnInfo, or this cast throws.
        this.columnInfo = (GoalInfoEntityColumnInfo) context.getColumnInfo();
        // The default-value flag and the excluded field names are copied along with realm and row,
        // because setters consult them while isUnderConstruction() is true.
        this.proxyState = new ProxyState<GoalInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$goalSettingDate() {
        // Every getter begins with checkIfValid() on the owning realm, so a read through an
        // invalid realm fails before the row is touched; the cast only restates the return type.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goalSettingDateIndex);
    }

    @Override
    public void realmSet$goalSettingDate(String value) {
        // In the isUnderConstruction() branch, writes go through the row's table getTable() at row key getObjectKey(). When getAcceptDefaultValue$realm() is
        // false the value is dropped without any error.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // Both writes in this branch address the cell by table, column key and row key
                // rather than through the Row's own setters, and both pass true as their last
                // argument.
                row.getTable().setNull(columnInfo.goalSettingDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.goalSettingDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            // In the other branch checkIfValid() runs before the write, as in every getter, and a null value
            // goes through setNull(...) instead of the typed setter.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.goalSettingDateIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.goalSettingDateIndex, value);
        }
    }

    @Override
    public float realmGet$targetWeight() {
        proxyState.getRealm$realm().checkIfValid();
        // The float columns are declared required in createExpectedObjectSchemaInfo, so no
        // isNull() check precedes getFloat, unlike the Integer column.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.targetWeightIndex);
    }

    @Override
    public void realmSet$targetWeight(float value) {
        // Same two-branch shape as realmSet$goalSettingDate, without a null case because a
        // primitive float cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.targetWeightIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.targetWeightIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$expectedGoalAchievementDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expectedGoalAchievementDateIndex);
    }

    @Override
    public void realmSet$expectedGoalAchievementDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expectedGoalAchievementDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expectedGoalAchievementDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expectedGoalAchievementDateIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.expectedGoalAchievementDateIndex, value);
        }
    }

    @Override
    public boolean realmGet$goalAchievementFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // goalAchievementFlag is a required column, so getBoolean is read directly with no null
        // handling.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.goalAchievementFlagIndex);
    }

    @Override
    public void realmSet$goalAchievementFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.goalAchievementFlagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.goalAchievementFlagIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<GoalWeightHistoryEntity> realmGet$weightHistoryList() {
        proxyState.getRealm$realm().checkIfValid();
        // The RealmList wrapper is built on the first call and the same instance is returned after
        // that. The checkIfValid() check above still runs on every call.
        if (weightHistoryListRealmList != null) {
            return weightHistoryListRealmList;
        } else {
            // getModelList gives a native view of the link column. The RealmList built on it is
            // tied to this row, so add() and clear() on the returned list change the stored links
            // directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weightHistoryListIndex);
            weightHistoryListRealmList = new RealmList<GoalWeightHistoryEntity>(GoalWeightHistoryEntity.class, osList, proxyState.getRealm$realm());
            return weightHistoryListRealmList;
        }
    }

    @Override
    public void realmSet$weightHistoryList(RealmList<GoalWeightHistoryEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The write is skipped when getExcludeFields$realm() lists "weightHistoryList";
            // createOrUpdateUsingJsonObject passes that same name as an excluded field when the
            // JSON carries the list.
            if (proxyState.getExcludeFields$realm().contains("weightHistoryList")) {
                return;
            }
            // An unmanaged list is never written directly. A new list is built in which managed
            // and null items are kept as they are and every other item is replaced by the result
            // of realm.copyToRealm(item), so the caller's own list is left unchanged.
            if (value != null && !value.isManaged()) {
                // copyToRealm needs a Realm, so this cast throws ClassCastException if the proxy
                // belongs to another BaseRealm subtype.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<GoalWeightHistoryEntity> original = value;
                value = new RealmList<GoalWeightHistoryEntity>();

                for (GoalWeightHistoryEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths meet here: a construction-time call that passed the early returns arrives
        // with the possibly rebuilt list, and a normal call arrives straight from the top of the
        // method.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.weightHistoryListIndex);
        // Equal-sized lists are overwritten slot by slot with setRow(i, key) and never go through removeAll().
        // Any other size, including a null value, goes to the removeAll() branch, and elements are then
        // appended with addRow(key). For example, a 3-element value over a 3-element OsList rewrites
        // slots 0..2, while a 2-element value over a 3-element OsList runs removeAll() and then appends
        // two keys.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each item is checked just before its key is written, so an invalid item stops
                // the loop partway; the slots already overwritten keep their new keys.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before any item is checked. If a later item fails checkValidObject,
            // the list keeps only the items appended before it.
            osList.removeAll();
            if (value == null) {
                // A null value stops right after removeAll(), so nothing is appended.
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Integer realmGet$dailyWeightLossCalories() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull() check comes first because the int read alone cannot yield null for an empty
        // Integer field.
        if (proxyState.getRow$realm().isNull(columnInfo.dailyWeightLossCaloriesIndex)) {
            return null;
        }
        // The stored long is narrowed to int. A value outside int range would wrap, so 2147483648
        // would read back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dailyWeightLossCaloriesIndex);
    }

    @Override
    public void realmSet$dailyWeightLossCalories(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dailyWeightLossCaloriesIndex, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long for setLong; the getter narrows it
                // back with (int), so any int round-trips unchanged.
                row.getTable().setLong(columnInfo.dailyWeightLossCaloriesIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dailyWeightLossCaloriesIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.dailyWeightLossCaloriesIndex, value);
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
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.monthlyWeightLossIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.monthlyWeightLossIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idealFigure() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idealFigureIndex);
    }

    @Override
    public void realmSet$idealFigure(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idealFigureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idealFigureIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idealFigureIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.idealFigureIndex, value);
        }
    }

    @Override
    public float realmGet$goalSettingWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.goalSettingWeightIndex);
    }

    @Override
    public void realmSet$goalSettingWeight(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.goalSettingWeightIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.goalSettingWeightIndex, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 passed here is the number of property lines that follow and must change together
        // with them and with super(9) in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GoalInfoEntity", false, 9, 0);
        // The last three flags are primary key, indexed and required. Only the three floats and
        // the boolean are required, which is why the JSON readers below throw on null for exactly
        // those four names and accept null for the rest.
        builder.addPersistedProperty("", "goalSettingDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "targetWeight", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "expectedGoalAchievementDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goalAchievementFlag", RealmFieldType.BOOLEAN, false, false, true);
        // The list links to GoalWeightHistoryEntity by its schema name, so that class must be part
        // of the same realm schema.
        builder.addPersistedLinkProperty("", "weightHistoryList", RealmFieldType.LIST, "GoalWeightHistoryEntity");
        builder.addPersistedProperty("", "dailyWeightLossCalories", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "monthlyWeightLoss", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "idealFigure", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goalSettingWeight", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new instance on each call. The static writers cast
     * realm.getSchema().getColumnInfo(GoalInfoEntity.class) to this type, so that lookup must
     * yield an instance built by this class.
     */
    public static GoalInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GoalInfoEntityColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the schema lookup and in the builder; the realm's table for this
     * class is found through it.
     */
    public static String getSimpleClassName() {
        return "GoalInfoEntity";
    }

    /**
     * Creates one managed object and then applies only the keys the JSON holds: a missing key
     * leaves the value from creation, and a null value sets null or throws for the four required
     * fields. The update flag is only handed on to the nested GoalWeightHistoryEntity calls. A
     * throw partway leaves the created object in the realm with the fields set before it.
     */
    @SuppressWarnings("cast")
    public static GoalInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because the link list is the only name this method can ever exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("weightHistoryList")) {
            excludeFields.add("weightHistoryList");
        }
        // Passing true with excludeFields lets setters run during creation, but when the JSON
        // carries the list, realmSet$weightHistoryList skips its construction-time write. The list
        // is then filled once, further down, through clear() and add().
        GoalInfoEntity obj = realm.createObjectInternal(GoalInfoEntity.class, true, excludeFields);

        if (json.has("goalSettingDate")) {
            if (json.isNull("goalSettingDate")) {
                obj.realmSet$goalSettingDate(null);
            } else {
                obj.realmSet$goalSettingDate((String) json.getString("goalSettingDate"));
            }
        }
        if (json.has("targetWeight")) {
            if (json.isNull("targetWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'targetWeight' to null.");
            } else {
                // The number is read as a double and narrowed to float; a value beyond float
                // range, such as 1e40, is stored as Infinity.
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
        if (json.has("goalAchievementFlag")) {
            if (json.isNull("goalAchievementFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goalAchievementFlag' to null.");
            } else {
                obj.realmSet$goalAchievementFlag((boolean) json.getBoolean("goalAchievementFlag"));
            }
        }
        if (json.has("weightHistoryList")) {
            if (json.isNull("weightHistoryList")) {
                obj.realmSet$weightHistoryList(null);
            } else {
                // Clearing first makes the JSON array replace the stored links rather than extend
                // them. Elements are created or updated through the GoalWeightHistoryEntity proxy
                // and appended in array order, and an empty array leaves the list empty.
                obj.realmGet$weightHistoryList().clear();
                JSONArray array = json.getJSONArray("weightHistoryList");
                for (int i = 0; i < array.length(); i++) {
                    GoalWeightHistoryEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$weightHistoryList().add(item);
                }
            }
        }
        if (json.has("dailyWeightLossCalories")) {
            if (json.isNull("dailyWeightLossCalories")) {
                obj.realmSet$dailyWeightLossCalories(null);
            } else {
                // getInt accepts any JSON number and truncates it, so 3.7 is stored as 3.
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
        if (json.has("idealFigure")) {
            if (json.isNull("idealFigure")) {
                obj.realmSet$idealFigure(null);
            } else {
                obj.realmSet$idealFigure((String) json.getString("idealFigure"));
            }
        }
        if (json.has("goalSettingWeight")) {
            if (json.isNull("goalSettingWeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goalSettingWeight' to null.");
            } else {
                obj.realmSet$goalSettingWeight((float) json.getDouble("goalSettingWeight"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged GoalInfoEntity field by field and copies it into the realm only
     * after endObject, so a throw on a required null leaves no GoalInfoEntity row behind. The
     * reader must be positioned at the start of the object. A key that appears twice keeps its
     * last value, and unknown names are skipped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static GoalInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain GoalInfoEntity, not a proxy, so its setters just set fields and none of the
        // proxy's construction rules apply.
        final GoalInfoEntity obj = new GoalInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("goalSettingDate")) {
                // peek() picks the branch without consuming anything. The null branch still
                // consumes the token with skipValue() so the reader stays aligned on the next
                // name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goalSettingDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goalSettingDate(null);
                }
            } else if (name.equals("targetWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$targetWeight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the exception still ends
                    // the read with the object unsaved.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'targetWeight' to null.");
                }
            } else if (name.equals("expectedGoalAchievementDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$expectedGoalAchievementDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$expectedGoalAchievementDate(null);
                }
            } else if (name.equals("goalAchievementFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goalAchievementFlag((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goalAchievementFlag' to null.");
                }
            } else if (name.equals("weightHistoryList")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh list replaces any earlier one, so a repeated weightHistoryList key
                    // keeps only the last array. The loop relies on each nested call consuming
                    // exactly one element of the array.
                    obj.realmSet$weightHistoryList(new RealmList<GoalWeightHistoryEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GoalWeightHistoryEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$weightHistoryList().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    obj.realmSet$weightHistoryList(null);
                }
            } else if (name.equals("dailyWeightLossCalories")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number that is not exactly an
                    // int, such as 3.5, unlike the truncating getInt in the JSONObject path.
                    obj.realmSet$dailyWeightLossCalories((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$dailyWeightLossCalories(null);
                }
            } else if (name.equals("monthlyWeightLoss")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$monthlyWeightLoss((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'monthlyWeightLoss' to null.");
                }
            } else if (name.equals("idealFigure")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$idealFigure((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$idealFigure(null);
                }
            } else if (name.equals("goalSettingWeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goalSettingWeight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goalSettingWeight' to null.");
                }
            } else {
                // skipValue drops the whole value, including any nested object or array, so
                // unknown keys cannot knock the reader out of step.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the unmanaged object together with its list and returns the managed
        // object; the local obj itself remains unmanaged.
        return realm.copyToRealm(obj);
    }

    static jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Bind the realm, row and column info to the thread-local context while the proxy is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // set(...) fills the thread-local context before the constructor runs, and clear() follows
        // immediately after it; construction must stay between these two calls.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GoalInfoEntity.class), false, Collections.emptyList());
        // Because set(...) passed false for accepting default values, any setter run while this
        // constructor is under way returns early, so wrapping an existing row never overwrites its
        // stored values.
        jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is a non-frozen proxy of a realm at the same path. It
     * throws when that proxy's realm is on another thread, and otherwise returns a cached copy or
     * calls copy. A frozen object is always copied unless the cache already holds it.
     */
    public static GoalInfoEntity copyOrUpdate(Realm realm, GoalInfoEntityColumnInfo columnInfo, GoalInfoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy of the same file owned
                // by another thread throws instead of being returned unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object met a second time in the same call
        // tree gets the managed copy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GoalInfoEntity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields through one OsObjectBuilder, then fills the link list, which needs
     * the new row to exist first. The cache entry is stored before the list loop, so a path
     * through the list that leads back to newObject finds this copy instead of copying it again.
     */
    public static GoalInfoEntity copy(Realm realm, GoalInfoEntityColumnInfo columnInfo, GoalInfoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GoalInfoEntity) cachedRealmObject;
        }

        Table table = realm.getTable(GoalInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The link list is not added to the builder; it is written after createNewObject, once the
        // row exists. Null Strings and a null Integer are passed on to the builder as null.
        builder.addString(columnInfo.goalSettingDateIndex, newObject.realmGet$goalSettingDate());
        builder.addFloat(columnInfo.targetWeightIndex, newObject.realmGet$targetWeight());
        builder.addString(columnInfo.expectedGoalAchievementDateIndex, newObject.realmGet$expectedGoalAchievementDate());
        builder.addBoolean(columnInfo.goalAchievementFlagIndex, newObject.realmGet$goalAchievementFlag());
        builder.addInteger(columnInfo.dailyWeightLossCaloriesIndex, newObject.realmGet$dailyWeightLossCalories());
        builder.addFloat(columnInfo.monthlyWeightLossIndex, newObject.realmGet$monthlyWeightLoss());
        builder.addString(columnInfo.idealFigureIndex, newObject.realmGet$idealFigure());
        builder.addFloat(columnInfo.goalSettingWeightIndex, newObject.realmGet$goalSettingWeight());

        // Create the managed object from the builder and cache its proxy.
        jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order, and an item shared by two parents becomes a single row
        // through the cache.
        RealmList<GoalWeightHistoryEntity> weightHistoryListList = newObject.realmGet$weightHistoryList();
        if (weightHistoryListList != null) {
            RealmList<GoalWeightHistoryEntity> weightHistoryListRealmList = realmObjectCopy.realmGet$weightHistoryList();
            weightHistoryListRealmList.clear();
            for (int i = 0; i < weightHistoryListList.size(); i++) {
                GoalWeightHistoryEntity weightHistoryListItem = weightHistoryListList.get(i);
                GoalWeightHistoryEntity cacheweightHistoryList = (GoalWeightHistoryEntity) cache.get(weightHistoryListItem);
                if (cacheweightHistoryList != null) {
                    weightHistoryListRealmList.add(cacheweightHistoryList);
                } else {
                    // Items that have no copy yet go through the GoalWeightHistoryEntity
                    // copyOrUpdate with the same cache, flags and update value, so items already
                    // managed by this realm are linked as they are.
                    weightHistoryListRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.GoalWeightHistoryEntityColumnInfo) realm.getSchema().getColumnInfo(GoalWeightHistoryEntity.class), weightHistoryListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the native table without building a proxy and returns the new
     * row key. A non-frozen proxy of a realm at the same path returns its existing key and writes
     * nothing. Null Strings and a null Integer are skipped, so those cells keep whatever createRow
     * gave them, and list items are resolved through the shared cache.
     */
    public static long insert(Realm realm, GoalInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GoalInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        GoalInfoEntityColumnInfo columnInfo = (GoalInfoEntityColumnInfo) realm.getSchema().getColumnInfo(GoalInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the list is walked, so a list item that leads back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$goalSettingDate = object.realmGet$goalSettingDate();
        if (realmGet$goalSettingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, realmGet$goalSettingDate, false);
        }
        // Float and boolean values come from primitive getters, so they are written with no null
        // check.
        Table.nativeSetFloat(tableNativePtr, columnInfo.targetWeightIndex, rowIndex, object.realmGet$targetWeight(), false);
        String realmGet$expectedGoalAchievementDate = object.realmGet$expectedGoalAchievementDate();
        if (realmGet$expectedGoalAchievementDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, realmGet$expectedGoalAchievementDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.goalAchievementFlagIndex, rowIndex, object.realmGet$goalAchievementFlag(), false);

        RealmList<GoalWeightHistoryEntity> weightHistoryListList = object.realmGet$weightHistoryList();
        if (weightHistoryListList != null) {
            // The list is opened on the row just created, so items are only appended. Each key
            // comes from the cache or from a recursive insert that records it there.
            OsList weightHistoryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weightHistoryListIndex);
            for (GoalWeightHistoryEntity weightHistoryListItem : weightHistoryListList) {
                Long cacheweightHistoryList = cache.get(weightHistoryListItem);
                if (cacheweightHistoryList == null) {
                    cacheweightHistoryList = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.insert(realm, weightHistoryListItem, cache);
                }
                weightHistoryListOsList.addRow(cacheweightHistoryList);
            }
        }

        Integer realmGet$dailyWeightLossCalories = object.realmGet$dailyWeightLossCalories();
        if (realmGet$dailyWeightLossCalories != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, realmGet$dailyWeightLossCalories, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.monthlyWeightLossIndex, rowIndex, object.realmGet$monthlyWeightLoss(), false);
        String realmGet$idealFigure = object.realmGet$idealFigure();
        if (realmGet$idealFigure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idealFigureIndex, rowIndex, realmGet$idealFigure, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.goalSettingWeightIndex, rowIndex, object.realmGet$goalSettingWeight(), false);
        return rowIndex;
    }

    /**
     * Applies the single-object insert's column writes to each element, looking up the table and
     * column keys once for the whole batch. The iterator must yield GoalInfoEntity objects, or the
     * cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GoalInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        GoalInfoEntityColumnInfo columnInfo = (GoalInfoEntityColumnInfo) realm.getSchema().getColumnInfo(GoalInfoEntity.class);
        GoalInfoEntity object = null;
        while (objects.hasNext()) {
            object = (GoalInfoEntity) objects.next();
            // containsKey also catches an object that occurs twice in the iterator, so two
            // occurrences produce one row.
            if(cache.containsKey(object)) {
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
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.targetWeightIndex, rowIndex, object.realmGet$targetWeight(), false);
            String realmGet$expectedGoalAchievementDate = object.realmGet$expectedGoalAchievementDate();
            if (realmGet$expectedGoalAchievementDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, realmGet$expectedGoalAchievementDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.goalAchievementFlagIndex, rowIndex, object.realmGet$goalAchievementFlag(), false);

            RealmList<GoalWeightHistoryEntity> weightHistoryListList = object.realmGet$weightHistoryList();
            if (weightHistoryListList != null) {
                OsList weightHistoryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weightHistoryListIndex);
                for (GoalWeightHistoryEntity weightHistoryListItem : weightHistoryListList) {
                    Long cacheweightHistoryList = cache.get(weightHistoryListItem);
                    if (cacheweightHistoryList == null) {
                        cacheweightHistoryList = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.insert(realm, weightHistoryListItem, cache);
                    }
                    weightHistoryListOsList.addRow(cacheweightHistoryList);
                }
            }

            Integer realmGet$dailyWeightLossCalories = object.realmGet$dailyWeightLossCalories();
            if (realmGet$dailyWeightLossCalories != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, realmGet$dailyWeightLossCalories, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.monthlyWeightLossIndex, rowIndex, object.realmGet$monthlyWeightLoss(), false);
            String realmGet$idealFigure = object.realmGet$idealFigure();
            if (realmGet$idealFigure != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idealFigureIndex, rowIndex, realmGet$idealFigure, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.goalSettingWeightIndex, rowIndex, object.realmGet$goalSettingWeight(), false);
        }
    }

    /**
     * Differs from insert in three ways: null Strings and a null Integer are written as explicit
     * nulls, the list follows the equal-size or replace rule, and list items are resolved with
     * insertOrUpdate. The row still comes from OsObject.createRow, so each call adds a new row.
     */
    public static long insertOrUpdate(Realm realm, GoalInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GoalInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        GoalInfoEntityColumnInfo columnInfo = (GoalInfoEntityColumnInfo) realm.getSchema().getColumnInfo(GoalInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$goalSettingDate = object.realmGet$goalSettingDate();
        if (realmGet$goalSettingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, realmGet$goalSettingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goalSettingDateIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.targetWeightIndex, rowIndex, object.realmGet$targetWeight(), false);
        String realmGet$expectedGoalAchievementDate = object.realmGet$expectedGoalAchievementDate();
        if (realmGet$expectedGoalAchievementDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, realmGet$expectedGoalAchievementDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.goalAchievementFlagIndex, rowIndex, object.realmGet$goalAchievementFlag(), false);

        // On a freshly created row this list has size 0. The equal-size branch is therefore taken
        // only when the source list is empty too, and then its loop does nothing.
        OsList weightHistoryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weightHistoryListIndex);
        RealmList<GoalWeightHistoryEntity> weightHistoryListList = object.realmGet$weightHistoryList();
        // Same list rule as realmSet$weightHistoryList: equal sizes overwrite slot by slot with setRow,
        // and any other size, including a null source list, goes through removeAll() and then appends with
        // k.
        if (weightHistoryListList != null && weightHistoryListList.size() == weightHistoryListOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = weightHistoryListList.size();
            for (int i = 0; i < objects; i++) {
                GoalWeightHistoryEntity weightHistoryListItem = weightHistoryListList.get(i);
                Long cacheweightHistoryList = cache.get(weightHistoryListItem);
                if (cacheweightHistoryList == null) {
                    cacheweightHistoryList = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.insertOrUpdate(realm, weightHistoryListItem, cache);
                }
                weightHistoryListOsList.setRow(i, cacheweightHistoryList);
            }
        } else {
            weightHistoryListOsList.removeAll();
            if (weightHistoryListList != null) {
                for (GoalWeightHistoryEntity weightHistoryListItem : weightHistoryListList) {
                    Long cacheweightHistoryList = cache.get(weightHistoryListItem);
                    if (cacheweightHistoryList == null) {
                        cacheweightHistoryList = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.insertOrUpdate(realm, weightHistoryListItem, cache);
                    }
                    weightHistoryListOsList.addRow(cacheweightHistoryList);
                }
            }
        }

        Integer realmGet$dailyWeightLossCalories = object.realmGet$dailyWeightLossCalories();
        if (realmGet$dailyWeightLossCalories != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, realmGet$dailyWeightLossCalories, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.monthlyWeightLossIndex, rowIndex, object.realmGet$monthlyWeightLoss(), false);
        String realmGet$idealFigure = object.realmGet$idealFigure();
        if (realmGet$idealFigure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idealFigureIndex, rowIndex, realmGet$idealFigure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idealFigureIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.goalSettingWeightIndex, rowIndex, object.realmGet$goalSettingWeight(), false);
        return rowIndex;
    }

    /**
     * Per-element form of insertOrUpdate, with the same cache skip and the same-path shortcut as
     * the batch insert; table and column keys are looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GoalInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        GoalInfoEntityColumnInfo columnInfo = (GoalInfoEntityColumnInfo) realm.getSchema().getColumnInfo(GoalInfoEntity.class);
        GoalInfoEntity object = null;
        while (objects.hasNext()) {
            object = (GoalInfoEntity) objects.next();
            if(cache.containsKey(object)) {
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
            Table.nativeSetFloat(tableNativePtr, columnInfo.targetWeightIndex, rowIndex, object.realmGet$targetWeight(), false);
            String realmGet$expectedGoalAchievementDate = object.realmGet$expectedGoalAchievementDate();
            if (realmGet$expectedGoalAchievementDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, realmGet$expectedGoalAchievementDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expectedGoalAchievementDateIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.goalAchievementFlagIndex, rowIndex, object.realmGet$goalAchievementFlag(), false);

            // Opened on the row created in this iteration, so the size comparison below follows
            // the same reasoning as in the single-object insertOrUpdate.
            OsList weightHistoryListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.weightHistoryListIndex);
            RealmList<GoalWeightHistoryEntity> weightHistoryListList = object.realmGet$weightHistoryList();
            if (weightHistoryListList != null && weightHistoryListList.size() == weightHistoryListOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectCount = weightHistoryListList.size();
                for (int i = 0; i < objectCount; i++) {
                    GoalWeightHistoryEntity weightHistoryListItem = weightHistoryListList.get(i);
                    Long cacheweightHistoryList = cache.get(weightHistoryListItem);
                    if (cacheweightHistoryList == null) {
                        cacheweightHistoryList = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.insertOrUpdate(realm, weightHistoryListItem, cache);
                    }
                    weightHistoryListOsList.setRow(i, cacheweightHistoryList);
                }
            } else {
                weightHistoryListOsList.removeAll();
                if (weightHistoryListList != null) {
                    for (GoalWeightHistoryEntity weightHistoryListItem : weightHistoryListList) {
                        Long cacheweightHistoryList = cache.get(weightHistoryListItem);
                        if (cacheweightHistoryList == null) {
                            cacheweightHistoryList = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.insertOrUpdate(realm, weightHistoryListItem, cache);
                        }
                        weightHistoryListOsList.addRow(cacheweightHistoryList);
                    }
                }
            }

            Integer realmGet$dailyWeightLossCalories = object.realmGet$dailyWeightLossCalories();
            if (realmGet$dailyWeightLossCalories != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, realmGet$dailyWeightLossCalories, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dailyWeightLossCaloriesIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.monthlyWeightLossIndex, rowIndex, object.realmGet$monthlyWeightLoss(), false);
            String realmGet$idealFigure = object.realmGet$idealFigure();
            if (realmGet$idealFigure != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idealFigureIndex, rowIndex, realmGet$idealFigure, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idealFigureIndex, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.goalSettingWeightIndex, rowIndex, object.realmGet$goalSettingWeight(), false);
        }
    }

    /**
     * Builds an unmanaged GoalInfoEntity from a managed one, one depth level further down for each
     * list hop. It returns null for a null input or past maxDepth. For example, with maxDepth 1
     * the root at depth 0 has its list items copied at depth 1, and those items get no deeper
     * links.
     */
    @SuppressWarnings("cast")
    public static GoalInfoEntity createDetachedCopy(GoalInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers the shallowest depth at which each source was reached. A source
        // first met at depth 2 and later at depth 1 is refilled in the same instance, so its list
        // can go one level deeper, while a later visit at depth 3 just returns it.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GoalInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GoalInfoEntity();
            // The copy is cached before its fields are filled, so a cycle back to this source
            // returns the same instance, which may still be only partly filled.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GoalInfoEntity) cachedObject.object;
            } else {
                unmanagedObject = (GoalInfoEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // realmObject must be a managed proxy; an unmanaged GoalInfoEntity makes this cast throw
        // ClassCastException.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$goalSettingDate(realmObject.realmGet$goalSettingDate());
        unmanagedObject.realmSet$targetWeight(realmObject.realmGet$targetWeight());
        unmanagedObject.realmSet$expectedGoalAchievementDate(realmObject.realmGet$expectedGoalAchievementDate());
        unmanagedObject.realmSet$goalAchievementFlag(realmObject.realmGet$goalAchievementFlag());

        // Deep copy of weightHistoryList
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null rather than empty, so a cut-off list can be
            // told apart from a list that really has no items.
            unmanagedObject.realmSet$weightHistoryList(null);
        } else {
            // Below the limit nextDepth is at most maxDepth, so the nested calls never return null
            // because of depth.
            RealmList<GoalWeightHistoryEntity> managedweightHistoryListList = realmObject.realmGet$weightHistoryList();
            RealmList<GoalWeightHistoryEntity> unmanagedweightHistoryListList = new RealmList<GoalWeightHistoryEntity>();
            unmanagedObject.realmSet$weightHistoryList(unmanagedweightHistoryListList);
            int nextDepth = currentDepth + 1;
            int size = managedweightHistoryListList.size();
            for (int i = 0; i < size; i++) {
                GoalWeightHistoryEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxy.createDetachedCopy(managedweightHistoryListList.get(i), nextDepth, maxDepth, cache);
                unmanagedweightHistoryListList.add(item);
            }
        }

        unmanagedObject.realmSet$dailyWeightLossCalories(realmObject.realmGet$dailyWeightLossCalories());
        unmanagedObject.realmSet$monthlyWeightLoss(realmObject.realmGet$monthlyWeightLoss());
        unmanagedObject.realmSet$idealFigure(realmObject.realmGet$idealFigure());
        unmanagedObject.realmSet$goalSettingWeight(realmObject.realmGet$goalSettingWeight());

        return unmanagedObject;
    }

    /**
     * An invalid object gets a fixed text without reading any column. For a valid one the list
     * appears only as its size, e.g. RealmList<GoalWeightHistoryEntity>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GoalInfoEntity = proxy[");
        stringBuilder.append("{goalSettingDate:");
        // Each nullable getter runs twice here, once for the null test and once for the value, and
        // so passes checkIfValid twice.
        stringBuilder.append(realmGet$goalSettingDate() != null ? realmGet$goalSettingDate() : "null");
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
        stringBuilder.append("{goalAchievementFlag:");
        stringBuilder.append(realmGet$goalAchievementFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weightHistoryList:");
        stringBuilder.append("RealmList<GoalWeightHistoryEntity>[").append(realmGet$weightHistoryList().size()).append("]");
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
        stringBuilder.append("{idealFigure:");
        stringBuilder.append(realmGet$idealFigure() != null ? realmGet$idealFigure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goalSettingWeight:");
        stringBuilder.append(realmGet$goalSettingWeight());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers call this to learn whether an object is already managed and by which
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Combines path, table name and row key, the same data equals compares. With 17 as the
        // seed, the first step gives 31 * 17 = 527 plus the path hash. Objects differing only in
        // isFrozen() or version still hash alike, which equals permits.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded to an int by XOR-ing its halves: key 5 gives 5, and key
        // 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() exactly means a plain GoalInfoEntity never equals a proxy, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxy aGoalInfoEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_GoalInfoEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGoalInfoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Same path alone is not enough: isFrozen() and the version ID of both realms must also match
        // before the tables and row keys are compared.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGoalInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last. Two distinct proxy instances for the same row, in the same
        // file, frozen state and version, are therefore equal.
        if (proxyState.getRow$realm().getObjectKey() != aGoalInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
