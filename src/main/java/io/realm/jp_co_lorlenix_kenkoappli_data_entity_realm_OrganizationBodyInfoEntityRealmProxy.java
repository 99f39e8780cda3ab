/*
 * Stores and loads OrganizationBodyInfoEntity records in a Realm table with six nullable columns:
 * four float and two integer. The proxy subclass reads and writes each field straight from a bound
 * row through proxyState, whose realm, row and column keys realm$injectObjectContext takes from
 * the shared object context that newProxyInstance fills just before construction. Static methods
 * build the expected schema and column keys, turn JSON objects or streams into managed objects,
 * and bulk-insert objects through a native table pointer. They also copy objects into a realm
 * through OsObjectBuilder and make detached copies that are not managed. Maps passed in by callers
 * keep each source object tied to one row or one copy across calls. equals and hashCode compare
 * objects by realm path, table name and row key, never by field values.
 */
package io.realm;

import android.annotation.TargetApi;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the entity whose getters and setters go to a database row instead of Java fields;
 * instances come from newProxyInstance and are unusable until proxyState has been injected.
 */
@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy extends OrganizationBodyInfoEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted properties. It is resolved once per
     * schema, and every accessor, insert and copy path in this class indexes rows with these keys.
     */
    static final class OrganizationBodyInfoEntityColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the key that addColumnDetails returned for the property of the
         * same name; nothing here computes these values, they only come from the schema lookup or
         * from copy().
         */
        long heightIndex;
        long weightIndex;
        long currentWaistlineIndex;
        long highestBloodPressureIndex;
        long lowestBloodPressureIndex;
        long bodyTemperatureIndex;

        OrganizationBodyInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed here pairs with the six addColumnDetails calls below and the six
            // properties declared in createExpectedObjectSchemaInfo; adding a property means
            // changing all three places together.
            super(6);
            // The lookup is by the literal class name, which must match the name given to the
            // schema builder and returned by getSimpleClassName; a different string would make
            // every column lookup below refer to another object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationBodyInfoEntity");
            // The Java field name and the persisted column name are passed separately, and they
            // are identical for all six properties, so renaming a Java field here without matching
            // the stored name would break the lookup.
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.currentWaistlineIndex = addColumnDetails("currentWaistline", "currentWaistline", objectSchemaInfo);
            this.highestBloodPressureIndex = addColumnDetails("highestBloodPressure", "highestBloodPressure", objectSchemaInfo);
            this.lowestBloodPressureIndex = addColumnDetails("lowestBloodPressure", "lowestBloodPressure", objectSchemaInfo);
            this.bodyTemperatureIndex = addColumnDetails("bodyTemperature", "bodyTemperature", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subtype, so copy only works between two instances of this inner class.
            final OrganizationBodyInfoEntityColumnInfo src = (OrganizationBodyInfoEntityColumnInfo) rawSrc;
            final OrganizationBodyInfoEntityColumnInfo dst = (OrganizationBodyInfoEntityColumnInfo) rawDst;
            dst.heightIndex = src.heightIndex;
            dst.weightIndex = src.weightIndex;
            dst.currentWaistlineIndex = src.currentWaistlineIndex;
            dst.highestBloodPressureIndex = src.highestBloodPressureIndex;
            dst.lowestBloodPressureIndex = src.lowestBloodPressureIndex;
            dst.bodyTemperatureIndex = src.bodyTemperatureIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then shared; getExpectedObjectSchemaInfo hands
     * out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every getter, setter, toString,
     * equals and hashCode dereferences them and would throw NullPointerException on a proxy that
     * was never injected.
     */
    private OrganizationBodyInfoEntityColumnInfo columnInfo;
    private ProxyState<OrganizationBodyInfoEntity> proxyState;

    /**
     * The body dereferences proxyState at once, so it relies on realm$injectObjectContext having
     * already set that field during construction from the context that newProxyInstance filled.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run at most once per proxy; later calls keep the realm,
        // row and column info from the first call, even if the shared context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The column info and every value handed to proxyState below come from the context
        // returned by BaseRealm.objectContext.get(); newProxyInstance fills that same context just before it
        // constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info of this class's inner type, which
        // newProxyInstance makes sure of by looking it up for OrganizationBodyInfoEntity.
        this.columnInfo = (OrganizationBodyInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationBodyInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so for proxies built there any setter called while
        // isUnderConstruction() holds returns before writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // newProxyInstance passes an empty list, so no field is excluded for proxies made through
        // that path.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Float realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightIndex)) {
            return null;
        }
        // The primitive from getFloat is cast and then autoboxed into the Float return value; for
        // example a stored 36.5 comes back as Float 36.5.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.heightIndex);
    }

    @Override
    public void realmSet$height(Float value) {
        // There are two write paths. When proxyState.isUnderConstruction() holds, nothing is written unless
        // proxyState.getAcceptDefaultValue$realm() also holds, and the value goes to the row's table by row key with a
        // trailing true argument; otherwise proxyState.getRealm$realm().checkIfValid() runs first and the write goes
        // through the row itself.
        if (proxyState.isUnderConstruction()) {
            // Without accepted defaults the assignment is dropped silently, so a field initializer
            // in the entity has no effect on a proxy created with acceptDefaultValue false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes to the table by object key, not through the row
            // object used after construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as a real null cell, so a later realmGet$height() returns null
                // rather than 0.
                row.getTable().setNull(columnInfo.heightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.heightIndex, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            // proxyState.getRealm$realm().checkIfValid() runs before every read and write of a column in this class,
            // getters included.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            } else {
                // floatValue() unboxes the non-null value; null was already sent to setNull on the
                // branch above, so this unboxing cannot throw.
                proxyState.getRow$realm().setFloat(columnInfo.heightIndex, value.floatValue());
            }
        }
    }

    /**
     * Same read pattern as height, applied to the weight column.
     */
    @Override
    public Float realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weightIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.weightIndex);
    }

    /**
     * Same two write paths as realmSet$height, applied to the weight column.
     */
    @Override
    public void realmSet$weight(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.weightIndex, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.weightIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.weightIndex, value.floatValue());
            }
        }
    }

    /**
     * Same read pattern as height, applied to the currentWaistline column.
     */
    @Override
    public Float realmGet$currentWaistline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.currentWaistlineIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.currentWaistlineIndex);
    }

    /**
     * Same two write paths as realmSet$height, applied to the currentWaistline column.
     */
    @Override
    public void realmSet$currentWaistline(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentWaistlineIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.currentWaistlineIndex, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currentWaistlineIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.currentWaistlineIndex, value.floatValue());
            }
        }
    }

    /**
     * Integer columns are read with getLong and narrowed to int, unlike the four float columns,
     * which use getFloat.
     */
    @Override
    public Integer realmGet$highestBloodPressure() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.highestBloodPressureIndex)) {
            return null;
        }
        // The (int) cast keeps only the low 32 bits of the stored long: 120 reads back as 120, but
        // a stored 2147483648 would read back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.highestBloodPressureIndex);
    }

    /**
     * Integer values are widened to long with intValue() on write, so every value that passes
     * through this setter fits the int read-back in the getter.
     */
    @Override
    public void realmSet$highestBloodPressure(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highestBloodPressureIndex, row.getObjectKey(), true);
            } else {
                // value.intValue() is widened to long to fit setLong; the trailing true matches
                // the construction-path writes of the float setters.
                row.getTable().setLong(columnInfo.highestBloodPressureIndex, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.highestBloodPressureIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.highestBloodPressureIndex, value.intValue());
            }
        }
    }

    /**
     * Same read pattern as highestBloodPressure, including the narrowing from long to int.
     */
    @Override
    public Integer realmGet$lowestBloodPressure() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lowestBloodPressureIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowestBloodPressureIndex);
    }

    /**
     * Same two write paths as realmSet$highestBloodPressure, applied to the lowestBloodPressure
     * column.
     */
    @Override
    public void realmSet$lowestBloodPressure(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowestBloodPressureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lowestBloodPressureIndex, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lowestBloodPressureIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.lowestBloodPressureIndex, value.intValue());
            }
        }
    }

    /**
     * Same read pattern as height, applied to the bodyTemperature column.
     */
    @Override
    public Float realmGet$bodyTemperature() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bodyTemperatureIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bodyTemperatureIndex);
    }

    /**
     * Same two write paths as realmSet$height, applied to the bodyTemperature column.
     */
    @Override
    public void realmSet$bodyTemperature(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyTemperatureIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.bodyTemperatureIndex, row.getObjectKey(), value.floatValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bodyTemperatureIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.bodyTemperatureIndex, value.floatValue());
            }
        }
    }

    /**
     * Declares the schema this proxy expects. Property types must agree with the accessors:
     * height, weight, currentWaistline and bodyTemperature are FLOAT, read with getFloat, and both
     * blood pressure fields are INTEGER, read with getLong.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 here equals the number of addPersistedProperty calls that follow; adding or
        // removing a property means updating this count as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationBodyInfoEntity", false, 6, 0);
        builder.addPersistedProperty("", "height", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "weight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "currentWaistline", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "highestBloodPressure", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "lowestBloodPressure", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "bodyTemperature", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class is initialized, not a fresh schema on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, which must contain an object schema
     * named OrganizationBodyInfoEntity for the lookups in the constructor to succeed.
     */
    public static OrganizationBodyInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationBodyInfoEntityColumnInfo(schemaInfo);
    }

    /**
     * This literal must stay equal to the names used in the ColumnInfo lookup and in the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "OrganizationBodyInfoEntity";
    }

    /**
     * Creates the managed object first and then applies only the keys present in the JSON. For
     * {"height":170.5,"weight":null}, height becomes 170.5f, weight becomes null, and the other
     * four columns keep whatever the new row started with.
     */
    public static OrganizationBodyInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is already managed at this point, so each realmSet$ call below goes through
        // the proxy setters and writes to the row.
        OrganizationBodyInfoEntity obj = realm.createObjectInternal(OrganizationBodyInfoEntity.class, true, excludeFields);
        // has() separates a missing key, which leaves the column alone, from an explicit JSON
        // null, which isNull() turns into a null cell.
        if (json.has("height")) {
            if (json.isNull("height")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$height((float) json.getDouble("height"));
            }
        }
        // Same handling as height: an absent key skips the column, null clears it, and a number is
        // read as a double and narrowed to float.
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$weight(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$weight((float) json.getDouble("weight"));
            }
        }
        // Same key, null and number handling as height, for currentWaistline.
        if (json.has("currentWaistline")) {
            if (json.isNull("currentWaistline")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$currentWaistline(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$currentWaistline((float) json.getDouble("currentWaistline"));
            }
        }
        // getInt throws JSONException when the value cannot be read as a number; this happens
        // partway through, after earlier fields have already been written to the managed object.
        if (json.has("highestBloodPressure")) {
            if (json.isNull("highestBloodPressure")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$highestBloodPressure(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$highestBloodPressure((int) json.getInt("highestBloodPressure"));
            }
        }
        // Same handling as highestBloodPressure, for lowestBloodPressure.
        if (json.has("lowestBloodPressure")) {
            if (json.isNull("lowestBloodPressure")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$lowestBloodPressure(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$lowestBloodPressure((int) json.getInt("lowestBloodPressure"));
            }
        }
        // Same key, null and number handling as height, for bodyTemperature.
        if (json.has("bodyTemperature")) {
            if (json.isNull("bodyTemperature")) {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$bodyTemperature(null);
            } else {
                ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$bodyTemperature((float) json.getDouble("bodyTemperature"));
            }
        }
        // Returns the managed object made at the top, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged entity and only then copies it into
     * the realm, so a read error leaves nothing written to the realm.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static OrganizationBodyInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain entity, not a proxy, so these setters only assign Java fields and do not touch
        // the realm until copyToRealm at the end.
        OrganizationBodyInfoEntity obj = new OrganizationBodyInfoEntity();
        // The reader must be positioned at the start of an object; beginObject throws IOException
        // if it is not.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched exactly and in any order; if a key repeats, its last value wins
            // because every match overwrites the field.
            if (name.equals("height")) {
                // peek() lets the loop choose between a number and null before consuming anything;
                // calling nextDouble on a null token would throw instead.
                if (reader.peek() != JsonToken.NULL) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$height((float) reader.nextDouble());
                } else {
                    // skipValue consumes the null token so that the next nextName call lines up
                    // with the following key.
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$height(null);
                }
            } else if (name.equals("weight")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$weight((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$weight(null);
                }
            } else if (name.equals("currentWaistline")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$currentWaistline((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$currentWaistline(null);
                }
            } else if (name.equals("highestBloodPressure")) {
                // nextInt throws NumberFormatException when the token is a number that cannot be
                // read as an int, such as 120.5.
                if (reader.peek() != JsonToken.NULL) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$highestBloodPressure((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$highestBloodPressure(null);
                }
            } else if (name.equals("lowestBloodPressure")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$lowestBloodPressure((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$lowestBloodPressure(null);
                }
            } else if (name.equals("bodyTemperature")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$bodyTemperature((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) obj).realmSet$bodyTemperature(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace and leaves the reader just past this object for the
        // caller.
        reader.endObject();
        // Returns the managed copy made by copyToRealm; the local obj stays unmanaged and is
        // discarded.
        return realm.copyToRealm(obj);
    }

    /**
     * Inserts an object and returns its Object Key. If the object is already managed by this Realm,
     * no extra object will be added and the Object Key to the existing object is returned instead.
     *
     * @param realm Realm to insert into.
     * @param object to insert.
     * @param cache Map from inserted objects to their Object Keys.
     * @return Object Key of the newly added object, or of the existing one if it is already managed
     * by this Realm.
     */
    public static long insert(Realm realm, OrganizationBodyInfoEntity object, Map<RealmModel, Long> cache) {
        // Unfrozen objects already managed by a realm at the same path return their existing key;
        // nothing is written and, unlike the batch version, nothing is added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column keys are all taken from the target realm's schema, not
        // from the object being inserted.
        Table table = realm.getTable(OrganizationBodyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBodyInfoEntityColumnInfo columnInfo = (OrganizationBodyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBodyInfoEntity.class);
        // A new row is created before any field is read, and its key goes into the cache first, so
        // the cache points at the row even if a getter below throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Float realmGet$height = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$height();
        // A null field is skipped rather than written, so that column keeps whatever createRow
        // left in it; insertOrUpdate writes an explicit null instead.
        if (realmGet$height != null) {
            // The Float is auto-unboxed to a primitive float for nativeSetFloat; null never
            // reaches here because of the check above.
            Table.nativeSetFloat(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
        }
        Float realmGet$weight = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        }
        Float realmGet$currentWaistline = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$currentWaistline();
        if (realmGet$currentWaistline != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.currentWaistlineIndex, rowIndex, realmGet$currentWaistline, false);
        }
        // Typed as Number so that longValue() can widen the Integer for nativeSetLong; for example
        // 120 is stored as 120L.
        Number realmGet$highestBloodPressure = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$highestBloodPressure();
        if (realmGet$highestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, realmGet$highestBloodPressure.longValue(), false);
        }
        Number realmGet$lowestBloodPressure = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$lowestBloodPressure();
        if (realmGet$lowestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, realmGet$lowestBloodPressure.longValue(), false);
        }
        Float realmGet$bodyTemperature = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$bodyTemperature();
        if (realmGet$bodyTemperature != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, realmGet$bodyTemperature, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are resolved once before the
     * loop and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationBodyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBodyInfoEntityColumnInfo columnInfo = (OrganizationBodyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBodyInfoEntity.class);
        OrganizationBodyInfoEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (OrganizationBodyInfoEntity) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding A, B, A creates
            // two rows, not three.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Unlike the single-object insert, a managed object at the same path is
                        // recorded in the cache with its existing key before moving on.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Every object not skipped above gets a new row; there is no lookup of an existing
                // row with matching values.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Float realmGet$height = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
                }
                Float realmGet$weight = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                }
                Float realmGet$currentWaistline = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$currentWaistline();
                if (realmGet$currentWaistline != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.currentWaistlineIndex, rowIndex, realmGet$currentWaistline, false);
                }
                Number realmGet$highestBloodPressure = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$highestBloodPressure();
                if (realmGet$highestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, realmGet$highestBloodPressure.longValue(), false);
                }
                Number realmGet$lowestBloodPressure = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$lowestBloodPressure();
                if (realmGet$lowestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, realmGet$lowestBloodPressure.longValue(), false);
                }
                Float realmGet$bodyTemperature = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$bodyTemperature();
                if (realmGet$bodyTemperature != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, realmGet$bodyTemperature, false);
                }
            }
        }
    }

    /**
     * Inserts an object, writing null for unset fields, and returns its Object Key. If the object is
     * already managed by this Realm, the Object Key to the existing object is returned instead.
     *
     * @param realm Realm to insert into.
     * @param object to insert.
     * @param cache Map from inserted objects to their Object Keys.
     * @return Object Key of the newly added object, or of the existing one if it is already managed
     * by this Realm.
     */
    public static long insertOrUpdate(Realm realm, OrganizationBodyInfoEntity object, Map<RealmModel, Long> cache) {
        // Managed objects at the same path return their key unchanged; any other object always
        // gets a fresh row from createRow, because nothing here looks up an existing row to
        // update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganizationBodyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBodyInfoEntityColumnInfo columnInfo = (OrganizationBodyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBodyInfoEntity.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Float realmGet$height = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
        } else {
            // Unlike insert, a null field is written as an explicit null cell rather than left as
            // createRow set it.
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        Float realmGet$weight = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        Float realmGet$currentWaistline = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$currentWaistline();
        if (realmGet$currentWaistline != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.currentWaistlineIndex, rowIndex, realmGet$currentWaistline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentWaistlineIndex, rowIndex, false);
        }
        Number realmGet$highestBloodPressure = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$highestBloodPressure();
        if (realmGet$highestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, realmGet$highestBloodPressure.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, false);
        }
        Number realmGet$lowestBloodPressure = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$lowestBloodPressure();
        if (realmGet$lowestBloodPressure != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, realmGet$lowestBloodPressure.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, false);
        }
        Float realmGet$bodyTemperature = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$bodyTemperature();
        if (realmGet$bodyTemperature != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, realmGet$bodyTemperature, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and managed-object skipping as the batch
     * insert, and null fields written as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OrganizationBodyInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationBodyInfoEntityColumnInfo columnInfo = (OrganizationBodyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBodyInfoEntity.class);
        OrganizationBodyInfoEntity object = null;
        while (objects.hasNext()) {
            object = (OrganizationBodyInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed same-path object is cached with its existing key and is not
                        // written again.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A fresh row is created for every object not already in the cache; the explicit
                // setNull calls below only fill that new row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Float realmGet$height = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
                }
                Float realmGet$weight = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
                }
                Float realmGet$currentWaistline = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$currentWaistline();
                if (realmGet$currentWaistline != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.currentWaistlineIndex, rowIndex, realmGet$currentWaistline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentWaistlineIndex, rowIndex, false);
                }
                Number realmGet$highestBloodPressure = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$highestBloodPressure();
                if (realmGet$highestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, realmGet$highestBloodPressure.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.highestBloodPressureIndex, rowIndex, false);
                }
                Number realmGet$lowestBloodPressure = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$lowestBloodPressure();
                if (realmGet$lowestBloodPressure != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, realmGet$lowestBloodPressure.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lowestBloodPressureIndex, rowIndex, false);
                }
                Float realmGet$bodyTemperature = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) object).realmGet$bodyTemperature();
                if (realmGet$bodyTemperature != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, realmGet$bodyTemperature, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyTemperatureIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged entity holding the managed object's current field values. The depth
     * limit and the cache keep each source from being copied more than once per depth level.
     */
    public static OrganizationBodyInfoEntity createDetachedCopy(OrganizationBodyInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth beyond the limit gives null: with maxDepth 0, a call at depth 0
        // copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and to the smallest depth at
        // which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrganizationBodyInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationBodyInfoEntity();
            // The depth is recorded with the copy so that a later visit at a shallower depth can
            // be told apart from a repeat visit.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 0 is returned as it is when the same source is
                // reached again at depth 2.
                return (OrganizationBodyInfoEntity) cachedObject.object;
            } else {
                unmanagedObject = (OrganizationBodyInfoEntity) cachedObject.object;
                // Lowering minDepth before refilling means a third visit at the same or a deeper
                // level returns the cached copy at once.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The cast to RealmObjectProxy on the line above requires the source to be a proxy; an
        // unmanaged entity passed in would throw ClassCastException there.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface unmanagedCopy = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) unmanagedObject;
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface realmSource = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) realmObject;
        // Each read goes through the source proxy's getter, which checks the realm is valid first,
        // so copying from a closed realm fails on the first field.
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());
        unmanagedCopy.realmSet$currentWaistline(realmSource.realmGet$currentWaistline());
        unmanagedCopy.realmSet$highestBloodPressure(realmSource.realmGet$highestBloodPressure());
        unmanagedCopy.realmSet$lowestBloodPressure(realmSource.realmGet$lowestBloodPressure());
        unmanagedCopy.realmSet$bodyTemperature(realmSource.realmGet$bodyTemperature());
        return unmanagedObject;
    }

    /**
     * Returns an object managed by the given realm: the same object if it already belongs to that
     * realm's path, a cached copy if this call has copied it before, or a fresh copy.
     */
    public static OrganizationBodyInfoEntity copyOrUpdate(Realm realm, OrganizationBodyInfoEntityColumnInfo columnInfo, OrganizationBodyInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Cross-thread sources are refused with IllegalArgumentException before any path
                // comparison or copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object at the same path is returned unchanged, so nothing is copied
                // and no new row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A hit returns the proxy made earlier in the same operation, so one source object maps to
        // one managed row.
        if (cachedRealmObject != null) {
            return (OrganizationBodyInfoEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies the six field values of the source into a new row and wraps that row in a proxy; the
     * source itself is never modified.
     */
    public static OrganizationBodyInfoEntity copy(Realm realm, OrganizationBodyInfoEntityColumnInfo columnInfo, OrganizationBodyInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganizationBodyInfoEntity) cachedRealmObject;
        }
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface realmObjectSource = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(OrganizationBodyInfoEntity.class);
        // The builder gathers all field values first, so the row is created in one step by
        // createNewObject below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addFloat(columnInfo.heightIndex, realmObjectSource.realmGet$height());
        builder.addFloat(columnInfo.weightIndex, realmObjectSource.realmGet$weight());
        builder.addFloat(columnInfo.currentWaistlineIndex, realmObjectSource.realmGet$currentWaistline());
        builder.addInteger(columnInfo.highestBloodPressureIndex, realmObjectSource.realmGet$highestBloodPressure());
        builder.addInteger(columnInfo.lowestBloodPressureIndex, realmObjectSource.realmGet$lowestBloodPressure());
        builder.addFloat(columnInfo.bodyTemperatureIndex, realmObjectSource.realmGet$bodyTemperature());
        // createNewObject makes the row and newProxyInstance binds it to a new proxy of this
        // class.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation means later lookups for the same source in this operation return
        // this proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Builds a proxy bound to the given row; callers supply a row from a table with this class's
     * schema, as copy does.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Order matters: the context gets this realm, row and column info before the proxy is
        // constructed, and objectContext.clear() is called only afterwards, so
        // realm$injectObjectContext sees these values if it runs during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationBodyInfoEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy obj = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy();
        // Clearing afterwards keeps the next proxy, which may be of another class, from picking up
        // this realm, row or column info.
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose realm or row is no longer valid prints "Invalid object" without reading
        // any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as OrganizationBodyInfoEntity =
        // proxy[{height:170.5},{weight:null},...], with null fields spelled out as the word null.
        StringBuilder stringBuilder = new StringBuilder("OrganizationBodyInfoEntity = proxy[");
        stringBuilder.append("{height:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field is read from the row twice.
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentWaistline:");
        stringBuilder.append(realmGet$currentWaistline() != null ? realmGet$currentWaistline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highestBloodPressure:");
        stringBuilder.append(realmGet$highestBloodPressure() != null ? realmGet$highestBloodPressure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowestBloodPressure:");
        stringBuilder.append(realmGet$lowestBloodPressure() != null ? realmGet$lowestBloodPressure() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyTemperature:");
        stringBuilder.append(realmGet$bodyTemperature() != null ? realmGet$bodyTemperature() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null for a proxy whose context was never injected.
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key, the same things equals compares, so objects
     * that are equal always get equal hashes; freezing and version are not part of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The usual 17 seed and 31 multiplier; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32+1) gives
        // (2^32+1) ^ 1 = 2^32, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a proxy is never equal to an unmanaged entity or to an
        // instance of any other class.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy aOrganizationBodyInfoEntity = (io.realm.jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aOrganizationBodyInfoEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while a null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The result of isFrozen() must also match on both realms, even when the paths are equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same file but read at different versions are never equal, even when
        // they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationBodyInfoEntity.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is tested last and decides identity only once path, isFrozen(), version and table
        // name all match.
        if (proxyState.getRow$realm().getObjectKey() != aOrganizationBodyInfoEntity.proxyState.getRow$realm().getObjectKey()) return false;

        // Reached only when path, isFrozen(), version, table name and row key all match.
        return true;
    }
}
