package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA164Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA164Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * 運動記録登録 （CA164）
 */
class ExerciseRecordSubmitter(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<CA164Result>>(context, tag) {

    /**
     * 運動記録のリクエストを送信する
     *
     * @param authorization 認証トークン
     * @param dateText 日付
     * @param exerciseType 種別
     */
    @Throws(IOException::class, CoreServerException::class)
    fun submitExerciseRecord(
        authorization: String,
        dateText: String,
        exerciseType: String,
        exerciseTime: Int,
        caloriesBurnedCalculationFlag: Boolean,
        caloriesBurned: Float
    ): CACommonResponse<CA164Result> {
        // CA164Body takes these arguments by position. dateText and exerciseType are both Strings,
        // so swapping them would still compile. exerciseTime, caloriesBurnedCalculationFlag and
        // caloriesBurned are not checked here.
        val body = CA164Body(dateText, exerciseType, exerciseTime, caloriesBurnedCalculationFlag, caloriesBurned)
        val call = createService().updateExerciseRecord(authorization, body)
        return execute(call)
    }
}
