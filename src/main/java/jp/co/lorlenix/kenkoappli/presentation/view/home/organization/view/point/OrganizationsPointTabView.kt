/*
 * Shows an organization's point balance, expiry date, expiring points and report total on a card,
 * with controls that lead to a point site or to contents text. setOrgTopInfo picks a contents URL
 * from the organization model and matches it against a resource pattern, and only a non-matching
 * URL shows the four point-change views. Click handlers log an analytics event and then call the
 * base view's notify or fetch methods. bindPointSummary and bindPointReportList fill values, and
 * resetPointViews restores placeholders and visibility.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.analytics.DateUtil
import app.analytics.ReproEventTracker
import app.binding.CardListItemBinding
import app.health.AnalyticsEvent
import app.model2.OrgPointReportListViewModel
import app.model2.OrgTopModel
import app.model2.PointInfo
import app.ui.MainPresenter
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

class OrganizationsPointTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : PointBaseView(context, attrs), GradationButton.GradationClickListener {

    /**
     * OTHER is the starting value and stays until setOrgTopInfo sees a non-null URL.
     */
    private enum class PointSource {
        MDP_SITE, AZURE_STORAGE, OTHER
    }

    private val binding = CardListItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These four views are shown or hidden together by setOrgTopInfo and resetPointViews.
     */
    private val pointViews = listOf(
        binding.changePointLabel, binding.changePointSummary, binding.changePointImage, binding.changePointButton
    )

    private var contentsUrl: String? = null
    /**
     * A null URL in setOrgTopInfo leaves this at its last value, so the visibility there follows
     * the earlier classification.
     */
    private var source = PointSource.OTHER

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.textView22.setOnClickListener { onPointLabelClicked() }
        binding.actionButton.setOnClickListener { onContentsTextClicked() }
        binding.changePointImage.setOnClickListener { onPointImageClicked() }
        binding.changePointButton.setListener(this)
        // Consume all touches so these views block interaction with what lies beneath
        binding.textView21.setOnTouchListener { _, _ -> true }
        binding.textView17.setOnTouchListener { _, _ -> true }
        binding.thumbImage.setOnTouchListener { _, _ -> true }
    }

    public override fun setOrgTopInfo(orgTopViewModel: OrgTopModel?) {
        if (orgTopViewModel == null) return

        contentsUrl = orgTopViewModel.findOptionServiceName(MainPresenter.getContentsUrl(orgTopViewModel))
        contentsUrl?.let { url ->
            val pattern = context.getString(R.string.contents_url)
            // Regex.matches needs the whole URL to match the pattern, so a URL that only contains
            // a matching part counts as MDP_SITE.
            source = if (Regex(pattern).matches(url)) {
                PointSource.AZURE_STORAGE
            } else {
                PointSource.MDP_SITE
            }
        }
        // Both AZURE_STORAGE and the initial OTHER hide the point-change views, so only MDP_SITE
        // shows them.
        val isMdpSite = source == PointSource.MDP_SITE
        pointViews.forEach { it.visibility = if (isMdpSite) View.VISIBLE else View.GONE }
    }

    /**
     * The gradation button and the image share this path to the point site.
     */
    override fun onGradationButtonClicked(v: View) = openPointSite()

    fun bindPointSummary(pointInfo: PointInfo?) {
        // With no point info, all three summary fields fall back to the default text.
        if (pointInfo == null) {
            binding.textView4.setText(R.string.text_default)
            binding.textView5.setText(R.string.text_default)
            binding.textView7.setText(R.string.text_default)
        } else {
            binding.textView4.text = formatPoints(pointInfo.currentPoints)
            val expireDate = pointInfo.expireDate
            // A missing expiry date affects only the date field, and the expiring points are still
            // formatted.
            if (expireDate == null) {
                binding.textView5.setText(R.string.text_default)
            } else {
                binding.textView5.text = DateUtil.formatDateJp(expireDate)
            }
            binding.textView7.text = formatPoints(pointInfo.expirePoints)
        }
    }

    fun bindPointReportList(pointReportListModel: OrgPointReportListViewModel) {
        binding.textView3.text = formatPoints(pointReportListModel.totalPoints)
    }

    /**
     * These placeholders use the org resources, which differ from the defaults used by
     * bindPointSummary.
     */
    fun resetPointViews() {
        pointViews.forEach { it.visibility = View.VISIBLE }
        binding.textView21.visibility = View.VISIBLE
        binding.textView4.setText(R.string.text_default_org)
        binding.textView3.setText(R.string.text_default_org)
        binding.textView5.setText(R.string.text_default_org_slash)
        binding.textView7.setText(R.string.text_default_org)
        binding.textView17.visibility = View.VISIBLE
    }

    /**
     * This leaves the point-change views as they are, because their visibility comes from
     * setOrgTopInfo.
     */
    fun hidePointViews() {
        binding.textView21.visibility = View.GONE
        binding.textView17.visibility = View.GONE
        binding.grayOutChangePointForBenefitOne.visibility = View.GONE
    }

    fun setBeneOneGrayOutVisible(visible: Boolean) {
        binding.grayOutChangePointForBenefitOne.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The Int is passed as the argument of the points_format resource string.
     */
    private fun formatPoints(value: Int): String = context.getString(R.string.points_format, value)

    private fun onPointLabelClicked() {
        ReproEventTracker.trackPointHistoryViewing()
        notifyLoginRequired()
    }

    private fun onPointImageClicked() = openPointSite()

    private fun onContentsTextClicked() {
        ReproEventTracker.trackPointGrantViewing()
        getAzureStorageContentsText()
    }

    private fun openPointSite() {
        (context as OrganizationTopActivity).handleOperationEvent(AnalyticsEvent.POINT_SITE)
        // contentsUrl is still null here if setOrgTopInfo has not run with a model.
        notifyOpenUrl(contentsUrl)
    }
}
