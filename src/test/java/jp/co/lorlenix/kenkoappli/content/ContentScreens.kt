package jp.co.lorlenix.kenkoappli.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.analytics.KeystoreCrypto
import app.usecase.BaseUseCase
import app.usecase.UseCaseTestSupport
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity
import jp.co.lorlenix.kenkoappli.shell.Screens
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import support.TestServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the content screens as the hub opens them: a logged-in account, the screen started from the hub's intent,
 * texts read off the laid-out window, a row tapped by its text, and the screen it starts.
 */
object ContentScreens {

    /** A screen of the app that stands for the hub opening the content screens. */
    fun hub(): Activity = UseCaseTestSupport.activity().also {
        BaseUseCase(it, "test").saveSession(UseCaseTestSupport.newAccountToken(), null)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The texts on screen once laid out. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return views(root, TextView::class.java).filter { it.isShown }.map { it.text.toString() }
    }

    /** Runs the main looper until every text shows. */
    fun awaitTexts(activity: Activity, vararg wanted: String) = try {
        UseCaseTestSupport.await { texts(activity).let { shown -> wanted.all { w -> shown.any { it.contains(w) } } } }
    } catch (e: IllegalStateException) {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
        throw AssertionError("${wanted.toList()} not all shown on ${activity.javaClass.simpleName}: ${texts(activity)}, dialogs $dialogs", e)
    }

    /** Runs the main looper until a dialog up shows the text. */
    fun awaitDialog(text: String) = UseCaseTestSupport.await {
        ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }
    }

    /** Taps the row or button that shows the text, as a finger would. */
    fun tap(activity: Activity, text: String) {
        texts(activity)
        var view: View = views(activity.window.decorView, TextView::class.java).first { it.isShown && it.text.contains(text) }
        while (true) {
            val parent = view.parent
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(view)
                parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
                return
            }
            if (view.hasOnClickListeners()) {
                view.performClick()
                return
            }
            if (parent is RecyclerView) {
                press(view)
                return
            }
            view = parent as View
        }
    }

    /** Runs the main looper until the app starts a screen, and returns its intent. */
    fun started(): Intent {
        var next: Intent? = null
        UseCaseTestSupport.await { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next!!
    }

    fun <T : View> views(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(view: View) {
            if (type.isInstance(view)) out.add(type.cast(view)!!)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Presses the control: the first view on screen under it that takes clicks. */
    fun press(control: View) = views(control, View::class.java).first { it.hasOnClickListeners() && it.isShown }.performClick()

    /** The app from its launcher, the user logged in on the login screen: the hub it opens, and its controller. */
    fun hubFromStart(email: String = "demo@service.example", password: String = "demo1234"): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        TestServer.start()
        KeystoreCrypto.initialize(app)
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        Screens.logIn(email, password)
        var intent = Intent(app, SplashActivity::class.java)
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            if (screen.get() is OrganizationTopActivity) return screen
            intent = started()
        }
    }

    /** Taps the control that shows the word: the view itself or the first one above it that takes clicks. */
    fun tapWord(root: View, word: String) {
        var view: View = views(root, TextView::class.java).first { it.isShown && it.text.toString() == word }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Taps the hub's tab at the index and then the menu control with the id, once shown: the screen it starts. */
    fun <T : Activity> fromTab(hub: Activity, tab: Int, menu: Int): T {
        views(hub.window.decorView, TabLayout::class.java).first().getTabAt(tab)!!.view.performClick()
        UseCaseTestSupport.await { hub.findViewById<View>(menu).isShown }
        hub.findViewById<View>(menu).performClick()
        return open(started())
    }

    /** Runs the main looper, its clock going on, until the condition holds (for screens that post delayed steps). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
