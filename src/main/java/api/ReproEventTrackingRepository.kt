/*
 * Keeps one Realm row of per-event tracking dates: recordEvent stores today's truncated date for
 * an event, and getTrackingEntity returns that row as a model, creating an empty one if missing.
 */
package api

import app.analytics.DateUtil
import app.health.ReproEvent
import app.model2.ReproEventTrackingDateModel
import io.realm.Realm
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.realm.ReproEventTrackingDateEntity

object ReproEventTrackingRepository {

    /**
     * Reuses the first tracking row or creates one, so it must be called inside an open write
     * transaction, since createObject needs one.
     */
    private fun saveEventInRealm(realm: Realm, event: ReproEvent, today: Date, savedRealm: Realm) {
        var dbModel: ReproEventTrackingDateEntity? = realm.where(ReproEventTrackingDateEntity::class.java).findFirst()

        if (dbModel == null) {
            dbModel = realm.createObject(ReproEventTrackingDateEntity::class.java)
        }

        dbModel?.saveDate(event, today)
    }

    fun getTrackingEntity(): ReproEventTrackingDateModel {
        Realm.getDefaultInstance().use { realm ->
            var entity = realm.where(ReproEventTrackingDateEntity::class.java).findFirst()

            if (entity == null) {
                realm.beginTransaction()
                entity = realm.createObject(ReproEventTrackingDateEntity::class.java)
                realm.commitTransaction()
            }
            // The non-null assertion holds because a row was just created when none was found.
            return ReproEventTrackingDateModel(entity!!)
        }
    }


    fun recordEvent(event: ReproEvent) {
        val today = DateUtil.currentDate()
        // When no current date is available, nothing is recorded.
        if (today != null) {
            val truncatedDate = DateUtil.truncateDate(today)
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realmTransaction ->
                    saveEventInRealm(realm, event, truncatedDate, realmTransaction)
                }
            }
        }
    }
}
