/*
 * Gson binds four codes and flags from a JSON response, one for each SerializedName key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The flags are nullable strings rather than booleans, so callers must compare the raw text and
 * handle null.
 */
data class CA190Result(
    @Expose
    @SerializedName("organizationTypeCode")
    val organizationTypeCode: String? = null, //組織タイプコード

    @Expose
    @SerializedName("additionAuthenticationFlag")
    val additionAuthenticationFlag: String? = null, //追加認証フラグ

    @Expose
    @SerializedName("pointUsedFlag")
    val pointUsedFlag: String? = null, //ポイント使用可否フラグ

    @Expose
    @SerializedName("liteOrganizationType")
    val liteOrganizationType: String? = null, //ライト版組織タイプ
)
