/*
 * Declares getter and setter pairs for six String fields of OperationLogEntity: event type and
 * value, function, object and screen names, and a recording date held as text rather than Date.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of OperationLogEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_OperationLogEntityRealmProxyInterface {
    public String realmGet$eventType();
    public void realmSet$eventType(String value);
    public String realmGet$eventValue();
    public void realmSet$eventValue(String value);
    public String realmGet$functionName();
    public void realmSet$functionName(String value);
    public String realmGet$objectName();
    public void realmSet$objectName(String value);
    public String realmGet$recordingDate();
    public void realmSet$recordingDate(String value);
    public String realmGet$screenName();
    public void realmSet$screenName(String value);
}
