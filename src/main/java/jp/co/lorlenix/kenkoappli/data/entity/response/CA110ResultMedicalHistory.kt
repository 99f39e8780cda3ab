package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 健康診断結果 - 病歴
 */
data class CA110ResultMedicalHistory(
    /** 糖尿病 */
    @Expose
    @SerializedName("diabeticFlag")
    val isDiabeticFlag: Boolean = false,

    /** 心臓病 */
    @Expose
    @SerializedName("heartDiseaseFlag")
    val isHeartDiseaseFlag: Boolean = false,

    /** 高血圧 */
    @Expose
    @SerializedName("highBloodPressureFlag")
    val isHighBloodPressureFlag: Boolean = false,

    /** 脳卒中 */
    @Expose
    @SerializedName("apoplexyFlag")
    val isApoplexyFlag: Boolean = false,

    /** 腎不全 */
    @Expose
    @SerializedName("renalFailureFlag")
    val isRenalFailureFlag: Boolean = false,

    /** 肝硬変 */
    @Expose
    @SerializedName("liverCirrhosisFlag")
    val isLiverCirrhosisFlag: Boolean = false,
)
