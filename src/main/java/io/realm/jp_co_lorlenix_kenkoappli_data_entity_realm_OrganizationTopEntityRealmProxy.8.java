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
     * Sets the single link to an OrganizationBodyTemperatureCardInfoEntity. Under proxyState.isUnderConstruction(),
     * the write is skipped when d() is false or when "bodyTemperatureCardInfo" is listed in e().
     * Otherwise a null value clears the link through A, and a non-null one stores the target row's
     * c0() key.
     */
    @Override
    public void realmSet$bodyTemperatureCardInfo(jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyTemperatureCardInfoEntity value) {
        // The cast runs on both paths, so proxyState.getRealm$realm() must return a Realm here even though
        // realm is only read in the i() branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("bodyTemperatureCardInfo")) {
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
                // c(value) runs before the target's row is read, on both paths, so it sees the
                // value before the link is written.
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.bodyTemperatureCardInfoColumnIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            // Like every non-i() branch in this class, this path calls checkIfValid() before touching the
            // row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bodyTemperatureCardInfoColumnIndex);
                return;
            }
            // Unlike the i() branch, an unmanaged value is not copied here. It is cast straight to
            // RealmObjectProxy.
            proxyState.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.bodyTemperatureCardInfoColumnIndex, valueRow.getObjectKey());
        }
    }

    /**
     * Date setter. Under i(), the write goes through the row's table j(), keyed by c0(), and null
     * is sent through N. Otherwise, after checkIfValid(), null goes through K and a date through V. When
     * i() is true and d() is false, nothing is written.
     */
    @Override
    public void realmSet$cacheExpireDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
     * Replaces the cardDisplayInfos link list. Under i(), an unmanaged list is rebuilt item by
     * item: null and managed items are kept as they are, and every other item goes through
     * realm.C0. The caller's list is only iterated, never modified; just the local reference is
     * swapped.
     */
    @Override
    public void realmSet$cardDisplayInfos(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("cardDisplayInfos")) {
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

        // Both paths reach this point. When i() is true, it runs only after the d() and e() checks
        // and the rebuild.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.cardDisplayInfosColumnIndex);
        // An empty value against an empty list takes this branch with no iterations, so the links
        // are left untouched. A null value, or any length mismatch such as 3 items against 5
        // links, falls to the else branch.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is set in place
            int objectCount = value.size();
            // Each position i is overwritten through U, so the link count stays the same and the
            // order follows value.
            for (int i = 0; i < objectCount; i++) {
                jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationCardDisplayInfoEntity linkedObject = value.get(i);
                // c(linkedObject) runs before the item's row key is read, the same order as in the
                // single-link setters.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // J() runs before the null check, so a null value still goes through J() and then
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
     * O under i(), g otherwise.
     */
    @Override
    public void realmSet$convenienceContentsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
     * path: J() always runs first, then each element is handled in order.
     */
    @Override
    public void realmSet$convenienceMealType(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("convenienceMealType")) {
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
            // Null elements go through h() and non-null ones through l(str). Neither kind is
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
     * "dailySteps" entry in e().
     */
    @Override
    public void realmSet$dailySteps(RealmList<jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationDailyStepEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("dailySteps")) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("entryHabitAchievementLists")) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("exerciseCardInfo")) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
     * Same handling as convenienceMealType: a null value returns right after J().
     */
    @Override
    public void realmSet$formalNames(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("formalNames")) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("habitAchievementLists")) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
     * NullPointerException. Null goes through N or K instead.
     */
    @Override
    public void realmSet$intakeCalorie(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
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
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            if (proxyState.getExcludeFields\$realm().contains("mealCardInfo")) {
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
     * Primitive int, so there is no null branch. The value goes straight to M under i() and to u
     * otherwise, the same calls the Integer setter uses for non-null values.
     */
    @Override
    public void realmSet$medalTotal(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue\$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.medalTotalColumnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.medalTotalColumnIndex, value);
        }
    }

}
