/*
 * Packs achievement details and questionnaire answers into a CA192Body and sends it to
 * updateHabitAdviceAchievementStatus, returning the common response typed with CA192Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA192Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA192BodyQuestionnaireResponse
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

public class Ca192Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA192Result>>(context, tag) {

    /**
     * The caller's mutable list is handed to the CA192Body constructor as is. Changing it before
     * the request is sent may change what the body holds.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization : String,
        achievementType : String,
        entryHabitCode : String,
        adviceCode : String,
        list : MutableList<CA192BodyQuestionnaireResponse>
    ): CACommonResponse<CA192Result> {
        // Constructor order is achievementType, entryHabitCode, adviceCode, list. Swapping the two
        // String codes would still compile, so keep this order.
        val requestBody = CA192Body(achievementType, entryHabitCode, adviceCode, list)
        return super.execute(createService().updateHabitAdviceAchievementStatus(authorization, requestBody))
    }
}
