/*
 * Runs a medical-advice screen that attaches its content view only after the presenter reports a
 * date. Depending on that date, the screen opens a chain of three dialogs, opens a premium-pass
 * authentication screen, or shows the content directly. onCreate starts the presenter, and the
 * presenter answers through the AdviceView callbacks, which store the date, advice result, list
 * and health-type models in fields and then build a two-tab pager. Each callback first dismisses
 * the progress dialog that was shown before most requests. A companion-held instance lets a newly
 * authenticated screen finish an older one, and a main-thread handler fades a notice banner shown
 * once the advice date is at least a year old.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.viewpager.widget.PagerAdapter
import advice.pager.AdvicePagerAdapter
import app.advice.AdviceTitleView
import app.advice.presenter.AdvicePresenter
import app.advice.presenter.AdviceView
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import app.bmi.AdviceDialogFragment
import app.bmi.BmiResultFragment
import app.bmi.CommonDialogFragment
import app.bmi.ConfirmDialogFragment
import app.bmi.NoticeDialogFragment
import app.bmi.ReminderDialogFragment
import app.bmi.SimulationDialogFragment
import app.binding.AdviceMainBinding
import app.compat.getSerializableCompat
import app.config.AppConfig
import app.health.AnalyticsEvent
import app.health.PlanTier2 as AppMode
import app.health.PlanTier
import app.health.TransitionAnimation
import app.health.UserType
import app.model2.AdviceHealthTypeModel
import app.model2.AdviceResultModel
import app.model2.AlraRexModel
import app.model2.ProfileModel
import app.usecase.BaseUseCase
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityForResultContract
import jp.co.brisatia.ocr_lib.OcrActivity
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.PremiumPassAuthActivity
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckResultActivity

/**
 * 医療アドバイス画面。
 *
 * タブ表示・各ダイアログ表示・OCR 起動を制御し、データの取得は [AdvicePresenter] に委譲します。
 */
class AdviceActivity : BaseActivity(), AdviceView {

    /**
     * Inflated in onCreate, but setContentView is called only later, in onDateLoaded or in the
     * premium-pass result.
     */
    private lateinit var binding: AdviceMainBinding
    private lateinit var advicePresenter: AdvicePresenter
    /**
     * Null until the first pager build, then replaced by a new AdvicePagerAdapter on every
     * rebuild.
     */
    private var pagerAdapter: PagerAdapter? = null
    /**
     * Latest result from onAdviceResultLoaded; its first entry gives the visit date and the health
     * type that onAdviceListLoaded requests.
     */
    var adviceResult: AdviceResultModel? = null
        private set
    var adviceList: List<AlraRexModel>? = null
        private set
    /**
     * Both lists are null until onModelsLoaded and are passed as they are to AdviceDialogFragment.
     */
    var models: ArrayList<AdviceHealthTypeModel>? = null
        private set
    var modelsAll: ArrayList<AdviceHealthTypeModel>? = null
        private set
    /**
     * Cleared by setupPagerWithDefaults; every other path sets it from the code it is given.
     */
    var selectedCode: Int? = null
        private set
    /**
     * Null selects the dialog chain in onDateLoaded, and it also steers onSelectedCodeChanged and
     * OCR result code 0.
     */
    private var adviceDate: String? = null
    /**
     * Profile snapshot read once in onCreate; when it is null, weight and height fall back to 0f.
     */
    private var location: ProfileModel? = null
    private var originationHome: PlanTier? = null
    private var fromRiskCheck: Boolean = false
    /**
     * Used only for the banner fade, and all of its callbacks are removed before a new banner is
     * posted and in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** プレミアムパス認証画面の起動ランチャー。 */
    private val premiumPassLauncher = registerForActivityResult(StartActivityForResultContract()) { result ->
        setContentView(binding.root)
        handleRiskResultCode(result.resultCode)
    }

