/*
 * Drives TrackingDeviceUseCase against the test backend with a Screen that adds onComplete to what
 * RecordingView records. loggedIn saves a fresh account's session into the use case. Each test
 * then links or unlinks devices and waits either for a view event or, where none comes, for the
 * stored token to go. The device for each sync type is read back through the use case's getters,
 * which give MANUAL for types that were not linked.
 */
package app.usecase

import app.health.DeviceType
import app.health.SyncDeviceType
import jp.co.lorlenix.kenkoappli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Linking a measuring device (CA027) on the backend stand-in: only a device the server accepted is kept on the
 * phone, unlinking drops the device's stored tokens, and without a session the view gets the generic error.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingDeviceUseCaseTest {

    private val activity = UseCaseTestSupport.activity()

    private class Screen : RecordingView(), SimpleView {
        override fun onComplete() = record("onComplete")
    }

    private fun loggedIn(screen: Screen): TrackingDeviceUseCase {
        val token = UseCaseTestSupport.newAccountToken()
        val useCase = TrackingDeviceUseCase(activity, screen)
        // Without this call the use case has no session, as in the last test, and registration
        // ends in the generic error.
        useCase.saveSession(token, null)
        return useCase
    }

    @Test
    fun aLinkedDeviceIsKeptPerSyncTypeAndTheViewIsTold() {
        val screen = Screen()
        val useCase = loggedIn(screen)

        // Links the device for STEP only, so the blood pressure device still reads MANUAL.
        useCase.registerTrackingDevice(DeviceType.FIT_BIT, SyncDeviceType.STEP, true)
        UseCaseTestSupport.await { screen.events.isNotEmpty() }

        assertEquals(listOf("onComplete"), screen.events)
        assertEquals(DeviceType.FIT_BIT, useCase.getStepDevice())
        assertEquals(DeviceType.MANUAL, useCase.getBloodPressureDevice())
    }

    @Test
    fun registeringSeveralDevicesStoresEachAndCompletesOnce() {
        val screen = Screen()
        val useCase = loggedIn(screen)

        // Two pairs in one call produce a single onComplete, so comparing with listOf also rules
        // out a second event.
        useCase.registerAll(listOf(
            Pair(DeviceType.MANUAL, SyncDeviceType.BODY_COMPOSITION),
            Pair(DeviceType.OMRON, SyncDeviceType.BLOOD_PRESSURE)
        ))
        UseCaseTestSupport.await { screen.events.isNotEmpty() }

        assertEquals(listOf("onComplete"), screen.events)
        assertEquals(DeviceType.MANUAL, useCase.getBodyCompositionDevice())
        assertEquals(DeviceType.OMRON, useCase.getBloodPressureDevice())
    }

    @Test
    fun unlinkingDropsTheDeviceAndItsTokensWithoutTellingTheView() {
        val screen = Screen()
        val useCase = loggedIn(screen)
        useCase.saveDevice(DeviceType.FIT_BIT, SyncDeviceType.STEP)
        // A token is stored under the access-token key so that unlinking can be seen removing it.
        useCase.putString("HEALTHY_DALDEVO_ACCESS_TOKEN", "token")

        useCase.registerTrackingDevice(null, SyncDeviceType.STEP, false)
        // Unlinking with a null device and false reports nothing to the view, so the wait is on
        // the stored token turning null instead.
        UseCaseTestSupport.await { useCase.getPreferenceString("HEALTHY_DALDEVO_ACCESS_TOKEN") == null }

        assertEquals(DeviceType.MANUAL, useCase.getStepDevice())
        assertTrue(screen.events.isEmpty())
    }

    @Test
    fun withoutASessionNothingIsStoredAndTheViewGetsTheGenericError() {
        val screen = Screen()
        val useCase = TrackingDeviceUseCase(activity, screen)

        useCase.registerTrackingDevice(DeviceType.GARMIN, SyncDeviceType.STEP, true)
        UseCaseTestSupport.await { screen.events.isNotEmpty() }

        // RecordingView records the warning with its message. The step device stays MANUAL because
        // nothing was stored.
        assertEquals(listOf("showWarning:" + activity.getString(R.string.message_error_mvp_03)), screen.events)
        assertEquals(DeviceType.MANUAL, useCase.getStepDevice())
    }
}
