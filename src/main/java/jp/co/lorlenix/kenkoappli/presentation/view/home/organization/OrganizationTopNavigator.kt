/*
 * Routes taps and navigation requests from the organization home screen to other screens, dialogs,
 * external apps and browsers, all through one OrganizationTopActivity reference that setActivity
 * stores and releaseActivity clears. Tap handlers look up an OptionalServiceModel by ScreenCode
 * through MainPresenter, record analytics through the activity and ReproEventTracker, and pass the
 * model to handleServiceAction, which picks an external app, an external browser or an in-app
 * WebView. Record-screen entries first clear the shared TorvoTecCache and then put the target
 * date, graph and caller values before starting the screen. Methods that go through the stored
 * activity take no navigation action while it is null, so setActivity must run before any of them
 * has an effect.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization

import android.content.Intent
import android.content.res.Resources

import app.analytics.AppLogger
import app.analytics.DateUtil
import app.analytics.ReproEventTracker

import app.health.AnalyticsEvent
import app.health.BrowserType
import app.health.CalorieTier
import app.health.EditMode
import app.health.ExternalApp
import app.health.GoalStatus
import app.health.MealType
import app.health.PlanGrade
import app.health.PlanTier
import app.health.PlanTier2
import app.health.ScreenCode
import app.health.TrendPeriod
import app.health.TransitionAnimation

import app.lottery.ListTab

import app.model2.NewsDetailModel
import app.model2.OptionalServiceModel
import app.model2.OrgTopModel

import app.questionnaire.state.QuestionnaireAnswerStore

import torvotec.TorvoTecCache
import torvotec.TorvoTecCacheKey
import torvotec.ScreenId

import app.security.ProfileScreenType

import app.ui.MainPresenter

import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.activity.HomeStepCountActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBloodPressureActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBloodPressureInputDialogActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBodyInputDialogActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordBodyTempActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordExerciseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordExerciseView
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepResultActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordSleepTrackingActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordWeightActivity
import jp.co.lorlenix.kenkoappli.presentation.view.activity.RecordWeightInputDialogActivity
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.bodygram.BodyGramSplashActivity
import jp.co.lorlenix.kenkoappli.presentation.view.brainTrainer.BrainTrainerActivity
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.OrgCalorieCheckWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.MessageDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.common.SimpleWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.facility.FacilitySearchMenuActivity
import jp.co.lorlenix.kenkoappli.presentation.view.habit.ActivityHistoryActivity
import jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.HabitTalkActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointExchange.HealthyPointExchangeWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList.HealthyPointGrantListWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.OrgHealthyPointHistoryListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.healthypoint.QOLismPointHistoryListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.knowledge.KnowledgeExerciseSearchActivity
import jp.co.lorlenix.kenkoappli.presentation.view.knowledge.KnowledgeRecommendDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.CouponUseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.LotteryActivity
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity
import jp.co.lorlenix.kenkoappli.presentation.view.medicalcheckup.MedicalCheckupActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.NewsDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.news.OrgPointReportListActivity
import jp.co.lorlenix.kenkoappli.presentation.view.rankDetail.RankDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.ConvenienceRecipeDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.ConvenienceRecipeSearchActivity
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeFavoriteActivity
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.OikenRecipeSearchActivity
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckHistoryActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalQ1Activity
import jp.co.lorlenix.kenkoappli.presentation.view.settingGoal.SettingGoalStartActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.MailAddressUpdateActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.OssLicenceActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingPassAuthActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditLifestyleHabitActivity
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditNickNameActivity

/**
 * A Kotlin object, so there is one instance per process and every caller shares the same stored
 * activity; only one OrganizationTopActivity can be the target at a time.
 */
object OrganizationTopNavigator {

    /**
     * Built from OrganizationTopActivity rather than from this object, so log lines written here
     * appear under the activity's tag.
     */
    private val TAG = OrganizationTopActivity::class.java.simpleName
    /**
     * The only mutable state in the object. It is null until setActivity runs and again after a
     * matching releaseActivity; every method reading it through ?. or ?: return silently skips its
     * work while it is null.
     */
    private var activity: OrganizationTopActivity? = null

    // region イベント
    fun openPointReportList() {
        // No transition animation is applied here, unlike most of the screen openers further down.
        activity?.let {
            it.startActivity(
                OrgPointReportListActivity.createIntent(it)
            )
        }
    }

