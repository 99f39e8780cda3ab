package app.advice.presenter

import android.os.Looper
import api.Ca005Updater
import app.usecase.BaseUseCase
import jp.co.lorlenix.kenkoappli.data.entity.request.CA005Body
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.TestServer

/** What the health-content tests share: a logged-in user on the backend stand-in, and a wait for results. */
object HealthContentTestSupport {

    /** Logs the seeded demo user (two checkups) in and stores the session the way the app does. */
    fun loginDemo() = login("demo@service.example", "demo1234")

    fun login(email: String, password: String) {
        TestServer.start()
        val context = RuntimeEnvironment.getApplication()
        val token = Ca005Updater(context, "test").updateCa005(CA005Body(email, password)).result!!.authToken!!
        BaseUseCase(context, "test").saveSession(token, email)
    }

    /** Runs the main looper until the condition holds; the requests run on the IO dispatcher. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
