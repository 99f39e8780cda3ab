/*
 * Declares getter and setter pairs for a RealmList of OrganizationMealInfoRecordEntity children
 * and a Date. The list accessors tie this type to the meal record entity, whose proxy stores a
 * meal type and a flag.
 */
package io.realm;

import java.util.Date;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationMealInfoRecordEntity;

/**
 * Accessors of OrganizationMealCardInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationMealCardInfoEntityRealmProxyInterface {
    public RealmList<OrganizationMealInfoRecordEntity> realmGet$mealInfoList();
    public void realmSet$mealInfoList(RealmList<OrganizationMealInfoRecordEntity> value);
    public Date realmGet$lastMealDateTime();
    public void realmSet$lastMealDateTime(Date value);
}
