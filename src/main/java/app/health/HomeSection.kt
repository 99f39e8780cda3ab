/*
 * Lists home screen sections, tabs and features, each keyed by a snake-case string code; no
 * reverse lookup is defined here.
 */
package app.health

enum class HomeSection(val code: String) {
    /**
     * Every code in this enum equals its constant's name in lower case.
     */
    COLUMN("column"),                       //コラム
    DISEASE_RISK_CHECK("disease_risk_check"),// 　生活習慣病リスクチェック
    MEDICAL_CHECKUP("medical_checkup"),     //健診結果
    STRETCH_MOVIE("stretch_movie"),         //ストレッチ動画
    CONVENIENCE_SEARCH("convenience_search"),// コンビニレシピ検索
    OIKEN_SEARCH("oiken_search"),
    POINT_SITE("point_site"),
    HOME_TAB("home_tab"),
    BODY_TAB("body_tab"),
    MIND_TAB("mind_tab"),
    EVENT("event"),
    PERSONAL_EVENT("personal_event"),
    GROUP_EVENT("group_event"),
    KNOWLEDGE_TAB("knowledge_tab"),
    ADVICE("advice"),
    NOTIFICATION("notification"),           //お知らせ
    MY_MEDICAL_CHECKUP("my_medical_checkup"),//自分の健診結果
    USE_CALORIE_CHECKER("use_calorie_checker"),
    RANK_INFO("rank_info"),
    ;
}
