package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

/**
 * Input field error handling interface
 * 入力フィールドエラー処理インターヒェース
 */
interface InputField {
    /**
     * エラーメッセージを表示
     * @param message 表示するエラーメッセージ
     */
    fun showError(message: String?)

    /**
     * エラー表示をクリア
     */
    fun clearError()

    /**
     * 現在のエラーメッセージを取得
     * @return エラーメッセージ（エラーがない場合は空文字列）
     */
    val errorMessage: String?
}
