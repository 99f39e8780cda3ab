package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/*
 * リスク値取得API レスポンスデータクラス
 */
data class CA135Result(
    /** がんリスク値 */
    @a_2
    @c_2("cancerRisk")
    val cancerRisk: CA135ResultValue? = null,
    
    /** 脳卒中 */
    @a_2
    @c_2("apoplexyRisk")
    val apoplexyRisk: CA135ResultValue? = null,
    
    /** 脳梗塞 */
    @a_2
    @c_2("brainInfarctionRisk")
    val brainInfarctionRisk: CA135ResultValue? = null,
    
    /** 心筋梗塞 */
    @a_2
    @c_2("myocardialInfarctionRisk")
    val myocardialInfarctionRisk: CA135ResultValue? = null,
    
    /** 糖尿病 */
    @a_2
    @c_2("diabeticRisk")
    val diabeticRisk: CA135ResultValue? = null
)
