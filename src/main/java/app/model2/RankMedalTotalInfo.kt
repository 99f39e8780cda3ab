/*
 * Holds the overall medal total and its split into habit medals and event medals.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA225ResultMedalTotalInfo

data class RankMedalTotalInfo(
    /** メダル累計数 */
    val medalTotal: Int?,

    /** ヘルスケア加盟店キャンペーン以外のメダル累計数*/
    val habitMedalTotal: Int?,

    /** ヘルスケア加盟店キャンペーン対象のメダルの累計数*/
    val eventMedalTotal: Int?,
) {
    /**
     * A null info is allowed; each total then becomes null through the safe calls.
     */
    constructor(info: CA225ResultMedalTotalInfo?) : this(
        info?.medalTotal,
        info?.habitMedalTotal,
        info?.eventMedalTotal
    )
}
