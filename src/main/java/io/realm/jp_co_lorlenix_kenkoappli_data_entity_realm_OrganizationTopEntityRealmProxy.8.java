package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Date;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;

/**
 * Proxy subclass of OrganizationTopEntity whose realmSet$ methods write into the row held by
 * proxyState, using the column indexes in columnInfo. Every setter dereferences both fields, so
 * both must be set before any setter runs.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
        implements RealmObjectProxy, OrganizationTopEntityRealmInterface {

    private OrganizationTopEntityColumnInfo columnInfo;
    private ProxyState<OrganizationTopEntity> proxyState;

    /**
     * Sets the single link to an OrganizationBodyTemperatureCardInfoEntity. Under proxyState.i(),
     * the write is skipped when d() is false or when "bodyTemperatureCardInfo" is listed in e().
     * Otherwise a null value clears the link through A, and a non-null one stores the target row's
     * c0() key.
     */
    @Override
    public void realmSet$bodyTemperatureCardInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyTemperatureCardInfoEntity value) {
        // The cast runs on both paths, so proxyState.f() must return a Realm here even though
        // realm is only read in the i() branch.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("bodyTemperatureCardInfo")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.C0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.A(columnInfo.bodyTemperatureCardInfoColumnIndex);
            } else {
                // c(value) runs before the target's row is read, on both paths, so it sees the
                // value before the link is written.
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                row.j().L(columnInfo.bodyTemperatureCardInfoColumnIndex, row.c0(), valueRow.c0(), true);
            }
        } else {
            // Like every non-i() branch in this class, this path calls f().g() before touching the
            // row.
            proxyState.f().g();
            if (value == null) {
                proxyState.g().A(columnInfo.bodyTemperatureCardInfoColumnIndex);
                return;
            }
            // Unlike the i() branch, an unmanaged value is not copied here. It is cast straight to
            // RealmObjectProxy.
            proxyState.c(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
            proxyState.g().s(columnInfo.bodyTemperatureCardInfoColumnIndex, valueRow.c0());
        }
    }

    /**
     * Date setter. Under i(), the write goes through the row's table j(), keyed by c0(), and null
     * is sent through N. Otherwise, after f().g(), null goes through K and a date through V. When
     * i() is true and d() is false, nothing is written.
     */
    @Override
    public void realmSet$cacheExpireDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.cacheExpireDateColumnIndex, row.c0(), true);
            } else {
                row.j().J(columnInfo.cacheExpireDateColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.cacheExpireDateColumnIndex);
            } else {
                proxyState.g().V(columnInfo.cacheExpireDateColumnIndex, value);
            }
        }
    }

    /**
     * Replaces the cardDisplayInfos link list. Under i(), an unmanaged list is rebuilt item by
     * item: null and managed items are kept as they are, and every other item goes through
     * realm.C0. The caller's list is only iterated, never modified; just the local reference is
     * swapped.
     */
    @Override
    public void realmSet$cardDisplayInfos(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("cardDisplayInfos")) {
                return;
            }
            // A managed list skips the rebuild and is written as given.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity> original = value;
                value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity>();
                for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.C0(item));
                    }
                }
            }
        }

        // Both paths reach this point. When i() is true, it runs only after the d() and e() checks
        // and the rebuild.
        proxyState.f().g();
        OsList links = proxyState.g().t(columnInfo.cardDisplayInfosColumnIndex);
        // An empty value against an empty list takes this branch with no iterations, so the links
        // are left untouched. A null value, or any length mismatch such as 3 items against 5
        // links, falls to the else branch.
        if (value != null && value.size() == links.X()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            // Each position i is overwritten through U, so the link count stays the same and the
            // order follows value.
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity linkedObject = value.get(i);
                // c(linkedObject) runs before the item's row key is read, the same order as in the
                // single-link setters.
                proxyState.c(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().c0());
            }
        } else {
            // J() runs before the null check, so a null value still goes through J() and then
            // returns with nothing appended.
            links.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            // Items are appended through k in value order, so index i of value lines up with index
            // i of the links.
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().c0());
            }
        }
    }

    /**
     * String setter with the same two paths as the Date setters. Only the non-null write differs:
     * O under i(), g otherwise.
     */
    @Override
    public void realmSet$convenienceContentsId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.convenienceContentsIdColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.convenienceContentsIdColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.convenienceContentsIdColumnIndex);
            } else {
                proxyState.g().g(columnInfo.convenienceContentsIdColumnIndex, value);
            }
        }
    }

    /**
     * Replaces the convenienceMealType string list. Unlike the object lists there is no in-place
     * path: J() always runs first, then each element is handled in order.
     */
    @Override
    public void realmSet$convenienceMealType(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("convenienceMealType")) {
                return;
            }
        }
        proxyState.f().g();
        // Fetched as RealmFieldType.STRING_LIST, so elements are passed as plain strings and
        // nothing is copied through C0.
        OsList links = proxyState.g().T(columnInfo.convenienceMealTypeColumnIndex, RealmFieldType.STRING_LIST);
        links.J();
        if (value == null) {
            return;
        }
        for (String str : value) {
            // Null elements go through h() and non-null ones through l(str). Neither kind is
            // skipped, so each element of value gets exactly one call, in order.
            if (str == null) {
                links.h();
            } else {
                links.l(str);
            }
        }
    }

    /**
     * Same two-path Date handling as cacheExpireDate.
     */
    @Override
    public void realmSet$convenienceMenuSwitchDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.convenienceMenuSwitchDateColumnIndex, row.c0(), true);
            } else {
                row.j().J(columnInfo.convenienceMenuSwitchDateColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.convenienceMenuSwitchDateColumnIndex);
            } else {
                proxyState.g().V(columnInfo.convenienceMenuSwitchDateColumnIndex, value);
            }
        }
    }

    /**
     * Same two-path String handling as convenienceContentsId.
     */
    @Override
    public void realmSet$convenienceThumbnailImageName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.convenienceThumbnailImageNameColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.convenienceThumbnailImageNameColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.convenienceThumbnailImageNameColumnIndex);
            } else {
                proxyState.g().g(columnInfo.convenienceThumbnailImageNameColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$convenienceTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.convenienceTitleColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.convenienceTitleColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.convenienceTitleColumnIndex);
            } else {
                proxyState.g().g(columnInfo.convenienceTitleColumnIndex, value);
            }
        }
    }

    /**
     * Same rebuild, in-place and append rules as cardDisplayInfos, checked against the
     * "dailySteps" entry in e().
     */
    @Override
    public void realmSet$dailySteps(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("dailySteps")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity> original = value;
                value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity>();
                for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.C0(item));
                    }
                }
            }
        }

        proxyState.f().g();
        OsList links = proxyState.g().t(columnInfo.dailyStepsColumnIndex);
        if (value != null && value.size() == links.X()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().c0());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().c0());
            }
        }
    }

    @Override
    public void realmSet$diseaseRiskCheckResult(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.j().I(columnInfo.diseaseRiskCheckResultColumnIndex, row.c0(), value, true);
        } else {
            proxyState.f().g();
            proxyState.g().l(columnInfo.diseaseRiskCheckResultColumnIndex, value);
        }
    }

    /**
     * Same list rules as cardDisplayInfos, keyed on "entryHabitAchievementLists".
     */
    @Override
    public void realmSet$entryHabitAchievementLists(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("entryHabitAchievementLists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity> original = value;
                value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity>();
                for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.C0(item));
                    }
                }
            }
        }

        proxyState.f().g();
        OsList links = proxyState.g().t(columnInfo.entryHabitAchievementListsColumnIndex);
        if (value != null && value.size() == links.X()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().c0());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationEntryHabitAchievementListEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().c0());
            }
        }
    }

    @Override
    public void realmSet$entryHabitFinishDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.entryHabitFinishDateColumnIndex, row.c0(), true);
            } else {
                row.j().J(columnInfo.entryHabitFinishDateColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.entryHabitFinishDateColumnIndex);
            } else {
                proxyState.g().V(columnInfo.entryHabitFinishDateColumnIndex, value);
            }
        }
    }

    /**
     * Same single-link rules as bodyTemperatureCardInfo, keyed on "exerciseCardInfo".
     */
    @Override
    public void realmSet$exerciseCardInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationExerciseCardInfoEntity value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("exerciseCardInfo")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.C0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.A(columnInfo.exerciseCardInfoColumnIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                row.j().L(columnInfo.exerciseCardInfoColumnIndex, row.c0(), valueRow.c0(), true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().A(columnInfo.exerciseCardInfoColumnIndex);
                return;
            }
            proxyState.c(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
            proxyState.g().s(columnInfo.exerciseCardInfoColumnIndex, valueRow.c0());
        }
    }

    @Override
    public void realmSet$fileName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.fileNameColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.fileNameColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.fileNameColumnIndex);
            } else {
                proxyState.g().g(columnInfo.fileNameColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.firstNameColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.firstNameColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.firstNameColumnIndex);
            } else {
                proxyState.g().g(columnInfo.firstNameColumnIndex, value);
            }
        }
    }

    /**
     * Same handling as convenienceMealType: a null value returns right after J().
     */
    @Override
    public void realmSet$formalNames(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("formalNames")) {
                return;
            }
        }
        proxyState.f().g();
        OsList links = proxyState.g().T(columnInfo.formalNamesColumnIndex, RealmFieldType.STRING_LIST);
        links.J();
        if (value == null) {
            return;
        }
        for (String str : value) {
            if (str == null) {
                links.h();
            } else {
                links.l(str);
            }
        }
    }

    /**
     * Primitive boolean with the same I / l split as diseaseRiskCheckResult.
     */
    @Override
    public void realmSet$goalSettingFlag(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.j().I(columnInfo.goalSettingFlagColumnIndex, row.c0(), value, true);
        } else {
            proxyState.f().g();
            proxyState.g().l(columnInfo.goalSettingFlagColumnIndex, value);
        }
    }

    @Override
    public void realmSet$goalSettingHistoryFlag(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.j().I(columnInfo.goalSettingHistoryFlagColumnIndex, row.c0(), value, true);
        } else {
            proxyState.f().g();
            proxyState.g().l(columnInfo.goalSettingHistoryFlagColumnIndex, value);
        }
    }

    @Override
    public void realmSet$goalSettingRemindCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.goalSettingRemindCodeColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.goalSettingRemindCodeColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.goalSettingRemindCodeColumnIndex);
            } else {
                proxyState.g().g(columnInfo.goalSettingRemindCodeColumnIndex, value);
            }
        }
    }

    /**
     * Same list rules as cardDisplayInfos, keyed on "habitAchievementLists".
     */
    @Override
    public void realmSet$habitAchievementLists(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("habitAchievementLists")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity> original = value;
                value = new RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity>();
                for (jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.C0(item));
                    }
                }
            }
        }

        proxyState.f().g();
        OsList links = proxyState.g().t(columnInfo.habitAchievementListsColumnIndex);
        if (value != null && value.size() == links.X()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().c0());
            }
        } else {
            links.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationHabitAchievementListEntity linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().c0());
            }
        }
    }

    @Override
    public void realmSet$healthInsuranceStateDivision(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.healthInsuranceStateDivisionColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.healthInsuranceStateDivisionColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.healthInsuranceStateDivisionColumnIndex);
            } else {
                proxyState.g().g(columnInfo.healthInsuranceStateDivisionColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$healthTarget(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.j().I(columnInfo.healthTargetColumnIndex, row.c0(), value, true);
        } else {
            proxyState.f().g();
            proxyState.g().l(columnInfo.healthTargetColumnIndex, value);
        }
    }

    @Override
    public void realmSet$healthType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.healthTypeColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.healthTypeColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.healthTypeColumnIndex);
            } else {
                proxyState.g().g(columnInfo.healthTypeColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$healthTypeName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.healthTypeNameColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.healthTypeNameColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.healthTypeNameColumnIndex);
            } else {
                proxyState.g().g(columnInfo.healthTypeNameColumnIndex, value);
            }
        }
    }

    /**
     * The null check has to come before intValue(), because unboxing a null Integer throws
     * NullPointerException. Null goes through N or K instead.
     */
    @Override
    public void realmSet$intakeCalorie(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.intakeCalorieColumnIndex, row.c0(), true);
            } else {
                row.j().M(columnInfo.intakeCalorieColumnIndex, row.c0(), value.intValue(), true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.intakeCalorieColumnIndex);
            } else {
                proxyState.g().u(columnInfo.intakeCalorieColumnIndex, value.intValue());
            }
        }
    }

    @Override
    public void realmSet$lastMedicalCheckupYear(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.lastMedicalCheckupYearColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.lastMedicalCheckupYearColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.lastMedicalCheckupYearColumnIndex);
            } else {
                proxyState.g().g(columnInfo.lastMedicalCheckupYearColumnIndex, value);
            }
        }
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().N(columnInfo.lastNameColumnIndex, row.c0(), true);
            } else {
                row.j().O(columnInfo.lastNameColumnIndex, row.c0(), value, true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().K(columnInfo.lastNameColumnIndex);
            } else {
                proxyState.g().g(columnInfo.lastNameColumnIndex, value);
            }
        }
    }

    /**
     * Same single-link rules as bodyTemperatureCardInfo, keyed on "mealCardInfo".
     */
    @Override
    public void realmSet$mealCardInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealCardInfoEntity value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("mealCardInfo")) {
                return;
            }
            // Unmanaged objects are copied into the Realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.C0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.A(columnInfo.mealCardInfoColumnIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
                row.j().L(columnInfo.mealCardInfoColumnIndex, row.c0(), valueRow.c0(), true);
            }
        } else {
            proxyState.f().g();
            if (value == null) {
                proxyState.g().A(columnInfo.mealCardInfoColumnIndex);
                return;
            }
            proxyState.c(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().g();
            proxyState.g().s(columnInfo.mealCardInfoColumnIndex, valueRow.c0());
        }
    }

    /**
     * Primitive int, so there is no null branch. The value goes straight to M under i() and to u
     * otherwise, the same calls the Integer setter uses for non-null values.
     */
    @Override
    public void realmSet$medalTotal(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.j().M(columnInfo.medalTotalColumnIndex, row.c0(), value, true);
        } else {
            proxyState.f().g();
            proxyState.g().u(columnInfo.medalTotalColumnIndex, value);
        }
    }

}
