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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity;

import org.json.JSONException;
import org.json.JSONObject;

import io.realm.internal.android.JsonUtils;

public class jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxy extends UserProfileEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxyInterface {

    /**
     * Holds one column key per persisted property, looked up by name when the object is built.
     * Getters, setters, copy and the insert paths all address columns only through these fields. A
     * property added to the schema therefore needs a field here, a lookup in the constructor and a
     * line in copy(ColumnInfo, ColumnInfo); otherwise its accesses use the default 0 of an
     * unassigned long field.
     */
    static final class UserProfileEntityColumnInfo extends ColumnInfo {
        /**
         * Each field below holds the long that addColumnDetails returned for the property of the
         * same name. The fields are package-private and not final, so copy can overwrite them in
         * place on an existing instance.
         */
        long mailMagazineSubscriptionRequestFlagIndex;
        long organizationManageCodeIndex;
        long organizationServiceUseFlagIndex;
        long healthInsuranceEmployeeNumberIndex;
        long healthInsuranceStateDivisionIndex;
        long genderCodeIndex;
        long birthDateIndex;
        long lastKanaIndex;
        long firstKanaIndex;
        long lastNameIndex;
        long firstNameIndex;
        long salesRepresentativeCodeIndex;
        long organizationCampaignCodeIndex;
        long nicknameIndex;
        long heightIndex;
        long weightIndex;
        long startWeightIndex;
        long objectiveWeightIndex;
        long applicationUsageStartDateIndex;
        long insuredFlagIndex;
        long currentExerciseHabitIndex;
        long currentSmokingHabitIndex;
        long shareholderNumberIndex;
        long postalCodeIndex;
        long shareholderServiceUseFlagIndex;
        long shareholderQualificationsIndex;
        long longTermShareholderFlagIndex;
        long shareholderLightOrganizationFlagIndex;
        long benefitOneIdIndex;
        long liteOrganizationTypeIndex;
        long benefitOneUserFlagIndex;

        /**
         * Passes 31 to the base class, matching the 31 addColumnDetails calls below and the 31
         * addPersistedProperty calls in createExpectedObjectSchemaInfo. The object schema is
         * fetched under the exact name "UserProfileEntity", the same literal that
         * getSimpleClassName returns and that the schema builder registers.
         */
        UserProfileEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileEntity");
            // Both name arguments of each addColumnDetails call are the same string, the Java
            // property name. Each lookup goes by name, so the order of these assignments does not
            // decide which key a field receives.
            this.mailMagazineSubscriptionRequestFlagIndex = addColumnDetails("mailMagazineSubscriptionRequestFlag", "mailMagazineSubscriptionRequestFlag", objectSchemaInfo);
            this.organizationManageCodeIndex = addColumnDetails("organizationManageCode", "organizationManageCode", objectSchemaInfo);
            this.organizationServiceUseFlagIndex = addColumnDetails("organizationServiceUseFlag", "organizationServiceUseFlag", objectSchemaInfo);
            this.healthInsuranceEmployeeNumberIndex = addColumnDetails("healthInsuranceEmployeeNumber", "healthInsuranceEmployeeNumber", objectSchemaInfo);
            this.healthInsuranceStateDivisionIndex = addColumnDetails("healthInsuranceStateDivision", "healthInsuranceStateDivision", objectSchemaInfo);
            this.genderCodeIndex = addColumnDetails("genderCode", "genderCode", objectSchemaInfo);
            this.birthDateIndex = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.lastKanaIndex = addColumnDetails("lastKana", "lastKana", objectSchemaInfo);
            this.firstKanaIndex = addColumnDetails("firstKana", "firstKana", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.salesRepresentativeCodeIndex = addColumnDetails("salesRepresentativeCode", "salesRepresentativeCode", objectSchemaInfo);
            this.organizationCampaignCodeIndex = addColumnDetails("organizationCampaignCode", "organizationCampaignCode", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", "nickname", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", "height", objectSchemaInfo);
            this.weightIndex = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.startWeightIndex = addColumnDetails("startWeight", "startWeight", objectSchemaInfo);
            this.objectiveWeightIndex = addColumnDetails("objectiveWeight", "objectiveWeight", objectSchemaInfo);
            this.applicationUsageStartDateIndex = addColumnDetails("applicationUsageStartDate", "applicationUsageStartDate", objectSchemaInfo);
            this.insuredFlagIndex = addColumnDetails("insuredFlag", "insuredFlag", objectSchemaInfo);
            this.currentExerciseHabitIndex = addColumnDetails("currentExerciseHabit", "currentExerciseHabit", objectSchemaInfo);
            this.currentSmokingHabitIndex = addColumnDetails("currentSmokingHabit", "currentSmokingHabit", objectSchemaInfo);
            this.shareholderNumberIndex = addColumnDetails("shareholderNumber", "shareholderNumber", objectSchemaInfo);
            this.postalCodeIndex = addColumnDetails("postalCode", "postalCode", objectSchemaInfo);
            this.shareholderServiceUseFlagIndex = addColumnDetails("shareholderServiceUseFlag", "shareholderServiceUseFlag", objectSchemaInfo);
            this.shareholderQualificationsIndex = addColumnDetails("shareholderQualifications", "shareholderQualifications", objectSchemaInfo);
            this.longTermShareholderFlagIndex = addColumnDetails("longTermShareholderFlag", "longTermShareholderFlag", objectSchemaInfo);
            this.shareholderLightOrganizationFlagIndex = addColumnDetails("shareholderLightOrganizationFlag", "shareholderLightOrganizationFlag", objectSchemaInfo);
            this.benefitOneIdIndex = addColumnDetails("benefitOneId", "benefitOneId", objectSchemaInfo);
            this.liteOrganizationTypeIndex = addColumnDetails("liteOrganizationType", "liteOrganizationType", objectSchemaInfo);
            this.benefitOneUserFlagIndex = addColumnDetails("benefitOneUserFlag", "benefitOneUserFlag", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src, one field at a time. Both
         * arguments are cast first, so column info of another class throws ClassCastException
         * before any field changes. A field left out of this list would keep its old key in dst
         * after the copy.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserProfileEntityColumnInfo srcInfo = (UserProfileEntityColumnInfo) src;
            final UserProfileEntityColumnInfo dstInfo = (UserProfileEntityColumnInfo) dst;
            dstInfo.mailMagazineSubscriptionRequestFlagIndex = srcInfo.mailMagazineSubscriptionRequestFlagIndex;
            dstInfo.organizationManageCodeIndex = srcInfo.organizationManageCodeIndex;
            dstInfo.organizationServiceUseFlagIndex = srcInfo.organizationServiceUseFlagIndex;
            dstInfo.healthInsuranceEmployeeNumberIndex = srcInfo.healthInsuranceEmployeeNumberIndex;
            dstInfo.healthInsuranceStateDivisionIndex = srcInfo.healthInsuranceStateDivisionIndex;
            dstInfo.genderCodeIndex = srcInfo.genderCodeIndex;
            dstInfo.birthDateIndex = srcInfo.birthDateIndex;
            dstInfo.lastKanaIndex = srcInfo.lastKanaIndex;
            dstInfo.firstKanaIndex = srcInfo.firstKanaIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.salesRepresentativeCodeIndex = srcInfo.salesRepresentativeCodeIndex;
            dstInfo.organizationCampaignCodeIndex = srcInfo.organizationCampaignCodeIndex;
            dstInfo.nicknameIndex = srcInfo.nicknameIndex;
            dstInfo.heightIndex = srcInfo.heightIndex;
            dstInfo.weightIndex = srcInfo.weightIndex;
            dstInfo.startWeightIndex = srcInfo.startWeightIndex;
            dstInfo.objectiveWeightIndex = srcInfo.objectiveWeightIndex;
            dstInfo.applicationUsageStartDateIndex = srcInfo.applicationUsageStartDateIndex;
            dstInfo.insuredFlagIndex = srcInfo.insuredFlagIndex;
            dstInfo.currentExerciseHabitIndex = srcInfo.currentExerciseHabitIndex;
            dstInfo.currentSmokingHabitIndex = srcInfo.currentSmokingHabitIndex;
            dstInfo.shareholderNumberIndex = srcInfo.shareholderNumberIndex;
            dstInfo.postalCodeIndex = srcInfo.postalCodeIndex;
            dstInfo.shareholderServiceUseFlagIndex = srcInfo.shareholderServiceUseFlagIndex;
            dstInfo.shareholderQualificationsIndex = srcInfo.shareholderQualificationsIndex;
            dstInfo.longTermShareholderFlagIndex = srcInfo.longTermShareholderFlagIndex;
            dstInfo.shareholderLightOrganizationFlagIndex = srcInfo.shareholderLightOrganizationFlagIndex;
            dstInfo.benefitOneIdIndex = srcInfo.benefitOneIdIndex;
            dstInfo.liteOrganizationTypeIndex = srcInfo.liteOrganizationTypeIndex;
            dstInfo.benefitOneUserFlagIndex = srcInfo.benefitOneUserFlagIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, during class initialisation, by running createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every getter and setter reads column keys from
     * it, so touching a property before injection fails with NullPointerException.
     */
    private UserProfileEntityColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields taken from the object
     * context. It is null until realm$injectObjectContext runs, and the null test there makes the
     * first injection the one that sticks.
     */
    private ProxyState<UserProfileEntity> proxyState;

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be non-null when
     * this body runs; realm$injectObjectContext is the only method in this class that assigns it.
     * newProxyInstance constructs the proxy while the object context holds the row it should wrap.
     */
    jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so later changes to the shared object context never replace
        // the realm, row or column info of a proxy that already has them.
        if (this.proxyState != null) {
            return;
        }
        // The context is read once into a local, and all five values below come from this one
        // snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires context.getColumnInfo() to hold a UserProfileEntityColumnInfo. A ColumnInfo built
        // for another class throws ClassCastException here, before proxyState is created.
        this.columnInfo = (UserProfileEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserProfileEntity>(this);
        // The realm is stored because every getter and setter calls
        // getRealm$realm().checkIfValid() before using the row.
        proxyState.setRealm$realm(context.getRealm());
        // The row decides which stored object this proxy reads and writes; with re-injection
        // blocked above, it is not replaced afterwards.
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false for this flag. With false, each setter's
        // under-construction branch returns before writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // newProxyInstance passes an empty list here, so that path excludes no fields.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Boolean columns are required in the schema, so this getter has no isNull() check and always
     * returns a value.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$mailMagazineSubscriptionRequestFlag() {
        // The validity check comes before the row read, so an invalid realm is reported here
        // rather than from inside getBoolean.
        proxyState.getRealm$realm().checkIfValid();
        // The (boolean) cast does nothing to a primitive result, which is why the method carries
        // @SuppressWarnings("cast").
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mailMagazineSubscriptionRequestFlagIndex);
    }

    /**
     * Two write paths. When proxyState.isUnderConstruction() holds, the value goes through the row's table at key
     * row.getObjectKey(), and the call returns without error and writes nothing while proxyState.getAcceptDefaultValue$realm() is
     * false. Otherwise proxyState.getRealm$realm().checkIfValid() runs first and the row is set directly.
     */
    @Override
    public void realmSet$mailMagazineSubscriptionRequestFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true is the isDefault argument of the Table setter. The direct Row path
            // below takes no such argument.
            row.getTable().setBoolean(columnInfo.mailMagazineSubscriptionRequestFlagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Row.setBoolean writes at once, with the realm already checked on the line above.
            proxyState.getRow$realm().setBoolean(columnInfo.mailMagazineSubscriptionRequestFlagIndex, value);
        }
    }

    /**
     * Unlike the Integer, Float and Date getters, there is no isNull() check. The result is returned as
     * R gives it, and callers such as toString treat null as possible.
     */
    @Override
    public String realmGet$organizationManageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationManageCodeIndex);
    }

