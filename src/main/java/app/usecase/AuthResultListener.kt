/*
 * DaldevoAuthHelper calls one of these for each library result.
 */
package app.usecase

import jp.co.zennolor.pstc.multiwarelibrary.Result

/**
 * 外部サービス連携の認可結果（DaldevoAuthHelper）を受け取るコールバック。
 */
interface AuthResultListener : BaseView {
    /** 認可できなかったときの結果 */
    fun onAuthStatus(status: Result.Status)

    /**
     * Called for status SUCCESS.
     */
    fun onAuthSuccess()
}
