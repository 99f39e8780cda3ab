/*
 * Runs the height and weight step of initial registration: it pre-fills two value inputs, saves
 * them as manual health records, and moves on to the lifestyle step. On each resume the profile is
 * requested. showProfile picks gender-based defaults and asks for checkup years, showCheckupYears
 * picks the largest code and requests its receipt, and applyHealthRecord fills the inputs from
 * that data or from the defaults. Pressing the button submits both values through
 * organizationPresenter, and onDone opens the next screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial

import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.binding.ImageGradationPanelBinding
import app.health.Gender
import app.health.MeasurementSource
import app.health.MeasurementType
import app.health.RegistrationStep
import app.health.TransitionType
import app.health.UserInfoField
import app.model2.CardDisplayInfoModel
import app.model2.CheckupData
import app.model2.HealthRecordModel
import app.model2.HealthRecordRegisterModel
import app.model2.HomeInfoModel
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.NewsDetailModel
import app.model2.OrgCalorieCheckModel
import app.model2.OrgNotificationModel
import app.model2.OrgPointReportListViewModel
import app.model2.PointGeneralInfo
import app.model2.PointInfo
import app.model2.PointShareholderInfoModel
import app.model2.UserProfileModel
import app.model2.WeeklyLotteryTicketModel
import app.ui.MainPresenter
import app.ui.MainView

/**
 * 身長体重入力画面 Activity
 */
class UserRegisterHeightWeightActivity : InitialBaseActivity(), MainView {
    companion object {
        /**
         * Builds the launch intent; the flag stored under "BackKeyEnabled" decides whether the
         * back key and the image button can close this screen.
         */
        fun createIntent(context: Context, backKeyEnabled: Boolean = true): Intent {
            val intent = Intent(context, UserRegisterHeightWeightActivity::class.java)
            intent.putExtra("BackKeyEnabled", backKeyEnabled)
            return intent
        }

        private val TAG: String = UserRegisterHeightWeightActivity::class.java.simpleName
    }

    /**
     * A separate MainPresenter that gets this activity as both context and view; here it is used
     * only to submit the records, while loading and progress reporting go through the inherited
     * presenter.
     */
    private lateinit var organizationPresenter: MainPresenter

    /**
     * Fallback for the height input, set by showProfile from the gender code; it stays 0f until a
     * profile has been shown, so applyHealthRecord relies on showProfile running first.
     */
    private var defaultHeight: Float = 0f

    private var defaultWeight: Float = 0f

    /**
     * Starts false and changes only when onCreate finds a bundle, where a missing key reads as
     * true.
     */
    private var backKeyEnabled = false

    private lateinit var binding: ImageGradationPanelBinding

    /**
     * Each time the base loading state is shown, the height and weight step is reported as
     * complete.
     */
    override fun showLoading() {
        super.showLoading()
        presenter.reportProgress(RegistrationStep.HEIGHT_WEIGHT_REGISTRATION_COMP)
    }

    override fun showProfile(userProfileModel: UserProfileModel) {
        super.showProfile(userProfileModel)

        // Female profiles get 157 and 50; every other gender code, including unknown ones, gets
        // 170 and 65.
        if (userProfileModel.genderCode == Gender.FEMALE.value) {
            defaultHeight = 157.0f
            defaultWeight = 50.0f
        } else {
            defaultHeight = 170.0f
            defaultWeight = 65.0f
        }
        presenter.loadAlraRexYear()
    }

    /**
     * Codes compare as strings, so for ["2021","2023","2022"] the loop keeps "2023". An empty or
     * null list skips the request and fills the inputs with the defaults.
     */
    override fun showCheckupYears(organizationCodes: List<String>?) {
        if (organizationCodes.isNullOrEmpty()) {
            applyHealthRecord(null)
        } else {
            // 最も大きいコードを選ぶ
            var latest = ""
            for (code in organizationCodes) {
                if (code != null && latest < code) {
                    latest = code
                }
            }
            presenter.loadAlraRexReceipt(latest)
        }
    }

    override fun showModel(model: CheckupData) {
        applyHealthRecord(model)
    }

