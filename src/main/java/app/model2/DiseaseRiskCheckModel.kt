/*
 * Gathers five disease risk results into one Serializable model, filled from either CA133Result or
 * CA135Result with the same field-by-field mapping. A risk present in the response is wrapped in a
 * RiskCheckResultModel. An absent risk stays null, so callers must handle any mix of missing
 * risks.
 */
package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result

data class DiseaseRiskCheckModel(
        val cancerRisk : RiskCheckResultModel?,
        val apoplexyRisk : RiskCheckResultModel?,
        val brainInfarctionRisk : RiskCheckResultModel?,
        val myocardialInfarctionRisk : RiskCheckResultModel?,
        val diabeticRisk : RiskCheckResultModel?

):Serializable {

    /**
     * Each risk is mapped on its own. A result carrying only cancerRisk gives a model whose other
     * four risks are null.
     */
    constructor(ca133Result: CA133Result): this(
        cancerRisk = ca133Result.cancerRisk?.let { RiskCheckResultModel(it) },
        apoplexyRisk = ca133Result.apoplexyRisk?.let { RiskCheckResultModel(it) },
        brainInfarctionRisk = ca133Result.brainInfarctionRisk?.let { RiskCheckResultModel(it) },
        myocardialInfarctionRisk = ca133Result.myocardialInfarctionRisk?.let { RiskCheckResultModel(it) },
        diabeticRisk = ca133Result.diabeticRisk?.let { RiskCheckResultModel(it) }
    )

    /**
     * Uses the same mapping as the CA133Result constructor, so models from either source can be
     * used in the same way.
     */
    constructor(ca135Result: CA135Result): this(
        cancerRisk = ca135Result.cancerRisk?.let { RiskCheckResultModel(it) },
        apoplexyRisk = ca135Result.apoplexyRisk?.let { RiskCheckResultModel(it) },
        brainInfarctionRisk = ca135Result.brainInfarctionRisk?.let { RiskCheckResultModel(it) },
        myocardialInfarctionRisk = ca135Result.myocardialInfarctionRisk?.let { RiskCheckResultModel(it) },
        diabeticRisk = ca135Result.diabeticRisk?.let { RiskCheckResultModel(it) }
    )
}
