package app.usecase

import android.os.Looper
import api.Ca005Updater
import api.Ca010Request
import api.Ca011Request
import app.health.MealType
import app.health.ScreenTransition
import app.model2.DialogModel
import app.model2.GoalProfileModel
import app.model2.UserProfileModel
import app.profile.BaseViewAccessor
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA010Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA011Body
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import support.TestServer
import java.util.Collections

/**
 * What the use case tests share: a BaseActivity for the use cases' lifecycleScope, accounts made on the backend
 * stand-in the way the app makes them, a wait for results posted to the main thread, and a view that records
 * what it is told.
 */
object UseCaseTestSupport {

    private var serial = 0

    /** A screen of the app, attached but not started: its lifecycleScope runs the use cases' requests. */
    fun activity(): BaseViewAccessor = Robolectric.buildActivity(BaseViewAccessor::class.java).get()

    /** Registers an account (token mailed for the address, then the password) and logs in: the raw auth token. */
    fun newAccountToken(): String {
        TestServer.start()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val email = "usecase" + System.nanoTime() + "-" + (serial++) + "@service.example"
        Ca011Request(context, "test").send(CA011Body(email))
        val token = TestServer.lastToken(email)
        Ca010Request(context, "test").fetch(CA010Body("pass1234", "pass1234", token, email))
        return Ca005Updater(context, "test").updateCa005(CA005Body(email, "pass1234")).result!!.authToken!!
    }

    /** Runs the main looper until the condition holds; the requests themselves run on the IO dispatcher. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

/** Records each call as "name" or "name:argument". */
open class RecordingView : BaseView {
    val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun record(event: String) {
        events.add(event)
    }

    override fun showData(screenTransition: ScreenTransition, params: Map<String, Any>) = record("showData:$screenTransition")
    override fun showChoice(userProfile: UserProfileModel) = record("showChoice")
    override fun showResult(mealType: MealType) = record("showResult:$mealType")
    override fun showCard(goalProfile: GoalProfileModel) = record("showCard")
    override fun showInfo(dialogInfo: DialogModel) = record("showInfo:${dialogInfo.title}")
    override fun showNotice(dialogNotice: DialogModel) = record("showNotice:${dialogNotice.title}")
    override fun showDialog(dialog: DialogModel) = record("showDialog:${dialog.title}")
    override fun showWarning(dialogWarning: DialogModel) = record("showWarning:${dialogWarning.title}")
    override fun showError(dialogError: DialogModel) = record("showError:${dialogError.title}")
    override fun showProgress(dialogProgress: DialogModel) = record("showProgressDialog:${dialogProgress.title}")
    override fun showToast(message: String?) = record("showToast:$message")
}