    /**
     * Shows the one-point advice dialog at most once per calendar day, provided the user answers
     * it. Checks run in a fixed order: notification suppression, attached activity, goal reminder
     * status, then the stored date. The date is written only from the two button listeners, so if
     * the dialog goes away some other way nothing is saved and it can appear again the same day.
     */
    fun showWinPointAdviceDialog(model: OrgTopModel) {
        // Checked before the activity, so a suppressed call returns and logs even when no activity
        // is attached.
        if (MainPresenter.isNotificationSuppressed()) {
            AppLogger.logVerbose(TAG, "通知抑制：ワンポイントアドバイス表示（通知要件#27）")
            return
        }
        AppLogger.logVerbose(TAG, "ワンポイントアドバイス表示（通知要件#27）")
        val act = activity ?: return
        // Read now and captured by the positive listener below; a null code becomes an empty
        // string through orEmpty when the advice screen is opened.
        val adviceCode = model.adviceCode

        val goalCode = model.goalSettingRemindCode
        // Continues only when there is no goal reminder code or the code is exactly
        // UPDATE_HABIT_CHALLENGE; any other status returns without showing anything.
        if (goalCode != null && goalCode != GoalStatus.UPDATE_HABIT_CHALLENGE) return

        // The stored value is whatever formatIsoDate produced in an earlier listener call. If it
        // was written today, isToday returns true and the method stops; a value written yesterday
        // lets the dialog show again. A missing value also lets it show.
        val savedDate = act.getStoredString("ONE_POINT_ADVICE_DIALOG_DATE")
        // 既に本日表示済みなら何もしない
        if (savedDate != null && DateUtil.isToday(savedDate)) return

        val dialog = MessageDialogFragment.newFullDialog(
            titleResId = R.string.organization_win_point_advice_dialog_title,
            messageResId = R.string.organization_win_point_advice_dialog_message,
            buttonResId = R.string.organization_win_point_advice_dialog_positive,
            cancelButtonResId = R.string.organization_win_point_advice_dialog_negative
        ).apply {
            // The date save, the advice screen start and the MODAL_UP transition all sit inside
            // the currentDate let, so if currentDate returns null none of them run and the
            // positive button opens nothing.
            setPositiveListener {
                DateUtil.currentDate()?.let { date ->
                    act.saveString("ONE_POINT_ADVICE_DIALOG_DATE", DateUtil.formatIsoDate(date))
                    act.startActivity(HabitTalkActivity.createAdviceIntent(act, adviceCode.orEmpty()))
                    act.applyTransition(TransitionAnimation.MODAL_UP)
                }
            }

            // Saving the date on cancel keeps the dialog hidden for the rest of the day even
            // though the user declined. The explicit dismiss sits outside the let, so it runs even
            // when currentDate returns null and no date is saved.
            setCancelListener {
                DateUtil.currentDate()?.let { date ->
                    act.saveString("ONE_POINT_ADVICE_DIALOG_DATE", DateUtil.formatIsoDate(date))
                }
                this.dismiss()
            }
            setTarget("#270-B1", 19)
        }
        // Uses showCustomDialog, one of the activity's several dialog methods;
        // showHomeCardAddDialog and addDialogToActivity use showDialogFragment instead.
        act.showCustomDialog(dialog)
    }


