/*
 * Each test writes an older schema through a DynamicRealm into the default Realm file, then opens
 * the default configuration, which migrates the file from its stored version up to 8. The results
 * are read twice: through typed entities for the data, and through a DynamicRealm for the schema
 * version and field types that the typed entities do not show. storeOldVersion has to run before
 * the default Realm is first opened, because the file it writes is the one that open migrates.
 */
package data.migration

import api.UserProfileRepository
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmFieldType
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (ApplicationState) sets the default configuration at schema version 8 with
 * AppRealmMigration. Each test leaves data of an older version at that path, as an older app
 * would have, then opens the default Realm.
 */
@RunWith(RobolectricTestRunner::class)
class AppRealmMigrationTest {

    /** Leaves an older schema at the default path, built by [build] inside a transaction. */
    private fun storeOldVersion(version: Long, build: (DynamicRealm) -> Unit) {
        // A builder given no name or directory points at Realm's default file, the same one the
        // default configuration opens; only the schema version differs.
        val old = RealmConfiguration.Builder().schemaVersion(version).build()
        // A DynamicRealm needs no model classes, so it can build classes that no longer match the
        // app's entities; use closes it before the migration opens the same file.
        DynamicRealm.getInstance(old).use { realm ->
            realm.beginTransaction()
            build(realm)
            realm.commitTransaction()
        }
    }

    private fun version0(realm: DynamicRealm) {
        // Only the fields a version-0 file has, with one object of each class, so every later
        // field must come from the migration steps.
        realm.schema.create("OrganizationTopEntity").addField("lastName", String::class.java)
        realm.schema.create("OrganizationOptionServiceEntity").addField("serviceCd", String::class.java)
        realm.schema.create("UserProfileEntity").addField("nickname", String::class.java)
        realm.createObject("OrganizationTopEntity").set("lastName", "山田")
        realm.createObject("OrganizationOptionServiceEntity").set("serviceCd", "S01")
        realm.createObject("UserProfileEntity").set("nickname", "たろう")
    }

    @Test
    fun dataOfVersionZeroReachesVersionEightAtStart() {
        storeOldVersion(0, ::version0)

        Realm.getDefaultInstance().use { realm ->
            val profile = UserProfileRepository().findUserProfile(realm)!!
            assertEquals("たろう", profile.getNickname())
            // Fields added by the steps read their defaults until written.
            assertNull(profile.getBenefitOneId())
            assertFalse(profile.getBenefitOneUserFlag())
            assertEquals(0, profile.getShareholderQualifications())
            val top = realm.where(OrganizationTopEntity::class.java).findFirst()!!
            assertEquals("山田", top.lastName)
            assertNull(top.rankCdLatest)
            assertNull(top.sleepCardInfo)
        }

        DynamicRealm.getInstance(Realm.getDefaultConfiguration()!!).use { realm ->
            assertEquals(8, realm.version)
            val dates = realm.schema.get("ReproEventTrackingDateEntity")!!
            assertTrue(dates.hasField("walkingGoalAchievementDate"))
            // Added in step 0 -> 1 and removed again in step 3 -> 4.
            assertFalse(dates.hasField("foodRecordBreakfastDate"))
            val top = realm.schema.get("OrganizationTopEntity")!!
            assertEquals(RealmFieldType.OBJECT, top.getFieldType("sleepCardInfo"))
            assertTrue(top.hasField("shareholderLightOrganizationType"))
            assertTrue(realm.schema.get("OrganizationOptionServiceEntity")!!.hasField("serviceUrlUA"))
            // Required means not nullable, which fits the 0 read for shareholderQualifications
            // through the entity above.
            assertTrue(realm.schema.get("UserProfileEntity")!!.isRequired("shareholderQualifications"))
        }
    }

    @Test
    fun migrationFromVersionFiveRunsOnlyTheLaterSteps() {
        // A version-5 file already holding rankCdLatest: only steps 5 → 6 and later should run
        // against it.
        storeOldVersion(5) { realm ->
            realm.schema.create("OrganizationTopEntity").addField("rankCdLatest", String::class.java)
            realm.schema.create("UserProfileEntity").addField("nickname", String::class.java)
            realm.createObject("UserProfileEntity").set("nickname", "はなこ")
        }

        Realm.getDefaultInstance().use { realm ->
            assertEquals("はなこ", UserProfileRepository().findUserProfile(realm)!!.getNickname())
        }
        DynamicRealm.getInstance(Realm.getDefaultConfiguration()!!).use { realm ->
            assertTrue(realm.schema.get("UserProfileEntity")!!.hasField("benefitOneId"))
            assertTrue(realm.schema.get("OrganizationTopEntity")!!.hasField("shareholderCodeFlag"))
            // Steps 0 to 4 did not run.
            assertFalse(realm.schema.contains("ReproEventTrackingDateEntity"))
            assertFalse(realm.schema.get("OrganizationTopEntity")!!.hasField("approvalPendingStatus"))
        }
    }

    @Test
    fun sameVersionChangesNothing() {
        // When the stored version already equals the configured one, opening the file does not
        // call the migration, so migrate(8, 8) is called directly, inside the transaction that
        // schema changes need, and the empty class must stay empty.
        storeOldVersion(8) { realm -> realm.schema.create("UserProfileEntity") }
        DynamicRealm.getInstance(Realm.getDefaultConfiguration()!!).use { realm ->
            realm.beginTransaction()
            AppRealmMigration().migrate(realm, 8, 8)
            realm.commitTransaction()
            assertTrue(realm.schema.get("UserProfileEntity")!!.fieldNames.isEmpty())
        }
    }

    @Test
    fun missingClassStopsTheMigrationAndKeepsTheOldVersion() {
        // A version-7 file with no UserProfileEntity: the open is expected to throw
        // NullPointerException from the step that needs that class.
        storeOldVersion(7) { realm -> realm.schema.create("OrganizationTopEntity") }

        try {
            Realm.getDefaultInstance().close()
            fail("UserProfileEntity is missing, so step 7 -> 8 must fail")
        } catch (expected: NullPointerException) {
        }

        // Reopening at version 7 shows that the failed migration left the stored version and the
        // schema as they were.
        val old = RealmConfiguration.Builder().schemaVersion(7).build()
        DynamicRealm.getInstance(old).use { realm ->
            assertEquals(7, realm.version)
            assertFalse(realm.schema.contains("UserProfileEntity"))
        }
    }
}
