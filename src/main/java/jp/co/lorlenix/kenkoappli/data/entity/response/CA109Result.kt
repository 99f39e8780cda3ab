package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * CA109のレスポンスを格納するデータクラス
 */
data class CA109Result(

    /** 前回健診日 */
    @Expose
    @SerializedName("lastMedicalCheckupDate")
    val lastMedicalCheckupDate: String? = null
)
