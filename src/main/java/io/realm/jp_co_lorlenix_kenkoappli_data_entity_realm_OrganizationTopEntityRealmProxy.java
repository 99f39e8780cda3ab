package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;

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
 * Realm proxy for OrganizationTopEntity. It subclasses the entity and implements RealmObjectProxy,
 * and its static helpers move an entity's fields into rows of the OrganizationTopEntity table.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * The expected schema is built once, when the class is loaded, and is shared by every
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private OrganizationTopEntityColumnInfo columnInfo;
    private ProxyState<OrganizationTopEntity> proxyState;
    private RealmList<String> shortNamesRealmList;
    private RealmList<String> formalNamesRealmList;
    private RealmList<String> convenienceMealTypeRealmList;
    private RealmList<OrganizationServiceEntity> servicesRealmList;
    private RealmList<OrganizationOptionServiceEntity> optionServicesRealmList;
    private RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfosRealmList;
    private RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsRealmList;
    private RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsRealmList;
    private RealmList<OrganizationHabitAchievementListEntity> habitAchievementListsRealmList;
    private RealmList<OrganizationDailyStepEntity> dailyStepsRealmList;

    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row for newObject and copies every scalar, list and link field into it. It
     * never looks up an existing OrganizationTopEntity row, so the update flag has no effect on
     * this row. It only passes down to the nested copyOrUpdate calls. Callers should come through
     * copyOrUpdate, which handles objects that are already managed.
     */
    public static OrganizationTopEntity copy(Realm realm, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy.OrganizationTopEntityColumnInfo columnInfo, OrganizationTopEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> ignoreFields) {
        // The cache maps each source object to the managed copy made during this operation. A
        // source object reached more than once, directly or through nested links, yields one row
        // and is returned here unchanged.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            // A cache hit returns the earlier copy without reading newObject again. Any change
            // made to the source after it was first copied is not picked up.
            return (OrganizationTopEntity) cachedRealmObject;
        }

        // The new row always goes into the OrganizationTopEntity table of the target Realm,
        // whatever Realm the source came from.
        Table table = realm.getTable(OrganizationTopEntity.class);
        // The import flags given by the caller go to the builder here, and they go to every nested
        // copy below.
        OsObjectBuilder builder = new OsObjectBuilder(table, ignoreFields);

        // String lists are passed to the builder whole and stored as column values. They are not
        // handled by the per-item cache logic used for object lists.
        builder.addStringList(columnInfo.shortNamesColumnIndex, newObject.realmGet$shortNames());
        builder.addStringList(columnInfo.formalNamesColumnIndex, newObject.realmGet$formalNames());
        builder.addString(columnInfo.lastNameColumnIndex, newObject.realmGet$lastName());
        builder.addString(columnInfo.firstNameColumnIndex, newObject.realmGet$firstName());
        builder.addInteger(columnInfo.organizationAverageStepColumnIndex, newObject.realmGet$organizationAverageStep());
        builder.addString(columnInfo.lastMedicalCheckupYearColumnIndex, newObject.realmGet$lastMedicalCheckupYear());
        builder.addString(columnInfo.healthTypeColumnIndex, newObject.realmGet$healthType());
        builder.addString(columnInfo.healthTypeNameColumnIndex, newObject.realmGet$healthTypeName());
        builder.addBoolean(columnInfo.healthTargetColumnIndex, newObject.realmGet$healthTarget());
        builder.addBoolean(columnInfo.diseaseRiskCheckResultColumnIndex, newObject.realmGet$diseaseRiskCheckResult());
        builder.addInteger(columnInfo.notificationCountColumnIndex, newObject.realmGet$notificationCount());
        builder.addString(columnInfo.convenienceContentsIdColumnIndex, newObject.realmGet$convenienceContentsId());
        builder.addString(columnInfo.convenienceThumbnailImageNameColumnIndex, newObject.realmGet$convenienceThumbnailImageName());
        builder.addString(columnInfo.convenienceTitleColumnIndex, newObject.realmGet$convenienceTitle());
        builder.addStringList(columnInfo.convenienceMealTypeColumnIndex, newObject.realmGet$convenienceMealType());
        builder.addDate(columnInfo.convenienceMenuSwitchDateColumnIndex, newObject.realmGet$convenienceMenuSwitchDate());
        builder.addString(columnInfo.fileNameColumnIndex, newObject.realmGet$fileName());
        builder.addString(columnInfo.healthInsuranceStateDivisionColumnIndex, newObject.realmGet$healthInsuranceStateDivision());
        builder.addInteger(columnInfo.intakeCalorieColumnIndex, newObject.realmGet$intakeCalorie());
        builder.addDate(columnInfo.entryHabitFinishDateColumnIndex, newObject.realmGet$entryHabitFinishDate());
        builder.addBoolean(columnInfo.goalSettingFlagColumnIndex, newObject.realmGet$goalSettingFlag());
        builder.addBoolean(columnInfo.goalSettingHistoryFlagColumnIndex, newObject.realmGet$goalSettingHistoryFlag());
        builder.addInteger(columnInfo.medalTotalColumnIndex, newObject.realmGet$medalTotal());
        builder.addString(columnInfo.adviceCodeColumnIndex, newObject.realmGet$adviceCode());
        builder.addString(columnInfo.goalSettingRemindCodeColumnIndex, newObject.realmGet$goalSettingRemindCode());
        builder.addInteger(columnInfo.properCalorieColumnIndex, newObject.realmGet$properCalorie());
        builder.addString(columnInfo.recommendedSetCodeColumnIndex, newObject.realmGet$recommendedSetCode());
        builder.addFloat(columnInfo.totalDailyCaloriesBurnedColumnIndex, newObject.realmGet$totalDailyCaloriesBurned());
        builder.addString(columnInfo.stepEventPromotionStatusColumnIndex, newObject.realmGet$stepEventPromotionStatus());
        builder.addInteger(columnInfo.approvalPendingStatusColumnIndex, newObject.realmGet$approvalPendingStatus());
        builder.addDate(columnInfo.cacheExpireDateColumnIndex, newObject.realmGet$cacheExpireDate());
        builder.addString(columnInfo.rankCdLatestColumnIndex, newObject.realmGet$rankCdLatest());
        builder.addBoolean(columnInfo.shareholderCodeFlagColumnIndex, newObject.realmGet$shareholderCodeFlag());
        builder.addBoolean(columnInfo.shareholderServiceUseFlagColumnIndex, newObject.realmGet$shareholderServiceUseFlag());
        builder.addString(columnInfo.organizationIconImageColumnIndex, newObject.realmGet$organizationIconImage());
        builder.addString(columnInfo.shareholderIconImageColumnIndex, newObject.realmGet$shareholderIconImage());
        builder.addString(columnInfo.shareholderLightOrganizationTypeColumnIndex, newObject.realmGet$shareholderLightOrganizationType());

        // All scalar and string-list columns are written in one step when the row is created.
        // Links and object lists are set afterwards, because they need this row's proxy and may
        // create further rows.
        UncheckedRow row = builder.createNewObject();
        // The returned proxy wraps the freshly created row. Every later link and list update on it
        // writes directly to that row.
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy goes into the cache before any child is copied. If a nested object leads back
        // to this source object, the recursive call finds this proxy in the cache instead of
        // creating another row and recursing without end. Moving this line below the link and list
        // copies would break that.
        cache.put(newObject, realmObjectCopy);

        RealmList<OrganizationServiceEntity> servicesList = newObject.realmGet$services();
        // When the source list is null, nothing is done and the copy's list is left as the new row
        // has it. The other object lists below follow the same rule.
        if (servicesList != null) {
            RealmList<OrganizationServiceEntity> servicesRealmList = realmObjectCopy.realmGet$services();
            // Clearing first means the managed list ends up holding exactly the source items in
            // source order. An empty source list leaves it empty.
            servicesRealmList.clear();
            for (int i = 0; i < servicesList.size(); i++) {
                OrganizationServiceEntity servicesItem = servicesList.get(i);
                // The lookup is keyed by the source item. An item that appears twice in one list,
                // or also in another list or link, is linked to the same managed row rather than
                // copied again.
                OrganizationServiceEntity cacheservices = (OrganizationServiceEntity) cache.get(servicesItem);
                if (cacheservices != null) {
                    servicesRealmList.add(cacheservices);
                } else {
                    // The update flag, cache and import flags are passed on unchanged. Nested
                    // objects therefore follow the same policy and share the same source-to-copy
                    // map as this object.
                    servicesRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.OrganizationServiceEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationServiceEntity.class), servicesItem, update, cache, ignoreFields));
                }
            }
        }

        RealmList<OrganizationOptionServiceEntity> optionServicesList = newObject.realmGet$optionServices();
        if (optionServicesList != null) {
            RealmList<OrganizationOptionServiceEntity> optionServicesRealmList = realmObjectCopy.realmGet$optionServices();
            optionServicesRealmList.clear();
            for (int i = 0; i < optionServicesList.size(); i++) {
                OrganizationOptionServiceEntity optionServicesItem = optionServicesList.get(i);
                OrganizationOptionServiceEntity cacheoptionServices = (OrganizationOptionServiceEntity) cache.get(optionServicesItem);
                if (cacheoptionServices != null) {
                    optionServicesRealmList.add(cacheoptionServices);
                } else {
                    optionServicesRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.OrganizationOptionServiceEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationOptionServiceEntity.class), optionServicesItem, update, cache, ignoreFields));
                }
            }
        }

        RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfosList = newObject.realmGet$cardDisplayInfos();
        if (cardDisplayInfosList != null) {
            RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfosRealmList = realmObjectCopy.realmGet$cardDisplayInfos();
            cardDisplayInfosRealmList.clear();
            for (int i = 0; i < cardDisplayInfosList.size(); i++) {
                OrganizationCardDisplayInfoEntity cardDisplayInfosItem = cardDisplayInfosList.get(i);
                OrganizationCardDisplayInfoEntity cachecardDisplayInfos = (OrganizationCardDisplayInfoEntity) cache.get(cardDisplayInfosItem);
                if (cachecardDisplayInfos != null) {
                    cardDisplayInfosRealmList.add(cachecardDisplayInfos);
                } else {
                    cardDisplayInfosRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.OrganizationCardDisplayInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationCardDisplayInfoEntity.class), cardDisplayInfosItem, update, cache, ignoreFields));
                }
            }
        }

        // Single links are copied after the row exists so that each can point at a managed object.
        // A linked object is either reused from the cache or copied recursively.
        OrganizationMealCardInfoEntity mealCardInfoObj = newObject.realmGet$mealCardInfo();
        // A null link in the source is written as an explicit null, so the copy's link always
        // matches the source. The other single links below follow the same null, cached and
        // new-copy pattern.
        if (mealCardInfoObj == null) {
            realmObjectCopy.realmSet$mealCardInfo(null);
        } else {
            OrganizationMealCardInfoEntity cachemealCardInfo = (OrganizationMealCardInfoEntity) cache.get(mealCardInfoObj);
            if (cachemealCardInfo != null) {
                realmObjectCopy.realmSet$mealCardInfo(cachemealCardInfo);
            } else {
                realmObjectCopy.realmSet$mealCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.OrganizationMealCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationMealCardInfoEntity.class), mealCardInfoObj, update, cache, ignoreFields));
            }
        }

        OrganizationBodyInfoEntity bodyInfoObj = newObject.realmGet$bodyInfo();
        if (bodyInfoObj == null) {
            realmObjectCopy.realmSet$bodyInfo(null);
        } else {
            OrganizationBodyInfoEntity cachebodyInfo = (OrganizationBodyInfoEntity) cache.get(bodyInfoObj);
            if (cachebodyInfo != null) {
                realmObjectCopy.realmSet$bodyInfo(cachebodyInfo);
            } else {
                realmObjectCopy.realmSet$bodyInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.OrganizationBodyInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBodyInfoEntity.class), bodyInfoObj, update, cache, ignoreFields));
            }
        }

        OrganizationExerciseCardInfoEntity exerciseCardInfoObj = newObject.realmGet$exerciseCardInfo();
        if (exerciseCardInfoObj == null) {
            realmObjectCopy.realmSet$exerciseCardInfo(null);
        } else {
            OrganizationExerciseCardInfoEntity cacheexerciseCardInfo = (OrganizationExerciseCardInfoEntity) cache.get(exerciseCardInfoObj);
            if (cacheexerciseCardInfo != null) {
                realmObjectCopy.realmSet$exerciseCardInfo(cacheexerciseCardInfo);
            } else {
                realmObjectCopy.realmSet$exerciseCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.OrganizationExerciseCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationExerciseCardInfoEntity.class), exerciseCardInfoObj, update, cache, ignoreFields));
            }
        }

        OrganizationWeightCardInfoEntity weightCardInfoObj = newObject.realmGet$weightCardInfo();
        if (weightCardInfoObj == null) {
            realmObjectCopy.realmSet$weightCardInfo(null);
        } else {
            OrganizationWeightCardInfoEntity cacheweightCardInfo = (OrganizationWeightCardInfoEntity) cache.get(weightCardInfoObj);
            if (cacheweightCardInfo != null) {
                realmObjectCopy.realmSet$weightCardInfo(cacheweightCardInfo);
            } else {
                realmObjectCopy.realmSet$weightCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.OrganizationWeightCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationWeightCardInfoEntity.class), weightCardInfoObj, update, cache, ignoreFields));
            }
        }

        OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfoObj = newObject.realmGet$bodyTemperatureCardInfo();
        if (bodyTemperatureCardInfoObj == null) {
            realmObjectCopy.realmSet$bodyTemperatureCardInfo(null);
        } else {
            OrganizationBodyTemperatureCardInfoEntity cachebodyTemperatureCardInfo = (OrganizationBodyTemperatureCardInfoEntity) cache.get(bodyTemperatureCardInfoObj);
            if (cachebodyTemperatureCardInfo != null) {
                realmObjectCopy.realmSet$bodyTemperatureCardInfo(cachebodyTemperatureCardInfo);
            } else {
                realmObjectCopy.realmSet$bodyTemperatureCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.OrganizationBodyTemperatureCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBodyTemperatureCardInfoEntity.class), bodyTemperatureCardInfoObj, update, cache, ignoreFields));
            }
        }

        OrganizationBloodPressureCardInfoEntity bloodPressureCardInfoObj = newObject.realmGet$bloodPressureCardInfo();
        if (bloodPressureCardInfoObj == null) {
            realmObjectCopy.realmSet$bloodPressureCardInfo(null);
        } else {
            OrganizationBloodPressureCardInfoEntity cachebloodPressureCardInfo = (OrganizationBloodPressureCardInfoEntity) cache.get(bloodPressureCardInfoObj);
            if (cachebloodPressureCardInfo != null) {
                realmObjectCopy.realmSet$bloodPressureCardInfo(cachebloodPressureCardInfo);
            } else {
                realmObjectCopy.realmSet$bloodPressureCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.OrganizationBloodPressureCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationBloodPressureCardInfoEntity.class), bloodPressureCardInfoObj, update, cache, ignoreFields));
            }
        }

        OrganizationSleepCardInfoEntity sleepCardInfoObj = newObject.realmGet$sleepCardInfo();
        if (sleepCardInfoObj == null) {
            realmObjectCopy.realmSet$sleepCardInfo(null);
        } else {
            OrganizationSleepCardInfoEntity cachesleepCardInfo = (OrganizationSleepCardInfoEntity) cache.get(sleepCardInfoObj);
            if (cachesleepCardInfo != null) {
                realmObjectCopy.realmSet$sleepCardInfo(cachesleepCardInfo);
            } else {
                realmObjectCopy.realmSet$sleepCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.OrganizationSleepCardInfoEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationSleepCardInfoEntity.class), sleepCardInfoObj, update, cache, ignoreFields));
            }
        }

        // The object lists are handled in the same way as the lists above. Items already copied
        // through an earlier field or list are linked again rather than duplicated.
        RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsList = newObject.realmGet$entryHabitAchievementLists();
        if (entryHabitAchievementListsList != null) {
            RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsRealmList = realmObjectCopy.realmGet$entryHabitAchievementLists();
            entryHabitAchievementListsRealmList.clear();
            for (int i = 0; i < entryHabitAchievementListsList.size(); i++) {
                OrganizationEntryHabitAchievementListEntity entryHabitAchievementListsItem = entryHabitAchievementListsList.get(i);
                OrganizationEntryHabitAchievementListEntity cacheentryHabitAchievementLists = (OrganizationEntryHabitAchievementListEntity) cache.get(entryHabitAchievementListsItem);
                if (cacheentryHabitAchievementLists != null) {
                    entryHabitAchievementListsRealmList.add(cacheentryHabitAchievementLists);
                } else {
                    entryHabitAchievementListsRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.OrganizationEntryHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationEntryHabitAchievementListEntity.class), entryHabitAchievementListsItem, update, cache, ignoreFields));
                }
            }
        }

        RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsList = newObject.realmGet$todayHabitChallengeAchievementLists();
        if (todayHabitChallengeAchievementListsList != null) {
            RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsRealmList = realmObjectCopy.realmGet$todayHabitChallengeAchievementLists();
            todayHabitChallengeAchievementListsRealmList.clear();
            for (int i = 0; i < todayHabitChallengeAchievementListsList.size(); i++) {
                OrganizationTodayHabitChallengeAchievementListEntity todayHabitChallengeAchievementListsItem = todayHabitChallengeAchievementListsList.get(i);
                OrganizationTodayHabitChallengeAchievementListEntity cachetodayHabitChallengeAchievementLists = (OrganizationTodayHabitChallengeAchievementListEntity) cache.get(todayHabitChallengeAchievementListsItem);
                if (cachetodayHabitChallengeAchievementLists != null) {
                    todayHabitChallengeAchievementListsRealmList.add(cachetodayHabitChallengeAchievementLists);
                } else {
                    todayHabitChallengeAchievementListsRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.OrganizationTodayHabitChallengeAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationTodayHabitChallengeAchievementListEntity.class), todayHabitChallengeAchievementListsItem, update, cache, ignoreFields));
                }
            }
        }

        RealmList<OrganizationHabitAchievementListEntity> habitAchievementListsList = newObject.realmGet$habitAchievementLists();
        if (habitAchievementListsList != null) {
            RealmList<OrganizationHabitAchievementListEntity> habitAchievementListsRealmList = realmObjectCopy.realmGet$habitAchievementLists();
            habitAchievementListsRealmList.clear();
            for (int i = 0; i < habitAchievementListsList.size(); i++) {
                OrganizationHabitAchievementListEntity habitAchievementListsItem = habitAchievementListsList.get(i);
                OrganizationHabitAchievementListEntity cachehabitAchievementLists = (OrganizationHabitAchievementListEntity) cache.get(habitAchievementListsItem);
                if (cachehabitAchievementLists != null) {
                    habitAchievementListsRealmList.add(cachehabitAchievementLists);
                } else {
                    habitAchievementListsRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.OrganizationHabitAchievementListEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationHabitAchievementListEntity.class), habitAchievementListsItem, update, cache, ignoreFields));
                }
            }
        }

        RealmList<OrganizationDailyStepEntity> dailyStepsList = newObject.realmGet$dailySteps();
        if (dailyStepsList != null) {
            RealmList<OrganizationDailyStepEntity> dailyStepsRealmList = realmObjectCopy.realmGet$dailySteps();
            dailyStepsRealmList.clear();
            for (int i = 0; i < dailyStepsList.size(); i++) {
                OrganizationDailyStepEntity dailyStepsItem = dailyStepsList.get(i);
                OrganizationDailyStepEntity cachedailySteps = (OrganizationDailyStepEntity) cache.get(dailyStepsItem);
                if (cachedailySteps != null) {
                    dailyStepsRealmList.add(cachedailySteps);
                } else {
                    dailyStepsRealmList.add(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.copyOrUpdate(realm, (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.OrganizationDailyStepEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationDailyStepEntity.class), dailyStepsItem, update, cache, ignoreFields));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns an object managed by this Realm for the given entity. An already-managed object on
     * the same thread and path is returned as it is. An object copied earlier in this operation is
     * returned from the cache. Anything else gets a new row through copy.
     */
    public static OrganizationTopEntity copyOrUpdate(Realm realm, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy.OrganizationTopEntityColumnInfo columnInfo, OrganizationTopEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> ignoreFields) {
        // Frozen objects are never returned as they are, even when managed. They fall through to
        // the cache lookup and copy, so the result is always a live object of this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object whose proxy state has no Realm is treated like an unmanaged object and
            // goes on to be copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects may only be passed in on the thread that owns their Realm. A
                // mismatch fails with an exception before anything is written.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already managed by a Realm at the same path is handed back
                // untouched. No row is written and none of the values in the object are
                // re-applied.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This catches an object that was already copied earlier in the same operation, for
        // example when it is reachable from several parents. Reusing that copy avoids a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganizationTopEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, ignoreFields);
        }
    }

    /**
     * Builds the column lookup for this class from the given schema. The copy methods read every
     * column through this lookup.
     */
    public static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy.OrganizationTopEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrganizationTopEntityColumnInfo(schemaInfo);
    }

}
