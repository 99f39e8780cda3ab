package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** アドバイス目標 */
data class CA113ResultAdviceGoal(
    /** 名称 */
    @Expose
    @SerializedName("name")
    val name:String? = null,

    /** 実測値 */
    @Expose
    @SerializedName("actualValue")
    val actualValue:Float? = null,

    /** 目標値 */
    @Expose
    @SerializedName("objectiveValue")
    val objectiveValue:Float? = null,
)
