package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBloodPressureCardInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyTemperatureCardInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationExerciseCardInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealCardInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationSleepCardInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationWeightCardInfoEntity;

import io.realm.internal.RealmObjectProxy;
import util.DateParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for OrganizationTopEntity. This part fills a managed instance from JSON, field by
 * field, in declaration order.
 */
@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends OrganizationTopEntity implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

    /**
     * Builds a new OrganizationTopEntity from one JSON object. A key that is absent leaves its
     * field untouched. An explicit JSON null clears nullable fields and throws for
     * primitive-backed ones. Nested objects and lists are built recursively with the same realm
     * and update flag.
     */
    public static OrganizationTopEntity createOrUpdateUsingJsonObject(Realm realmContext, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 17 matches the number of list and link keys checked below. If a
        // collection or object field is added without its check here, createObjectInternal is not
        // told that the JSON supplies it.
        List<String> excludeFields = new ArrayList<String>(17);

        if (json.has("shortNames")) {
            excludeFields.add("shortNames");
        }
        if (json.has("formalNames")) {
            excludeFields.add("formalNames");
        }
        if (json.has("convenienceMealType")) {
            excludeFields.add("convenienceMealType");
        }
        if (json.has("services")) {
            excludeFields.add("services");
        }
        if (json.has("optionServices")) {
            excludeFields.add("optionServices");
        }
        if (json.has("cardDisplayInfos")) {
            excludeFields.add("cardDisplayInfos");
        }
        if (json.has("mealCardInfo")) {
            excludeFields.add("mealCardInfo");
        }
        if (json.has("bodyInfo")) {
            excludeFields.add("bodyInfo");
        }
        if (json.has("exerciseCardInfo")) {
            excludeFields.add("exerciseCardInfo");
        }
        if (json.has("weightCardInfo")) {
            excludeFields.add("weightCardInfo");
        }
        if (json.has("bodyTemperatureCardInfo")) {
            excludeFields.add("bodyTemperatureCardInfo");
        }
        if (json.has("bloodPressureCardInfo")) {
            excludeFields.add("bloodPressureCardInfo");
        }
        if (json.has("sleepCardInfo")) {
            excludeFields.add("sleepCardInfo");
        }
        if (json.has("entryHabitAchievementLists")) {
            excludeFields.add("entryHabitAchievementLists");
        }
        if (json.has("todayHabitChallengeAchievementLists")) {
            excludeFields.add("todayHabitChallengeAchievementLists");
        }
        if (json.has("habitAchievementLists")) {
            excludeFields.add("habitAchievementLists");
        }
        if (json.has("dailySteps")) {
            excludeFields.add("dailySteps");
        }
        // No primary key is looked up here, so every call creates a fresh OrganizationTopEntity
        // row. The update flag only changes how nested objects and lists are written. The
        // exclusion list is built from the JSON so that only link and list fields the JSON will
        // fill are passed as excluded. Keys that are absent leave those fields as created.
        OrganizationTopEntity obj = realmContext.createObjectInternal(OrganizationTopEntity.class, true, excludeFields);

        // Lists of strings are handed to ProxyUtils with their key name whether or not the key is
        // present. Presence and null handling for these lists therefore lie with that helper, not
        // with the has/isNull checks used elsewhere.
        io.realm.RealmList<java.lang.String> reList = obj.realmGet$shortNames();
        ProxyUtils.setRealmListWithJsonObject(realmContext, reList, json, "shortNames", update);
        reList = obj.realmGet$formalNames();
        ProxyUtils.setRealmListWithJsonObject(realmContext, reList, json, "formalNames", update);
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                obj.realmSet$lastName(null);
            } else {
                // org.json getString also converts numbers and booleans to their text form, so a
                // numeric lastName arrives as a string such as "42". The same applies to every
                // other string field here.
                obj.realmSet$lastName(json.getString("lastName"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                obj.realmSet$firstName(null);
            } else {
                obj.realmSet$firstName(json.getString("firstName"));
            }
        }
        if (json.has("organizationAverageStep")) {
            if (json.isNull("organizationAverageStep")) {
                // A null for a primitive-backed field throws IllegalArgumentException. By this
                // point the row already exists and earlier fields are set, so the failure leaves a
                // partly filled object behind. The same holds for the other fields that throw on
                // null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'organizationAverageStep' to null.");
            } else {
                // org.json getInt takes the int value of a number and also parses numeric strings,
                // so 12.9 or "12.9" is stored as 12 without an error.
                obj.realmSet$organizationAverageStep(json.getInt("organizationAverageStep"));
            }
        }
        if (json.has("lastMedicalCheckupYear")) {
            if (json.isNull("lastMedicalCheckupYear")) {
                obj.realmSet$lastMedicalCheckupYear(null);
            } else {
                obj.realmSet$lastMedicalCheckupYear(json.getString("lastMedicalCheckupYear"));
            }
        }
        if (json.has("healthType")) {
            if (json.isNull("healthType")) {
                obj.realmSet$healthType(null);
            } else {
                obj.realmSet$healthType(json.getString("healthType"));
            }
        }
        if (json.has("healthTypeName")) {
            if (json.isNull("healthTypeName")) {
                obj.realmSet$healthTypeName(null);
            } else {
                obj.realmSet$healthTypeName(json.getString("healthTypeName"));
            }
        }
        if (json.has("healthTarget")) {
            if (json.isNull("healthTarget")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthTarget' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case.
                // Any other value throws JSONException.
                obj.realmSet$healthTarget(json.getBoolean("healthTarget"));
            }
        }
        if (json.has("diseaseRiskCheckResult")) {
            if (json.isNull("diseaseRiskCheckResult")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diseaseRiskCheckResult' to null.");
            } else {
                obj.realmSet$diseaseRiskCheckResult(json.getBoolean("diseaseRiskCheckResult"));
            }
        }
        if (json.has("notificationCount")) {
            if (json.isNull("notificationCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'notificationCount' to null.");
            } else {
                obj.realmSet$notificationCount(json.getInt("notificationCount"));
            }
        }
        if (json.has("convenienceContentsId")) {
            if (json.isNull("convenienceContentsId")) {
                obj.realmSet$convenienceContentsId(null);
            } else {
                obj.realmSet$convenienceContentsId(json.getString("convenienceContentsId"));
            }
        }
        if (json.has("convenienceThumbnailImageName")) {
            if (json.isNull("convenienceThumbnailImageName")) {
                obj.realmSet$convenienceThumbnailImageName(null);
            } else {
                obj.realmSet$convenienceThumbnailImageName(json.getString("convenienceThumbnailImageName"));
            }
        }
        if (json.has("convenienceTitle")) {
            if (json.isNull("convenienceTitle")) {
                obj.realmSet$convenienceTitle(null);
            } else {
                obj.realmSet$convenienceTitle(json.getString("convenienceTitle"));
            }
        }
        // reList is reused for the third string list. It must be reassigned from
        // convenienceMealType before the call, or the previous list would receive this key's
        // values.
        reList = obj.realmGet$convenienceMealType();
        ProxyUtils.setRealmListWithJsonObject(realmContext, reList, json, "convenienceMealType", update);
        if (json.has("convenienceMenuSwitchDate")) {
            if (json.isNull("convenienceMenuSwitchDate")) {
                obj.realmSet$convenienceMenuSwitchDate(null);
            } else {
                // The date may arrive as a string, which goes through DateParser, or as a number,
                // which is read as epoch milliseconds. For example, 86400000 becomes one day after
                // the epoch. Any other type, such as a boolean, makes getLong throw JSONException.
                Object timestamp = json.get("convenienceMenuSwitchDate");
                if (timestamp instanceof String) {
                    obj.realmSet$convenienceMenuSwitchDate(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$convenienceMenuSwitchDate(new Date(json.getLong("convenienceMenuSwitchDate")));
                }
            }
        }
        // This must stay after createObjectInternal, because the list accessor needs the managed
        // object. Each element is built by its own proxy with the same update flag, in array
        // order.
        if (json.has("services")) {
            if (json.isNull("services")) {
                obj.realmSet$services(null);
            } else {
                // The existing list is emptied before new items are added, so the JSON array
                // replaces the contents rather than merging with them. An empty array leaves the
                // list empty. Each element must be a JSON object, otherwise getJSONObject throws
                // partway through and leaves the list partly filled.
                obj.realmGet$services().clear();
                JSONArray array = json.getJSONArray("services");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationServiceEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    obj.realmGet$services().add(item);
                }
            }
        }
        if (json.has("optionServices")) {
            if (json.isNull("optionServices")) {
                obj.realmSet$optionServices(null);
            } else {
                obj.realmGet$optionServices().clear();
                JSONArray array = json.getJSONArray("optionServices");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationOptionServiceEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    obj.realmGet$optionServices().add(item);
                }
            }
        }
        if (json.has("fileName")) {
            if (json.isNull("fileName")) {
                obj.realmSet$fileName(null);
            } else {
                obj.realmSet$fileName(json.getString("fileName"));
            }
        }
        if (json.has("healthInsuranceStateDivision")) {
            if (json.isNull("healthInsuranceStateDivision")) {
                obj.realmSet$healthInsuranceStateDivision(null);
            } else {
                obj.realmSet$healthInsuranceStateDivision(json.getString("healthInsuranceStateDivision"));
            }
        }
        if (json.has("cardDisplayInfos")) {
            if (json.isNull("cardDisplayInfos")) {
                obj.realmSet$cardDisplayInfos(null);
            } else {
                obj.realmGet$cardDisplayInfos().clear();
                JSONArray array = json.getJSONArray("cardDisplayInfos");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationCardDisplayInfoEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    obj.realmGet$cardDisplayInfos().add(item);
                }
            }
        }
        // Unlike organizationAverageStep, intakeCalorie accepts null, so a JSON null clears it
        // instead of throwing. properCalorie and approvalPendingStatus behave the same way.
        if (json.has("intakeCalorie")) {
            if (json.isNull("intakeCalorie")) {
                obj.realmSet$intakeCalorie(null);
            } else {
                obj.realmSet$intakeCalorie(json.getInt("intakeCalorie"));
            }
        }
        if (json.has("mealCardInfo")) {
            if (json.isNull("mealCardInfo")) {
                obj.realmSet$mealCardInfo(null);
            } else {
                // A single nested object is built by its own proxy and then linked, so the child
                // row exists before the link is set. A non-object value under this key makes
                // getJSONObject throw JSONException.
                OrganizationMealCardInfoEntity mealCardInfoObj = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("mealCardInfo"), update);
                obj.realmSet$mealCardInfo(mealCardInfoObj);
            }
        }
        if (json.has("bodyInfo")) {
            if (json.isNull("bodyInfo")) {
                obj.realmSet$bodyInfo(null);
            } else {
                OrganizationBodyInfoEntity bodyInfoObj = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("bodyInfo"), update);
                obj.realmSet$bodyInfo(bodyInfoObj);
            }
        }
        if (json.has("exerciseCardInfo")) {
            if (json.isNull("exerciseCardInfo")) {
                obj.realmSet$exerciseCardInfo(null);
            } else {
                OrganizationExerciseCardInfoEntity exerciseCardInfoObj = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("exerciseCardInfo"), update);
                obj.realmSet$exerciseCardInfo(exerciseCardInfoObj);
            }
        }
        if (json.has("weightCardInfo")) {
            if (json.isNull("weightCardInfo")) {
                obj.realmSet$weightCardInfo(null);
            } else {
                OrganizationWeightCardInfoEntity WeightCardInfoObj = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("weightCardInfo"), update);
                obj.realmSet$weightCardInfo(WeightCardInfoObj);
            }
        }
        if (json.has("bodyTemperatureCardInfo")) {
            if (json.isNull("bodyTemperatureCardInfo")) {
                obj.realmSet$bodyTemperatureCardInfo(null);
            } else {
                OrganizationBodyTemperatureCardInfoEntity bodyTempObj = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("bodyTemperatureCardInfo"), update);
                obj.realmSet$bodyTemperatureCardInfo(bodyTempObj);
            }
        }
        if (json.has("bloodPressureCardInfo")) {
            if (json.isNull("bloodPressureCardInfo")) {
                obj.realmSet$bloodPressureCardInfo(null);
            } else {
                OrganizationBloodPressureCardInfoEntity bloodPressureCardInfoObj = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("bloodPressureCardInfo"), update);
                obj.realmSet$bloodPressureCardInfo(bloodPressureCardInfoObj);
            }
        }
        if (json.has("sleepCardInfo")) {
            if (json.isNull("sleepCardInfo")) {
                obj.realmSet$sleepCardInfo(null);
            } else {
                OrganizationSleepCardInfoEntity SleepCardInfoObj = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, json.getJSONObject("sleepCardInfo"), update);
                obj.realmSet$sleepCardInfo(SleepCardInfoObj);
            }
        }
        if (json.has("entryHabitFinishDate")) {
            if (json.isNull("entryHabitFinishDate")) {
                obj.realmSet$entryHabitFinishDate(null);
            } else {
                Object timestamp = json.get("entryHabitFinishDate");
                if (timestamp instanceof String) {
                    obj.realmSet$entryHabitFinishDate(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$entryHabitFinishDate(new Date(json.getLong("entryHabitFinishDate")));
                }
            }
        }
        if (json.has("entryHabitAchievementLists")) {
            if (json.isNull("entryHabitAchievementLists")) {
                obj.realmSet$entryHabitAchievementLists(null);
            } else {
                obj.realmGet$entryHabitAchievementLists().clear();
                JSONArray array = json.getJSONArray("entryHabitAchievementLists");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationEntryHabitAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    obj.realmGet$entryHabitAchievementLists().add(item);
                }
            }
        }
        if (json.has("goalSettingFlag")) {
            if (json.isNull("goalSettingFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goalSettingFlag' to null.");
            } else {
                obj.realmSet$goalSettingFlag(json.getBoolean("goalSettingFlag"));
            }
        }
        if (json.has("goalSettingHistoryFlag")) {
            if (json.isNull("goalSettingHistoryFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'goalSettingHistoryFlag' to null.");
            } else {
                obj.realmSet$goalSettingHistoryFlag(json.getBoolean("goalSettingHistoryFlag"));
            }
        }
        if (json.has("todayHabitChallengeAchievementLists")) {
            if (json.isNull("todayHabitChallengeAchievementLists")) {
                obj.realmSet$todayHabitChallengeAchievementLists(null);
            } else {
                obj.realmGet$todayHabitChallengeAchievementLists().clear();
                JSONArray array = json.getJSONArray("todayHabitChallengeAchievementLists");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationTodayHabitChallengeAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    obj.realmGet$todayHabitChallengeAchievementLists().add(item);
                }
            }
        }
        if (json.has("habitAchievementLists")) {
            if (json.isNull("habitAchievementLists")) {
                obj.realmSet$habitAchievementLists(null);
            } else {
                obj.realmGet$habitAchievementLists().clear();
                JSONArray array = json.getJSONArray("habitAchievementLists");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationHabitAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    obj.realmGet$habitAchievementLists().add(item);
                }
            }
        }
        if (json.has("medalTotal")) {
            if (json.isNull("medalTotal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'medalTotal' to null.");
            } else {
                obj.realmSet$medalTotal(json.getInt("medalTotal"));
            }
        }
        if (json.has("adviceCode")) {
            if (json.isNull("adviceCode")) {
                obj.realmSet$adviceCode(null);
            } else {
                obj.realmSet$adviceCode(json.getString("adviceCode"));
            }
        }
        if (json.has("goalSettingRemindCode")) {
            if (json.isNull("goalSettingRemindCode")) {
                obj.realmSet$goalSettingRemindCode(null);
            } else {
                obj.realmSet$goalSettingRemindCode(json.getString("goalSettingRemindCode"));
            }
        }
        if (json.has("properCalorie")) {
            if (json.isNull("properCalorie")) {
                obj.realmSet$properCalorie(null);
            } else {
                obj.realmSet$properCalorie(json.getInt("properCalorie"));
            }
        }
        if (json.has("recommendedSetCode")) {
            if (json.isNull("recommendedSetCode")) {
                obj.realmSet$recommendedSetCode(null);
            } else {
                obj.realmSet$recommendedSetCode(json.getString("recommendedSetCode"));
            }
        }
        if (json.has("dailySteps")) {
            if (json.isNull("dailySteps")) {
                obj.realmSet$dailySteps(null);
            } else {
                obj.realmGet$dailySteps().clear();
                JSONArray array = json.getJSONArray("dailySteps");
                for (int i = 0; i < array.length(); i++) {
                    OrganizationDailyStepEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.createOrUpdateUsingJsonObject(realmContext, array.getJSONObject(i), update);
                    obj.realmGet$dailySteps().add(item);
                }
            }
        }
        if (json.has("totalDailyCaloriesBurned")) {
            if (json.isNull("totalDailyCaloriesBurned")) {
                obj.realmSet$totalDailyCaloriesBurned(null);
            } else {
                // The JSON double is narrowed to float, so long fractions lose precision. For
                // example, 1234.56789012 is stored as about 1234.5679. Values beyond float range
                // become infinity.
                obj.realmSet$totalDailyCaloriesBurned((float) json.getDouble("totalDailyCaloriesBurned"));
            }
        }
        if (json.has("stepEventPromotionStatus")) {
            if (json.isNull("stepEventPromotionStatus")) {
                obj.realmSet$stepEventPromotionStatus(null);
            } else {
                obj.realmSet$stepEventPromotionStatus(json.getString("stepEventPromotionStatus"));
            }
        }
        if (json.has("approvalPendingStatus")) {
            if (json.isNull("approvalPendingStatus")) {
                obj.realmSet$approvalPendingStatus(null);
            } else {
                obj.realmSet$approvalPendingStatus(json.getInt("approvalPendingStatus"));
            }
        }
        if (json.has("cacheExpireDate")) {
            if (json.isNull("cacheExpireDate")) {
                obj.realmSet$cacheExpireDate(null);
            } else {
                Object timestamp = json.get("cacheExpireDate");
                if (timestamp instanceof String) {
                    obj.realmSet$cacheExpireDate(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$cacheExpireDate(new Date(json.getLong("cacheExpireDate")));
                }
            }
        }
        if (json.has("rankCdLatest")) {
            if (json.isNull("rankCdLatest")) {
                obj.realmSet$rankCdLatest(null);
            } else {
                obj.realmSet$rankCdLatest(json.getString("rankCdLatest"));
            }
        }
        if (json.has("shareholderCodeFlag")) {
            if (json.isNull("shareholderCodeFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareholderCodeFlag' to null.");
            } else {
                obj.realmSet$shareholderCodeFlag(json.getBoolean("shareholderCodeFlag"));
            }
        }
        if (json.has("shareholderServiceUseFlag")) {
            if (json.isNull("shareholderServiceUseFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareholderServiceUseFlag' to null.");
            } else {
                obj.realmSet$shareholderServiceUseFlag(json.getBoolean("shareholderServiceUseFlag"));
            }
        }
        if (json.has("organizationIconImage")) {
            if (json.isNull("organizationIconImage")) {
                obj.realmSet$organizationIconImage(null);
            } else {
                obj.realmSet$organizationIconImage(json.getString("organizationIconImage"));
            }
        }
        if (json.has("shareholderIconImage")) {
            if (json.isNull("shareholderIconImage")) {
                obj.realmSet$shareholderIconImage(null);
            } else {
                obj.realmSet$shareholderIconImage(json.getString("shareholderIconImage"));
            }
        }
        if (json.has("shareholderLightOrganizationType")) {
            if (json.isNull("shareholderLightOrganizationType")) {
                obj.realmSet$shareholderLightOrganizationType(null);
            } else {
                obj.realmSet$shareholderLightOrganizationType(json.getString("shareholderLightOrganizationType"));
            }
        }
        // The returned object is managed by realmContext. Nested rows created above belong to the
        // same realm.
        return obj;
    }

}
