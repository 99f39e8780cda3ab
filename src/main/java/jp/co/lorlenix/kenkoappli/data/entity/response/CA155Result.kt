package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * The date is held as a nullable String; no format is enforced here.
 */
data class CA155Result (
        /** 最終病気リスクチェック日 */
        @a_2
        @c_2("lastDiseaseRiskCheckDate")
        val lastDiseaseRiskCheckDate: String?
)
