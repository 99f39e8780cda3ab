/*
 * This fragment is one page of the organization top pager and holds two panels, organizationsTab
 * and pointTab; the icon toggle shows exactly one of them. The activity pushes an OrgTopModel
 * through bindTopModel, which checks whether the user is eligible for points, picks the panel,
 * tracks views and, on reload, hands the model to the panels. The later bind and show calls fill
 * the panels with point, lottery and coupon data. Panel actions return through PointListener and
 * go to OrganizationTopNavigator or the activity. The fields orgTopInfo, isActiveTab and
 * lastSelected together decide when data loads, when titles refresh and when analytics fire.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import app.binding.PointTabsBinding
import app.health.AuthStatus
import app.health.OrgType
import app.health.PlanTier2
import app.health.ScreenTransition
import app.usecase.BaseUseCase
import app.model2.LotteryMyCouponModel
import app.model2.LotteryWinningTicketModel
import app.model2.OrgPointReportListViewModel
import app.model2.OrgTopModel
import app.model2.PointGeneralInfo
import app.model2.PointInfo
import app.model2.PointShareholderInfoModel
import app.model2.WeeklyLotteryTicketModel
import app.ui.MainPresenter
import deeplink.DeepLinkTarget
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment

class PointFragment : OrgPageFragment(), PointBaseView.PointListener {

    /**
     * This is the last model passed to bindTopModel. It is null until the first model arrives, and
     * while it is null, onResume and onPageScrolled do nothing.
     */
    private var orgTopInfo: OrgTopModel? = null
    /**
     * This is true only while pager position 4 is current, as set in onPageScrolled. In
     * bindTopModel it gates the coupon intro dialog and view tracking.
     */
    private var isActiveTab: Boolean = false
    private lateinit var binding: PointTabsBinding
    /**
     * This holds the eligibility result last seen by bindTopModel. While it is null, the first
     * model always counts as a change. refreshIfVisible and bindCoupon refresh the title only when
     * it is true.
     */
    private var lastSelected: Boolean? = null

    companion object Factory {
        private val TAG = PointFragment::class.java.simpleName

        /**
         * The pager position is stored under the key "PageIndex".
         */
        fun newInstance(position: Int): PointFragment {
            val args = Bundle()
            args.putInt("PageIndex", position)
            val fragment = PointFragment()
            fragment.arguments = args
            return fragment
        }

        fun getTag(): String {
            return TAG
        }
    }

    override fun createContent(inflater: LayoutInflater, parentView: ViewGroup) {
        // Passing true attaches the layout straight to parentView. From here on hasBinding returns
        // true, and the public bind methods rely on this. requireContext throws if the fragment is
        // not attached.
        binding = PointTabsBinding.inflate(LayoutInflater.from(requireContext()), parentView, true)

        binding.organizationsTab.setListener(this)
        binding.pointTab.setListener(this)
        binding.icon.setOnClickListener { onToggleClicked() }
        // With no model yet, the page starts on organizationsTab with the icon selected. If a
        // model came before the view, this default is skipped, and onResume rebinds that stored
        // model.
        if (orgTopInfo == null) {
            setSelectedState(isSelected = true)
        }
    }

    /**
     * Each time the tab comes to the front again, e.g. back from a draw, a coupon's exchange or its use, the tickets
     * (CA240), the coupons and wins (CA022, CA117) and the points are read again; before the first model it loads
     * nothing, and the first model that comes while the tab is up loads them (bindTopModel).
     */
    override fun onResume() {
        super.onResume()
        val topInfo = orgTopInfo ?: return
        if (!hasBinding()) return
        bindTopModel(topInfo, true)
        (activity as? OrganizationTopActivity)?.reloadPoint()
    }

    override fun onOpenCoupon() {
        OrganizationTopNavigator.openCouponList()
    }

    override fun onOpenLink(id: Long, tier: PlanTier2?) {
        OrganizationTopNavigator.openCouponUse(id, tier)
    }

    override fun onPointDetail(id: Long) {
        (activity as OrganizationTopActivity).updateById(id)
    }

    override fun onHelpClicked() {
        OrganizationTopNavigator.openPointGrantListWithFlag()
    }

    override fun onLoginRequired() {
        OrganizationTopNavigator.openHealthyPointHistory()
    }

    override fun onShowContents() {
        OrganizationTopNavigator.openPointGrantList()
    }

    override fun onOpenTransition(id: Long, transition: ScreenTransition) {
        (activity as OrganizationTopActivity).openTransitionWithId(id, transition)
    }

    override fun onOpenPage(url: String?, tier: PlanTier2?) {
        OrganizationTopNavigator.openPetitgiftWebView(url, tier)
    }

    override fun onOpenPointHistory() {
        OrganizationTopNavigator.openQolismPointHistory()
    }

    override fun onOpenUrl(url: String?) {
        OrganizationTopNavigator.openHealthyPointExchange(url)
    }

    override fun onShowDialog(dialog: Any?, url: String?) {
        val activity = this.activity
        if (activity is OrganizationTopActivity) {
            activity.loadImage(dialog, url)
        }
    }

    fun resetPointInfo() {
        binding.pointTab.resetPointTab()
    }

    override fun onPageScrolled(position: Int) {
        // Position 4 is this page. Scrolling to it rebinds the stored model without a reload and
        // may show the coupon intro.
        isActiveTab = (position == 4)
        orgTopInfo?.let { topInfo ->
            if (position == 4) {
                bindTopModel(topInfo, false)
                syncPointInitFlag()
            }
        }
    }

    /**
     * first is taken before orgTopInfo is overwritten. The model is stored even when there is no
     * binding yet, so onResume can rebind it later.
     */
    override fun bindTopModel(orgTopModel: OrgTopModel?, withReload: Boolean) {
        val orgTopActivity = activity as? OrganizationTopActivity
        val first = orgTopInfo == null
        orgTopInfo = orgTopModel
        if (!hasBinding()) return

        if (orgTopModel != null && orgTopActivity != null) {
            val selected = shouldSelectPoint(orgTopModel)
            // The returned flag may be null. Because the checks test for "!= true", null is
            // treated as not visited.
            val isVisited = orgTopActivity.consumeCouponFlag()
            // Example: the first model is eligible, lastSelected is null and isVisited is false,
            // so organizationsTab is shown. If isVisited is true, pointTab is shown instead. When
            // eligibility is unchanged, the panel changes only if the activity returned a non-null
            // flag.
            if (lastSelected != selected) {
                lastSelected = selected
                val currentSelected = binding.icon.isSelected
                updateVisibilityPanels(selected)
                setSelectedState(selected && isVisited != true)

                if (isActiveTab) {
                    syncPointInitFlag()
                    val newSelected = binding.icon.isSelected
                    // Analytics fire only when the toggle actually flipped and this page is
                    // showing, and they report the panel now shown.
                    if (currentSelected != newSelected) {
                        if (newSelected) {
                            ReproEventTracker.trackPointTabPointViewing()
                        } else {
                            ReproEventTracker.trackPointTabCouponViewing()
                        }
                    }
                }
            } else if (isVisited != null) {
                setSelectedState(selected && isVisited != true)
            }

            // On reload, both panels are reset and then refilled, so stale point views do not
            // survive a new model.
            if (withReload) {
                val profile = BaseUseCase.userProfile
                val isLight = profile?.shareholderLightOrganizationFlag == true
                val isLite = OrgType.COMPANY_LITE.code == profile?.liteOrganizationType

                binding.organizationsTab.resetPointViews()

                // For a light shareholder organization that is not lite, the point views are
                // hidden and only pointTab gets the model. The toggle state set above is left as
                // it is.
                if (isLight && !isLite) {
                    setActivityTitle()
                    binding.organizationsTab.hidePointViews()
                    binding.pointTab.setOrgTopInfo(orgTopModel)
                } else {
                    // When both shareholder flags are true, organizationsTab is not given the
                    // model, even if the user is eligible.
                    val isNotRegistered = orgTopModel.isShareholderCodeFlag && orgTopModel.isShareholderServiceUseFlag

                    if (selected && !isNotRegistered) {
                        binding.organizationsTab.setOrgTopInfo(orgTopModel)
                        binding.pointTab.setOrgTopInfo(orgTopModel)
                        // The gray-out shows for a lite organization unless the profile's
                        // benefitOne flag is true. A missing profile counts as not true.
                        binding.organizationsTab.setBeneOneGrayOutVisible(isLite && profile?.benefitOneUserFlag != true)
                        orgTopActivity.refreshTitle(TAG)
                    } else {
                        setActivityTitle()
                        binding.pointTab.setOrgTopInfo(orgTopModel)
                    }
                }
                // The first model reloads points here only if the fragment is resumed. Otherwise
                // onResume reloads them later, so the load happens once.
                if (first && isResumed) orgTopActivity.reloadPoint()
            }
        }
    }

    private fun shouldSelectPoint(orgTopModel: OrgTopModel): Boolean {
        return MainPresenter.isEligibleForPoints(orgTopModel)
    }

    /**
     * After the lottery lists are bound, navigateMainFlow asks the activity to load organization
     * data for this tag.
     */
    fun showLotteryData(
        lotteryMyCouponModelList: List<LotteryMyCouponModel>,
        lotteryWinningTicketModelList: List<LotteryWinningTicketModel>,
    ) {
        binding.pointTab.bindLotteryData(lotteryMyCouponModelList, lotteryWinningTicketModelList)
        navigateMainFlow()
    }

    /**
     * This returns true exactly when the icon is selected and the view exists.
     */
    fun isPointVisible(): Boolean {
        return hasBinding() && binding.organizationsTab.visibility == View.VISIBLE
    }

    fun hasBinding(): Boolean {
        return ::binding.isInitialized
    }

    fun refreshIfVisible() {
        if (lastSelected == true) {
            setActivityTitle()
        }
    }

    /**
     * A null report list skips binding, but the title still refreshes when points are eligible.
     */
    fun bindCoupon(pointInfo: OrgPointReportListViewModel?) {
        if (pointInfo != null) {
            binding.organizationsTab.bindPointReportList(pointInfo)
        }
        if (lastSelected == true) {
            setActivityTitle()
        }
    }

    fun bindPointTotal(pointInfoModel: PointGeneralInfo) {
        binding.pointTab.bindPointInfo(pointInfoModel)
    }

    fun openCouponUrl(couponUrl: String?) {
        if (couponUrl != null) {
            binding.pointTab.openCouponUrl(couponUrl)
        }
    }

    /**
     * The activity receives DateUtil.currentDate(). This step is skipped if that date is null or
     * the host is not an OrganizationTopActivity.
     */
    fun bindPointSummary(pointInfo: PointInfo?) {
        if (pointInfo != null) {
            binding.organizationsTab.bindPointSummary(pointInfo)
        }
        val activity = activity as? OrganizationTopActivity
        val averagePoint = DateUtil.currentDate()
        if (averagePoint != null && activity != null) {
            activity.refreshTargetDate(averagePoint)
        }
    }

    fun bindModel(model: WeeklyLotteryTicketModel) {
        binding.pointTab.bindPointModel(model)

        val authStatus = BaseUseCase.memberCategory
        // The four health-insurance and lite categories reset the activity presenter. Every other
        // category, including shareholder, goes through navigateMainFlow.
        when (authStatus) {
            AuthStatus.HEALTH_INSURANCE,
            AuthStatus.HEALTH_INSURANCE_AND_SHAREHOLDER,
            AuthStatus.LITE,
            AuthStatus.LITE_AND_SHAREHOLDER,
                -> showPointsScreen()

            else -> navigateMainFlow()
        }
    }

    fun bindPointInfo(pointInfoModel: PointShareholderInfoModel) {
        binding.pointTab.bindPointSummary(pointInfoModel)
    }

    fun refreshPointView() {
        binding.pointTab.resetCouponTab()
    }

    override fun handleLaunchMode(launchMode: DeepLinkTarget, uri: Uri?) {
        super.handleLaunchMode(launchMode, uri)
        when (launchMode) {
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_POINT,
            DeepLinkTarget.DEEPLINK_APP_MESS_POINT,
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COUPON,
            DeepLinkTarget.DEEPLINK_APP_MESS_COUPON,
                -> {}

            else -> {}
        }
    }

    private fun navigateMainFlow() {
        val activity = activity as OrganizationTopActivity
        // Shareholders load the shareholder point data, the others the general point data.
        if (BaseUseCase.memberCategory == AuthStatus.SHAREHOLDER) {
            activity.refreshOrgDetail(TAG)
        } else {
            activity.refreshOrgData(TAG)
        }
    }

    private fun showPointsScreen() {
        val activity = activity
        if (activity is OrganizationTopActivity) {
            activity.resetPresenter()
        }
    }

    private fun setActivityTitle() {
        val activity = activity
        if (activity is OrganizationTopActivity) {
            activity.refreshPresenterKey(TAG)
        }
    }

    /**
     * Example: if the icon was selected (organizationsTab shown), a click shows pointTab and
     * tracks coupon viewing. The reverse click tracks point viewing.
     */
    fun onToggleClicked() {
        val current = binding.icon.isSelected
        setSelectedState(!current)
        syncPointInitFlag()
        if (current) {
            ReproEventTracker.trackPointTabCouponViewing()
        } else {
            ReproEventTracker.trackPointTabPointViewing()
        }
    }

    /**
     * The intro dialog appears only when the points panel is showing and the stored flag is still
     * false. Saving the flag first keeps the dialog from showing again.
     */
    private fun syncPointInitFlag() {
        if (!hasBinding()) return
        if (binding.icon.isSelected) {
            val activity = activity
            if (activity is OrganizationTopActivity && !activity.getStoredFlag("LOCAL_STORAGE_KEY_TOP_POINT_INITIALIZED_FLAG")) {
                activity.saveFlag("LOCAL_STORAGE_KEY_TOP_POINT_INITIALIZED_FLAG", true)
                activity.showCouponIntroDialog()
            }
        }
    }

    /**
     * This does nothing before the binding exists. Otherwise the icon's selected state decides
     * which panel shows: selected shows organizationsTab and hides pointTab.
     */
    private fun setSelectedState(isSelected: Boolean) {
        if (!hasBinding()) return
        binding.icon.isSelected = isSelected
        if (isSelected) {
            binding.organizationsTab.visibility = View.VISIBLE
            binding.pointTab.visibility = View.GONE
        } else {
            binding.organizationsTab.visibility = View.GONE
            binding.pointTab.visibility = View.VISIBLE
        }
    }

    /**
     * An ineligible user gets no toggle and sees the subtitle instead. isEnabled is set only on
     * the eligible branch.
     */
    private fun updateVisibilityPanels(selected: Boolean) {
        if (selected) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.isEnabled = true
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.icon.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE
        }
    }
}
