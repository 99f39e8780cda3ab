package app.model2

import app.health.Gender

/**
 * Properties are private with explicit getters. equals, hashCode and copy still use all four.
 */
data class BodyGramParamModel(
    private val height : Float?,
    private val weight : Float?,
    private val genderCode : Gender?,
    private val age : Int?
) {
    fun getHeight() : Float? {
        return height
    }

    fun getWeight() : Float? {
        return weight
    }

    fun getGenderCode() : Gender? {
        return genderCode
    }

    fun getAge() : Int? {
        return age
    }


}
