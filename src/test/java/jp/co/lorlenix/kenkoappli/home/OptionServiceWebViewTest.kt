package jp.co.lorlenix.kenkoappli.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.health.BrowserType
import app.health.ScreenCode
import app.model2.OptionalServiceModel
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrgOptionServiceWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The option-service web view loads the organization's service URL. */
@RunWith(RobolectricTestRunner::class)
class OptionServiceWebViewTest {

    @Test
    fun theServicePageIsLoaded() {
        val service = OptionalServiceModel(
            ScreenCode.STRESS_CHECK, "https://www.service.example/option/stress-check", null,
            BrowserType.WEB_VIEW, "ストレスチェック", null
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), OrgOptionServiceWebViewActivity::class.java)
            .putExtra("optionService", service)
        val activity = Robolectric.buildActivity(OrgOptionServiceWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = webViews(activity.window.decorView).first()
        assertEquals("https://www.service.example/option/stress-check", shadowOf(webView).lastLoadedUrl)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
