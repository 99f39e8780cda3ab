package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2
import e4.c_2

/**
 * Every property has a default, so an instance can be built with no arguments. objectiveValue,
 * weight, bmi and handgrip then read 0, which cannot be told apart from a real zero.
 */
data class CA16d3ExerciseRecord(
    @a_2
    @c_2("recordingDate")
    val recordingDate: String? = null,

    @a_2
    @c_2("step")
    val step: CA163Step? = null,

    @a_2
    @c_2("objectiveValue")
    val objectiveValue: Int = 0,

    @a_2
    @c_2("running")
    val running: CA163Running? = null,

    @a_2
    @c_2("cycling")
    val cycling: CA163Cycling? = null,

    @a_2
    @c_2("swimming")
    val swimming: CA163Swimming? = null,

    @a_2
    @c_2("workout")
    val workout: CA163Workout? = null,

    @a_2
    @c_2("yoga")
    val yoga: CA163Yoga? = null,

    @a_2
    @c_2("exercise")
    val exercise: CA163Exercise? = null,

    @a_2
    @c_2("other")
    val other: CA163Other? = null,

    @a_2
    @c_2("weight")
    val weight: Float = 0f,

    @a_2
    @c_2("bmi")
    val bmi: Float = 0f,

    @a_2
    @c_2("handgrip")
    val handgrip: Float = 0f,
)