    /**
     * Shared shape for most service taps: the analytics event is logged first, so it is recorded
     * even when no option item exists for the ScreenCode; the ReproEventTracker call and
     * handleServiceAction run only when getOptionItem returns a model.
     */
    fun onExperienceVoiceTapped() {
        activity?.let { act ->
            act.handleOperationEvent(AnalyticsEvent.EXPERIENCE_VOICE_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.EXPERIENCE_VOICE)
            if (model != null) {
                ReproEventTracker.trackExperienceVoiceViewing()
                handleServiceAction(model)
            }
        }
    }
    /**
     * Same shape as onExperienceVoiceTapped, keyed on CONSULTATION_REPORT.
     */
    fun onConsultationReportTapped() {
        activity?.let { act ->
            act.handleOperationEvent(AnalyticsEvent.CONSULTATION_REPORT_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.CONSULTATION_REPORT)
            if (model != null) {
                ReproEventTracker.trackConsultationReportViewing()
                handleServiceAction(model)
            }
        }
    }
    /**
     * Variant shape: nothing is logged on the tap itself. When the option item exists, an info
     * dialog is shown and both analytics calls and handleServiceAction run inside the callback
     * passed to showInfoDialog, so they happen only when that callback is invoked. With no option
     * item, no dialog appears.
     */
    fun onCounselingTapped() {
        activity?.let { act ->
            val model = MainPresenter.getOptionItem(ScreenCode.COUNSELING)
            if (model != null) {
                act.showInfoDialog(R.string.organization_counseling_dialog_message) {
                    act.handleOperationEvent(AnalyticsEvent.COUNSELING)
                    ReproEventTracker.trackCounselingViewing()
                    handleServiceAction(model)
                }
            }
        }
    }
    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onStopSmokingTapped() {
        activity?.let { act ->
            act.handleOperationEvent(AnalyticsEvent.STOP_SMOKING_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.NO_SMOKING)
            if (model != null) {
                ReproEventTracker.trackStopSmokingViewing()
                handleServiceAction(model)
            }
        }
    }
    /**
     * Same info-dialog shape as onCounselingTapped, with its own message and analytics event.
     */
    fun onStressCheckTapped() {
        activity?.let { act ->
            val model = MainPresenter.getOptionItem(ScreenCode.STRESS_CHECK)
            if (model != null) {
                act.showInfoDialog(R.string.organization_stress_check_dialog_message) {
                    act.handleOperationEvent(AnalyticsEvent.STRESS_CHECK_TAP)
                    ReproEventTracker.trackStressCheckViewing()
                    handleServiceAction(model)
                }
            }
        }
    }
    /**
     * Does not consult the option items; the activity's own openStretchMovie is called, and the
     * Repro event is tracked after it.
     */
    fun onStretchTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.STRETCH)
            it.openStretchMovie()
            ReproEventTracker.trackStretchViewing()
        }
    }


    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onBasicKnowledgeTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.HC_BASIC_KNOWLEDGE)
            val model = MainPresenter.getOptionItem(ScreenCode.HC_BASIC_KNOWLEDGE)
            if (model != null) {
                ReproEventTracker.trackHcBasicKnowledgeViewing()
                handleServiceAction(model)
            }
        }
    }
    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onLifestyleDiseasesPreventionTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.LIFESTYLE_DISEASES_PREVENTION_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.LIFESTYLE_DISEASES_PREVENTION)
            if (model != null) {
                ReproEventTracker.trackLifestyleDiseasesPreventionViewing()
                handleServiceAction(model)
            }
        }
    }
    /**
     * Uses the info-dialog shape, but the analytics event depends on the tab: selectTab 2 logs the
     * body-tab event and 3 the mind-tab event. Any other value, such as 1, logs no operation
     * event, yet the Repro tracking and handleServiceAction still run inside the callback.
     */
    fun onSymptomSearchTapped(selectTab: Int) {
        activity?.let { act ->
            val model = MainPresenter.getOptionItem(ScreenCode.SYMPTOM_SEARCH)
            if (model != null) {
                act.showInfoDialog(R.string.organization_symptom_search_dialog_message) {
                    val analyticsEvent = when (selectTab) {
                        2 -> AnalyticsEvent.SYMPTOM_SEARCH_BODY_TAB
                        3 -> AnalyticsEvent.SYMPTOM_SEARCH_MIND_TAB
                        else -> null
                    }
                    // A null event is skipped by the let, so only tabs 2 and 3 reach
                    // handleOperationEvent.
                    analyticsEvent?.let(act::handleOperationEvent)
                    ReproEventTracker.trackSymptomSearchViewing()
                    handleServiceAction(model)
                }
            }
        }
    }
    /**
     * Goes straight to the splash screen without an option item lookup; contrast openBodygram,
     * which hands off to the activity's own method and logs nothing here.
     */
    fun onBodyGramTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.BODYGRAM_TAP)
            ReproEventTracker.trackBodygramStart()
            it.startActivity(BodyGramSplashActivity.createIntent(it))
        }
    }
    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onPortalSiteTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.PORTAL_SITE)
            val model = MainPresenter.getOptionItem(ScreenCode.PORTAL_SITE)
            if (model != null) {
                ReproEventTracker.trackPortalSiteViewing()
                handleServiceAction(model)
            }
        }
    }
    /**
     * Same info-dialog shape as onCounselingTapped.
     */
    fun onMailConsultationTapped() {
        activity?.let { act ->
            val model = MainPresenter.getOptionItem(ScreenCode.MAIL_CONSULTATION)
            if (model != null) {
                act.showInfoDialog(R.string.organization_mail_consultation_dialog_message) {
                    act.handleOperationEvent(AnalyticsEvent.MAIL_CONSULTATION)
                    ReproEventTracker.trackMailConsultationViewing()
                    handleServiceAction(model)
                }
            }
        }
    }

    /**
     * Same info-dialog shape as onCounselingTapped, keyed on MYNA_PORTAL.
     */
    fun onMynaPortalTapped() {
        activity?.let { act ->
            val model = MainPresenter.getOptionItem(ScreenCode.MYNA_PORTAL)
            if (model != null) {
                act.showInfoDialog(R.string.organization_myna_portal_link_dialog_message) {
                    act.handleOperationEvent(AnalyticsEvent.MYNA_PORTAL_TAP)
                    ReproEventTracker.trackMynaPortalViewing()
                    handleServiceAction(model)
                }
            }
        }
    }

    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onMyHealthGuidanceTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.MY_HEALTH_GUIDANCE_DIAGNOISIS_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.MY_HEALTH_GUIDANCE_DIAGNOSIS)
            if (model != null) {
                ReproEventTracker.trackMyHealthGuidanceDiagnosisViewing()
                handleServiceAction(model)
            }
        }
    }

    /**
     * Maps tabs like onSymptomSearchTapped (2 is body, 3 is mind, anything else logs nothing), but
     * logs right away on the tap and shows no info dialog before the lookup and service action.
     */
    fun onMedicalRetrievalTapped(tabIndex: Int) {
        activity?.let { act ->
            val analyticsEvent = when (tabIndex) {
                2 -> AnalyticsEvent.MEDICAL_RETRIEVAL_BODY_TAB
                3 -> AnalyticsEvent.MEDICAL_RETRIEVAL_MIND_TAB
                else -> null
            }
            analyticsEvent?.let { act.handleOperationEvent(it) }

            val model = MainPresenter.getOptionItem(ScreenCode.MEDICAL_RETRIEVAL)
            if (model != null) {
                ReproEventTracker.trackMedicalRetrievalViewing()
                handleServiceAction(model)
            }
        }
    }
    /**
     * Same info-dialog shape as onCounselingTapped, with a message resource outside the
     * organization_ prefix.
     */
    fun onMedicalCheckupAppointmentTapped() {
        activity?.let { act ->
            val model = MainPresenter.getOptionItem(ScreenCode.MEDICAL_CHECKUP_APPOINTMENT)
            if (model != null) {
                act.showInfoDialog(R.string.medical_checkup_appointment_dialog_message) {
                    act.handleOperationEvent(AnalyticsEvent.MEDICAL_CHECKUP_APPOINTMENT)
                    ReproEventTracker.trackMedicalCheckupAppointmentViewing()
                    handleServiceAction(model)
                }
            }
        }
    }
    /**
     * Same info-dialog shape as onCounselingTapped.
     */
    fun onHarassmentConsultationTapped() {
        activity?.let { act ->
            val model = MainPresenter.getOptionItem(ScreenCode.HARASSMENT_CONSULTATION)
            if (model != null) {
                act.showInfoDialog(R.string.organization_harassment_consultation_dialog_message) {
                    act.handleOperationEvent(AnalyticsEvent.HARASSMENT_CONSULTATION)
                    ReproEventTracker.trackHarassmentConsultationViewing()
                    handleServiceAction(model)
                }
            }
        }
    }


    /**
     * Skips the option items and opens the sleep result screen through openSleepResultScreen,
     * which leaves TorvoTecCache as it is, unlike openSleepResultWithGraph.
     */
    fun onSleepTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.SLEEP)
            ReproEventTracker.trackSleepViewing()
            openSleepResultScreen()
        }
    }
    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onSmileTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.SMILE)
            val model = MainPresenter.getOptionItem(ScreenCode.SMILE)
            if (model != null) {
                ReproEventTracker.trackSmileViewing()
                handleServiceAction(model)
            }
        }
    }
    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onHealthChallengeTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.HEALTH_CHALLENGE_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.HEALTH_CHALLENGE)
            if (model != null) {
                ReproEventTracker.trackHealthChallengeViewing()
                handleServiceAction(model)
            }
        }
    }

    /**
     * Logs before the lookup, as in onExperienceVoiceTapped; the ScreenCode is used under its own
     * spelling.
     */
    fun onBodyInformationTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.BODY_INFORMATION_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.BODY_INFOMATION)
            if (model != null) {
                ReproEventTracker.trackBodyInformationViewing()
                handleServiceAction(model)
            }
        }
    }

    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onHealthSupportTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.HEALTH_SUPPORT_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.HEALTH_SUPPORT)
            if (model != null) {
                ReproEventTracker.trackHealthSupportViewing()
                handleServiceAction(model)
            }
        }
    }

    /**
     * Bypasses handleServiceAction and the model's serviceUrlFlag: the serviceUrl is always opened
     * in the simple WebView with a fixed title, and only when it is non-null and non-empty. No
     * Repro event is tracked.
     */
    fun onMynaPortalFaqTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.MYNA_PORTAL_FAQ_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.MYNA_PORTAL_FAQ)
            if (model != null) {
                model.serviceUrl?.let { url ->
                    if (url.isNotEmpty())
                        openWebView(url, "よくある質問")
                }
            }
        }
    }

    /**
     * Same info-dialog shape as onCounselingTapped.
     */
    fun onHealthInsuranceTapped() {
        activity?.let {act ->
            val model = MainPresenter.getOptionItem(ScreenCode.HEALTH_INSURANCE_MP)
            if (model != null) {
                act.showInfoDialog(R.string.organization_health_insurance_mp_dialog_message) {
                    act.handleOperationEvent(AnalyticsEvent.HEALTH_INSURANCE_MP_TAP)
                    ReproEventTracker.trackHealthInsuranceMypageViewing()
                    handleServiceAction(model)                }
            }
        }
    }

    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onQolismEventPageTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.QOLISM_EVENT_PAGE)
            val model = MainPresenter.getOptionItem(ScreenCode.QOLISM_EVENT_PAGE)
            if (model != null) {
                ReproEventTracker.trackQolismEventPageViewing()
                handleServiceAction(model)
            }
        }
    }

    /**
     * The only option-item tap here that calls no ReproEventTracker method; it logs and forwards
     * the model.
     */
    fun onSpecificHealthGuidanceTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.SPECIFIC_HEALTH_GUIDANCE_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.SPECIFIC_HEALTH_GUIDANCE)
            if (model != null) {
                handleServiceAction(model)
            }
        }
    }

    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onEmotionCheckTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.EMOTION_CHECK_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.EMOTION_CHECK)
            if (model != null) {
                ReproEventTracker.trackEmotionCheckViewing()
                handleServiceAction(model)
            }
        }
    }

    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onEcoActionTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.ECO_ACTION_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.ECO_ACTION)
            if (model != null) {
                ReproEventTracker.trackEcoActionViewing()
                handleServiceAction(model)
            }
        }
    }

    /**
     * Logs before the lookup, as in onExperienceVoiceTapped.
     */
    fun onSevereDiseasePreventionTapped() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.SEVERE_PREVENTION_TAP)
            val model = MainPresenter.getOptionItem(ScreenCode.SEVERE_PREVENTION)
            if (model != null) {
                ReproEventTracker.trackSeverePreventionViewing()
                handleServiceAction(model)
            }
        }
    }

    /**
     * TorvoTecCache is cleared first so that keys left by an earlier screen cannot leak into the
     * one opened here. Every put must follow the clear.
     */
    fun onBodyTempRecordTapped() {
        // Puts today's date as a Calendar (toCalendarOrNull can yield null), a weekly graph,
        // explicit null start and end dates and the Q040_070 caller, then starts the screen with
        // no transition animation.
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, TrendPeriod.WEEKLY)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_START_DATE, null)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_END_DATE, null)
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)
            act.startActivity(RecordBodyTempActivity.createIntent(act))
        }
    }
    // endregion

    fun setActivity(orgActivity: OrganizationTopActivity?) {
        // Replaces any stored activity without comparing it; passing null clears the reference
        // just as a matching releaseActivity would.
        activity = orgActivity
    }

    fun releaseActivity(releaseActivity: OrganizationTopActivity) {
        // Clears only when the given instance is the one stored. If activity A is set, then B is
        // set, and A then releases, B stays attached, so an older screen's teardown cannot detach
        // a newer one.
        if (activity == releaseActivity) {
            activity = null
        }
    }

    /**
     * Chooses the launch route from the model: with no serviceUrl but a serviceApp, it launches
     * the external app; with a serviceUrl and a flag other than APP, EXTERNAL_BROWSER opens the
     * browser and WEB_VIEW opens the option-service WebView. A serviceUrl flagged APP, a flag
     * matching neither browser type, or a model with neither a URL nor an app does nothing.
     */
    fun handleServiceAction(optionalService: OptionalServiceModel) {
        activity?.let { act ->
            if (optionalService.serviceUrl == null && optionalService.serviceApp != null) {
                openLinkTarget(optionalService.serviceApp)
            } else if (optionalService.serviceUrl != null && optionalService.serviceUrlFlag != BrowserType.APP) {
                if (optionalService.serviceUrlFlag == BrowserType.EXTERNAL_BROWSER) {
                    act.openExternalBrowser(optionalService.serviceUrl)
                } else if (optionalService.serviceUrlFlag == BrowserType.WEB_VIEW) {
                    // The whole model is passed on, not just the URL.
                    openOptionServiceWebView(optionalService)
                }
            }
        }
    }
    // region 画面遷移
    fun openWebView(appUrl: String, title: String?) {
        activity?.let { act ->
            act.startActivity(
                SimpleWebViewActivity.createIntent(
                    act, appUrl, title
                )
            )
            act.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    fun openRankDetail() {
        activity?.let {
            it.startActivity(RankDetailActivity.createIntent(it))
            it.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * Differs from openPointGrantList only in passing true instead of false to createIntent.
     */
    fun openPointGrantListWithFlag() {
        activity?.let {
            it.startActivity(HealthyPointGrantListWebViewActivity.createIntent(it, true))
            it.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    fun openPointGrantList() {
        activity?.let {
            it.startActivity(HealthyPointGrantListWebViewActivity.createIntent(it, false))
            it.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * A null app returns at once; otherwise the package name and store URL go to the activity's
     * launchApp, skipped while no activity is attached.
     */
    fun openLinkTarget(externalApp: ExternalApp?) {
        if (externalApp == null) return
        activity?.launchApp(externalApp.packageName, externalApp.storeUrl)
    }

    // アプリ側のサービスのみ、外部アプリとして起動する
    fun openHealthServiceApp() {
        // Acts only when the item exists and has no serviceUrl; a model that carries a URL is left
        // alone here, whereas handleServiceAction would open that URL. There is no direct activity
        // check, because openLinkTarget does that, and it also returns on a null serviceApp.
        val model = MainPresenter.getOptionItem(ScreenCode.LORLENIX_KENKO)
        if (model != null && model.serviceUrl == null) {
            openLinkTarget(model.serviceApp)
        }
    }


    fun updateTodayMealType(nextMealType: MealType) {
        // Forwards the next meal type to the activity's setHomeDialog; nothing happens without an
        // activity.
        activity?.setHomeDialog(nextMealType)
    }

    fun openEventList() {
        activity?.let { act ->
            act.startActivity(EventListActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }


    /**
     * Input-dialog preparation: date, caller and ADD input mode, but no graph keys, and MODAL_UP
     * instead of the push transition.
     */
    fun openBloodPressureInput() {
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)
            TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)
            act.startActivity(RecordBloodPressureInputDialogActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * Same keys as onBodyTempRecordTapped (date, weekly graph, null start and end, caller) and
     * likewise no input mode and no transition.
     */
    fun openBloodPressureRecord() {
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, TrendPeriod.WEEKLY)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_START_DATE, null)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_END_DATE, null)
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)
            act.startActivity(RecordBloodPressureActivity.createIntent(act))
        }
    }

    /**
     * Puts a weekly graph type but, unlike the record screens, no start or end date keys, plus the
     * ADD input mode, then opens modally.
     */
    fun openBodyInputDialog() {
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, TrendPeriod.WEEKLY)
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)
            TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)
            act.startActivity(RecordBodyInputDialogActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * Unlike the other record entries, TorvoTecCache is not touched here, and this is the only
     * screen opened with PUSH_RIGHT.
     */
    fun openWeightRecord() {
        activity?.let { act ->
            act.startActivity(RecordWeightActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.PUSH_RIGHT)
        }
    }

    /**
     * Same key set and transition as openBloodPressureInput.
     */
    fun openWeightInput() {
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)
            TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)
            act.startActivity(RecordWeightInputDialogActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * Puts date and weekly graph with null start and end, but no CALLER key, so after the clear
     * the cache holds no caller for this screen; no transition is applied.
     */
    fun openStepCount() {
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, TrendPeriod.WEEKLY)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_START_DATE, null)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_END_DATE, null)
            act.startActivity(HomeStepCountActivity.createIntent(act))
        }
    }

    /**
     * After the clear, RECORD_TYPE and GRAPH_TYPE are put with null values rather than being left
     * out, next to the date, null start and end dates and the caller.
     */
    fun openExerciseRecord() {
        activity?.let { act ->
            TorvoTecCache.clear()
            TorvoTecCache.put(TorvoTecCacheKey.RECORD_TYPE, null)
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, null)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_START_DATE, null)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_END_DATE, null)
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)
            act.startActivity(RecordExerciseActivity.createIntent(act))
        }
    }

    /**
     * Date, caller, null record type and ADD input mode, opened modally; no graph keys are put.
     */
    fun openExerciseView() {
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)
            TorvoTecCache.put(TorvoTecCacheKey.RECORD_TYPE, null)
            TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)
            act.startActivity(RecordExerciseView.createIntent(act))
            act.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * Date, weekly graph, caller and ADD input mode; opens with PUSH_LEFT rather than the modal
     * transition used by the other ADD entries.
     */
    fun openSleepTracking() {
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, TrendPeriod.WEEKLY)
            TorvoTecCache.put(TorvoTecCacheKey.CALLER, ScreenId.Q040_070)
            TorvoTecCache.put(TorvoTecCacheKey.INPUT_MODE, EditMode.ADD)
            act.startActivity(RecordSleepTrackingActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * Opens the same activity as openSleepResultWithGraph but leaves TorvoTecCache holding
     * whatever an earlier call put there.
     */
    fun openSleepResultScreen() {
        activity?.let { act ->
            act.startActivity(RecordSleepResultActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * Prepares date and weekly graph with null start and end, but no caller, before opening the
     * sleep result screen.
     */
    fun openSleepResultWithGraph() {
        activity?.let { act ->
            TorvoTecCache.clear()
            val date = DateUtil.currentDate()
            TorvoTecCache.put(TorvoTecCacheKey.TARGET_DATE, DateUtil.toCalendarOrNull(date))
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_TYPE, TrendPeriod.WEEKLY)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_START_DATE, null)
            TorvoTecCache.put(TorvoTecCacheKey.GRAPH_END_DATE, null)
            act.startActivity(RecordSleepResultActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * This and the other recipe openers below start their screens with no transition animation.
     */
    fun openOikenRecipeSearch() {
        activity?.let {
            it.startActivity(OikenRecipeSearchActivity.newIntent(it))
        }
    }

    fun openOikenRecipeFavorites() {
        activity?.let {
            it.startActivity(OikenRecipeFavoriteActivity.createIntent(it))
        }
    }

    fun openConvenienceRecipeSearch() {
        activity?.let {
            it.startActivity(ConvenienceRecipeSearchActivity.createIntent(it))
        }
    }

    /**
     * The id may be null and is forwarded as is.
     */
    fun openConvenienceRecipeDetail(synthesizeId: String?) {
        activity?.let {
            it.startActivity(ConvenienceRecipeDetailActivity.createIntent(it, synthesizeId))
        }
    }

    /**
     * A null habit id becomes an empty string before the intent is built.
     */
    fun openHabitTalk(habitId: String?) {
        activity?.let { act ->
            act.startActivity(HabitTalkActivity.createHabitIntent(act, habitId.orEmpty()))
            act.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * The share-menu event is tracked before the screen starts.
     */
    fun openInvitation() {
        activity?.let { act ->
            ReproEventTracker.trackShareAppMenuViewing()
            act.startActivity(InvitationActivity.newIntent(act))
        }
    }

    fun openActivityHistory() {
        activity?.let { act ->
            act.startActivity(ActivityHistoryActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * Delegates to the activity's own openBodygram; compare onBodyGramTapped, which logs and
     * starts the splash screen itself.
     */
    fun openBodygram() {
        activity?.let { act ->
            act.openBodygram()
        }
    }

    fun openKnowledgeExerciseSearch() {
        activity?.let {
            it.startActivity(KnowledgeExerciseSearchActivity.createIntent(it))
        }
    }

    /**
     * Tracks the special channel event, then opens a fixed address in the external browser.
     */
    fun openQolismSpecialChannel() {
        activity?.let { act ->
            ReproEventTracker.trackSpecialChannelViewing()
            act.openExternalBrowser("https://media.example/pages/special-channel")
        }
    }

    /**
     * The same term-menu event is tracked for both true and false; only the Boolean passed to the
     * intent differs.
     */
    fun openTermsPrivacyPolicy(isTerms: Boolean) {
        activity?.let { act ->
            ReproEventTracker.trackServiceTermMenuViewing()
            act.startActivity(
                TermsPrivacyPolicyDetailActivity.createIntent(
                    act,
                    isTerms
                )
            )
        }
    }

    /**
     * Each code is read through ?., so a null tier or grade sends a null kcal or course to the
     * intent.
     */
    fun openKnowledgeRecommendDetail(calorieTier: CalorieTier?, planGrade: PlanGrade?) {
        activity?.let {
            val calCode = calorieTier?.code
            val gradeCode = planGrade?.code

            it.startActivity(
                KnowledgeRecommendDetailActivity.newIntent(
                    context = it,
                    kcal = calCode,
                    course = gradeCode
                )
            )
            it.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }


    fun openLifestyleHabitEdit() {
        activity?.let { act ->
            ReproEventTracker.trackLifeStyleEditMenuViewing()
            act.startActivity(UserEditLifestyleHabitActivity.createIntent(act))
        }
    }

    /**
     * Unlike openUpdatePassword and openStdProfileAuth, no Repro event is tracked before the
     * password gate.
     */
    fun openWithdrawalAuth() {
        activity?.let {
            it.startActivity(
                SettingPassAuthActivity.createIntent(
                    it,
                    ProfileScreenType.WITHDRAWAL
                )
            )
        }
    }

    fun openUpdatePassword() {
        activity?.let { act ->
            ReproEventTracker.trackPasswordEditMenuViewing()
            act.startActivity(
                SettingPassAuthActivity.createIntent(
                    act,
                    ProfileScreenType.UPDATE_PASSWORD
                )
            )
        }
    }

    /**
     * Built with an explicit Intent on the class instead of a factory method, so no extras are
     * added here.
     */
    fun openMailAddressUpdate() {
        activity?.let {
            ReproEventTracker.trackMailAddressEditMenuViewing()
            it.startActivity(
                Intent(
                    it, MailAddressUpdateActivity::class.java
                )
            )
        }
    }

    /** 設定→コース変更: the password gate, then the course type. */
    fun openCourseTypeAuth() {
        activity?.let {
            it.startActivity(SettingPassAuthActivity.createIntent(it, ProfileScreenType.USER_EDIT_COURSE_TYPE))
        }
    }

    /**
     * The nickname event is tracked before the screen starts.
     */
    fun openNickNameEdit() {
        activity?.let { act ->
            ReproEventTracker.trackNicknameEditMenuViewing()
            act.startActivity(UserEditNickNameActivity.createIntent(act))
        }
    }

    /**
     * Opens the password gate for the standard profile and forwards isHandleNickName as the extra
     * argument.
     */
    fun openStdProfileAuth(isHandleNickName: Boolean) {
        activity?.let { act ->
            ReproEventTracker.trackUserInfoEditMenuViewing()
            act.startActivity(
                SettingPassAuthActivity.createIntent(
                    act,
                    ProfileScreenType.STD_PROFILE,
                    isHandleNickName
                )
            )
        }
    }

    /**
     * The intent takes the coupon type before the key id, the reverse of this method's parameters,
     * plus this top activity's class name as the last argument.
     */
    fun openCouponUse(keyID: Long, couponType: PlanTier2?) {
        activity?.let { act ->
            act.startActivity(
                CouponUseActivity.createIntent(
                    act,
                    couponType,
                    keyID,
                    OrganizationTopActivity::class.java.name
                )
            )
        }
    }

    /**
     * Passes false as the last argument to the coupon list intent.
     */
    fun openCouponListForId(keyID: Long, couponType: PlanTier2?) {
        activity?.let { act ->
            act.startActivity(
                CouponListActivity.createIntent(
                    act,
                    couponType,
                    keyID,
                    false
                )
            )
        }
    }

    /**
     * Opens LotteryActivity on its COUPON_LIST tab rather than CouponListActivity.
     */
    fun openCouponList() {
        activity?.let { act ->
            act.startActivity(LotteryActivity.createIntent(act, ListTab.COUPON_LIST))
        }
    }

    fun openHealthyPointHistory() {
        activity?.let {
            it.startActivity(OrgHealthyPointHistoryListActivity.newIntent(it))
        }
    }

    /**
     * The exchange URL may be null and is passed through.
     */
    fun openHealthyPointExchange(gdsUrl: String?) {
        activity?.let {
            it.startActivity(
                HealthyPointExchangeWebViewActivity.createIntent(
                    it,
                    gdsUrl
                )
            )
        }
    }

    /**
     * The intent takes the coupon type before the URL, the reverse of this method's parameters.
     */
    fun openPetitgiftWebView(destinationUrl: String?, couponType: PlanTier2?) {
        activity?.let {
            it.startActivity(
                PetitgiftWebViewActivity.createIntent(
                    it, couponType, destinationUrl
                )
            )
        }
    }

    /**
     * QOLismポイント履歴
     */
    fun openQolismPointHistory() {
        activity?.let {
            it.startActivity(
                QOLismPointHistoryListActivity.createIntent(it)
            )
        }
    }

    /**
     * Tracks the brain-train event, then starts the screen with an explicit Intent.
     */
    fun openBrainTrainer() {
        activity?.let { act ->
            ReproEventTracker.trackBrainTrainViewing()
            act.startActivity(Intent(act, BrainTrainerActivity::class.java))
        }
    }

    fun openFacilitySearch() {
        activity?.let { act ->
            act.startActivity(FacilitySearchMenuActivity.createIntent(act))
            act.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * Starts the calorie check without a URL and without a transition; openCalorieCheckWebView
     * passes a URL and adds PUSH_LEFT.
     */
    fun openCalorieCheck() {
        activity?.let {
            it.startActivity(
                OrgCalorieCheckWebViewActivity.createIntent(it)
            )
        }
    }

    fun openCalorieCheckWebView(destinationUrl: String?) {
        activity?.let {
            it.startActivity(
                OrgCalorieCheckWebViewActivity.createIntent(
                    it, destinationUrl
                )
            )
            it.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * The checkup analytics event is logged before the screen starts.
     */
    fun openMedicalCheckup() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.MEDICAL_CHECKUP_TAP)
            it.startActivity(MedicalCheckupActivity.createIntent(it))
            it.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * Opens the column list without a transition.
     */
    fun openColumnList() {
        activity?.let { act ->
            act.startActivity(ColumnListActivity.newIntent(act))
        }
    }

    /**
     * Two column events are tracked with the same possibly null id before the start, and the
     * caller type is always DEEP_LINK whoever calls this method.
     */
    fun openColumnDetail(columnId: String?) {
        activity?.let {
            ReproEventTracker.trackColumnViewingInDeeplink(columnId)
            ReproEventTracker.trackColumnViewingAll(columnId)
            it.startActivity(
                ColumnDetailActivity.newIntent(
                    it,
                    columnId, ColumnDetailActivity.CallerType.DEEP_LINK
                )
            )
            it.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * The plan tier is fixed to ORGANIZATION.
     */
    fun openAdvice() {
        activity?.let { act ->
            act.startActivity(
                AdviceActivity.createIntent(
                    act,
                    PlanTier.ORGANIZATION
                )
            )
            act.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * Logs DISEASE_RISK_CHECK_VALUE_CHANGE on every open, then starts the history screen with the
     * ORGANIZATION tier.
     */
    fun openDiseaseRiskHistory() {
        activity?.let {
            it.handleOperationEvent(AnalyticsEvent.DISEASE_RISK_CHECK_VALUE_CHANGE)
            it.startActivity(
                RiskCheckHistoryActivity.createIntent(
                    it, PlanTier.ORGANIZATION
                )
            )
            it.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }


    /**
     * お知らせ一覧
     */
    fun openNewsList() {
        // Passes false to the news intent and uses the NEWS_CUSTOM_DOWN transition, which no other
        // opener here uses.
        activity?.let { act ->
            act.startActivity(NewsActivity.createIntent(act, false))
            act.applyTransition(TransitionAnimation.NEWS_CUSTOM_DOWN)
        }
    }

    /**
     * お知らせ（詳細）
     */
    fun openNewsDetail(newsDetail: NewsDetailModel) {
        // The model is handed over whole; no transition is applied.
        activity?.let {
            it.startActivity(
                NewsDetailActivity.createIntent(
                    it, newsDetail
                )
            )
        }
    }

    /**
     * ホームカードの追加
     */
    fun openHomeCardAdd() {
        // Opened modally; showHomeCardAddDialog and showHomeCardOrDialog both end here.
        activity?.let {
            it.startActivity(HomeCardAddActivity.createIntent(it))
            it.applyTransition(TransitionAnimation.MODAL_UP)
        }
    }

    /**
     * Builds a two-button dialog whose positive button calls openHomeCardAdd, which reads the
     * stored activity again when the button is pressed.
     */
    fun showHomeCardAddDialog() {
        activity?.let { act ->
            val dialog = MessageDialogFragment.newTwoButtonDialog(
                R.string.dialog_title_onetime,
                R.string.home_card_name_add_more_card_message,
                R.string.home_card_add_title_add
            ).apply {
                setPositiveListener {
                    openHomeCardAdd()
                }
            }
            act.showDialogFragment(dialog)
            // Called as soon as the dialog is handed over, before the user presses any button.
            act.setAlertEnabled(true)
        }
    }

    fun showHomeCardOrDialog() {
        activity?.let { act ->
            if (!act.isNoticeEnabled()) {
                showHomeCardAddDialog()
            } else {
                openHomeCardAdd()
            }
        }
    }

    /**
     * オプションサービスWebView
     */
    fun openOptionServiceWebView(optionalService: OptionalServiceModel?) {
        // The model may be null and is forwarded whole; PUSH_LEFT follows the start.
        activity?.let { act ->
            act.startActivity(
                OrgOptionServiceWebViewActivity.createIntent(
                    act, optionalService
                )
            )
            act.applyTransition(TransitionAnimation.PUSH_LEFT)
        }
    }

    /**
     * 設定→目標再設定
     */
    fun openSettingGoal(isSummaryGroup: Boolean) {
        activity?.let { act ->
            QuestionnaireAnswerStore.reset()
            QuestionnaireAnswerStore.setSelectedIndex(0)
            // A summary group starts at the start screen; otherwise the flow skips straight to the
            // first question.
            if (isSummaryGroup) {
                act.startActivity(SettingGoalStartActivity.createIntent(act))
            } else {
                act.startActivity(SettingGoalQ1Activity.createIntent(act))
            }
        }
    }

    /**
     * 設定→オープンライセンス
     */
    fun openOssLicence() {
        activity?.let {
            // The license event is tracked before the screen starts.
            ReproEventTracker.trackOpenLicenseMenuViewing()
            it.startActivity(OssLicenceActivity.createIntent(it))
        }
    }

    /**
     * 設定→FAQ
     */
    fun openFAQ() {
        activity?.let { act ->
            val title = act.getString(R.string.faq_title)
            openWebView("https://support.example/app/faq/#q935", title)
        }
    }

    /**
     * Null while no activity is attached.
     */
    val resources: Resources?
        get() = activity?.resources


    fun isOrganizationScreenVisible(): Boolean {
        // False when no activity is attached; otherwise the activity's isHomeLoaded decides.
        return activity?.isHomeLoaded() ?: false
    }


    /**
     * Returns true only when the dialog was handed to the activity. It returns false when no
     * activity is attached or no entry habit advice talk status is stored, letting the caller
     * handle the dialog another way.
     */
    fun showDialogIfPossible(dialog: MessageDialogFragment): Boolean {
        val act = activity ?: return false
        if (act.getEntryHabitAdviceTalkStatus() == null) {
            return false
        }
        act.showCustomDialog(dialog)
        return true
    }

    /**
     * Shows the dialog with no condition other than an attached activity.
     */
    fun addDialogToActivity(dialog: MessageDialogFragment) {
        activity?.showDialogFragment(dialog)
    }

    fun showDialogIfActive(dialog: MessageDialogFragment) {
        // Shows the dialog only when shouldShowGoalSetting returns true; otherwise the dialog is
        // dropped without any other handling.
        activity?.let {
            if (it.shouldShowGoalSetting()) {
                it.showDialog(dialog)
            }
        }
    }

    fun closeCurrentDialog() {
        // Delegates to the activity's showSimpleDialog and does nothing when no activity is
        // attached.
        activity?.showSimpleDialog()
    }
    // endregion
}
