/*
 * Single-signal callback telling a BaseView that processing has finished.
 */
package app.usecase

/**
 * 画面コールバック用インターフェース
 *
 */
interface ScreenCallback : BaseView {
    fun onFinished()
}
