/*
 * Drives OrganizationTopActivity under Robolectric to check three things: which ViewPager2 page a
 * deep link selects, that tapping a home card's header starts that card's record screen, and that
 * a push link opened from the manifest's entry screen reaches the weight input dialog through the
 * hub. hub builds the activity from a plain intent or a deeplink intent and then drains the main
 * looper. loaded then reports the flags as loaded, so the pending link is acted on, and reads the
 * pager's current page. find walks the view tree to locate views by class.
 */
package jp.co.lorlenix.kenkoappli.home

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import deeplink.DeepLinkTarget
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBodyTempActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardBodyTemperatureView
import android.app.Activity
import android.content.Intent
import app.analytics.KeystoreCrypto
import jp.co.lorlenix.kenkoappli.content.ContentScreens
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordWeightInputDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hub: a push or app message selects its tab; a home card opens its own screen. */
@RunWith(RobolectricTestRunner::class)
class HubTabsAndCardsTest {

    private fun hub(target: DeepLinkTarget?, link: String?): OrganizationTopActivity {
        val context = RuntimeEnvironment.getApplication()
        // A null target gives the plain intent, and link is not used.
        val intent = if (target == null) OrganizationTopActivity.createIntent(context)
        else OrganizationTopActivity.createDeeplinkIntent(context, target, Uri.parse(link))
        val activity = Robolectric.buildActivity(OrganizationTopActivity::class.java, intent).setup().get()
        // Draining posted main-thread work lets layout and setup callbacks finish before the
        // caller inspects views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The account state the presenter reports once loaded; a pending link is handled then. */
    private fun loaded(activity: OrganizationTopActivity): Int {
        // Reports the flags as the presenter does once loaded; the pending deep link is handled at
        // this point, so the pager is read only afterwards.
        activity.onFlagsChanged(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first ViewPager2 found under the decor view; currentItem is the selected tab
        // index, with 0 being the home page the point test falls back to.
        return find(activity.window.decorView, ViewPager2::class.java).first().currentItem
    }

    @Test
    fun aPushSelectsItsTab() {
        assertEquals(2, loaded(hub(DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYTAB, "kenkoappli://pushnotice/bodytab")))
        assertEquals(1, loaded(hub(DeepLinkTarget.DEEPLINK_APP_MESS_KNOWLEDGETAB, "kenkoappli://appnotice/knowledgetab")))
        assertEquals(3, loaded(hub(DeepLinkTarget.DEEPLINK_PUSH_NOTICE_STRESS_CHECK, "kenkoappli://pushnotice/stress_check")))
    }

    @Test
    fun aPointPushFallsBackToHomeWithoutAPointService() {
        // No organization top is stored, so the organization offers neither POINT nor POINT_BOTH.
        assertEquals(0, loaded(hub(DeepLinkTarget.DEEPLINK_PUSH_NOTICE_POINT, "kenkoappli://pushnotice/point")))
    }

    @Test
    fun aHomeCardOpensItsOwnScreen() {
        val activity = hub(null, null)
        val card = find(activity.window.decorView, OrgCardBodyTemperatureView::class.java).first()
        // The card's name is its caption; the header's title view beside it takes the tap.
        val title = activity.getString(R.string.custom_health_card_value_view_bt_title)
        // first with a predicate throws when no TextView carries the caption, so this line is
        // itself the check that the card is the body temperature one.
        find(card, TextView::class.java).first { it.text.toString() == title }
        // The click goes to the header title view inside the card, not to the card view.
        card.findViewById<TextView>(R.id.header_title).performClick()
        // Reads the latest start recorded on the application's shadow, which is where the card's
        // startActivity lands.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RecordBodyTempActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aPushOpensItsCardsScreenFromTheStart() {
        val app = RuntimeEnvironment.getApplication()
        // The test server, keystore crypto and notification permission are all set up before logIn
        // runs.
        support.TestServer.start()
        KeystoreCrypto.initialize(app)
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        jp.co.lorlenix.kenkoappli.shell.Screens.logIn("demo@service.example", "demo1234")
        // Clearing starts recorded during login leaves the loop below to see only the screens the
        // push leads through.
        shadowOf(app).clearNextStartedActivities()
        // The push's link, as the notification opens it: the manifest hands it to the splash.
        var next = Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://pushnotice/card_weight_record_new")).setPackage(app.packageName)
        // Resolves the link through the manifest's intent filters; targetActivity is set when the
        // match is an activity-alias, and then the real class is used.
        val info = app.packageManager.resolveActivity(next, 0)!!.activityInfo
        next.setClassName(app, info.targetActivity ?: info.name)
        val seen = mutableListOf<String>()
        // Opens each started screen in turn until the weight input dialog comes up, capped at four
        // hops so a cycle cannot loop forever; seen keeps the path.
        while (seen.size < 4 && next.component!!.className != RecordWeightInputDialogActivity::class.java.name) {
            seen.add(next.component!!.className)
            ContentScreens.open<Activity>(next)
            next = ContentScreens.started()
        }
        // seen.toString() as the message shows the path taken when the dialog was not reached.
        assertEquals(seen.toString(), RecordWeightInputDialogActivity::class.java.name, next.component!!.className)
        // The hub has to be the last screen before the dialog: the entry screen hands the link on,
        // and OrganizationTopActivity opens the card's screen.
        assertEquals(OrganizationTopActivity::class.java.name, seen.last())
    }

    private fun <T : View> find(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(view: View) {
            // A matching root counts too. Results come in depth-first pre-order, ancestors before
            // descendants, which is the order first() relies on.
            if (type.isInstance(view)) out.add(type.cast(view)!!)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }
}
