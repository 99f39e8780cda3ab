package jp.co.lorlenix.kenkoappli.data.entity.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 認証仮登録の実行（Body部）<br/>
 *
 */
data class CA201Body (
     // リクエストパラメータ認証コード
    @Expose
    @SerializedName("authorizationCode")
    var authorizationCode: String

)
