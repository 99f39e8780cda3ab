/*
 * Runs RegistrationCheckUseCase against the test backend through a Screen that records each
 * callback by name. Each test makes a new account token. check then either starts with that token
 * or resumes, and returns the first recorded event. Between checks, the account's progress is
 * moved on the server with ProgressCodeUpdater, or its session is ended with AuthVoidRequest, so
 * each resume sees the new state. Stored state is read back through the use case and through the
 * shared BaseUseCase.userProfile.
 */
package app.usecase

import android.net.Uri
import api.AuthVoidRequest
import api.ProgressCodeUpdater
import app.health.DeviceType
import app.health.RegistrationStep
import app.health.SyncDeviceType
import deeplink.DeepLinkTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start's registration check against the backend stand-in: CA002 saves the session and the profile, then
 * CA145's progress decides the next screen; an ended session wipes the user's data and asks for a new login.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationCheckUseCaseTest {

    private val activity = UseCaseTestSupport.activity()

    /**
     * Callbacks that take arguments are recorded with them, so the assertions can check
     * isFromLauncher and the picked Uri.
     */
    private class Screen : RecordingView(), RegistrationCallback {
        override fun showProgress() = record("showProgress")
        override fun hideProgress() = record("hideProgress")
        override fun showHome() = record("showHome")
        override fun onUnregistered() = record("onUnregistered")
        override fun onAccountRegistered() = record("onAccountRegistered")
        override fun onNicknameStep(isFromLauncher: Boolean) = record("onNicknameStep:$isFromLauncher")
        override fun onHeightWeightStep(isFromLauncher: Boolean) = record("onHeightWeightStep:$isFromLauncher")
        override fun onRegistrationComplete() = record("onRegistrationComplete")
        override fun showImagePicker(image: DeepLinkTarget?, uri: Uri?) = record("showImagePicker:$uri")
    }

    /**
     * A null token resumes with the saved session, and otherwise the token starts the check. The
     * first event is removed, so when a check records a single event, the next check's first event
     * is its own.
     */
    private fun check(useCase: RegistrationCheckUseCase, screen: Screen, token: String? = null): String {
        if (token == null) useCase.resumeRegistrationCheck() else useCase.checkRegistrationWithToken(token)
        UseCaseTestSupport.await { screen.events.isNotEmpty() }
        return screen.events.removeAt(0)
    }

    private fun progress(token: String, step: RegistrationStep) {
        // Moves the account to the given step on the server using the Bearer form of the token, so
        // the next resume reads the new step.
        ProgressCodeUpdater(RuntimeEnvironment.getApplication(), "test").updateProgressCode("Bearer $token", step)
    }

    @Test
    fun aNewAccountIsSavedWithItsSessionAndGoesOnToTheAccountStep() {
        val token = UseCaseTestSupport.newAccountToken()
        val screen = Screen()
        val useCase = RegistrationCheckUseCase(activity, screen)

        // For a fresh account the token check yields onAccountRegistered. The session, email and
        // shared profile are stored, while the profile is not yet marked registered.
        assertEquals("onAccountRegistered", check(useCase, screen, token))
        assertTrue(useCase.hasAuthorization())
        assertEquals("Bearer $token", useCase.bearerAuthorization)
        assertNotNull(useCase.getEmailOrNull())
        assertNotNull(BaseUseCase.userProfile)
        assertFalse(useCase.isProfileRegistered())
    }

    @Test
    fun eachRegistrationStepLeadsToItsScreen() {
        val token = UseCaseTestSupport.newAccountToken()
        val screen = Screen()
        val useCase = RegistrationCheckUseCase(activity, screen)
        // Saves the session so the checks below can resume without a token, and its event is
        // dropped.
        check(useCase, screen, token)

        progress(token, RegistrationStep.NICKNAME_REGISTRATION_COMP)
        // Resumed checks pass false for isFromLauncher.
        assertEquals("onNicknameStep:false", check(useCase, screen))
        progress(token, RegistrationStep.HEIGHT_WEIGHT_REGISTRATION_COMP)
        assertEquals("onHeightWeightStep:false", check(useCase, screen))

        // Both final steps mark the profile registered.
        progress(token, RegistrationStep.LIFESTYLE_HABIT_REGISTRATION_COMP)
        assertEquals("onRegistrationComplete", check(useCase, screen))
        assertTrue(useCase.isProfileRegistered())

        // After the settings step, manual step entry completes; a linked device goes to the pending link target.
        progress(token, RegistrationStep.USER_SETTINGS_REGISTRATION_COMP)
        // The step device is saved before each check, because together with the pending image it
        // picks the outcome once the settings step is done.
        useCase.saveDevice(DeviceType.MANUAL, SyncDeviceType.STEP)
        assertEquals("onRegistrationComplete", check(useCase, screen))
        useCase.saveDevice(DeviceType.FIT_BIT, SyncDeviceType.STEP)
        useCase.setPendingImage(null, Uri.parse("kenkoappli://news"))
        assertEquals("showImagePicker:kenkoappli://news", check(useCase, screen))
    }

    @Test
    fun anEndedSessionWipesTheUsersDataAndAsksForANewLogin() {
        val token = UseCaseTestSupport.newAccountToken()
        val screen = Screen()
        val useCase = RegistrationCheckUseCase(activity, screen)
        check(useCase, screen, token)
        // The profile is marked registered first, so the wipe can be seen turning it back to
        // false.
        useCase.markProfileRegistered()

        // Ends the session on the server, so the next resume finds it invalid.
        AuthVoidRequest(RuntimeEnvironment.getApplication(), "test").send("Bearer $token")
        val event = check(useCase, screen)

        // Screen does not override showInfo, so this record comes from RecordingView with the
        // message text. Afterwards the session, the profile flag and the shared profile are all
        // cleared.
        assertEquals("showInfo:" + activity.getString(jp.co.lorlenix.kenkoappli.R.string.message_info_mvp_02), event)
        assertFalse(useCase.hasAuthorization())
        assertFalse(useCase.isProfileRegistered())
        assertEquals(null, BaseUseCase.userProfile)
    }
}
