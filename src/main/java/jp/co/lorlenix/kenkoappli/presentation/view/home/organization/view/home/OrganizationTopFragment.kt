/*
 * Fills the home tab of the organization top screen. createContent inflates OrgHomeBinding into
 * the page and wires the card and tap listeners to OrganizationTopNavigator. bindTopModel then
 * pushes an OrgTopModel into the navigation bar, banners, habit challenge, record cards, calorie
 * views and step views. Every public setter returns early until the binding exists, so data that
 * arrives before createContent is dropped. orderCards works out the order and visibility of the
 * cards from the model's card display infos, and setCardDisplayInfo applies them by chaining each
 * card below the one before. Changes the user makes to cards go to OrganizationTopActivity to be
 * saved.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import app.analytics.DateUtil
import app.binding.OrgHomeBinding
import app.health.MaskMode
import app.health.MealType
import app.health.RecordCategory
import app.health.ScreenCode
import app.model2.CardDisplayInfoModel
import app.model2.DailyStepModel
import app.model2.HomeInfoModel
import app.model2.OrgTopModel
import app.model2.WeeklyLotteryTicketModel
import app.ui.MainPresenter
import deeplink.DeepLinkTarget
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment

/**
 * [自治体Top画面]ホームタブ。ポイント・アイコンのナビゲーションバー、記録カード、習慣チャレンジ、
 * 今日のミッション、歩数とカロリーを表示します。
 */
class OrganizationTopFragment : OrgPageFragment(), OrgTopCardView.CardViewListener {

    /**
     * Set in createContent; isBindingReady guards every later access.
     */
    private lateinit var binding: OrgHomeBinding

