/*
 * Builds the body tab of an organization top screen: it inflates the layout, sends menu taps to
 * OrganizationTopNavigator or the host activity, and shows or hides each menu entry depending on
 * which option services the OrgTopModel reports. It also lists the latest body measurements and
 * lets the user pick a new height or waistline value in a number picker dialog. createContent must
 * run before bindTopModel because every later step reads binding. A pick shares state across
 * calls: a height or waistline tap sets selectedButton and disables the measurement buttons.
 * onValueConfirmed stores selectedValue and refreshes the host chart, applyMeasuredValue writes
 * the value back, and either a cancel or the apply re-enables the buttons.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.body

import app.analytics.DateUtil
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.binding.BodyInfoBinding
import deeplink.DeepLinkTarget
import app.dialogs.NumberPickerDialogFragment
import app.health.BrowserType
import app.health.MaskMode
import app.health.MeasurementType
import app.health.ScreenCode
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.activity.view.DecimalPickerView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment
import app.model2.OptionalServiceModel
import app.model2.OrgTopModel
import app.pool.MeasurementEntry
import app.ui.MainPresenter

/**
 * Fragment for one organization page; it also acts as the listener for the measurement buttons,
 * the number picker and the dialog cancel.
 */
class BodyTabFragment : OrgPageFragment(),
    RecentBodyInfoButton.Listener, NumberPickerDialogFragment.NumberPickerListener,
    DialogInterface.OnCancelListener {

    /**
     * Assigned only in createContent; isBindingReady reports whether that has happened, and every
     * method that touches binding needs it first.
     */
    private lateinit var binding: BodyInfoBinding

    /**
     * Measurement buttons in a fixed order; updateRecentBodyInfo, setButtonsClickable and
     * registerButtonListeners all loop over this list, so a new measurement button must be added
     * here to take part.
     */
    private var recentBodyInfoButtons: MutableList<RecentBodyInfoButton> = ArrayList()
    /**
     * The six menu entries whose visibility decides title2: when none of them is visible, title2
     * is shown instead.
     */
    private val bodyMenuButtons = mutableListOf<BodyMenuButton>()

    /**
     * Last value confirmed in the picker; applyMeasuredValue reads it later and it is never
     * cleared.
     */
    private var selectedValue = 0f
    /**
     * Button whose value is being picked; null means no pick is in progress, and then
     * onValueConfirmed and applyMeasuredValue skip the button-specific work.
     */
    private var selectedButton: RecentBodyInfoButton? = null

    /**
     * Cached measurements taken from the model's bodyInfo. When bodyInfo is null they keep their
     * previous values, so a value applied by applyMeasuredValue survives a rebind. Height and
     * waistline also seed the picker's start value.
     */
    private var height: Float? = null
    private var waistline: Float? = null
    private var weight: Float? = null
    private var temperature: Float? = null
    private var bloodPressureHigh: Int? = null
    private var bloodPressureLow: Int? = null

    private var listener: DecimalPickerView? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun createContent(inflater: LayoutInflater, parentView: ViewGroup) {
        binding = BodyInfoBinding.inflate(LayoutInflater.from(context), parentView, true)
        binding.menuButton11.setOnClickListener { openMedicalCheckup() }
        binding.menuButton14.setOnClickListener { openMedicalCheckupPage() }
        binding.menuButton20.setOnClickListener { openBodygram() }
        binding.menuButton16.setOnClickListener { openDiseaseRiskHistory() }
        binding.menuButton12.setOnClickListener { onMynaPortalTapped() }
        binding.menuButton7.setOnClickListener { onMealRecordTapped() }
        binding.menuButton10.setOnClickListener { onMyHealthGuidanceTapped() }
        binding.menuButton3.setOnClickListener { onSpecificHealthGuidanceTapped() }
        binding.menuButton17.setOnClickListener { onSevereDiseasePreventionTapped() }
        binding.recentBodyInfoHeight.setOnClickListener { onHeightButtonClick(it as RecentBodyInfoButton) }
        binding.recentBodyInfoCurrentWaistline.setOnClickListener { onWaistlineButtonClick(it as RecentBodyInfoButton) }
        // A touch listener that returns true consumes every touch, so title3 and title4 never
        // react to taps.
        binding.title3.setOnTouchListener { _, _ -> true }
        binding.title4.setOnTouchListener { _, _ -> true }
        binding.menuHealthSupport.setOnClickListener { onHealthSupportTapped() }
        binding.menuUsefulInfo.setOnClickListener { onBodyInformationTapped() }
        binding.menuButton13.setOnClickListener { onStopSmokingTapped() }
        binding.menuMedicalRetrieval.setOnClickListener { onMedicalRetrievalTapped() }
        binding.menuSymptomSearch.setOnClickListener { onSymptomSearchTapped() }
        binding.menuConsultationReport.setOnClickListener { onConsultationReportTapped() }
        binding.menuBrainTrainer.setOnClickListener { openBrainTrainer() }
        binding.menuButton4.setOnClickListener { onBasicKnowledgeTapped() }
        binding.menuButton5.setOnClickListener { onHealthInsuranceTapped() }
        binding.menuButton8.setOnClickListener { onMedicalCheckupAppointmentTapped() }
        binding.menuButton15.setOnClickListener { onPortalSiteTapped() }
        // The list is rebuilt and the menu list cleared on every call, so recreating the content
        // does not leave duplicate or stale views in them.
        recentBodyInfoButtons = ArrayList()
        recentBodyInfoButtons.add(binding.recentBodyInfoHeight)
        recentBodyInfoButtons.add(binding.recentBodyInfoWeight)
        recentBodyInfoButtons.add(binding.recentBodyInfoCurrentWaistline)
        recentBodyInfoButtons.add(binding.recentBodyInfoBloodPressure)
        recentBodyInfoButtons.add(binding.recentBodyInfoTemperature)
        bodyMenuButtons.clear()
        bodyMenuButtons.add(binding.menuHealthSupport)
        bodyMenuButtons.add(binding.menuUsefulInfo)
        bodyMenuButtons.add(binding.menuMedicalRetrieval)
        bodyMenuButtons.add(binding.menuSymptomSearch)
        bodyMenuButtons.add(binding.menuConsultationReport)
        bodyMenuButtons.add(binding.menuBrainTrainer)
        // Must run after the list is filled, because it attaches this fragment only to the buttons
        // already in it.
        registerButtonListeners()
        this.listener = null
    }

    /**
     * Title3 and title4 follow only the login state, not the model. A null model hides every
     * listed menu button and returns early, leaving menuButton16, title1, title2, the measurement
     * buttons and the goal panel as they were.
     */
    override fun bindTopModel(model: OrgTopModel?, fromUpdateListener: Boolean) {
        if (MainPresenter.isLoggedIn()) {
            binding.title3.visibility = View.VISIBLE
        } else {
            binding.title3.visibility = View.GONE
        }
        if (MainPresenter.isLoggedIn()) {
            binding.title4.visibility = View.VISIBLE
        } else {
            binding.title4.visibility = View.GONE
        }
        if (model == null) {
            binding.menuButton11.visibility = View.GONE
            binding.menuButton14.visibility = View.GONE
            binding.menuButton20.visibility = View.GONE
            binding.menuButton13.visibility = View.GONE
            binding.menuMedicalRetrieval.visibility = View.GONE
            binding.menuSymptomSearch.visibility = View.GONE
            binding.menuConsultationReport.visibility = View.GONE
            binding.menuBrainTrainer.visibility = View.GONE
            binding.menuButton4.visibility = View.GONE
            binding.menuButton5.visibility = View.GONE
            binding.menuButton7.visibility = View.GONE
            binding.menuButton10.visibility = View.GONE
            binding.menuButton3.visibility = View.GONE
            binding.menuButton17.visibility = View.GONE
            binding.menuHealthSupport.visibility = View.GONE
            binding.menuUsefulInfo.visibility = View.GONE
            binding.menuButton12.visibility = View.GONE
            binding.menuButton8.visibility = View.GONE
            binding.menuButton15.visibility = View.GONE
            return
        }
        // The two checks run in order and the second one wins. With both IR_RECEPT and
        // MY_RECEPT_ADVICE available, the first shows 11 and hides 14, then the second hides 11
        // and shows 14. With only IR_RECEPT, 11 stays visible and 14 is hidden.
        if (model.isOptionServiceAvailable(ScreenCode.IR_RECEPT)) {
            binding.menuButton14.visibility = View.GONE
            binding.menuButton11.visibility = View.VISIBLE
        } else {
            binding.menuButton11.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.MY_RECEPT_ADVICE)) {
            binding.menuButton11.visibility = View.GONE
            binding.menuButton14.visibility = View.VISIBLE
        } else {
            binding.menuButton14.visibility = View.GONE
        }
        // The status text is set whether menuButton14 ends up visible or not. An empty or null
        // year gives the "none" string; otherwise the year is put into the header description.
        val medicalCheckupYear = model.lastMedicalCheckupYear
        if (TextUtils.isEmpty(medicalCheckupYear)) {
            val displayMedicalCheckYear = getString(R.string.score_record_none)
            binding.menuButton14.setStatus(displayMedicalCheckYear)
        } else {
            val displayMedicalCheckYear = getString(R.string.medical_check_header_description, medicalCheckupYear)
            binding.menuButton14.setStatus(displayMedicalCheckYear)
        }
        if (model.isOptionServiceAvailable(ScreenCode.BODYGRAM)) {
            binding.menuButton20.visibility = View.VISIBLE
        } else {
            binding.menuButton20.visibility = View.GONE
        }
        // menuButton16 is never hidden here; only its status text changes with the model.
        if (model.isDiseaseRiskCheckResult) {
            binding.menuButton16.setStatus(getString(R.string.score_record_done))
        } else {
            binding.menuButton16.setStatus(getString(R.string.score_record_none))
        }

        // Each optional entry below follows one pattern: it is shown when its service is
        // available, and its link icon is hidden only when the option item opens in the in-app web
        // view. A null option item keeps the icon visible.
        if (model.isOptionServiceAvailable(ScreenCode.NO_SMOKING)) {
            binding.menuButton13.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.NO_SMOKING)
            if (isWebViewLink(optionService)) {
                binding.menuButton13.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton13.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton13.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.MEDICAL_RETRIEVAL)) {
            binding.menuMedicalRetrieval.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.MEDICAL_RETRIEVAL)
            if (isWebViewLink(optionService)) {
                binding.menuMedicalRetrieval.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuMedicalRetrieval.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuMedicalRetrieval.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.SYMPTOM_SEARCH)) {
            binding.menuSymptomSearch.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.SYMPTOM_SEARCH)
            if (isWebViewLink(optionService)) {
                binding.menuSymptomSearch.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuSymptomSearch.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuSymptomSearch.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.CONSULTATION_REPORT)) {
            binding.menuConsultationReport.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.CONSULTATION_REPORT)
            if (isWebViewLink(optionService)) {
                binding.menuConsultationReport.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuConsultationReport.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuConsultationReport.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.BRAIN_TRAINER)) {
            binding.menuBrainTrainer.visibility = View.VISIBLE
        } else {
            binding.menuBrainTrainer.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.LIFESTYLE_DISEASES_PREVENTION)) {
            binding.menuButton7.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.LIFESTYLE_DISEASES_PREVENTION)
            if (isWebViewLink(optionService)) {
                binding.menuButton7.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton7.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton7.visibility = View.GONE
        }
        binding.menuButton3.visibility = View.GONE
        if (model.isOptionServiceAvailable(ScreenCode.SPECIFIC_HEALTH_GUIDANCE)) {
            binding.menuButton3.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.SPECIFIC_HEALTH_GUIDANCE)
            if (isWebViewLink(optionService)) {
                binding.menuButton3.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton3.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton3.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.SEVERE_PREVENTION)) {
            binding.menuButton17.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.SEVERE_PREVENTION)
            if (isWebViewLink(optionService)) {
                binding.menuButton17.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton17.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton17.visibility = View.GONE
        }
        // title1 appears only when all five of these services are unavailable; if any one of them
        // is available, it is hidden.
        val showTitle1 = !model.isOptionServiceAvailable(ScreenCode.LIFESTYLE_DISEASES_PREVENTION) &&
                !model.isOptionServiceAvailable(ScreenCode.SPECIFIC_HEALTH_GUIDANCE) &&
                !model.isOptionServiceAvailable(ScreenCode.SEVERE_PREVENTION) &&
                !model.isOptionServiceAvailable(ScreenCode.MY_HEALTH_GUIDANCE_DIAGNOSIS) &&
                !model.isOptionServiceAvailable(ScreenCode.NO_SMOKING)
        if (showTitle1) {
            binding.title1.visibility = View.VISIBLE
        } else {
            binding.title1.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.HEALTH_SUPPORT)) {
            binding.menuHealthSupport.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.HEALTH_SUPPORT)
            if (isWebViewLink(optionService)) {
                binding.menuHealthSupport.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuHealthSupport.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuHealthSupport.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.BODY_INFOMATION)) {
            binding.menuUsefulInfo.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.BODY_INFOMATION)
            if (isWebViewLink(optionService)) {
                binding.menuUsefulInfo.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuUsefulInfo.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuUsefulInfo.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.MYNA_PORTAL)) {
            binding.menuButton12.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.MYNA_PORTAL)
            if (isWebViewLink(optionService)) {
                binding.menuButton12.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton12.visibilityLinkIcon = View.VISIBLE
            }
            // The FAQ sub-icon and its help click are set only while MYNA_PORTAL is available;
            // otherwise the sub-icon is cleared.
            if (model.isOptionServiceAvailable(ScreenCode.MYNA_PORTAL_FAQ)) {
                binding.menuButton12.setBodyMenuSubLinkIcon(R.drawable.ic_link_sub)
                binding.menuButton12.setOnHelpClickListener { onMynaPortalFaqTapped() }
            } else {
                binding.menuButton12.setBodyMenuSubLinkIcon(null)
            }
        } else {
            binding.menuButton12.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.HC_BASIC_KNOWLEDGE)) {
            binding.menuButton4.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.HC_BASIC_KNOWLEDGE)
            if (isWebViewLink(optionService)) {
                binding.menuButton4.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton4.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton4.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.HEALTH_INSURANCE_MP)) {
            binding.menuButton5.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.HEALTH_INSURANCE_MP)
            if (isWebViewLink(optionService)) {
                binding.menuButton5.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton5.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton5.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.MY_HEALTH_GUIDANCE_DIAGNOSIS)) {
            binding.menuButton10.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.MY_HEALTH_GUIDANCE_DIAGNOSIS)
            if (isWebViewLink(optionService)) {
                binding.menuButton10.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton10.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton10.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.MEDICAL_CHECKUP_APPOINTMENT)) {
            binding.menuButton8.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.MEDICAL_CHECKUP_APPOINTMENT)
            if (isWebViewLink(optionService)) {
                binding.menuButton8.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton8.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton8.visibility = View.GONE
        }
        if (model.isOptionServiceAvailable(ScreenCode.PORTAL_SITE)) {
            binding.menuButton15.visibility = View.VISIBLE
            val optionService = MainPresenter.getOptionItem(ScreenCode.PORTAL_SITE)
            if (isWebViewLink(optionService)) {
                binding.menuButton15.visibilityLinkIcon = View.INVISIBLE
            } else {
                binding.menuButton15.visibilityLinkIcon = View.VISIBLE
            }
        } else {
            binding.menuButton15.visibility = View.GONE
        }
        // Must come after all the visibility updates above, since hasVisibleMenuButton reads the
        // final visibility of the six entries in bodyMenuButtons.
        if (hasVisibleMenuButton()) {
            binding.title2.visibility = View.GONE
        } else {
            binding.title2.visibility = View.VISIBLE
        }
        // The measurement values are refreshed only for a non-null model, then the goal panel
        // updates itself.
        updateRecentBodyInfo(model)
        binding.goalPanel.updateGoalPanel()
    }

    override fun isBindingReady(): Boolean {
        return this::binding.isInitialized
    }

    /**
     * Only height and waistline selections trigger a chart refresh; the button text is not changed
     * here but later in applyMeasuredValue. With no selection the id is null and only
     * selectedValue changes.
     */
    override fun onValueConfirmed(value: Float) {
        selectedValue = value
        val buttonId = selectedButton?.id
        if (buttonId == R.id.recent_body_info_height) {
            showMeasurementDialog(MeasurementType.HEIGHT, value)
        }
        if (buttonId == R.id.recent_body_info_current_waistline) {
            showMeasurementDialog(MeasurementType.WAIST_CIRCUMFERENCE, value)
        }
    }

    /**
     * Routes the chosen mask mode to the host activity by button id. Temperature, or any other id,
     * is ignored. The host must be an OrganizationTopActivity, or the cast throws.
     */
    override fun onMaskFlagSelected(view: View?, maskFlag: MaskMode) {
        val activity = activity as OrganizationTopActivity
        when (view?.id) {
            R.id.recent_body_info_height -> activity.setHeightMask(maskFlag)
            R.id.recent_body_info_current_waistline -> activity.setWaistlineMask(maskFlag)
            R.id.recent_body_info_weight -> activity.setWeightMask(maskFlag)
            R.id.recent_body_info_blood_pressure -> activity.setBloodPressureMask(maskFlag)
        }
    }

    /**
     * Reads back the mask state kept by the host activity; temperature and unknown views give
     * null.
     */
    override fun getEyeFlag(view: View?): MaskMode? {
        val activity = activity as OrganizationTopActivity
        return when (view?.id) {
            R.id.recent_body_info_weight -> activity.getWeightMask()
            R.id.recent_body_info_blood_pressure -> activity.getBloodPressureMask()
            R.id.recent_body_info_height -> activity.getHeightMask()
            R.id.recent_body_info_current_waistline -> activity.getWaistlineMask()
            else -> null
        }
    }

    override fun onValueChanged() {}

    /**
     * Dialog cancel and picker cancel (onCancelled) both end the pick the same way: the buttons
     * are clickable again and nothing is selected.
     */
    override fun onCancel(dialog: DialogInterface) {
        resetSelection()
    }

    /**
     * super runs first, then the target decides the action. Only the two service screens are gated
     * on availability in the current OrgTopModel. Section targets scroll once layout settles. The
     * body tab target itself does nothing extra, and the remaining targets navigate without any
     * availability check.
     */
    override fun handleLaunchMode(launchMode: DeepLinkTarget, data: Uri?) {
        super.handleLaunchMode(launchMode, data)
        val orgTop = MainPresenter.getOrgTop()
        when (launchMode) {
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODY_GRAM,
            DeepLinkTarget.DEEPLINK_APP_MESS_BODY_GRAM -> if (orgTop != null && orgTop.isOptionServiceAvailable(ScreenCode.BODYGRAM)) {
                OrganizationTopNavigator.openBodygram()
            }
            // Opening the body tab needs no further action beyond what super does.
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYTAB,
            DeepLinkTarget.DEEPLINK_APP_MESS_BODYTAB -> {}
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_GOAL,
            DeepLinkTarget.DEEPLINK_APP_MESS_GOAL -> scrollToView(binding.goalPanel)
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYKNOWING,
            DeepLinkTarget.DEEPLINK_APP_MESS_BODYKNOWING -> scrollToView(binding.bodyKnowledge)
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYPROGRAM,
            DeepLinkTarget.DEEPLINK_APP_MESS_BODYPROGRAM -> scrollToView(binding.bodyImprovement)
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_RECENTBODYRECORD,
            DeepLinkTarget.DEEPLINK_APP_MESS_RECENTBODYRECORD -> scrollToView(binding.bodyHistory)
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_BODYSUPPORT,
            DeepLinkTarget.DEEPLINK_APP_MESS_BODYSUPPORT -> scrollToView(binding.bodySupport)
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_IRRECEPT,
            DeepLinkTarget.DEEPLINK_APP_MESS_IRRECEPT -> if (orgTop?.isOptionServiceAvailable(ScreenCode.IR_RECEPT) == true) {
                OrganizationTopNavigator.openMedicalCheckup()
            }
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HEALTHSUPPORT,
            DeepLinkTarget.DEEPLINK_APP_MESS_HEALTHSUPPORT -> OrganizationTopNavigator.onHealthSupportTapped()
            // Uses the same argument 2 as the menu tap handler onMedicalRetrievalTapped.
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_MEDICAL_RETRIEVAL_BODYTAB,
            DeepLinkTarget.DEEPLINK_APP_MESS_MEDICAL_RETRIEVAL_BODYTAB -> OrganizationTopNavigator.onMedicalRetrievalTapped(2)
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_SYMPTOM_SEARCH_BODYTAB,
            DeepLinkTarget.DEEPLINK_APP_MESS_SYMPTOM_SEARCH_BODYTAB -> OrganizationTopNavigator.onSymptomSearchTapped(2)
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CONSULTATION_REPORT,
            DeepLinkTarget.DEEPLINK_APP_MESS_CONSULTATION_REPORT -> OrganizationTopNavigator.onConsultationReportTapped()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HC_BASIC_KNOWLEDGE,
            DeepLinkTarget.DEEPLINK_APP_MESS_HC_BASIC_KNOWLEDGE -> OrganizationTopNavigator.onBasicKnowledgeTapped()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_MY_HEALTH_GUIDANCE_DIAGNOSIS,
            DeepLinkTarget.DEEPLINK_APP_MESS_MY_HEALTH_GUIDANCE_DIAGNOSIS -> OrganizationTopNavigator.onMyHealthGuidanceTapped()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_MEDICAL_CHECKUP_APPOINTMENT,
            DeepLinkTarget.DEEPLINK_APP_MESS_MEDICAL_CHECKUP_APPOINTMENT -> onMedicalCheckupAppointmentTapped()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_PORTAL_SITE,
            DeepLinkTarget.DEEPLINK_APP_MESS_PORTAL_SITE -> onPortalSiteTapped()
            else -> {}
        }
    }

    override fun onCancelled() {
        resetSelection()
    }

    private fun openMedicalCheckup() {
        OrganizationTopNavigator.openMedicalCheckup()
    }

    private fun onMealRecordTapped() {
        OrganizationTopNavigator.onLifestyleDiseasesPreventionTapped()
    }

    private fun openDiseaseRiskHistory() {
        OrganizationTopNavigator.openDiseaseRiskHistory()
    }

    private fun onHealthSupportTapped() {
        OrganizationTopNavigator.onHealthSupportTapped()
    }

    private fun onPortalSiteTapped() {
        OrganizationTopNavigator.onPortalSiteTapped()
    }

    private fun onBodyInformationTapped() {
        OrganizationTopNavigator.onBodyInformationTapped()
    }

    private fun onSpecificHealthGuidanceTapped() {
        OrganizationTopNavigator.onSpecificHealthGuidanceTapped()
    }

    private fun onSevereDiseasePreventionTapped() {
        OrganizationTopNavigator.onSevereDiseasePreventionTapped()
    }

    private fun onMedicalCheckupAppointmentTapped() {
        OrganizationTopNavigator.onMedicalCheckupAppointmentTapped()
    }

    private fun onMynaPortalFaqTapped() {
        OrganizationTopNavigator.onMynaPortalFaqTapped()
    }

    private fun onMyHealthGuidanceTapped() {
        OrganizationTopNavigator.onMyHealthGuidanceTapped()
    }

    private fun onStopSmokingTapped() {
        OrganizationTopNavigator.onStopSmokingTapped()
    }

    private fun onMynaPortalTapped() {
        OrganizationTopNavigator.onMynaPortalTapped()
    }

    private fun onBasicKnowledgeTapped() {
        OrganizationTopNavigator.onBasicKnowledgeTapped()
    }

    private fun onHealthInsuranceTapped() {
        OrganizationTopNavigator.onHealthInsuranceTapped()
    }

    /**
     * Passes 2, the same value the symptom search deep link uses.
     */
    private fun onSymptomSearchTapped() {
        OrganizationTopNavigator.onSymptomSearchTapped(2)
    }

    private fun onConsultationReportTapped() {
        OrganizationTopNavigator.onConsultationReportTapped()
    }

    private fun onMedicalRetrievalTapped() {
        OrganizationTopNavigator.onMedicalRetrievalTapped(2)
    }

    private fun openBrainTrainer() {
        OrganizationTopNavigator.openBrainTrainer()
    }

    /**
     * The nullable cast makes this a no-op while the fragment is detached from its activity.
     */
    private fun openMedicalCheckupPage() {
        val activity = activity as OrganizationTopActivity?
        activity?.openMedicalCheckupPage()
    }

    private fun openBodygram() {
        val activity = activity as OrganizationTopActivity?
        activity?.openBodygram()
    }

    /**
     * Despite the name, no dialog is shown. It wraps the value in a single MeasurementEntry and
     * asks the host activity to redraw its chart for the current calendar. It does nothing if the
     * calendar or the activity is null.
     */
    private fun showMeasurementDialog(type: MeasurementType, value: Float) {
        val activity = activity as OrganizationTopActivity?
        val calendar = DateUtil.currentCalendar()
        val entry = MeasurementEntry(type, value)
        if (calendar != null && activity != null) {
            activity.refreshChart(
                calendar,
                listOf(entry)
            )
        }
    }

    /**
     * Returns on the first visible entry; an empty list or all entries hidden or gone gives false.
     */
    private fun hasVisibleMenuButton(): Boolean {
        for (button in bodyMenuButtons) {
            if (button.visibility == View.VISIBLE) {
                return true
            }
        }
        return false
    }

    /**
     * True only for a non-null option whose serviceUrlFlag is WEB_VIEW; null gives false, which
     * keeps the link icon visible.
     */
    private fun isWebViewLink(option: OptionalServiceModel?): Boolean {
        return option != null && option.serviceUrlFlag == BrowserType.WEB_VIEW
    }

    /**
     * The picker starts at the cached waistline, or at 80 when none is known or it is 0. For
     * example, a cached 85.5 opens at 85.5, and null or 0 opens at 80. All measurement buttons
     * stay disabled until a confirm, cancel or apply re-enables them.
     */
    private fun onWaistlineButtonClick(view: RecentBodyInfoButton) {
        var defaultWaistline = 80f
        waistline?.let {
            if (it != 0f) {
                defaultWaistline = it
            }
        }
        defaultWaistline.let { showWaistlineDialog(it) }
        setButtonsClickable(false)
        selectedButton = view
    }

    /**
     * This fragment is both the value listener and the cancel listener, so a confirm reaches
     * onValueConfirmed and a dismissal reaches onCancel. The dialog is shown only if the host is a
     * BaseActivity.
     */
    private fun showWaistlineDialog(value: Float) {
        val dialogFragment = NumberPickerDialogFragment.newInstance(value, 0.1F, 250F)
        dialogFragment.setListener(this)
        dialogFragment.setCancelListener(this)
        (activity as? BaseActivity)?.showDialogFragment(dialogFragment)
    }

    /**
     * Same flow as the waistline tap, with a fallback start value of 160 when no height or a
     * height of 0 is cached.
     */
    private fun onHeightButtonClick(view: RecentBodyInfoButton) {
        var defaultHeight = 160f
        this.height?.let {
            if (it != 0f) {
                defaultHeight = it
            }
        }
        defaultHeight.let { showHeightDialog(it) }
        setButtonsClickable(false)
        selectedButton = view
    }

    /**
     * Built with the same arguments as the waistline picker apart from the start value.
     */
    private fun showHeightDialog(value: Float) {
        val dialogFragment = NumberPickerDialogFragment.newInstance(value, 0.1F, 250F)
        dialogFragment.setListener(this)
        dialogFragment.setCancelListener(this)
        (activity as? BaseActivity)?.showDialogFragment(dialogFragment)
    }

    /**
     * Updates each button by id and shows an empty string for a missing value. When bodyInfo is
     * null, the cached fields keep their earlier values; when it is present, they are overwritten
     * even with null. Formatting uses the default locale.
     */
    private fun updateRecentBodyInfo(data: OrgTopModel) {
        val alias = data.bodyInfo
        for (item in recentBodyInfoButtons) {
            when (item.id) {
                R.id.recent_body_info_height -> {
                    alias?.let { height = it.height }
                    // One decimal place: a height of 170.25 shows as "170.3", and a null height
                    // shows as "".
                    val visibleHeight = height?.let { String.format("%.1f", it) } ?: ""
                    item.setData(visibleHeight)
                }
                R.id.recent_body_info_current_waistline -> {
                    alias?.let { waistline = it.currentWaistline }
                    val visibleWaistline = waistline?.let { String.format("%.1f", it) } ?: ""
                    item.setData(visibleWaistline)
                }
                R.id.recent_body_info_weight -> {
                    alias?.let { weight = it.weight }
                    val visibleWeight = weight?.let { String.format("%.1f", it) } ?: ""
                    item.setData(visibleWeight)
                }
                R.id.recent_body_info_temperature -> {
                    alias?.let { temperature = it.bodyTemperature }
                    // Temperature keeps two decimals, so 36.5 shows as "36.50".
                    val visibleTemperature = temperature?.let { String.format("%.2f", it) } ?: ""
                    item.setData(visibleTemperature)
                }
                // Both blood pressure values are plain integers and go to the single button as a
                // high and low pair.
                R.id.recent_body_info_blood_pressure -> {
                    alias?.let { bloodPressureHigh = it.highestBloodPressure }
                    val visibleBloodPressureHigh = bloodPressureHigh?.let { String.format("%d", it) } ?: ""
                    alias?.let { bloodPressureLow = it.lowestBloodPressure }
                    val visibleBloodPressureLow = bloodPressureLow?.let { String.format("%d", it) } ?: ""
                    item.setTexts(visibleBloodPressureHigh, visibleBloodPressureLow)
                }
            }
        }
    }

    /**
     * Waits for global layout before reading view.top, which is measured relative to the view's
     * parent. The check uses goalPanel rather than the target view. The listener stays registered,
     * firing on every layout pass, until goalPanel reports it has been laid out, then scrolls once
     * and removes itself.
     */
    fun scrollToView(view: View) {
        val vto = view.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.goalPanel.isLaidOut) {
                    scrollToPosition(view.top)
                    vto.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Attaches this fragment to every measurement button so mask and eye-flag callbacks come back
     * here.
     */
    private fun registerButtonListeners() {
        for (item in recentBodyInfoButtons) {
            item.setListener(this)
        }
    }

    /**
     * Ends a pick: re-enables all measurement buttons and clears the selection, but leaves
     * selectedValue as it was.
     */
    private fun resetSelection() {
        setButtonsClickable(true)
        selectedButton = null
    }

    /**
     * Applies to every measurement button at once, so no second pick can start while one is open.
     */
    private fun setButtonsClickable(value: Boolean) {
        for (item in recentBodyInfoButtons) {
            item.isClickable = value
        }
    }

    /**
     * Writes the last confirmed value into the selected button with one decimal place, so 172.34
     * shows as "172.3". For height or waistline it also updates the cache, so the next picker
     * starts there. With no selection, only resetSelection runs.
     */
    fun applyMeasuredValue() {
        val measuredValue = selectedValue
        val button = selectedButton
        if (button != null) {
            val value = String.format("%.1f", measuredValue)
            button.setData(value)
        }
        when (button?.id) {
            R.id.recent_body_info_height -> height = measuredValue
            R.id.recent_body_info_current_waistline -> waistline = measuredValue
        }
        resetSelection()
    }

    companion object {
        private val TAG = BodyTabFragment::class.java.simpleName
        /**
         * Stores the page index in the arguments under "PageIndex", so it is kept when the system
         * recreates the fragment.
         */
        fun newInstance(mPageIndex: Int): BodyTabFragment {
            val args = Bundle()
            args.putInt("PageIndex", mPageIndex)
            val fragment = BodyTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
