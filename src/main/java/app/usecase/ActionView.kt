/*
 * Callbacks for starting and stopping progress and for showing the home screen.
 */
package app.usecase

interface ActionView : BaseView {
    /**
     * プログレスの開始処理
     */
    fun showProgress()

    /**
     * プログレスの停止処理
     */
    fun hideProgress()

    /**
     * ホーム画面の表示
     */
    fun showHome()
}
