package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA231 ポイント照会 レスポンス
 */
data class CA231Result (
    /**
     * 当月有効ポイント数
     */
    @Expose
    @SerializedName("currentPoints")
    val currentPoints: Int = 0,

    /**
     * 年度内ポイント情報（当年度）
     */
    @Expose
    @SerializedName("currentYearInfo")
    val currentYearInfo: CurrentYearInfo? = null,

    /**
     * 年度内ポイント情報（前年度）
     */
    @Expose
    @SerializedName("lastYearInfo")
    val lastYearInfo: LastYearInfo? = null,

    /**
     * ポイント交換サイトURL
     */
    @Expose
    @SerializedName("pointExchangeSiteUrl")
    val pointExchangeSiteUrl: String? = null,

    ) {
    /**
     * 年度内ポイント情報（当年度）
     */
    inner class CurrentYearInfo(
        /**
         * 集計期間開始日
         */
        @Expose
        val fiscalYearStartDate: String? = null,
        /**
         * 集計期間終了日
         */
        @Expose
        val fiscalYearEndDate: String? = null,
        /**
         * 年間付与可能限度ポイント
         */
        @Expose
        val maxPoint: Int = 0,
        /**
         * 当年度獲得ポイント
         */
        @Expose
        val earnedPoints: Int = 0,
        /**
         * 有効残ポイント数（当年度）
         */
        @Expose
        val remainPoints: Int = 0,
        /**
         * ポイント失効予定日
         */
        @Expose
        val pointsExpireDate: String? = null,
    )

    /**
     * 年度内ポイント情報（前年度）
     */
    inner class LastYearInfo(
        /**
         * 集計期間開始日
         */
        @Expose
        val fiscalYearStartDate: String? = null,
        /**
         * 集計期間終了日
         */
        @Expose
        val fiscalYearEndDate: String? = null,
        /**
         * 年間付与可能限度ポイント
         */
        @Expose
        val maxPoint: Int = 0,
        /**
         * 獲得ポイント
         */
        @Expose
        val earnedPoints: Int = 0,
        /**
         * 有効残ポイント数
         */
        @Expose
        val remainPoints: Int = 0,
        /**
         * ポイント失効予定日
         */
        @Expose
        val pointsExpireDate: String? = null,
    )
}
