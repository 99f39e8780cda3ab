package app.health

/**
 * 認証ステータス
 */
enum class AuthStatus {
    // 株主優待契約、健保運営サービス利用なし
    SHAREHOLDER,
    // 株主優待契約、健保運営サービス利用あり
    HEALTH_INSURANCE_AND_SHAREHOLDER,
    // 株主優待エラー
    SHAREHOLDER_AUTH_ERROR,
    // 健保運営サービス利用あり
    HEALTH_INSURANCE,
    // ライト版
    LITE,
    // ライト版　株主優待契約
    LITE_AND_SHAREHOLDER,
    // 団体認証エラー
    ORGANIZATION_AUTH_ERROR,
    // 株主データなし、保健データなし
    NO_DATA,
}
