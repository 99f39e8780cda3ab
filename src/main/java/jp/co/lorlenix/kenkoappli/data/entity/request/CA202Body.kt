package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 本人認証の実行CA202（Body部）<br/>
 *
 */
data class CA202Body (
    /**
     * 身長（cm）
     */
    @Expose
    @SerializedName("height")
    var height: Float,
    /**
     * 体重（kg）
     */
    @Expose
    @SerializedName("weight")
    var weight: Float,
    /**
     * 性別コード
     */
    @Expose
    @SerializedName("genderCode")
    var genderCode: Int,
    /**
     * 年齢
     */
    @Expose
    @SerializedName("age")
    var age: Int,
    /**
     * 本人認証画面で取得した顔の正面写真
     */
    @Expose
    @SerializedName("capturedImageFront")
    var capturedImageFront: String,
    /**
     * 本人認証画面で取得した顔の側面写真
     */
    @Expose
    @SerializedName("capturedImageHorizontal")
    var capturedImageHorizontal: String

)