    companion object {
        /** Status tag that routes point and report results of this tab back to it. */
        val TAG_KEY: String = OrganizationTopFragment::class.java.simpleName

        fun newInstance(position: Int): OrganizationTopFragment {
            val args = Bundle()
            // The position goes into the fragment arguments under PageIndex, so it survives when
            // the fragment is recreated.
            args.putInt("PageIndex", position)
            val fragment = OrganizationTopFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The cards in the order the list gives, each with whether it is shown; cards the list
         * does not name keep RecordCategory's order after them and stay shown.
         */
        fun orderCards(displayInfos: List<CardDisplayInfoModel>): List<Pair<RecordCategory, Boolean>> {
            // distinctBy keeps the first entry of each card type, so later duplicates are ignored.
            // Example: [SLEEP hidden, MEAL shown, SLEEP shown] gives [(SLEEP,false), (MEAL,true)].
            val listed = displayInfos.distinctBy { it.cardType }.map { it.cardType to it.isCardDisplayed }
            // Categories the list does not name are appended in ascending order, all shown. In the
            // example above, the other four categories follow MEAL. An empty list gives every
            // category, shown, in that order.
            val rest = RecordCategory.values().filter { category -> listed.none { it.first == category } }
                .sortedBy { it.order }.map { it to true }
            return listed + rest
        }
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup) {
        // attachToParent is true, so the inflated layout goes straight into the page's container.
        binding = OrgHomeBinding.inflate(inflater, parent, true)
        // cardView covers every category, so each card gets this fragment as its card listener.
        RecordCategory.values().forEach { (cardView(it) as OrgTopCardView).setCardViewListener(this) }
        binding.stepIndicatorView.setOnClickListener { OrganizationTopNavigator.openStepCount() }
        binding.habitAchievementWeekView.setOnClickListener { OrganizationTopNavigator.openActivityHistory() }
        binding.includeBinding.footerText.setOnClickListener { OrganizationTopNavigator.showHomeCardOrDialog() }
        binding.topTwoBannerView.setBannerOneOnClickListener { OrganizationTopNavigator.onHealthChallengeTapped() }
        binding.topTwoBannerView.setBannerTwoOnClickListener { OrganizationTopNavigator.onQolismEventPageTapped() }
        binding.topEventView.setOnClickListener { OrganizationTopNavigator.openEventList() }
    }

    /** A push or app message for the home tab opens the screen of its card (the tab is already shown). */
    override fun handleLaunchMode(launchMode: DeepLinkTarget, uri: Uri?) {
        // The superclass handles the launch mode first. Each push target and its app-message twin
        // open the same screen, and unlisted targets do nothing more here.
        super.handleLaunchMode(launchMode, uri)
        when (launchMode) {
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_WEIGHT_DETAIL, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_WEIGHT_DETAIL ->
                OrganizationTopNavigator.openWeightRecord()
            // The meal detail target opens meal history by setting the day's meal type to HISTORY.
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_MEAL_DETAIL, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_MEAL_DETAIL ->
                OrganizationTopNavigator.updateTodayMealType(MealType.HISTORY)
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_STEP_DETAIL, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_STEP_DETAIL ->
                OrganizationTopNavigator.openStepCount()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_EXERCISE_DETAIL, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_EXERCISE_DETAIL ->
                OrganizationTopNavigator.openExerciseRecord()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_SLEEP_DETAIL, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_SLEEP_DETAIL ->
                OrganizationTopNavigator.openSleepResultWithGraph()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_BLOODPRESSURE_DETAIL, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BLOODPRESSURE_DETAIL ->
                OrganizationTopNavigator.openBloodPressureRecord()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_BODYTEMP_DETAIL, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BODYTEMP_DETAIL ->
                OrganizationTopNavigator.onBodyTempRecordTapped()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_WEIGHT_RECORD_NEW, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_WEIGHT_RECORD_NEW ->
                OrganizationTopNavigator.openWeightInput()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_EXERCISE_RECORD_NEW, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_EXERCISE_RECORD_NEW ->
                OrganizationTopNavigator.openExerciseView()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_SLEEP_RECORD_NEW, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_SLEEP_RECORD_NEW ->
                OrganizationTopNavigator.openSleepTracking()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_BLOODPRESSURE_RECORD_NEW, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BLOODPRESSURE_RECORD_NEW ->
                OrganizationTopNavigator.openBloodPressureInput()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_CARD_BODYTEMP_RECORD_NEW, DeepLinkTarget.DEEPLINK_APP_MESS_CARD_BODYTEMP_RECORD_NEW ->
                OrganizationTopNavigator.openBodyInputDialog()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_EVENTLIST, DeepLinkTarget.DEEPLINK_APP_MESS_EVENTLIST ->
                OrganizationTopNavigator.openEventList()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HEALTH_CHALLENGE, DeepLinkTarget.DEEPLINK_APP_MESS_HEALTH_CHALLENGE ->
                OrganizationTopNavigator.onHealthChallengeTapped()
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_QOLISM_EVENT_PAGE, DeepLinkTarget.DEEPLINK_APP_MESS_QOLISM_EVENT_PAGE ->
                OrganizationTopNavigator.onQolismEventPageTapped()
            // Scrolls to the habit challenge view's top edge within its parent.
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_HABIT_CHALLENGE, DeepLinkTarget.DEEPLINK_APP_MESS_HABIT_CHALLENGE ->
                scrollToPosition(binding.habitChallengeView.top)
            else -> {}
        }
    }

    /** A card's eye button: weight and blood pressure remember whether their values are masked. */
    override fun onCardActionRequested(category: RecordCategory?, mask: MaskMode?) {
        // Nothing happens when the host is not OrganizationTopActivity or the mask is null. Only
        // WEIGHT and BLOOD_PRESSURE store a mask.
        val activity = activity as? OrganizationTopActivity ?: return
        if (mask == null) return
        when (category) {
            RecordCategory.WEIGHT -> activity.setWeightMask(mask)
            RecordCategory.BLOOD_PRESSURE -> activity.setBloodPressureMask(mask)
            else -> {}
        }
    }

    /** The meal card's meal buttons: the day's meal type is kept, then the calorie check of that meal opens. */
    override fun onCardItemSelected(mealType: MealType?) {
        // A null meal type is ignored.
        if (mealType != null) OrganizationTopNavigator.updateTodayMealType(mealType)
    }

    /** A card hidden from the home tab: the layout is saved (CA197) without it. */
    override fun onTopCardHidden(category: RecordCategory?) {
        val activity = activity as? OrganizationTopActivity ?: return
        // Both the host activity and the org top model held by MainPresenter are needed; without
        // either, nothing is saved.
        val topModel = MainPresenter.getOrgTop() ?: return
        // The full ordered list is rebuilt so that every card keeps its position in the saved
        // layout. Only the hidden category turns false, and the others keep their flag. Example:
        // hiding MEAL in [(MEAL,true), (SLEEP,false)] gives [(MEAL,false), (SLEEP,false)]. A null
        // category changes nothing.
        val cards = orderCards(topModel.cardDisplayInfos).map { (type, shown) ->
            CardDisplayInfoModel(type, shown && type != category)
        }
        activity.saveCardDisplayInfo(cards)
    }

    override fun isBindingReady(): Boolean = this::binding.isInitialized

    override fun bindTopModel(topModel: OrgTopModel?, isLogin: Boolean) {
        // The views up to the null check are given the model even when it is null. Values that
        // need the model come after the check.
        if (!isBindingReady()) return
        binding.navigationBar.setOrgTopInfo(topModel)
        binding.topTwoBannerView.updateBanners(topModel)
        // Becomes an empty list when the model is null or has no health challenge service.
        binding.topBannerView.adapter.items = listOfNotNull(topModel?.findOptionService(ScreenCode.HEALTH_CHALLENGE))
        binding.habitChallengeView.setData(topModel)
        val cards = binding.includeBinding
        cards.weightCard.setOrgTopInfo(topModel)
        cards.mealCard.setOrgTopInfo(topModel)
        cards.sleepCard.setOrgTopInfo(topModel)
        cards.bloodPressureCard.setOrgTopInfo(topModel)
        cards.bodyTemperatureCard.setOrgTopInfo(topModel)
        cards.exerciseCard.setOrgTopInfo(topModel)
        if (topModel == null) return
        // The nav bar's points: requested under this tab's tag, as the point tab requests its own (onShareholderPointInfoLoaded).
        if (MainPresenter.isEligibleForPoints(topModel)) (activity as? OrganizationTopActivity)?.refreshTitle(TAG_KEY)
        // Missing calorie values are shown as 0.
        binding.calIntakeView.setValues(topModel.intakeCalorie ?: 0, topModel.properCalorie ?: 0)
        binding.calConsumedView.setCalorie(topModel.totalDailyCaloriesBurned ?: 0f)
        binding.habitAchievementWeekView.setStatus(topModel.habitAchievementLists)
        showTodaySteps(topModel.dailySteps)
        // The card order and visibility are applied again on every model bind.
        setCardDisplayInfo(topModel.cardDisplayInfos)
    }

    /** Home info (CA028): today's steps against the day's objective. */
    fun refreshData(homeInfoModel: HomeInfoModel) {
        if (!isBindingReady()) return
        // Updates only the step views from the home info.
        showTodaySteps(homeInfoModel.dailyStepModels)
    }

    private fun showTodaySteps(dailySteps: List<DailyStepModel>) {
        // Only the first entry dated today is shown; with none, the step views keep their previous
        // values. A missing objective becomes 0, so 3200 steps are shown against 0.
        val today = dailySteps.firstOrNull { DateUtil.isToday(it.recordingDate) } ?: return
        val objective = today.objectiveValue ?: 0
        binding.stepIndicatorView.setProgress(today.step, objective)
        binding.stepCharacterView.setProgress(today.step, objective)
    }

    /** Today's mission: the weekly lottery tickets earned so far. */
    fun setModel(model: WeeklyLotteryTicketModel) {
        if (!isBindingReady()) return
        binding.todayMissionView.setData(model)
    }

    fun setPointsBanner(point: Int) {
        if (!isBindingReady()) return
        binding.navigationBar.setHealthyPoints(point)
    }

    fun setOrganizationIcon(bitmap: Bitmap?) {
        if (!isBindingReady()) return
        binding.navigationBar.setOrganizationIcon(bitmap)
    }

    fun setShareholderIcon(bitmap: Bitmap?) {
        if (!isBindingReady()) return
        binding.navigationBar.setShareholderIcon(bitmap)
    }

    /**
     * Shows the record cards in the user's order (CA197 saves it) and hides those switched off.
     */
    fun setCardDisplayInfo(displayInfos: List<CardDisplayInfoModel>) {
        if (!isBindingReady()) return
        val cards = binding.includeBinding
        val set = ConstraintSet()
        // Cloning the current constraints keeps every constraint not rewritten below.
        set.clone(cards.root)
        // The chain starts under the title text. Hidden cards stay in the chain, so GONE cards
        // collapse in place and the order still holds.
        var above = cards.titleText.id
        for ((category, shown) in orderCards(displayInfos)) {
            val card = cardView(category)
            card.visibility = if (shown) View.VISIBLE else View.GONE
            // Visibility also goes into the set, because applyTo writes the set's visibility back
            // to each view; the cloned value would otherwise undo the change.
            set.setVisibility(card.id, card.visibility)
            set.connect(card.id, ConstraintSet.TOP, above, ConstraintSet.BOTTOM)
            above = card.id
        }
        // The footer hangs under the last card in the chain, whether that card is shown or hidden.
        set.connect(cards.footerText.id, ConstraintSet.TOP, above, ConstraintSet.BOTTOM)
        set.applyTo(cards.root)
    }

    private fun cardView(category: RecordCategory): View {
        val cards = binding.includeBinding
        // The when has no else branch, so a new RecordCategory needs a branch here before this
        // compiles.
        return when (category) {
            RecordCategory.MEAL -> cards.mealCard
            RecordCategory.WEIGHT -> cards.weightCard
            RecordCategory.EXERCISE -> cards.exerciseCard
            RecordCategory.BLOOD_PRESSURE -> cards.bloodPressureCard
            RecordCategory.TEMPERATURE -> cards.bodyTemperatureCard
            RecordCategory.SLEEP -> cards.sleepCard
        }
    }
}
