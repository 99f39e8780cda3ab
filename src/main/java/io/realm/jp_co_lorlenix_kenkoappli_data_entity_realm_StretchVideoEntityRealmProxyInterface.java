/*
 * Pairs for two RealmList links, videoList of StretchVideoInfoVideoEntity and contentList of
 * StretchVideoInfoContentEntity, plus a Date cacheExpireDate. Each list element is itself a stored
 * entity rather than a plain value.
 */
package io.realm;

import java.util.Date;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoInfoContentEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoInfoVideoEntity;

/**
 * Accessors of StretchVideoEntity that its Realm proxy overrides.
 */
public interface jp_co_lorlenix_kenkoappli_data_entity_realm_StretchVideoEntityRealmProxyInterface {
    public RealmList<StretchVideoInfoVideoEntity> realmGet$videoList();
    public void realmSet$videoList(RealmList<StretchVideoInfoVideoEntity> value);
    public RealmList<StretchVideoInfoContentEntity> realmGet$contentList();
    public void realmSet$contentList(RealmList<StretchVideoInfoContentEntity> value);
    public Date realmGet$cacheExpireDate();
    public void realmSet$cacheExpireDate(Date value);
}
