package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * ショートカット画面遷移URL呼び出しリクエスト.
 */
class TransitionStatusRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA180Result>>(context, tag) {

    /**
     * ショートカットURL呼び出し.
     *
     * @param authorization   認証キー
     * @param transitionType  遷移区分
     *
     * @return レスポンス
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchTransitionStatus(authorization: String, transitionType: String): CACommonResponse<CA180Result>? {
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.getCalorieCheckUrl(authorization, transitionType))
    }
}
