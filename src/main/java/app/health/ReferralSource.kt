package app.health

/**
 * Carries no code, so only its name and ordinal identify each constant.
 */
enum class ReferralSource{
    //営業紹介
    SALES_INTRODUCE,
    //広告キャンペーン
    CAMPAIGN,
    //団体ID
    ORGANIZATION_ID

}
