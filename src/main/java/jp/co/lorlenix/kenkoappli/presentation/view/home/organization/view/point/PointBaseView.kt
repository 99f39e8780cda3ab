/*
 * Abstract frame layout for the point-screen panels that passes user actions in subclasses on to
 * one host listener. Subclasses call the protected helpers, and each helper forwards its arguments
 * unchanged to the matching PointListener method. The host must register with setListener before
 * any helper runs. Subclasses also take the organization top model through setOrgTopInfo.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.point

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.health.PlanTier2
import app.health.ScreenTransition
import app.model2.OrgTopModel

abstract class PointBaseView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface PointListener {
        fun onPointDetail(id: Long)
        fun onHelpClicked()
        fun onOpenUrl(url: String?)
        fun onOpenPage(url: String?, tier: PlanTier2?)
        fun onShowDialog(dialog: Any?, url: String?)
        fun onOpenPointHistory()
        fun onOpenTransition(id: Long, transition: ScreenTransition)
        fun onOpenLink(id: Long, tier: PlanTier2?)
        fun onLoginRequired()
        fun onShowContents()
        fun onOpenCoupon()
    }

    /**
     * The host sets this once through setListener, and every helper below reads it. Calling a
     * helper before setListener throws UninitializedPropertyAccessException, and a later
     * setListener replaces the earlier host.
     */
    private lateinit var mListener: PointListener

    fun setListener(listener: PointListener) {
        this.mListener = listener
    }

    protected fun notifyPointDetail(id: Long) {
        mListener.onPointDetail(id)
    }

    /**
     * This helper and getAzureStorageContentsText take no arguments and forward to onHelpClicked
     * and onShowContents respectively.
     */
    protected fun getAzureStorageContentsTextQolismPoint() {
        mListener.onHelpClicked()
    }

    protected fun notifyOpenUrl(url: String?) {
        mListener.onOpenUrl(url)
    }

    protected fun notifyOpenPage(url: String?, tier: PlanTier2?) {
        mListener.onOpenPage(url, tier)
    }

    protected fun notifyShowDialog(dialog: Any?, url: String?) {
        mListener.onShowDialog(dialog, url)
    }

    protected fun notifyOpenPointHistory() {
        mListener.onOpenPointHistory()
    }

    protected fun notifyOpenTransition(id: Long, transition: ScreenTransition) {
        mListener.onOpenTransition(id, transition)
    }

    protected fun notifyOpenLink(id: Long, tier: PlanTier2?) {
        mListener.onOpenLink(id, tier)
    }

    protected fun notifyLoginRequired() {
        mListener.onLoginRequired()
    }

    protected fun getAzureStorageContentsText() {
        mListener.onShowContents()
    }

    protected fun notifyOpenCoupon() {
        mListener.onOpenCoupon()
    }

    protected abstract fun setOrgTopInfo(orgTopModel: OrgTopModel?)
}
