/*
 * Saves app data through the repositories into the default Realm, reads it back and deletes it,
 * checking what a second save replaces. Reads open the default Realm inside use, which closes the
 * instance when the block ends, so entities are read or copied inside the block.
 */
package api

import app.analytics.DateCache
import app.health.ReproEvent
import app.model2.DailyStepModel
import app.model2.GoalInfoModel
import app.model2.OrgTopModel
import app.model2.StretchVideoInfo
import app.model2.StretchVideoInfoContentModel
import app.model2.WeightHistory
import io.realm.Realm
import java.util.Calendar
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.realm.GoalInfoEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity
import jp.co.lorlenix.kenkoappli.data.entity.realm.UserProfileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The local cache through the app's own repositories, on the default Realm that ApplicationState
 * configures at start.
 */
@RunWith(RobolectricTestRunner::class)
class LocalCacheTest {

    /**
     * Home data goes through OrganizationTopRepository's static calls: the model and its daily
     * steps are saved separately and come back in one read.
     */
    @Test
    fun homeDataIsSavedReadBackAndDeleted() {
        val model = OrgTopModel(
            organizationShortNames = listOf("健保"),
            organizationFormalNames = listOf("健康保険組合"),
            lastName = "山田",
            medalTotal = 3,
            cacheExpireDate = null
        )
        OrganizationTopRepository.saveOrgTopModel(model)
        val today = Calendar.getInstance()
        // One DailyStepModel for today; of its two numbers, 6500 is the one read back as step.
        OrganizationTopRepository.saveDailyStepModels(listOf(DailyStepModel(8000, today, 6500)))

        val read = OrganizationTopRepository.findOrganizationTop()!!
        assertEquals("山田", read.lastName)
        assertEquals(listOf("健保"), read.organizationShortNames)
        assertEquals(3, read.medalTotal)
        // single fails unless exactly one step entry came back with the organization top.
        assertEquals(6500, read.dailySteps.single().step)

        OrganizationTopRepository.deleteOrganizationTop()
        // After deleteOrganizationTop, the finder returns null instead of an empty model.
        assertNull(OrganizationTopRepository.findOrganizationTop())
    }

    @Test
    fun savingTheProfileTwiceKeepsOneProfileWithTheNewValues() {
        val repository = UserProfileRepository()
        repository.saveUserProfile(UserProfileEntity().apply { setNickname("たろう") })
        repository.saveUserProfile(UserProfileEntity().apply { setNickname("じろう") })

        Realm.getDefaultInstance().use { realm ->
            assertEquals("じろう", repository.findUserProfile(realm)!!.getNickname())
            // A count of 1 after two saves shows that the second save replaced the stored profile
            // rather than adding a row.
            assertEquals(1, realm.where(UserProfileEntity::class.java).count())
        }
    }

    @Test
    fun operationLogsWaitInTheCacheUntilDeleted() {
        val repository = OperationLogRepository()
        repository.saveOperationLogs(listOf(
            OperationLogEntity().apply { screenName = "home"; eventType = "tap" },
            OperationLogEntity().apply { screenName = "goal"; eventType = "view" }))

        Realm.getDefaultInstance().use { realm ->
            assertEquals(listOf("home", "goal"), repository.findOperationLogs(realm).map { it.screenName })
            // Realm allows writes only inside a transaction, so deleteOperationLogs is wrapped in
            // begin and commit on the caller's instance.
            realm.beginTransaction()
            repository.deleteOperationLogs(realm)
            realm.commitTransaction()
            assertTrue(repository.findOperationLogs(realm).isEmpty())
        }
    }

    @Test
    fun goalInfoKeepsOnlyTheLatestWeightHistory() {
        // Builds goals that differ only in their weight history, so the read-back shows what a
        // second save does to the list.
        fun goal(vararg history: WeightHistory) = GoalInfoModel(
            goalSettingDate = "2024-04-01", targetWeight = 60f, expectedGoalAchievementDate = null,
            goalAchievementFlag = false, weightHistoryList = history.toMutableList(),
            dailyWeightLossCalories = 240, monthlyWeightLoss = 1.5f, idealFigure = null, goalSettingWeight = 66f)
        val repository = GoalRepository()
        repository.saveGoalInfo(goal(WeightHistory("2024-04-01", 66f), WeightHistory("2024-04-08", 65f)))
        repository.saveGoalInfo(goal(WeightHistory("2024-04-15", 64.5f)))

        // The entity is turned into a GoalInfoModel inside use, before the Realm closes; !! fails
        // if no goal was stored.
        val read = Realm.getDefaultInstance().use { realm -> repository.getGoalInfo(realm)?.let { GoalInfoModel(it) } }!!
        // Only the second save's single entry remains, not the three entries of both saves.
        assertEquals(listOf(WeightHistory("2024-04-15", 64.5f)), read.weightHistoryList)
        assertEquals(240, read.dailyWeightLossCalories)
        Realm.getDefaultInstance().use { realm -> assertEquals(1, realm.where(GoalInfoEntity::class.java).count()) }
    }

    @Test
    fun stretchVideosAreSavedAndDeleted() {
        StretchVideoRepository.saveVideoInfo(StretchVideoInfo(
            videoList = emptyList(), contentList = listOf(StretchVideoInfoContentModel("C1", 5))))

        Realm.getDefaultInstance().use { realm ->
            val stored = realm.where(StretchVideoEntity::class.java).findFirst()!!
            // contentList is nullable on the entity; !! and single check that it holds exactly the
            // one saved entry.
            assertEquals("C1", stored.contentList!!.single().contentsId)
        }
        StretchVideoRepository.deleteAllStretchVideos()
        Realm.getDefaultInstance().use { realm ->
            assertNull(realm.where(StretchVideoEntity::class.java).findFirst())
        }
    }

    @Test
    fun eventTrackingDateIsRecordedForTheEvent() {
        DateCache.cachedDate = Date()
        // getTrackingEntity returns an entity even before any event is recorded, with its dates
        // null.
        assertNull(ReproEventTrackingRepository.getTrackingEntity().weightRecordDate)

        ReproEventTrackingRepository.recordEvent(ReproEvent.WEIGHT_RECORD)

        val dates = ReproEventTrackingRepository.getTrackingEntity()
        assertNotNull(dates.weightRecordDate)
        // Recording WEIGHT_RECORD sets only its own date; the blood pressure date stays null.
        assertNull(dates.bloodPressureRecordDate)
    }
}
