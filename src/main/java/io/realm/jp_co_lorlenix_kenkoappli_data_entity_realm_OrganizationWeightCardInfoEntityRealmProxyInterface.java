/*
 * Pairs for weight and bodyFatPercentage as boxed Float values, so each may be null, and for
 * lastRecordDate as a Date, which the import lets the signatures name briefly.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of OrganizationWeightCardInfoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OrganizationWeightCardInfoEntityRealmProxyInterface {
    public Float realmGet$weight();
    public void realmSet$weight(Float value);
    public Float realmGet$bodyFatPercentage();
    public void realmSet$bodyFatPercentage(Float value);
    public Date realmGet$lastRecordDate();
    public void realmSet$lastRecordDate(Date value);
}
