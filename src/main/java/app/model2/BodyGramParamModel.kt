package app.model2

import app.health.Gender

/**
 * equals, hashCode and copy use all four values.
 */
data class BodyGramParamModel(
    val heightValue : Float?,
    val weightValue : Float?,
    val genderCode : Gender?,
    val ageValue : Int?
) {
    fun getHeight() : Float? {
        return heightValue
    }

    fun getWeight() : Float? {
        return weightValue
    }

    fun getAge() : Int? {
        return ageValue
    }
}
