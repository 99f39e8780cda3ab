package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Date;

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
 * Realm proxy for OrganizationTopEntity. Every accessor reads and writes through proxyState and
 * columnInfo rather than through the entity's own fields.
 */
@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy  extends OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

    /**
     * Both fields stay null until realm$injectObjectContext runs. Any accessor called before that
     * dereferences proxyState and throws NullPointerException.
     */
    private OrganizationTopEntityColumnInfo columnInfo;
    private ProxyState<OrganizationTopEntity> proxyState;
    /**
     * Per-instance caches for the list fields. Each stays null until its getter first runs. After
     * that, every call on this proxy returns the same RealmList object.
     */
    private RealmList<String> formalNamesRealmList;
    private RealmList<String> shortNamesRealmList;
    private RealmList<OrganizationEntryHabitAchievementListEntity> entryHabitAchievementListsRealmList;
    private RealmList<OrganizationTodayHabitChallengeAchievementListEntity> todayHabitChallengeAchievementListsRealmList;
    private RealmList<OrganizationHabitAchievementListEntity> habitAchievementListsRealmList;
    private RealmList<OrganizationServiceEntity> servicesRealmList;
    private RealmList<OrganizationCardDisplayInfoEntity> cardDisplayInfosRealmList;
    private RealmList<OrganizationDailyStepEntity> dailyStepsRealmList;
    private RealmList<OrganizationOptionServiceEntity> optionServicesRealmList;
    private RealmList<String> convenienceMealTypeRealmList;

    /**
     * Order matters here. The shared context from BaseRealm.objectContext.get() is filled in before the
     * constructor and a() is called after it, because realm$injectObjectContext reads the context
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
     * Two proxies are equal only if all of these match: class, realm path, f0() result, version
     * ID, table name and the c0() value of the underlying row.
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
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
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
     * Hashes only path, table name and the c0() value. Equal objects agree on all three, so they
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
        proxyState.setRealm\$realm(context.getRealm());
        proxyState.setRow\$realm(context.getRow());
        proxyState.setAcceptDefaultValue\$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields\$realm(context.getExcludeFields());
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
        // y() is checked first, so a null column yields null instead of 0. Otherwise the long from
        // r() is narrowed to int, which keeps only the low 32 bits.
        return proxyState.getRow$realm().isNull(columnInfo.approvalPendingStatusColumnIndex) ? null : (int) proxyState.getRow$realm().getLong(columnInfo.approvalPendingStatusColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationBloodPressureCardInfoEntity realmGet$bloodPressureCardInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // J() being true means no linked object, and the getter returns null. Otherwise a new
        // object is built each time from the P() value, so repeated calls return different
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
        // Same null handling as the nullable Integer getters. y() decides between null and the
        // value from v().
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
            // Object lists are opened with t(). String lists use T() with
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
        // Primitive boolean getters do not check y(). The value from q() is returned as it is.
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
        // Primitive int getters do not check y() either. The long from r() is narrowed to int,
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
        // The value from Q() is cast to float, so any precision beyond float is lost.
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
        // Setters have two paths. When i() is true, they write through row.getTable() with the row's c0()
        // value. Otherwise they write directly on proxyState.getRow$realm().
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                // When d() is false, the assignment is dropped silently. No exception is thrown
                // and nothing is written.
                return;
            }
            Row row = (Row)proxyState.getRow$realm();
            if (value == null) {
                // Null is written as an explicit null through N() rather than by skipping the
                // column.
                row.getTable().setNull(columnInfo.adviceCodeColumnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.adviceCodeColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Only this path calls checkIfValid() before writing. The i() path above does not.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null is written with K(), and a non-null string with g().
                proxyState.getRow$realm().setNull(columnInfo.adviceCodeColumnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.adviceCodeColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$approvalPendingStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            Row row = (Row)proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.approvalPendingStatusColumnIndex, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed here. This is safe only because null was routed to N()
                // above.
                row.getTable().setLong(columnInfo.approvalPendingStatusColumnIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.approvalPendingStatusColumnIndex);
            } else {
                // A non-null Integer is stored with u(). Null goes to K() like the string setters.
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            // The literal must match the field name exactly. When e() contains it, the whole
            // assignment is skipped on this path.
            if (!proxyState.getExcludeFields\$realm().contains("bloodPressureCardInfo")) {
                // An unmanaged value is first passed through realm.C0, and the link is written
                // from its result. This makes the later cast to RealmObjectProxy hold.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = (Row) proxyState.getRow$realm();
                if (value == null) {
                    // Null clears the link through A() and does not touch the linked object.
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
                // Returns early so that c(value) is never called with null.
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the c0() value of the target row, so the target has to be backed by
            // a row already.
            proxyState.getRow$realm().setLink(columnInfo.bloodPressureCardInfoColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void realmSet$bodyInfo(OrganizationBodyInfoEntity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields\$realm().contains("bodyInfo")) {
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

}
