/*
 * Declares the getter and setter pairs for a stretch video's title, thumbnail and play URLs,
 * switch date and integer id, which the Realm proxy implements to read and write the stored
 * object.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of StretchVideoInfoVideoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoInfoVideoEntityRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$thumbnailUrl();
    public void realmSet$thumbnailUrl(String value);
    public String realmGet$videoPlayUrl();
    public void realmSet$videoPlayUrl(String value);
    public Date realmGet$videoSwitchDate();
    public void realmSet$videoSwitchDate(Date value);
    public int realmGet$videoId();
    public void realmSet$videoId(int value);
}
