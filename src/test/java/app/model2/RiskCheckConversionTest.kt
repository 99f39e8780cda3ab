/*
 * Checks RiskCheckModel in two uses. Built from a CA133 result, it copies the answers and turns
 * each risk value into a RiskCheckResultModel. Built directly for the form, it fills drinking
 * defaults only where a code is missing.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135ResultValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The risk-check answers and risks read back from CA133, and the drinking defaults the form fills.
 */
class RiskCheckConversionTest {

    @Test
    fun storedAnswersComeBackWithTheirRisks() {
        val model = RiskCheckModel(
            CA133Result(
                age = 45, genderCode = 1, highestBloodPressure = 140, drinkingCode = "01",
                cancerRisk = CA135ResultValue(actualValue = 1.4f, lowestValue = null, highestValue = 3.0f),
                diabeticRisk = CA135ResultValue(),
            )
        )
        assertEquals(45, model.age)
        assertEquals(140, model.highestBloodPressure)
        // drinkingCode "01" counts as drinking.
        assertTrue(model.isDrinking)
        val risks = model.diseaseRiskCheckModel!!
        // The null lowest value becomes 0f, giving (1.4, 0, 3.0).
        assertEquals(RiskCheckResultModel(1.4f, 0f, 3.0f), risks.cancerRisk)
        // An empty risk value becomes all zeros, while a risk missing from the result stays null.
        assertEquals(RiskCheckResultModel(0f, 0f, 0f), risks.diabeticRisk)
        assertNull(risks.apoplexyRisk)
    }

    @Test
    fun drinkingDefaultsFillOnlyTheGaps() {
        // drinkingCode "00" means not drinking. A beer code is already set before the defaults
        // run.
        val model = RiskCheckModel(drinkingCode = "00", alcoholConsumptionCodeBeer = "02")
        assertFalse(model.isDrinking)

        // Both setters fill only null fields: frequency gets "01", sake and wine get "00", and
        // beer keeps its "02".
        model.setDefaultDrinkingFrequencyCode()
        model.setDefaultAlcoholConsumptionCodes()

        assertEquals("01", model.drinkingFrequencyCode)
        assertEquals("00", model.alcoholConsumptionCodeSake)
        assertEquals("02", model.alcoholConsumptionCodeBeer)
        assertEquals("00", model.alcoholConsumptionCodeWine)

        // A second call leaves a value that was set by hand.
        model.drinkingFrequencyCode = "03"
        model.setDefaultDrinkingFrequencyCode()
        assertEquals("03", model.drinkingFrequencyCode)
        // An unanswered drinking question counts as drinking.
        assertTrue(RiskCheckModel().isDrinking)
    }
}
