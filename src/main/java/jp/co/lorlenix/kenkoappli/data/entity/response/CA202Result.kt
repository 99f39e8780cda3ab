/*
 * Holds one JSON response of body measurements as whole numbers, plus an optional error code and
 * message, for Gson to fill by JSON key. Every value defaults to null, so a key missing from the
 * response leaves its property null instead of failing the parse.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CA202Result(
    @SerializedName("acrossBackShoulderWidth")
    @Expose
    val acrossBackShoulderWidth: Int? = null,
    @SerializedName("backNeckPointToGroundContoured")
    @Expose
    val backNeckPointToGroundContoured: Int? = null,
    @SerializedName("backNeckPointToWaist")
    @Expose
    val backNeckPointToWaist: Int? = null,
    @SerializedName("backNeckPointToWristLengthR")
    @Expose
    val backNeckPointToWristLengthR: Int? = null,
    @SerializedName("waistline")
    @Expose
    val waistline: Int? = null,
    @SerializedName("bustGirth")
    @Expose
    val bustGirth: Int? = null,
    @SerializedName("calfGirthR")
    @Expose
    val calfGirthR: Int? = null,
    @SerializedName("hipGirth")
    @Expose
    val hipGirth: Int? = null,
    @SerializedName("insideLegHeight")
    @Expose
    val insideLegHeight: Int? = null,
    @SerializedName("insideLegLengthR")
    @Expose
    val insideLegLengthR: Int? = null,
    @SerializedName("kneeGirthR")
    @Expose
    val kneeGirthR: Int? = null,
    @SerializedName("kneeHeightR")
    @Expose
    val kneeHeightR: Int? = null,
    @SerializedName("midThighGirthR")
    @Expose
    val midThighGirthR: Int? = null,
    @SerializedName("neckBaseGirth")
    @Expose
    val neckBaseGirth: Int? = null,
    @SerializedName("neckGirth")
    @Expose
    val neckGirth: Int? = null,
    @SerializedName("outerAnkleHeightR")
    @Expose
    val outerAnkleHeightR: Int? = null,
    @SerializedName("outerArmLengthR")
    @Expose
    val outerArmLengthR: Int? = null,
    @SerializedName("outseamR")
    @Expose
    val outSeamR: Int? = null,
    @SerializedName("outsideLegLengthR")
    @Expose
    val outsideLegLengthR: Int? = null,
    @SerializedName("thighGirthR")
    @Expose
    val thighGirthR: Int? = null,
    @SerializedName("topHipGirth")
    @Expose
    val topHipGirth: Int? = null,
    @SerializedName("underBustGirth")
    @Expose
    val underBustGirth: Int? = null,
    @SerializedName("upperArmGirthR")
    @Expose
    val upperArmGirthR: Int? = null,
    @SerializedName("waistGirth")
    @Expose
    val waistGirth: Int? = null,
    @SerializedName("wristGirthR")
    @Expose
    val wristGirthR: Int? = null,
    @SerializedName("bodygramErrorCode")
    @Expose
    val bodygramErrorCode: String? = null,
    @SerializedName("bodygramErrorMessage")
    @Expose
    val bodygramErrorMessage: String? = null
)
