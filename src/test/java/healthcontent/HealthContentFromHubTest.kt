package healthcontent

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.analytics.KeystoreCrypto
import app.health.LinkTarget
import app.health.ScreenId
import app.bmi.AdviceDialogFragment
import app.bmi.BmiResultFragment
import app.bmi.SimulationDialogFragment
import app.pages.SelectionFragment
import app.security.PasswordInputActivity
import app.usecase.BaseUseCase
import common.AppLogger
import jp.co.brisatia.ocr_lib.AppResources
import jp.co.brisatia.ocr_lib.EditResultActivity
import jp.co.brisatia.ocr_lib.ItemDefinition
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import app.model2.BodyGramResultModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CA202Result
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramResultActivity
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramSettingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.AdviceWeightInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The health-content jobs, each from the hub (OrganizationTopActivity) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HealthContentFromHubTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var hubIntent: Intent

    @Before
    fun server() {
        support.TestServer.start()
        KeystoreCrypto.initialize(app)
        // Granted, so that the hub asks nothing before its content.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    /** The user logs in on the login screen, which stores the session and the profile and opens the hub. */
    private fun login(email: String = "demo@service.example", password: String = "demo1234") {
        val login = start(Intent(app, jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity::class.java))
        val fields = find(login.window.decorView, EditText::class.java)
        fields[0].setText(email)
        fields[1].setText(password)
        tap(find(login.window.decorView, GradationButton::class.java)[0])
        hubIntent = nextStarted()!!
        assertEquals(OrganizationTopActivity::class.java.name, hubIntent.component?.className)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun nextStarted(): Intent? {
        repeat(100) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent?): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup()
        return controller.get().also { controllers[it] = controller }
    }

    /** The screen comes back from the one it opened, which hands back its result. */
    private fun returnTo(screen: Activity, opened: Intent, from: Activity) {
        val controller = controllers.getValue(screen).pause().stop().restart()
        shadowOf(screen).receiveResult(opened, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        controller.resume()
        idle()
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun screenShows(a: Activity, text: String): Boolean {
        repeat(100) {
            if (texts(a.window.decorView).any { it.contains(text) }) return true
            idle()
            Thread.sleep(20)
        }
        println("SCREEN ${a.javaClass.simpleName}: ${texts(a.window.decorView)}")
        return false
    }

    private fun <T : View> find(root: View, type: Class<T>): List<T> {
        val out = mutableListOf<T>()
        fun walk(view: View) {
            if (type.isInstance(view)) out.add(type.cast(view)!!)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps the first view under root that takes clicks. */
    private fun tap(root: View): Boolean {
        if (root.hasOnClickListeners() && root.isEnabled) return root.performClick()
        if (root is ViewGroup) for (i in 0 until root.childCount) if (tap(root.getChildAt(i))) return true
        return false
    }

    private val hub by lazy { (start(hubIntent) as OrganizationTopActivity).also { idle() } }

    /** Taps a menu of the hub's body tab and returns the screen it opens. */
    private fun fromBodyTab(menu: Int): Activity {
        find(hub.window.decorView, ViewPager2::class.java).first().currentItem = 2
        repeat(100) { if (!hub.findViewById<View>(menu).isShown) { idle(); Thread.sleep(20) } }
        assertTrue(hub.findViewById<View>(menu).isShown) // the organization offers its option service
        hub.findViewById<View>(menu).performClick()
        return start(nextStarted())
    }

    /**
     * The re-authentication gate the screen opened: the password is entered; once the gate closes, its result goes
     * back to the screen. Returns whether it closed.
     */
    private fun passGate(screen: Activity, password: String): Boolean {
        val gate = nextStarted()!!
        val auth = start(gate) as PasswordInputActivity
        find(auth.window.decorView, EditText::class.java)[0].setText(password)
        auth.onGradationButtonClicked(find(auth.window.decorView, GradationButton::class.java)[0])
        repeat(100) { if (!auth.isFinishing) { idle(); Thread.sleep(20) } }
        if (!auth.isFinishing) return false
        returnTo(screen, gate, auth)
        return true
    }

    @Test
    fun medicalCheckupByYear() {
        login()
        val screen = fromBodyTab(R.id.menu_button11)
        assertTrue(passGate(screen, "demo1234"))
        // The current year has no checkup: the server refuses it.
        assertTrue(screenShows(screen, "健診結果はありません"))
        val spinner = find(screen.window.decorView, Spinner::class.java)[0]
        fun select(year: String) {
            val items = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) as String }
            spinner.setSelection(items.indexOfFirst { it.startsWith(year) }, false)
        }
        select("2024")
        assertTrue(screenShows(screen, "128"))
        select("2023")
        assertTrue(screenShows(screen, "134"))
    }

    @Test
    fun theFifthWrongPasswordAtTheGateLocksTheAccountAndEndsTheLogin() {
        login("lock@service.example", "lock1234")
        fromBodyTab(R.id.menu_button11) // 健診結果
        val auth = start(nextStarted()) as PasswordInputActivity
        for (message in List(4) { "パスワードが正しくありません" } + "アカウントがロックされています") {
            find(auth.window.decorView, EditText::class.java)[0].setText("wrong999")
            auth.onGradationButtonClicked(find(auth.window.decorView, GradationButton::class.java)[0])
            jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitDialog(message)
            ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).contains(message) }
                .findViewById<View>(android.R.id.button1).performClick()
        }
        // The checkup stays shut, the login is cleared and the dialog's OK leads to the login; a relaunch opens the app top.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(auth).resultCode)
        assertFalse(BaseUseCase(app, "test").hasAuthorization())
        assertEquals(jp.co.lorlenix.kenkoappli.presentation.view.login.LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        start(Intent(app, jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity::class.java))
        assertEquals(jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun riskCheckWithTheCheckupValuesThenItsHistory() {
        // A user of her own: no check saved yet.
        login("sheet@service.example", "sheet1234")
        val again = fromBodyTab(R.id.menu_button16)
        assertTrue(passGate(again, "sheet1234"))
        // No check yet: a new one opens, with its introduction.
        val check = start(nextStarted()) as FragmentActivity
        repeat(30) { idle(); Thread.sleep(20) }
        val intro = check.supportFragmentManager.fragments.first { it is SelectionFragment }.requireView()
        // Its three pages, each tapped on to the next.
        for ((title, next) in listOf("リスクチェックとは" to "次へ", "健診結果を使えます" to "次へ", "結果は履歴に残ります" to "はじめる")) {
            assertTrue(texts(intro).contains(title))
            var page: View = find(intro, TextView::class.java).first { it.isShown && it.text == next }
            while (!page.hasOnClickListeners()) page = page.parent as View
            page.performClick()
        }
        repeat(30) { idle(); Thread.sleep(20) }
        // Yes: the answers start from the checkup and profile values, each answer labelled.
        val useCheckup = ShadowDialog.getLatestDialog() as AlertDialog
        useCheckup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(screenShows(check, "41"))
        assertTrue(screenShows(check, "158.0"))
        assertTrue(texts(check.window.decorView).containsAll(listOf("52.0", "118", "男性", "女性", "吸う", "飲まない", "5.6%未満")))
        check.findViewById<View>(R.id.container).performClick()
        val result = start(nextStarted())
        assertTrue(screenShows(result, "女性"))
        assertTrue(texts(result.window.decorView).containsAll(listOf("がん", "糖尿病", "10")))
        // The last of the five diseases is reached by scrolling; beside the title only what works shows.
        val scroll = find(result.window.decorView, ScrollView::class.java)[0]
        val last = find(scroll, TextView::class.java).first { it.text == "脳梗塞" }
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        idle()
        assertTrue(IntArray(2).also { last.getLocationOnScreen(it) }[1] < result.window.decorView.height)
        assertFalse(result.findViewById<View>(R.id.close_button).isShown || result.findViewById<View>(R.id.right_button).isShown)
        // Its back button returns to the form, which stays open below it.
        val back = result.findViewById<View>(R.id.back_button)
        assertTrue(back.isShown)
        back.performClick()
        assertTrue(result.isFinishing)
        assertFalse(check.isFinishing)

        // The history now shows the saved result.
        val saved = fromBodyTab(R.id.menu_button16)
        assertTrue(passGate(saved, "sheet1234"))
        assertTrue(screenShows(saved, "がん"))
    }

    /** The linking page hands back the authorization code, as the service's redirect does. */
    private fun linked(web: WebView, code: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
        override fun getUrl() = Uri.parse("https://bodyscan.service.example/linked?code=$code")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun bodygramFromLinkingToTheMeasurement() {
        login()
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        val splash = fromBodyTab(R.id.menu_button20)
        repeat(30) { idle(); Thread.sleep(20) }
        // Not linked yet: the service's linking page, which hands back an authorization code.
        val web = find(splash.window.decorView, WebView::class.java)[0]
        assertTrue(shadowOf(web).lastLoadedUrl.contains("?user="))
        linked(web, "ab")
        assertNull(nextStarted())
        linked(web, "code1234")
        val input = start(nextStarted())
        assertTrue(texts(input.window.decorView).containsAll(listOf("年齢", "身長", "体重", "性別", "男性", "女性", "次へ")))
        // Age is a whole number, picked on its one worded wheel.
        val age = input.findViewById<ViewGroup>(R.id.body_gram_data_input_age)
        tap(age)
        idle()
        val wheels = find(input.window.decorView, NumberPicker::class.java)
        assertEquals(1, wheels.size)
        wheels[0].value = 45
        find(input.window.decorView, TextView::class.java).first { it.text == "決定" }.performClick()
        idle()
        assertTrue(texts(age).toString(), texts(age).contains("45"))
        val next = input.findViewById<View>(R.id.title_text_3)
        // No gender chosen: next stays off.
        assertFalse(next.isEnabled)
        input.findViewById<View>(R.id.body_gram_input_gender_male).performClick()
        next.performClick()
        val guidance1 = start(nextStarted())
        assertTrue(texts(guidance1.window.decorView).containsAll(listOf("撮影方法の選択", "どちらの方法で撮影しますか？", "次へ")))
        guidance1.findViewById<View>(R.id.arrowImage).performClick()
        guidance1.findViewById<View>(R.id.title_text).performClick()
        val guidance2 = start(nextStarted())
        assertTrue(screenShows(guidance2, "撮影の準備"))
        guidance2.findViewById<View>(R.id.body_gram2_title_view).performClick()
        val guidance3 = start(nextStarted())
        assertTrue(screenShows(guidance3, "撮影をはじめる"))
        guidance3.findViewById<View>(R.id.body_gram_detail_title_view).performClick()
        // The camera steps hand on their two photos.
        val camera = start(nextStarted()) as BodyGramSettingActivity
        assertTrue(screenShows(camera, "音量の確認"))
        camera.onFrontPhotoCaptured(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888))
        camera.onSidePhotoCaptured(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888))
        val confirm = start(nextStarted())
        assertTrue(texts(confirm.window.decorView).containsAll(listOf("男性", "45歳", "160.0cm", "50.0kg", "再計測")))
        val measure = find(confirm.window.decorView, TextView::class.java).first { it.text == "計測結果を見る" }
        assertTrue(measure.width > 0)
        measure.performClick()
        // 160 cm, 50 kg: a waist of 61.0 cm.
        assertTrue(screenShows(start(nextStarted()), "61.0"))
    }

    @Test
    fun bodygramResultShowsTheAnkleInseamInItsRow() {
        val model = BodyGramResultModel(CA202Result(waistline = 610, outsideLegLengthR = 960))
        val result = start(BodyGramResultActivity.createSuccessIntent(app, model))
        idle()
        val shown = texts(result.window.decorView)
        assertEquals(shown.toString(), "96.0", shown[shown.indexOf("くるぶしまでの股下") + 1])
    }

    @Test
    fun bodygramAfterACancelledPickerTheNextValueLandsInItsRow() {
        // A user of her own, linked here: the demo user's linking is the test above.
        val input = bodygramInputOfSheetUser()
        fun press(word: String) = find(input.window.decorView, TextView::class.java).first { it.isShown && it.text == word }.performClick()
        // Age's picker cancelled, then height 168.5 picked: it lands in height.
        tap(input.findViewById(R.id.body_gram_data_input_age))
        idle()
        press("キャンセル")
        idle()
        val height = input.findViewById<ViewGroup>(R.id.body_gram_data_input_height)
        tap(height)
        idle()
        val (tenths, whole) = find(input.window.decorView, NumberPicker::class.java).partition { it.displayedValues != null }
        whole[0].value = 168
        tenths[0].value = 5
        press("決定")
        idle()
        assertTrue(texts(height).toString(), texts(height).contains("168.5"))
    }

    @Test
    fun bodygramAPickerLeftOpenForAnotherRowGivesItsValueToThatRow() {
        val input = bodygramInputOfSheetUser()
        // Age's picker left open, then height tapped and 168.5 picked: it lands in height, age keeps its value.
        val age = input.findViewById<ViewGroup>(R.id.body_gram_data_input_age)
        tap(age)
        idle()
        val ageBefore = texts(age)
        val height = input.findViewById<ViewGroup>(R.id.body_gram_data_input_height)
        tap(height)
        idle()
        val (tenths, whole) = find(input.window.decorView, NumberPicker::class.java).filter { it.isShown }.partition { it.displayedValues != null }
        whole[0].value = 168
        tenths[0].value = 5
        find(input.window.decorView, TextView::class.java).first { it.isShown && it.text == "決定" }.performClick()
        idle()
        assertTrue(texts(height).toString(), texts(height).contains("168.5"))
        assertEquals(ageBefore, texts(age))
    }

    /** Bodygram's data input, opened from the body tab by sheet@, linked on its web page. */
    private fun bodygramInputOfSheetUser(): Activity {
        login("sheet@service.example", "sheet1234")
        val splash = fromBodyTab(R.id.menu_button20)
        repeat(30) { idle(); Thread.sleep(20) }
        linked(find(splash.window.decorView, WebView::class.java)[0], "code1234")
        return start(nextStarted())
    }

    /** The demo user's advice, opened as a notice's button leading to it opens it, past its password gate. */
    private fun demoAdvice(): Activity {
        login()
        hub.onButtonAction(LinkTarget.INTERNAL_URL, ScreenId.ADVICE_TOP, null)
        val advice = start(nextStarted())
        assertTrue(passGate(advice, "demo1234"))
        assertTrue(screenShows(advice, "24/6/12"))
        return advice
    }

    /** The link on the advice that shows the word, once it is laid out wide enough to show it. */
    private fun link(advice: Activity, word: String) =
        find(advice.window.decorView, TextView::class.java).first { it.text == word }.also { assertTrue(it.isShown && it.width > 0) }

    @Test
    fun adviceLinksShowTheirWordsAndTheSimulationGivesBmi() {
        val advice = demoAdvice()
        // The latest checkup's health age reads as a health age, not as a difference from the real age.
        assertTrue(texts(advice.window.decorView).containsAll(listOf("健康年齢 45.0歳", "44歳")))
        link(advice, "アドバイス一覧")
        link(advice, "BMIシミュレーション").performClick()
        idle()
        val dialogs = (advice as FragmentActivity).supportFragmentManager
        val simulation = dialogs.fragments.first { it is SimulationDialogFragment }.requireView()
        assertTrue(texts(simulation).containsAll(listOf("身長（cm）", "170.0")))
        find(simulation, AdviceWeightInputView::class.java)[0].setValue(75f)
        simulation.findViewById<View>(R.id.inputDetailText).performClick()
        repeat(100) { if (dialogs.fragments.none { it is BmiResultFragment }) { idle(); Thread.sleep(20) } }
        assertTrue(texts(dialogs.fragments.first { it is BmiResultFragment }.requireView()).containsAll(listOf("BMI", "26.0")))
    }

    @Test
    fun adviceListOpensFromItsLinkWithItsIcons() {
        val advice = demoAdvice()
        link(advice, "アドバイス一覧").performClick()
        idle()
        val list = (advice as FragmentActivity).supportFragmentManager.fragments.first { it is AdviceDialogFragment }.requireView()
        assertTrue(texts(list).containsAll(listOf("標準型：今の生活を続けましょう", "やせ", "その他")))
        // Each advice's row has its icon.
        val icons = find(find(list, android.widget.ListView::class.java)[0], ImageView::class.java)
        assertTrue(icons.size >= 2 && icons.all { it.background != null })
        // The list lies on its own opaque panel, not over the advice page beneath (its dialog window is transparent).
        assertEquals(0xFF, ((list.background as? android.graphics.drawable.ColorDrawable)?.color ?: 0) ushr 24)
    }

    @Test
    fun adviceThenACheckupSheetRead() {
        // A user of her own, whose checkups the sheet adds to.
        login("sheet@service.example", "sheet1234")
        // What a notice's button leading to the advice does.
        hub.onButtonAction(LinkTarget.INTERNAL_URL, ScreenId.ADVICE_TOP, null)
        val advice = start(nextStarted())
        assertTrue(passGate(advice, "sheet1234"))
        assertTrue(screenShows(advice, "24/5/20"))
        assertTrue(texts(advice.window.decorView).contains("118"))

        // The BMI simulation: another weight, scored by the server, shows in the BMI result dialog.
        advice.findViewById<View>(R.id.detail_panel3_text_d).performClick()
        idle()
        val dialogs = (advice as FragmentActivity).supportFragmentManager
        val simulation = dialogs.fragments.first { it is SimulationDialogFragment }.requireView()
        assertTrue(texts(simulation).containsAll(listOf("身長（cm）", "158.0", "体重（kg）", "この値でシミュレーションする")))
        find(simulation, AdviceWeightInputView::class.java)[0].setValue(75f)
        simulation.findViewById<View>(R.id.inputDetailText).performClick()
        repeat(100) { if (dialogs.fragments.none { it is BmiResultFragment }) { idle(); Thread.sleep(20) } }
        assertTrue(texts(dialogs.fragments.first { it is BmiResultFragment }.requireView()).containsAll(listOf("BMI", "30.0")))

        advice.findViewById<View>(R.id.logoView).performClick()
        val reader = nextStarted()!!
        // The reader's engine is not here: the edit step gets what the reader hands on (its launch extras, its
        // version and the items read).
        val items = arrayOf(
            ItemDefinition("健診受診日", "", "", "", "", "", 2, "", 1, "visitdate", "visitdate"),
            ItemDefinition("年齢", "47", "", "", "", "", 18, "", 1, "age", "age"),
            ItemDefinition("身長", "158.0", "", "", "", "", 16, "", 1, "height", "height"),
            ItemDefinition("体重", "58.7", "", "", "", "", 17, "", 1, "weight", "weight"),
            ItemDefinition("収縮期(最高)血圧", "142", "", "", "", "", 4, "", 1, "ch014", "ch014"),
        )
        val edit = start(Intent(app, EditResultActivity::class.java).putExtras(reader.extras!!)
            .putExtra("app_version", AppLogger.getAppVersion(app)).putExtra("read_item_list", items)) as EditResultActivity
        val register = edit.findViewById<View>(AppResources.IdConstants.register_button)
        // A visit date still to come is refused.
        edit.onDateSet(null, 2099, 0, 1)
        register.performClick()
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) { idle(); Thread.sleep(20) } }
        assertFalse(edit.isFinishing)
        edit.onDateSet(null, 2025, 5, 20)
        register.performClick()
        repeat(100) { if (!edit.isFinishing) { idle(); Thread.sleep(20) } }
        assertEquals(EditResultActivity.RESULT_REGISTERED, shadowOf(edit).resultCode)

        // The reader hands the result on; the advice reloads with the new checkup beside the last one.
        returnTo(advice, reader, edit)
        assertTrue(screenShows(advice, "25/6/20"))
        assertTrue(texts(advice.window.decorView).containsAll(listOf("142", "118", "24/5/20")))
        // The new checkup leads: its health age, worked out from the sheet (BMI 23.5, 1.5 from 22: 47 + 1.5 × 0.8), older than 47.
        assertTrue(texts(advice.window.decorView).containsAll(listOf("健康年齢 48.2歳", "47歳")))
        assertEquals(R.drawable.icon_more, shadowOf(advice.findViewById<ImageView>(R.id.detail_panel3_icon_a).background).createdFromResId)
    }
}
