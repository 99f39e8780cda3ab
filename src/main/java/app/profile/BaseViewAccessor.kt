/*
 * Exposes BaseActivity's loading-view controls through public wrappers. Because each one calls
 * super, it reaches BaseActivity's own version even when a subclass overrides that method.
 */
package app.profile

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

open class BaseViewAccessor : BaseActivity() {
    fun superHideProgressView() {
        super.hideLoadingView()
    }

    fun superIsProgressShowing(): Boolean {
        return super.isLoadingVisible
    }

    fun superShowProgressView() {
        super.showLoadingView()
    }


}
