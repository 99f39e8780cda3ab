/*
 * Delivers the user management number returned by registration, which may be null.
 */
package app.usecase

/**
 * パス登録画面コールバック用インターフェース
 *
 */
interface PassRegistrationCallback : BaseView {
    fun onUserNumberReceived(userManagerNo: String?)
}
