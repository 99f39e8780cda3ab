package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealCardInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;

/**
 * Proxy subclass of OrganizationTopEntity. It holds the expected schema of the stored class and
 * builds unmanaged copies from managed objects.
 */
@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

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

}
