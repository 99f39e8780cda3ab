package app.health

/**
 * サービス種別
 */
enum class ServiceType(val code : Int) {
    //プレミアム情報登録
    PRM_ACCOUNT_UPDATE(1),
    //スタンダード情報登録
    STD_ACCOUNT_UPDATE(2),
    //プレミアムユーザー登録
    PRM_USER_REGISTRATION(3),
    //スタンダードユーザー登録
    STD_USER_REGISTRATION(4),
    //保健室
    MEDICAL_CHECKUP(5),
    //みんなのカロリーチェック
    CALORIE_CHECK(6),
    //お薬ノート
    MEDICINE_NOTEBOOK(8),
    //ポータルサイト（クーポン）
    COUPON(9),
    /**
     * Codes skip 7, so from code 8 onward a code is not ordinal plus one.
     */
    OIKEN(10),
    WEBGYM(11),
    BODYGRAM(12)
}
