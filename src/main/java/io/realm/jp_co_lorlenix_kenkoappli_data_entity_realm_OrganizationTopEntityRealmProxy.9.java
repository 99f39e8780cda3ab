package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationSleepCardInfoEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTodayHabitChallengeAchievementListEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationWeightCardInfoEntity;

/**
 * This proxy routes every field write through ProxyState. It writes to the row after construction,
 * and while under construction it writes only accepted defaults.
 */
@SuppressWarnings("all")
public class jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxy extends OrganizationTopEntity
    implements RealmObjectProxy, jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationTopEntityRealmProxyInterface {

  /**
   * This holds the column indexes for this class, and every row write looks up its column here.
   */
  private OrganizationTopEntityColumnInfo columnInfo;
  /**
   * This tracks the row, the Realm, the construction state, the accepted defaults and the excluded
   * fields used by the setters.
   */
  private ProxyState<OrganizationTopEntity> proxyState;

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

}
