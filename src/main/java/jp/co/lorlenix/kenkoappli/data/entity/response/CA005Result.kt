package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA005 レスポンス
 */
data class CA005Result(

    /** 認証トークン */
    @SerializedName("authToken")
    @Expose
    val authToken: String?,

    /** 秘密の質問フラグ */
    @SerializedName("secretQuestionFlag")
    @Expose
    val secretQuestionFlag: Boolean = false,

    /** 登録状況 */
    @SerializedName("registrationStatus")
    @Expose
    val registrationStatus: String?,

    /** 引継ぎ元登録状況 */
    @SerializedName("takeoverSourceRegistrationStatus")
    @Expose
    val takeoverSourceRegistrationStatus: String?,

    /** ユーザー管理番号 */
    @SerializedName("userMngNo")
    @Expose
    val userMngNo: String?

)
