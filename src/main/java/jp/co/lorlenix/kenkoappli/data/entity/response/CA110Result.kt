package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA110のレスポンスを格納するデータクラス
 */

data class CA110Result(
    /** 検査情報一覧 */
    @Expose
    @SerializedName("medicalCheckupResults")
    val medicalCheckupResults: List<CA110MedicalAlraRex>? = null,

    /** 既往歴 */
    @Expose
    @SerializedName("medicalHistory")
    val medicalHistory: CA110ResultMedicalHistory? = null
)
