/*
 * Carries point balances and an expiry date from JSON; missing counts read as 0 and a missing date
 * as null, so a 0 here can also mean the key was absent.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA178Result (
    @Expose
    @SerializedName("currentPoints")
    val currentPoints: Int = 0,
    @Expose
    @SerializedName("expirePoints")
    val expirePoints: Int = 0,
    @Expose
    @SerializedName("pointsExpireDate")
    val pointsExpireDate: String? = null,
) {}
