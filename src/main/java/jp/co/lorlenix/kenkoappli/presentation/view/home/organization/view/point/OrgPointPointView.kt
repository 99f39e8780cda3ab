/*
 * Shows the organization's point totals and an entry to the point site on the organization top
 * screen. setOrgTopInfo reads the point URL from the model, classifies it by regex into a site
 * type, and shows the four point-site views only for MDP_SITE. renderPointSummary and
 * renderPointReport fill the number texts independently. The click handlers log tracking events or
 * switch the hosting activity's tab before opening the stored URL.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point

import a9.OrgTopKeys

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import b8.OrgPointPointBinding

import c8.OrgTopInfoModel
import c8.PointReportListModel
import c8.PointSummaryModel

import com.qolead.kenkoappli.R

import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity

import u7.OrgTopTab

import x7.DateUtils
import x7.TrackingHelper

class OrgPointPointView constructor(
    context: Context, attrs: AttributeSet?
): BasePointView(context, attrs), GradationButton.Listener {
    private val binding = OrgPointPointBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // 条件に合わせて表示・非表示に変更するView群
    var mChangeViewList: List<View>

    // ページ遷移先URL
    private var pointPath: String? = null

    // サイトタイプ (ポイント閲覧サイト、AzureStorage)
    private var siteType: SiteType = SiteType.OTHER

    init {
        mChangeViewList = listOf(
            binding.changePointLabel, binding.changePointSummary, binding.changePointImage, binding.changePointButton
        )

        // ポイント詳細クリック
        binding.pointDetailButton.setOnClickListener { openPointDetail() }

        // Azure Storageコンテンツクリック
        binding.azureContentsButton.setOnClickListener { openAzureContents() }
        // ポイントサイト画像クリック
        binding.changePointImage.setOnClickListener { openPointSite() }
        // Gradationのリスナー
        binding.changePointButton.setListener(this)
    }

    /** 表示用ポイント数の整形 **/
    private fun formatPointNum(pointNum: Int): String {
        // Formats the number through a string resource that takes it as its argument.
        return context.getString(R.string.org_top_point_num_comma, pointNum)
    }

    // OrgTopInfoModelから必要なパラメータをセットする
    override fun setOrgTopInfo(orgTopInfoModel: OrgTopInfoModel?) {
        // A null model leaves the URL, the site type and the view visibility unchanged.
        if (orgTopInfoModel == null) return
        // 遷移先URLセット
        val key = OrgTopKeys.POINT.keyOf(orgTopInfoModel)
        pointPath = orgTopInfoModel.getUrl(key)
        // A null URL keeps siteType at its previous value, which is OTHER on the first call and
        // hides the point-site views.
        pointPath?.let {
            resolveSiteType(context, it)
        }

        // ポイントサイトの表示制御
        val isPointSiteVisible = (siteType == SiteType.MDP_SITE)
        // Only MDP_SITE shows the label, summary, image and button; AZURE_STORAGE and OTHER hide
        // all four.
        for (el in mChangeViewList) {
            el.visibility = if (isPointSiteVisible) View.VISIBLE
            else View.GONE
        }
    }

    /** 最新ポイント情報の表示 */
    fun renderPointSummary(summary: PointSummaryModel?) {
        // A missing summary puts the no-data text in all three fields; a summary without
        // latestDate puts it only in the date field.
        if (summary == null) {
            binding.totalPointText.setText(R.string.org_top_point_no_data)
            binding.latestDateText.setText(R.string.org_top_point_no_data)
            binding.latestPointText.setText(R.string.org_top_point_no_data)
        } else {
            val totalPointPoints = summary.totalPoint
            binding.totalPointText.text = formatPointNum(totalPointPoints)
            val latestDate = summary.latestDate
            if (latestDate == null) {
                binding.latestDateText.setText(R.string.org_top_point_no_data)
            } else {
                val date = DateUtils.formatCalendar(latestDate)
                binding.latestDateText.text = date
            }
            val latestPointPoints = summary.latestPoint
            binding.latestPointText.text = formatPointNum(latestPointPoints)
        }
    }

    /** ポイントレポート情報の表示 */
    fun renderPointReport(model: PointReportListModel) {
        val pointReport = model.totalPoint
        binding.reportPointText.text = formatPointNum(pointReport)
    }

    /** Azure Storageの該当ページへ遷移 */
    private fun openAzureContents() {
        TrackingHelper.logAzureContentsClick()
        // After the click is logged, opening the content is left to BasePointView's
        // getAzureStorageContentsText.
        getAzureStorageContentsText()
    }

    /** ポイント詳細画面への遷移 */
    private fun openPointDetail() {
        TrackingHelper.logPointDetailClick()
        showPointDetail()
    }

    /** ポイントサイトを利用する（GradationButton） */
    override fun onGradationButtonClicked(view: View) {
        // Both the gradation button and the image tap (openPointSite) lead to the same transition.
        openPointSiteActivity()
    }

    private fun openPointSite() {
        openPointSiteActivity()
    }

    // URLからサイトタイプを判断する
    private fun resolveSiteType(context: Context, url: String) {
        val pattern = context.getString(R.string.azs_path_pattern)
        // matches requires the whole URL to fit the pattern; any other URL, whatever it points to,
        // is treated as MDP_SITE.
        val match = Regex(pattern).matches(url)
        siteType = if (match) SiteType.AZURE_STORAGE else SiteType.MDP_SITE
    }

    // ポイントサイトの遷移設定
    private fun openPointSiteActivity() {
        // Requires the view to be hosted directly by OrganizationTopActivity, since any other
        // context makes this cast throw ClassCastException; the tab is set before the URL is
        // opened.
        val activity = context as OrganizationTopActivity
        activity.setTransitionTab(OrgTopTab.POINT_SITE)
        openPageUrl(pointPath)
    }

    // サイトタイプ
    // ポイント閲覧サイト、AzureStorage
    private enum class SiteType {
        MDP_SITE,
        AZURE_STORAGE,
        OTHER,
    }
}
