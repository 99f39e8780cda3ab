package app.health

/**
 * 画面遷移先
 *
 * Each destination lists the services it depends on. DisabledMessageMap refuses the transition
 * when any of them is disabled; a destination without services is always allowed.
 */
enum class ScreenTransition(private vararg val serviceTypes: ServiceType) {
    //プレミアムへの移行
    PRM_MIGRATION(ServiceType.PRM_USER_REGISTRATION),
    //プレミアムのアドバイス
    PRM_ADVICE(ServiceType.PRM_ACCOUNT_UPDATE),
    //スタンダードのアドバイス
    STD_ADVICE,
    //ポップアップからのアドバイス
    POPUP_ADVICE,
    //スタンダードのプロフィール
    STD_PROFILE(ServiceType.STD_ACCOUNT_UPDATE),
    //ニックネーム設定
    NICKNAME_SETTING(ServiceType.STD_ACCOUNT_UPDATE),
    //生活習慣設定
    LIFE_STYLE_SETTING(ServiceType.STD_ACCOUNT_UPDATE),
    //メールアドレス設定
    MAIL_SETTING(ServiceType.STD_ACCOUNT_UPDATE),
    //パスワード設定
    PASSWORD_SETTING(ServiceType.STD_ACCOUNT_UPDATE),
    //退会
    WITHDRAW,
    //みんなのカロリーチェック
    CALORIE_CHECK(ServiceType.CALORIE_CHECK),
    //健診結果
    MEDICAL_CHECKUP(ServiceType.MEDICAL_CHECKUP),
    //クーポン一覧
    COUPON_LIST(ServiceType.COUPON),
    //OIKEN検索
    OIKEN_SEARCH(ServiceType.OIKEN),
    //OIKENお気に入り
    OIKEN_FAVORITE(ServiceType.OIKEN),
    //ストレッチ動画
    STRETCH_MOVIE(ServiceType.WEBGYM),
    //体重計
    BODYGRAM(ServiceType.BODYGRAM),
    //ナレッジセット
    KNOWLEDGE_SET,
    //週間活動レポート
    ACTIVITY_REPORT_WEEKLY;

    /** 遷移先が利用するサービス種別（呼び出し側で並べ替えられるよう毎回新しいリストを返す） */
    fun getServiceTypes(): MutableList<ServiceType> = serviceTypes.toMutableList()
}
