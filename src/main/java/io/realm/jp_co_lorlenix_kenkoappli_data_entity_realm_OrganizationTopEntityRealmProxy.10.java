package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Iterator;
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
 * 団体Top情報
 */
@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

    /**
     * Writes each object from the iterator as a new row of the OrganizationTopEntity table,
     * following its links and lists into the child tables. The cache is shared with every nested
     * insert and maps each model object to its row key, so one object reached twice ends up as one
     * row. Realm allows rows to be created only inside a write transaction. An empty iterator
     * writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and column keys are looked up once and reused for every object in the
        // loop, since they depend only on the class, not on the object.
        Table table = realm.getTable(OrganizationTopEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrganizationTopEntityColumnInfo columnInfo = (OrganizationTopEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationTopEntity.class);
        while (objects.hasNext()) {
            // Any element that is not an OrganizationTopEntity fails here with a
            // ClassCastException, before any row is created for it.
            OrganizationTopEntity object = (OrganizationTopEntity) objects.next();
            // Skips objects already written earlier in this call or in a parent insert. A
            // duplicate in the iterator therefore adds no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this Realm keeps its existing row
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A frozen object, or one from a Realm with a different path, falls through and is
                // copied as a fresh row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The row is created before any field is written, so its key is available for the
            // cache and for list and link columns.
            long objKey = OsObject.createRow(table);
            // Registered in the cache before children are inserted. A nested insert that checks
            // the cache and reaches this object again reuses this key instead of copying it again.
            cache.put(object, objKey);

            // A null list writes nothing. An empty list opens the column but adds no entries.
            // Entries keep the list's iteration order.
            RealmList<String> shortNamesList = object.realmGet$shortNames();
            if (shortNamesList != null) {
                OsList shortNamesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shortNamesColKey);
                for (String shortNamesItem : shortNamesList) {
                    // Null entries go through their own call and are not passed as strings, so a
                    // list such as ["a", null] keeps both positions.
                    if (shortNamesItem == null) {
                        shortNamesOsList.addNull();
                    } else {
                        shortNamesOsList.addString((String) shortNamesItem);
                    }
                }
            }

            RealmList<String> formalNamesList = object.realmGet$formalNames();
            if (formalNamesList != null) {
                OsList formalNamesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.formalNamesColKey);
                for (String formalNamesItem : formalNamesList) {
                    if (formalNamesItem == null) {
                        formalNamesOsList.addNull();
                    } else {
                        formalNamesOsList.addString((String) formalNamesItem);
                    }
                }
            }

            // A null string is skipped, leaving this column unset on the new row rather than
            // storing an empty string.
            String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, objKey, realmGet$lastName, false);
            }

            String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, objKey, realmGet$firstName, false);
            }
            // Primitive fields are written unconditionally because they cannot be null. An unset
            // step average is stored as 0.
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationAverageStepColKey, objKey, object.realmGet$organizationAverageStep(), false);
            String realmGet$lastMedicalCheckupYear = object.realmGet$lastMedicalCheckupYear();
            if (realmGet$lastMedicalCheckupYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastMedicalCheckupYearColKey, objKey, realmGet$lastMedicalCheckupYear, false);
            }
            String realmGet$healthType = object.realmGet$healthType();
            if (realmGet$healthType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.healthTypeColKey, objKey, realmGet$healthType, false);
            }
            String realmGet$healthTypeName = object.realmGet$healthTypeName();
            if (realmGet$healthTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.healthTypeNameColKey, objKey, realmGet$healthTypeName, false);
            }
            // Boolean fields are always written, so false is stored explicitly rather than left
            // unset.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.healthTargetColKey, objKey, object.realmGet$healthTarget(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.diseaseRiskCheckResultColKey, objKey, object.realmGet$diseaseRiskCheckResult(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColKey, objKey, object.realmGet$notificationCount(), false);
            String realmGet$convenienceContentsId = object.realmGet$convenienceContentsId();
            if (realmGet$convenienceContentsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.convenienceContentsIdColKey, objKey, realmGet$convenienceContentsId, false);
            }
            String realmGet$convenienceThumbnailImageName = object.realmGet$convenienceThumbnailImageName();
            if (realmGet$convenienceThumbnailImageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.convenienceThumbnailImageNameColKey, objKey, realmGet$convenienceThumbnailImageName, false);
            }
            String realmGet$convenienceTitle = object.realmGet$convenienceTitle();
            if (realmGet$convenienceTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.convenienceTitleColKey, objKey, realmGet$convenienceTitle, false);
            }

            // Same null and empty handling as the name lists above.
            RealmList<String> convenienceMealTypeList = object.realmGet$convenienceMealType();
            if (convenienceMealTypeList != null) {
                OsList convenienceMealTypeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.convenienceMealTypeColKey);
                for (String convenienceMealTypeItem : convenienceMealTypeList) {
                    if (convenienceMealTypeItem == null) {
                        convenienceMealTypeOsList.addNull();
                    } else {
                        convenienceMealTypeOsList.addString((String) convenienceMealTypeItem);
                    }
                }
            }

            Date realmGet$convenienceMenuSwitchDate = object.realmGet$convenienceMenuSwitchDate();
            if (realmGet$convenienceMenuSwitchDate != null) {
                // Dates are stored as milliseconds since the epoch from getTime(). A Date one
                // second after the epoch is stored as 1000, and one before it is stored as a
                // negative value.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.convenienceMenuSwitchDateColKey, objKey, realmGet$convenienceMenuSwitchDate.getTime(), false);
            }

            // Each element is looked up in the cache first, so an element shared with another list
            // or link is inserted once and every reference gets the same row key.
            RealmList<OrganizationServiceEntity> servicesList = object.realmGet$services();
            if (servicesList != null) {
                OsList servicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.servicesColKey);
                for (OrganizationServiceEntity servicesItem : servicesList) {
                    // An element that appears twice in this list is inserted once, but its key is
                    // added twice, so the list keeps both positions.
                    Long cacheItemIndexservices = cache.get(servicesItem);
                    if (cacheItemIndexservices == null) {
                        // A child not seen yet is inserted now, and the same cache is passed on.
                        // Its key must exist before it can be added to this list.
                        cacheItemIndexservices = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.insert(realm, servicesItem, cache);
                    }
                    servicesOsList.addRow(cacheItemIndexservices);
                }
            }

            // Same shared-cache handling as services. Both lists may contain the same object
            // without it being duplicated.
            RealmList<OrganizationOptionServiceEntity> optionServicesList = object.realmGet$optionServices();
            if (optionServicesList != null) {
                OsList optionServicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionServicesColKey);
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
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameColKey, objKey, realmGet$fileName, false);
            }
            String realmGet$healthInsuranceStateDivision = object.realmGet$healthInsuranceStateDivision();
            if (realmGet$healthInsuranceStateDivision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionColKey, objKey, realmGet$healthInsuranceStateDivision, false);
            }

            // A null list leaves the column empty. Each element is resolved to a row key through
            // the cache, or inserted first.
            RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfosList = object.realmGet$cardDisplayInfos();
            if (cardDisplayInfosList != null) {
                OsList cardDisplayInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cardDisplayInfosColKey);
                for (OrganizationCardDisplayInfoEntity cardDisplayInfosItem : cardDisplayInfosList) {
                    Long cacheItemIndexcardDisplayInfos = cache.get(cardDisplayInfosItem);
                    if (cacheItemIndexcardDisplayInfos == null) {
                        cacheItemIndexcardDisplayInfos = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.insert(realm, cardDisplayInfosItem, cache);
                    }
                    cardDisplayInfosOsList.addRow(cacheItemIndexcardDisplayInfos);
                }
            }

            // A boxed Integer: null leaves the column unset, and any other value widens to long
            // without loss.
            Integer realmGet$intakeCalorie = object.realmGet$intakeCalorie();
            if (realmGet$intakeCalorie != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.intakeCalorieColKey, objKey, realmGet$intakeCalorie.longValue(), false);
            }

            // To-one link: the target must already have a row key before the link can be set. A
            // null reference leaves the link unset.
            OrganizationMealCardInfoEntity mealCardInfoObj = object.realmGet$mealCardInfo();
            if (mealCardInfoObj != null) {
                Long cacheItemIndexmealCardInfo = cache.get(mealCardInfoObj);
                if (cacheItemIndexmealCardInfo == null) {
                    cacheItemIndexmealCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.insert(realm, mealCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mealCardInfoColKey, objKey, cacheItemIndexmealCardInfo, false);
            }

            // Same pattern as mealCardInfo. If one child object is shared by two link fields, both
            // fields point to the same row.
            OrganizationBodyInfoEntity bodyInfoObj = object.realmGet$bodyInfo();
            if (bodyInfoObj != null) {
                Long cacheItemIndexbodyInfo = cache.get(bodyInfoObj);
                if (cacheItemIndexbodyInfo == null) {
                    cacheItemIndexbodyInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.insert(realm, bodyInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyInfoColKey, objKey, cacheItemIndexbodyInfo, false);
            }

            OrganizationExerciseCardInfoEntity exerciseCardInfoObj = object.realmGet$exerciseCardInfo();
            if (exerciseCardInfoObj != null) {
                Long cacheItemIndexexerciseCardInfo = cache.get(exerciseCardInfoObj);
                if (cacheItemIndexexerciseCardInfo == null) {
                    cacheItemIndexexerciseCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.insert(realm, exerciseCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exerciseCardInfoColKey, objKey, cacheItemIndexexerciseCardInfo, false);
            }

            OrganizationWeightCardInfoEntity weightCardInfoObj = object.realmGet$weightCardInfo();
            if (weightCardInfoObj != null) {
                Long cacheItemIndexweightCardInfo = cache.get(weightCardInfoObj);
                if (cacheItemIndexweightCardInfo == null) {
                    cacheItemIndexweightCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.insert(realm, weightCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.weightCardInfoColKey, objKey, cacheItemIndexweightCardInfo, false);
            }

            OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfoObj = object.realmGet$bodyTemperatureCardInfo();
            if (bodyTemperatureCardInfoObj != null) {
                Long cacheItemIndexbodyTemperatureCardInfo = cache.get(bodyTemperatureCardInfoObj);
                if (cacheItemIndexbodyTemperatureCardInfo == null) {
                    cacheItemIndexbodyTemperatureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.insert(realm, bodyTemperatureCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyTemperatureCardInfoColKey, objKey, cacheItemIndexbodyTemperatureCardInfo, false);
            }

            OrganizationBloodPressureCardInfoEntity bloodPressureCardInfoObj = object.realmGet$bloodPressureCardInfo();
            if (bloodPressureCardInfoObj != null) {
                Long cacheItemIndexbloodPressureCardInfo = cache.get(bloodPressureCardInfoObj);
                if (cacheItemIndexbloodPressureCardInfo == null) {
                    cacheItemIndexbloodPressureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.insert(realm, bloodPressureCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureCardInfoColKey, objKey, cacheItemIndexbloodPressureCardInfo, false);
            }

            OrganizationSleepCardInfoEntity sleepCardInfoObj = object.realmGet$sleepCardInfo();
            if (sleepCardInfoObj != null) {
                Long cacheItemIndexsleepCardInfo = cache.get(sleepCardInfoObj);
                if (cacheItemIndexsleepCardInfo == null) {
                    cacheItemIndexsleepCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.insert(realm, sleepCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sleepCardInfoColKey, objKey, cacheItemIndexsleepCardInfo, false);
            }
            // Stored as epoch milliseconds like the other dates. Null leaves the column unset.
            Date realmGet$entryHabitFinishDate = object.realmGet$entryHabitFinishDate();
            if (realmGet$entryHabitFinishDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.entryHabitFinishDateColKey, objKey, realmGet$entryHabitFinishDate.getTime(), false);
            }

            // The three habit achievement lists are written independently. An element shared
            // between them is inserted once and linked from each list.
            RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsList = object.realmGet$entryHabitAchievementLists();
            if (entryHabitAchievementListsList != null) {
                OsList entryHabitAchievementListsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.entryHabitAchievementListsColKey);
                for (OrganizationEntryHabitAchievementListEntity entryHabitAchievementListsItem : entryHabitAchievementListsList) {
                    Long cacheItemIndexentryHabitAchievementLists = cache.get(entryHabitAchievementListsItem);
                    if (cacheItemIndexentryHabitAchievementLists == null) {
                        cacheItemIndexentryHabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.insert(realm, entryHabitAchievementListsItem, cache);
                    }
                    entryHabitAchievementListsOsList.addRow(cacheItemIndexentryHabitAchievementLists);
                }
            }
            // Both flags are primitive booleans and are always written, even when false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingFlagColKey, objKey, object.realmGet$goalSettingFlag(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingHistoryFlagColKey, objKey, object.realmGet$goalSettingHistoryFlag(), false);

            RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsList = object.realmGet$todayHabitChallengeAchievementLists();
            if (todayHabitChallengeAchievementListsList != null) {
                OsList todayHabitChallengeAchievementListsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.todayHabitChallengeAchievementListsColKey);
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
                OsList habitAchievementListsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.habitAchievementListsColKey);
                for (OrganizationHabitAchievementListEntity habitAchievementListsItem : habitAchievementListsList) {
                    Long cacheItemIndexhabitAchievementLists = cache.get(habitAchievementListsItem);
                    if (cacheItemIndexhabitAchievementLists == null) {
                        cacheItemIndexhabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.insert(realm, habitAchievementListsItem, cache);
                    }
                    habitAchievementListsOsList.addRow(cacheItemIndexhabitAchievementLists);
                }
            }
            // The medal total is a primitive, so it is always written, with 0 when nothing was
            // set.
            Table.nativeSetLong(tableNativePtr, columnInfo.medalTotalColKey, objKey, object.realmGet$medalTotal(), false);
            String realmGet$adviceCode = object.realmGet$adviceCode();
            if (realmGet$adviceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adviceCodeColKey, objKey, realmGet$adviceCode, false);
            }
            String realmGet$goalSettingRemindCode = object.realmGet$goalSettingRemindCode();
            if (realmGet$goalSettingRemindCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goalSettingRemindCodeColKey, objKey, realmGet$goalSettingRemindCode, false);
            }
            // Null is distinguished from 0 here, unlike the primitive medal total, because null
            // skips the write.
            Integer realmGet$properCalorie = object.realmGet$properCalorie();
            if (realmGet$properCalorie != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.properCalorieColKey, objKey, realmGet$properCalorie.longValue(), false);
            }
            String realmGet$recommendedSetCode = object.realmGet$recommendedSetCode();
            if (realmGet$recommendedSetCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recommendedSetCodeColKey, objKey, realmGet$recommendedSetCode, false);
            }

            // Daily step entries are inserted in iteration order, and each entry is resolved
            // through the cache like the other child lists.
            RealmList<OrganizationDailyStepEntity> dailyStepsList = object.realmGet$dailySteps();
            if (dailyStepsList != null) {
                OsList dailyStepsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dailyStepsColKey);
                for (OrganizationDailyStepEntity dailyStepsItem : dailyStepsList) {
                    Long cacheItemIndexdailySteps = cache.get(dailyStepsItem);
                    if (cacheItemIndexdailySteps == null) {
                        cacheItemIndexdailySteps = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.insert(realm, dailyStepsItem, cache);
                    }
                    dailyStepsOsList.addRow(cacheItemIndexdailySteps);
                }
            }
            // A boxed Float: null leaves the column unset, and any other value is unboxed and
            // stored as a float.
            Float realmGet$totalDailyCaloriesBurned = object.realmGet$totalDailyCaloriesBurned();
            if (realmGet$totalDailyCaloriesBurned != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalDailyCaloriesBurnedColKey, objKey, realmGet$totalDailyCaloriesBurned, false);
            }
            String realmGet$stepEventPromotionStatus = object.realmGet$stepEventPromotionStatus();
            if (realmGet$stepEventPromotionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stepEventPromotionStatusColKey, objKey, realmGet$stepEventPromotionStatus, false);
            }
            // A null status leaves the column unset. A stored 0 is a real value, not an absent
            // one.
            Integer realmGet$approvalPendingStatus = object.realmGet$approvalPendingStatus();
            if (realmGet$approvalPendingStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.approvalPendingStatusColKey, objKey, realmGet$approvalPendingStatus.longValue(), false);
            }
            // The expiry is stored as epoch milliseconds, so comparisons against it must use the
            // same unit.
            Date realmGet$cacheExpireDate = object.realmGet$cacheExpireDate();
            if (realmGet$cacheExpireDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateColKey, objKey, realmGet$cacheExpireDate.getTime(), false);
            }
            String realmGet$rankCdLatest = object.realmGet$rankCdLatest();
            if (realmGet$rankCdLatest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rankCdLatestColKey, objKey, realmGet$rankCdLatest, false);
            }
            // Both shareholder flags are primitives and are always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderCodeFlagColKey, objKey, object.realmGet$shareholderCodeFlag(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagColKey, objKey, object.realmGet$shareholderServiceUseFlag(), false);
            String realmGet$organizationIconImage = object.realmGet$organizationIconImage();
            if (realmGet$organizationIconImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationIconImageColKey, objKey, realmGet$organizationIconImage, false);
            }
            String realmGet$shareholderIconImage = object.realmGet$shareholderIconImage();
            if (realmGet$shareholderIconImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareholderIconImageColKey, objKey, realmGet$shareholderIconImage, false);
            }
            String realmGet$shareholderLightOrganizationType = object.realmGet$shareholderLightOrganizationType();
            if (realmGet$shareholderLightOrganizationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareholderLightOrganizationTypeColKey, objKey, realmGet$shareholderLightOrganizationType, false);
            }
        }
    }

}
