package app.usecase

/**
 * A view whose only added signal is that processing is complete.
 */
interface SimpleView : BaseView {
    fun onComplete()
}
