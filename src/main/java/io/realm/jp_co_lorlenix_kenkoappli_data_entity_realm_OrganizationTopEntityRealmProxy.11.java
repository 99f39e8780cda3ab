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

public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

    /**
     * Writes each entity from the iterator as a row of the OrganizationTopEntity table and
     * recurses into linked entities through their own proxies. The cache maps every model written
     * so far to its row key and is shared with those nested calls. A child reached from several
     * parents is therefore stored once, and every parent links to the same row. Realm requires an
     * open write transaction for these native writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its raw pointer and the column indexes are fetched once and reused for every
        // entity. The column indexes come from this Realm's schema, so they only fit rows of this
        // table.
        Table table = realm.getTable(OrganizationTopEntity.class);
        // The static native setters below take this raw table pointer. It is only meaningful while
        // the table belongs to an open Realm.
        long nativePtr = table.getNativePtr();
        OrganizationTopEntityColumnInfo columnInfo = (OrganizationTopEntityColumnInfo) realm.getSchema()
                .getColumnInfo(OrganizationTopEntity.class);
        while (objects.hasNext()) {
            // Every element must be an OrganizationTopEntity. Any other model type fails here with
            // a ClassCastException.
            OrganizationTopEntity entity = (OrganizationTopEntity) objects.next();
            // An entity already in the cache was written earlier in this call, either from the
            // iterator or as a link target of another object. It is skipped so it does not get a
            // second row.
            if (cache.containsKey(entity)) {
                continue;
            }
            // Objects already managed by this Realm only need their row key recorded
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                // A proxy with no Realm is copied, and so is one whose Realm file path differs
                // from this one. Only a live object of this same file reuses its row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row is reused as it is and none of its fields are rewritten,
                    // because a managed object already holds its values in that row.
                    cache.put(entity, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Nothing here looks up an existing row by key. Every entity that reaches this point
            // gets a new row, even when an equal one is already stored.
            long createRow = OsObject.createRow(table);
            // The row key is cached before any field or link is written. If a chain of links leads
            // back to this entity, it resolves to this row instead of inserting the entity again
            // and recursing without end.
            cache.put(entity, createRow);

            // Primitive string lists keep element order. A null element is stored as a null entry
            // rather than dropped, and a null list leaves the column empty.
            OsList shortNamesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.shortNamesIndex);
            // Emptying the list first means the loop below alone decides its contents.
            shortNamesOsList.removeAll();
            RealmList<String> shortNames = entity.realmGet$shortNames();
            if (shortNames != null) {
                for (String shortName : shortNames) {
                    if (shortName == null) {
                        shortNamesOsList.addNull();
                        continue;
                    }
                    shortNamesOsList.addString(shortName);
                }
            }

            OsList formalNamesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.formalNamesIndex);
            formalNamesOsList.removeAll();
            RealmList<String> formalNames = entity.realmGet$formalNames();
            if (formalNames != null) {
                for (String formalName : formalNames) {
                    if (formalName == null) {
                        formalNamesOsList.addNull();
                        continue;
                    }
                    formalNamesOsList.addString(formalName);
                }
            }

            // Each nullable field is written explicitly, either as its value or as null. The
            // column therefore never keeps whatever the new row started with.
            String lastName = entity.realmGet$lastName();
            if (lastName != null) {
                Table.nativeSetString(nativePtr, columnInfo.lastNameIndex, createRow, lastName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.lastNameIndex, createRow, false);
            }
            String firstName = entity.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(nativePtr, columnInfo.firstNameIndex, createRow, firstName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.firstNameIndex, createRow, false);
            }
            // The getter returns a primitive, so there is no null branch and the value is always
            // written, zero included.
            Table.nativeSetLong(nativePtr, columnInfo.organizationAverageStepIndex, createRow, entity.realmGet$organizationAverageStep(), false);
            String lastMedicalCheckupYear = entity.realmGet$lastMedicalCheckupYear();
            if (lastMedicalCheckupYear != null) {
                Table.nativeSetString(nativePtr, columnInfo.lastMedicalCheckupYearIndex, createRow, lastMedicalCheckupYear, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.lastMedicalCheckupYearIndex, createRow, false);
            }
            String healthType = entity.realmGet$healthType();
            if (healthType != null) {
                Table.nativeSetString(nativePtr, columnInfo.healthTypeIndex, createRow, healthType, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.healthTypeIndex, createRow, false);
            }
            String healthTypeName = entity.realmGet$healthTypeName();
            if (healthTypeName != null) {
                Table.nativeSetString(nativePtr, columnInfo.healthTypeNameIndex, createRow, healthTypeName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.healthTypeNameIndex, createRow, false);
            }
            // Boolean flags are primitives as well and are always written, false included.
            Table.nativeSetBoolean(nativePtr, columnInfo.healthTargetIndex, createRow, entity.realmGet$healthTarget(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.diseaseRiskCheckResultIndex, createRow, entity.realmGet$diseaseRiskCheckResult(), false);
            // notificationCount is a primitive and always written, so a missing count is stored as
            // zero.
            Table.nativeSetLong(nativePtr, columnInfo.notificationCountIndex, createRow, entity.realmGet$notificationCount(), false);
            String convenienceContentsId = entity.realmGet$convenienceContentsId();
            if (convenienceContentsId != null) {
                Table.nativeSetString(nativePtr, columnInfo.convenienceContentsIdIndex, createRow, convenienceContentsId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.convenienceContentsIdIndex, createRow, false);
            }
            String convenienceThumbnailImageName = entity.realmGet$convenienceThumbnailImageName();
            if (convenienceThumbnailImageName != null) {
                Table.nativeSetString(nativePtr, columnInfo.convenienceThumbnailImageNameIndex, createRow, convenienceThumbnailImageName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.convenienceThumbnailImageNameIndex, createRow, false);
            }
            String convenienceTitle = entity.realmGet$convenienceTitle();
            if (convenienceTitle != null) {
                Table.nativeSetString(nativePtr, columnInfo.convenienceTitleIndex, createRow, convenienceTitle, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.convenienceTitleIndex, createRow, false);
            }

            OsList convenienceMealTypeOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.convenienceMealTypeIndex);
            convenienceMealTypeOsList.removeAll();
            RealmList<String> convenienceMealTypes = entity.realmGet$convenienceMealType();
            if (convenienceMealTypes != null) {
                for (String convenienceMealType : convenienceMealTypes) {
                    if (convenienceMealType == null) {
                        convenienceMealTypeOsList.addNull();
                        continue;
                    }
                    convenienceMealTypeOsList.addString(convenienceMealType);
                }
            }

            // Dates are stored as their millisecond value from getTime(). A null Date stores null,
            // not a zero timestamp.
            Date convenienceMenuSwitchDate = entity.realmGet$convenienceMenuSwitchDate();
            if (convenienceMenuSwitchDate != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.convenienceMenuSwitchDateIndex, createRow, convenienceMenuSwitchDate.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.convenienceMenuSwitchDateIndex, createRow, false);
            }

            // Link lists of the same length are overwritten in place, others are rebuilt
            OsList servicesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.servicesIndex);
            RealmList<OrganizationServiceEntity> services = entity.realmGet$services();
            // Whichever branch runs, the list ends up holding exactly the entity's items in the
            // same order. A null list and an empty list both leave it empty.
            if (services != null && services.size() == servicesOsList.size()) {
                int size = services.size();
                for (int i = 0; i < size; i++) {
                    OrganizationServiceEntity serviceItem = services.get(i);
                    // A child already in the cache reuses its row. Otherwise its own proxy inserts
                    // it, records it in the cache and returns the new row key.
                    Long cacheItemIndex = cache.get(serviceItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.insertOrUpdate(realm,
                                serviceItem, cache);
                    }
                    // setRow replaces the link at index i, so the list length stays as it was.
                    servicesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                // The list is cleared before appending so that no earlier link survives alongside
                // the new ones.
                servicesOsList.removeAll();
                if (services != null) {
                    for (OrganizationServiceEntity serviceItem : services) {
                        Long cacheItemIndex = cache.get(serviceItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.insertOrUpdate(realm,
                                    serviceItem, cache);
                        }
                        // addRow appends at the end, so links keep the order of the entity's list.
                        servicesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList optionServicesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.optionServicesIndex);
            RealmList<OrganizationOptionServiceEntity> optionServices = entity.realmGet$optionServices();
            if (optionServices != null && optionServices.size() == optionServicesOsList.size()) {
                int size = optionServices.size();
                for (int i = 0; i < size; i++) {
                    OrganizationOptionServiceEntity optionServiceItem = optionServices.get(i);
                    Long cacheItemIndex = cache.get(optionServiceItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.insertOrUpdate(realm,
                                optionServiceItem, cache);
                    }
                    optionServicesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                optionServicesOsList.removeAll();
                if (optionServices != null) {
                    for (OrganizationOptionServiceEntity optionServiceItem : optionServices) {
                        Long cacheItemIndex = cache.get(optionServiceItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.insertOrUpdate(realm,
                                    optionServiceItem, cache);
                        }
                        optionServicesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            String fileName = entity.realmGet$fileName();
            if (fileName != null) {
                Table.nativeSetString(nativePtr, columnInfo.fileNameIndex, createRow, fileName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.fileNameIndex, createRow, false);
            }
            String healthInsuranceStateDivision = entity.realmGet$healthInsuranceStateDivision();
            if (healthInsuranceStateDivision != null) {
                Table.nativeSetString(nativePtr, columnInfo.healthInsuranceStateDivisionIndex, createRow, healthInsuranceStateDivision, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.healthInsuranceStateDivisionIndex, createRow, false);
            }

            OsList cardDisplayInfosOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.cardDisplayInfosIndex);
            RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfos = entity.realmGet$cardDisplayInfos();
            if (cardDisplayInfos != null && cardDisplayInfos.size() == cardDisplayInfosOsList.size()) {
                int size = cardDisplayInfos.size();
                for (int i = 0; i < size; i++) {
                    OrganizationCardDisplayInfoEntity cardDisplayInfoItem = cardDisplayInfos.get(i);
                    Long cacheItemIndex = cache.get(cardDisplayInfoItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.insertOrUpdate(realm,
                                cardDisplayInfoItem, cache);
                    }
                    cardDisplayInfosOsList.setRow(i, cacheItemIndex);
                }
            } else {
                cardDisplayInfosOsList.removeAll();
                if (cardDisplayInfos != null) {
                    for (OrganizationCardDisplayInfoEntity cardDisplayInfoItem : cardDisplayInfos) {
                        Long cacheItemIndex = cache.get(cardDisplayInfoItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.insertOrUpdate(realm,
                                    cardDisplayInfoItem, cache);
                        }
                        cardDisplayInfosOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // Calorie values are stored as integers. If the getter yields a fractional Number,
            // longValue drops the fraction, so 1234.7 is written as 1234. A null value stores
            // null.
            Number intakeCalorie = entity.realmGet$intakeCalorie();
            if (intakeCalorie != null) {
                Table.nativeSetLong(nativePtr, columnInfo.intakeCalorieIndex, createRow, intakeCalorie.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.intakeCalorieIndex, createRow, false);
            }
            // For to-one links, the linked object is stored once through the cache and linked by
            // its row key, so two parents holding the same object share one row. A null object
            // clears the link rather than leaving it set.
            OrganizationMealCardInfoEntity mealCardInfo = entity.realmGet$mealCardInfo();
            if (mealCardInfo != null) {
                Long cacheItemIndex = cache.get(mealCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            mealCardInfo, cache);
                }
                // The key is never null at this point, because a missing cache entry was just
                // filled by the nested insert.
                Table.nativeSetLink(nativePtr, columnInfo.mealCardInfoIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.mealCardInfoIndex, createRow);
            }
            OrganizationBodyInfoEntity bodyInfo = entity.realmGet$bodyInfo();
            if (bodyInfo != null) {
                Long cacheItemIndex = cache.get(bodyInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.insertOrUpdate(realm,
                            bodyInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.bodyInfoIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.bodyInfoIndex, createRow);
            }
            OrganizationExerciseCardInfoEntity exerciseCardInfo = entity.realmGet$exerciseCardInfo();
            if (exerciseCardInfo != null) {
                Long cacheItemIndex = cache.get(exerciseCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            exerciseCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.exerciseCardInfoIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.exerciseCardInfoIndex, createRow);
            }
            OrganizationWeightCardInfoEntity weightCardInfo = entity.realmGet$weightCardInfo();
            if (weightCardInfo != null) {
                Long cacheItemIndex = cache.get(weightCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            weightCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.weightCardInfoIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.weightCardInfoIndex, createRow);
            }
            OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfo = entity.realmGet$bodyTemperatureCardInfo();
            if (bodyTemperatureCardInfo != null) {
                Long cacheItemIndex = cache.get(bodyTemperatureCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            bodyTemperatureCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.bodyTemperatureCardInfoIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.bodyTemperatureCardInfoIndex, createRow);
            }
            OrganizationBloodPressureCardInfoEntity bloodPressureCardInfo = entity.realmGet$bloodPressureCardInfo();
            if (bloodPressureCardInfo != null) {
                Long cacheItemIndex = cache.get(bloodPressureCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            bloodPressureCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.bloodPressureCardInfoIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.bloodPressureCardInfoIndex, createRow);
            }
            OrganizationSleepCardInfoEntity sleepCardInfo = entity.realmGet$sleepCardInfo();
            if (sleepCardInfo != null) {
                Long cacheItemIndex = cache.get(sleepCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            sleepCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.sleepCardInfoIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.sleepCardInfoIndex, createRow);
            }
            Date entryHabitFinishDate = entity.realmGet$entryHabitFinishDate();
            if (entryHabitFinishDate != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.entryHabitFinishDateIndex, createRow, entryHabitFinishDate.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.entryHabitFinishDateIndex, createRow, false);
            }

            OsList entryHabitAchievementListsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.entryHabitAchievementListsIndex);
            RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementLists = entity.realmGet$entryHabitAchievementLists();
            if (entryHabitAchievementLists != null && entryHabitAchievementLists.size() == entryHabitAchievementListsOsList.size()) {
                int size = entryHabitAchievementLists.size();
                for (int i = 0; i < size; i++) {
                    OrganizationEntryHabitAchievementListEntity entryHabitAchievementItem = entryHabitAchievementLists.get(i);
                    Long cacheItemIndex = cache.get(entryHabitAchievementItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.insertOrUpdate(realm,
                                entryHabitAchievementItem, cache);
                    }
                    entryHabitAchievementListsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                entryHabitAchievementListsOsList.removeAll();
                if (entryHabitAchievementLists != null) {
                    for (OrganizationEntryHabitAchievementListEntity entryHabitAchievementItem : entryHabitAchievementLists) {
                        Long cacheItemIndex = cache.get(entryHabitAchievementItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.insertOrUpdate(realm,
                                    entryHabitAchievementItem, cache);
                        }
                        entryHabitAchievementListsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // Both goal setting flags are primitives and are always written.
            Table.nativeSetBoolean(nativePtr, columnInfo.goalSettingFlagIndex, createRow, entity.realmGet$goalSettingFlag(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.goalSettingHistoryFlagIndex, createRow, entity.realmGet$goalSettingHistoryFlag(), false);

            OsList todayHabitChallengeAchievementListsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.todayHabitChallengeAchievementListsIndex);
            RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementLists = entity.realmGet$todayHabitChallengeAchievementLists();
            if (todayHabitChallengeAchievementLists != null && todayHabitChallengeAchievementLists.size() == todayHabitChallengeAchievementListsOsList.size()) {
                int size = todayHabitChallengeAchievementLists.size();
                for (int i = 0; i < size; i++) {
                    OrganizationTodayHabitChallengeAchievementListEntity todayHabitChallengeAchievementItem = todayHabitChallengeAchievementLists.get(i);
                    Long cacheItemIndex = cache.get(todayHabitChallengeAchievementItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.insertOrUpdate(realm,
                                todayHabitChallengeAchievementItem, cache);
                    }
                    todayHabitChallengeAchievementListsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                todayHabitChallengeAchievementListsOsList.removeAll();
                if (todayHabitChallengeAchievementLists != null) {
                    for (OrganizationTodayHabitChallengeAchievementListEntity todayHabitChallengeAchievementItem : todayHabitChallengeAchievementLists) {
                        Long cacheItemIndex = cache.get(todayHabitChallengeAchievementItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.insertOrUpdate(realm,
                                    todayHabitChallengeAchievementItem, cache);
                        }
                        todayHabitChallengeAchievementListsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList habitAchievementListsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.habitAchievementListsIndex);
            RealmList<OrganizationHabitAchievementListEntity> habitAchievementLists = entity.realmGet$habitAchievementLists();
            if (habitAchievementLists != null && habitAchievementLists.size() == habitAchievementListsOsList.size()) {
                int size = habitAchievementLists.size();
                for (int i = 0; i < size; i++) {
                    OrganizationHabitAchievementListEntity habitAchievementItem = habitAchievementLists.get(i);
                    Long cacheItemIndex = cache.get(habitAchievementItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.insertOrUpdate(realm,
                                habitAchievementItem, cache);
                    }
                    habitAchievementListsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                habitAchievementListsOsList.removeAll();
                if (habitAchievementLists != null) {
                    for (OrganizationHabitAchievementListEntity habitAchievementItem : habitAchievementLists) {
                        Long cacheItemIndex = cache.get(habitAchievementItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.insertOrUpdate(realm,
                                    habitAchievementItem, cache);
                        }
                        habitAchievementListsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // medalTotal is a primitive and always written; null cannot be stored for it here.
            Table.nativeSetLong(nativePtr, columnInfo.medalTotalIndex, createRow, entity.realmGet$medalTotal(), false);
            String adviceCode = entity.realmGet$adviceCode();
            if (adviceCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.adviceCodeIndex, createRow, adviceCode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.adviceCodeIndex, createRow, false);
            }
            String goalSettingRemindCode = entity.realmGet$goalSettingRemindCode();
            if (goalSettingRemindCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.goalSettingRemindCodeIndex, createRow, goalSettingRemindCode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.goalSettingRemindCodeIndex, createRow, false);
            }
            Number properCalorie = entity.realmGet$properCalorie();
            if (properCalorie != null) {
                Table.nativeSetLong(nativePtr, columnInfo.properCalorieIndex, createRow, properCalorie.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.properCalorieIndex, createRow, false);
            }
            String recommendedSetCode = entity.realmGet$recommendedSetCode();
            if (recommendedSetCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.recommendedSetCodeIndex, createRow, recommendedSetCode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.recommendedSetCodeIndex, createRow, false);
            }

            OsList dailyStepsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.dailyStepsIndex);
            RealmList<OrganizationDailyStepEntity> dailySteps = entity.realmGet$dailySteps();
            if (dailySteps != null && dailySteps.size() == dailyStepsOsList.size()) {
                int size = dailySteps.size();
                for (int i = 0; i < size; i++) {
                    OrganizationDailyStepEntity dailyStepItem = dailySteps.get(i);
                    Long cacheItemIndex = cache.get(dailyStepItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.insertOrUpdate(realm,
                                dailyStepItem, cache);
                    }
                    dailyStepsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                dailyStepsOsList.removeAll();
                if (dailySteps != null) {
                    for (OrganizationDailyStepEntity dailyStepItem : dailySteps) {
                        Long cacheItemIndex = cache.get(dailyStepItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.insertOrUpdate(realm,
                                    dailyStepItem, cache);
                        }
                        dailyStepsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            // A Float column keeps null distinct from 0.0f. The boxed value is unboxed only after
            // the null check.
            Float totalDailyCaloriesBurned = entity.realmGet$totalDailyCaloriesBurned();
            if (totalDailyCaloriesBurned != null) {
                Table.nativeSetFloat(nativePtr, columnInfo.totalDailyCaloriesBurnedIndex, createRow, totalDailyCaloriesBurned, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.totalDailyCaloriesBurnedIndex, createRow, false);
            }
            String stepEventPromotionStatus = entity.realmGet$stepEventPromotionStatus();
            if (stepEventPromotionStatus != null) {
                Table.nativeSetString(nativePtr, columnInfo.stepEventPromotionStatusIndex, createRow, stepEventPromotionStatus, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.stepEventPromotionStatusIndex, createRow, false);
            }
            // approvalPendingStatus also goes through longValue, so a fractional value would be
            // truncated toward zero.
            Number approvalPendingStatus = entity.realmGet$approvalPendingStatus();
            if (approvalPendingStatus != null) {
                Table.nativeSetLong(nativePtr, columnInfo.approvalPendingStatusIndex, createRow, approvalPendingStatus.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.approvalPendingStatusIndex, createRow, false);
            }
            // cacheExpireDate is written like the other dates, and null stores null.
            Date cacheExpireDate = entity.realmGet$cacheExpireDate();
            if (cacheExpireDate != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.cacheExpireDateIndex, createRow, cacheExpireDate.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.cacheExpireDateIndex, createRow, false);
            }
            String rankCdLatest = entity.realmGet$rankCdLatest();
            if (rankCdLatest != null) {
                Table.nativeSetString(nativePtr, columnInfo.rankCdLatestIndex, createRow, rankCdLatest, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.rankCdLatestIndex, createRow, false);
            }
            // Both shareholder flags are primitives and always written, even when false.
            Table.nativeSetBoolean(nativePtr, columnInfo.shareholderCodeFlagIndex, createRow, entity.realmGet$shareholderCodeFlag(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.shareholderServiceUseFlagIndex, createRow, entity.realmGet$shareholderServiceUseFlag(), false);
            String organizationIconImage = entity.realmGet$organizationIconImage();
            if (organizationIconImage != null) {
                Table.nativeSetString(nativePtr, columnInfo.organizationIconImageIndex, createRow, organizationIconImage, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.organizationIconImageIndex, createRow, false);
            }
            String shareholderIconImage = entity.realmGet$shareholderIconImage();
            if (shareholderIconImage != null) {
                Table.nativeSetString(nativePtr, columnInfo.shareholderIconImageIndex, createRow, shareholderIconImage, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.shareholderIconImageIndex, createRow, false);
            }
            String shareholderLightOrganizationType = entity.realmGet$shareholderLightOrganizationType();
            if (shareholderLightOrganizationType != null) {
                Table.nativeSetString(nativePtr, columnInfo.shareholderLightOrganizationTypeIndex, createRow, shareholderLightOrganizationType, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.shareholderLightOrganizationTypeIndex, createRow, false);
            }
        }
    }

}