    /** 結果受信時にアドバイスを再取得するランチャー。 */
    private val refreshLauncher = registerForActivityResult(StartActivityForResultContract()) {
        // Refreshes whatever result code comes back.
        refreshAdviceAfterResult()
    }

    /** OCR 画面の起動ランチャー。 */
    private val ocrLauncher = registerForActivityResult(StartActivityForResultContract()) { result ->
        handleOcrResultCode(result.resultCode)
    }

    companion object {
        /**
         * Holds the screen registered after a successful premium-pass result, so a later
         * registration can finish it.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: AdviceActivity? = null
        private val TAG = AdviceActivity::class.java.simpleName

        /** アドバイス画面を起動する [Intent] を生成します。 */
        fun createIntent(context: Context, originationHome: PlanTier?, fromRiskCheck: Boolean = false): Intent {
            // These extra keys must match the ones read in onCreate and written in
            // onSaveInstanceState.
            val intent = Intent(context, AdviceActivity::class.java)
            intent.putExtra("OriginationHome", originationHome)
            intent.putExtra("FromRiskCheck", fromRiskCheck)
            return intent
        }

        /** プライマリユーザーかどうかを判定します。 */
        private fun checkPrimaryMode(): Boolean = BaseUseCase.userType != UserType.SECONDARY

        /** アドバイス画面のインスタンスが表示されていれば終了します。 */
        private fun finishActiveActivity() {
            // A screen that is already finishing is only unregistered, not finished a second time.
            val activity = instance ?: return
            if (activity.isFinishing) {
                instance = null
                return
            }
            activity.finish()
            instance = null
        }
    }

    /**
     * Without an advice date, the pager is rebuilt with the new code. Otherwise a primary user
     * reloads advice without a code, and any other user loads by the fixed code "00" without
     * showing a progress dialog.
     */
    override fun onSelectedCodeChanged(code: Int?) {
        dismissProgressDialog()
        selectedCode = code
        if (adviceDate == null) {
            setupPager(adviceResult, selectedCode)
        } else if (checkPrimaryMode()) {
            showProgressDialog()
            advicePresenter.loadAdviceWithoutCode()
        } else {
            advicePresenter.loadAdviceByCode("00")
        }
    }

    /** 画面を終了します。 */
    override fun finish() {
        // Plays the slide-right transition after finishing, and clears the static reference only
        // when this screen is the one registered.
        super.finish()
        applyTransition(TransitionAnimation.PUSH_RIGHT)
        if (instance == this) {
            instance = null
        }
    }
    /**
     * Sends back presses through finish, so the back button, the header button and the system back
     * key all get the same transition.
     */
    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdviceMainBinding.inflate(layoutInflater)
        binding.backButton.setOnClickListener { closeScreen() }
        binding.logoView.setOnClickListener { startOcrCapture() }

        // 再生成時は savedInstanceState を、Intent 起動時は intent.extras を使う
        val bundle = savedInstanceState ?: intent.extras
        bundle?.let {
            originationHome = it.getSerializableCompat("OriginationHome", PlanTier::class.java)
            fromRiskCheck = it.getBoolean("FromRiskCheck", false)
        }

        // プレゼンターを生成してデータをロードする
        advicePresenter = AdvicePresenter(this, this)
        // Taken before start(), because later callbacks read the weight and height from it.
        location = BaseUseCase.userProfile

        // Dismissed by whichever AdviceView callback the presenter calls first.
        showProgressDialog()

