package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA003 レスポンス
 */
data class CA003Result(

    /** サービス種別 */
    @SerializedName("serviceType")
    @Expose
    val serviceType: String?,

    /** アプリケーション利用開始年月日 */
    @SerializedName("applicationUsageStartDate")
    @Expose
    val applicationUsageStartDate: String?,

    /** 団体サービス利用フラグ */
    @SerializedName("organizationServiceUseFlag")
    @Expose
    val isOrganizationServiceUseFlag: Boolean = false,

    /** 株主サービス利用フラグ */
    @SerializedName("shareholderServiceUseFlag")
    @Expose
    val shareholderServiceUseFlag: Boolean = false,

    /** 株主資格 */
    @SerializedName("shareholderQualifications")
    @Expose
    val shareholderQualifications: Int? = null,

    /** 長期株主フラグ */
    @SerializedName("longTermShareholderFlag")
    @Expose
    val longTermShareholderFlag: Boolean = false,

    /** ライト団体フラグ */
    @SerializedName("liteOrganizationFlag")
    @Expose
    val liteOrganizationFlag: Boolean = false,

    /** ライト団体種別 */
    @SerializedName("liteOrganizationType")
    @Expose
    val liteOrganizationType: String,
    /** benefitOne 利用者フラグ */
    @SerializedName("benefitOneUserFlag")
    @Expose
    val benefitOneUserFlag: Boolean = false
)
