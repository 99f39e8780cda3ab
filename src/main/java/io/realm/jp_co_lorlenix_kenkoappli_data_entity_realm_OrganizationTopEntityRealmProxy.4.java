package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.Date;

/**
 * This proxy parses OrganizationTopEntity from a streamed JSON object and exposes its expected
 * Realm schema.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

    /**
     * The expected schema is built once, when the class is loaded, and the same instance is
     * returned on every call below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * android.util.JsonReader exists only from API level 11, which is why this method is marked
     * for that level.
     */
    @TargetApi(11)
    public static jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are filled on an unmanaged instance first; nothing reaches the Realm until the
        // single copy at the end, so an exception thrown while parsing discards this object
        // without storing it. Keys absent from the JSON keep whatever value the entity's
        // constructor gave them.
        final jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity obj = new jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity();
        // The input must be a JSON object. A top-level array or primitive makes beginObject throw
        // before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shortNames")) {
                // Arrays of plain strings go through ProxyUtils rather than an element loop,
                // because primitive lists have no proxy of their own. A later duplicate key
                // replaces the earlier list.
                obj.realmSet$shortNames(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("formalNames")) {
                obj.realmSet$formalNames(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextString also accepts a number token and returns its text, so a
                    // numeric value here is stored as its string form rather than rejected.
                    obj.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastName(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$firstName(null);
                }
            } else if (name.equals("organizationAverageStep")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts a number or a quoted numeric string. It throws if the value
                    // is not an exact int, for example 1.5, or if it lies outside the int range.
                    obj.realmSet$organizationAverageStep((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing so the reader is not left
                    // pointing at it. The int field cannot hold null, so the whole object is
                    // rejected. This differs from intakeCalorie and properCalorie, which accept
                    // null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'organizationAverageStep' to null.");
                }
            } else if (name.equals("lastMedicalCheckupYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lastMedicalCheckupYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lastMedicalCheckupYear(null);
                }
            } else if (name.equals("healthType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$healthType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$healthType(null);
                }
            } else if (name.equals("healthTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$healthTypeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$healthTypeName(null);
                }
            } else if (name.equals("healthTarget")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean only accepts a true or false token. A quoted "true" or a 0/1
                    // number makes it throw, which aborts the whole parse.
                    obj.realmSet$healthTarget((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthTarget' to null.");
                }
            } else if (name.equals("diseaseRiskCheckResult")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$diseaseRiskCheckResult((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diseaseRiskCheckResult' to null.");
                }
            } else if (name.equals("notificationCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notificationCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'notificationCount' to null.");
                }
            } else if (name.equals("convenienceContentsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$convenienceContentsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$convenienceContentsId(null);
                }
            } else if (name.equals("convenienceThumbnailImageName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$convenienceThumbnailImageName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$convenienceThumbnailImageName(null);
                }
            } else if (name.equals("convenienceTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$convenienceTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$convenienceTitle(null);
                }
            } else if (name.equals("convenienceMealType")) {
                obj.realmSet$convenienceMealType(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("convenienceMenuSwitchDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$convenienceMenuSwitchDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative epoch milliseconds are stored. A negative number, such as
                    // -1, is read and consumed, but the field is left untouched rather than set to
                    // null, so it keeps its earlier value. For example, 0 becomes the epoch start,
                    // while -5 changes nothing.
                    if (timestamp > -1) {
                        obj.realmSet$convenienceMenuSwitchDate(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read as text and handed to
                    // JsonUtils.stringToDate. The accepted string formats are therefore whatever
                    // that helper parses.
                    obj.realmSet$convenienceMenuSwitchDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("services")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$services(null);
                } else {
                    // A fresh list is installed before the array is read, so an empty JSON array
                    // stores an empty list and JSON null stores null. If the key appears twice,
                    // the later array replaces the earlier one instead of appending to it.
                    obj.realmSet$services(new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by its own proxy using the same realm and reader.
                        // That call must consume exactly one array element so that hasNext sees
                        // the next element or the closing bracket.
                        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$services().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("optionServices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$optionServices(null);
                } else {
                    obj.realmSet$optionServices(new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$optionServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("fileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fileName(null);
                }
            } else if (name.equals("healthInsuranceStateDivision")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$healthInsuranceStateDivision((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$healthInsuranceStateDivision(null);
                }
            } else if (name.equals("cardDisplayInfos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cardDisplayInfos(null);
                } else {
                    obj.realmSet$cardDisplayInfos(new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cardDisplayInfos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("intakeCalorie")) {
                if (reader.peek() != JsonToken.NULL) {
                    // This field accepts null, unlike organizationAverageStep, so a JSON null
                    // clears it instead of failing.
                    obj.realmSet$intakeCalorie((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$intakeCalorie(null);
                }
            } else if (name.equals("mealCardInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mealCardInfo(null);
                } else {
                    // This is a single nested object, not an array, so the nested proxy reads
                    // exactly one JSON object here. A JSON null stores a null link.
                    obj.realmSet$mealCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("bodyInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bodyInfo(null);
                } else {
                    obj.realmSet$bodyInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("exerciseCardInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$exerciseCardInfo(null);
                } else {
                    obj.realmSet$exerciseCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("weightCardInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$weightCardInfo(null);
                } else {
                    obj.realmSet$weightCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("bodyTemperatureCardInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bodyTemperatureCardInfo(null);
                } else {
                    obj.realmSet$bodyTemperatureCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("bloodPressureCardInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bloodPressureCardInfo(null);
                } else {
                    obj.realmSet$bloodPressureCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("sleepCardInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sleepCardInfo(null);
                } else {
                    obj.realmSet$sleepCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("entryHabitFinishDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$entryHabitFinishDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$entryHabitFinishDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$entryHabitFinishDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("entryHabitAchievementLists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$entryHabitAchievementLists(null);
                } else {
                    obj.realmSet$entryHabitAchievementLists(new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$entryHabitAchievementLists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("goalSettingFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goalSettingFlag((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // As with the other flags, a JSON null for a boolean field is rejected instead
                    // of defaulting to false.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goalSettingFlag' to null.");
                }
            } else if (name.equals("goalSettingHistoryFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goalSettingHistoryFlag((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'goalSettingHistoryFlag' to null.");
                }
            } else if (name.equals("todayHabitChallengeAchievementLists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$todayHabitChallengeAchievementLists(null);
                } else {
                    obj.realmSet$todayHabitChallengeAchievementLists(new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$todayHabitChallengeAchievementLists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("habitAchievementLists")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$habitAchievementLists(null);
                } else {
                    obj.realmSet$habitAchievementLists(new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$habitAchievementLists().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("medalTotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$medalTotal((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'medalTotal' to null.");
                }
            } else if (name.equals("adviceCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$adviceCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$adviceCode(null);
                }
            } else if (name.equals("goalSettingRemindCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goalSettingRemindCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goalSettingRemindCode(null);
                }
            } else if (name.equals("properCalorie")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$properCalorie((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$properCalorie(null);
                }
            } else if (name.equals("recommendedSetCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$recommendedSetCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$recommendedSetCode(null);
                }
            } else if (name.equals("dailySteps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$dailySteps(null);
                } else {
                    obj.realmSet$dailySteps(new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$dailySteps().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totalDailyCaloriesBurned")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The value is read as a double and narrowed to float, which keeps roughly
                    // seven significant digits. For example, 1234.56789 is stored as about
                    // 1234.5679.
                    obj.realmSet$totalDailyCaloriesBurned((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$totalDailyCaloriesBurned(null);
                }
            } else if (name.equals("stepEventPromotionStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stepEventPromotionStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$stepEventPromotionStatus(null);
                }
            } else if (name.equals("approvalPendingStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // This field is nullable, unlike notificationCount and medalTotal, so null is
                    // stored as-is.
                    obj.realmSet$approvalPendingStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$approvalPendingStatus(null);
                }
            } else if (name.equals("cacheExpireDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cacheExpireDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$cacheExpireDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$cacheExpireDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("rankCdLatest")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rankCdLatest((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rankCdLatest(null);
                }
            } else if (name.equals("shareholderCodeFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareholderCodeFlag((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareholderCodeFlag' to null.");
                }
            } else if (name.equals("shareholderServiceUseFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareholderServiceUseFlag((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareholderServiceUseFlag' to null.");
                }
            } else if (name.equals("organizationIconImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$organizationIconImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$organizationIconImage(null);
                }
            } else if (name.equals("shareholderIconImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareholderIconImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareholderIconImage(null);
                }
            } else if (name.equals("shareholderLightOrganizationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareholderLightOrganizationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareholderLightOrganizationType(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays. This lets the JSON carry extra fields without failing the parse.
                reader.skipValue();
            }
        }
        // This closes the object opened above. The reader is left positioned just after it, so
        // callers reading a larger stream can continue from there.
        reader.endObject();
        // copyToRealm needs the Realm to be in a write transaction. It returns the managed copy,
        // so callers must use the returned object and not the unmanaged one built above.
        return realm.copyToRealm(obj);
    }

    /**
     * This returns the schema built at class load time; the same instance is shared by all
     * callers.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * This name is used without the package prefix, unlike the proxy class name.
     */
    public static String getSimpleClassName() {
        return "OrganizationTopEntity";
    }

}
