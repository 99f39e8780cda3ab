package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;

/**
 * Realm proxy for OrganizationTopEntity. It is a subclass of the entity and also implements
 * RealmObjectProxy and the generated proxy interface. The only content shown is the nested
 * column-index holder for the entity's 51 columns.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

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
