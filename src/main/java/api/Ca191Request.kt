/*
 * Sends four strings to getHabitAdviceContent and returns the common response typed with
 * CA191Result.
 */
package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA191Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

public class Ca191Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<CA191Result>>(context, tag) {

    /**
     * category, entryHabitCode and adviceCode are non-null Strings. They are forwarded in this
     * order after authorization, with no checks.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization : String,
        category : String,
        entryHabitCode : String,
        adviceCode : String
    ): CACommonResponse<CA191Result> {
        return super.execute(createService().getHabitAdviceContent(authorization, category, entryHabitCode, adviceCode))
    }
}