        advicePresenter.start()
    }

    override fun onResume() {
        super.onResume()
        operationLogPresenter.logEvent(AnalyticsEvent.MY_MEDICAL_CHECKUP_LOAD)
    }
    /**
     * Writes the same two keys that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("OriginationHome", originationHome)
        outState.putBoolean("FromRiskCheck", fromRiskCheck)
    }

    override fun onDestroy() {
        // Removing callbacks first keeps a pending banner fade from touching the binding after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onAdviceListLoaded(data: List<AlraRexModel>) {
        dismissProgressDialog()
        adviceList = data
        // Reads the stored adviceResult, not the new list, and makes no request when there are no
        // results or the first health type is null.
        adviceResult?.results?.getOrNull(0)?.healthType?.let {
            advicePresenter.loadAdviceByCode(it)
        }
    }

    override fun onAdviceResultLoaded(adviceResultModel: AdviceResultModel) {
        dismissProgressDialog()
        // Only the first date found is kept; later results do not overwrite it.
        if (adviceDate == null) {
            adviceResultModel.results?.takeIf { it.isNotEmpty() }?.let {
                adviceDate = it[0].visitDate
            }
        }
        adviceResult = adviceResultModel
        showProgressDialog()
        // Chains into a body risk check using profile weight and height, with 0f for each when no
        // profile exists.
        advicePresenter.loadBodyRiskCheck(
            location?.weight ?: 0f,
            location?.height ?: 0f,
        )
    }

    override fun onModelsLoaded(
        models: ArrayList<AdviceHealthTypeModel>,
        modelsAll: ArrayList<AdviceHealthTypeModel>,
    ) {
        dismissProgressDialog()
        this.models = models
        this.modelsAll = modelsAll
        // Primary users get a pager with no selected code; other users keep the current
        // selectedCode.
        if (checkPrimaryMode()) {
            setupPagerWithDefaults()
        } else {
            setupPager(adviceResult, selectedCode)
        }
    }

    // =========================================================================
    // AdviceView
    // =========================================================================

    /** スコア結果を受け取り [BmiResultFragment] を表示します。 */
    override fun onScoreResult(score: Float, count: Int?, rate: Float?, level: Int?) {
        dismissProgressDialog()
        // Both count and rate are needed for the health-age form. For example, count 3 with rate
        // 1.2 uses createWithHealthAge(score, 3.0f, 1.2f), and a null rate falls back to the
        // health-type form with level.
        val dialog = if (count != null && rate != null) {
            BmiResultFragment.createWithHealthAge(score, count.toFloat(), rate)
        } else {
            BmiResultFragment.createWithHealthType(score, level)
        }
        showDialogFragment(dialog)
    }

    /** 日付確認結果を処理します。 */
    override fun onDateLoaded(date: String?) {
        dismissProgressDialog()
        adviceDate = date
        // A null date starts the notice, confirm and reminder chain. A pending launch just
        // attaches the view. Any other case hands off to premium-pass authentication, whose result
        // comes back through premiumPassLauncher.
        if (date == null) {
            setContentView(binding.root)
            ReproEventTracker.trackMedicalAdviceViewing()
            showSecondDialog()
        } else if (isLaunchPending()) {
            setContentView(binding.root)
            applyTransition(TransitionAnimation.PUSH_LEFT)
        } else {
            val intent = PremiumPassAuthActivity.createIntentWithButton(
                this,
                R.string.fix_medicalAdvice_auth_message,
                R.string.fix_medicalAdvice_title,
            )
            launchActivityOnce(premiumPassLauncher, intent)
            applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /** 一覧ダイアログを表示します。 */
    fun showAdviceListAction() {
        showAdviceList()
    }

    /** シミュレーションダイアログを表示します。 */
    fun showLocationPicker() {
        val dialog = SimulationDialogFragment.factory.newInstance(
            location?.weight ?: 0f,
            location?.height ?: 0f,
        )
        // The dialog starts from the profile values, and a confirmed simulation is passed to the
        // presenter.
        dialog.setResultCallback { weight, height ->
            advicePresenter.updateSimulation(weight, height)
        }
        showDialogFragment(dialog)
    }

    /** 画面を閉じます。 */
    fun closeScreen() {
        finish()
    }

    /** OCRキャプチャ画面を起動します。 */
    fun startOcrCapture() {
        launchOcr()
    }

    /** 日付から1年以上経過し、保存日付が当日でなければお知らせバナーを表示します。 */
    private fun checkNoticeExpiry() {
        // Hidden first, so an early return leaves no banner showing.
        binding.headerLayout.visibility = View.INVISIBLE
        // Returns when there is no date or it does not parse. A visit eleven months ago returns at
        // the one-year check, while one thirteen months ago goes on to the saved-date check.
        val date = adviceDate?.let { DateUtil.parseDate(it) } ?: return
        val oneYearLater = DateUtil.addYears(date, 1)
        val now = DateUtil.currentDate()
        if (now != null && now.before(oneYearLater)) return
        val saved = advicePresenter.noticeDate
        // The banner shows when no notice date is saved or the saved one is not today, so a
        // completed fade, which saves today, suppresses it for the rest of the day.
        if (saved.isNullOrEmpty() || !DateUtil.isToday(DateUtil.parseDate(saved))) {
            showNoticeBanner()
        }
    }

    // =========================================================================
    // OCR 起動
    // =========================================================================

    private fun launchOcr() {
        val token = advicePresenter.token
        val deviceId = advicePresenter.deviceId
        // Does nothing unless both the token and the device id are present.
        if (token != null && deviceId != null) {
            val intent = Intent(this, OcrActivity::class.java).apply {
                putExtra("token", token)
                putExtra("api_base_url", AppConfig.baseUrl)
                putExtra("company_code", AppConfig.companyCode.code)
                putExtra("device_id", deviceId)
                putExtra("app_mode_cd", AppMode.PREMIUM.code)
            }
            launchActivityOnce(ocrLauncher, intent)
        }
    }

    // =========================================================================
    // ダイアログフロー
    // =========================================================================

    /** リスクチェック画面を閉じ、データを再読み込みします。 */
    private fun refreshAll() {
        closeRiskCheckScreens()
        refreshAdvice()
    }

    /** データを再読み込みします。 */
    private fun refreshAdvice() {
        showProgressDialog()
        advicePresenter.refresh()
    }

    /** アドバイスを再取得します。 */
    private fun refreshAdviceAfterResult() {
        refreshAdvice()
    }

    /** OCR スキャン結果を処理します。 */
    private fun handleOcrResultCode(resultCode: Int) {
        // Code 0 refreshes only when no advice date is known yet. Code 1 finishes the screen, code
        // 2 always refreshes, and any other code is ignored.
        when (resultCode) {
            0 -> if (adviceDate == null) {
                refreshAll()
            }
            1 -> finish()
            2 -> refreshAll()
        }
    }

    /** プレミアムパス画面の結果を処理します。 */
    private fun handleRiskResultCode(resultCode: Int) {
        // Success registers this screen, which finishes any other registered advice screen, and
        // then reloads. Any other result closes the screen.
        if (resultCode == RESULT_OK) {
            ReproEventTracker.trackMedicalAdviceViewing()
            registerInstance()
            refreshAll()
        } else {
            finish()
        }
    }

    /** ViewPager と TabLayout をセットアップします。 */
    private fun setupTabs() {
        // The adapter must be set before setupWithViewPager, which creates the tabs that receive
        // the custom title views below.
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val title1 = AdviceTitleView(this, null).apply { setText(R.string.advice_list) }
        val title2 = AdviceTitleView(this, null).apply { setText(R.string.fix_advice) }
        // Assumes the adapter yields at least two pages; a missing tab is skipped through the safe
        // call.
        binding.tabLayout.getTabAt(0)?.customView = title1
        binding.tabLayout.getTabAt(1)?.customView = title2
    }

    /** [AdviceDialogFragment] を表示します。 */
    private fun showAdviceList() {
        val dialog = AdviceDialogFragment.factory.newInstance(models, modelsAll)
        showDialogFragment(dialog)
    }

    /** お知らせバナーを表示し、3秒後に [FadeAnimationListener] 付きでフェードアウトさせます。 */
    private fun showNoticeBanner() {
        // Clears any earlier fade so only one is pending. The banner is visible for three seconds,
        // then fades over three more, and fillAfter keeps it transparent afterwards.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            val animation = AlphaAnimation(1.0f, 0.0f).apply {
                duration = 3000
                fillAfter = true
                setAnimationListener(FadeAnimationListener(this@AdviceActivity))
            }
            binding.headerLayout.startAnimation(animation)
        }, 3000)
        binding.headerLayout.visibility = View.VISIBLE
    }

    /** [ConfirmDialogFragment] を表示します。確定時は [showThirdDialog] へ進みます。 */
    private fun showFirstDialog() {
        val dialog = ConfirmDialogFragment()
        // In the chain, notice leads to confirm and confirm leads to reminder, and dismissing
        // either of the first two closes the screen.
        dialog.setCloseCallback(object : CommonDialogFragment.CloseCallback {
            override fun onConfirm() {
                closeRiskCheckScreens()
                showThirdDialog()
            }

            override fun onDismiss() {
                finish()
            }
        })
        showDialogFragment(dialog)
        // Runs right after showing, not when the dialog closes.
        clearTimeoutState()
    }

    /** [NoticeDialogFragment] を表示します。確定時は [showFirstDialog] へ進みます。 */
    private fun showSecondDialog() {
        val dialog = NoticeDialogFragment()
        dialog.setCloseCallback(object : CommonDialogFragment.CloseCallback {
            override fun onConfirm() {
                showFirstDialog()
            }

            override fun onDismiss() {
                finish()
            }
        })
        showDialogFragment(dialog)
        clearTimeoutState()
    }

    /** [ReminderDialogFragment] を表示します。確定時は OCR を起動します。 */
    private fun showThirdDialog() {
        val dialog = ReminderDialogFragment()
        dialog.setCloseCallback(object : CommonDialogFragment.CloseCallback {
            override fun onConfirm() {
                launchOcr()
            }

            // Dismissing the reminder turns the sync timeout back on and reloads instead of
            // closing the screen.
            override fun onDismiss() {
                setSyncTimeoutEnabled(true)
                refreshAdvice()
            }
        })
        showDialogFragment(dialog)
    }

    /** 選択コードをクリアして [AdvicePagerAdapter] とタブを初期化します。 */
    private fun setupPagerWithDefaults() {
        // Differs from setupPager only in clearing the code and always using the stored
        // adviceResult.
        selectedCode = null
        pagerAdapter = AdvicePagerAdapter(supportFragmentManager, adviceResult)
        setupTabs()
        checkNoticeExpiry()
    }

    /** アドバイスとコードを指定して [AdvicePagerAdapter] とタブを初期化します。 */
    private fun setupPager(result: AdviceResultModel?, code: Int?) {
        this.selectedCode = code
        pagerAdapter = AdvicePagerAdapter(supportFragmentManager, result)
        setupTabs()
        checkNoticeExpiry()
    }

    private fun registerInstance() {
        // Finishes a different registered screen before this one takes its place.
        instance?.let { if (it != this) finishActiveActivity() }
        instance = this
    }

    /** リスクチェックからの導線で開いた場合、リスクチェック配下画面を閉じます。 */
    private fun closeRiskCheckScreens() {
        // Acts only when the screen was opened from the risk check.
        if (!fromRiskCheck) {
            return
        }
        RiskCheckActivity.closeExisting()
        RiskCheckResultActivity.finishExisting()
    }

    /** お知らせバナーのフェードアニメーションリスナー。 */
    class FadeAnimationListener(private val activity: AdviceActivity) : Animation.AnimationListener {

        /**
         * Hides the banner and records today as the notice date, which checkNoticeExpiry compares
         * against.
         */
        override fun onAnimationEnd(animation: Animation) {
            activity.binding.headerLayout.visibility = View.INVISIBLE
            DateUtil.currentDate()?.let { date ->
                activity.advicePresenter.saveNoticeDate(DateUtil.formatIsoDate(date))
            }
        }

        override fun onAnimationStart(animation: Animation) {
            activity.binding.headerLayout.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

}