    /**
     * When back is disabled, the press is swallowed and the screen stays open.
     */
    override fun onBackPressed() {
        if (backKeyEnabled) {
            closeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over the launch extras, so the flag survives recreation
        // through onSaveInstanceState.
        val bundle = savedInstanceState ?: intent.extras
        if (bundle != null) {
            backKeyEnabled = bundle.getBoolean("BackKeyEnabled", true)
        }

        binding = ImageGradationPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        organizationPresenter = MainPresenter(this, this)

        binding.image.setOnClickListener { closeScreen() }
        binding.image.visibility = if (backKeyEnabled) View.VISIBLE else View.INVISIBLE

        // Height, weight and global errors all go to the same message view in the header.
        fieldViews.put(
            UserInfoField.HEIGHT,
            binding.header.genericErrorMsg
        )
        fieldViews.put(
            UserInfoField.WEIGHT,
            binding.header.genericErrorMsg
        )
        fieldViews.put(
            UserInfoField.GLOBAL_ERROR,
            binding.header.genericErrorMsg
        )
    }

    /**
     * Runs on every resume, so the profile is reloaded and the button listener is reattached each
     * time the screen returns.
     */
    override fun onResume() {
        super.onResume()
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("BackKeyEnabled", backKeyEnabled)
    }

    /**
     * MainView callbacks that this screen does not need are left as no-ops.
     */
    override fun onHomeInfo(homeInfoModel: HomeInfoModel) {}

    override fun onHealthRecord(healthRecord: HealthRecordModel) {}

    override fun onTopCards(orgTopCardDisplayInfoModelList: List<CardDisplayInfoModel>) {}

    override fun showCouponUrl(couponUrl: String?) {}

    override fun onLotteryResult(
        lotteryMyCouponModelList: MutableList<LotteryMyCouponModel>,
        lotteryWinningTicketModelList: MutableList<LotteryWinningTicketModel>
    ) {}

    override fun onShareholderPointInfoLoaded(pointInformation: PointShareholderInfoModel, message: String?) {}

    override fun onNotificationLoaded(notificationModel: OrgNotificationModel?) {}

    override fun onModelResult(model: WeeklyLotteryTicketModel, fragmentTag: String?) {}

    override fun onPointReportList(pointReportList: OrgPointReportListViewModel) {}

    override fun onPointInfoLoaded(pointInfoModel: PointInfo, message: String?) {}

    /**
     * After the base handling, this opens the lifestyle step with its back key enabled by default
     * and slides left.
     */
    override fun onDone() {
        super.onDone()
        startActivity(UserRegisterLifestyleHabitActivity.createIntent(this))
        applyTransition(TransitionType.PUSH_LEFT)
    }

    /**
     * The toggle argument is ignored; a completed registration only triggers the progress report.
     */
    override fun onHealthRecordsRegistered(toggle: Boolean) {
        presenter.reportProgress(RegistrationStep.HEIGHT_WEIGHT_REGISTRATION_COMP)
    }

    /**
     * A missing or zero value falls back to its own default, field by field. With a female profile
     * and a record of height 0 and weight 62.5, the inputs show 157 and 62.5.
     */
    private fun applyHealthRecord(healthRecord: CheckupData?) {
        if (healthRecord != null) {
            val height = healthRecord.height
            if (height == null || height == 0.0f) {
                binding.header.heightInput.setValue(defaultHeight)
            } else {
                binding.header.heightInput.setValue(height)
            }
            val weight = healthRecord.weight
            if (weight == null || weight == 0.0f) {
                binding.header.weightInput.setValue(defaultWeight)
            } else {
                binding.header.weightInput.setValue(weight)
            }
        } else {
            binding.header.heightInput.setValue(defaultHeight)
            binding.header.weightInput.setValue(defaultWeight)
        }
    }

    /**
     * Finishes first, then applies the right-slide transition for leaving.
     */
    private fun closeScreen() {
        finish()
        applyTransition(TransitionType.PUSH_RIGHT)
    }

    private fun setupListeners() {
        presenter.loadProfileForUserRegister()
        binding.button.setListener {
            // 《イベント送信》
            ReproEventTracker.trackUserRegisterHeightWeightDone()

            // 入力データを保存する
            submitHeightWeight()
        }
    }

    /**
     * Clears earlier field errors, then builds one weight record and one height record, each
     * stamped with the current calendar and marked as manual input. The 0.0f passed to the
     * constructor is replaced by each input's current value, and the !! makes a null calendar
     * throw before anything is sent.
     */
    private fun submitHeightWeight() {
        clearFieldErrors()

        val weightRecord = HealthRecordRegisterModel(null, null, DateUtil.currentCalendar()!!, MeasurementType.WEIGHT, 0.0f)
        weightRecord.deviceType = MeasurementSource.MANUAL_INPUT
        weightRecord.recordingValue = binding.header.weightInput.currentValue
        val heightRecord = HealthRecordRegisterModel(null, null, DateUtil.currentCalendar()!!, MeasurementType.HEIGHT, 0.0f)
        heightRecord.deviceType = MeasurementSource.MANUAL_INPUT
        heightRecord.recordingValue = binding.header.heightInput.currentValue

        // The list holds weight before height.
        val recordList: MutableList<HealthRecordRegisterModel> = ArrayList()
        recordList.add(weightRecord)
        recordList.add(heightRecord)

        organizationPresenter.submitRegister(recordList)
        // BMI tracking is given weight first, then height, both read again from the inputs.
        ReproEventTracker.updateInitialBmi(binding.header.weightInput.currentValue, binding.header.heightInput.currentValue)
        showProgressDialog()
    }

    override fun onFlagsChanged(isEnabledFlag: Boolean, isActivityLevelFlag: Boolean) {}

    override fun onOrganizationChecked(state: Boolean) {
    }

    override fun onNeedRefresh() {
    }

    override fun onImageLoaded(path: Any?, bitmap: Bitmap?) {
    }

    override fun onImageFailed(`object`: Any?) {
    }

    override fun onFinish() {
    }

    override fun onNewsDetail(newsDetailModel: NewsDetailModel) {
    }

    override fun onGeneralPointInfoLoaded(pointInfoModel: PointGeneralInfo, message: String?) {
    }

    override fun onCheckUrl(checkUrlModel: OrgCalorieCheckModel) {
    }

    override fun onNoticeShown() {
    }
}
