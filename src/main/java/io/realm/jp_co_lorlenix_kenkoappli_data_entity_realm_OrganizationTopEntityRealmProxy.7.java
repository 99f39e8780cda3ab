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
     * Order matters here. The shared context from BaseRealm.k.get() is filled in before the
     * constructor and a() is called after it, because realm$injectObjectContext reads the context
     * while the proxy is being constructed.
     */
    static jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // the object context is picked up by realm$injectObjectContext() while the proxy is being built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The column info placed into the context here is what realm$injectObjectContext casts to
        // OrganizationTopEntityColumnInfo. It is looked up for OrganizationTopEntity.class so that
        // the cast holds.
        objectContext.g(realm, row, realm.b0().g(OrganizationTopEntity.class), false, Collections.<String>emptyList());
        jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy proxyObject = new jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy();
        // This runs only after construction, so the proxy has already copied everything it needs
        // out of the context.
        objectContext.a();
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
        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aOrganizationTopEntity.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path equals only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.f0() != otherRealm.f0()) return false;
        // Objects that match in path, table and row can still be unequal when the realms report
        // different getVersionID() values.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().j().t();
        String otherTableName = aOrganizationTopEntity.proxyState.g().j().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // This is the final check once path, version and table already match.
        if (proxyState.g().c0() != aOrganizationTopEntity.proxyState.g().c0()) return false;

        return true;
    }

    /**
     * Hashes only path, table name and the c0() value. Equal objects agree on all three, so they
     * always share a hash code.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().j().t();
        long rowIndex = proxyState.g().c0();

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
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // Throws ClassCastException if the context holds column info of another type.
        this.columnInfo = (OrganizationTopEntityColumnInfo) context.c();
        this.proxyState = new ProxyState<OrganizationTopEntity>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$adviceCode() {
        // Every accessor calls proxyState.f().g() before touching the row.
        proxyState.f().g();
        // A null string column comes back as null. No default value is substituted.
        return (java.lang.String) proxyState.g().R(columnInfo.adviceCodeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$approvalPendingStatus() {
        proxyState.f().g();
        // y() is checked first, so a null column yields null instead of 0. Otherwise the long from
        // r() is narrowed to int, which keeps only the low 32 bits.
        return proxyState.g().y(columnInfo.approvalPendingStatusColumnIndex) ? null : (int) proxyState.g().r(columnInfo.approvalPendingStatusColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationBloodPressureCardInfoEntity realmGet$bloodPressureCardInfo() {
        proxyState.f().g();
        // J() being true means no linked object, and the getter returns null. Otherwise a new
        // object is built each time from the P() value, so repeated calls return different
        // instances.
        if (proxyState.g().J(columnInfo.bloodPressureCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.f().N(OrganizationBloodPressureCardInfoEntity.class, proxyState.g().P(columnInfo.bloodPressureCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationBodyInfoEntity realmGet$bodyInfo() {
        proxyState.f().g();
        if (proxyState.g().J(columnInfo.bodyInfoColumnIndex)) {
            return null;
        }
        return proxyState.f().N(OrganizationBodyInfoEntity.class, proxyState.g().P(columnInfo.bodyInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationBodyTemperatureCardInfoEntity realmGet$bodyTemperatureCardInfo() {
        proxyState.f().g();
        if (proxyState.g().J(columnInfo.bodyTemperatureCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.f().N(OrganizationBodyTemperatureCardInfoEntity.class, proxyState.g().P(columnInfo.bodyTemperatureCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$cacheExpireDate() {
        proxyState.f().g();
        // Same null handling as the nullable Integer getters. y() decides between null and the
        // value from v().
        return proxyState.g().y(columnInfo.cacheExpireDateColumnIndex) ? null : (java.util.Date) proxyState.g().v(columnInfo.cacheExpireDateColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationCardDisplayInfoEntity> realmGet$cardDisplayInfos() {
        // This call still runs when the cached list is returned below.
        proxyState.f().g();
        // use the cached value if available
        if (cardDisplayInfosRealmList != null) {
            return cardDisplayInfosRealmList;
        } else {
            // Object lists are opened with t(). String lists use T() with
            // RealmFieldType.STRING_LIST, and the two must not be mixed up for a column.
            OsList osList = proxyState.g().t(columnInfo.cardDisplayInfosColumnIndex);
            cardDisplayInfosRealmList = new RealmList<OrganizationCardDisplayInfoEntity>(OrganizationCardDisplayInfoEntity.class, osList, proxyState.f());
            return cardDisplayInfosRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$convenienceContentsId() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.convenienceContentsIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$convenienceMealType() {
        proxyState.f().g();
        // use the cached value if available
        if (convenienceMealTypeRealmList != null) {
            return convenienceMealTypeRealmList;
        } else {
            OsList osList = proxyState.g().T(columnInfo.convenienceMealTypeColumnIndex, RealmFieldType.STRING_LIST);
            convenienceMealTypeRealmList = new RealmList<String>(String.class, osList, proxyState.f());
            return convenienceMealTypeRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$convenienceMenuSwitchDate() {
        proxyState.f().g();
        return proxyState.g().y(columnInfo.convenienceMenuSwitchDateColumnIndex) ? null : (java.util.Date) proxyState.g().v(columnInfo.convenienceMenuSwitchDateColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$convenienceThumbnailImageName() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.convenienceThumbnailImageNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$convenienceTitle() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.convenienceTitleColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationDailyStepEntity> realmGet$dailySteps() {
        proxyState.f().g();
        // use the cached value if available
        if (dailyStepsRealmList != null) {
            return dailyStepsRealmList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.dailyStepsColumnIndex);
            dailyStepsRealmList = new RealmList<OrganizationDailyStepEntity>(OrganizationDailyStepEntity.class, osList, proxyState.f());
            return dailyStepsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$diseaseRiskCheckResult() {
        proxyState.f().g();
        // Primitive boolean getters do not check y(). The value from q() is returned as it is.
        return (boolean) proxyState.g().q(columnInfo.diseaseRiskCheckResultColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationEntryHabitAchievementListEntity> realmGet$entryHabitAchievementLists() {
        proxyState.f().g();
        // use the cached value if available
        if (entryHabitAchievementListsRealmList != null) {
            return entryHabitAchievementListsRealmList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.entryHabitAchievementListsColumnIndex);
            entryHabitAchievementListsRealmList = new RealmList<OrganizationEntryHabitAchievementListEntity>(OrganizationEntryHabitAchievementListEntity.class, osList, proxyState.f());
            return entryHabitAchievementListsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$entryHabitFinishDate() {
        proxyState.f().g();
        return proxyState.g().y(columnInfo.entryHabitFinishDateColumnIndex) ? null : (java.util.Date) proxyState.g().v(columnInfo.entryHabitFinishDateColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationExerciseCardInfoEntity realmGet$exerciseCardInfo() {
        proxyState.f().g();
        if (proxyState.g().J(columnInfo.exerciseCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.f().N(OrganizationExerciseCardInfoEntity.class, proxyState.g().P(columnInfo.exerciseCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileName() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.fileNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.firstNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$formalNames() {
        proxyState.f().g();
        // use the cached value if available
        if (formalNamesRealmList != null) {
            return formalNamesRealmList;
        } else {
            OsList osList = proxyState.g().T(columnInfo.formalNamesColumnIndex, RealmFieldType.STRING_LIST);
            formalNamesRealmList = new RealmList<String>(String.class, osList, proxyState.f());
            return formalNamesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$goalSettingFlag() {
        proxyState.f().g();
        return (boolean) proxyState.g().q(columnInfo.goalSettingFlagColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$goalSettingHistoryFlag() {
        proxyState.f().g();
        return (boolean) proxyState.g().q(columnInfo.goalSettingHistoryFlagColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$goalSettingRemindCode() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.goalSettingRemindCodeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationHabitAchievementListEntity> realmGet$habitAchievementLists() {
        proxyState.f().g();
        // use the cached value if available
        if (habitAchievementListsRealmList != null) {
            return habitAchievementListsRealmList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.habitAchievementListsColumnIndex);
            habitAchievementListsRealmList = new RealmList<OrganizationHabitAchievementListEntity>(OrganizationHabitAchievementListEntity.class, osList, proxyState.f());
            return habitAchievementListsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthInsuranceStateDivision() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.healthInsuranceStateDivisionColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$healthTarget() {
        proxyState.f().g();
        return (boolean) proxyState.g().q(columnInfo.healthTargetColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthType() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.healthTypeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$healthTypeName() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.healthTypeNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$intakeCalorie() {
        proxyState.f().g();
        return proxyState.g().y(columnInfo.intakeCalorieColumnIndex) ? null : (int) proxyState.g().r(columnInfo.intakeCalorieColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastMedicalCheckupYear() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.lastMedicalCheckupYearColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.lastNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationMealCardInfoEntity realmGet$mealCardInfo() {
        proxyState.f().g();
        if (proxyState.g().J(columnInfo.mealCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.f().N(OrganizationMealCardInfoEntity.class, proxyState.g().P(columnInfo.mealCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$medalTotal() {
        proxyState.f().g();
        // Primitive int getters do not check y() either. The long from r() is narrowed to int,
        // keeping the low 32 bits.
        return (int) proxyState.g().r(columnInfo.medalTotalColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$notificationCount() {
        proxyState.f().g();
        return (int) proxyState.g().r(columnInfo.notificationCountColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationOptionServiceEntity> realmGet$optionServices() {
        proxyState.f().g();
        // use the cached value if available
        if (optionServicesRealmList != null) {
            return optionServicesRealmList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.optionServicesColumnIndex);
            optionServicesRealmList = new RealmList<OrganizationOptionServiceEntity>(OrganizationOptionServiceEntity.class, osList, proxyState.f());
            return optionServicesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$organizationAverageStep() {
        proxyState.f().g();
        return (int) proxyState.g().r(columnInfo.organizationAverageStepColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$organizationIconImage() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.organizationIconImageColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$properCalorie() {
        proxyState.f().g();
        return proxyState.g().y(columnInfo.properCalorieColumnIndex) ? null : (int) proxyState.g().r(columnInfo.properCalorieColumnIndex);
    }

    /**
     * This getter skips the f().g() call and returns null if the context was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$rankCdLatest() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.rankCdLatestColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$recommendedSetCode() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.recommendedSetCodeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationServiceEntity> realmGet$services() {
        proxyState.f().g();
        // use the cached value if available
        if (servicesRealmList != null) {
            return servicesRealmList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.servicesColumnIndex);
            servicesRealmList = new RealmList<OrganizationServiceEntity>(OrganizationServiceEntity.class, osList, proxyState.f());
            return servicesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shareholderCodeFlag() {
        proxyState.f().g();
        return (boolean) proxyState.g().q(columnInfo.shareholderCodeFlagColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareholderIconImage() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.shareholderIconImageColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareholderLightOrganizationType() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.shareholderLightOrganizationTypeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shareholderServiceUseFlag() {
        proxyState.f().g();
        return (boolean) proxyState.g().q(columnInfo.shareholderServiceUseFlagColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$shortNames() {
        proxyState.f().g();
        // use the cached value if available
        if (shortNamesRealmList != null) {
            return shortNamesRealmList;
        } else {
            OsList osList = proxyState.g().T(columnInfo.shortNamesColumnIndex, RealmFieldType.STRING_LIST);
            shortNamesRealmList = new RealmList<String>(String.class, osList, proxyState.f());
            return shortNamesRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationSleepCardInfoEntity realmGet$sleepCardInfo() {
        proxyState.f().g();
        if (proxyState.g().J(columnInfo.sleepCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.f().N(OrganizationSleepCardInfoEntity.class, proxyState.g().P(columnInfo.sleepCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stepEventPromotionStatus() {
        proxyState.f().g();
        return (java.lang.String) proxyState.g().R(columnInfo.stepEventPromotionStatusColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OrganizationTodayHabitChallengeAchievementListEntity> realmGet$todayHabitChallengeAchievementLists() {
        proxyState.f().g();
        // use the cached value if available
        if (todayHabitChallengeAchievementListsRealmList != null) {
            return todayHabitChallengeAchievementListsRealmList;
        } else {
            OsList osList = proxyState.g().t(columnInfo.todayHabitChallengeAchievementListsColumnIndex);
            todayHabitChallengeAchievementListsRealmList = new RealmList<OrganizationTodayHabitChallengeAchievementListEntity>(OrganizationTodayHabitChallengeAchievementListEntity.class, osList, proxyState.f());
            return todayHabitChallengeAchievementListsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$totalDailyCaloriesBurned() {
        proxyState.f().g();
        // The value from Q() is cast to float, so any precision beyond float is lost.
        return proxyState.g().y(columnInfo.totalDailyCaloriesBurnedColumnIndex) ? null : (float) proxyState.g().Q(columnInfo.totalDailyCaloriesBurnedColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public OrganizationWeightCardInfoEntity realmGet$weightCardInfo() {
        proxyState.f().g();
        if (proxyState.g().J(columnInfo.weightCardInfoColumnIndex)) {
            return null;
        }
        return proxyState.f().N(OrganizationWeightCardInfoEntity.class, proxyState.g().P(columnInfo.weightCardInfoColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$adviceCode(String value) {
        // Setters have two paths. When i() is true, they write through row.j() with the row's c0()
        // value. Otherwise they write directly on proxyState.g().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // When d() is false, the assignment is dropped silently. No exception is thrown
                // and nothing is written.
                return;
            }
            Row row = (Row)proxyState.g();
            if (value == null) {
                // Null is written as an explicit null through N() rather than by skipping the
                // column.
                row.j().N(columnInfo.adviceCodeColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.adviceCodeColumnIndex, row.c0(), value, true);
            }
        } else {
            // Only this path calls f().g() before writing. The i() path above does not.
            proxyState.f().g();
            if (value == null) {
                // Null is written with K(), and a non-null string with g().
                proxyState.g().K(columnInfo.adviceCodeColumnIndex);
            } else {
                proxyState.g().g(columnInfo.adviceCodeColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$approvalPendingStatus(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = (Row)proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.approvalPendingStatusColumnIndex, row.c0(), true);
            } else {
                // The Integer is unboxed here. This is safe only because null was routed to N()
                // above.
                row.j().M(columnInfo.approvalPendingStatusColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.approvalPendingStatusColumnIndex);
            } else {
                // A non-null Integer is stored with u(). Null goes to K() like the string setters.
                proxyState.g().u(columnInfo.approvalPendingStatusColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$bloodPressureCardInfo(OrganizationBloodPressureCardInfoEntity value) {
        // The cast requires proxyState.f() to be a Realm. Any other BaseRealm type throws
        // ClassCastException on every call, even when value is null.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The literal must match the field name exactly. When e() contains it, the whole
            // assignment is skipped on this path.
            if (!proxyState.e().contains("bloodPressureCardInfo")) {
                // An unmanaged value is first passed through realm.C0, and the link is written
                // from its result. This makes the later cast to RealmObjectProxy hold.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.C0(value);
                }
                Row row = (Row) proxyState.g();
                if (value == null) {
                    // Null clears the link through A() and does not touch the linked object.
                    row.A(columnInfo.bloodPressureCardInfoColumnIndex);
                } else {
                    // proxyState.c(value) runs before the link is written, so it sees the value
                    // before this row refers to it.
                    proxyState.c(value);
                    row.j().L(columnInfo.bloodPressureCardInfoColumnIndex, row.c0(), ((RealmObjectProxy)value).realmGet$proxyState().g().c0(), true);
                }
            }
        } else {
            // This path does no conversion of unmanaged values. The value is cast straight to
            // RealmObjectProxy below.
            proxyState.f().g();
            if (value == null) {
                proxyState.g().A(columnInfo.bloodPressureCardInfoColumnIndex);
                // Returns early so that c(value) is never called with null.
                return;
            }
            proxyState.c(value);
            // The link stores the c0() value of the target row, so the target has to be backed by
            // a row already.
            proxyState.g().s(columnInfo.bloodPressureCardInfoColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().c0());
        }
    }

    @Override
    public void realmSet$bodyInfo(OrganizationBodyInfoEntity value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (!proxyState.e().contains("bodyInfo")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.C0(value);
                }
                Row row = (Row) proxyState.g();
                if (value == null) {
                    row.A(columnInfo.bodyInfoColumnIndex);
                } else {
                    proxyState.c(value);
                    row.j().L(columnInfo.bodyInfoColumnIndex, row.c0(), ((RealmObjectProxy)value).realmGet$proxyState().g().c0(), true);
                }
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().A(columnInfo.bodyInfoColumnIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().s(columnInfo.bodyInfoColumnIndex, ((RealmObjectProxy)value).realmGet$proxyState().g().c0());
        }
    }

}
