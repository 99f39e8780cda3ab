package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;

/**
 * Realm proxy for OrganizationTopEntity. The insert path here writes an unmanaged object graph
 * straight into table rows and returns row indexes; it does not build managed copies of the
 * objects.
 */
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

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
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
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
    OsList shortNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shortNamesIndex);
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

    OsList formalNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formalNamesIndex);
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
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
    }
    java.lang.String realmGet$firstName = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$firstName();
    if (realmGet$firstName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
    }
    // The getter returns a primitive, so there is no null case. The column always receives a
    // number, and an unset Java field is written as 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.organizationAverageStepIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$organizationAverageStep(), false);
    java.lang.String realmGet$lastMedicalCheckupYear = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$lastMedicalCheckupYear();
    if (realmGet$lastMedicalCheckupYear != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastMedicalCheckupYearIndex, rowIndex, realmGet$lastMedicalCheckupYear, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastMedicalCheckupYearIndex, rowIndex, false);
    }
    java.lang.String realmGet$healthType = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$healthType();
    if (realmGet$healthType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.healthTypeIndex, rowIndex, realmGet$healthType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.healthTypeIndex, rowIndex, false);
    }
    java.lang.String realmGet$healthTypeName = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$healthTypeName();
    if (realmGet$healthTypeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.healthTypeNameIndex, rowIndex, realmGet$healthTypeName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.healthTypeNameIndex, rowIndex, false);
    }
    // Primitive boolean getters always write true or false. An unset field is written as false,
    // never as null.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.healthTargetIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$healthTarget(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.diseaseRiskCheckResultIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$diseaseRiskCheckResult(), false);
    // Primitive count with no null case. An unset field is written as 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.notificationCountIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$notificationCount(), false);
    java.lang.String realmGet$convenienceContentsId = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$convenienceContentsId();
    if (realmGet$convenienceContentsId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.convenienceContentsIdIndex, rowIndex, realmGet$convenienceContentsId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convenienceContentsIdIndex, rowIndex, false);
    }
    java.lang.String realmGet$convenienceThumbnailImageName = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$convenienceThumbnailImageName();
    if (realmGet$convenienceThumbnailImageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.convenienceThumbnailImageNameIndex, rowIndex, realmGet$convenienceThumbnailImageName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convenienceThumbnailImageNameIndex, rowIndex, false);
    }
    java.lang.String realmGet$convenienceTitle = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$convenienceTitle();
    if (realmGet$convenienceTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.convenienceTitleIndex, rowIndex, realmGet$convenienceTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convenienceTitleIndex, rowIndex, false);
    }
    OsList convenienceMealTypeOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.convenienceMealTypeIndex);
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
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.convenienceMenuSwitchDateIndex, rowIndex, realmGet$convenienceMenuSwitchDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.convenienceMenuSwitchDateIndex, rowIndex, false);
    }
    // Each list of linked objects below follows this same pattern. Equal lengths overwrite each
    // position in place; any other length clears and appends. A null input always ends as an empty
    // list.
    OsList servicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.servicesIndex);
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

    OsList optionServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.optionServicesIndex);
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
      Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
    }
    java.lang.String realmGet$healthInsuranceStateDivision = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$healthInsuranceStateDivision();
    if (realmGet$healthInsuranceStateDivision != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.healthInsuranceStateDivisionIndex, rowIndex, realmGet$healthInsuranceStateDivision, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.healthInsuranceStateDivisionIndex, rowIndex, false);
    }
    OsList cardDisplayInfosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.cardDisplayInfosIndex);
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
      Table.nativeSetLong(tableNativePtr, columnInfo.intakeCalorieIndex, rowIndex, realmGet$intakeCalorie.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.intakeCalorieIndex, rowIndex, false);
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
      Table.nativeSetLink(tableNativePtr, columnInfo.mealCardInfoIndex, rowIndex, cachemealCardInfo, false);
    } else {
      // A null reference clears only the link on this row. Any row it pointed to before is not
      // deleted by this method.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.mealCardInfoIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyInfoEntity bodyInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$bodyInfo();
    if (bodyInfoObj != null) {
      Long cachebodyInfo = cache.get(bodyInfoObj);
      if (cachebodyInfo == null) {
        cachebodyInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyInfoEntityRealmProxy.insertOrUpdate(realm, bodyInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bodyInfoIndex, rowIndex, cachebodyInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyInfoIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationExerciseCardInfoEntity exerciseCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$exerciseCardInfo();
    if (exerciseCardInfoObj != null) {
      Long cacheexerciseCardInfo = cache.get(exerciseCardInfoObj);
      if (cacheexerciseCardInfo == null) {
        cacheexerciseCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationExerciseCardInfoEntityRealmProxy.insertOrUpdate(realm, exerciseCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.exerciseCardInfoIndex, rowIndex, cacheexerciseCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.exerciseCardInfoIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationWeightCardInfoEntity weightCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$weightCardInfo();
    if (weightCardInfoObj != null) {
      Long cacheweightCardInfo = cache.get(weightCardInfoObj);
      if (cacheweightCardInfo == null) {
        cacheweightCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxy.insertOrUpdate(realm, weightCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.weightCardInfoIndex, rowIndex, cacheweightCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.weightCardInfoIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBodyTemperatureCardInfoEntity bodyTemperatureCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$bodyTemperatureCardInfo();
    if (bodyTemperatureCardInfoObj != null) {
      Long cachebodyTemperatureCardInfo = cache.get(bodyTemperatureCardInfoObj);
      if (cachebodyTemperatureCardInfo == null) {
        cachebodyTemperatureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBodyTemperatureCardInfoEntityRealmProxy.insertOrUpdate(realm, bodyTemperatureCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bodyTemperatureCardInfoIndex, rowIndex, cachebodyTemperatureCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyTemperatureCardInfoIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationBloodPressureCardInfoEntity bloodPressureCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$bloodPressureCardInfo();
    if (bloodPressureCardInfoObj != null) {
      Long cachebloodPressureCardInfo = cache.get(bloodPressureCardInfoObj);
      if (cachebloodPressureCardInfo == null) {
        cachebloodPressureCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationBloodPressureCardInfoEntityRealmProxy.insertOrUpdate(realm, bloodPressureCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bloodPressureCardInfoIndex, rowIndex, cachebloodPressureCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodPressureCardInfoIndex, rowIndex);
    }
    jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationSleepCardInfoEntity sleepCardInfoObj = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$sleepCardInfo();
    if (sleepCardInfoObj != null) {
      Long cachesleepCardInfo = cache.get(sleepCardInfoObj);
      if (cachesleepCardInfo == null) {
        cachesleepCardInfo = jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationSleepCardInfoEntityRealmProxy.insertOrUpdate(realm, sleepCardInfoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sleepCardInfoIndex, rowIndex, cachesleepCardInfo, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sleepCardInfoIndex, rowIndex);
    }
    java.util.Date realmGet$entryHabitFinishDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$entryHabitFinishDate();
    if (realmGet$entryHabitFinishDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.entryHabitFinishDateIndex, rowIndex, realmGet$entryHabitFinishDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.entryHabitFinishDateIndex, rowIndex, false);
    }
    // Same equal-length and rebuild rule as services. Children are resolved through the cache so
    // shared entries reuse one row.
    OsList entryHabitAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.entryHabitAchievementListsIndex);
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
    Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingFlagIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$goalSettingFlag(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.goalSettingHistoryFlagIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$goalSettingHistoryFlag(), false);
    OsList todayHabitChallengeAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.todayHabitChallengeAchievementListsIndex);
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

    OsList habitAchievementListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.habitAchievementListsIndex);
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
    Table.nativeSetLong(tableNativePtr, columnInfo.medalTotalIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$medalTotal(), false);
    java.lang.String realmGet$adviceCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$adviceCode();
    if (realmGet$adviceCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.adviceCodeIndex, rowIndex, realmGet$adviceCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.adviceCodeIndex, rowIndex, false);
    }
    java.lang.String realmGet$goalSettingRemindCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$goalSettingRemindCode();
    if (realmGet$goalSettingRemindCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.goalSettingRemindCodeIndex, rowIndex, realmGet$goalSettingRemindCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.goalSettingRemindCodeIndex, rowIndex, false);
    }
    // Truncated the same way as intakeCalorie: 1850.9 is stored as 1850. Null stays null.
    java.lang.Number realmGet$properCalorie = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$properCalorie();
    if (realmGet$properCalorie != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.properCalorieIndex, rowIndex, realmGet$properCalorie.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.properCalorieIndex, rowIndex, false);
    }
    java.lang.String realmGet$recommendedSetCode = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$recommendedSetCode();
    if (realmGet$recommendedSetCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.recommendedSetCodeIndex, rowIndex, realmGet$recommendedSetCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.recommendedSetCodeIndex, rowIndex, false);
    }
    OsList dailyStepsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dailyStepsIndex);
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
      Table.nativeSetFloat(tableNativePtr, columnInfo.totalDailyCaloriesBurnedIndex, rowIndex, realmGet$totalDailyCaloriesBurned, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.totalDailyCaloriesBurnedIndex, rowIndex, false);
    }
    java.lang.String realmGet$stepEventPromotionStatus = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$stepEventPromotionStatus();
    if (realmGet$stepEventPromotionStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.stepEventPromotionStatusIndex, rowIndex, realmGet$stepEventPromotionStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.stepEventPromotionStatusIndex, rowIndex, false);
    }
    // Stored through longValue(), so a fractional Number loses its fraction (2.9 becomes 2). Null
    // is written as an explicit null.
    java.lang.Number realmGet$approvalPendingStatus = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$approvalPendingStatus();
    if (realmGet$approvalPendingStatus != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.approvalPendingStatusIndex, rowIndex, realmGet$approvalPendingStatus.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.approvalPendingStatusIndex, rowIndex, false);
    }
    java.util.Date realmGet$cacheExpireDate = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$cacheExpireDate();
    if (realmGet$cacheExpireDate != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.cacheExpireDateIndex, rowIndex, realmGet$cacheExpireDate.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.cacheExpireDateIndex, rowIndex, false);
    }
    java.lang.String realmGet$rankCdLatest = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$rankCdLatest();
    if (realmGet$rankCdLatest != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankCdLatestIndex, rowIndex, realmGet$rankCdLatest, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rankCdLatestIndex, rowIndex, false);
    }
    // Always written from primitive getters. An unset flag is false.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderCodeFlagIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shareholderCodeFlag(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.shareholderServiceUseFlagIndex, rowIndex, ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shareholderServiceUseFlag(), false);
    java.lang.String realmGet$organizationIconImage = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$organizationIconImage();
    if (realmGet$organizationIconImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.organizationIconImageIndex, rowIndex, realmGet$organizationIconImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.organizationIconImageIndex, rowIndex, false);
    }
    java.lang.String realmGet$shareholderIconImage = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shareholderIconImage();
    if (realmGet$shareholderIconImage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareholderIconImageIndex, rowIndex, realmGet$shareholderIconImage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareholderIconImageIndex, rowIndex, false);
    }
    java.lang.String realmGet$shareholderLightOrganizationType = ((jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface) object).realmGet$shareholderLightOrganizationType();
    if (realmGet$shareholderLightOrganizationType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareholderLightOrganizationTypeIndex, rowIndex, realmGet$shareholderLightOrganizationType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareholderLightOrganizationTypeIndex, rowIndex, false);
    }
    // Row index of the newly created row. Callers store it as a link or list entry on their own
    // row, and the same value is already in the cache for later lookups in this call tree.
    return rowIndex;
  }

}