    /**
     * Null is sent to setNull rather than to the typed setters, so setString only ever receive a
     * non-null string. The getAcceptDefaultValue$realm() early return drops the value silently.
     */
    @Override
    public void realmSet$organizationManageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Example: passing null clears the cell through setNull, and a later
            // realmGet$organizationManageCode returns null. Passing "A12" goes to setString and
            // reads back as "A12".
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationManageCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationManageCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // The Row path mirrors the table path: null goes to setNull and any other string
                // to setString, each after checkIfValid.
                proxyState.getRow$realm().setNull(columnInfo.organizationManageCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.organizationManageCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$organizationServiceUseFlag() {
        // This flag is read like every other boolean here: check the realm, then getBoolean at the
        // stored key, with no null case.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.organizationServiceUseFlagIndex);
    }

    /**
     * Same two paths as every boolean setter. Nothing is written when proxyState.isUnderConstruction() holds and
     * proxyState.getAcceptDefaultValue$realm() does not.
     */
    @Override
    public void realmSet$organizationServiceUseFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // While under construction, the write goes through the table with the row's object key
            // rather than through Row.setBoolean.
            row.getTable().setBoolean(columnInfo.organizationServiceUseFlagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.organizationServiceUseFlagIndex, value);
        }
    }

    /**
     * String column that accepts null; read without a isNull() check.
     */
    @Override
    public String realmGet$healthInsuranceEmployeeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.healthInsuranceEmployeeNumberIndex);
    }

    /**
     * Null goes to setNull, and a non-null string to setString.
     */
    @Override
    public void realmSet$healthInsuranceEmployeeNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched only after the acceptDefaultValue check passes, so a dropped
            // write reads no more than the two flags from proxyState.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthInsuranceEmployeeNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthInsuranceEmployeeNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.healthInsuranceEmployeeNumberIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.healthInsuranceEmployeeNumberIndex, value);
            }
        }
    }

    @Override
    public String realmGet$healthInsuranceStateDivision() {
        // Same nullable-string read as the other String getters: checkIfValid, then getString at
        // this column's key, which may give null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.healthInsuranceStateDivisionIndex);
    }

    @Override
    public void realmSet$healthInsuranceStateDivision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthInsuranceStateDivisionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthInsuranceStateDivisionIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Past construction, checkIfValid runs before the null branch, so on an invalid realm
            // even a null write fails at the check.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.healthInsuranceStateDivisionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.healthInsuranceStateDivisionIndex, value);
            }
        }
    }

    /**
     * isNull() is checked first, so an empty column returns null rather than a number.
     */
    @Override
    public Integer realmGet$genderCode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.genderCodeIndex)) {
            return null;
        }
        // getLong returns the stored 64-bit value, and the cast keeps its low 32 bits.
        // realmSet$genderCode writes only Integer values, so for example 2 is stored as 2L and
        // read back as 2.
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderCodeIndex);
    }

    /**
     * Null goes to setNull. Only a non-null Integer reaches setLong.
     */
    @Override
    public void realmSet$genderCode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderCodeIndex, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long for setLong. The null branch above
                // keeps the unboxing from throwing NullPointerException.
                row.getTable().setLong(columnInfo.genderCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.genderCodeIndex);
            } else {
                // Same widening on the Row path: Integer 7 reaches setLong as 7L.
                proxyState.getRow$realm().setLong(columnInfo.genderCodeIndex, value);
            }
        }
    }

    /**
     * The isNull() check comes first so an empty column returns null instead of reaching v.
     */
    @Override
    public Date realmGet$birthDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.birthDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.birthDateIndex);
    }

    /**
     * Null goes to setNull, and a non-null Date to setDate.
     */
    @Override
    public void realmSet$birthDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthDateIndex, row.getObjectKey(), true);
            } else {
                // setDate takes the Date object itself. The insert methods instead pass getTime()
                // milliseconds, so a Date 1000 ms after the epoch is written there as 1000.
                row.getTable().setDate(columnInfo.birthDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.birthDateIndex);
            } else {
                // Past construction, a non-null Date is written to the row with setDate after the
                // realm check.
                proxyState.getRow$realm().setDate(columnInfo.birthDateIndex, value);
            }
        }
    }

    /**
     * Nullable string column, read without a isNull() check.
     */
    @Override
    public String realmGet$lastKana() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastKanaIndex);
    }

    @Override
    public void realmSet$lastKana(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null test appears in both branches because the table path and the Row path each
            // have their own setNull call.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastKanaIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastKanaIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastKanaIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastKanaIndex, value);
            }
        }
    }

    @Override
    public String realmGet$firstKana() {
        // Nothing is kept in this class between calls; each call rereads the cell from the row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstKanaIndex);
    }

    @Override
    public void realmSet$firstKana(String value) {
        // Same shape as realmSet$lastKana, changing only the column key read from columnInfo.
        // Using another field's key here would write into that property's column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstKanaIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstKanaIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstKanaIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstKanaIndex, value);
            }
        }
    }

    @Override
    public String realmGet$lastName() {
        // Nullable string read: getString may return null, and callers must expect it.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Under construction with acceptDefaultValue false, this returns before any write;
        // otherwise null and non-null values take separate calls on either path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$firstName() {
        // The check before getString means a closed realm throws here, whether or not the cell
        // holds a value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // The table path addresses the cell by column key and row.getObjectKey(); the Row path
        // needs only the column key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$salesRepresentativeCode() {
        // Returns the stored string or null; an invalid realm makes checkIfValid throw before
        // getString runs.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.salesRepresentativeCodeIndex);
    }

    @Override
    public void realmSet$salesRepresentativeCode(String value) {
        // A non-null code is stored as given; this setter does no trimming or checking of the
        // string's content.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salesRepresentativeCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.salesRepresentativeCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.salesRepresentativeCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.salesRepresentativeCodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$organizationCampaignCode() {
        // Read without an isNull check, like every String getter here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organizationCampaignCodeIndex);
    }

    @Override
    public void realmSet$organizationCampaignCode(String value) {
        // Both branches check null before the typed call, so setString is reached only with a
        // non-null string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organizationCampaignCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organizationCampaignCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.organizationCampaignCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.organizationCampaignCodeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$nickname() {
        // getString reads the nickname cell directly; an empty cell gives null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        // Under construction, a write happens only when acceptDefaultValue is true; past
        // construction, checkIfValid guards it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
            }
        }
    }

    /**
     * The isNull() check comes first, so an empty column returns null. Non-null values are returned
     * boxed as Float.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightIndex)) {
            return null;
        }
        // The (Float) cast boxes the primitive from getFloat; a stored 62.5f comes back as
        // Float.valueOf(62.5f).
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.heightIndex);
    }

    /**
     * Null goes to setNull. Only a non-null Float reaches setFloat on the table or on the row.
     */
    @Override
    public void realmSet$height(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightIndex, row.getObjectKey(), true);
            } else {
                // The Float unboxes to float here; 170.5f is written unchanged because the column
                // type is FLOAT.
                row.getTable().setFloat(columnInfo.heightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.heightIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.heightIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is read before getFloat, so an empty cell gives null and getFloat runs only on a
        // cell that holds a value.
        if (proxyState.getRow$realm().isNull(columnInfo.weightIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.weightIndex);
    }

    @Override
    public void realmSet$weight(Float value) {
        // Same null-then-setFloat branching as realmSet$height, at weightIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.weightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.weightIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.weightIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$startWeight() {
        proxyState.getRealm$realm().checkIfValid();
        // Only an empty cell gives null, so a stored 0.0f comes back as 0.0f, not as null.
        if (proxyState.getRow$realm().isNull(columnInfo.startWeightIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.startWeightIndex);
    }

    @Override
    public void realmSet$startWeight(Float value) {
        // Writing null later clears a start weight that was set earlier; there is no separate
        // clear method.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startWeightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.startWeightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startWeightIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.startWeightIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$objectiveWeight() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for an empty cell, otherwise the boxed float; copy and createDetachedCopy
        // pass this value on as returned.
        if (proxyState.getRow$realm().isNull(columnInfo.objectiveWeightIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.objectiveWeightIndex);
    }

    @Override
    public void realmSet$objectiveWeight(Float value) {
        // A value of 0.0f is written as 0.0f; only a null reference goes to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectiveWeightIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.objectiveWeightIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.objectiveWeightIndex);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.objectiveWeightIndex, value);
            }
        }
    }

    @Override
    public Date realmGet$applicationUsageStartDate() {
        // Date read with an isNull check first, matching realmGet$birthDate.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.applicationUsageStartDateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.applicationUsageStartDateIndex);
    }

    @Override
    public void realmSet$applicationUsageStartDate(Date value) {
        // Null clears the cell with setNull; a Date goes to setDate on whichever path is active.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.applicationUsageStartDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.applicationUsageStartDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.applicationUsageStartDateIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.applicationUsageStartDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$insuredFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // A required boolean, so getBoolean always has a value for this column.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.insuredFlagIndex);
    }

    @Override
    public void realmSet$insuredFlag(boolean value) {
        // Under construction with acceptDefaultValue false, the call returns without writing and
        // without error; the flag keeps whatever the row already held.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.insuredFlagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.insuredFlagIndex, value);
        }
    }

    @Override
    public String realmGet$currentExerciseHabit() {
        // String read with no isNull check; null comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentExerciseHabitIndex);
    }

    @Override
    public void realmSet$currentExerciseHabit(String value) {
        // Like every String setter here: acceptDefaultValue decides whether an under-construction
        // write happens, and null selects setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentExerciseHabitIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentExerciseHabitIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currentExerciseHabitIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currentExerciseHabitIndex, value);
            }
        }
    }

    @Override
    public String realmGet$currentSmokingHabit() {
        // Reads the current cell value each call; nothing is cached in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentSmokingHabitIndex);
    }

    @Override
    public void realmSet$currentSmokingHabit(String value) {
        // The Row path calls checkIfValid before choosing between setNull and setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentSmokingHabitIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.currentSmokingHabitIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.currentSmokingHabitIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.currentSmokingHabitIndex, value);
            }
        }
    }

    @Override
    public String realmGet$shareholderNumber() {
        // Kept as a string column, so callers get exactly the stored characters or null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareholderNumberIndex);
    }

    @Override
    public void realmSet$shareholderNumber(String value) {
        // A non-null value goes to setString unchanged on both paths.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareholderNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareholderNumberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareholderNumberIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareholderNumberIndex, value);
            }
        }
    }

    @Override
    public String realmGet$postalCode() {
        // Stored as STRING, so a value with leading zeros, such as "007", reads back unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postalCodeIndex);
    }

    @Override
    public void realmSet$postalCode(String value) {
        // The null check comes before any typed setter, keeping setString from ever receiving
        // null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postalCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.postalCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.postalCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.postalCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shareholderServiceUseFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read with no null path.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shareholderServiceUseFlagIndex);
    }

    @Override
    public void realmSet$shareholderServiceUseFlag(boolean value) {
        // Same two write paths as every boolean setter, at shareholderServiceUseFlagIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shareholderServiceUseFlagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.shareholderServiceUseFlagIndex, value);
        }
    }

    /**
     * The isNull() check comes first, and the long from r is narrowed to int as in realmGet$genderCode.
     */
    @Override
    public Integer realmGet$shareholderQualifications() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shareholderQualificationsIndex)) {
            return null;
        }
        // Values written through realmSet$shareholderQualifications are Integers and come back
        // exactly; for example 4 is stored as 4L.
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareholderQualificationsIndex);
    }

    /**
     * Null goes to setNull. Only a non-null Integer reaches setLong.
     */
    @Override
    public void realmSet$shareholderQualifications(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareholderQualificationsIndex, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long only on this non-null branch.
                row.getTable().setLong(columnInfo.shareholderQualificationsIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareholderQualificationsIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.shareholderQualificationsIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$longTermShareholderFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean at this column's key; the column is required, so every row holds a value.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.longTermShareholderFlagIndex);
    }

    @Override
    public void realmSet$longTermShareholderFlag(boolean value) {
        // When the proxy is under construction and does not accept default values, the boolean is
        // dropped and the call returns normally.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.longTermShareholderFlagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.longTermShareholderFlagIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shareholderLightOrganizationFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // Required boolean read, guarded only by the realm check.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shareholderLightOrganizationFlagIndex);
    }

    @Override
    public void realmSet$shareholderLightOrganizationFlag(boolean value) {
        // Past construction, the row is written directly after checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shareholderLightOrganizationFlagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.shareholderLightOrganizationFlagIndex, value);
        }
    }

    @Override
    public String realmGet$benefitOneId() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read at its own column key; may return null.
        return proxyState.getRow$realm().getString(columnInfo.benefitOneIdIndex);
    }

    @Override
    public void realmSet$benefitOneId(String value) {
        // Null goes to setNull and a string to setString, on the table path or the Row path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.benefitOneIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.benefitOneIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.benefitOneIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.benefitOneIdIndex, value);
            }
        }
    }

    @Override
    public String realmGet$liteOrganizationType() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string or null, after the realm check.
        return proxyState.getRow$realm().getString(columnInfo.liteOrganizationTypeIndex);
    }

    @Override
    public void realmSet$liteOrganizationType(String value) {
        // The same acceptDefaultValue gate as every other setter applies while the proxy is under
        // construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.liteOrganizationTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.liteOrganizationTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.liteOrganizationTypeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.liteOrganizationTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$benefitOneUserFlag() {
        proxyState.getRealm$realm().checkIfValid();
        // Last of the seven required boolean reads.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.benefitOneUserFlagIndex);
    }

    @Override
    public void realmSet$benefitOneUserFlag(boolean value) {
        // The final boolean setter follows the same two-path pattern as the other six.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.benefitOneUserFlagIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.benefitOneUserFlagIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: class "UserProfileEntity" with 31 persisted
     * properties, each with an empty public name, its Java name as internal name, a RealmFieldType
     * and three flags. The first two flags, primary key and indexed, are false for every property.
     * The last, required, is true only for the seven BOOLEAN properties, which leaves every
     * STRING, INTEGER, FLOAT and DATE property nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 31 matches the count of addPersistedProperty calls below, and the trailing 0 is the
        // computed-property count; none are added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProfileEntity", false, 31, 0);
        builder.addPersistedProperty("", "mailMagazineSubscriptionRequestFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "organizationManageCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organizationServiceUseFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "healthInsuranceEmployeeNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "healthInsuranceStateDivision", RealmFieldType.STRING, false, false, false);
        // INTEGER columns back the two Integer properties, which the getters narrow to int when
        // reading.
        builder.addPersistedProperty("", "genderCode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "birthDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastKana", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstKana", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesRepresentativeCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organizationCampaignCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
        // The four FLOAT columns back Float properties, nullable like the others that are not
        // boolean.
        builder.addPersistedProperty("", "height", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "weight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "startWeight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "objectiveWeight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "applicationUsageStartDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "insuredFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "currentExerciseHabit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "currentSmokingHabit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareholderNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postalCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareholderServiceUseFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "shareholderQualifications", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "longTermShareholderFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "shareholderLightOrganizationFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "benefitOneId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "liteOrganizationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "benefitOneUserFlag", RealmFieldType.BOOLEAN, false, false, true);
        // The built schema is stored in expectedObjectSchemaInfo and not rebuilt afterwards.
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation, so all callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from the schema of the opened realm through the
     * UserProfileEntityColumnInfo constructor, so the keys match that file's table.
     */
    public static UserProfileEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProfileEntityColumnInfo(schemaInfo);
    }

    /**
     * The same literal appears in the ColumnInfo lookup and in the schema builder; all three must
     * agree for the class to find its table.
     */
    public static String getSimpleClassName() {
        return "UserProfileEntity";
    }

    /**
     * Returns object itself when it is a live, unfrozen proxy of a realm with the same path;
     * otherwise it returns a managed copy. A live proxy from a realm on another thread throws
     * IllegalArgumentException. Frozen objects, and proxies without a realm, skip these checks and
     * are copied. The cache is checked before copy, so an object seen earlier in the same
     * operation maps to the copy made then.
     */
    public static UserProfileEntity copyOrUpdate(Realm realm, UserProfileEntityColumnInfo columnInfo, UserProfileEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // RealmObject.isFrozen is tested here, so a frozen managed object falls through to the
        // copy path even when it belongs to this realm's file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // When otherRealm.threadId differs from realm.threadId, the call fails with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm, so it is
                // returned and no new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means copy already produced a managed object for this source in the current
        // operation. Returning it keeps one source object from producing two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfileEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from all 31 getter values of newObject and returns a proxy bound to it.
     * Values are gathered in an OsObjectBuilder and written in one createNewObject call, with
     * flags passed to the builder. The cache check repeats the one in copyOrUpdate, so direct
     * callers also get at most one copy per source object.
     */
    public static UserProfileEntity copy(Realm realm, UserProfileEntityColumnInfo columnInfo, UserProfileEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfileEntity) cachedRealmObject;
        }
        // The table must be the one columnInfo's keys were read from; keys from another schema
        // would address other columns.
        Table table = realm.getTable(UserProfileEntity.class);
        // A new builder is made for each call, and the flags are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read from newObject through its getters. For a managed source, each read
        // passes through that proxy's realm check. Null Integer, Float, Date and String values are
        // passed to the add methods as null.
        builder.addBoolean(columnInfo.mailMagazineSubscriptionRequestFlagIndex, newObject.realmGet$mailMagazineSubscriptionRequestFlag());
        builder.addString(columnInfo.organizationManageCodeIndex, newObject.realmGet$organizationManageCode());
        builder.addBoolean(columnInfo.organizationServiceUseFlagIndex, newObject.realmGet$organizationServiceUseFlag());
        builder.addString(columnInfo.healthInsuranceEmployeeNumberIndex, newObject.realmGet$healthInsuranceEmployeeNumber());
        builder.addString(columnInfo.healthInsuranceStateDivisionIndex, newObject.realmGet$healthInsuranceStateDivision());
        // The two Integer properties go through addInteger; the four Float properties below go
        // through addFloat.
        builder.addInteger(columnInfo.genderCodeIndex, newObject.realmGet$genderCode());
        builder.addDate(columnInfo.birthDateIndex, newObject.realmGet$birthDate());
        builder.addString(columnInfo.lastKanaIndex, newObject.realmGet$lastKana());
        builder.addString(columnInfo.firstKanaIndex, newObject.realmGet$firstKana());
        builder.addString(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.addString(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.addString(columnInfo.salesRepresentativeCodeIndex, newObject.realmGet$salesRepresentativeCode());
        builder.addString(columnInfo.organizationCampaignCodeIndex, newObject.realmGet$organizationCampaignCode());
        builder.addString(columnInfo.nicknameIndex, newObject.realmGet$nickname());
        builder.addFloat(columnInfo.heightIndex, newObject.realmGet$height());
        builder.addFloat(columnInfo.weightIndex, newObject.realmGet$weight());
        builder.addFloat(columnInfo.startWeightIndex, newObject.realmGet$startWeight());
        builder.addFloat(columnInfo.objectiveWeightIndex, newObject.realmGet$objectiveWeight());
        builder.addDate(columnInfo.applicationUsageStartDateIndex, newObject.realmGet$applicationUsageStartDate());
        builder.addBoolean(columnInfo.insuredFlagIndex, newObject.realmGet$insuredFlag());
        builder.addString(columnInfo.currentExerciseHabitIndex, newObject.realmGet$currentExerciseHabit());
        builder.addString(columnInfo.currentSmokingHabitIndex, newObject.realmGet$currentSmokingHabit());
        builder.addString(columnInfo.shareholderNumberIndex, newObject.realmGet$shareholderNumber());
        builder.addString(columnInfo.postalCodeIndex, newObject.realmGet$postalCode());
        builder.addBoolean(columnInfo.shareholderServiceUseFlagIndex, newObject.realmGet$shareholderServiceUseFlag());
        builder.addInteger(columnInfo.shareholderQualificationsIndex, newObject.realmGet$shareholderQualifications());
        builder.addBoolean(columnInfo.longTermShareholderFlagIndex, newObject.realmGet$longTermShareholderFlag());
        builder.addBoolean(columnInfo.shareholderLightOrganizationFlagIndex, newObject.realmGet$shareholderLightOrganizationFlag());
        builder.addString(columnInfo.benefitOneIdIndex, newObject.realmGet$benefitOneId());
        builder.addString(columnInfo.liteOrganizationTypeIndex, newObject.realmGet$liteOrganizationType());
        builder.addBoolean(columnInfo.benefitOneUserFlagIndex, newObject.realmGet$benefitOneUserFlag());
        // The proxy wraps the Row produced by builder.createNewObject(), so the row exists before the cache
        // entry below is made.
        jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache key is the source object and the value is the new proxy; copyOrUpdate and copy
        // both read this entry on later calls.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Wraps an existing row in a new proxy. The proxy must be constructed after
     * objectContext.set(...) and before objectContext.clear(), because realm$injectObjectContext reads
     * its column info and state from the same BaseRealm.objectContext.get() context. Moving the constructor
     * outside that window changes what it reads.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded. With false, any realmSet$ call
        // made while the proxy is under construction returns without writing, so the row keeps the
        // values it already has.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserProfileEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxy proxy = new jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxy();
        // Clearing right after construction keeps the next proxy built from this context from
        // picking up this row or column info.
        objectContext.clear();
        return proxy;
    }

    /**
     * Writes object as a new row through native Table setters and returns its row key, or returns
     * the existing key when object is an unfrozen proxy of a realm with the same path. Null
     * String, Integer, Float and Date values are skipped, so those columns keep whatever the new
     * row was created with. The seven booleans are written on every call that reaches the field
     * writes.
     */
    public static long insert(Realm realm, UserProfileEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The realm null test guards the getPath call; a proxy whose state has no realm falls
            // through to the new-row path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserProfileEntity.class);
        // The native pointer, table and column info are fetched once and reused for every setter
        // call below.
        long tableNativePtr = table.getNativePtr();
        // The cast expects the schema to hold a UserProfileEntityColumnInfo for this class; any
        // other type throws ClassCastException before a row is made.
        UserProfileEntityColumnInfo columnInfo = (UserProfileEntityColumnInfo) realm.getSchema().getColumnInfo(UserProfileEntity.class);
        // A fresh row is created on every call that gets this far. No existing row is looked up by
        // any property, and the expected schema has no primary key to look one up by.
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before the field writes, so a failure during the writes leaves
        // the cache pointing at a partly written row.
        cache.put(object, rowIndex);
        // The final false of each native setter is the isDefault argument, the opposite of the
        // true passed by setters on an object under construction.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mailMagazineSubscriptionRequestFlagIndex, rowIndex, object.realmGet$mailMagazineSubscriptionRequestFlag(), false);
        String realmGet$organizationManageCode = object.realmGet$organizationManageCode();
        if (realmGet$organizationManageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationManageCodeIndex, rowIndex, realmGet$organizationManageCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.organizationServiceUseFlagIndex, rowIndex, object.realmGet$organizationServiceUseFlag(), false);
        String realmGet$healthInsuranceEmployeeNumber = object.realmGet$healthInsuranceEmployeeNumber();
        if (realmGet$healthInsuranceEmployeeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceEmployeeNumberIndex, rowIndex, realmGet$healthInsuranceEmployeeNumber, false);
        }
        String realmGet$healthInsuranceStateDivision = object.realmGet$healthInsuranceStateDivision();
        if (realmGet$healthInsuranceStateDivision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionIndex, rowIndex, realmGet$healthInsuranceStateDivision, false);
        }
        Integer realmGet$genderCode = object.realmGet$genderCode();
        if (realmGet$genderCode != null) {
            // The Integer unboxes and widens to long, so 1 is written as 1L.
            Table.nativeSetLong(tableNativePtr, columnInfo.genderCodeIndex, rowIndex, realmGet$genderCode, false);
        }
        Date realmGet$birthDate = object.realmGet$birthDate();
        if (realmGet$birthDate != null) {
            // Dates are stored as getTime() milliseconds: a Date 86400000 ms after the epoch is
            // written as timestamp 86400000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate.getTime(), false);
        }
        String realmGet$lastKana = object.realmGet$lastKana();
        if (realmGet$lastKana != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastKanaIndex, rowIndex, realmGet$lastKana, false);
        }
        String realmGet$firstKana = object.realmGet$firstKana();
        if (realmGet$firstKana != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstKanaIndex, rowIndex, realmGet$firstKana, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        }
        String realmGet$salesRepresentativeCode = object.realmGet$salesRepresentativeCode();
        if (realmGet$salesRepresentativeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesRepresentativeCodeIndex, rowIndex, realmGet$salesRepresentativeCode, false);
        }
        String realmGet$organizationCampaignCode = object.realmGet$organizationCampaignCode();
        if (realmGet$organizationCampaignCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationCampaignCodeIndex, rowIndex, realmGet$organizationCampaignCode, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        Float realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            // The Float unboxes to float; nativeSetFloat receives 170.5f unchanged.
            Table.nativeSetFloat(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
        }
        Float realmGet$weight = object.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        }
        Float realmGet$startWeight = object.realmGet$startWeight();
        if (realmGet$startWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.startWeightIndex, rowIndex, realmGet$startWeight, false);
        }
        Float realmGet$objectiveWeight = object.realmGet$objectiveWeight();
        if (realmGet$objectiveWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.objectiveWeightIndex, rowIndex, realmGet$objectiveWeight, false);
        }
        Date realmGet$applicationUsageStartDate = object.realmGet$applicationUsageStartDate();
        if (realmGet$applicationUsageStartDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.applicationUsageStartDateIndex, rowIndex, realmGet$applicationUsageStartDate.getTime(), false);
        }
        // Required booleans need no null test because the getter returns a primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.insuredFlagIndex, rowIndex, object.realmGet$insuredFlag(), false);
        String realmGet$currentExerciseHabit = object.realmGet$currentExerciseHabit();
        if (realmGet$currentExerciseHabit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentExerciseHabitIndex, rowIndex, realmGet$currentExerciseHabit, false);
        }
        String realmGet$currentSmokingHabit = object.realmGet$currentSmokingHabit();
        if (realmGet$currentSmokingHabit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentSmokingHabitIndex, rowIndex, realmGet$currentSmokingHabit, false);
        }
        String realmGet$shareholderNumber = object.realmGet$shareholderNumber();
        if (realmGet$shareholderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareholderNumberIndex, rowIndex, realmGet$shareholderNumber, false);
        }
        String realmGet$postalCode = object.realmGet$postalCode();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagIndex, rowIndex, object.realmGet$shareholderServiceUseFlag(), false);
        Integer realmGet$shareholderQualifications = object.realmGet$shareholderQualifications();
        if (realmGet$shareholderQualifications != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shareholderQualificationsIndex, rowIndex, realmGet$shareholderQualifications, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.longTermShareholderFlagIndex, rowIndex, object.realmGet$longTermShareholderFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderLightOrganizationFlagIndex, rowIndex, object.realmGet$shareholderLightOrganizationFlag(), false);
        String realmGet$benefitOneId = object.realmGet$benefitOneId();
        if (realmGet$benefitOneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitOneIdIndex, rowIndex, realmGet$benefitOneId, false);
        }
        String realmGet$liteOrganizationType = object.realmGet$liteOrganizationType();
        if (realmGet$liteOrganizationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liteOrganizationTypeIndex, rowIndex, realmGet$liteOrganizationType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.benefitOneUserFlagIndex, rowIndex, object.realmGet$benefitOneUserFlag(), false);
        // The returned key is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same field rules as the single-object insert,
     * but resolves table, native pointer and column info once before the loop. An object already
     * in cache is skipped, so one instance listed twice yields one row. An unfrozen proxy of a
     * realm with the same path only records its existing key. Nothing is returned; callers read
     * the keys from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileEntityColumnInfo columnInfo = (UserProfileEntityColumnInfo) realm.getSchema().getColumnInfo(UserProfileEntity.class);
        UserProfileEntity object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException when the iterator yields a RealmModel that is not
            // a UserProfileEntity, after earlier items have already been written.
            object = (UserProfileEntity) objects.next();
            // cache.containsKey is tested before the managed check, so a key recorded by an
            // earlier insert that shared this cache also stops a second write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue skips the field writes for an object whose row already exists
                        // in this realm.
                        continue;
                    }
                }
                // One new row per unseen object: three distinct unmanaged objects yield three rows
                // and three cache entries.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mailMagazineSubscriptionRequestFlagIndex, rowIndex, object.realmGet$mailMagazineSubscriptionRequestFlag(), false);
                String realmGet$organizationManageCode = object.realmGet$organizationManageCode();
                if (realmGet$organizationManageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationManageCodeIndex, rowIndex, realmGet$organizationManageCode, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.organizationServiceUseFlagIndex, rowIndex, object.realmGet$organizationServiceUseFlag(), false);
                String realmGet$healthInsuranceEmployeeNumber = object.realmGet$healthInsuranceEmployeeNumber();
                if (realmGet$healthInsuranceEmployeeNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceEmployeeNumberIndex, rowIndex, realmGet$healthInsuranceEmployeeNumber, false);
                }
                String realmGet$healthInsuranceStateDivision = object.realmGet$healthInsuranceStateDivision();
                if (realmGet$healthInsuranceStateDivision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionIndex, rowIndex, realmGet$healthInsuranceStateDivision, false);
                }
                Integer realmGet$genderCode = object.realmGet$genderCode();
                if (realmGet$genderCode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.genderCodeIndex, rowIndex, realmGet$genderCode, false);
                }
                Date realmGet$birthDate = object.realmGet$birthDate();
                if (realmGet$birthDate != null) {
                    // Same millisecond conversion as the single-object insert; a null Date leaves
                    // the column untouched.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate.getTime(), false);
                }
                String realmGet$lastKana = object.realmGet$lastKana();
                if (realmGet$lastKana != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastKanaIndex, rowIndex, realmGet$lastKana, false);
                }
                String realmGet$firstKana = object.realmGet$firstKana();
                if (realmGet$firstKana != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstKanaIndex, rowIndex, realmGet$firstKana, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                }
                String realmGet$salesRepresentativeCode = object.realmGet$salesRepresentativeCode();
                if (realmGet$salesRepresentativeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.salesRepresentativeCodeIndex, rowIndex, realmGet$salesRepresentativeCode, false);
                }
                String realmGet$organizationCampaignCode = object.realmGet$organizationCampaignCode();
                if (realmGet$organizationCampaignCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationCampaignCodeIndex, rowIndex, realmGet$organizationCampaignCode, false);
                }
                String realmGet$nickname = object.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                }
                Float realmGet$height = object.realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
                }
                Float realmGet$weight = object.realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                }
                Float realmGet$startWeight = object.realmGet$startWeight();
                if (realmGet$startWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.startWeightIndex, rowIndex, realmGet$startWeight, false);
                }
                Float realmGet$objectiveWeight = object.realmGet$objectiveWeight();
                if (realmGet$objectiveWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.objectiveWeightIndex, rowIndex, realmGet$objectiveWeight, false);
                }
                Date realmGet$applicationUsageStartDate = object.realmGet$applicationUsageStartDate();
                if (realmGet$applicationUsageStartDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.applicationUsageStartDateIndex, rowIndex, realmGet$applicationUsageStartDate.getTime(), false);
                }
                // Booleans are written on every pass without a null test.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.insuredFlagIndex, rowIndex, object.realmGet$insuredFlag(), false);
                String realmGet$currentExerciseHabit = object.realmGet$currentExerciseHabit();
                if (realmGet$currentExerciseHabit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentExerciseHabitIndex, rowIndex, realmGet$currentExerciseHabit, false);
                }
                String realmGet$currentSmokingHabit = object.realmGet$currentSmokingHabit();
                if (realmGet$currentSmokingHabit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentSmokingHabitIndex, rowIndex, realmGet$currentSmokingHabit, false);
                }
                String realmGet$shareholderNumber = object.realmGet$shareholderNumber();
                if (realmGet$shareholderNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareholderNumberIndex, rowIndex, realmGet$shareholderNumber, false);
                }
                String realmGet$postalCode = object.realmGet$postalCode();
                if (realmGet$postalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagIndex, rowIndex, object.realmGet$shareholderServiceUseFlag(), false);
                Integer realmGet$shareholderQualifications = object.realmGet$shareholderQualifications();
                if (realmGet$shareholderQualifications != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.shareholderQualificationsIndex, rowIndex, realmGet$shareholderQualifications, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.longTermShareholderFlagIndex, rowIndex, object.realmGet$longTermShareholderFlag(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderLightOrganizationFlagIndex, rowIndex, object.realmGet$shareholderLightOrganizationFlag(), false);
                String realmGet$benefitOneId = object.realmGet$benefitOneId();
                if (realmGet$benefitOneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.benefitOneIdIndex, rowIndex, realmGet$benefitOneId, false);
                }
                String realmGet$liteOrganizationType = object.realmGet$liteOrganizationType();
                if (realmGet$liteOrganizationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.liteOrganizationTypeIndex, rowIndex, realmGet$liteOrganizationType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.benefitOneUserFlagIndex, rowIndex, object.realmGet$benefitOneUserFlag(), false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, including the shortcut for proxies of the same realm
     * path and the new row from OsObject.createRow. Here each nullable property is written either
     * with its value or with nativeSetNull, so all 31 columns receive an explicit write.
     */
    public static long insertOrUpdate(Realm realm, UserProfileEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileEntityColumnInfo columnInfo = (UserProfileEntityColumnInfo) realm.getSchema().getColumnInfo(UserProfileEntity.class);
        // As in insert, a new row is created here rather than an existing one being found, so two
        // calls with equal unmanaged objects give two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mailMagazineSubscriptionRequestFlagIndex, rowIndex, object.realmGet$mailMagazineSubscriptionRequestFlag(), false);
        String realmGet$organizationManageCode = object.realmGet$organizationManageCode();
        if (realmGet$organizationManageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationManageCodeIndex, rowIndex, realmGet$organizationManageCode, false);
        } else {
            // Null is written explicitly instead of being skipped; for each nullable column this
            // is the only difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationManageCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.organizationServiceUseFlagIndex, rowIndex, object.realmGet$organizationServiceUseFlag(), false);
        String realmGet$healthInsuranceEmployeeNumber = object.realmGet$healthInsuranceEmployeeNumber();
        if (realmGet$healthInsuranceEmployeeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceEmployeeNumberIndex, rowIndex, realmGet$healthInsuranceEmployeeNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthInsuranceEmployeeNumberIndex, rowIndex, false);
        }
        String realmGet$healthInsuranceStateDivision = object.realmGet$healthInsuranceStateDivision();
        if (realmGet$healthInsuranceStateDivision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionIndex, rowIndex, realmGet$healthInsuranceStateDivision, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthInsuranceStateDivisionIndex, rowIndex, false);
        }
        Integer realmGet$genderCode = object.realmGet$genderCode();
        if (realmGet$genderCode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.genderCodeIndex, rowIndex, realmGet$genderCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderCodeIndex, rowIndex, false);
        }
        Date realmGet$birthDate = object.realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate.getTime(), false);
        } else {
            // A null Date becomes a null cell rather than timestamp 0.
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateIndex, rowIndex, false);
        }
        String realmGet$lastKana = object.realmGet$lastKana();
        if (realmGet$lastKana != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastKanaIndex, rowIndex, realmGet$lastKana, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastKanaIndex, rowIndex, false);
        }
        String realmGet$firstKana = object.realmGet$firstKana();
        if (realmGet$firstKana != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstKanaIndex, rowIndex, realmGet$firstKana, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstKanaIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$salesRepresentativeCode = object.realmGet$salesRepresentativeCode();
        if (realmGet$salesRepresentativeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesRepresentativeCodeIndex, rowIndex, realmGet$salesRepresentativeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesRepresentativeCodeIndex, rowIndex, false);
        }
        String realmGet$organizationCampaignCode = object.realmGet$organizationCampaignCode();
        if (realmGet$organizationCampaignCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationCampaignCodeIndex, rowIndex, realmGet$organizationCampaignCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organizationCampaignCodeIndex, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        Float realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
        } else {
            // A null Float becomes a null cell, not 0.0f.
            Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
        }
        Float realmGet$weight = object.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
        }
        Float realmGet$startWeight = object.realmGet$startWeight();
        if (realmGet$startWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.startWeightIndex, rowIndex, realmGet$startWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startWeightIndex, rowIndex, false);
        }
        Float realmGet$objectiveWeight = object.realmGet$objectiveWeight();
        if (realmGet$objectiveWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.objectiveWeightIndex, rowIndex, realmGet$objectiveWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectiveWeightIndex, rowIndex, false);
        }
        Date realmGet$applicationUsageStartDate = object.realmGet$applicationUsageStartDate();
        if (realmGet$applicationUsageStartDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.applicationUsageStartDateIndex, rowIndex, realmGet$applicationUsageStartDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applicationUsageStartDateIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.insuredFlagIndex, rowIndex, object.realmGet$insuredFlag(), false);
        String realmGet$currentExerciseHabit = object.realmGet$currentExerciseHabit();
        if (realmGet$currentExerciseHabit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentExerciseHabitIndex, rowIndex, realmGet$currentExerciseHabit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentExerciseHabitIndex, rowIndex, false);
        }
        String realmGet$currentSmokingHabit = object.realmGet$currentSmokingHabit();
        if (realmGet$currentSmokingHabit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentSmokingHabitIndex, rowIndex, realmGet$currentSmokingHabit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentSmokingHabitIndex, rowIndex, false);
        }
        String realmGet$shareholderNumber = object.realmGet$shareholderNumber();
        if (realmGet$shareholderNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareholderNumberIndex, rowIndex, realmGet$shareholderNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareholderNumberIndex, rowIndex, false);
        }
        String realmGet$postalCode = object.realmGet$postalCode();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagIndex, rowIndex, object.realmGet$shareholderServiceUseFlag(), false);
        Integer realmGet$shareholderQualifications = object.realmGet$shareholderQualifications();
        if (realmGet$shareholderQualifications != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.shareholderQualificationsIndex, rowIndex, realmGet$shareholderQualifications, false);
        } else {
            // A null Integer is written as null rather than 0.
            Table.nativeSetNull(tableNativePtr, columnInfo.shareholderQualificationsIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.longTermShareholderFlagIndex, rowIndex, object.realmGet$longTermShareholderFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderLightOrganizationFlagIndex, rowIndex, object.realmGet$shareholderLightOrganizationFlag(), false);
        String realmGet$benefitOneId = object.realmGet$benefitOneId();
        if (realmGet$benefitOneId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitOneIdIndex, rowIndex, realmGet$benefitOneId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.benefitOneIdIndex, rowIndex, false);
        }
        String realmGet$liteOrganizationType = object.realmGet$liteOrganizationType();
        if (realmGet$liteOrganizationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liteOrganizationTypeIndex, rowIndex, realmGet$liteOrganizationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.liteOrganizationTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.benefitOneUserFlagIndex, rowIndex, object.realmGet$benefitOneUserFlag(), false);
        // Returns the new row's key, the same value placed in cache above.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with one table and column-info lookup and a cache check per
     * item. An unfrozen proxy of the same realm path reuses its key; any other item gets a new row
     * with all 31 columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfileEntity.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileEntityColumnInfo columnInfo = (UserProfileEntityColumnInfo) realm.getSchema().getColumnInfo(UserProfileEntity.class);
        UserProfileEntity object = null;
        while (objects.hasNext()) {
            object = (UserProfileEntity) objects.next();
            // An item already in cache, such as the same instance listed twice, is written only
            // the first time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each unseen, unmanaged item gets its own new row; nothing here matches it to an
                // existing one.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mailMagazineSubscriptionRequestFlagIndex, rowIndex, object.realmGet$mailMagazineSubscriptionRequestFlag(), false);
                String realmGet$organizationManageCode = object.realmGet$organizationManageCode();
                if (realmGet$organizationManageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationManageCodeIndex, rowIndex, realmGet$organizationManageCode, false);
                } else {
                    // Explicit null write, as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationManageCodeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.organizationServiceUseFlagIndex, rowIndex, object.realmGet$organizationServiceUseFlag(), false);
                String realmGet$healthInsuranceEmployeeNumber = object.realmGet$healthInsuranceEmployeeNumber();
                if (realmGet$healthInsuranceEmployeeNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceEmployeeNumberIndex, rowIndex, realmGet$healthInsuranceEmployeeNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthInsuranceEmployeeNumberIndex, rowIndex, false);
                }
                String realmGet$healthInsuranceStateDivision = object.realmGet$healthInsuranceStateDivision();
                if (realmGet$healthInsuranceStateDivision != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionIndex, rowIndex, realmGet$healthInsuranceStateDivision, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthInsuranceStateDivisionIndex, rowIndex, false);
                }
                Integer realmGet$genderCode = object.realmGet$genderCode();
                if (realmGet$genderCode != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.genderCodeIndex, rowIndex, realmGet$genderCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderCodeIndex, rowIndex, false);
                }
                Date realmGet$birthDate = object.realmGet$birthDate();
                if (realmGet$birthDate != null) {
                    // Non-null Dates are stored as getTime() milliseconds.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.birthDateIndex, rowIndex, realmGet$birthDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.birthDateIndex, rowIndex, false);
                }
                String realmGet$lastKana = object.realmGet$lastKana();
                if (realmGet$lastKana != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastKanaIndex, rowIndex, realmGet$lastKana, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastKanaIndex, rowIndex, false);
                }
                String realmGet$firstKana = object.realmGet$firstKana();
                if (realmGet$firstKana != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstKanaIndex, rowIndex, realmGet$firstKana, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstKanaIndex, rowIndex, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                }
                String realmGet$salesRepresentativeCode = object.realmGet$salesRepresentativeCode();
                if (realmGet$salesRepresentativeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.salesRepresentativeCodeIndex, rowIndex, realmGet$salesRepresentativeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.salesRepresentativeCodeIndex, rowIndex, false);
                }
                String realmGet$organizationCampaignCode = object.realmGet$organizationCampaignCode();
                if (realmGet$organizationCampaignCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organizationCampaignCodeIndex, rowIndex, realmGet$organizationCampaignCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organizationCampaignCodeIndex, rowIndex, false);
                }
                String realmGet$nickname = object.realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
                }
                Float realmGet$height = object.realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
                }
                Float realmGet$weight = object.realmGet$weight();
                if (realmGet$weight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
                }
                Float realmGet$startWeight = object.realmGet$startWeight();
                if (realmGet$startWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.startWeightIndex, rowIndex, realmGet$startWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startWeightIndex, rowIndex, false);
                }
                Float realmGet$objectiveWeight = object.realmGet$objectiveWeight();
                if (realmGet$objectiveWeight != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.objectiveWeightIndex, rowIndex, realmGet$objectiveWeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectiveWeightIndex, rowIndex, false);
                }
                Date realmGet$applicationUsageStartDate = object.realmGet$applicationUsageStartDate();
                if (realmGet$applicationUsageStartDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.applicationUsageStartDateIndex, rowIndex, realmGet$applicationUsageStartDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.applicationUsageStartDateIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.insuredFlagIndex, rowIndex, object.realmGet$insuredFlag(), false);
                String realmGet$currentExerciseHabit = object.realmGet$currentExerciseHabit();
                if (realmGet$currentExerciseHabit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentExerciseHabitIndex, rowIndex, realmGet$currentExerciseHabit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentExerciseHabitIndex, rowIndex, false);
                }
                String realmGet$currentSmokingHabit = object.realmGet$currentSmokingHabit();
                if (realmGet$currentSmokingHabit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentSmokingHabitIndex, rowIndex, realmGet$currentSmokingHabit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentSmokingHabitIndex, rowIndex, false);
                }
                String realmGet$shareholderNumber = object.realmGet$shareholderNumber();
                if (realmGet$shareholderNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareholderNumberIndex, rowIndex, realmGet$shareholderNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareholderNumberIndex, rowIndex, false);
                }
                String realmGet$postalCode = object.realmGet$postalCode();
                if (realmGet$postalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, realmGet$postalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagIndex, rowIndex, object.realmGet$shareholderServiceUseFlag(), false);
                Integer realmGet$shareholderQualifications = object.realmGet$shareholderQualifications();
                if (realmGet$shareholderQualifications != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.shareholderQualificationsIndex, rowIndex, realmGet$shareholderQualifications, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareholderQualificationsIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.longTermShareholderFlagIndex, rowIndex, object.realmGet$longTermShareholderFlag(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderLightOrganizationFlagIndex, rowIndex, object.realmGet$shareholderLightOrganizationFlag(), false);
                String realmGet$benefitOneId = object.realmGet$benefitOneId();
                if (realmGet$benefitOneId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.benefitOneIdIndex, rowIndex, realmGet$benefitOneId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.benefitOneIdIndex, rowIndex, false);
                }
                String realmGet$liteOrganizationType = object.realmGet$liteOrganizationType();
                if (realmGet$liteOrganizationType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.liteOrganizationTypeIndex, rowIndex, realmGet$liteOrganizationType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.liteOrganizationTypeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.benefitOneUserFlagIndex, rowIndex, object.realmGet$benefitOneUserFlag(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain UserProfileEntity, with cache entries recording the
     * depth at which each copy was made. Returns null when realmObject is null or currentDepth
     * exceeds maxDepth, for example depth 2 with maxDepth 1. A cached copy is returned untouched
     * when the current depth is not shallower than its recorded minDepth; a shallower visit
     * refills the same instance and lowers minDepth.
     */
    public static UserProfileEntity createDetachedCopy(UserProfileEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfileEntity unmanagedObject;
        // On a first visit, the empty instance is put in the cache before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new UserProfileEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object cached at minDepth 1 and visited again at depth 1 or 2 is
            // returned as is; visited at depth 0, it is refilled and minDepth becomes 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserProfileEntity) cachedObject.object;
            }
            unmanagedObject = (UserProfileEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through this managed proxy's getters and passed to realmSet$ on the
        // new instance; a null from a getter is passed on as null.
        unmanagedObject.realmSet$mailMagazineSubscriptionRequestFlag(realmObject.realmGet$mailMagazineSubscriptionRequestFlag());
        unmanagedObject.realmSet$organizationManageCode(realmObject.realmGet$organizationManageCode());
        unmanagedObject.realmSet$organizationServiceUseFlag(realmObject.realmGet$organizationServiceUseFlag());
        unmanagedObject.realmSet$healthInsuranceEmployeeNumber(realmObject.realmGet$healthInsuranceEmployeeNumber());
        unmanagedObject.realmSet$healthInsuranceStateDivision(realmObject.realmGet$healthInsuranceStateDivision());
        unmanagedObject.realmSet$genderCode(realmObject.realmGet$genderCode());
        unmanagedObject.realmSet$birthDate(realmObject.realmGet$birthDate());
        unmanagedObject.realmSet$lastKana(realmObject.realmGet$lastKana());
        unmanagedObject.realmSet$firstKana(realmObject.realmGet$firstKana());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$salesRepresentativeCode(realmObject.realmGet$salesRepresentativeCode());
        unmanagedObject.realmSet$organizationCampaignCode(realmObject.realmGet$organizationCampaignCode());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());
        unmanagedObject.realmSet$startWeight(realmObject.realmGet$startWeight());
        unmanagedObject.realmSet$objectiveWeight(realmObject.realmGet$objectiveWeight());
        unmanagedObject.realmSet$applicationUsageStartDate(realmObject.realmGet$applicationUsageStartDate());
        unmanagedObject.realmSet$insuredFlag(realmObject.realmGet$insuredFlag());
        unmanagedObject.realmSet$currentExerciseHabit(realmObject.realmGet$currentExerciseHabit());
        unmanagedObject.realmSet$currentSmokingHabit(realmObject.realmGet$currentSmokingHabit());
        unmanagedObject.realmSet$shareholderNumber(realmObject.realmGet$shareholderNumber());
        unmanagedObject.realmSet$postalCode(realmObject.realmGet$postalCode());
        unmanagedObject.realmSet$shareholderServiceUseFlag(realmObject.realmGet$shareholderServiceUseFlag());
        unmanagedObject.realmSet$shareholderQualifications(realmObject.realmGet$shareholderQualifications());
        unmanagedObject.realmSet$longTermShareholderFlag(realmObject.realmGet$longTermShareholderFlag());
        unmanagedObject.realmSet$shareholderLightOrganizationFlag(realmObject.realmGet$shareholderLightOrganizationFlag());
        unmanagedObject.realmSet$benefitOneId(realmObject.realmGet$benefitOneId());
        unmanagedObject.realmSet$liteOrganizationType(realmObject.realmGet$liteOrganizationType());
        unmanagedObject.realmSet$benefitOneUserFlag(realmObject.realmGet$benefitOneUserFlag());
        // The returned instance is the same one stored in the cache entry for realmObject.
        return unmanagedObject;
    }

    /**
     * Creates a managed UserProfileEntity first, then sets only the properties whose key is
     * present in json. A present key holding JSON null sets a nullable property to null and throws
     * IllegalArgumentException for any of the seven booleans. An absent key leaves the new row's
     * value as created. Because the row exists before the first key is read, a throw from a later
     * key comes after earlier keys were written to it.
     */
    @SuppressWarnings("cast")
    public static UserProfileEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Called with true and no excluded fields. The returned object is managed, so each
        // realmSet$ below writes to its row.
        UserProfileEntity realmObject = realm.createObjectInternal(UserProfileEntity.class, true, Collections.<String>emptyList());
        if (json.has("mailMagazineSubscriptionRequestFlag")) {
            // In org.json, isNull is true both for a JSON null and for a missing key, but has() is
            // checked first, so only explicit nulls reach this branch.
            if (json.isNull("mailMagazineSubscriptionRequestFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mailMagazineSubscriptionRequestFlag' to null.");
            } else {
                // In org.json, getBoolean accepts a JSON boolean or the strings "true" and "false"
                // in any case; other values throw JSONException.
                realmObject.realmSet$mailMagazineSubscriptionRequestFlag((boolean) json.getBoolean("mailMagazineSubscriptionRequestFlag"));
            }
        }
        if (json.has("organizationManageCode")) {
            if (json.isNull("organizationManageCode")) {
                realmObject.realmSet$organizationManageCode(null);
            } else {
                // getString converts a value that is not a string to its string form, so the
                // number 123 becomes "123".
                realmObject.realmSet$organizationManageCode((String) json.getString("organizationManageCode"));
            }
        }
        if (json.has("organizationServiceUseFlag")) {
            if (json.isNull("organizationServiceUseFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'organizationServiceUseFlag' to null.");
            } else {
                realmObject.realmSet$organizationServiceUseFlag((boolean) json.getBoolean("organizationServiceUseFlag"));
            }
        }
        if (json.has("healthInsuranceEmployeeNumber")) {
            if (json.isNull("healthInsuranceEmployeeNumber")) {
                realmObject.realmSet$healthInsuranceEmployeeNumber(null);
            } else {
                realmObject.realmSet$healthInsuranceEmployeeNumber((String) json.getString("healthInsuranceEmployeeNumber"));
            }
        }
        if (json.has("healthInsuranceStateDivision")) {
            if (json.isNull("healthInsuranceStateDivision")) {
                realmObject.realmSet$healthInsuranceStateDivision(null);
            } else {
                realmObject.realmSet$healthInsuranceStateDivision((String) json.getString("healthInsuranceStateDivision"));
            }
        }
        if (json.has("genderCode")) {
            if (json.isNull("genderCode")) {
                realmObject.realmSet$genderCode(null);
            } else {
                // In org.json, getInt truncates a number and parses a numeric string, so 2.9 or
                // "2.9" gives 2; a non-numeric value throws JSONException.
                realmObject.realmSet$genderCode((int) json.getInt("genderCode"));
            }
        }
        if (json.has("birthDate")) {
            if (json.isNull("birthDate")) {
                realmObject.realmSet$birthDate(null);
            } else {
                // The Java type of the value picks the conversion: a String goes to
                // JsonUtils.stringToDate, and anything else is read with getLong as epoch
                // milliseconds, so 0 gives the epoch itself.
                Object timestamp = json.get("birthDate");
                if (timestamp instanceof String) {
                    realmObject.realmSet$birthDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // A value that is neither a String nor numeric, such as a JSON boolean, makes
                    // getLong throw JSONException.
                    realmObject.realmSet$birthDate(new Date(json.getLong("birthDate")));
                }
            }
        }
        if (json.has("lastKana")) {
            if (json.isNull("lastKana")) {
                realmObject.realmSet$lastKana(null);
            } else {
                realmObject.realmSet$lastKana((String) json.getString("lastKana"));
            }
        }
        if (json.has("firstKana")) {
            if (json.isNull("firstKana")) {
                realmObject.realmSet$firstKana(null);
            } else {
                realmObject.realmSet$firstKana((String) json.getString("firstKana"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                realmObject.realmSet$lastName(null);
            } else {
                realmObject.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                realmObject.realmSet$firstName(null);
            } else {
                realmObject.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("salesRepresentativeCode")) {
            if (json.isNull("salesRepresentativeCode")) {
                realmObject.realmSet$salesRepresentativeCode(null);
            } else {
                realmObject.realmSet$salesRepresentativeCode((String) json.getString("salesRepresentativeCode"));
            }
        }
        if (json.has("organizationCampaignCode")) {
            if (json.isNull("organizationCampaignCode")) {
                realmObject.realmSet$organizationCampaignCode(null);
            } else {
                realmObject.realmSet$organizationCampaignCode((String) json.getString("organizationCampaignCode"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                realmObject.realmSet$nickname(null);
            } else {
                realmObject.realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                realmObject.realmSet$height(null);
            } else {
                // getDouble then narrows to float, so 65.3 becomes the nearest float value.
                realmObject.realmSet$height((float) json.getDouble("height"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                realmObject.realmSet$weight(null);
            } else {
                realmObject.realmSet$weight((float) json.getDouble("weight"));
            }
        }
        if (json.has("startWeight")) {
            if (json.isNull("startWeight")) {
                realmObject.realmSet$startWeight(null);
            } else {
                realmObject.realmSet$startWeight((float) json.getDouble("startWeight"));
            }
        }
        if (json.has("objectiveWeight")) {
            if (json.isNull("objectiveWeight")) {
                realmObject.realmSet$objectiveWeight(null);
            } else {
                realmObject.realmSet$objectiveWeight((float) json.getDouble("objectiveWeight"));
            }
        }
        if (json.has("applicationUsageStartDate")) {
            if (json.isNull("applicationUsageStartDate")) {
                realmObject.realmSet$applicationUsageStartDate(null);
            } else {
                Object timestamp = json.get("applicationUsageStartDate");
                if (timestamp instanceof String) {
                    realmObject.realmSet$applicationUsageStartDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    realmObject.realmSet$applicationUsageStartDate(new Date(json.getLong("applicationUsageStartDate")));
                }
            }
        }
        if (json.has("insuredFlag")) {
            if (json.isNull("insuredFlag")) {
                // Throws after the row is created and after every key handled above has been
                // written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'insuredFlag' to null.");
            } else {
                realmObject.realmSet$insuredFlag((boolean) json.getBoolean("insuredFlag"));
            }
        }
        if (json.has("currentExerciseHabit")) {
            if (json.isNull("currentExerciseHabit")) {
                realmObject.realmSet$currentExerciseHabit(null);
            } else {
                realmObject.realmSet$currentExerciseHabit((String) json.getString("currentExerciseHabit"));
            }
        }
        if (json.has("currentSmokingHabit")) {
            if (json.isNull("currentSmokingHabit")) {
                realmObject.realmSet$currentSmokingHabit(null);
            } else {
                realmObject.realmSet$currentSmokingHabit((String) json.getString("currentSmokingHabit"));
            }
        }
        if (json.has("shareholderNumber")) {
            if (json.isNull("shareholderNumber")) {
                realmObject.realmSet$shareholderNumber(null);
            } else {
                realmObject.realmSet$shareholderNumber((String) json.getString("shareholderNumber"));
            }
        }
        if (json.has("postalCode")) {
            if (json.isNull("postalCode")) {
                realmObject.realmSet$postalCode(null);
            } else {
                realmObject.realmSet$postalCode((String) json.getString("postalCode"));
            }
        }
        if (json.has("shareholderServiceUseFlag")) {
            if (json.isNull("shareholderServiceUseFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareholderServiceUseFlag' to null.");
            } else {
                realmObject.realmSet$shareholderServiceUseFlag((boolean) json.getBoolean("shareholderServiceUseFlag"));
            }
        }
        if (json.has("shareholderQualifications")) {
            if (json.isNull("shareholderQualifications")) {
                realmObject.realmSet$shareholderQualifications(null);
            } else {
                // Same getInt coercion as genderCode: 3.0 or "3" gives 3.
                realmObject.realmSet$shareholderQualifications((int) json.getInt("shareholderQualifications"));
            }
        }
        if (json.has("longTermShareholderFlag")) {
            if (json.isNull("longTermShareholderFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longTermShareholderFlag' to null.");
            } else {
                realmObject.realmSet$longTermShareholderFlag((boolean) json.getBoolean("longTermShareholderFlag"));
            }
        }
        if (json.has("shareholderLightOrganizationFlag")) {
            if (json.isNull("shareholderLightOrganizationFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareholderLightOrganizationFlag' to null.");
            } else {
                realmObject.realmSet$shareholderLightOrganizationFlag((boolean) json.getBoolean("shareholderLightOrganizationFlag"));
            }
        }
        if (json.has("benefitOneId")) {
            if (json.isNull("benefitOneId")) {
                realmObject.realmSet$benefitOneId(null);
            } else {
                realmObject.realmSet$benefitOneId((String) json.getString("benefitOneId"));
            }
        }
        if (json.has("liteOrganizationType")) {
            if (json.isNull("liteOrganizationType")) {
                realmObject.realmSet$liteOrganizationType(null);
            } else {
                realmObject.realmSet$liteOrganizationType((String) json.getString("liteOrganizationType"));
            }
        }
        if (json.has("benefitOneUserFlag")) {
            if (json.isNull("benefitOneUserFlag")) {
                // The last required-boolean check; a null here throws after all other present keys
                // have been applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'benefitOneUserFlag' to null.");
            } else {
                realmObject.realmSet$benefitOneUserFlag((boolean) json.getBoolean("benefitOneUserFlag"));
            }
        }
        // Returns the managed object made at the start, now holding every value present in json.
        return realmObject;
    }

    /**
     * Reads one JSON object from reader into a new unmanaged UserProfileEntity, then copies it
     * into realm with copyToRealm and returns the managed result. No row is made until the whole
     * object has been read, so an exception partway leaves the realm unchanged by this call.
     * Unknown names are skipped, and a name repeated in the stream ends with its last value.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserProfileEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Stays unmanaged until copyToRealm at the end.
        UserProfileEntity realmObject = new UserProfileEntity();
        reader.beginObject();
        // The loop ends when hasNext reports no more names in the current object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ((name.equals("mailMagazineSubscriptionRequestFlag"))) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so a caller that catches the
                    // exception finds the reader past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mailMagazineSubscriptionRequestFlag' to null.");
                } else {
                    // nextBoolean needs a JSON boolean token; a quoted "true" throws
                    // IllegalStateException.
                    realmObject.realmSet$mailMagazineSubscriptionRequestFlag((boolean) reader.nextBoolean());
                }
            } else if ((name.equals("organizationManageCode"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$organizationManageCode(null);
                } else {
                    // nextString also accepts a number token and returns its text.
                    realmObject.realmSet$organizationManageCode((String) reader.nextString());
                }
            } else if ((name.equals("organizationServiceUseFlag"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'organizationServiceUseFlag' to null.");
                } else {
                    realmObject.realmSet$organizationServiceUseFlag((boolean) reader.nextBoolean());
                }
            } else if ((name.equals("healthInsuranceEmployeeNumber"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$healthInsuranceEmployeeNumber(null);
                } else {
                    realmObject.realmSet$healthInsuranceEmployeeNumber((String) reader.nextString());
                }
            } else if ((name.equals("healthInsuranceStateDivision"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$healthInsuranceStateDivision(null);
                } else {
                    realmObject.realmSet$healthInsuranceStateDivision((String) reader.nextString());
                }
            } else if ((name.equals("genderCode"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$genderCode(null);
                } else {
                    // nextInt rejects numbers that are not exact ints, so 3.5 throws
                    // NumberFormatException, while a quoted "3" is parsed and accepted.
                    realmObject.realmSet$genderCode((int) reader.nextInt());
                }
            } else if ((name.equals("birthDate"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$birthDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numeric timestamps below 0 are consumed without being set, so -5 leaves
                    // birthDate as it was, while 0 is accepted as the epoch.
                    if (timestamp > -1) {
                        realmObject.realmSet$birthDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and passed to
                    // JsonUtils.stringToDate.
                    realmObject.realmSet$birthDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if ((name.equals("lastKana"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$lastKana(null);
                } else {
                    realmObject.realmSet$lastKana((String) reader.nextString());
                }
            } else if ((name.equals("firstKana"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$firstKana(null);
                } else {
                    realmObject.realmSet$firstKana((String) reader.nextString());
                }
            } else if ((name.equals("lastName"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$lastName(null);
                } else {
                    realmObject.realmSet$lastName((String) reader.nextString());
                }
            } else if ((name.equals("firstName"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$firstName(null);
                } else {
                    realmObject.realmSet$firstName((String) reader.nextString());
                }
            } else if ((name.equals("salesRepresentativeCode"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$salesRepresentativeCode(null);
                } else {
                    realmObject.realmSet$salesRepresentativeCode((String) reader.nextString());
                }
            } else if ((name.equals("organizationCampaignCode"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$organizationCampaignCode(null);
                } else {
                    realmObject.realmSet$organizationCampaignCode((String) reader.nextString());
                }
            } else if ((name.equals("nickname"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$nickname(null);
                } else {
                    realmObject.realmSet$nickname((String) reader.nextString());
                }
            } else if ((name.equals("height"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$height(null);
                } else {
                    // nextDouble then narrows to float; nextDouble also parses a quoted number.
                    realmObject.realmSet$height((float) reader.nextDouble());
                }
            } else if ((name.equals("weight"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$weight(null);
                } else {
                    realmObject.realmSet$weight((float) reader.nextDouble());
                }
            } else if ((name.equals("startWeight"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$startWeight(null);
                } else {
                    realmObject.realmSet$startWeight((float) reader.nextDouble());
                }
            } else if ((name.equals("objectiveWeight"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$objectiveWeight(null);
                } else {
                    realmObject.realmSet$objectiveWeight((float) reader.nextDouble());
                }
            } else if ((name.equals("applicationUsageStartDate"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$applicationUsageStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same rule as birthDate: only timestamps of 0 or more are set.
                    if (timestamp > -1) {
                        realmObject.realmSet$applicationUsageStartDate(new Date(timestamp));
                    }
                } else {
                    realmObject.realmSet$applicationUsageStartDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if ((name.equals("insuredFlag"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'insuredFlag' to null.");
                } else {
                    realmObject.realmSet$insuredFlag((boolean) reader.nextBoolean());
                }
            } else if ((name.equals("currentExerciseHabit"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$currentExerciseHabit(null);
                } else {
                    realmObject.realmSet$currentExerciseHabit((String) reader.nextString());
                }
            } else if ((name.equals("currentSmokingHabit"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$currentSmokingHabit(null);
                } else {
                    realmObject.realmSet$currentSmokingHabit((String) reader.nextString());
                }
            } else if ((name.equals("shareholderNumber"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$shareholderNumber(null);
                } else {
                    realmObject.realmSet$shareholderNumber((String) reader.nextString());
                }
            } else if ((name.equals("postalCode"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$postalCode(null);
                } else {
                    realmObject.realmSet$postalCode((String) reader.nextString());
                }
            } else if ((name.equals("shareholderServiceUseFlag"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareholderServiceUseFlag' to null.");
                } else {
                    realmObject.realmSet$shareholderServiceUseFlag((boolean) reader.nextBoolean());
                }
            } else if ((name.equals("shareholderQualifications"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$shareholderQualifications(null);
                } else {
                    // Same nextInt rules as genderCode.
                    realmObject.realmSet$shareholderQualifications((int) reader.nextInt());
                }
            } else if ((name.equals("longTermShareholderFlag"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longTermShareholderFlag' to null.");
                } else {
                    realmObject.realmSet$longTermShareholderFlag((boolean) reader.nextBoolean());
                }
            } else if ((name.equals("shareholderLightOrganizationFlag"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareholderLightOrganizationFlag' to null.");
                } else {
                    realmObject.realmSet$shareholderLightOrganizationFlag((boolean) reader.nextBoolean());
                }
            } else if ((name.equals("benefitOneId"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$benefitOneId(null);
                } else {
                    realmObject.realmSet$benefitOneId((String) reader.nextString());
                }
            } else if ((name.equals("liteOrganizationType"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$liteOrganizationType(null);
                } else {
                    realmObject.realmSet$liteOrganizationType((String) reader.nextString());
                }
            } else if ((name.equals("benefitOneUserFlag"))) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'benefitOneUserFlag' to null.");
                } else {
                    realmObject.realmSet$benefitOneUserFlag((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown name has its value skipped whole, nested objects or arrays included.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, after the loop has read every name.
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed copy, and that copy is what
        // the method returns.
        return realm.copyToRealm(realmObject);
    }

    /**
     * Builds "UserProfileEntity = proxy[" followed by one {name:value} group per property in
     * schema order, groups separated by commas, then "]". For example, the first two groups could
     * read {mailMagazineSubscriptionRequestFlag:false},{organizationManageCode:null}.
     */
    @Override
    public String toString() {
        // Checked first, so a deleted row or a closed realm yields "Invalid object" instead of a
        // getter throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProfileEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("mailMagazineSubscriptionRequestFlag:");
        // Booleans print as true or false and need no null test.
        stringBuilder.append(realmGet$mailMagazineSubscriptionRequestFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organizationManageCode:");
        // Nullable getters are called twice, once for the test and once for the value, so each
        // read passes checkIfValid twice; a null prints as the text null.
        stringBuilder.append(realmGet$organizationManageCode() != null ? realmGet$organizationManageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organizationServiceUseFlag:");
        stringBuilder.append(realmGet$organizationServiceUseFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("healthInsuranceEmployeeNumber:");
        stringBuilder.append(realmGet$healthInsuranceEmployeeNumber() != null ? realmGet$healthInsuranceEmployeeNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("healthInsuranceStateDivision:");
        stringBuilder.append(realmGet$healthInsuranceStateDivision() != null ? realmGet$healthInsuranceStateDivision() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("genderCode:");
        // An Integer prints through its toString, so 2 appears as 2.
        stringBuilder.append(realmGet$genderCode() != null ? realmGet$genderCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("birthDate:");
        // A Date is appended through Date.toString, so its text depends on the default time zone.
        stringBuilder.append(realmGet$birthDate() != null ? realmGet$birthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastKana:");
        stringBuilder.append(realmGet$lastKana() != null ? realmGet$lastKana() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstKana:");
        stringBuilder.append(realmGet$firstKana() != null ? realmGet$firstKana() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("salesRepresentativeCode:");
        stringBuilder.append(realmGet$salesRepresentativeCode() != null ? realmGet$salesRepresentativeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organizationCampaignCode:");
        stringBuilder.append(realmGet$organizationCampaignCode() != null ? realmGet$organizationCampaignCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("height:");
        // A Float prints through Float.toString, so 60.5f appears as 60.5.
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("startWeight:");
        stringBuilder.append(realmGet$startWeight() != null ? realmGet$startWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("objectiveWeight:");
        stringBuilder.append(realmGet$objectiveWeight() != null ? realmGet$objectiveWeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("applicationUsageStartDate:");
        stringBuilder.append(realmGet$applicationUsageStartDate() != null ? realmGet$applicationUsageStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("insuredFlag:");
        stringBuilder.append(realmGet$insuredFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("currentExerciseHabit:");
        stringBuilder.append(realmGet$currentExerciseHabit() != null ? realmGet$currentExerciseHabit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("currentSmokingHabit:");
        stringBuilder.append(realmGet$currentSmokingHabit() != null ? realmGet$currentSmokingHabit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareholderNumber:");
        stringBuilder.append(realmGet$shareholderNumber() != null ? realmGet$shareholderNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("postalCode:");
        stringBuilder.append(realmGet$postalCode() != null ? realmGet$postalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareholderServiceUseFlag:");
        stringBuilder.append(realmGet$shareholderServiceUseFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareholderQualifications:");
        stringBuilder.append(realmGet$shareholderQualifications() != null ? realmGet$shareholderQualifications() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("longTermShareholderFlag:");
        stringBuilder.append(realmGet$longTermShareholderFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareholderLightOrganizationFlag:");
        stringBuilder.append(realmGet$shareholderLightOrganizationFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("benefitOneId:");
        stringBuilder.append(realmGet$benefitOneId() != null ? realmGet$benefitOneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("liteOrganizationType:");
        stringBuilder.append(realmGet$liteOrganizationType() != null ? realmGet$liteOrganizationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("benefitOneUserFlag:");
        stringBuilder.append(realmGet$benefitOneUserFlag());
        stringBuilder.append("}");
        // Closes the list opened with "proxy["; no comma follows the last group.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with the 17 and 31 pattern. The row key is
     * folded to 32 bits by XOR of its halves: key 5 gives 5, and key 4294967297 gives 0. Frozen
     * state and version are left out; since equals only ever adds conditions, equal proxies still
     * share a hash.
     */
    @Override
    public int hashCode() {
        // Called on a proxy whose state is not yet injected, this throws NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // (int) keeps the low 32 bits after the XOR of the key's two halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they match on all of these: realm path, realm.isFrozen(),
     * realm.sharedRealm.getVersionID(), table name and row key. Two proxies for one row at different
     * versions are unequal but share a hash code, which hashCode's contract allows.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() equality excludes plain UserProfileEntity instances, so a proxy never equals
        // an unmanaged object, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxy aUserProfileEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_UserProfileEntityRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserProfileEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal; a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live one of the same row compare unequal here.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Equal paths at different transaction versions compare unequal here.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserProfileEntity.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key is the last test; only proxies of one row of one table in matching realms
        // get past it.
        if (proxyState.getRow$realm().getObjectKey() != aUserProfileEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
