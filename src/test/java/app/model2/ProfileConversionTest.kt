/*
 * Checks UserProfileModel in three roles. populateFrom copies a CA002 result and derives the
 * course type, diseases and registration year. CA003Body reads the edited model back into a
 * request. A static shared instance is filled by copyFlagsFrom and emptied by clear.
 */
package app.model2

import app.health.CourseType
import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The profile as loaded from CA002, edited on the course screen and sent back through CA003.
 */
class ProfileConversionTest {

    /**
     * Runs after each test so the shared profile cannot carry one test's values into the next.
     */
    @After
    fun dropSharedProfile() = UserProfileModel.clear()

    /**
     * Builds a full CA002 result where only the parameters vary between tests. Every other field
     * is fixed.
     */
    private fun ca002(
        courseType: String? = "03",
        applicationUsageStartDate: String? = "2023-04-01T00:00:00",
        versionId: Int? = 7,
        heartDisease: Boolean = true,
        cirrhosis: Boolean = true,
        shareholderNumber: String? = "",
    ) = CA002Result(
        firstName = "花子", lastName = "山田", firstKana = "ハナコ", lastKana = "ヤマダ", email = "a@example.com",
        genderCode = 2, birthDate = "1980-01-02", prefectureCode = null, height = 158.5f, weight = 52.0f,
        objectiveWeight = 50.0f, startWeight = 53.0f, salesRepresentativeCode = null, versionId = versionId,
        courseType = courseType, isHeartDiseaseFlag = heartDisease, isLiverCirrhosisFlag = cirrhosis,
        identificationNoType = null, identificationNo = null, serviceType = null,
        applicationUsageStartDate = applicationUsageStartDate, enrolleeCheckCompletionDate = null,
        inviteServiceCode = null, inviteUserMngNo = null, inviteRelationshipCode = null, secretQuestionCode = null,
        secretQuestionAnswer = null, isMailMagazineSubscriptionRequestFlag = true, organizationManageCode = "ORG1",
        organizationCampaignCode = null, healthInsuranceEmployeeNumber = "123", isOrganizationServiceUseFlag = true,
        organizationShortName1 = null, organizationShortName2 = null, organizationShortName3 = null,
        organizationShortName4 = null, organizationShortName5 = null, healthInsuranceStateDivision = "1",
        nickname = "はな", currentExerciseHabit = "02", currentSmokingHabit = "0", shareholderNumber = shareholderNumber,
        postalCode = null, shareholderServiceUseFlag = true, shareholderQualifications = 3, liteOrganizationFlag = true,
        benefitOneId = null, liteOrganizationType = "01", benefitOneUserFlag = true,
    )

    @Test
    fun loadedProfileCarriesCourseDiseasesAndFlags() {
        val profile = UserProfileModel().apply { populateFrom(ca002()) }

        // Course code "03" resolves to BLOOD_PRESSURE, and the raw code is kept alongside it.
        assertSame(CourseType.BLOOD_PRESSURE, profile.courseType)
        assertEquals("03", profile.courseTypeCode)
        // Each true disease flag adds one entry: heart disease gives CARDIAC_DISORDER and
        // cirrhosis gives CIRRHOSIS.
        assertEquals(setOf(UserProfileModel.Disease.CARDIAC_DISORDER, UserProfileModel.Disease.CIRRHOSIS), profile.diseases)
        assertEquals(2, profile.genderCode)
        assertTrue(profile.isMailMagazineSubscriptionRequestFlag)
        assertTrue(profile.isOrganizationServiceUseFlag)
        assertTrue(profile.isLiteOrganizationFlag)
        assertEquals(3, profile.shareholderQualifications)
        // With a usage start date the profile counts as registered, and its year, 2023, comes from
        // that timestamp.
        assertTrue(profile.isRegistered)
        assertEquals(2023, profile.registeredYear)
    }

    @Test
    fun unknownCourseMissingStartDateAndNoVersion() {
        val profile = UserProfileModel().apply {
            populateFrom(ca002(courseType = "99", applicationUsageStartDate = null, versionId = null, heartDisease = false, cirrhosis = false))
        }
        // An unknown code leaves courseType null, but courseTypeCode still holds the raw "99".
        assertNull(profile.courseType)
        assertEquals("99", profile.courseTypeCode)
        assertTrue(profile.diseases.isEmpty())
        // Without a start date there is no registered year and isRegistered is false. versionId is
        // also null here, so this test does not show which of the two decides.
        assertNull(profile.registeredYear)
        assertFalse(profile.isRegistered)
    }

    @Test
    fun courseChosenOnTheScreenIsSentWithTheProfile() {
        val profile = UserProfileModel().apply { populateFrom(ca002()) }
        // Setting courseType rewrites courseTypeCode, so LIVER gives "06" as checked below.
        profile.courseType = CourseType.LIVER
        profile.validationFlag = true

        // CA003Body reads the model as it stands, so the new course and validationFlag must be set
        // before it is built.
        val body = CA003Body(profile)

        assertEquals("06", profile.courseTypeCode)
        assertTrue(body.validationFlag)
        assertEquals("山田", body.lastName)
        assertEquals(2, body.genderCode)
        // The loaded versionId of 7 goes back unchanged.
        assertEquals(7, body.versionId)
        assertEquals("ORG1", body.organizationManageCode)
        // An empty shareholder number goes out as null.
        assertNull(body.shareholderNumber)
    }

    @Test
    fun sharedProfileTakesACopyAndIsDroppedOnClear() {
        val loaded = UserProfileModel().apply { populateFrom(ca002()) }

        // copyFlagsFrom fills the shared instance from the loaded profile and does not make it the
        // same object.
        UserProfileModel.copyFlagsFrom(loaded)
        val shared = UserProfileModel.getInstance()
        // Reassigning loaded's fields after the copy leaves the shared values as they were.
        loaded.diseases = emptySet()
        loaded.nickname = "変更"

        assertNotSame(loaded, shared)
        // getOrCreateInstance returns the existing shared instance rather than a new one.
        assertSame(shared, UserProfileModel.getOrCreateInstance())
        assertEquals(7, shared.versionId)
        assertEquals("はな", shared.nickname)
        assertEquals(2, shared.diseases.size)

        UserProfileModel.clear()
        // After clear, getInstance still returns a profile, but one without the copied versionId.
        assertNull(UserProfileModel.getInstance().versionId)
    }
}
