package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
 * リスク値取得API レスポンスデータクラス
 */
data class CA135Result(
    /** がんリスク値 */
    @Expose
    @SerializedName("cancerRisk")
    val cancerRisk: CA135ResultValue? = null,
    
    /** 脳卒中 */
    @Expose
    @SerializedName("apoplexyRisk")
    val apoplexyRisk: CA135ResultValue? = null,
    
    /** 脳梗塞 */
    @Expose
    @SerializedName("brainInfarctionRisk")
    val brainInfarctionRisk: CA135ResultValue? = null,
    
    /** 心筋梗塞 */
    @Expose
    @SerializedName("myocardialInfarctionRisk")
    val myocardialInfarctionRisk: CA135ResultValue? = null,
    
    /** 糖尿病 */
    @Expose
    @SerializedName("diabeticRisk")
    val diabeticRisk: CA135ResultValue? = null
)
