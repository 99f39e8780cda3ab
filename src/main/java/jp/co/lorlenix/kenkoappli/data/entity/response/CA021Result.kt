/*
 * Gson maps one coupon's detail response into this class, including description, usage and notes.
 * Each key is matched through @SerializedName, and a key that is missing leaves its field null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA021Result(
    /** クーポンID */
    @Expose
    @SerializedName("couponId")
    val couponId: Int? = null,
    /** クーポン画像 */
    @Expose
    @SerializedName("couponImage")
    val couponImage: String? = null,
    /** クーポンタイトル */
    @Expose
    @SerializedName("title")
    val title: String? = null,
    /** クーポン説明 */
    @Expose
    @SerializedName("description")
    val description: String? = null,
    /** 利用可能店舗 */
    @Expose
    @SerializedName("usefulShop")
    val usefulShop: String? = null,
    /** 利用可能店舗画像 */
    @Expose
    @SerializedName("usefulShopImage")
    val usefulShopImage: String? = null,
    /** 利用方法 */
    @Expose
    @SerializedName("usage")
    val usage: String? = null,
    /** 注意事項 */
    @Expose
    @SerializedName("notes")
    val notes: String? = null,
    /** 公開終了日時 */
    @Expose
    @SerializedName("publishEndDate")
    val publishEndDate: String? = null,
    /** 在庫状態区分 */
    @Expose
    @SerializedName("stockStatusType")
    val stockStatusType: String? = null,
)
