package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Map;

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

/**
 * Realm proxy for OrganizationTopEntity. The part shown copies an entity and every object it links
 * to into the realm's tables through native setters.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends OrganizationTopEntity implements io.realm.internal.RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

    /**
     * Writes the entity and the objects it links to into the realm and returns the key of its row.
     * An object already managed by the same realm is not written again.
     */
    public static long insert(Realm realm, OrganizationTopEntity object, Map<RealmModel, Long> cache) {
        // Only a live object held by a realm at the same path reuses its row. A frozen object, or
        // one managed by a realm at another path, falls through and is copied into a new row here.
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganizationTopEntity.class);
        long tableNativePtr = table.getNativePtr();
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy.OrganizationTopEntityColumnInfo columnInfo = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy.OrganizationTopEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationTopEntity.class);
        // The new row starts with every column at its default, and every field skipped below keeps
        // that default.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any field or link is written. A child that points back to this
        // entity, directly or through other children, then finds this row in the cache instead of
        // inserting the entity again and recursing without end.
        cache.put(object, rowIndex);
        RealmList<String> shortNamesList = object.realmGet$shortNames();
        // A null list writes nothing, which leaves the new row's list empty, the same result as an
        // empty source list.
        if (shortNamesList != null) {
            // The row was created by createRow above, so the unchecked lookup is given a key that
            // exists.
            OsList shortNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shortNamesColKey);
            for (String shortNamesItem : shortNamesList) {
                // A null item is stored as a null entry rather than skipped. The stored list keeps
                // the same length and positions as the source, so three items with a null in the
                // middle stay three.
                if (shortNamesItem == null) {
                    shortNamesOsList.addNull();
                } else {
                    shortNamesOsList.addString(shortNamesItem);
                }
            }
        }

        RealmList<String> formalNamesList = object.realmGet$formalNames();
        if (formalNamesList != null) {
            OsList formalNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formalNamesColKey);
            for (String formalNamesItem : formalNamesList) {
                if (formalNamesItem == null) {
                    formalNamesOsList.addNull();
                } else {
                    formalNamesOsList.addString(formalNamesItem);
                }
            }
        }

        String realmGet$lastName = object.realmGet$lastName();
        // A null field is skipped rather than written, leaving the column as the new row had it.
        // The same pattern repeats for every nullable String, Date, Number and Float field below.
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        // Primitive fields have no null case and are always written, including a zero or false.
        Table.nativeSetLong(tableNativePtr, columnInfo.organizationAverageStepColKey, rowIndex, object.realmGet$organizationAverageStep(), false);
        String realmGet$lastMedicalCheckupYear = object.realmGet$lastMedicalCheckupYear();
        if (realmGet$lastMedicalCheckupYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMedicalCheckupYearColKey, rowIndex, realmGet$lastMedicalCheckupYear, false);
        }
        String realmGet$healthType = object.realmGet$healthType();
        if (realmGet$healthType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthTypeColKey, rowIndex, realmGet$healthType, false);
        }
        String realmGet$healthTypeName = object.realmGet$healthTypeName();
        if (realmGet$healthTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthTypeNameColKey, rowIndex, realmGet$healthTypeName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.healthTargetColKey, rowIndex, object.realmGet$healthTarget(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.diseaseRiskCheckResultColKey, rowIndex, object.realmGet$diseaseRiskCheckResult(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, rowIndex, object.realmGet$notificationCount(), false);
        String realmGet$convenienceContentsId = object.realmGet$convenienceContentsId();
        if (realmGet$convenienceContentsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.convenienceContentsIdColKey, rowIndex, realmGet$convenienceContentsId, false);
        }
        String realmGet$convenienceThumbnailImageName = object.realmGet$convenienceThumbnailImageName();
        if (realmGet$convenienceThumbnailImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.convenienceThumbnailImageNameColKey, rowIndex, realmGet$convenienceThumbnailImageName, false);
        }
        String realmGet$convenienceTitle = object.realmGet$convenienceTitle();
        if (realmGet$convenienceTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.convenienceTitleColKey, rowIndex, realmGet$convenienceTitle, false);
        }
        RealmList<String> convenienceMealTypeList = object.realmGet$convenienceMealType();
        if (convenienceMealTypeList != null) {
            OsList convenienceMealTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.convenienceMealTypeColKey);
            for (String convenienceMealTypeItem : convenienceMealTypeList) {
                if (convenienceMealTypeItem == null) {
                    convenienceMealTypeOsList.addNull();
                } else {
                    convenienceMealTypeOsList.addString(convenienceMealTypeItem);
                }
            }
        }

        Date realmGet$convenienceMenuSwitchDate = object.realmGet$convenienceMenuSwitchDate();
        if (realmGet$convenienceMenuSwitchDate != null) {
            // The Date is written as its millisecond count from getTime. For example, one second
            // after the epoch is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.convenienceMenuSwitchDateColKey, rowIndex, realmGet$convenienceMenuSwitchDate.getTime(), false);
        }
        RealmList<OrganizationServiceEntity> servicesList = object.realmGet$services();
        if (servicesList != null) {
            OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColKey);
            for (OrganizationServiceEntity servicesItem : servicesList) {
                // Checking the cache first means an object that appears twice in this list, or
                // also in another list or link of the same graph, is written once. Every reference
                // then points at the same row. The nested insert adds its own entry to the cache,
                // so later references find it.
                Long cacheItemIndexservices = cache.get(servicesItem);
                if (cacheItemIndexservices == null) {
                    cacheItemIndexservices = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.insert(realm, servicesItem, cache);
                }
                // Items are appended in the iteration order of the source list, so the stored
                // order matches it. Nothing is sorted or removed along the way.
                servicesOsList.addRow(cacheItemIndexservices);
            }
        }

        RealmList<OrganizationOptionServiceEntity> optionServicesList = object.realmGet$optionServices();
        if (optionServicesList != null) {
            OsList optionServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionServicesColKey);
            for (OrganizationOptionServiceEntity optionServicesItem : optionServicesList) {
                Long cacheItemIndexoptionServices = cache.get(optionServicesItem);
                if (cacheItemIndexoptionServices == null) {
                    cacheItemIndexoptionServices = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.insert(realm, optionServicesItem, cache);
                }
                optionServicesOsList.addRow(cacheItemIndexoptionServices);
            }
        }

        String realmGet$fileName = object.realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameColKey, rowIndex, realmGet$fileName, false);
        }
        String realmGet$healthInsuranceStateDivision = object.realmGet$healthInsuranceStateDivision();
        if (realmGet$healthInsuranceStateDivision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionColKey, rowIndex, realmGet$healthInsuranceStateDivision, false);
        }
        RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfosList = object.realmGet$cardDisplayInfos();
        if (cardDisplayInfosList != null) {
            OsList cardDisplayInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardDisplayInfosColKey);
            for (OrganizationCardDisplayInfoEntity cardDisplayInfosItem : cardDisplayInfosList) {
                Long cacheItemIndexcardDisplayInfos = cache.get(cardDisplayInfosItem);
                if (cacheItemIndexcardDisplayInfos == null) {
                    cacheItemIndexcardDisplayInfos = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.insert(realm, cardDisplayInfosItem, cache);
                }
                cardDisplayInfosOsList.addRow(cacheItemIndexcardDisplayInfos);
            }
        }

        Number realmGet$intakeCalorie = object.realmGet$intakeCalorie();
        if (realmGet$intakeCalorie != null) {
            // longValue drops any fraction, so a Double of 1850.9 is written as 1850. An Integer
            // or Long value passes through unchanged.
            Table.nativeSetLong(tableNativePtr, columnInfo.intakeCalorieColKey, rowIndex, realmGet$intakeCalorie.longValue(), false);
        }
        OrganizationMealCardInfoEntity mealCardInfoObj = object.realmGet$mealCardInfo();
        if (mealCardInfoObj != null) {
            Long cachemealCardInfo = cache.get(mealCardInfoObj);
            if (cachemealCardInfo == null) {
                cachemealCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.insert(realm, mealCardInfoObj, cache);
            }
            // The link stores the key of the linked row. If the same object is also reached
            // through another field or list, the cache makes both references point at one row.
            Table.nativeSetLink(tableNativePtr, columnInfo.mealCardInfoColKey, rowIndex, cachemealCardInfo, false);
        }
        OrganizationBodyInfoEntity bodyInfoObj = object.realmGet$bodyInfo();
        if (bodyInfoObj != null) {
            Long cachebodyInfo = cache.get(bodyInfoObj);
            if (cachebodyInfo == null) {
                cachebodyInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.insert(realm, bodyInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyInfoColKey, rowIndex, cachebodyInfo, false);
        }
        OrganizationExerciseCardInfoEntity exerciseCardInfoObj = object.realmGet$exerciseCardInfo();
        if (exerciseCardInfoObj != null) {
            Long cacheexerciseCardInfo = cache.get(exerciseCardInfoObj);
            if (cacheexerciseCardInfo == null) {
                cacheexerciseCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.insert(realm, exerciseCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exerciseCardInfoColKey, rowIndex, cacheexerciseCardInfo, false);
        }
        OrganizationWeightCardInfoEntity weightCardInfoObj = object.realmGet$weightCardInfo();
        if (weightCardInfoObj != null) {
            Long cacheweightCardInfo = cache.get(weightCardInfoObj);
            if (cacheweightCardInfo == null) {
                cacheweightCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.insert(realm, weightCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightCardInfoColKey, rowIndex, cacheweightCardInfo, false);
        }
        OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfoObj = object.realmGet$bodyTemperatureCardInfo();
        if (bodyTemperatureCardInfoObj != null) {
            Long cachebodyTemperatureCardInfo = cache.get(bodyTemperatureCardInfoObj);
            if (cachebodyTemperatureCardInfo == null) {
                cachebodyTemperatureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.insert(realm, bodyTemperatureCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyTemperatureCardInfoColKey, rowIndex, cachebodyTemperatureCardInfo, false);
        }
        OrganizationBloodPressureCardInfoEntity bloodPressureCardInfoObj = object.realmGet$bloodPressureCardInfo();
        if (bloodPressureCardInfoObj != null) {
            Long cachebloodPressureCardInfo = cache.get(bloodPressureCardInfoObj);
            if (cachebloodPressureCardInfo == null) {
                cachebloodPressureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.insert(realm, bloodPressureCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureCardInfoColKey, rowIndex, cachebloodPressureCardInfo, false);
        }
        OrganizationSleepCardInfoEntity sleepCardInfoObj = object.realmGet$sleepCardInfo();
        if (sleepCardInfoObj != null) {
            Long cachesleepCardInfo = cache.get(sleepCardInfoObj);
            if (cachesleepCardInfo == null) {
                cachesleepCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.insert(realm, sleepCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sleepCardInfoColKey, rowIndex, cachesleepCardInfo, false);
        }
        Date realmGet$entryHabitFinishDate = object.realmGet$entryHabitFinishDate();
        if (realmGet$entryHabitFinishDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.entryHabitFinishDateColKey, rowIndex, realmGet$entryHabitFinishDate.getTime(), false);
        }
        RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsList = object.realmGet$entryHabitAchievementLists();
        if (entryHabitAchievementListsList != null) {
            OsList entryHabitAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.entryHabitAchievementListsColKey);
            for (OrganizationEntryHabitAchievementListEntity entryHabitAchievementListsItem : entryHabitAchievementListsList) {
                Long cacheItemIndexentryHabitAchievementLists = cache.get(entryHabitAchievementListsItem);
                if (cacheItemIndexentryHabitAchievementLists == null) {
                    cacheItemIndexentryHabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.insert(realm, entryHabitAchievementListsItem, cache);
                }
                entryHabitAchievementListsOsList.addRow(cacheItemIndexentryHabitAchievementLists);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingFlagColKey, rowIndex, object.realmGet$goalSettingFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingHistoryFlagColKey, rowIndex, object.realmGet$goalSettingHistoryFlag(), false);
        RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsList = object.realmGet$todayHabitChallengeAchievementLists();
        if (todayHabitChallengeAchievementListsList != null) {
            OsList todayHabitChallengeAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.todayHabitChallengeAchievementListsColKey);
            for (OrganizationTodayHabitChallengeAchievementListEntity todayHabitChallengeAchievementListsItem : todayHabitChallengeAchievementListsList) {
                Long cacheItemIndextodayHabitChallengeAchievementLists = cache.get(todayHabitChallengeAchievementListsItem);
                if (cacheItemIndextodayHabitChallengeAchievementLists == null) {
                    cacheItemIndextodayHabitChallengeAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.insert(realm, todayHabitChallengeAchievementListsItem, cache);
                }
                todayHabitChallengeAchievementListsOsList.addRow(cacheItemIndextodayHabitChallengeAchievementLists);
            }
        }

        RealmList<OrganizationHabitAchievementListEntity> habitAchievementListsList = object.realmGet$habitAchievementLists();
        if (habitAchievementListsList != null) {
            OsList habitAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.habitAchievementListsColKey);
            for (OrganizationHabitAchievementListEntity habitAchievementListsItem : habitAchievementListsList) {
                Long cacheItemIndexhabitAchievementLists = cache.get(habitAchievementListsItem);
                if (cacheItemIndexhabitAchievementLists == null) {
                    cacheItemIndexhabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.insert(realm, habitAchievementListsItem, cache);
                }
                habitAchievementListsOsList.addRow(cacheItemIndexhabitAchievementLists);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.medalTotalColKey, rowIndex, object.realmGet$medalTotal(), false);
        String realmGet$adviceCode = object.realmGet$adviceCode();
        if (realmGet$adviceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceCodeColKey, rowIndex, realmGet$adviceCode, false);
        }
        String realmGet$goalSettingRemindCode = object.realmGet$goalSettingRemindCode();
        if (realmGet$goalSettingRemindCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goalSettingRemindCodeColKey, rowIndex, realmGet$goalSettingRemindCode, false);
        }
        Number realmGet$properCalorie = object.realmGet$properCalorie();
        if (realmGet$properCalorie != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.properCalorieColKey, rowIndex, realmGet$properCalorie.longValue(), false);
        }
        String realmGet$recommendedSetCode = object.realmGet$recommendedSetCode();
        if (realmGet$recommendedSetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recommendedSetCodeColKey, rowIndex, realmGet$recommendedSetCode, false);
        }
        RealmList<OrganizationDailyStepEntity> dailyStepsList = object.realmGet$dailySteps();
        if (dailyStepsList != null) {
            OsList dailyStepsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dailyStepsColKey);
            for (OrganizationDailyStepEntity dailyStepsItem : dailyStepsList) {
                Long cacheItemIndexdailySteps = cache.get(dailyStepsItem);
                if (cacheItemIndexdailySteps == null) {
                    cacheItemIndexdailySteps = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.insert(realm, dailyStepsItem, cache);
                }
                dailyStepsOsList.addRow(cacheItemIndexdailySteps);
            }
        }

        Float realmGet$totalDailyCaloriesBurned = object.realmGet$totalDailyCaloriesBurned();
        if (realmGet$totalDailyCaloriesBurned != null) {
            // Unboxing to float here cannot throw, because null was ruled out just above.
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalDailyCaloriesBurnedColKey, rowIndex, realmGet$totalDailyCaloriesBurned, false);
        }
        String realmGet$stepEventPromotionStatus = object.realmGet$stepEventPromotionStatus();
        if (realmGet$stepEventPromotionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stepEventPromotionStatusColKey, rowIndex, realmGet$stepEventPromotionStatus, false);
        }
        Number realmGet$approvalPendingStatus = object.realmGet$approvalPendingStatus();
        if (realmGet$approvalPendingStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.approvalPendingStatusColKey, rowIndex, realmGet$approvalPendingStatus.longValue(), false);
        }
        Date realmGet$cacheExpireDate = object.realmGet$cacheExpireDate();
        if (realmGet$cacheExpireDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateColKey, rowIndex, realmGet$cacheExpireDate.getTime(), false);
        }
        String realmGet$rankCdLatest = object.realmGet$rankCdLatest();
        if (realmGet$rankCdLatest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankCdLatestColKey, rowIndex, realmGet$rankCdLatest, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderCodeFlagColKey, rowIndex, object.realmGet$shareholderCodeFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagColKey, rowIndex, object.realmGet$shareholderServiceUseFlag(), false);
        String realmGet$organizationIconImage = object.realmGet$organizationIconImage();
        if (realmGet$organizationIconImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIconImageColKey, rowIndex, realmGet$organizationIconImage, false);
        }
        String realmGet$shareholderIconImage = object.realmGet$shareholderIconImage();
        if (realmGet$shareholderIconImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareholderIconImageColKey, rowIndex, realmGet$shareholderIconImage, false);
        }
        String realmGet$shareholderLightOrganizationType = object.realmGet$shareholderLightOrganizationType();
        if (realmGet$shareholderLightOrganizationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareholderLightOrganizationTypeColKey, rowIndex, realmGet$shareholderLightOrganizationType, false);
        }
        // This is the same kind of object key that the nested inserts return and that addRow and
        // nativeSetLink take, so a parent can link to this row with it.
        return rowIndex;
    }

}
