/*
 * Drives BodyGramPresenter against a newly registered, logged-in account and checks what it
 * reports to a screen that records each callback as a text event. newUser makes the account
 * through UseCaseTestSupport, stores it as the session with BaseUseCase and builds one activity
 * that serves as both views the presenter takes. next waits for an event with a given prefix,
 * returns the first one and clears the list, so each step sees only what followed the step before.
 * The order of the test's steps matters: the short code is saved first, so the first measurement
 * runs while still unlinked.
 */
package bodygram

import android.graphics.Bitmap
import app.advice.presenter.HealthContentTestSupport
import app.health.Gender
import app.model2.BodyGramParamModel
import app.model2.BodyGramResultModel
import app.model2.DialogModel
import app.profile.BaseViewAccessor
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Collections

/**
 * Bodygram's refusals: a link code that is too short (CA201), a measurement before the service is linked and one
 * without photos (CA202). The job itself is in healthcontent.HealthContentFromHubTest.
 */
@RunWith(RobolectricTestRunner::class)
class BodyGramJobTest {

    /**
     * One object is both the base view and the BodyGram view, so every callback lands in the same
     * event list.
     */
    class Screen : BaseViewAccessor(), BodyGramView {
        val events: MutableList<String> = Collections.synchronizedList(mutableListOf())
        var result: BodyGramResultModel? = null
        override fun onIdle() { events.add("linked") }
        override fun onStatusChanged(message: String?) { events.add("link:$message") }
        override fun hideProgress() { events.add("hideProgress") }
        override fun openResult(resultModel: BodyGramResultModel, failure: String?, errorMessage: String?) {
            result = resultModel
            events.add("result:$failure")
        }
        override fun onMeasureError(error: DialogModel) { events.add("error:${error.message}") }
        /**
         * Both error callbacks record under the same "error:" prefix, so next(screen, "error:")
         * matches whichever one the presenter uses.
         */
        override fun onDialogModelNotified(dialogModel: DialogModel) { events.add("error:${dialogModel.message}") }
    }

    private fun newUser(): Screen {
        val token = UseCaseTestSupport.newAccountToken()
        // The session is stored before the screen is built, so the presenter starts out with this
        // account logged in.
        BaseUseCase(RuntimeEnvironment.getApplication(), "test").saveSession(token, "bodygram@service.example")
        return Robolectric.buildActivity(Screen::class.java).get()
    }

    private fun next(screen: Screen, prefix: String): String {
        HealthContentTestSupport.await { screen.events.any { it.startsWith(prefix) } }
        // Clearing drops every recorded event, including those without the prefix, so a later next
        // only sees newer ones.
        return screen.events.first { it.startsWith(prefix) }.also { screen.events.clear() }
    }

    /**
     * Blank 300 × 400 photos: only whether photos are given matters here, not what they show.
     */
    private fun photo(): Bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)

    @Test
    fun aShortCodeAndMissingPhotosAreRefused() {
        val screen = newUser()
        val presenter = BodyGramPresenter(screen, screen)
        val params = BodyGramParamModel(170f, 68f, Gender.FEMALE, 30)

        // A two-character code ends with hideProgress only, and no "linked" event follows.
        presenter.saveToken("ab")
        next(screen, "hideProgress")
        presenter.measure(params, photo(), photo())
        assertTrue(next(screen, "error:").contains("未連携"))

        // An eight-character code is taken and onIdle records "linked".
        presenter.saveToken("code1234")
        next(screen, "linked")
        // Linked now, but with no photos the measurement is still refused.
        presenter.measure(params, null, null)
        next(screen, "error:")
    }
}
