package app.usecase

/**
 * 初期化Callback
 */
interface InitializeCallback : BaseView {
    /** 初期化処理完了 */
    fun onInitialized()
}
