package io.realm;

import java.util.Date;

/**
 * Accessors of GoalWeightHistoryEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_GoalWeightHistoryEntityRealmProxyInterface {
    public String realmGet$recordingDate();
    public void realmSet$recordingDate(String value);
    public Float realmGet$weight();
    public void realmSet$weight(Float value);
}
