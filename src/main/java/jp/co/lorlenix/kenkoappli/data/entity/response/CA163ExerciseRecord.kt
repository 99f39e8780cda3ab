/*
 * Holds one exercise record parsed by Gson from JSON: a recording date, nested objects per
 * activity type, an objective value and body measurements, each read from the JSON key named in
 * its @SerializedName.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; a
 * key missing from the JSON leaves nested objects null and numbers at zero, so a real zero looks
 * the same as an absent one.
 */
data class CA163ExerciseRecord(
    @Expose
    @SerializedName("recordingDate")
    val recordingDate: String? = null,

    @Expose
    @SerializedName("step")
    val step: CA163Step? = null,

    @Expose
    @SerializedName("objectiveValue")
    val objectiveValue: Int = 0,

    @Expose
    @SerializedName("running")
    val running: CA163Running? = null,

    @Expose
    @SerializedName("cycling")
    val cycling: CA163Cycling? = null,

    @Expose
    @SerializedName("swimming")
    val swimming: CA163Swimming? = null,

    @Expose
    @SerializedName("workout")
    val workout: CA163Workout? = null,

    @Expose
    @SerializedName("yoga")
    val yoga: CA163Yoga? = null,

    @Expose
    @SerializedName("exercise")
    val exercise: CA163Exercise? = null,

    @Expose
    @SerializedName("other")
    val other: CA163Other? = null,

    @Expose
    @SerializedName("weight")
    val weight: Float = 0f,

    @Expose
    @SerializedName("bmi")
    val bmi: Float = 0f,

    @Expose
    @SerializedName("handgrip")
    val handgrip: Float = 0f,
)
