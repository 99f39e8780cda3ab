package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Unlike its sibling records, every field is mutable, and changing one changes equals and hashCode
 * for instances held in hashed collections.
 */
data class CA175OptionService(

    @a_2
    @c_2("optionServiceCd")
    var optionServiceCd: String? = null,

    @a_2
    @c_2("optionServiceUrl")
    var optionServiceUrl: String? = null,

    @a_2
    @c_2("optionServiceApp")
    var optionServiceApp: String? = null,

    @a_2
    @c_2("optionServiceUrlFlag")
    var optionServiceUrlFlag: Int? = null,

    @a_2
    @c_2("optionServiceUrlTitle")
    var optionServiceUrlTitle: String? = null,

    @a_2
    @c_2("optionServiceUrlUA")
    var optionServiceUrlUA: String? = null
)
