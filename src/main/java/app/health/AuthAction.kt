package app.health

/**
 * 認証アクション種別
 */
enum class AuthAction {
    /** ログイン */
    LOGIN,

    /** パスワード忘れ */
    PASS_FORGET,

    /** ログアウト */
    LOGOUT_ACTION
}
