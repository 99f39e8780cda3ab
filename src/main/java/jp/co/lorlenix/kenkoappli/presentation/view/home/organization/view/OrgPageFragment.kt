/*
 * Abstract page of the organization top screen. It inflates a scroll container, lets subclasses
 * add their views through createContent, and binds the current top model from MainPresenter once
 * the view exists. On resume and in refreshContent it checks the hosting OrganizationTopActivity
 * for a pending launch target, clears it, and routes it through handleLaunchMode, which subclasses
 * may extend. The page index is kept in the arguments or saved state under "PageIndex".
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ScrollViewBinding
import app.model2.OrgTopModel
import app.ui.MainPresenter
import deeplink.DeepLinkTarget
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator

/**
 * [自治体Top画面]下層のコンテンツフラグメント抽象化クラスです。
 */
abstract class OrgPageFragment : Fragment() {

    protected lateinit var baseBinding: ScrollViewBinding

    /**
     * Read from saved state in preference to the arguments. It stays 0 when neither bundle has the
     * key.
     */
    private var pageIndex = 0

    /**
     * 画面コンテンツを処理します。
     */
    abstract fun createContent(inflater: LayoutInflater, parent: ViewGroup)

    /**
     * 保留中の起動モードを処理します。
     */
    private fun consumePendingLaunch() {
        val activity = getActivity() as OrganizationTopActivity
        // Proceeds only when the activity reports a handled launch. The flag is reset before the
        // mode is read, so the same launch is not processed twice, for example by both onResume
        // and refreshContent.
        if (activity.isLaunchHandled().not()) {
            return
        }
        activity.resetLaunchHandled()
        val mode = activity.getLaunchMode() ?: return
        // The URI is read before clearDeeplink, so it is still available to handleLaunchMode.
        val uri = activity.getLaunchUri()
        activity.clearDeeplink()
        handleLaunchMode(mode, uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = savedInstanceState ?: getArguments()
        if (arguments != null) {
            pageIndex = arguments.getInt("PageIndex")
        }
    }

    override fun onResume() {
        super.onResume()
        consumePendingLaunch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("PageIndex", pageIndex)
    }

    /**
     * ビューを作成します。
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
    : View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        baseBinding = ScrollViewBinding
            .inflate(
                inflater,
                container,
                false
            )

        // コンテンツビューを追加
        val parent = baseBinding.orgPageRootView
        // Subclasses add their content into the scroll view's root here, before onViewCreated
        // binds data.
        createContent(
            inflater, parent
        )

        return baseBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // TOPモデル取得
        val topModel = MainPresenter.getOrgTop()

        // The first binding always passes isLogin as false, and the model may be null.
        bindTopModel(topModel, false)
    }

    /**
     * TOPモデルをセットします。
     */
    abstract fun bindTopModel(topModel: OrgTopModel?, isLogin: Boolean)

    /**
     * True once createContent has bound the page's views.
     */
    open fun isBindingReady(): Boolean = view != null

    /**
     * コンテンツをリフレッシュします。
     */
    fun refreshContent() {
        consumePendingLaunch()
    }

    open fun onPageScrolled(index: Int) {
        // 何もしない
    }

    /**
     * 指定位置までスクロールします。
     */
    protected fun scrollToPosition(y: Int) {
        // Posted so the scroll runs after layout, when the content height is known.
        baseBinding.orgPageRootView.post() {
            baseBinding.orgPageRootView.smoothScrollTo(0, y)
        }
    }

    /**
     * 遷移先画面の指定処理に遷移します。
     */
    protected open fun handleLaunchMode(launchMode: DeepLinkTarget, uri: Uri?) {
        when (launchMode) {
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_COLUMNDETAIL,
            DeepLinkTarget.DEEPLINK_APP_MESS_COLUMNDETAIL -> {
                // Column links need a "columnid" query parameter. Without the URI or the
                // parameter, nothing opens.
                if (uri != null) {
                    val id = uri.getQueryParameter("columnid")
                    if (id != null) {
                        OrganizationTopNavigator.openColumnDetail(id)
                    }
                }
            }
            DeepLinkTarget.DEEPLINK_PUSH_NOTICE_NEWSLIST_ALL,
            DeepLinkTarget.DEEPLINK_APP_MESS_NEWSLIST_ALL -> {
                // Both news-list targets open the list with no parameters. Any other target is
                // ignored here.
                OrganizationTopNavigator.openNewsList()
            }
            else -> {
                // 何もしない
            }
        }
    }

    companion object {
        private val TAG = OrgPageFragment::class.java.getSimpleName()
    }
}
