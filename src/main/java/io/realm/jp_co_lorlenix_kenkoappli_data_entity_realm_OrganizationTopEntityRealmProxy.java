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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.android.JsonUtils;
import java.io.IOException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Iterator;
import io.realm.internal.ColumnInfo;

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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder for the "OrganizationTopEntity" schema. The 51 is the number of persisted
        // properties added below and 0 is the number of computed ones. When a field is added or
        // removed, this count must change with it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganizationTopEntity", false, 51, 0);
        // Value list properties of strings, marked not required, so single elements may be null.
        builder.addPersistedValueListProperty("", "shortNames", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "formalNames", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        // The last flag marks a required property. Primitive int and boolean fields are required
        // and cannot be null. Strings and dates are optional.
        builder.addPersistedProperty("", "organizationAverageStep", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "lastMedicalCheckupYear", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "healthType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "healthTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "healthTarget", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "diseaseRiskCheckResult", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "notificationCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "convenienceContentsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "convenienceThumbnailImageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "convenienceTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "convenienceMealType", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "convenienceMenuSwitchDate", RealmFieldType.DATE, false, false, false);
        // Link properties name their target by schema class name. The string must match that
        // class's own schema name exactly.
        builder.addPersistedLinkProperty("", "services", RealmFieldType.LIST, "OrganizationServiceEntity");
        builder.addPersistedLinkProperty("", "optionServices", RealmFieldType.LIST, "OrganizationOptionServiceEntity");
        builder.addPersistedProperty("", "fileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "healthInsuranceStateDivision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cardDisplayInfos", RealmFieldType.LIST, "OrganizationCardDisplayInfoEntity");
        // INTEGER and FLOAT properties marked not required are stored as nullable. The same holds
        // for properCalorie, totalDailyCaloriesBurned and approvalPendingStatus. The copy carries
        // null through unchanged.
        builder.addPersistedProperty("", "intakeCalorie", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "mealCardInfo", RealmFieldType.OBJECT, "OrganizationMealCardInfoEntity");
        builder.addPersistedLinkProperty("", "bodyInfo", RealmFieldType.OBJECT, "OrganizationBodyInfoEntity");
        builder.addPersistedLinkProperty("", "exerciseCardInfo", RealmFieldType.OBJECT, "OrganizationExerciseCardInfoEntity");
        builder.addPersistedLinkProperty("", "weightCardInfo", RealmFieldType.OBJECT, "OrganizationWeightCardInfoEntity");
        builder.addPersistedLinkProperty("", "bodyTemperatureCardInfo", RealmFieldType.OBJECT, "OrganizationBodyTemperatureCardInfoEntity");
        builder.addPersistedLinkProperty("", "bloodPressureCardInfo", RealmFieldType.OBJECT, "OrganizationBloodPressureCardInfoEntity");
        builder.addPersistedLinkProperty("", "sleepCardInfo", RealmFieldType.OBJECT, "OrganizationSleepCardInfoEntity");
        builder.addPersistedProperty("", "entryHabitFinishDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("", "entryHabitAchievementLists", RealmFieldType.LIST, "OrganizationEntryHabitAchievementListEntity");
        builder.addPersistedProperty("", "goalSettingFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "goalSettingHistoryFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "todayHabitChallengeAchievementLists", RealmFieldType.LIST, "OrganizationTodayHabitChallengeAchievementListEntity");
        builder.addPersistedLinkProperty("", "habitAchievementLists", RealmFieldType.LIST, "OrganizationHabitAchievementListEntity");
        builder.addPersistedProperty("", "medalTotal", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "adviceCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goalSettingRemindCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "properCalorie", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "recommendedSetCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "dailySteps", RealmFieldType.LIST, "OrganizationDailyStepEntity");
        builder.addPersistedProperty("", "totalDailyCaloriesBurned", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "stepEventPromotionStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "approvalPendingStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "cacheExpireDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "rankCdLatest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareholderCodeFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "shareholderServiceUseFlag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "organizationIconImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareholderIconImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareholderLightOrganizationType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    // Copies a managed object into an unmanaged one, following links up to maxDepth.
    public static OrganizationTopEntity createDetachedCopy(OrganizationTopEntity realmSource, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Stops the recursion in two cases. Asking for a level past maxDepth gives null, and so
        // does a missing source. Because of this, a to-one link asked for at currentDepth + 1 when
        // currentDepth equals maxDepth comes back null.
        if (currentDepth > maxDepth || realmSource == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmSource);
        OrganizationTopEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OrganizationTopEntity();
            // The copy is cached before any field is copied. A link cycle that leads back to this
            // object then finds it at a depth no smaller than minDepth and gets this same
            // instance, instead of recursing without end.
            cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // This object was already copied at this depth or a shallower one, so that copy
            // already reaches at least as far. It is returned as is. Example: first copied at
            // depth 1, now reached again at depth 3, so the depth-1 copy is reused.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrganizationTopEntity) cachedObject.object;
            }
            // This object was first copied deeper, so fewer of its links were followed. The same
            // instance is kept, so references to it stay shared, and its fields are rewritten
            // below from this shallower depth. Example with maxDepth 3: first copied at depth 3,
            // its lists were null. Reached again at depth 1, the lists are now filled.
            unmanagedObject = (OrganizationTopEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        // String value lists are copied into a new RealmList at every depth, even at maxDepth,
        // because they hold values rather than links. Changes to the copy's list do not reach the
        // managed list. An empty source list gives an empty copy.
        unmanagedObject.realmSet$shortNames(new RealmList<String>());
        unmanagedObject.realmGet$shortNames().addAll(realmSource.realmGet$shortNames());
        unmanagedObject.realmSet$formalNames(new RealmList<String>());
        unmanagedObject.realmGet$formalNames().addAll(realmSource.realmGet$formalNames());
        unmanagedObject.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedObject.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedObject.realmSet$organizationAverageStep(realmSource.realmGet$organizationAverageStep());
        unmanagedObject.realmSet$lastMedicalCheckupYear(realmSource.realmGet$lastMedicalCheckupYear());
        unmanagedObject.realmSet$healthType(realmSource.realmGet$healthType());
        unmanagedObject.realmSet$healthTypeName(realmSource.realmGet$healthTypeName());
        unmanagedObject.realmSet$healthTarget(realmSource.realmGet$healthTarget());
        unmanagedObject.realmSet$diseaseRiskCheckResult(realmSource.realmGet$diseaseRiskCheckResult());
        unmanagedObject.realmSet$notificationCount(realmSource.realmGet$notificationCount());
        unmanagedObject.realmSet$convenienceContentsId(realmSource.realmGet$convenienceContentsId());
        unmanagedObject.realmSet$convenienceThumbnailImageName(realmSource.realmGet$convenienceThumbnailImageName());
        unmanagedObject.realmSet$convenienceTitle(realmSource.realmGet$convenienceTitle());
        unmanagedObject.realmSet$convenienceMealType(new RealmList<String>());
        unmanagedObject.realmGet$convenienceMealType().addAll(realmSource.realmGet$convenienceMealType());
        unmanagedObject.realmSet$convenienceMenuSwitchDate(realmSource.realmGet$convenienceMenuSwitchDate());
        // At maxDepth an object list is set to null, not to an empty list. Null means "not
        // copied"; an empty list means the source list was empty. The same check and rule apply to
        // every object list below.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$services(null);
        } else {
            RealmList<OrganizationServiceEntity> managedservicesList = realmSource.realmGet$services();
            RealmList<OrganizationServiceEntity> unmanagedservicesList = new RealmList<OrganizationServiceEntity>();
            // The new list is attached first and filled after. The copy keeps the source order,
            // with one entry per source element.
            unmanagedObject.realmSet$services(unmanagedservicesList);
            // nextDepth is at most maxDepth here, since currentDepth < maxDepth. Each element is
            // copied, though its own links may be cut off.
            int nextDepth = currentDepth + 1;
            int size = managedservicesList.size();
            for (int i = 0; i < size; i++) {
                // Elements go through the shared cache. An object that appears twice in the list,
                // or is also reached from another link, becomes one shared unmanaged instance.
                OrganizationServiceEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.createDetachedCopy(managedservicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicesList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$optionServices(null);
        } else {
            RealmList<OrganizationOptionServiceEntity> managedoptionServicesList = realmSource.realmGet$optionServices();
            RealmList<OrganizationOptionServiceEntity> unmanagedoptionServicesList = new RealmList<OrganizationOptionServiceEntity>();
            unmanagedObject.realmSet$optionServices(unmanagedoptionServicesList);
            int nextDepth = currentDepth + 1;
            int size = managedoptionServicesList.size();
            for (int i = 0; i < size; i++) {
                OrganizationOptionServiceEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.createDetachedCopy(managedoptionServicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedoptionServicesList.add(item);
            }
        }
        unmanagedObject.realmSet$fileName(realmSource.realmGet$fileName());
        unmanagedObject.realmSet$healthInsuranceStateDivision(realmSource.realmGet$healthInsuranceStateDivision());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cardDisplayInfos(null);
        } else {
            RealmList<OrganizationCardDisplayInfoEntity> managedcardDisplayInfosList = realmSource.realmGet$cardDisplayInfos();
            RealmList<OrganizationCardDisplayInfoEntity> unmanagedcardDisplayInfosList = new RealmList<OrganizationCardDisplayInfoEntity>();
            unmanagedObject.realmSet$cardDisplayInfos(unmanagedcardDisplayInfosList);
            int nextDepth = currentDepth + 1;
            int size = managedcardDisplayInfosList.size();
            for (int i = 0; i < size; i++) {
                OrganizationCardDisplayInfoEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.createDetachedCopy(managedcardDisplayInfosList.get(i), nextDepth, maxDepth, cache);
                unmanagedcardDisplayInfosList.add(item);
            }
        }
        unmanagedObject.realmSet$intakeCalorie(realmSource.realmGet$intakeCalorie());
        unmanagedObject.realmSet$mealCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.createDetachedCopy(realmSource.realmGet$mealCardInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$bodyInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.createDetachedCopy(realmSource.realmGet$bodyInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$exerciseCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.createDetachedCopy(realmSource.realmGet$exerciseCardInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$weightCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.createDetachedCopy(realmSource.realmGet$weightCardInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$bodyTemperatureCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.createDetachedCopy(realmSource.realmGet$bodyTemperatureCardInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$bloodPressureCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.createDetachedCopy(realmSource.realmGet$bloodPressureCardInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$sleepCardInfo(jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.createDetachedCopy(realmSource.realmGet$sleepCardInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$entryHabitFinishDate(realmSource.realmGet$entryHabitFinishDate());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$entryHabitAchievementLists(null);
        } else {
            RealmList<OrganizationEntryHabitAchievementListEntity> managedentryHabitAchievementListsList = realmSource.realmGet$entryHabitAchievementLists();
            RealmList<OrganizationEntryHabitAchievementListEntity> unmanagedentryHabitAchievementListsList = new RealmList<OrganizationEntryHabitAchievementListEntity>();
            unmanagedObject.realmSet$entryHabitAchievementLists(unmanagedentryHabitAchievementListsList);
            int nextDepth = currentDepth + 1;
            int size = managedentryHabitAchievementListsList.size();
            for (int i = 0; i < size; i++) {
                OrganizationEntryHabitAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.createDetachedCopy(managedentryHabitAchievementListsList.get(i), nextDepth, maxDepth, cache);
                unmanagedentryHabitAchievementListsList.add(item);
            }
        }
        unmanagedObject.realmSet$goalSettingFlag(realmSource.realmGet$goalSettingFlag());
        unmanagedObject.realmSet$goalSettingHistoryFlag(realmSource.realmGet$goalSettingHistoryFlag());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$todayHabitChallengeAchievementLists(null);
        } else {
            RealmList<OrganizationTodayHabitChallengeAchievementListEntity> managedtodayHabitChallengeAchievementListsList = realmSource.realmGet$todayHabitChallengeAchievementLists();
            RealmList<OrganizationTodayHabitChallengeAchievementListEntity> unmanagedtodayHabitChallengeAchievementListsList = new RealmList<OrganizationTodayHabitChallengeAchievementListEntity>();
            unmanagedObject.realmSet$todayHabitChallengeAchievementLists(unmanagedtodayHabitChallengeAchievementListsList);
            int nextDepth = currentDepth + 1;
            int size = managedtodayHabitChallengeAchievementListsList.size();
            for (int i = 0; i < size; i++) {
                OrganizationTodayHabitChallengeAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.createDetachedCopy(managedtodayHabitChallengeAchievementListsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtodayHabitChallengeAchievementListsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$habitAchievementLists(null);
        } else {
            RealmList<OrganizationHabitAchievementListEntity> managedhabitAchievementListsList = realmSource.realmGet$habitAchievementLists();
            RealmList<OrganizationHabitAchievementListEntity> unmanagedhabitAchievementListsList = new RealmList<OrganizationHabitAchievementListEntity>();
            unmanagedObject.realmSet$habitAchievementLists(unmanagedhabitAchievementListsList);
            int nextDepth = currentDepth + 1;
            int size = managedhabitAchievementListsList.size();
            for (int i = 0; i < size; i++) {
                OrganizationHabitAchievementListEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.createDetachedCopy(managedhabitAchievementListsList.get(i), nextDepth, maxDepth, cache);
                unmanagedhabitAchievementListsList.add(item);
            }
        }
        unmanagedObject.realmSet$medalTotal(realmSource.realmGet$medalTotal());
        unmanagedObject.realmSet$adviceCode(realmSource.realmGet$adviceCode());
        unmanagedObject.realmSet$goalSettingRemindCode(realmSource.realmGet$goalSettingRemindCode());
        unmanagedObject.realmSet$properCalorie(realmSource.realmGet$properCalorie());
        unmanagedObject.realmSet$recommendedSetCode(realmSource.realmGet$recommendedSetCode());
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$dailySteps(null);
        } else {
            RealmList<OrganizationDailyStepEntity> manageddailyStepsList = realmSource.realmGet$dailySteps();
            RealmList<OrganizationDailyStepEntity> unmanageddailyStepsList = new RealmList<OrganizationDailyStepEntity>();
            unmanagedObject.realmSet$dailySteps(unmanageddailyStepsList);
            int nextDepth = currentDepth + 1;
            int size = manageddailyStepsList.size();
            for (int i = 0; i < size; i++) {
                OrganizationDailyStepEntity item = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.createDetachedCopy(manageddailyStepsList.get(i), nextDepth, maxDepth, cache);
                unmanageddailyStepsList.add(item);
            }
        }
        unmanagedObject.realmSet$totalDailyCaloriesBurned(realmSource.realmGet$totalDailyCaloriesBurned());
        unmanagedObject.realmSet$stepEventPromotionStatus(realmSource.realmGet$stepEventPromotionStatus());
        unmanagedObject.realmSet$approvalPendingStatus(realmSource.realmGet$approvalPendingStatus());
        unmanagedObject.realmSet$cacheExpireDate(realmSource.realmGet$cacheExpireDate());
        unmanagedObject.realmSet$rankCdLatest(realmSource.realmGet$rankCdLatest());
        unmanagedObject.realmSet$shareholderCodeFlag(realmSource.realmGet$shareholderCodeFlag());
        unmanagedObject.realmSet$shareholderServiceUseFlag(realmSource.realmGet$shareholderServiceUseFlag());
        unmanagedObject.realmSet$organizationIconImage(realmSource.realmGet$organizationIconImage());
        unmanagedObject.realmSet$shareholderIconImage(realmSource.realmGet$shareholderIconImage());
        unmanagedObject.realmSet$shareholderLightOrganizationType(realmSource.realmGet$shareholderLightOrganizationType());
        return unmanagedObject;
    }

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
                // The date may arrive as a string, which goes through JsonUtils.stringToDate, or as a number,
                // which is read as epoch milliseconds. For example, 86400000 becomes one day after
                // the epoch. Any other type, such as a boolean, makes getLong throw JSONException.
                Object timestamp = json.get("convenienceMenuSwitchDate");
                if (timestamp instanceof String) {
                    obj.realmSet$convenienceMenuSwitchDate(JsonUtils.stringToDate((String) timestamp));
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
                    obj.realmSet$entryHabitFinishDate(JsonUtils.stringToDate((String) timestamp));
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
                    obj.realmSet$cacheExpireDate(JsonUtils.stringToDate((String) timestamp));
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
            OsList shortNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shortNamesColumnIndex);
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
            OsList formalNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formalNamesColumnIndex);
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
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
        }
        // Primitive fields have no null case and are always written, including a zero or false.
        Table.nativeSetLong(tableNativePtr, columnInfo.organizationAverageStepColumnIndex, rowIndex, object.realmGet$organizationAverageStep(), false);
        String realmGet$lastMedicalCheckupYear = object.realmGet$lastMedicalCheckupYear();
        if (realmGet$lastMedicalCheckupYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMedicalCheckupYearColumnIndex, rowIndex, realmGet$lastMedicalCheckupYear, false);
        }
        String realmGet$healthType = object.realmGet$healthType();
        if (realmGet$healthType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthTypeColumnIndex, rowIndex, realmGet$healthType, false);
        }
        String realmGet$healthTypeName = object.realmGet$healthTypeName();
        if (realmGet$healthTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthTypeNameColumnIndex, rowIndex, realmGet$healthTypeName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.healthTargetColumnIndex, rowIndex, object.realmGet$healthTarget(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.diseaseRiskCheckResultColumnIndex, rowIndex, object.realmGet$diseaseRiskCheckResult(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColumnIndex, rowIndex, object.realmGet$notificationCount(), false);
        String realmGet$convenienceContentsId = object.realmGet$convenienceContentsId();
        if (realmGet$convenienceContentsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.convenienceContentsIdColumnIndex, rowIndex, realmGet$convenienceContentsId, false);
        }
        String realmGet$convenienceThumbnailImageName = object.realmGet$convenienceThumbnailImageName();
        if (realmGet$convenienceThumbnailImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.convenienceThumbnailImageNameColumnIndex, rowIndex, realmGet$convenienceThumbnailImageName, false);
        }
        String realmGet$convenienceTitle = object.realmGet$convenienceTitle();
        if (realmGet$convenienceTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.convenienceTitleColumnIndex, rowIndex, realmGet$convenienceTitle, false);
        }
        RealmList<String> convenienceMealTypeList = object.realmGet$convenienceMealType();
        if (convenienceMealTypeList != null) {
            OsList convenienceMealTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.convenienceMealTypeColumnIndex);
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
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.convenienceMenuSwitchDateColumnIndex, rowIndex, realmGet$convenienceMenuSwitchDate.getTime(), false);
        }
        RealmList<OrganizationServiceEntity> servicesList = object.realmGet$services();
        if (servicesList != null) {
            OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColumnIndex);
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
            OsList optionServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionServicesColumnIndex);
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
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameColumnIndex, rowIndex, realmGet$fileName, false);
        }
        String realmGet$healthInsuranceStateDivision = object.realmGet$healthInsuranceStateDivision();
        if (realmGet$healthInsuranceStateDivision != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionColumnIndex, rowIndex, realmGet$healthInsuranceStateDivision, false);
        }
        RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfosList = object.realmGet$cardDisplayInfos();
        if (cardDisplayInfosList != null) {
            OsList cardDisplayInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardDisplayInfosColumnIndex);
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
            Table.nativeSetLong(tableNativePtr, columnInfo.intakeCalorieColumnIndex, rowIndex, realmGet$intakeCalorie.longValue(), false);
        }
        OrganizationMealCardInfoEntity mealCardInfoObj = object.realmGet$mealCardInfo();
        if (mealCardInfoObj != null) {
            Long cachemealCardInfo = cache.get(mealCardInfoObj);
            if (cachemealCardInfo == null) {
                cachemealCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.insert(realm, mealCardInfoObj, cache);
            }
            // The link stores the key of the linked row. If the same object is also reached
            // through another field or list, the cache makes both references point at one row.
            Table.nativeSetLink(tableNativePtr, columnInfo.mealCardInfoColumnIndex, rowIndex, cachemealCardInfo, false);
        }
        OrganizationBodyInfoEntity bodyInfoObj = object.realmGet$bodyInfo();
        if (bodyInfoObj != null) {
            Long cachebodyInfo = cache.get(bodyInfoObj);
            if (cachebodyInfo == null) {
                cachebodyInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.insert(realm, bodyInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyInfoColumnIndex, rowIndex, cachebodyInfo, false);
        }
        OrganizationExerciseCardInfoEntity exerciseCardInfoObj = object.realmGet$exerciseCardInfo();
        if (exerciseCardInfoObj != null) {
            Long cacheexerciseCardInfo = cache.get(exerciseCardInfoObj);
            if (cacheexerciseCardInfo == null) {
                cacheexerciseCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.insert(realm, exerciseCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.exerciseCardInfoColumnIndex, rowIndex, cacheexerciseCardInfo, false);
        }
        OrganizationWeightCardInfoEntity weightCardInfoObj = object.realmGet$weightCardInfo();
        if (weightCardInfoObj != null) {
            Long cacheweightCardInfo = cache.get(weightCardInfoObj);
            if (cacheweightCardInfo == null) {
                cacheweightCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.insert(realm, weightCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.weightCardInfoColumnIndex, rowIndex, cacheweightCardInfo, false);
        }
        OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfoObj = object.realmGet$bodyTemperatureCardInfo();
        if (bodyTemperatureCardInfoObj != null) {
            Long cachebodyTemperatureCardInfo = cache.get(bodyTemperatureCardInfoObj);
            if (cachebodyTemperatureCardInfo == null) {
                cachebodyTemperatureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.insert(realm, bodyTemperatureCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyTemperatureCardInfoColumnIndex, rowIndex, cachebodyTemperatureCardInfo, false);
        }
        OrganizationBloodPressureCardInfoEntity bloodPressureCardInfoObj = object.realmGet$bloodPressureCardInfo();
        if (bloodPressureCardInfoObj != null) {
            Long cachebloodPressureCardInfo = cache.get(bloodPressureCardInfoObj);
            if (cachebloodPressureCardInfo == null) {
                cachebloodPressureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.insert(realm, bloodPressureCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureCardInfoColumnIndex, rowIndex, cachebloodPressureCardInfo, false);
        }
        OrganizationSleepCardInfoEntity sleepCardInfoObj = object.realmGet$sleepCardInfo();
        if (sleepCardInfoObj != null) {
            Long cachesleepCardInfo = cache.get(sleepCardInfoObj);
            if (cachesleepCardInfo == null) {
                cachesleepCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.insert(realm, sleepCardInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sleepCardInfoColumnIndex, rowIndex, cachesleepCardInfo, false);
        }
        Date realmGet$entryHabitFinishDate = object.realmGet$entryHabitFinishDate();
        if (realmGet$entryHabitFinishDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.entryHabitFinishDateColumnIndex, rowIndex, realmGet$entryHabitFinishDate.getTime(), false);
        }
        RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsList = object.realmGet$entryHabitAchievementLists();
        if (entryHabitAchievementListsList != null) {
            OsList entryHabitAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.entryHabitAchievementListsColumnIndex);
            for (OrganizationEntryHabitAchievementListEntity entryHabitAchievementListsItem : entryHabitAchievementListsList) {
                Long cacheItemIndexentryHabitAchievementLists = cache.get(entryHabitAchievementListsItem);
                if (cacheItemIndexentryHabitAchievementLists == null) {
                    cacheItemIndexentryHabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.insert(realm, entryHabitAchievementListsItem, cache);
                }
                entryHabitAchievementListsOsList.addRow(cacheItemIndexentryHabitAchievementLists);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingFlagColumnIndex, rowIndex, object.realmGet$goalSettingFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingHistoryFlagColumnIndex, rowIndex, object.realmGet$goalSettingHistoryFlag(), false);
        RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsList = object.realmGet$todayHabitChallengeAchievementLists();
        if (todayHabitChallengeAchievementListsList != null) {
            OsList todayHabitChallengeAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.todayHabitChallengeAchievementListsColumnIndex);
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
            OsList habitAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.habitAchievementListsColumnIndex);
            for (OrganizationHabitAchievementListEntity habitAchievementListsItem : habitAchievementListsList) {
                Long cacheItemIndexhabitAchievementLists = cache.get(habitAchievementListsItem);
                if (cacheItemIndexhabitAchievementLists == null) {
                    cacheItemIndexhabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.insert(realm, habitAchievementListsItem, cache);
                }
                habitAchievementListsOsList.addRow(cacheItemIndexhabitAchievementLists);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.medalTotalColumnIndex, rowIndex, object.realmGet$medalTotal(), false);
        String realmGet$adviceCode = object.realmGet$adviceCode();
        if (realmGet$adviceCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceCodeColumnIndex, rowIndex, realmGet$adviceCode, false);
        }
        String realmGet$goalSettingRemindCode = object.realmGet$goalSettingRemindCode();
        if (realmGet$goalSettingRemindCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goalSettingRemindCodeColumnIndex, rowIndex, realmGet$goalSettingRemindCode, false);
        }
        Number realmGet$properCalorie = object.realmGet$properCalorie();
        if (realmGet$properCalorie != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.properCalorieColumnIndex, rowIndex, realmGet$properCalorie.longValue(), false);
        }
        String realmGet$recommendedSetCode = object.realmGet$recommendedSetCode();
        if (realmGet$recommendedSetCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recommendedSetCodeColumnIndex, rowIndex, realmGet$recommendedSetCode, false);
        }
        RealmList<OrganizationDailyStepEntity> dailyStepsList = object.realmGet$dailySteps();
        if (dailyStepsList != null) {
            OsList dailyStepsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dailyStepsColumnIndex);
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
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalDailyCaloriesBurnedColumnIndex, rowIndex, realmGet$totalDailyCaloriesBurned, false);
        }
        String realmGet$stepEventPromotionStatus = object.realmGet$stepEventPromotionStatus();
        if (realmGet$stepEventPromotionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stepEventPromotionStatusColumnIndex, rowIndex, realmGet$stepEventPromotionStatus, false);
        }
        Number realmGet$approvalPendingStatus = object.realmGet$approvalPendingStatus();
        if (realmGet$approvalPendingStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.approvalPendingStatusColumnIndex, rowIndex, realmGet$approvalPendingStatus.longValue(), false);
        }
        Date realmGet$cacheExpireDate = object.realmGet$cacheExpireDate();
        if (realmGet$cacheExpireDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateColumnIndex, rowIndex, realmGet$cacheExpireDate.getTime(), false);
        }
        String realmGet$rankCdLatest = object.realmGet$rankCdLatest();
        if (realmGet$rankCdLatest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankCdLatestColumnIndex, rowIndex, realmGet$rankCdLatest, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderCodeFlagColumnIndex, rowIndex, object.realmGet$shareholderCodeFlag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagColumnIndex, rowIndex, object.realmGet$shareholderServiceUseFlag(), false);
        String realmGet$organizationIconImage = object.realmGet$organizationIconImage();
        if (realmGet$organizationIconImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organizationIconImageColumnIndex, rowIndex, realmGet$organizationIconImage, false);
        }
        String realmGet$shareholderIconImage = object.realmGet$shareholderIconImage();
        if (realmGet$shareholderIconImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareholderIconImageColumnIndex, rowIndex, realmGet$shareholderIconImage, false);
        }
        String realmGet$shareholderLightOrganizationType = object.realmGet$shareholderLightOrganizationType();
        if (realmGet$shareholderLightOrganizationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareholderLightOrganizationTypeColumnIndex, rowIndex, realmGet$shareholderLightOrganizationType, false);
        }
        // This is the same kind of object key that the nested inserts return and that addRow and
        // nativeSetLink take, so a parent can link to this row with it.
        return rowIndex;
    }

  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realm, OrganizationTopEntity object, Map<RealmModel, Long> cache) {
    // Only a live (not frozen) managed object is reused as it stands. A frozen object falls
    // through and is copied into a new row, even if it was read from this same file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // The proxy must have a realm, and that realm's file path must equal the target's. An object
      // managed by another Realm file is copied field by field rather than linked across files.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // Returns the existing row index at once and writes none of the object's fields. Nested
        // objects are not re-visited either. The caller only needs the index to store a link or
        // list entry.
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // The table and column indexes come from this realm's schema. The column indexes are valid
    // only for this table in this file and must not be cached across realms.
    Table table = realm.getTable(OrganizationTopEntity.class);
    // The native pointer is read once and reused for all the direct Table.nativeSet calls below on
    // the same row.
    long tableNativePtr = table.getNativePtr();
    jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy.OrganizationTopEntityColumnInfo columnInfo = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy.OrganizationTopEntityColumnInfo) realm.getSchema().getColumnInfo(OrganizationTopEntity.class);
    // Every call that gets past the reuse check creates a new row. Nothing here looks up an
    // existing row by a key field. Two calls with two unmanaged objects holding the same data give
    // two separate rows.
    long rowIndex = OsObject.createRow(table);
    // Registered before any field or child is written. If the child graph points back to this
    // object, or the same object is reached again elsewhere in this call tree, the lookup finds
    // this row in the cache. Without this, the code would recurse again or create a duplicate row.
    cache.put(object, rowIndex);
    // This string list is stored inline on the row, not as links to other rows. It is cleared
    // before filling, so it holds exactly the input's elements in order afterwards.
    OsList shortNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shortNamesColumnIndex);
    shortNamesOsList.removeAll();
    RealmList<java.lang.String> shortNamesList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shortNames();
    // A null input list leaves the stored list empty. A null element is kept as a null entry, so
    // the stored length and positions match the input. For example, ["a", null, "b"] is stored as
    // three entries.
    if (shortNamesList != null) {
      for (java.lang.String shortNamesItem : shortNamesList) {
        if (shortNamesItem == null) {
          shortNamesOsList.addNull();
        } else {
          shortNamesOsList.addString(shortNamesItem);
        }
      }
    }

    OsList formalNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formalNamesColumnIndex);
    // Same rule as shortNames: cleared, then refilled in order. Null elements become null entries,
    // and a null list ends empty.
    formalNamesOsList.removeAll();
    RealmList<java.lang.String> formalNamesList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$formalNames();
    if (formalNamesList != null) {
      for (java.lang.String formalNamesItem : formalNamesList) {
        if (formalNamesItem == null) {
          formalNamesOsList.addNull();
        } else {
          formalNamesOsList.addString(formalNamesItem);
        }
      }
    }

    // Every nullable String column follows this shape. A null field writes an explicit null rather
    // than leaving the previous value. A non-null value, including an empty string, is written as
    // given.
    java.lang.String realmGet$lastName = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$lastName();
    if (realmGet$lastName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$firstName = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$firstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumnIndex, rowIndex, false);
    }
    // The getter returns a primitive, so there is no null case. The column always receives a
    // number, and an unset Java field is written as 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.organizationAverageStepColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$organizationAverageStep(), false);
    java.lang.String realmGet$lastMedicalCheckupYear = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$lastMedicalCheckupYear();
    if (realmGet$lastMedicalCheckupYear != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastMedicalCheckupYearColumnIndex, rowIndex, realmGet$lastMedicalCheckupYear, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastMedicalCheckupYearColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$healthType = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$healthType();
    if (realmGet$healthType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.healthTypeColumnIndex, rowIndex, realmGet$healthType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.healthTypeColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$healthTypeName = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$healthTypeName();
    if (realmGet$healthTypeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.healthTypeNameColumnIndex, rowIndex, realmGet$healthTypeName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.healthTypeNameColumnIndex, rowIndex, false);
    }
    // Primitive boolean getters always write true or false. An unset field is written as false,
    // never as null.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.healthTargetColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$healthTarget(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.diseaseRiskCheckResultColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$diseaseRiskCheckResult(), false);
    // Primitive count with no null case. An unset field is written as 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$notificationCount(), false);
    java.lang.String realmGet$convenienceContentsId = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$convenienceContentsId();
    if (realmGet$convenienceContentsId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.convenienceContentsIdColumnIndex, rowIndex, realmGet$convenienceContentsId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convenienceContentsIdColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$convenienceThumbnailImageName = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$convenienceThumbnailImageName();
    if (realmGet$convenienceThumbnailImageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.convenienceThumbnailImageNameColumnIndex, rowIndex, realmGet$convenienceThumbnailImageName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convenienceThumbnailImageNameColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$convenienceTitle = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$convenienceTitle();
    if (realmGet$convenienceTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.convenienceTitleColumnIndex, rowIndex, realmGet$convenienceTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convenienceTitleColumnIndex, rowIndex, false);
    }
    OsList convenienceMealTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.convenienceMealTypeColumnIndex);
    // Cleared and refilled like the other string lists. Null elements are kept in place, and a
    // null list leaves it empty.
    convenienceMealTypeOsList.removeAll();
    RealmList<java.lang.String> convenienceMealTypeList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$convenienceMealType();
    if (convenienceMealTypeList != null) {
      for (java.lang.String convenienceMealTypeItem : convenienceMealTypeList) {
        if (convenienceMealTypeItem == null) {
          convenienceMealTypeOsList.addNull();
        } else {
          convenienceMealTypeOsList.addString(convenienceMealTypeItem);
        }
      }
    }

    java.util.Date realmGet$convenienceMenuSwitchDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$convenienceMenuSwitchDate();
    if (realmGet$convenienceMenuSwitchDate != null) {
      // Stored as milliseconds since the Unix epoch taken from getTime(). One second after the
      // epoch is written as 1000. A null date writes null.
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.convenienceMenuSwitchDateColumnIndex, rowIndex, realmGet$convenienceMenuSwitchDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convenienceMenuSwitchDateColumnIndex, rowIndex, false);
    }
    // Each list of linked objects below follows this same pattern. Equal lengths overwrite each
    // position in place; any other length clears and appends. A null input always ends as an empty
    // list.
    OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesColumnIndex);
    RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity> servicesList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$services();
    if (servicesList != null && servicesList.size() == servicesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = servicesList.size();
      for (int i = 0; i < objectCount; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity servicesItem = servicesList.get(i);
        // A child already written in this call tree reuses its row from the cache. Otherwise it is
        // inserted now, recursively, with the same cache, which also records it for later
        // references.
        Long cacheItemIndexservices = cache.get(servicesItem);
        if (cacheItemIndexservices == null) {
          cacheItemIndexservices = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.insertOrUpdate(realm, servicesItem, cache);
        }
        servicesOsList.setRow(i, cacheItemIndexservices);
      }
    } else {
      // Reached when the input list is null or its length differs from the stored list. The stored
      // list is emptied and rebuilt. A null input leaves it empty rather than failing.
      servicesOsList.removeAll();
      if (servicesList != null) {
        // Input order is kept. If the same child object appears twice, the cache returns one row
        // index both times. The list then holds that one row twice, not two copies.
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity servicesItem : servicesList) {
          Long cacheItemIndexservices = cache.get(servicesItem);
          if (cacheItemIndexservices == null) {
            cacheItemIndexservices = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationServiceEntityRealmProxy.insertOrUpdate(realm, servicesItem, cache);
          }
          servicesOsList.addRow(cacheItemIndexservices);
        }
      }
    }

    OsList optionServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionServicesColumnIndex);
    RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity> optionServicesList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$optionServices();
    if (optionServicesList != null && optionServicesList.size() == optionServicesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = optionServicesList.size();
      for (int i = 0; i < objectCount; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity optionServicesItem = optionServicesList.get(i);
        Long cacheItemIndexoptionServices = cache.get(optionServicesItem);
        if (cacheItemIndexoptionServices == null) {
          cacheItemIndexoptionServices = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.insertOrUpdate(realm, optionServicesItem, cache);
        }
        optionServicesOsList.setRow(i, cacheItemIndexoptionServices);
      }
    } else {
      optionServicesOsList.removeAll();
      if (optionServicesList != null) {
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity optionServicesItem : optionServicesList) {
          Long cacheItemIndexoptionServices = cache.get(optionServicesItem);
          if (cacheItemIndexoptionServices == null) {
            cacheItemIndexoptionServices = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationOptionServiceEntityRealmProxy.insertOrUpdate(realm, optionServicesItem, cache);
          }
          optionServicesOsList.addRow(cacheItemIndexoptionServices);
        }
      }
    }

    java.lang.String realmGet$fileName = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$fileName();
    if (realmGet$fileName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fileNameColumnIndex, rowIndex, realmGet$fileName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileNameColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$healthInsuranceStateDivision = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$healthInsuranceStateDivision();
    if (realmGet$healthInsuranceStateDivision != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionColumnIndex, rowIndex, realmGet$healthInsuranceStateDivision, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.healthInsuranceStateDivisionColumnIndex, rowIndex, false);
    }
    OsList cardDisplayInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardDisplayInfosColumnIndex);
    RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity> cardDisplayInfosList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$cardDisplayInfos();
    if (cardDisplayInfosList != null && cardDisplayInfosList.size() == cardDisplayInfosOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = cardDisplayInfosList.size();
      for (int i = 0; i < objectCount; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity cardDisplayInfosItem = cardDisplayInfosList.get(i);
        Long cacheItemIndexcardDisplayInfos = cache.get(cardDisplayInfosItem);
        if (cacheItemIndexcardDisplayInfos == null) {
          cacheItemIndexcardDisplayInfos = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.insertOrUpdate(realm, cardDisplayInfosItem, cache);
        }
        cardDisplayInfosOsList.setRow(i, cacheItemIndexcardDisplayInfos);
      }
    } else {
      cardDisplayInfosOsList.removeAll();
      if (cardDisplayInfosList != null) {
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity cardDisplayInfosItem : cardDisplayInfosList) {
          Long cacheItemIndexcardDisplayInfos = cache.get(cardDisplayInfosItem);
          if (cacheItemIndexcardDisplayInfos == null) {
            cacheItemIndexcardDisplayInfos = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationCardDisplayInfoEntityRealmProxy.insertOrUpdate(realm, cardDisplayInfosItem, cache);
          }
          cardDisplayInfosOsList.addRow(cacheItemIndexcardDisplayInfos);
        }
      }
    }

    // longValue() drops any fraction. A Double 1234.7 is stored as 1234, and -0.5 as 0. A null
    // value stores null in the column rather than 0.
    java.lang.Number realmGet$intakeCalorie = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$intakeCalorie();
    if (realmGet$intakeCalorie != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.intakeCalorieColumnIndex, rowIndex, realmGet$intakeCalorie.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.intakeCalorieColumnIndex, rowIndex, false);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealCardInfoEntity mealCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$mealCardInfo();
    // The linked object is looked up in the cache first. An object shared by several fields, or by
    // several parents in the same call tree, is then stored once and linked from each.
    if (mealCardInfoObj != null) {
      Long cachemealCardInfo = cache.get(mealCardInfoObj);
      if (cachemealCardInfo == null) {
        cachemealCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.insertOrUpdate(realm, mealCardInfoObj, cache);
      }
      // The link stores the target row index. It comes either from the cache or from the nested
      // insert just made, so the target row exists before the link is set.
      Table.nativeSetLink(tableNativePtr, columnInfo.mealCardInfoColumnIndex, rowIndex, cachemealCardInfo, false);
    } else {
      // A null reference clears only the link on this row. Any row it pointed to before is not
      // deleted by this method.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.mealCardInfoColumnIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyInfoEntity bodyInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$bodyInfo();
    if (bodyInfoObj != null) {
      Long cachebodyInfo = cache.get(bodyInfoObj);
      if (cachebodyInfo == null) {
        cachebodyInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.insertOrUpdate(realm, bodyInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bodyInfoColumnIndex, rowIndex, cachebodyInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyInfoColumnIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationExerciseCardInfoEntity exerciseCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$exerciseCardInfo();
    if (exerciseCardInfoObj != null) {
      Long cacheexerciseCardInfo = cache.get(exerciseCardInfoObj);
      if (cacheexerciseCardInfo == null) {
        cacheexerciseCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.insertOrUpdate(realm, exerciseCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.exerciseCardInfoColumnIndex, rowIndex, cacheexerciseCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.exerciseCardInfoColumnIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationWeightCardInfoEntity weightCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$weightCardInfo();
    if (weightCardInfoObj != null) {
      Long cacheweightCardInfo = cache.get(weightCardInfoObj);
      if (cacheweightCardInfo == null) {
        cacheweightCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.insertOrUpdate(realm, weightCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.weightCardInfoColumnIndex, rowIndex, cacheweightCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.weightCardInfoColumnIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$bodyTemperatureCardInfo();
    if (bodyTemperatureCardInfoObj != null) {
      Long cachebodyTemperatureCardInfo = cache.get(bodyTemperatureCardInfoObj);
      if (cachebodyTemperatureCardInfo == null) {
        cachebodyTemperatureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.insertOrUpdate(realm, bodyTemperatureCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bodyTemperatureCardInfoColumnIndex, rowIndex, cachebodyTemperatureCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyTemperatureCardInfoColumnIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBloodPressureCardInfoEntity bloodPressureCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$bloodPressureCardInfo();
    if (bloodPressureCardInfoObj != null) {
      Long cachebloodPressureCardInfo = cache.get(bloodPressureCardInfoObj);
      if (cachebloodPressureCardInfo == null) {
        cachebloodPressureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.insertOrUpdate(realm, bloodPressureCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureCardInfoColumnIndex, rowIndex, cachebloodPressureCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodPressureCardInfoColumnIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationSleepCardInfoEntity sleepCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$sleepCardInfo();
    if (sleepCardInfoObj != null) {
      Long cachesleepCardInfo = cache.get(sleepCardInfoObj);
      if (cachesleepCardInfo == null) {
        cachesleepCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.insertOrUpdate(realm, sleepCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sleepCardInfoColumnIndex, rowIndex, cachesleepCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sleepCardInfoColumnIndex, rowIndex);
    }
    java.util.Date realmGet$entryHabitFinishDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$entryHabitFinishDate();
    if (realmGet$entryHabitFinishDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.entryHabitFinishDateColumnIndex, rowIndex, realmGet$entryHabitFinishDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.entryHabitFinishDateColumnIndex, rowIndex, false);
    }
    // Same equal-length and rebuild rule as services. Children are resolved through the cache so
    // shared entries reuse one row.
    OsList entryHabitAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.entryHabitAchievementListsColumnIndex);
    RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$entryHabitAchievementLists();
    if (entryHabitAchievementListsList != null && entryHabitAchievementListsList.size() == entryHabitAchievementListsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = entryHabitAchievementListsList.size();
      for (int i = 0; i < objectCount; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity entryHabitAchievementListsItem = entryHabitAchievementListsList.get(i);
        Long cacheItemIndexentryHabitAchievementLists = cache.get(entryHabitAchievementListsItem);
        if (cacheItemIndexentryHabitAchievementLists == null) {
          cacheItemIndexentryHabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.insertOrUpdate(realm, entryHabitAchievementListsItem, cache);
        }
        entryHabitAchievementListsOsList.setRow(i, cacheItemIndexentryHabitAchievementLists);
      }
    } else {
      entryHabitAchievementListsOsList.removeAll();
      if (entryHabitAchievementListsList != null) {
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity entryHabitAchievementListsItem : entryHabitAchievementListsList) {
          Long cacheItemIndexentryHabitAchievementLists = cache.get(entryHabitAchievementListsItem);
          if (cacheItemIndexentryHabitAchievementLists == null) {
            cacheItemIndexentryHabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.insertOrUpdate(realm, entryHabitAchievementListsItem, cache);
          }
          entryHabitAchievementListsOsList.addRow(cacheItemIndexentryHabitAchievementLists);
        }
      }
    }

    // Both flags come from primitive getters and are always written. An unset flag is stored as
    // false.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingFlagColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$goalSettingFlag(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingHistoryFlagColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$goalSettingHistoryFlag(), false);
    OsList todayHabitChallengeAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.todayHabitChallengeAchievementListsColumnIndex);
    RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$todayHabitChallengeAchievementLists();
    // Same pattern as the other linked lists. The in-place branch keeps positions; the other
    // branch clears and appends, and a null input ends empty.
    if (todayHabitChallengeAchievementListsList != null && todayHabitChallengeAchievementListsList.size() == todayHabitChallengeAchievementListsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = todayHabitChallengeAchievementListsList.size();
      for (int i = 0; i < objectCount; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity todayHabitChallengeAchievementListsItem = todayHabitChallengeAchievementListsList.get(i);
        Long cacheItemIndextodayHabitChallengeAchievementLists = cache.get(todayHabitChallengeAchievementListsItem);
        if (cacheItemIndextodayHabitChallengeAchievementLists == null) {
          cacheItemIndextodayHabitChallengeAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.insertOrUpdate(realm, todayHabitChallengeAchievementListsItem, cache);
        }
        todayHabitChallengeAchievementListsOsList.setRow(i, cacheItemIndextodayHabitChallengeAchievementLists);
      }
    } else {
      todayHabitChallengeAchievementListsOsList.removeAll();
      if (todayHabitChallengeAchievementListsList != null) {
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity todayHabitChallengeAchievementListsItem : todayHabitChallengeAchievementListsList) {
          Long cacheItemIndextodayHabitChallengeAchievementLists = cache.get(todayHabitChallengeAchievementListsItem);
          if (cacheItemIndextodayHabitChallengeAchievementLists == null) {
            cacheItemIndextodayHabitChallengeAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTodayHabitChallengeAchievementListEntityRealmProxy.insertOrUpdate(realm, todayHabitChallengeAchievementListsItem, cache);
          }
          todayHabitChallengeAchievementListsOsList.addRow(cacheItemIndextodayHabitChallengeAchievementLists);
        }
      }
    }

    OsList habitAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.habitAchievementListsColumnIndex);
    RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity> habitAchievementListsList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$habitAchievementLists();
    if (habitAchievementListsList != null && habitAchievementListsList.size() == habitAchievementListsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = habitAchievementListsList.size();
      for (int i = 0; i < objectCount; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity habitAchievementListsItem = habitAchievementListsList.get(i);
        Long cacheItemIndexhabitAchievementLists = cache.get(habitAchievementListsItem);
        if (cacheItemIndexhabitAchievementLists == null) {
          cacheItemIndexhabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.insertOrUpdate(realm, habitAchievementListsItem, cache);
        }
        habitAchievementListsOsList.setRow(i, cacheItemIndexhabitAchievementLists);
      }
    } else {
      habitAchievementListsOsList.removeAll();
      if (habitAchievementListsList != null) {
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity habitAchievementListsItem : habitAchievementListsList) {
          Long cacheItemIndexhabitAchievementLists = cache.get(habitAchievementListsItem);
          if (cacheItemIndexhabitAchievementLists == null) {
            cacheItemIndexhabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationHabitAchievementListEntityRealmProxy.insertOrUpdate(realm, habitAchievementListsItem, cache);
          }
          habitAchievementListsOsList.addRow(cacheItemIndexhabitAchievementLists);
        }
      }
    }

    // Primitive long getter, so an unset medal total is written as 0, not null.
    Table.nativeSetLong(tableNativePtr, columnInfo.medalTotalColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$medalTotal(), false);
    java.lang.String realmGet$adviceCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$adviceCode();
    if (realmGet$adviceCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.adviceCodeColumnIndex, rowIndex, realmGet$adviceCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.adviceCodeColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$goalSettingRemindCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$goalSettingRemindCode();
    if (realmGet$goalSettingRemindCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.goalSettingRemindCodeColumnIndex, rowIndex, realmGet$goalSettingRemindCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.goalSettingRemindCodeColumnIndex, rowIndex, false);
    }
    // Truncated the same way as intakeCalorie: 1850.9 is stored as 1850. Null stays null.
    java.lang.Number realmGet$properCalorie = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$properCalorie();
    if (realmGet$properCalorie != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.properCalorieColumnIndex, rowIndex, realmGet$properCalorie.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.properCalorieColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$recommendedSetCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$recommendedSetCode();
    if (realmGet$recommendedSetCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.recommendedSetCodeColumnIndex, rowIndex, realmGet$recommendedSetCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.recommendedSetCodeColumnIndex, rowIndex, false);
    }
    OsList dailyStepsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dailyStepsColumnIndex);
    RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity> dailyStepsList = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$dailySteps();
    // Daily step entries are written in input order. A repeated entry object maps to the same row
    // through the cache.
    if (dailyStepsList != null && dailyStepsList.size() == dailyStepsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objectCount = dailyStepsList.size();
      for (int i = 0; i < objectCount; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity dailyStepsItem = dailyStepsList.get(i);
        Long cacheItemIndexdailySteps = cache.get(dailyStepsItem);
        if (cacheItemIndexdailySteps == null) {
          cacheItemIndexdailySteps = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.insertOrUpdate(realm, dailyStepsItem, cache);
        }
        dailyStepsOsList.setRow(i, cacheItemIndexdailySteps);
      }
    } else {
      dailyStepsOsList.removeAll();
      if (dailyStepsList != null) {
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity dailyStepsItem : dailyStepsList) {
          Long cacheItemIndexdailySteps = cache.get(dailyStepsItem);
          if (cacheItemIndexdailySteps == null) {
            cacheItemIndexdailySteps = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationDailyStepEntityRealmProxy.insertOrUpdate(realm, dailyStepsItem, cache);
          }
          dailyStepsOsList.addRow(cacheItemIndexdailySteps);
        }
      }
    }

    Float realmGet$totalDailyCaloriesBurned = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$totalDailyCaloriesBurned();
    if (realmGet$totalDailyCaloriesBurned != null) {
      // The null check comes before the Float is unboxed. A null value sets the column null
      // instead of throwing on unboxing.
      Table.nativeSetFloat(tableNativePtr, columnInfo.totalDailyCaloriesBurnedColumnIndex, rowIndex, realmGet$totalDailyCaloriesBurned, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalDailyCaloriesBurnedColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$stepEventPromotionStatus = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$stepEventPromotionStatus();
    if (realmGet$stepEventPromotionStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stepEventPromotionStatusColumnIndex, rowIndex, realmGet$stepEventPromotionStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.stepEventPromotionStatusColumnIndex, rowIndex, false);
    }
    // Stored through longValue(), so a fractional Number loses its fraction (2.9 becomes 2). Null
    // is written as an explicit null.
    java.lang.Number realmGet$approvalPendingStatus = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$approvalPendingStatus();
    if (realmGet$approvalPendingStatus != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.approvalPendingStatusColumnIndex, rowIndex, realmGet$approvalPendingStatus.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.approvalPendingStatusColumnIndex, rowIndex, false);
    }
    java.util.Date realmGet$cacheExpireDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$cacheExpireDate();
    if (realmGet$cacheExpireDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateColumnIndex, rowIndex, realmGet$cacheExpireDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cacheExpireDateColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$rankCdLatest = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$rankCdLatest();
    if (realmGet$rankCdLatest != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankCdLatestColumnIndex, rowIndex, realmGet$rankCdLatest, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rankCdLatestColumnIndex, rowIndex, false);
    }
    // Always written from primitive getters. An unset flag is false.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderCodeFlagColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shareholderCodeFlag(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagColumnIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shareholderServiceUseFlag(), false);
    java.lang.String realmGet$organizationIconImage = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$organizationIconImage();
    if (realmGet$organizationIconImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.organizationIconImageColumnIndex, rowIndex, realmGet$organizationIconImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.organizationIconImageColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$shareholderIconImage = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shareholderIconImage();
    if (realmGet$shareholderIconImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareholderIconImageColumnIndex, rowIndex, realmGet$shareholderIconImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareholderIconImageColumnIndex, rowIndex, false);
    }
    java.lang.String realmGet$shareholderLightOrganizationType = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shareholderLightOrganizationType();
    if (realmGet$shareholderLightOrganizationType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareholderLightOrganizationTypeColumnIndex, rowIndex, realmGet$shareholderLightOrganizationType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareholderLightOrganizationTypeColumnIndex, rowIndex, false);
    }
    // Row index of the newly created row. Callers store it as a link or list entry on their own
    // row, and the same value is already in the cache for later lookups in this call tree.
    return rowIndex;
  }

    /**
     * Order matters here. The shared context from BaseRealm.objectContext.get() is filled in before the
     * constructor and clear() is called after it, because realm$injectObjectContext reads the context
     * while the proxy is being constructed.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // the object context is picked up by realm$injectObjectContext() while the proxy is being built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info placed into the context here is what realm$injectObjectContext casts to
        // OrganizationTopEntityColumnInfo. It is looked up for OrganizationTopEntity.class so that
        // the cast holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganizationTopEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy proxyObject = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy();
        // This runs only after construction, so the proxy has already copied everything it needs
        // out of the context.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Two proxies are equal only if all of these match: class, realm path, isFrozen() result, version
     * ID, table name and the getObjectKey() value of the underlying row.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        // getClass() is compared, not instanceof. A plain OrganizationTopEntity or any other
        // subclass is never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy aOrganizationTopEntity = (jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy)o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aOrganizationTopEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects that match in path, table and row can still be unequal when the realms report
        // different getVersionID() values.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganizationTopEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // This is the final check once path, version and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aOrganizationTopEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes only path, table name and the getObjectKey() value. Equal objects agree on all three, so they
     * always share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long is folded into an int by XOR-ing its high and low halves. For example,
        // 4294967298 (high half 1, low half 2) contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect. Later calls keep the state set up during
        // newProxyInstance.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context holds column info of another type.
        this.columnInfo = (OrganizationTopEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrganizationTopEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$adviceCode() {
        // Every accessor calls proxyState.getRealm$realm().checkIfValid() before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null string column comes back as null. No default value is substituted.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adviceCodeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$approvalPendingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull() is checked first, so a null column yields null instead of 0. Otherwise the long from
        // getLong() is narrowed to int, which keeps only the low 32 bits.
        return proxyState.getRow$realm().isNull(columnInfo.approvalPendingStatusColumnIndex) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.approvalPendingStatusColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationBloodPressureCardInfoEntity realmGet$bloodPressureCardInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink() being true means no linked object, and the getter returns null. Otherwise a new
        // object is built each time from the getLink() value, so repeated calls return different
        // instances.
        if (proxyState.getRow$realm().isNullLink(columnInfo.bloodPressureCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganizationBloodPressureCardInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.bloodPressureCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationBodyInfoEntity realmGet$bodyInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyInfoColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganizationBodyInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.bodyInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationBodyTemperatureCardInfoEntity realmGet$bodyTemperatureCardInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bodyTemperatureCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganizationBodyTemperatureCardInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.bodyTemperatureCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$cacheExpireDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as the nullable Integer getters. isNull() decides between null and the
        // value from getDate().
        return proxyState.getRow$realm().isNull(columnInfo.cacheExpireDateColumnIndex) ? null : (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.cacheExpireDateColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationCardDisplayInfoEntity> realmGet$cardDisplayInfos() {
        // This call still runs when the cached list is returned below.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (cardDisplayInfosRealmList != null) {
            return cardDisplayInfosRealmList;
        } else {
            // Object lists are opened with getModelList(). String lists use getValueList() with
            // RealmFieldType.STRING_LIST, and the two must not be mixed up for a column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.cardDisplayInfosColumnIndex);
            cardDisplayInfosRealmList = new RealmList<OrganizationCardDisplayInfoEntity>(OrganizationCardDisplayInfoEntity.class, osList, proxyState.getRealm$realm());
            return cardDisplayInfosRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$convenienceContentsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.convenienceContentsIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$convenienceMealType() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (convenienceMealTypeRealmList != null) {
            return convenienceMealTypeRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.convenienceMealTypeColumnIndex, RealmFieldType.STRING_LIST);
            convenienceMealTypeRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return convenienceMealTypeRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$convenienceMenuSwitchDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.convenienceMenuSwitchDateColumnIndex) ? null : (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.convenienceMenuSwitchDateColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$convenienceThumbnailImageName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.convenienceThumbnailImageNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$convenienceTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.convenienceTitleColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationDailyStepEntity> realmGet$dailySteps() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dailyStepsRealmList != null) {
            return dailyStepsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dailyStepsColumnIndex);
            dailyStepsRealmList = new RealmList<OrganizationDailyStepEntity>(OrganizationDailyStepEntity.class, osList, proxyState.getRealm$realm());
            return dailyStepsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$diseaseRiskCheckResult() {
        proxyState.getRealm$realm().checkIfValid();
        // Primitive boolean getters do not check isNull(). The value from getBoolean() is returned as it is.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.diseaseRiskCheckResultColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationEntryHabitAchievementListEntity> realmGet$entryHabitAchievementLists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (entryHabitAchievementListsRealmList != null) {
            return entryHabitAchievementListsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.entryHabitAchievementListsColumnIndex);
            entryHabitAchievementListsRealmList = new RealmList<OrganizationEntryHabitAchievementListEntity>(OrganizationEntryHabitAchievementListEntity.class, osList, proxyState.getRealm$realm());
            return entryHabitAchievementListsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$entryHabitFinishDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.entryHabitFinishDateColumnIndex) ? null : (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.entryHabitFinishDateColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationExerciseCardInfoEntity realmGet$exerciseCardInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.exerciseCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganizationExerciseCardInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.exerciseCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$formalNames() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (formalNamesRealmList != null) {
            return formalNamesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.formalNamesColumnIndex, RealmFieldType.STRING_LIST);
            formalNamesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return formalNamesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$goalSettingFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.goalSettingFlagColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$goalSettingHistoryFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.goalSettingHistoryFlagColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$goalSettingRemindCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.goalSettingRemindCodeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationHabitAchievementListEntity> realmGet$habitAchievementLists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (habitAchievementListsRealmList != null) {
            return habitAchievementListsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.habitAchievementListsColumnIndex);
            habitAchievementListsRealmList = new RealmList<OrganizationHabitAchievementListEntity>(OrganizationHabitAchievementListEntity.class, osList, proxyState.getRealm$realm());
            return habitAchievementListsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthInsuranceStateDivision() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.healthInsuranceStateDivisionColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$healthTarget() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.healthTargetColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.healthTypeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.healthTypeNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$intakeCalorie() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.intakeCalorieColumnIndex) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.intakeCalorieColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMedicalCheckupYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMedicalCheckupYearColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationMealCardInfoEntity realmGet$mealCardInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mealCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganizationMealCardInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.mealCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$medalTotal() {
        proxyState.getRealm$realm().checkIfValid();
        // Primitive int getters do not check isNull() either. The long from getLong() is narrowed to int,
        // keeping the low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.medalTotalColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$notificationCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.notificationCountColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationOptionServiceEntity> realmGet$optionServices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionServicesRealmList != null) {
            return optionServicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionServicesColumnIndex);
            optionServicesRealmList = new RealmList<OrganizationOptionServiceEntity>(OrganizationOptionServiceEntity.class, osList, proxyState.getRealm$realm());
            return optionServicesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$organizationAverageStep() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.organizationAverageStepColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizationIconImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.organizationIconImageColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$properCalorie() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().isNull(columnInfo.properCalorieColumnIndex) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.properCalorieColumnIndex);
    }

    /**
     * This getter skips the checkIfValid() call and returns null if the context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rankCdLatest() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rankCdLatestColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$recommendedSetCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.recommendedSetCodeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationServiceEntity> realmGet$services() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (servicesRealmList != null) {
            return servicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.servicesColumnIndex);
            servicesRealmList = new RealmList<OrganizationServiceEntity>(OrganizationServiceEntity.class, osList, proxyState.getRealm$realm());
            return servicesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shareholderCodeFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shareholderCodeFlagColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareholderIconImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareholderIconImageColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareholderLightOrganizationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareholderLightOrganizationTypeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shareholderServiceUseFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shareholderServiceUseFlagColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$shortNames() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (shortNamesRealmList != null) {
            return shortNamesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.shortNamesColumnIndex, RealmFieldType.STRING_LIST);
            shortNamesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return shortNamesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationSleepCardInfoEntity realmGet$sleepCardInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sleepCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganizationSleepCardInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.sleepCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stepEventPromotionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stepEventPromotionStatusColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationTodayHabitChallengeAchievementListEntity> realmGet$todayHabitChallengeAchievementLists() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (todayHabitChallengeAchievementListsRealmList != null) {
            return todayHabitChallengeAchievementListsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.todayHabitChallengeAchievementListsColumnIndex);
            todayHabitChallengeAchievementListsRealmList = new RealmList<OrganizationTodayHabitChallengeAchievementListEntity>(OrganizationTodayHabitChallengeAchievementListEntity.class, osList, proxyState.getRealm$realm());
            return todayHabitChallengeAchievementListsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$totalDailyCaloriesBurned() {
        proxyState.getRealm$realm().checkIfValid();
        // The value from getFloat() is cast to float, so any precision beyond float is lost.
        return proxyState.getRow$realm().isNull(columnInfo.totalDailyCaloriesBurnedColumnIndex) ? null : (float) proxyState.getRow$realm().getFloat(columnInfo.totalDailyCaloriesBurnedColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationWeightCardInfoEntity realmGet$weightCardInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.weightCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrganizationWeightCardInfoEntity.class, proxyState.getRow$realm().getLink(columnInfo.weightCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$adviceCode(String value) {
        // Setters have two paths. When isUnderConstruction() is true, they write through row.getTable() with the row's getObjectKey()
        // value. Otherwise they write directly on proxyState.getRow$realm().
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When getAcceptDefaultValue$realm() is false, the assignment is dropped silently. No exception is thrown
                // and nothing is written.
                return;
            }
            Row row = (Row)proxyState.getRow$realm();
            if (value == null) {
                // Null is written as an explicit null through setNull() rather than by skipping the
                // column.
                row.getTable().setNull(columnInfo.adviceCodeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.adviceCodeColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Only this path calls checkIfValid() before writing. The isUnderConstruction() path above does not.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null is written with setNull(), and a non-null string with setString().
                proxyState.getRow$realm().setNull(columnInfo.adviceCodeColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.adviceCodeColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$approvalPendingStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = (Row)proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.approvalPendingStatusColumnIndex, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed here. This is safe only because null was routed to setNull()
                // above.
                row.getTable().setLong(columnInfo.approvalPendingStatusColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.approvalPendingStatusColumnIndex);
            } else {
                // A non-null Integer is stored with setLong(). Null goes to setNull() like the string setters.
                proxyState.getRow$realm().setLong(columnInfo.approvalPendingStatusColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$bloodPressureCardInfo(OrganizationBloodPressureCardInfoEntity value) {
        // The cast requires proxyState.getRealm$realm() to be a Realm. Any other BaseRealm type throws
        // ClassCastException on every call, even when value is null.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The literal must match the field name exactly. When getExcludeFields$realm() contains it, the whole
            // assignment is skipped on this path.
            if (!proxyState.getExcludeFields$realm().contains("bloodPressureCardInfo")) {
                // An unmanaged value is first passed through realm.C0, and the link is written
                // from its result. This makes the later cast to RealmObjectProxy hold.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = (Row) proxyState.getRow$realm();
                if (value == null) {
                    // Null clears the link through nullifyLink() and does not touch the linked object.
                    row.nullifyLink(columnInfo.bloodPressureCardInfoColumnIndex);
                } else {
                    // proxyState.checkValidObject(value) runs before the link is written, so it sees the value
                    // before this row refers to it.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.bloodPressureCardInfoColumnIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            // This path does no conversion of unmanaged values. The value is cast straight to
            // RealmObjectProxy below.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bloodPressureCardInfoColumnIndex);
                // Returns early so that checkValidObject(value) is never called with null.
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the getObjectKey() value of the target row, so the target has to be backed by
            // a row already.
            proxyState.getRow$realm().setLink(columnInfo.bloodPressureCardInfoColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void realmSet$bodyInfo(OrganizationBodyInfoEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("bodyInfo")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = (Row) proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.bodyInfoColumnIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.bodyInfoColumnIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bodyInfoColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bodyInfoColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Sets the single link to an OrganizationBodyTemperatureCardInfoEntity. Under proxyState.isUnderConstruction(),
     * the write is skipped when getAcceptDefaultValue$realm() is false or when "bodyTemperatureCardInfo" is listed in getExcludeFields$realm().
     * Otherwise a null value clears the link through nullifyLink, and a non-null one stores the target row's
     * getObjectKey() key.
     */
    @Override
    public void realmSet$bodyTemperatureCardInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyTemperatureCardInfoEntity value) {
        // The cast runs on both paths, so proxyState.getRealm$realm() must return a Realm here even though
        // realm is only read in the isUnderConstruction() branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bodyTemperatureCardInfo")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bodyTemperatureCardInfoColumnIndex);
            } else {
                // checkValidObject(value) runs before the target's row is read, on both paths, so it sees the
                // value before the link is written.
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.bodyTemperatureCardInfoColumnIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            // Like every non-isUnderConstruction() branch in this class, this path calls checkIfValid() before touching the
            // row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bodyTemperatureCardInfoColumnIndex);
                return;
            }
            // Unlike the isUnderConstruction() branch, an unmanaged value is not copied here. It is cast straight to
            // RealmObjectProxy.
            proxyState.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.bodyTemperatureCardInfoColumnIndex, valueRow.getObjectKey());
        }
    }

    /**
     * Date setter. Under isUnderConstruction(), the write goes through the row's table getTable(), keyed by getObjectKey(), and null
     * is sent through setNull. Otherwise, after checkIfValid(), null goes through setNull and a date through setDate. When
     * isUnderConstruction() is true and getAcceptDefaultValue$realm() is false, nothing is written.
     */
    @Override
    public void realmSet$cacheExpireDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cacheExpireDateColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.cacheExpireDateColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cacheExpireDateColumnIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.cacheExpireDateColumnIndex, value);
            }
        }
    }

    /**
     * Replaces the cardDisplayInfos link list. Under isUnderConstruction(), an unmanaged list is rebuilt item by
     * item: null and managed items are kept as they are, and every other item goes through
     * realm.C0. The caller's list is only iterated, never modified; just the local reference is
     * swapped.
     */
    @Override
    public void realmSet$cardDisplayInfos(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cardDisplayInfos")) {
                return;
            }
            // A managed list skips the rebuild and is written as given.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity> original = value;
                value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity>();
                for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point. When isUnderConstruction() is true, it runs only after the getAcceptDefaultValue$realm() and getExcludeFields$realm() checks
        // and the rebuild.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cardDisplayInfosColumnIndex);
        // An empty value against an empty list takes this branch with no iterations, so the links
        // are left untouched. A null value, or any length mismatch such as 3 items against 5
        // links, falls to the else branch.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            // Each position i is overwritten through setRow, so the link count stays the same and the
            // order follows value.
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity linkedObject = value.get(i);
                // checkValidObject(linkedObject) runs before the item's row key is read, the same order as in the
                // single-link setters.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll() runs before the null check, so a null value still goes through removeAll() and then
            // returns with nothing appended.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            // Items are appended through k in value order, so index i of value lines up with index
            // i of the links.
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * String setter with the same two paths as the Date setters. Only the non-null write differs:
     * O under isUnderConstruction(), g otherwise.
     */
    @Override
    public void realmSet$convenienceContentsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.convenienceContentsIdColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.convenienceContentsIdColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.convenienceContentsIdColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.convenienceContentsIdColumnIndex, value);
            }
        }
    }

    /**
     * Replaces the convenienceMealType string list. Unlike the object lists there is no in-place
     * path: removeAll() always runs first, then each element is handled in order.
     */
    @Override
    public void realmSet$convenienceMealType(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("convenienceMealType")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Fetched as RealmFieldType.STRING_LIST, so elements are passed as plain strings and
        // nothing is copied through C0.
        OsList links = proxyState.getRow$realm().getValueList(columnInfo.convenienceMealTypeColumnIndex, RealmFieldType.STRING_LIST);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (String str : value) {
            // Null elements go through addNull() and non-null ones through addString(str). Neither kind is
            // skipped, so each element of value gets exactly one call, in order.
            if (str == null) {
                links.addNull();
            } else {
                links.addString(str);
            }
        }
    }

    /**
     * Same two-path Date handling as cacheExpireDate.
     */
    @Override
    public void realmSet$convenienceMenuSwitchDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.convenienceMenuSwitchDateColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.convenienceMenuSwitchDateColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.convenienceMenuSwitchDateColumnIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.convenienceMenuSwitchDateColumnIndex, value);
            }
        }
    }

    /**
     * Same two-path String handling as convenienceContentsId.
     */
    @Override
    public void realmSet$convenienceThumbnailImageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.convenienceThumbnailImageNameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.convenienceThumbnailImageNameColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.convenienceThumbnailImageNameColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.convenienceThumbnailImageNameColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$convenienceTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.convenienceTitleColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.convenienceTitleColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.convenienceTitleColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.convenienceTitleColumnIndex, value);
            }
        }
    }

    /**
     * Same rebuild, in-place and append rules as cardDisplayInfos, checked against the
     * "dailySteps" entry in getExcludeFields$realm().
     */
    @Override
    public void realmSet$dailySteps(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dailySteps")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity> original = value;
                value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity>();
                for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.dailyStepsColumnIndex);
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$diseaseRiskCheckResult(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.diseaseRiskCheckResultColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.diseaseRiskCheckResultColumnIndex, value);
        }
    }

    /**
     * Same list rules as cardDisplayInfos, keyed on "entryHabitAchievementLists".
     */
    @Override
    public void realmSet$entryHabitAchievementLists(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("entryHabitAchievementLists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity> original = value;
                value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity>();
                for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.entryHabitAchievementListsColumnIndex);
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$entryHabitFinishDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entryHabitFinishDateColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.entryHabitFinishDateColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entryHabitFinishDateColumnIndex);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.entryHabitFinishDateColumnIndex, value);
            }
        }
    }

    /**
     * Same single-link rules as bodyTemperatureCardInfo, keyed on "exerciseCardInfo".
     */
    @Override
    public void realmSet$exerciseCardInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationExerciseCardInfoEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("exerciseCardInfo")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.exerciseCardInfoColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.exerciseCardInfoColumnIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.exerciseCardInfoColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.exerciseCardInfoColumnIndex, valueRow.getObjectKey());
        }
    }

    @Override
    public void realmSet$fileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fileNameColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fileNameColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.fileNameColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstNameColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstNameColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.firstNameColumnIndex, value);
            }
        }
    }

    /**
     * Same handling as convenienceMealType: a null value returns right after removeAll().
     */
    @Override
    public void realmSet$formalNames(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("formalNames")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getValueList(columnInfo.formalNamesColumnIndex, RealmFieldType.STRING_LIST);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (String str : value) {
            if (str == null) {
                links.addNull();
            } else {
                links.addString(str);
            }
        }
    }

    /**
     * Primitive boolean with the same I / l split as diseaseRiskCheckResult.
     */
    @Override
    public void realmSet$goalSettingFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.goalSettingFlagColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.goalSettingFlagColumnIndex, value);
        }
    }

    @Override
    public void realmSet$goalSettingHistoryFlag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.goalSettingHistoryFlagColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.goalSettingHistoryFlagColumnIndex, value);
        }
    }

    @Override
    public void realmSet$goalSettingRemindCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goalSettingRemindCodeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.goalSettingRemindCodeColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.goalSettingRemindCodeColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.goalSettingRemindCodeColumnIndex, value);
            }
        }
    }

    /**
     * Same list rules as cardDisplayInfos, keyed on "habitAchievementLists".
     */
    @Override
    public void realmSet$habitAchievementLists(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("habitAchievementLists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity> original = value;
                value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity>();
                for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.habitAchievementListsColumnIndex);
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$healthInsuranceStateDivision(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthInsuranceStateDivisionColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthInsuranceStateDivisionColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.healthInsuranceStateDivisionColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.healthInsuranceStateDivisionColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$healthTarget(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.healthTargetColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.healthTargetColumnIndex, value);
        }
    }

    @Override
    public void realmSet$healthType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthTypeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthTypeColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.healthTypeColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.healthTypeColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$healthTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthTypeNameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthTypeNameColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.healthTypeNameColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.healthTypeNameColumnIndex, value);
            }
        }
    }

    /**
     * The null check has to come before intValue(), because unboxing a null Integer throws
     * NullPointerException. Null goes through setNull instead.
     */
    @Override
    public void realmSet$intakeCalorie(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intakeCalorieColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.intakeCalorieColumnIndex, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.intakeCalorieColumnIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.intakeCalorieColumnIndex, value.intValue());
            }
        }
    }

    @Override
    public void realmSet$lastMedicalCheckupYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMedicalCheckupYearColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastMedicalCheckupYearColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastMedicalCheckupYearColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastMedicalCheckupYearColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastNameColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastNameColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastNameColumnIndex, value);
            }
        }
    }

    /**
     * Same single-link rules as bodyTemperatureCardInfo, keyed on "mealCardInfo".
     */
    @Override
    public void realmSet$mealCardInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealCardInfoEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mealCardInfo")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mealCardInfoColumnIndex);
            } else {
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.mealCardInfoColumnIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mealCardInfoColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.mealCardInfoColumnIndex, valueRow.getObjectKey());
        }
    }

    /**
     * Primitive int, so there is no null branch. The value goes straight to the table's setLong under isUnderConstruction() and to the row's setLong
     * otherwise, the same calls the Integer setter uses for non-null values.
     */
    @Override
    public void realmSet$medalTotal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.medalTotalColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.medalTotalColumnIndex, value);
        }
    }

  @Override
  public void realmSet$notificationCount(int value) {
    // After construction, writes go straight to the row once the Realm passes checkIfValid.
    if (!proxyState.isUnderConstruction()) {
      // checkIfValid runs before the write, so a Realm that can no longer be used here throws
      // before the row is touched.
      proxyState.getRealm$realm().checkIfValid();
      // The int is widened to long, since the column is written through setLong.
      proxyState.getRow$realm().setLong(columnInfo.notificationCountColumnIndex, value);
      return;
    }

    // Under construction without default values accepted, the write is dropped and the row keeps
    // its current value.
    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      // The trailing true marks this write as a default value rather than an ordinary set.
      row.getTable().setLong(columnInfo.notificationCountColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$optionServices(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity> value) {
    if (proxyState.isUnderConstruction()) {
      // While under construction, writes are skipped unless default values are accepted.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      // A field named in the exclude set keeps whatever the row already holds while under
      // construction.
      if (proxyState.getExcludeFields$realm().contains("optionServices")) {
        return;
      }

      // Unmanaged objects are copied into the Realm first
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity> original = value;
        value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity>();
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity item : original) {
          // Null and already managed items are kept as they are. Only unmanaged items go through
          // realm.C0.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.optionServicesColumnIndex);
    // An equal size, including both lists being empty, overwrites the existing links in place with
    // setRow. Any other size, or null, clears the list and appends. For example, 3 links and 3 new
    // items give three setRow calls, while 3 links and 2 items give removeAll followed by two
    // addRow calls.
    if (value != null && value.size() == links.size()) {
      // Same size: replace each element in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity linkedObject = value.get(i);
        // Each element is checked before its object key is read, so an element that cannot be
        // linked from this row stops the write at that index.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Clearing happens before the null check, so a null value empties the stored list instead of
      // keeping its old contents.
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$organizationAverageStep(int value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // The int step value is widened to long for the integer column.
      proxyState.getRow$realm().setLong(columnInfo.organizationAverageStepColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.organizationAverageStepColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$organizationIconImage(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // Null goes to setNull instead of setString.
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.organizationIconImageColumnIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.organizationIconImageColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      // Under construction a null value is also written as a default, through setNull with the
      // flag set.
      if (value == null) {
        row.getTable().setNull(columnInfo.organizationIconImageColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.organizationIconImageColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$properCalorie(Integer value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // The null case is handled first because value.intValue() would throw on a null Integer.
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.properCalorieColumnIndex);
        return;
      }
      // The boxed Integer is unboxed and widened to long for the integer column.
      proxyState.getRow$realm().setLong(columnInfo.properCalorieColumnIndex, value.intValue());
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.properCalorieColumnIndex, row.getObjectKey(), true);
        return;
      }
      // Unboxing happens only after the null branch has returned.
      row.getTable().setLong(columnInfo.properCalorieColumnIndex, row.getObjectKey(), value.intValue(), true);
    }
  }

  @Override
  public void realmSet$rankCdLatest(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.rankCdLatestColumnIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.rankCdLatestColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rankCdLatestColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.rankCdLatestColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$recommendedSetCode(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.recommendedSetCodeColumnIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.recommendedSetCodeColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.recommendedSetCodeColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.recommendedSetCodeColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$services(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("services")) {
        return;
      }

      // Unmanaged objects are copied into the Realm first
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity> original = value;
        value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity>();
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity item : original) {
          // Null and managed items pass through unchanged. Only unmanaged ones go through
          // realm.C0.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.servicesColumnIndex);
    // An equal size overwrites each link by index. A different size, or null, clears the list
    // first. A null value leaves the list empty, and an empty value against a non-empty list also
    // ends empty.
    if (value != null && value.size() == links.size()) {
      // Same size: replace each element in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity linkedObject = value.get(i);
        // Each element is checked before its key is taken from its proxy state.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Clearing comes first, so passing null removes every stored link.
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$shareholderCodeFlag(boolean value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // Booleans have no null case, so the value is written directly.
      proxyState.getRow$realm().setBoolean(columnInfo.shareholderCodeFlagColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.shareholderCodeFlagColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$shareholderIconImage(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.shareholderIconImageColumnIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.shareholderIconImageColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareholderIconImageColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.shareholderIconImageColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$shareholderLightOrganizationType(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.shareholderLightOrganizationTypeColumnIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.shareholderLightOrganizationTypeColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareholderLightOrganizationTypeColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.shareholderLightOrganizationTypeColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$shareholderServiceUseFlag(boolean value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.shareholderServiceUseFlagColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      // With default values accepted, the flag is written with the default marker.
      row.getTable().setBoolean(columnInfo.shareholderServiceUseFlagColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$shortNames(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("shortNames")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    // Unlike the object lists, this string list has no same-size path. It is always cleared and
    // rebuilt, so order and duplicates follow the given RealmList exactly.
    OsList links = proxyState.getRow$realm().getValueList(columnInfo.shortNamesColumnIndex, RealmFieldType.STRING_LIST);
    links.removeAll();
    // Passing null leaves the stored list empty rather than untouched, because removeAll has
    // already run.
    if (value == null) {
      return;
    }
    for (java.lang.String _Element : value) {
      // A null element is stored as a null entry, so a list of ["a", null] keeps two entries.
      if (_Element == null) {
        links.addNull();
      } else {
        links.addString(_Element);
      }
    }
  }

  @Override
  public void realmSet$sleepCardInfo(OrganizationSleepCardInfoEntity value) {
    // The Realm is read before the construction check, but it is used only when an unmanaged value
    // has to go through realm.C0.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("sleepCardInfo")) {
        return;
      }

      // Unmanaged objects are copied into the Realm first
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = this.proxyState.getRow$realm();
      // Under construction, a null value clears the link through the row itself, with no default
      // flag.
      if (value == null) {
        row.nullifyLink(this.columnInfo.sleepCardInfoColumnIndex);
        return;
      }
      // The target is checked before its object key is read for the link.
      proxyState.checkValidObject(value);
      // The final true flags this link as a default value, matching the scalar setters under
      // construction.
      row.getTable()
          .setLink(
              columnInfo.sleepCardInfoColumnIndex,
              row.getObjectKey(),
              ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
              true
          );
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // After construction, null clears the link instead of being passed to setLink.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.sleepCardInfoColumnIndex);
      return;
    }
    // The check comes before the cast to RealmObjectProxy and the key read.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.sleepCardInfoColumnIndex,
        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public void realmSet$stepEventPromotionStatus(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.stepEventPromotionStatusColumnIndex);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.stepEventPromotionStatusColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.stepEventPromotionStatusColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.stepEventPromotionStatusColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$todayHabitChallengeAchievementLists(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("todayHabitChallengeAchievementLists")) {
        return;
      }

      // Unmanaged objects are copied into the Realm first
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity> original = value;
        value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity>();
        for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity item : original) {
          // Only non-null unmanaged items are handed to realm.C0. The rest are added as they are.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.todayHabitChallengeAchievementListsColumnIndex);
    // Equal sizes keep the same list and replace each entry by position. Unequal sizes or null go
    // through removeAll and rebuild the list in order.
    if (value != null && value.size() == links.size()) {
      // Same size: replace each element in place
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity linkedObject = value.get(i);
        // The check runs before the cast and key read on the next line.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // The removeAll before the null check means a null value empties the list.
      links.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$totalDailyCaloriesBurned(Float value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // Null is handled before setFloat, since unboxing a null Float would throw.
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.totalDailyCaloriesBurnedColumnIndex);
        return;
      }
      proxyState.getRow$realm().setFloat(columnInfo.totalDailyCaloriesBurnedColumnIndex, value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      final io.realm.internal.Row row = proxyState.getRow$realm();
      // Null goes to setNull with the default flag, and only a non-null Float reaches setFloat.
      if (value == null) {
        row.getTable().setNull(columnInfo.totalDailyCaloriesBurnedColumnIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setFloat(columnInfo.totalDailyCaloriesBurnedColumnIndex, row.getObjectKey(), value, true);
    }
  }

  @Override
  public void realmSet$weightCardInfo(OrganizationWeightCardInfoEntity value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      if (proxyState.getExcludeFields$realm().contains("weightCardInfo")) {
        return;
      }

      // Unmanaged objects are copied into the Realm first
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      final Row row = this.proxyState.getRow$realm();
      // Null clears the link and returns before any validity check on the target.
      if (value == null) {
        row.nullifyLink(this.columnInfo.weightCardInfoColumnIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // The trailing true marks this link write as a default value during construction.
      row.getTable()
          .setLink(
              columnInfo.weightCardInfoColumnIndex,
              row.getObjectKey(),
              ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(),
              true
          );
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Null removes the link instead of pointing it at another row.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.weightCardInfoColumnIndex);
      return;
    }
    // The target is validated before its object key is taken from its proxy state.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.weightCardInfoColumnIndex,
        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String toString() {
    // A deleted object, or one whose Realm is closed, returns a fixed text without reading any
    // field.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("OrganizationTopEntity = proxy[");
    {
      stringBuilder.append("{shortNames:");
      // Lists print only their size. For example, two names give
      // "{shortNames:RealmList<String>[2]}".
      stringBuilder.append("RealmList<String>[").append(realmGet$shortNames().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{formalNames:");
      stringBuilder.append("RealmList<String>[").append(realmGet$formalNames().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{lastName:");
      // Null strings print as the literal text "null".
      stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{firstName:");
      stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{organizationAverageStep:");
      // Primitive fields are appended directly and have no null case.
      stringBuilder.append(realmGet$organizationAverageStep());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{lastMedicalCheckupYear:");
      stringBuilder.append(realmGet$lastMedicalCheckupYear() != null ? realmGet$lastMedicalCheckupYear() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{healthType:");
      stringBuilder.append(realmGet$healthType() != null ? realmGet$healthType() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{healthTypeName:");
      stringBuilder.append(realmGet$healthTypeName() != null ? realmGet$healthTypeName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{healthTarget:");
      stringBuilder.append(realmGet$healthTarget());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{diseaseRiskCheckResult:");
      stringBuilder.append(realmGet$diseaseRiskCheckResult());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{notificationCount:");
      stringBuilder.append(realmGet$notificationCount());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{convenienceContentsId:");
      stringBuilder.append(realmGet$convenienceContentsId() != null ? realmGet$convenienceContentsId() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{convenienceThumbnailImageName:");
      stringBuilder.append(realmGet$convenienceThumbnailImageName() != null ? realmGet$convenienceThumbnailImageName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{convenienceTitle:");
      stringBuilder.append(realmGet$convenienceTitle() != null ? realmGet$convenienceTitle() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{convenienceMealType:");
      stringBuilder.append("RealmList<String>[").append(realmGet$convenienceMealType().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{convenienceMenuSwitchDate:");
      stringBuilder.append(realmGet$convenienceMenuSwitchDate() != null ? realmGet$convenienceMenuSwitchDate() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{services:");
      // Object lists print the element type and count, not their contents. Three services print as
      // "RealmList<OrganizationServiceEntity>[3]".
      stringBuilder.append("RealmList<OrganizationServiceEntity>[").append(realmGet$services().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{optionServices:");
      stringBuilder.append("RealmList<OrganizationOptionServiceEntity>[").append(realmGet$optionServices().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{fileName:");
      stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{healthInsuranceStateDivision:");
      stringBuilder.append(realmGet$healthInsuranceStateDivision() != null ? realmGet$healthInsuranceStateDivision() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{cardDisplayInfos:");
      stringBuilder.append("RealmList<OrganizationCardDisplayInfoEntity>[").append(realmGet$cardDisplayInfos().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{intakeCalorie:");
      stringBuilder.append(realmGet$intakeCalorie() != null ? realmGet$intakeCalorie() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{mealCardInfo:");
      // Linked objects print only the type name or "null", so nested fields never appear.
      stringBuilder.append(realmGet$mealCardInfo() != null ? "OrganizationMealCardInfoEntity" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{bodyInfo:");
      stringBuilder.append(realmGet$bodyInfo() != null ? "OrganizationBodyInfoEntity" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{exerciseCardInfo:");
      stringBuilder.append(realmGet$exerciseCardInfo() != null ? "OrganizationExerciseCardInfoEntity" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{weightCardInfo:");
      stringBuilder.append(realmGet$weightCardInfo() != null ? "OrganizationWeightCardInfoEntity" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{bodyTemperatureCardInfo:");
      stringBuilder.append(realmGet$bodyTemperatureCardInfo() != null ? "OrganizationBodyTemperatureCardInfoEntity" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{bloodPressureCardInfo:");
      stringBuilder.append(realmGet$bloodPressureCardInfo() != null ? "OrganizationBloodPressureCardInfoEntity" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{sleepCardInfo:");
      stringBuilder.append(realmGet$sleepCardInfo() != null ? "OrganizationSleepCardInfoEntity" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{entryHabitFinishDate:");
      stringBuilder.append(realmGet$entryHabitFinishDate() != null ? realmGet$entryHabitFinishDate() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{entryHabitAchievementLists:");
      stringBuilder.append("RealmList<OrganizationEntryHabitAchievementListEntity>[").append(realmGet$entryHabitAchievementLists().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{goalSettingFlag:");
      stringBuilder.append(realmGet$goalSettingFlag());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{goalSettingHistoryFlag:");
      stringBuilder.append(realmGet$goalSettingHistoryFlag());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{todayHabitChallengeAchievementLists:");
      stringBuilder.append("RealmList<OrganizationTodayHabitChallengeAchievementListEntity>[").append(realmGet$todayHabitChallengeAchievementLists().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{habitAchievementLists:");
      stringBuilder.append("RealmList<OrganizationHabitAchievementListEntity>[").append(realmGet$habitAchievementLists().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{medalTotal:");
      stringBuilder.append(realmGet$medalTotal());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{adviceCode:");
      stringBuilder.append(realmGet$adviceCode() != null ? realmGet$adviceCode() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{goalSettingRemindCode:");
      stringBuilder.append(realmGet$goalSettingRemindCode() != null ? realmGet$goalSettingRemindCode() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{properCalorie:");
      stringBuilder.append(realmGet$properCalorie() != null ? realmGet$properCalorie() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{recommendedSetCode:");
      stringBuilder.append(realmGet$recommendedSetCode() != null ? realmGet$recommendedSetCode() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{dailySteps:");
      stringBuilder.append("RealmList<OrganizationDailyStepEntity>[").append(realmGet$dailySteps().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{totalDailyCaloriesBurned:");
      stringBuilder.append(realmGet$totalDailyCaloriesBurned() != null ? realmGet$totalDailyCaloriesBurned() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{stepEventPromotionStatus:");
      stringBuilder.append(realmGet$stepEventPromotionStatus() != null ? realmGet$stepEventPromotionStatus() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{approvalPendingStatus:");
      stringBuilder.append(realmGet$approvalPendingStatus() != null ? realmGet$approvalPendingStatus() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{cacheExpireDate:");
      stringBuilder.append(realmGet$cacheExpireDate() != null ? realmGet$cacheExpireDate() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{rankCdLatest:");
      stringBuilder.append(realmGet$rankCdLatest() != null ? realmGet$rankCdLatest() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{shareholderCodeFlag:");
      stringBuilder.append(realmGet$shareholderCodeFlag());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{shareholderServiceUseFlag:");
      stringBuilder.append(realmGet$shareholderServiceUseFlag());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{organizationIconImage:");
      stringBuilder.append(realmGet$organizationIconImage() != null ? realmGet$organizationIconImage() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{shareholderIconImage:");
      stringBuilder.append(realmGet$shareholderIconImage() != null ? realmGet$shareholderIconImage() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{shareholderLightOrganizationType:");
      stringBuilder.append(realmGet$shareholderLightOrganizationType() != null ? realmGet$shareholderLightOrganizationType() : "null");
      stringBuilder.append("}");
    }
    // The output is a single bracketed list of {name:value} entries separated by commas.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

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
                OsList shortNamesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.shortNamesColumnIndex);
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
                OsList formalNamesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.formalNamesColumnIndex);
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
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumnIndex, objKey, realmGet$lastName, false);
            }

            String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumnIndex, objKey, realmGet$firstName, false);
            }
            // Primitive fields are written unconditionally because they cannot be null. An unset
            // step average is stored as 0.
            Table.nativeSetLong(tableNativePtr, columnInfo.organizationAverageStepColumnIndex, objKey, object.realmGet$organizationAverageStep(), false);
            String realmGet$lastMedicalCheckupYear = object.realmGet$lastMedicalCheckupYear();
            if (realmGet$lastMedicalCheckupYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastMedicalCheckupYearColumnIndex, objKey, realmGet$lastMedicalCheckupYear, false);
            }
            String realmGet$healthType = object.realmGet$healthType();
            if (realmGet$healthType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.healthTypeColumnIndex, objKey, realmGet$healthType, false);
            }
            String realmGet$healthTypeName = object.realmGet$healthTypeName();
            if (realmGet$healthTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.healthTypeNameColumnIndex, objKey, realmGet$healthTypeName, false);
            }
            // Boolean fields are always written, so false is stored explicitly rather than left
            // unset.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.healthTargetColumnIndex, objKey, object.realmGet$healthTarget(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.diseaseRiskCheckResultColumnIndex, objKey, object.realmGet$diseaseRiskCheckResult(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountColumnIndex, objKey, object.realmGet$notificationCount(), false);
            String realmGet$convenienceContentsId = object.realmGet$convenienceContentsId();
            if (realmGet$convenienceContentsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.convenienceContentsIdColumnIndex, objKey, realmGet$convenienceContentsId, false);
            }
            String realmGet$convenienceThumbnailImageName = object.realmGet$convenienceThumbnailImageName();
            if (realmGet$convenienceThumbnailImageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.convenienceThumbnailImageNameColumnIndex, objKey, realmGet$convenienceThumbnailImageName, false);
            }
            String realmGet$convenienceTitle = object.realmGet$convenienceTitle();
            if (realmGet$convenienceTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.convenienceTitleColumnIndex, objKey, realmGet$convenienceTitle, false);
            }

            // Same null and empty handling as the name lists above.
            RealmList<String> convenienceMealTypeList = object.realmGet$convenienceMealType();
            if (convenienceMealTypeList != null) {
                OsList convenienceMealTypeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.convenienceMealTypeColumnIndex);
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
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.convenienceMenuSwitchDateColumnIndex, objKey, realmGet$convenienceMenuSwitchDate.getTime(), false);
            }

            // Each element is looked up in the cache first, so an element shared with another list
            // or link is inserted once and every reference gets the same row key.
            RealmList<OrganizationServiceEntity> servicesList = object.realmGet$services();
            if (servicesList != null) {
                OsList servicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.servicesColumnIndex);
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
                OsList optionServicesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionServicesColumnIndex);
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
                Table.nativeSetString(tableNativePtr, columnInfo.fileNameColumnIndex, objKey, realmGet$fileName, false);
            }
            String realmGet$healthInsuranceStateDivision = object.realmGet$healthInsuranceStateDivision();
            if (realmGet$healthInsuranceStateDivision != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionColumnIndex, objKey, realmGet$healthInsuranceStateDivision, false);
            }

            // A null list leaves the column empty. Each element is resolved to a row key through
            // the cache, or inserted first.
            RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfosList = object.realmGet$cardDisplayInfos();
            if (cardDisplayInfosList != null) {
                OsList cardDisplayInfosOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.cardDisplayInfosColumnIndex);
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
                Table.nativeSetLong(tableNativePtr, columnInfo.intakeCalorieColumnIndex, objKey, realmGet$intakeCalorie.longValue(), false);
            }

            // To-one link: the target must already have a row key before the link can be set. A
            // null reference leaves the link unset.
            OrganizationMealCardInfoEntity mealCardInfoObj = object.realmGet$mealCardInfo();
            if (mealCardInfoObj != null) {
                Long cacheItemIndexmealCardInfo = cache.get(mealCardInfoObj);
                if (cacheItemIndexmealCardInfo == null) {
                    cacheItemIndexmealCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxy.insert(realm, mealCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mealCardInfoColumnIndex, objKey, cacheItemIndexmealCardInfo, false);
            }

            // Same pattern as mealCardInfo. If one child object is shared by two link fields, both
            // fields point to the same row.
            OrganizationBodyInfoEntity bodyInfoObj = object.realmGet$bodyInfo();
            if (bodyInfoObj != null) {
                Long cacheItemIndexbodyInfo = cache.get(bodyInfoObj);
                if (cacheItemIndexbodyInfo == null) {
                    cacheItemIndexbodyInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.insert(realm, bodyInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyInfoColumnIndex, objKey, cacheItemIndexbodyInfo, false);
            }

            OrganizationExerciseCardInfoEntity exerciseCardInfoObj = object.realmGet$exerciseCardInfo();
            if (exerciseCardInfoObj != null) {
                Long cacheItemIndexexerciseCardInfo = cache.get(exerciseCardInfoObj);
                if (cacheItemIndexexerciseCardInfo == null) {
                    cacheItemIndexexerciseCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.insert(realm, exerciseCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.exerciseCardInfoColumnIndex, objKey, cacheItemIndexexerciseCardInfo, false);
            }

            OrganizationWeightCardInfoEntity weightCardInfoObj = object.realmGet$weightCardInfo();
            if (weightCardInfoObj != null) {
                Long cacheItemIndexweightCardInfo = cache.get(weightCardInfoObj);
                if (cacheItemIndexweightCardInfo == null) {
                    cacheItemIndexweightCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.insert(realm, weightCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.weightCardInfoColumnIndex, objKey, cacheItemIndexweightCardInfo, false);
            }

            OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfoObj = object.realmGet$bodyTemperatureCardInfo();
            if (bodyTemperatureCardInfoObj != null) {
                Long cacheItemIndexbodyTemperatureCardInfo = cache.get(bodyTemperatureCardInfoObj);
                if (cacheItemIndexbodyTemperatureCardInfo == null) {
                    cacheItemIndexbodyTemperatureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.insert(realm, bodyTemperatureCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyTemperatureCardInfoColumnIndex, objKey, cacheItemIndexbodyTemperatureCardInfo, false);
            }

            OrganizationBloodPressureCardInfoEntity bloodPressureCardInfoObj = object.realmGet$bloodPressureCardInfo();
            if (bloodPressureCardInfoObj != null) {
                Long cacheItemIndexbloodPressureCardInfo = cache.get(bloodPressureCardInfoObj);
                if (cacheItemIndexbloodPressureCardInfo == null) {
                    cacheItemIndexbloodPressureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.insert(realm, bloodPressureCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureCardInfoColumnIndex, objKey, cacheItemIndexbloodPressureCardInfo, false);
            }

            OrganizationSleepCardInfoEntity sleepCardInfoObj = object.realmGet$sleepCardInfo();
            if (sleepCardInfoObj != null) {
                Long cacheItemIndexsleepCardInfo = cache.get(sleepCardInfoObj);
                if (cacheItemIndexsleepCardInfo == null) {
                    cacheItemIndexsleepCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.insert(realm, sleepCardInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sleepCardInfoColumnIndex, objKey, cacheItemIndexsleepCardInfo, false);
            }
            // Stored as epoch milliseconds like the other dates. Null leaves the column unset.
            Date realmGet$entryHabitFinishDate = object.realmGet$entryHabitFinishDate();
            if (realmGet$entryHabitFinishDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.entryHabitFinishDateColumnIndex, objKey, realmGet$entryHabitFinishDate.getTime(), false);
            }

            // The three habit achievement lists are written independently. An element shared
            // between them is inserted once and linked from each list.
            RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsList = object.realmGet$entryHabitAchievementLists();
            if (entryHabitAchievementListsList != null) {
                OsList entryHabitAchievementListsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.entryHabitAchievementListsColumnIndex);
                for (OrganizationEntryHabitAchievementListEntity entryHabitAchievementListsItem : entryHabitAchievementListsList) {
                    Long cacheItemIndexentryHabitAchievementLists = cache.get(entryHabitAchievementListsItem);
                    if (cacheItemIndexentryHabitAchievementLists == null) {
                        cacheItemIndexentryHabitAchievementLists = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationEntryHabitAchievementListEntityRealmProxy.insert(realm, entryHabitAchievementListsItem, cache);
                    }
                    entryHabitAchievementListsOsList.addRow(cacheItemIndexentryHabitAchievementLists);
                }
            }
            // Both flags are primitive booleans and are always written, even when false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingFlagColumnIndex, objKey, object.realmGet$goalSettingFlag(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingHistoryFlagColumnIndex, objKey, object.realmGet$goalSettingHistoryFlag(), false);

            RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsList = object.realmGet$todayHabitChallengeAchievementLists();
            if (todayHabitChallengeAchievementListsList != null) {
                OsList todayHabitChallengeAchievementListsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.todayHabitChallengeAchievementListsColumnIndex);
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
                OsList habitAchievementListsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.habitAchievementListsColumnIndex);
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
            Table.nativeSetLong(tableNativePtr, columnInfo.medalTotalColumnIndex, objKey, object.realmGet$medalTotal(), false);
            String realmGet$adviceCode = object.realmGet$adviceCode();
            if (realmGet$adviceCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adviceCodeColumnIndex, objKey, realmGet$adviceCode, false);
            }
            String realmGet$goalSettingRemindCode = object.realmGet$goalSettingRemindCode();
            if (realmGet$goalSettingRemindCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goalSettingRemindCodeColumnIndex, objKey, realmGet$goalSettingRemindCode, false);
            }
            // Null is distinguished from 0 here, unlike the primitive medal total, because null
            // skips the write.
            Integer realmGet$properCalorie = object.realmGet$properCalorie();
            if (realmGet$properCalorie != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.properCalorieColumnIndex, objKey, realmGet$properCalorie.longValue(), false);
            }
            String realmGet$recommendedSetCode = object.realmGet$recommendedSetCode();
            if (realmGet$recommendedSetCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recommendedSetCodeColumnIndex, objKey, realmGet$recommendedSetCode, false);
            }

            // Daily step entries are inserted in iteration order, and each entry is resolved
            // through the cache like the other child lists.
            RealmList<OrganizationDailyStepEntity> dailyStepsList = object.realmGet$dailySteps();
            if (dailyStepsList != null) {
                OsList dailyStepsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.dailyStepsColumnIndex);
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
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalDailyCaloriesBurnedColumnIndex, objKey, realmGet$totalDailyCaloriesBurned, false);
            }
            String realmGet$stepEventPromotionStatus = object.realmGet$stepEventPromotionStatus();
            if (realmGet$stepEventPromotionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stepEventPromotionStatusColumnIndex, objKey, realmGet$stepEventPromotionStatus, false);
            }
            // A null status leaves the column unset. A stored 0 is a real value, not an absent
            // one.
            Integer realmGet$approvalPendingStatus = object.realmGet$approvalPendingStatus();
            if (realmGet$approvalPendingStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.approvalPendingStatusColumnIndex, objKey, realmGet$approvalPendingStatus.longValue(), false);
            }
            // The expiry is stored as epoch milliseconds, so comparisons against it must use the
            // same unit.
            Date realmGet$cacheExpireDate = object.realmGet$cacheExpireDate();
            if (realmGet$cacheExpireDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateColumnIndex, objKey, realmGet$cacheExpireDate.getTime(), false);
            }
            String realmGet$rankCdLatest = object.realmGet$rankCdLatest();
            if (realmGet$rankCdLatest != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rankCdLatestColumnIndex, objKey, realmGet$rankCdLatest, false);
            }
            // Both shareholder flags are primitives and are always written.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderCodeFlagColumnIndex, objKey, object.realmGet$shareholderCodeFlag(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagColumnIndex, objKey, object.realmGet$shareholderServiceUseFlag(), false);
            String realmGet$organizationIconImage = object.realmGet$organizationIconImage();
            if (realmGet$organizationIconImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organizationIconImageColumnIndex, objKey, realmGet$organizationIconImage, false);
            }
            String realmGet$shareholderIconImage = object.realmGet$shareholderIconImage();
            if (realmGet$shareholderIconImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareholderIconImageColumnIndex, objKey, realmGet$shareholderIconImage, false);
            }
            String realmGet$shareholderLightOrganizationType = object.realmGet$shareholderLightOrganizationType();
            if (realmGet$shareholderLightOrganizationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareholderLightOrganizationTypeColumnIndex, objKey, realmGet$shareholderLightOrganizationType, false);
            }
        }
    }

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
            OsList shortNamesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.shortNamesColumnIndex);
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

            OsList formalNamesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.formalNamesColumnIndex);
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
                Table.nativeSetString(nativePtr, columnInfo.lastNameColumnIndex, createRow, lastName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.lastNameColumnIndex, createRow, false);
            }
            String firstName = entity.realmGet$firstName();
            if (firstName != null) {
                Table.nativeSetString(nativePtr, columnInfo.firstNameColumnIndex, createRow, firstName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.firstNameColumnIndex, createRow, false);
            }
            // The getter returns a primitive, so there is no null branch and the value is always
            // written, zero included.
            Table.nativeSetLong(nativePtr, columnInfo.organizationAverageStepColumnIndex, createRow, entity.realmGet$organizationAverageStep(), false);
            String lastMedicalCheckupYear = entity.realmGet$lastMedicalCheckupYear();
            if (lastMedicalCheckupYear != null) {
                Table.nativeSetString(nativePtr, columnInfo.lastMedicalCheckupYearColumnIndex, createRow, lastMedicalCheckupYear, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.lastMedicalCheckupYearColumnIndex, createRow, false);
            }
            String healthType = entity.realmGet$healthType();
            if (healthType != null) {
                Table.nativeSetString(nativePtr, columnInfo.healthTypeColumnIndex, createRow, healthType, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.healthTypeColumnIndex, createRow, false);
            }
            String healthTypeName = entity.realmGet$healthTypeName();
            if (healthTypeName != null) {
                Table.nativeSetString(nativePtr, columnInfo.healthTypeNameColumnIndex, createRow, healthTypeName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.healthTypeNameColumnIndex, createRow, false);
            }
            // Boolean flags are primitives as well and are always written, false included.
            Table.nativeSetBoolean(nativePtr, columnInfo.healthTargetColumnIndex, createRow, entity.realmGet$healthTarget(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.diseaseRiskCheckResultColumnIndex, createRow, entity.realmGet$diseaseRiskCheckResult(), false);
            // notificationCount is a primitive and always written, so a missing count is stored as
            // zero.
            Table.nativeSetLong(nativePtr, columnInfo.notificationCountColumnIndex, createRow, entity.realmGet$notificationCount(), false);
            String convenienceContentsId = entity.realmGet$convenienceContentsId();
            if (convenienceContentsId != null) {
                Table.nativeSetString(nativePtr, columnInfo.convenienceContentsIdColumnIndex, createRow, convenienceContentsId, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.convenienceContentsIdColumnIndex, createRow, false);
            }
            String convenienceThumbnailImageName = entity.realmGet$convenienceThumbnailImageName();
            if (convenienceThumbnailImageName != null) {
                Table.nativeSetString(nativePtr, columnInfo.convenienceThumbnailImageNameColumnIndex, createRow, convenienceThumbnailImageName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.convenienceThumbnailImageNameColumnIndex, createRow, false);
            }
            String convenienceTitle = entity.realmGet$convenienceTitle();
            if (convenienceTitle != null) {
                Table.nativeSetString(nativePtr, columnInfo.convenienceTitleColumnIndex, createRow, convenienceTitle, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.convenienceTitleColumnIndex, createRow, false);
            }

            OsList convenienceMealTypeOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.convenienceMealTypeColumnIndex);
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
                Table.nativeSetTimestamp(nativePtr, columnInfo.convenienceMenuSwitchDateColumnIndex, createRow, convenienceMenuSwitchDate.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.convenienceMenuSwitchDateColumnIndex, createRow, false);
            }

            // Link lists of the same length are overwritten in place, others are rebuilt
            OsList servicesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.servicesColumnIndex);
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

            OsList optionServicesOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.optionServicesColumnIndex);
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
                Table.nativeSetString(nativePtr, columnInfo.fileNameColumnIndex, createRow, fileName, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.fileNameColumnIndex, createRow, false);
            }
            String healthInsuranceStateDivision = entity.realmGet$healthInsuranceStateDivision();
            if (healthInsuranceStateDivision != null) {
                Table.nativeSetString(nativePtr, columnInfo.healthInsuranceStateDivisionColumnIndex, createRow, healthInsuranceStateDivision, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.healthInsuranceStateDivisionColumnIndex, createRow, false);
            }

            OsList cardDisplayInfosOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.cardDisplayInfosColumnIndex);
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
                Table.nativeSetLong(nativePtr, columnInfo.intakeCalorieColumnIndex, createRow, intakeCalorie.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.intakeCalorieColumnIndex, createRow, false);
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
                Table.nativeSetLink(nativePtr, columnInfo.mealCardInfoColumnIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.mealCardInfoColumnIndex, createRow);
            }
            OrganizationBodyInfoEntity bodyInfo = entity.realmGet$bodyInfo();
            if (bodyInfo != null) {
                Long cacheItemIndex = cache.get(bodyInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.insertOrUpdate(realm,
                            bodyInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.bodyInfoColumnIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.bodyInfoColumnIndex, createRow);
            }
            OrganizationExerciseCardInfoEntity exerciseCardInfo = entity.realmGet$exerciseCardInfo();
            if (exerciseCardInfo != null) {
                Long cacheItemIndex = cache.get(exerciseCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            exerciseCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.exerciseCardInfoColumnIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.exerciseCardInfoColumnIndex, createRow);
            }
            OrganizationWeightCardInfoEntity weightCardInfo = entity.realmGet$weightCardInfo();
            if (weightCardInfo != null) {
                Long cacheItemIndex = cache.get(weightCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            weightCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.weightCardInfoColumnIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.weightCardInfoColumnIndex, createRow);
            }
            OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfo = entity.realmGet$bodyTemperatureCardInfo();
            if (bodyTemperatureCardInfo != null) {
                Long cacheItemIndex = cache.get(bodyTemperatureCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            bodyTemperatureCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.bodyTemperatureCardInfoColumnIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.bodyTemperatureCardInfoColumnIndex, createRow);
            }
            OrganizationBloodPressureCardInfoEntity bloodPressureCardInfo = entity.realmGet$bloodPressureCardInfo();
            if (bloodPressureCardInfo != null) {
                Long cacheItemIndex = cache.get(bloodPressureCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            bloodPressureCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.bloodPressureCardInfoColumnIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.bloodPressureCardInfoColumnIndex, createRow);
            }
            OrganizationSleepCardInfoEntity sleepCardInfo = entity.realmGet$sleepCardInfo();
            if (sleepCardInfo != null) {
                Long cacheItemIndex = cache.get(sleepCardInfo);
                if (cacheItemIndex == null) {
                    cacheItemIndex = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.insertOrUpdate(realm,
                            sleepCardInfo, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.sleepCardInfoColumnIndex, createRow, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.sleepCardInfoColumnIndex, createRow);
            }
            Date entryHabitFinishDate = entity.realmGet$entryHabitFinishDate();
            if (entryHabitFinishDate != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.entryHabitFinishDateColumnIndex, createRow, entryHabitFinishDate.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.entryHabitFinishDateColumnIndex, createRow, false);
            }

            OsList entryHabitAchievementListsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.entryHabitAchievementListsColumnIndex);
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
            Table.nativeSetBoolean(nativePtr, columnInfo.goalSettingFlagColumnIndex, createRow, entity.realmGet$goalSettingFlag(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.goalSettingHistoryFlagColumnIndex, createRow, entity.realmGet$goalSettingHistoryFlag(), false);

            OsList todayHabitChallengeAchievementListsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.todayHabitChallengeAchievementListsColumnIndex);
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

            OsList habitAchievementListsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.habitAchievementListsColumnIndex);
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
            Table.nativeSetLong(nativePtr, columnInfo.medalTotalColumnIndex, createRow, entity.realmGet$medalTotal(), false);
            String adviceCode = entity.realmGet$adviceCode();
            if (adviceCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.adviceCodeColumnIndex, createRow, adviceCode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.adviceCodeColumnIndex, createRow, false);
            }
            String goalSettingRemindCode = entity.realmGet$goalSettingRemindCode();
            if (goalSettingRemindCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.goalSettingRemindCodeColumnIndex, createRow, goalSettingRemindCode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.goalSettingRemindCodeColumnIndex, createRow, false);
            }
            Number properCalorie = entity.realmGet$properCalorie();
            if (properCalorie != null) {
                Table.nativeSetLong(nativePtr, columnInfo.properCalorieColumnIndex, createRow, properCalorie.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.properCalorieColumnIndex, createRow, false);
            }
            String recommendedSetCode = entity.realmGet$recommendedSetCode();
            if (recommendedSetCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.recommendedSetCodeColumnIndex, createRow, recommendedSetCode, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.recommendedSetCodeColumnIndex, createRow, false);
            }

            OsList dailyStepsOsList = new OsList(table.getUncheckedRow(createRow), columnInfo.dailyStepsColumnIndex);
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
                Table.nativeSetFloat(nativePtr, columnInfo.totalDailyCaloriesBurnedColumnIndex, createRow, totalDailyCaloriesBurned, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.totalDailyCaloriesBurnedColumnIndex, createRow, false);
            }
            String stepEventPromotionStatus = entity.realmGet$stepEventPromotionStatus();
            if (stepEventPromotionStatus != null) {
                Table.nativeSetString(nativePtr, columnInfo.stepEventPromotionStatusColumnIndex, createRow, stepEventPromotionStatus, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.stepEventPromotionStatusColumnIndex, createRow, false);
            }
            // approvalPendingStatus also goes through longValue, so a fractional value would be
            // truncated toward zero.
            Number approvalPendingStatus = entity.realmGet$approvalPendingStatus();
            if (approvalPendingStatus != null) {
                Table.nativeSetLong(nativePtr, columnInfo.approvalPendingStatusColumnIndex, createRow, approvalPendingStatus.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.approvalPendingStatusColumnIndex, createRow, false);
            }
            // cacheExpireDate is written like the other dates, and null stores null.
            Date cacheExpireDate = entity.realmGet$cacheExpireDate();
            if (cacheExpireDate != null) {
                Table.nativeSetTimestamp(nativePtr, columnInfo.cacheExpireDateColumnIndex, createRow, cacheExpireDate.getTime(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.cacheExpireDateColumnIndex, createRow, false);
            }
            String rankCdLatest = entity.realmGet$rankCdLatest();
            if (rankCdLatest != null) {
                Table.nativeSetString(nativePtr, columnInfo.rankCdLatestColumnIndex, createRow, rankCdLatest, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.rankCdLatestColumnIndex, createRow, false);
            }
            // Both shareholder flags are primitives and always written, even when false.
            Table.nativeSetBoolean(nativePtr, columnInfo.shareholderCodeFlagColumnIndex, createRow, entity.realmGet$shareholderCodeFlag(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.shareholderServiceUseFlagColumnIndex, createRow, entity.realmGet$shareholderServiceUseFlag(), false);
            String organizationIconImage = entity.realmGet$organizationIconImage();
            if (organizationIconImage != null) {
                Table.nativeSetString(nativePtr, columnInfo.organizationIconImageColumnIndex, createRow, organizationIconImage, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.organizationIconImageColumnIndex, createRow, false);
            }
            String shareholderIconImage = entity.realmGet$shareholderIconImage();
            if (shareholderIconImage != null) {
                Table.nativeSetString(nativePtr, columnInfo.shareholderIconImageColumnIndex, createRow, shareholderIconImage, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.shareholderIconImageColumnIndex, createRow, false);
            }
            String shareholderLightOrganizationType = entity.realmGet$shareholderLightOrganizationType();
            if (shareholderLightOrganizationType != null) {
                Table.nativeSetString(nativePtr, columnInfo.shareholderLightOrganizationTypeColumnIndex, createRow, shareholderLightOrganizationType, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.shareholderLightOrganizationTypeColumnIndex, createRow, false);
            }
        }
    }

    /**
     * Column indices of the "OrganizationTopEntity" schema.
     */
    static final class OrganizationTopEntityColumnInfo extends ColumnInfo {
        /**
         * Each field holds the value addColumnDetails returned for the column of the same name.
         * The constructor assigns it and copy overwrites it. The fields are package-private and
         * non-final so copy can replace them in place.
         */
        long shortNamesColumnIndex;
        long formalNamesColumnIndex;
        long lastNameColumnIndex;
        long firstNameColumnIndex;
        long organizationAverageStepColumnIndex;
        long lastMedicalCheckupYearColumnIndex;
        long healthTypeColumnIndex;
        long healthTypeNameColumnIndex;
        long healthTargetColumnIndex;
        long diseaseRiskCheckResultColumnIndex;
        long notificationCountColumnIndex;
        long convenienceContentsIdColumnIndex;
        long convenienceThumbnailImageNameColumnIndex;
        long convenienceTitleColumnIndex;
        long convenienceMealTypeColumnIndex;
        long convenienceMenuSwitchDateColumnIndex;
        long servicesColumnIndex;
        long optionServicesColumnIndex;
        long fileNameColumnIndex;
        long healthInsuranceStateDivisionColumnIndex;
        long cardDisplayInfosColumnIndex;
        long intakeCalorieColumnIndex;
        long mealCardInfoColumnIndex;
        long bodyInfoColumnIndex;
        long exerciseCardInfoColumnIndex;
        long weightCardInfoColumnIndex;
        long bodyTemperatureCardInfoColumnIndex;
        long bloodPressureCardInfoColumnIndex;
        long sleepCardInfoColumnIndex;
        long entryHabitFinishDateColumnIndex;
        long entryHabitAchievementListsColumnIndex;
        long goalSettingFlagColumnIndex;
        long goalSettingHistoryFlagColumnIndex;
        long todayHabitChallengeAchievementListsColumnIndex;
        long habitAchievementListsColumnIndex;
        long medalTotalColumnIndex;
        long adviceCodeColumnIndex;
        long goalSettingRemindCodeColumnIndex;
        long properCalorieColumnIndex;
        long recommendedSetCodeColumnIndex;
        long dailyStepsColumnIndex;
        long totalDailyCaloriesBurnedColumnIndex;
        long stepEventPromotionStatusColumnIndex;
        long approvalPendingStatusColumnIndex;
        long cacheExpireDateColumnIndex;
        long rankCdLatestColumnIndex;
        long shareholderCodeFlagColumnIndex;
        long shareholderServiceUseFlagColumnIndex;
        long organizationIconImageColumnIndex;
        long shareholderIconImageColumnIndex;
        /**
         * Last of the 51 index fields. Adding a column after this one means raising the count
         * passed to super, registering it in the constructor, and copying it in copy.
         */
        long shareholderLightOrganizationTypeColumnIndex;

        /**
         * Reads the column layout of the "OrganizationTopEntity" object schema from schemaInfo and
         * records one index per persisted field. The order of the calls below follows the field
         * order above but does not affect the values returned.
         */
        OrganizationTopEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 51 passed here equals the number of addColumnDetails calls below and of index
            // fields above. Keep the three in step whenever a column is added or removed.
            super(51);
            // The schema is looked up by the literal class name "OrganizationTopEntity". This
            // string has to match the object schema name that the entity is stored under.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganizationTopEntity");
            // The first argument is the Java field name and the second is the column name in the
            // stored schema. They are identical for every column in this class, so renaming a
            // field means changing both strings and the matching index field together.
            this.shortNamesColumnIndex = this.addColumnDetails("shortNames", "shortNames", objectSchemaInfo);
            this.formalNamesColumnIndex = this.addColumnDetails("formalNames", "formalNames", objectSchemaInfo);
            this.lastNameColumnIndex = this.addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.firstNameColumnIndex = this.addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.organizationAverageStepColumnIndex = this.addColumnDetails("organizationAverageStep", "organizationAverageStep", objectSchemaInfo);
            this.lastMedicalCheckupYearColumnIndex = this.addColumnDetails("lastMedicalCheckupYear", "lastMedicalCheckupYear", objectSchemaInfo);
            this.healthTypeColumnIndex = this.addColumnDetails("healthType", "healthType", objectSchemaInfo);
            this.healthTypeNameColumnIndex = this.addColumnDetails("healthTypeName", "healthTypeName", objectSchemaInfo);
            this.healthTargetColumnIndex = this.addColumnDetails("healthTarget", "healthTarget", objectSchemaInfo);
            this.diseaseRiskCheckResultColumnIndex = this.addColumnDetails("diseaseRiskCheckResult", "diseaseRiskCheckResult", objectSchemaInfo);
            this.notificationCountColumnIndex = this.addColumnDetails("notificationCount", "notificationCount", objectSchemaInfo);
            this.convenienceContentsIdColumnIndex = this.addColumnDetails("convenienceContentsId", "convenienceContentsId", objectSchemaInfo);
            this.convenienceThumbnailImageNameColumnIndex = this.addColumnDetails("convenienceThumbnailImageName", "convenienceThumbnailImageName", objectSchemaInfo);
            this.convenienceTitleColumnIndex = this.addColumnDetails("convenienceTitle", "convenienceTitle", objectSchemaInfo);
            this.convenienceMealTypeColumnIndex = this.addColumnDetails("convenienceMealType", "convenienceMealType", objectSchemaInfo);
            this.convenienceMenuSwitchDateColumnIndex = this.addColumnDetails("convenienceMenuSwitchDate", "convenienceMenuSwitchDate", objectSchemaInfo);
            this.servicesColumnIndex = this.addColumnDetails("services", "services", objectSchemaInfo);
            this.optionServicesColumnIndex = this.addColumnDetails("optionServices", "optionServices", objectSchemaInfo);
            this.fileNameColumnIndex = this.addColumnDetails("fileName", "fileName", objectSchemaInfo);
            this.healthInsuranceStateDivisionColumnIndex = this.addColumnDetails("healthInsuranceStateDivision", "healthInsuranceStateDivision", objectSchemaInfo);
            this.cardDisplayInfosColumnIndex = this.addColumnDetails("cardDisplayInfos", "cardDisplayInfos", objectSchemaInfo);
            this.intakeCalorieColumnIndex = this.addColumnDetails("intakeCalorie", "intakeCalorie", objectSchemaInfo);
            this.mealCardInfoColumnIndex = this.addColumnDetails("mealCardInfo", "mealCardInfo", objectSchemaInfo);
            this.bodyInfoColumnIndex = this.addColumnDetails("bodyInfo", "bodyInfo", objectSchemaInfo);
            this.exerciseCardInfoColumnIndex = this.addColumnDetails("exerciseCardInfo", "exerciseCardInfo", objectSchemaInfo);
            this.weightCardInfoColumnIndex = this.addColumnDetails("weightCardInfo", "weightCardInfo", objectSchemaInfo);
            this.bodyTemperatureCardInfoColumnIndex = this.addColumnDetails("bodyTemperatureCardInfo", "bodyTemperatureCardInfo", objectSchemaInfo);
            this.bloodPressureCardInfoColumnIndex = this.addColumnDetails("bloodPressureCardInfo", "bloodPressureCardInfo", objectSchemaInfo);
            this.sleepCardInfoColumnIndex = this.addColumnDetails("sleepCardInfo", "sleepCardInfo", objectSchemaInfo);
            this.entryHabitFinishDateColumnIndex = this.addColumnDetails("entryHabitFinishDate", "entryHabitFinishDate", objectSchemaInfo);
            this.entryHabitAchievementListsColumnIndex = this.addColumnDetails("entryHabitAchievementLists", "entryHabitAchievementLists", objectSchemaInfo);
            this.goalSettingFlagColumnIndex = this.addColumnDetails("goalSettingFlag", "goalSettingFlag", objectSchemaInfo);
            this.goalSettingHistoryFlagColumnIndex = this.addColumnDetails("goalSettingHistoryFlag", "goalSettingHistoryFlag", objectSchemaInfo);
            this.todayHabitChallengeAchievementListsColumnIndex = this.addColumnDetails("todayHabitChallengeAchievementLists", "todayHabitChallengeAchievementLists", objectSchemaInfo);
            this.habitAchievementListsColumnIndex = this.addColumnDetails("habitAchievementLists", "habitAchievementLists", objectSchemaInfo);
            this.medalTotalColumnIndex = this.addColumnDetails("medalTotal", "medalTotal", objectSchemaInfo);
            this.adviceCodeColumnIndex = this.addColumnDetails("adviceCode", "adviceCode", objectSchemaInfo);
            this.goalSettingRemindCodeColumnIndex = this.addColumnDetails("goalSettingRemindCode", "goalSettingRemindCode", objectSchemaInfo);
            this.properCalorieColumnIndex = this.addColumnDetails("properCalorie", "properCalorie", objectSchemaInfo);
            this.recommendedSetCodeColumnIndex = this.addColumnDetails("recommendedSetCode", "recommendedSetCode", objectSchemaInfo);
            this.dailyStepsColumnIndex = this.addColumnDetails("dailySteps", "dailySteps", objectSchemaInfo);
            this.totalDailyCaloriesBurnedColumnIndex = this.addColumnDetails("totalDailyCaloriesBurned", "totalDailyCaloriesBurned", objectSchemaInfo);
            this.stepEventPromotionStatusColumnIndex = this.addColumnDetails("stepEventPromotionStatus", "stepEventPromotionStatus", objectSchemaInfo);
            this.approvalPendingStatusColumnIndex = this.addColumnDetails("approvalPendingStatus", "approvalPendingStatus", objectSchemaInfo);
            this.cacheExpireDateColumnIndex = this.addColumnDetails("cacheExpireDate", "cacheExpireDate", objectSchemaInfo);
            this.rankCdLatestColumnIndex = this.addColumnDetails("rankCdLatest", "rankCdLatest", objectSchemaInfo);
            this.shareholderCodeFlagColumnIndex = this.addColumnDetails("shareholderCodeFlag", "shareholderCodeFlag", objectSchemaInfo);
            this.shareholderServiceUseFlagColumnIndex = this.addColumnDetails("shareholderServiceUseFlag", "shareholderServiceUseFlag", objectSchemaInfo);
            this.organizationIconImageColumnIndex = this.addColumnDetails("organizationIconImage", "organizationIconImage", objectSchemaInfo);
            this.shareholderIconImageColumnIndex = this.addColumnDetails("shareholderIconImage", "shareholderIconImage", objectSchemaInfo);
            this.shareholderLightOrganizationTypeColumnIndex = this.addColumnDetails("shareholderLightOrganizationType", "shareholderLightOrganizationType", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the value from src, one assignment per field declared
         * above. Any index field missing from this list keeps whatever value dst already held, so
         * a new column needs a line here as well as in the constructor.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be OrganizationTopEntityColumnInfo instances. Any other
            // ColumnInfo subtype makes these casts throw ClassCastException before anything is
            // copied.
            final OrganizationTopEntityColumnInfo srcInfo = (OrganizationTopEntityColumnInfo) src;
            final OrganizationTopEntityColumnInfo dstInfo = (OrganizationTopEntityColumnInfo) dst;
            // The assignments run in declaration order. None of them depends on another, so
            // reordering them changes nothing, but dropping one leaves that column's index in dst
            // unchanged.
            dstInfo.shortNamesColumnIndex = srcInfo.shortNamesColumnIndex;
            dstInfo.formalNamesColumnIndex = srcInfo.formalNamesColumnIndex;
            dstInfo.lastNameColumnIndex = srcInfo.lastNameColumnIndex;
            dstInfo.firstNameColumnIndex = srcInfo.firstNameColumnIndex;
            dstInfo.organizationAverageStepColumnIndex = srcInfo.organizationAverageStepColumnIndex;
            dstInfo.lastMedicalCheckupYearColumnIndex = srcInfo.lastMedicalCheckupYearColumnIndex;
            dstInfo.healthTypeColumnIndex = srcInfo.healthTypeColumnIndex;
            dstInfo.healthTypeNameColumnIndex = srcInfo.healthTypeNameColumnIndex;
            dstInfo.healthTargetColumnIndex = srcInfo.healthTargetColumnIndex;
            dstInfo.diseaseRiskCheckResultColumnIndex = srcInfo.diseaseRiskCheckResultColumnIndex;
            dstInfo.notificationCountColumnIndex = srcInfo.notificationCountColumnIndex;
            dstInfo.convenienceContentsIdColumnIndex = srcInfo.convenienceContentsIdColumnIndex;
            dstInfo.convenienceThumbnailImageNameColumnIndex = srcInfo.convenienceThumbnailImageNameColumnIndex;
            dstInfo.convenienceTitleColumnIndex = srcInfo.convenienceTitleColumnIndex;
            dstInfo.convenienceMealTypeColumnIndex = srcInfo.convenienceMealTypeColumnIndex;
            dstInfo.convenienceMenuSwitchDateColumnIndex = srcInfo.convenienceMenuSwitchDateColumnIndex;
            dstInfo.servicesColumnIndex = srcInfo.servicesColumnIndex;
            dstInfo.optionServicesColumnIndex = srcInfo.optionServicesColumnIndex;
            dstInfo.fileNameColumnIndex = srcInfo.fileNameColumnIndex;
            dstInfo.healthInsuranceStateDivisionColumnIndex = srcInfo.healthInsuranceStateDivisionColumnIndex;
            dstInfo.cardDisplayInfosColumnIndex = srcInfo.cardDisplayInfosColumnIndex;
            dstInfo.intakeCalorieColumnIndex = srcInfo.intakeCalorieColumnIndex;
            dstInfo.mealCardInfoColumnIndex = srcInfo.mealCardInfoColumnIndex;
            dstInfo.bodyInfoColumnIndex = srcInfo.bodyInfoColumnIndex;
            dstInfo.exerciseCardInfoColumnIndex = srcInfo.exerciseCardInfoColumnIndex;
            dstInfo.weightCardInfoColumnIndex = srcInfo.weightCardInfoColumnIndex;
            dstInfo.bodyTemperatureCardInfoColumnIndex = srcInfo.bodyTemperatureCardInfoColumnIndex;
            dstInfo.bloodPressureCardInfoColumnIndex = srcInfo.bloodPressureCardInfoColumnIndex;
            dstInfo.sleepCardInfoColumnIndex = srcInfo.sleepCardInfoColumnIndex;
            dstInfo.entryHabitFinishDateColumnIndex = srcInfo.entryHabitFinishDateColumnIndex;
            dstInfo.entryHabitAchievementListsColumnIndex = srcInfo.entryHabitAchievementListsColumnIndex;
            dstInfo.goalSettingFlagColumnIndex = srcInfo.goalSettingFlagColumnIndex;
            dstInfo.goalSettingHistoryFlagColumnIndex = srcInfo.goalSettingHistoryFlagColumnIndex;
            dstInfo.todayHabitChallengeAchievementListsColumnIndex = srcInfo.todayHabitChallengeAchievementListsColumnIndex;
            dstInfo.habitAchievementListsColumnIndex = srcInfo.habitAchievementListsColumnIndex;
            dstInfo.medalTotalColumnIndex = srcInfo.medalTotalColumnIndex;
            dstInfo.adviceCodeColumnIndex = srcInfo.adviceCodeColumnIndex;
            dstInfo.goalSettingRemindCodeColumnIndex = srcInfo.goalSettingRemindCodeColumnIndex;
            dstInfo.properCalorieColumnIndex = srcInfo.properCalorieColumnIndex;
            dstInfo.recommendedSetCodeColumnIndex = srcInfo.recommendedSetCodeColumnIndex;
            dstInfo.dailyStepsColumnIndex = srcInfo.dailyStepsColumnIndex;
            dstInfo.totalDailyCaloriesBurnedColumnIndex = srcInfo.totalDailyCaloriesBurnedColumnIndex;
            dstInfo.stepEventPromotionStatusColumnIndex = srcInfo.stepEventPromotionStatusColumnIndex;
            dstInfo.approvalPendingStatusColumnIndex = srcInfo.approvalPendingStatusColumnIndex;
            dstInfo.cacheExpireDateColumnIndex = srcInfo.cacheExpireDateColumnIndex;
            dstInfo.rankCdLatestColumnIndex = srcInfo.rankCdLatestColumnIndex;
            dstInfo.shareholderCodeFlagColumnIndex = srcInfo.shareholderCodeFlagColumnIndex;
            dstInfo.shareholderServiceUseFlagColumnIndex = srcInfo.shareholderServiceUseFlagColumnIndex;
            dstInfo.organizationIconImageColumnIndex = srcInfo.organizationIconImageColumnIndex;
            dstInfo.shareholderIconImageColumnIndex = srcInfo.shareholderIconImageColumnIndex;
            dstInfo.shareholderLightOrganizationTypeColumnIndex = srcInfo.shareholderLightOrganizationTypeColumnIndex;
        }
    }
}
