package jp.co.lorlenix.kenkoappli.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import api.Ca175Request
import api.Ca178Request
import api.Ca199Request
import jp.co.lorlenix.kenkoappli.data.entity.request.CA199Body
import app.advice.presenter.HealthContentTestSupport
import app.health.MealType
import app.analytics.KeystoreCrypto
import app.health.RecordCategory
import app.usecase.BaseUseCase
import app.usecase.CouponService
import app.usecase.DeviceSyncUseCase
import app.usecase.UseCaseTestSupport
import app.ui.MainPresenter
import app.analytics.DateUtil
import app.model2.DailyStepModel
import app.model2.OrgTopExerciseCardInfo
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgCardExerciseView
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgDrawerView
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home.OrgHabitChallengeView
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgNavigationBar
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.content.ContentScreens
import jp.co.lorlenix.kenkoappli.content.ContentScreens.awaitTexts
import jp.co.lorlenix.kenkoappli.content.ContentScreens.open
import jp.co.lorlenix.kenkoappli.content.ContentScreens.started
import jp.co.lorlenix.kenkoappli.content.ContentScreens.views
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.BrainTrainerActivity
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.OrgCalorieCheckWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity
import jp.co.lorlenix.kenkoappli.presentation.view.habit.ActivityHistoryActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange.HealthyPointExchangeWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList.HealthyPointGrantListWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.OrgHealthyPointHistoryListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.QOLismPointHistoryListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.HomeCardAddActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrgOptionServiceWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.RankDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.HomeStepCountActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordWeightActivity
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.SplashActivity
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.medicalcheckup.MedicalCheckupActivity
import app.alrarex.ResultFragment
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditCourseTypeActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditNickNameActivity
import app.usecase.PopupNotificationUseCase
import api.ExerciseRecordSubmitter
import jp.co.lorlenix.kenkoappli.domain.service.StepSyncWorker
import app.stepcount.sync.SyncDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The hub's own screens, each opened as the hub opens it for the seeded demo user (organization ORG001), against
 * the backend stand-in: card layout (CA197), points (CA174, CA178, CA186, CA231-CA234), the exchange and grant-list
 * pages, rank (CA225), calorie check (CA180), brain trainer (CA187), activity history (CA103), the drawer and the
 * invitation (CA041), the option services that ORG001 offers (stress tab, check-in, the point site's exchange).
 */
@RunWith(RobolectricTestRunner::class)
class HubJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val hub: OrganizationTopActivity by lazy {
        // The step/vital syncing flags start false as in a new process: an earlier test's hub may have left its sync
        // unended in them, and this hub would then take a sync as still running and start none.
        listOf("stepSyncing", "bloodPressureSyncing", "bodyCompositionSyncing").forEach {
            DeviceSyncUseCase::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(null, false)
        }
        support.TestServer.start()
        KeystoreCrypto.initialize(app)
        val home = jp.co.lorlenix.kenkoappli.shell.Screens.logIn("demo@service.example", "demo1234") // the login screen keeps the profile too
        // Notifications allowed, as once answered: else the hub explains them first and loads nothing until then.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        open<OrganizationTopActivity>(home).also { loaded { MainPresenter.getOrganizationInfo() != null && it.isHomeLoaded() } } // CA177, then CA175 kept and bound
    }

    /** Runs the main looper, its clock going on, until the condition holds (up to 15 s of real time, for the server's answers). */
    private fun loaded(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            if (condition()) return
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        if (!condition()) throw AssertionError("not loaded")
    }

    /** Opens the hub's drawer by its button and gives the item with that id. */
    private fun drawerItem(id: Int): View {
        views(views(hub.window.decorView, OrgNavigationBar::class.java).first(), View::class.java)
            .first { it.id == R.id.accessary_image }.performClick() // the drawer
        ContentScreens.idle()
        return views(hub.window.decorView, OrgDrawerView::class.java).first().findViewById(id)
    }

    /** Runs the hub's step, then opens the screen it starts, which must be the given one. */
    private fun <T : Activity> opens(screen: Class<T>, step: () -> Unit): T {
        hub.run { step() }
        val intent = started()
        assertEquals(screen.name, intent.component!!.className)
        return open(intent)
    }

    private fun url(activity: Activity): String? {
        var url: String? = null
        UseCaseTestSupport.await { url = shadowOf(views(activity.window.decorView, WebView::class.java).first()).lastLoadedUrl; url != null }
        return url
    }

    /** Taps the hub's tab, then returns the view of the id on it once its page shows it. */
    private fun onTab(tab: Int, id: Int): View {
        views(hub.window.decorView, com.google.android.material.tabs.TabLayout::class.java).first().getTabAt(tab)!!.view.performClick()
        val view = hub.findViewById<View>(id)
        loaded { ContentScreens.texts(hub); view.isShown }
        return view
    }

    /** The dialog up that shows the message, once it shows. */
    private fun dialogShowing(message: String): android.app.Dialog {
        ContentScreens.awaitDialog(message)
        return ShadowDialog.getShownDialogs().last { it.isShowing && ContentScreens.texts(it.window!!.decorView).contains(message) }
    }

    /** Taps the OK of the dialog up that shows the message. */
    private fun confirm(message: String, button: String = "OK") {
        val dialog = dialogShowing(message)
        var view: View = views(dialog.window!!.decorView, android.widget.TextView::class.java).first { it.text.toString() == button }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** WorkManager bound to this test's Application (the one of an earlier test would keep its work). */
    private fun workManager(): androidx.work.WorkManager {
        val config = (app as androidx.work.Configuration.Provider).workManagerConfiguration
        androidx.work.impl.WorkManagerImpl.setDelegate(androidx.work.impl.WorkManagerImpl(app, config,
            androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(config.taskExecutor)))
        return androidx.work.WorkManager.getInstance(app)
    }

    /** The demo user's balance (CA178), once the hub is up. */
    private fun balance() = hub.run { Ca178Request(app, "test").fetch(BaseUseCase(app, "test").bearerAuthorization).result!!.currentPoints }

    @Test
    fun thePointHistoriesShowTheBalance() {
        val points = String.format("%,d", balance())
        awaitTexts(opens(OrgHealthyPointHistoryListActivity::class.java) { OrganizationTopNavigator.openHealthyPointHistory() }, points)
        val panels = onTab(4, R.id.organizations_tab).parent as View
        panels.findViewById<View>(R.id.icon).performClick() // the panels' switch: the QOLism points
        val link = panels.findViewById<View>(R.id.point_tab).findViewById<View>(R.id.history_link) // their history link
        loaded { link.isShown }
        awaitTexts(opens(QOLismPointHistoryListActivity::class.java) { link.performClick() }, "保有ポイント", points, "この月の獲得ポイント")
    }

    @Test
    fun theOrganizationsPointSiteExchangeOpens() {
        val exchange = onTab(4, R.id.change_point_button) // the organization's panel, its point option's site
        val page = opens(HealthyPointExchangeWebViewActivity::class.java) { ContentScreens.press(exchange) }
        assertEquals("https://points.service.example/exchange", url(page))
        // The site's mail link asks before it opens the mail app.
        val mail = mailed(page, "mailto:points@service.example?subject=ポイント交換", "メールアプリを起動します。よろしいですか？", "キャンセル", "OK")
        assertEquals("mailto:points@service.example", mail.dataString)
    }

    @Test
    fun theRankDetailShowsTheRank() {
        val rank = opens(RankDetailActivity::class.java) { OrganizationTopNavigator.openRankDetail() }
        awaitTexts(rank, "ランク", "先月獲得したメダル", "これまでに獲得したメダル", "今月獲得したメダル", "ブロンズ") // the cards' captions
        assertEquals(1, ContentScreens.texts(rank).count { it == "ランク詳細" }) // the link to the rank page, once
        val close = rank.findViewById<View>(R.id.medalInfo).findViewById<View>(R.id.image)
        assertTrue(close.width > 0 && close.performClick() && rank.isFinishing)
    }

    @Test
    fun aMealOpensTheCalorieCheckPage() {
        val breakfast = onTab(0, R.id.meal_card).findViewById<View>(R.id.third_button_2)
        val check = opens(OrgCalorieCheckWebViewActivity::class.java) { breakfast.performClick() } // the day's meal type kept first
        val url = url(check)!!
        assertTrue(url, url.startsWith("https://calorie.service.example/check?transitionType=${MealType.BREAKFAST.code}"))
        // Its first open asks the system for the camera (CalorieCheckUseCase's first-permission flag starts true).
        assertTrue(shadowOf(check).lastRequestedPermission?.requestedPermissions.orEmpty().contains(Manifest.permission.CAMERA))
    }

    @Test
    fun theBrainTrainerPageLoads() {
        val menu = onTab(2, R.id.menu_brain_trainer)
        val brain = opens(BrainTrainerActivity::class.java) { menu.performClick() }
        assertTrue(url(brain)!!.startsWith("https://brain.service.example/start?user="))
    }

    @Test
    fun theCardLayoutIsKeptAfterARestart() {
        val footer = onTab(0, R.id.org_home_include_binding).findViewById<View>(R.id.footer_text) // under the cards
        hub.run { footer.performClick() }
        if (shadowOf(app).peekNextStartedActivity() == null) confirm("ホームに表示するカードを追加できます。", "カードを追加する")
        val edit = open<HomeCardAddActivity>(started())
        awaitTexts(edit, edit.getString(R.string.record_category_sleep))
        val sleep = edit.getString(R.string.record_category_sleep)
        views(edit.window.decorView, android.widget.CheckedTextView::class.java).first { it.text == sleep }.performClick() // hides it
        val save = views(edit.window.decorView, GradationButton::class.java).first()
        awaitTexts(edit, "保存")
        assertTrue(save.width > 0) // a bar that shows, its word on it
        ContentScreens.press(save)
        UseCaseTestSupport.await { edit.isFinishing } // closes once CA197 answers
        val saved = Ca175Request(app, "test").fetch(BaseUseCase(app, "test").bearerAuthorization).result!!.cardDisplayInfo!!
        assertEquals(false, saved.first { it.cardType == RecordCategory.SLEEP.code }.cardDisplayFlg)
        hub.finish()
        val again = open<OrganizationTopActivity>(OrganizationTopActivity.createIntent(app))
        loaded { ContentScreens.texts(again).contains(again.getString(R.string.LB_Q040_074_Label)) }
        assertEquals(View.GONE, again.findViewById<View>(R.id.sleep_card).visibility)
    }

    @Test
    fun theGrantListPageLoads() {
        val grants = opens(HealthyPointGrantListWebViewActivity::class.java) { OrganizationTopNavigator.openPointGrantList() }
        UseCaseTestSupport.await { shadowOf(views(grants.window.decorView, WebView::class.java).first()).lastLoadDataWithBaseURL != null }
        val page = shadowOf(views(grants.window.decorView, WebView::class.java).first()).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("さくら健保 ポイント付与一覧")) // the organization's page in the blob storage
        // Its invitation link asks before it opens the mail app with the link's subject.
        val link = Regex("href=\"(mailto:[^\"]*)\"").find(page)!!.groupValues[1]
        val mail = mailed(grants, link, "健康アプリで一緒に健康づくりをしませんか？", "キャンセル", "メールで招待する")
        assertEquals("健康アプリのご紹介", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /** Follows the page's mail link: the dialog asks with the message and two buttons, and the second opens a mail app. */
    private fun mailed(page: Activity, link: String, message: String, cancel: String, go: String): Intent {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse(link.substringBefore('?'))),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "com.example.mail.Compose" } })
        val web = views(page.window.decorView, WebView::class.java).first()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        ContentScreens.awaitDialog(message)
        val words = ShadowDialog.getShownDialogs().map { ContentScreens.texts(it.window!!.decorView) }.last { it.contains(message) }
        assertTrue(words.toString(), words.containsAll(listOf(cancel, go)))
        confirm(message, go)
        return started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun aHabitAchievedTodayIsAnnounced() {
        hub.finish()
        // The weight recorded today (CA199) achieves one of the day's three challenges; the hub announces it once loaded.
        Ca199Request(app, "test").submitCa199(BaseUseCase(app, "test").bearerAuthorization, listOf(CA199Body(null, null, null, "01", 68f)))
        val top = open<OrganizationTopActivity>(OrganizationTopActivity.createIntent(app))
        loaded { ContentScreens.texts(top).any { it.startsWith("ハビットチャレンジを") } }
        assertTrue(ContentScreens.texts(top).toString(), ContentScreens.texts(top).any { it.contains("つ達成しました") })
    }

    @Test
    fun theHabitCardStaysAfterAWeightRecordedToday() {
        hub.finish()
        // demo@ has medals and no entry habit achieved; talk@ none or, after its talk, the first one.
        for ((email, weight) in listOf("demo@service.example" to "61.7", "talk@service.example" to "63.9")) {
            val home = jp.co.lorlenix.kenkoappli.shell.Screens.logIn(email, email.substringBefore("@") + "1234")
            Ca199Request(app, "test").submitCa199(BaseUseCase(app, "test").bearerAuthorization, listOf(CA199Body(null, null, null, "01", weight.toFloat())))
            val top = open<OrganizationTopActivity>(home)
            loaded { ContentScreens.texts(top.findViewById<View>(R.id.weight_card)).contains(weight) } // CA175 with today's record bound
            val card = ContentScreens.texts(views(top.window.decorView, OrgHabitChallengeView::class.java).first())
            assertTrue(card.toString(), card.isNotEmpty() && !card.contains(top.getString(R.string.org_top_habit_end)))
            top.finish()
        }
    }

    @Test
    fun theDrawerInvitesAFamilyMemberByMailAndByLine() {
        val invitation = opens(InvitationActivity::class.java) {
            drawerItem(R.id.value_text_6).performClick()
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "com.example.mail.Compose" }
        }) // a mail app
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "jp.naver.line.android" })
        awaitTexts(invitation, "健保組合")
        ContentScreens.idle()
        invitation.findViewById<View>(R.id.nav_spinner_sub_view02).findViewById<View>(R.id.button).performClick() // mail
        val byMail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("けんこうアプリへのご招待", byMail.getStringExtra(Intent.EXTRA_SUBJECT)) // the server's (CA041)
        val body = byMail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.startsWith("山田 太郎さんから") && body.contains("inviteUserMngNo="))
        invitation.findViewById<View>(R.id.nav_spinner_sub_view01).findViewById<View>(R.id.button).performClick() // LINE
        val byLine: Intent = started()
        assertEquals(Intent.ACTION_VIEW, byLine.action)
        assertEquals("line://msg/text/$body", Uri.decode(byLine.dataString))
    }

    @Test
    fun theInvitationsMailButtonCarriesItsWord() {
        val invitation = opens(InvitationActivity::class.java) { drawerItem(R.id.value_text_6).performClick() }
        awaitTexts(invitation, "メールで招待する")
        val mail = invitation.findViewById<View>(R.id.nav_spinner_sub_view02).findViewById<View>(R.id.button)
        val word = views(invitation.window.decorView, android.widget.TextView::class.java).first { it.text == "メールで招待する" }
        assertTrue(word.parent == mail.parent && word.left >= mail.left && word.right <= mail.right && word.top >= mail.top && word.bottom <= mail.bottom)
    }

    @Test
    fun theOrganizationsImagePopupClosesByItsClose() {
        val popup = hub.run { dialogShowing("決定") }
        val close = popup.findViewById<View>(R.id.card_icon_image)
        assertTrue(close.width > 0 && close.performClick() && !popup.isShowing)
    }

    @Test
    fun theStressTabsMenusOpenTheirPages() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION)
        // Each menu with the page of its option service; the consultations and checks first say where they lead.
        val menus = listOf(R.id.mind_menu_stress_check to "stress-check", R.id.mind_menu_emotion_check to "emotion-check",
            R.id.mind_menu_smile to "smile", R.id.mind_menu_medical_retrieval to "medical-retrieval",
            R.id.mind_menu_symptom_search to "symptom-search", R.id.mind_menu_mail_consultation to "mail-consultation",
            R.id.mind_menu_counseling to "counseling", R.id.mind_menu_harassment_consultation to "harassment-consultation")
        for ((id, page) in menus) {
            val menu = onTab(3, id) as android.widget.Button
            hub.run { menu.performClick() }
            if (shadowOf(app).peekNextStartedActivity() == null) confirm("${menu.text}のページへ移動します。")
            val intent = started()
            assertEquals(OrgOptionServiceWebViewActivity::class.java.name, intent.component!!.className)
            val service = open<OrgOptionServiceWebViewActivity>(intent)
            assertEquals("https://www.service.example/option/$page", url(service))
            awaitTexts(service, menu.text.toString()) // its title
        }
    }

    @Test
    fun theActivityHistoryShowsTheMonth() {
        val week = onTab(0, R.id.org_home_habit_achievement_week_view)
        val history = opens(ActivityHistoryActivity::class.java) { week.performClick() }
        val loading = ShadowDialog.getLatestDialog() // its progress, up until the month's answer (CA103) is in
        val today = java.time.LocalDate.now()
        awaitTexts(history, "${today.monthValue}月")
        // A calendar: a week's seven days side by side on one row, the next week below it.
        val at = { id: Int -> IntArray(2).also { history.findViewById<View>(id).getLocationInWindow(it) } }
        val (sunday, saturday, nextSunday) = listOf(R.id.cell_r0_c0, R.id.cell_r0_c6, R.id.cell_r1_c0).map(at)
        assertTrue(sunday[1] == saturday[1] && saturday[0] > sunday[0] && nextSunday[0] == sunday[0] && nextSunday[1] > sunday[1])
        // The days walked (CA103), those on the step goal marked apart from the others: the demo user walked the last
        // two weeks, so this month and the previous one hold both.
        val marks = mutableSetOf<Int>()
        val read = { progress: android.app.Dialog ->
            loaded { !progress.isShowing }
            views(history.window.decorView, android.widget.ImageView::class.java).filter { it.id == R.id.item_icon_image && it.isShown }
                .forEach { marks += (it.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        }
        read(loading)
        history.findViewById<View>(R.id.arrow_left).performClick()
        read(ShadowDialog.getLatestDialog())
        awaitTexts(history, "${today.minusMonths(1).monthValue}月")
        assertEquals(2, marks.size)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the arrows rest a second after a move
        history.findViewById<View>(R.id.arrow_right).performClick()
        awaitTexts(history, "${today.monthValue}月")
        history.findViewById<View>(R.id.close).performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun theStepIndicatorOpensTheSteps() {
        val indicator = onTab(0, R.id.org_home_step_indicator_view)
        awaitTexts(opens(HomeStepCountActivity::class.java) { indicator.performClick() }, "歩")
    }

    @Test
    fun aPopupShowsThenIsMarkedReadAndLeadsToTheAdvice() {
        // A user of his own, to whom the popup is addressed; WorkManager bound to this test's Application.
        workManager()
        support.TestServer.start()
        KeystoreCrypto.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val top = open<OrganizationTopActivity>(jp.co.lorlenix.kenkoappli.shell.Screens.logIn("popup@service.example", "popup1234"))
        val message = "健診結果のアドバイスが届いています。" // CA018's GENERIC_B1 popup, after the popups queued before it
        loaded {
            val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }
            shown.any { ContentScreens.texts(it.window!!.decorView).contains(message) }.also { if (!it) shown.forEach { d -> d.dismiss() } }
        }
        assertTrue(PopupNotificationUseCase(app).fetchPopupNotifications().none { it.notificationId == 301 }) // CA148
        val popup = ShadowDialog.getShownDialogs().last { it.isShowing && ContentScreens.texts(it.window!!.decorView).contains(message) }
        // Read on its own panel: the title, the message and then the button inside it, on its background.
        val panel = popup.findViewById<android.view.ViewGroup>(R.id.button_panel_panel)
        val words = ContentScreens.texts(panel)
        assertTrue(words.toString(), panel.background != null && words.indexOf(message) in 1 until words.indexOf("OK"))
        loaded { top.canShowDialog() } // the hub's loading done
        top.run { popup.findViewById<View>(R.id.button_panel_button_one).performClick() } // its button: the advice (ADVICE_TOP)
        val advice = started()
        assertEquals(AdviceActivity::class.java.name, advice.component!!.className)
        // No checkup yet: the advice's notice, its confirmation and the reminder before the sheet is read, each with its words.
        val screen = open<AdviceActivity>(advice)
        confirm("健診結果が登録されていません。アドバイスを受けるには、お手元の健診結果の用紙をカメラで読み取って登録してください。", "決定")
        confirm("健診結果の用紙をカメラで読み取ります。よろしいですか？")
        ContentScreens.awaitDialog("健診結果が登録されていません。")
        val closes = views(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, android.widget.ImageButton::class.java)
        assertTrue(closes.isNotEmpty() && closes.all { it.drawable != null }) // its close control shows
        // Once the reminder is closed, the advice shows its back and the way to the checkup reader, which opens it.
        closes[0].performClick()
        awaitTexts(screen, "未受診")
        val reader = screen.findViewById<View>(R.id.logoView)
        assertTrue(reader.isShown && reader.width > 0 && screen.findViewById<android.widget.ImageButton>(R.id.adviceBackButton).drawable != null)
        reader.performClick()
        assertEquals(jp.co.brisatia.ocr_lib.OcrActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theNotificationExplanationReadsOnItsPanel() {
        support.TestServer.start()
        KeystoreCrypto.initialize(app)
        open<OrganizationTopActivity>(jp.co.lorlenix.kenkoappli.shell.Screens.logIn("demo@service.example", "demo1234")) // notifications not answered yet
        val message = app.getString(R.string.home_notification_permission_message)
        val dialog = dialogShowing(message)
        // The image, the message and then its OK, inside the panel, on its background.
        val panel = dialog.findViewById<android.view.ViewGroup>(R.id.button_bar)
        val words = ContentScreens.texts(panel)
        val ok = dialog.findViewById<android.widget.TextView>(R.id.primary_button).text.toString()
        assertTrue(words.toString(), panel.background != null && words.indexOf(message) in 0 until words.indexOf(ok))
    }

    @Test
    fun aUserWithoutAGoalGetsNoNoticeOfIt() {
        // After the hub's step sync it asks the goal (CA196): a user without one gets an answer with none in it, kept.
        hub.run { loaded { CouponService.readGoalInfo() != null } }
        assertTrue(ShadowDialog.getShownDialogs().none { ContentScreens.texts(it.window!!.decorView).any { t -> t.contains("目標が設定されていません") } })
    }

    @Test
    fun theDrawerOpensByItsButtonAndLeadsToTheCourseChange() {
        val layout = views(hub.window.decorView, androidx.drawerlayout.widget.DrawerLayout::class.java).first()
        var opening = false
        layout.addDrawerListener(object : androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(state: Int) { opening = opening || state == androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING }
        })
        ContentScreens.press(views(hub.window.decorView, OrgNavigationBar::class.java).first().findViewById(R.id.accessary_image))
        val drawer = views(hub.window.decorView, OrgDrawerView::class.java).first()
        assertTrue(opening) // it slides in
        val items = (3..15).map { drawer.findViewById<android.widget.TextView>(R.id::class.java.getField("value_text_$it").getInt(null)).text.toString() }
        assertTrue(items.toString(), items.none { it.isEmpty() } && items.containsAll(listOf("よくある質問", "パスワード設定", "コース変更")))
        val gate = opens(SettingPassAuthActivity::class.java) { drawer.findViewById<View>(R.id.value_text_15).performClick() }
        views(gate.window.decorView, android.widget.EditText::class.java).first().setText("demo1234")
        gate.onGradationButtonClicked(views(gate.window.decorView, GradationButton::class.java).first())
        assertEquals(UserEditCourseTypeActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theCardsShowTheirCaptionsAndTheDaysValues() {
        hub.finish()
        val auth = BaseUseCase(app, "test").bearerAuthorization
        Ca199Request(app, "test").submitCa199(auth, listOf(CA199Body(null, null, null, "01", 68f))) // weight today
        ExerciseRecordSubmitter(app, "test").submitExerciseRecord(auth, java.time.LocalDate.now().toString(), "00", 30, false, 250f)
        val top = open<OrganizationTopActivity>(OrganizationTopActivity.createIntent(app))
        val exercise = top.findViewById<View>(R.id.exercise_card)
        loaded { ContentScreens.texts(exercise).contains("30.0分") }
        assertTrue(ContentScreens.texts(exercise).contains("250.0kcal"))
        // Its steps line shows the day's steps (a plain day of 4321), not the week's exercise time.
        val withSteps = MainPresenter.getOrgTop()!!.copy(dailySteps = mutableListOf(DailyStepModel(null, DateUtil.currentCalendar(), 4321)),
            exerciseCardInfo = OrgTopExerciseCardInfo(30f, 250f, 95f))
        top.run { (exercise as OrgCardExerciseView).setOrgTopInfo(withSteps) }
        assertTrue(ContentScreens.texts(exercise).toString(), ContentScreens.texts(exercise).contains("4321.0歩"))
        val weight = ContentScreens.texts(top.findViewById<View>(R.id.weight_card))
        assertTrue(weight.toString(), weight.containsAll(listOf("体重", "68.0")))
        assertTrue(ContentScreens.texts(top.findViewById<View>(R.id.meal_card)).contains("食事"))
    }

    @Test
    fun theSyncBadgeGoesOnceTheStepWorkerSucceeds() {
        // The hub starts a step sync as it resumes; the demo user links no step device, so it ends at once
        // (DeviceSyncUseCase.finishStepSync) and the badge goes.
        loaded { views(hub.window.decorView, widget.SyncStatusView::class.java).let { it.isNotEmpty() && it.none { badge -> badge.isShown } } }
        val work = workManager()
        hub.run { SyncDispatcher.startStep(app) } // what a step sync sends as it starts
        loaded { ContentScreens.texts(hub).contains(hub.getString(R.string.sync_status_step)) }
        StepSyncWorker.schedule(app, java.util.Date(), emptyList()) // its upload, which ends the sync
        loaded { work.getWorkInfosByTag(StepSyncWorker.simpleName).get().let { it.isNotEmpty() && it.all { w -> w.state == androidx.work.WorkInfo.State.SUCCEEDED } } }
        loaded { ContentScreens.texts(hub).none { it.contains(hub.getString(R.string.sync_status_step)) } }
    }

    @Test
    fun aLinksScreenShowsNoBadgeOnceTheSyncHasEnded() {
        hub.finish()
        shadowOf(app).clearNextStartedActivities()
        // A push link: the splash hands it to a new hub, which starts its step sync and opens the link's screen.
        var next = Intent(Intent.ACTION_VIEW, Uri.parse("kenkoappli://pushnotice/card_weight_detail")).setClass(app, SplashActivity::class.java)
        repeat(2) { open<Activity>(next); loaded { shadowOf(app).nextStartedActivity?.also { next = it } != null } }
        assertEquals(RecordWeightActivity::class.java.name, next.component!!.className)
        loaded { DeviceSyncUseCase.isStepActive }
        val screen = open<Activity>(next) // resumed while the sync runs; it ends (no step device) before the screen's 100 ms are up
        UseCaseTestSupport.await { !DeviceSyncUseCase.isStepActive }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        assertTrue(views(screen.window.decorView, widget.SyncStatusView::class.java).none { it.isShown })
    }

    @Test
    fun aGradationButtonsWordSitsOnItsBar() {
        val exchange = onTab(4, R.id.change_point_button) // the organization's panel: ポイントを交換する
        val word = exchange.findViewById<View>(R.id.button_row2_title_text)
        val bar = exchange.findViewById<View>(R.id.button_row2_close_button) // the control that takes the tap
        assertTrue("${word.top}-${word.bottom} on ${bar.top}-${bar.bottom}",
            bar.height > 0 && word.top >= bar.top && word.bottom <= bar.bottom && word.left >= bar.left && word.right <= bar.right)
    }

    @Test
    fun theNavBarShowsTheBalanceOfThePointTab() {
        val points = String.format("%,d", balance())
        val bar = views(hub.window.decorView, OrgNavigationBar::class.java).first()
        loaded { ContentScreens.texts(bar).contains(points) } // the home tab's own request (CA178)
    }

    @Test
    fun theNavBarShowsTheOrganizationsShortName() {
        val bar = views(hub.window.decorView, OrgNavigationBar::class.java).first()
        assertTrue(ContentScreens.texts(bar).toString(), ContentScreens.texts(bar).contains("さくら健保")) // ORG001's (CA175)
    }

    @Test
    fun theOrganizationsPanelCaptionsItsValuesAndItsHistoryLinkOpensTheHistory() {
        val panel = onTab(4, R.id.organizations_tab)
        val balance = balance()
        loaded { ContentScreens.texts(panel).contains(String.format("%,dpt", balance)) }
        val words = ContentScreens.texts(panel)
        assertTrue(words.toString(), words.containsAll(listOf("今月の獲得ポイント", "保有ポイント", "ポイント有効期限", "失効予定ポイント", "ポイント付与一覧")))
        val history = opens(OrgHealthyPointHistoryListActivity::class.java) { ContentScreens.tapWord(panel, "ポイント履歴") }
        awaitTexts(history, "保有ポイント", String.format("%,d", balance), "この月の獲得ポイント")
    }

    @Test
    fun theDrawersNicknameSettingShowsItsTitleThenItsFieldThenItsSaveButton() {
        val nickname = opens(UserEditNickNameActivity::class.java) {
            drawerItem(R.id.value_text_8).performClick() // ニックネーム設定
        }
        awaitTexts(nickname, "ニックネーム設定", "保存")
        val save = views(nickname.window.decorView, GradationButton::class.java).first()
        assertTrue(save.width > 0 && save.top > nickname.findViewById<View>(R.id.initial_input_input_field).bottom)
    }

    @Test
    fun theDrawersInquiryShowsItsText() {
        drawerItem(R.id.value_text_11).performClick() // お問い合わせ
        ContentScreens.awaitDialog("健康保険組合の窓口までお問い合わせください。")
    }

    @Test
    fun theEventBannerOpensItsOptionService() {
        val banners = onTab(0, R.id.org_home_top_two_banner_view)
        val page = opens(OrgOptionServiceWebViewActivity::class.java) { ContentScreens.press(banners.findViewById(R.id.image_end)) }
        assertEquals("https://www.service.example/option/qolism-event-page", url(page))
    }

    @Test
    fun theTopBannerOpensTheHealthChallenge() {
        val banner = onTab(0, R.id.org_home_top_banner_view)
        loaded { ContentScreens.texts(hub); views(banner, android.widget.ImageView::class.java).any { it.isShown && it.hasOnClickListeners() } }
        val page = opens(OrgOptionServiceWebViewActivity::class.java) { ContentScreens.press(banner) }
        assertEquals("https://www.service.example/option/health-challenge", url(page))
    }

    @Test
    fun theCheckupTurnedOnItsSideStillShowsTheTabTapped() {
        hub.run { OrganizationTopNavigator.openMedicalCheckup() }
        val checkup = Robolectric.buildActivity(MedicalCheckupActivity::class.java, started()).setup()
        checkup.recreate() // turned on its side: made anew from its saved state
        checkup.get().findViewById<View>(R.id.image_second).performClick() // the comparison tab
        ContentScreens.idle()
        assertTrue(checkup.get().supportFragmentManager.findFragmentById(R.id.fragment_container) is ResultFragment)
    }
}
