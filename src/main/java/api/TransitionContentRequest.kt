package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA179Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * バナー画面遷移URL呼び出しリクエスト.
 */
class TransitionContentRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA179Result>>(context, tag) {

    /**
     * コンテンツURL呼び出し.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchTransitionContent(authorization: String, mainCategory: String?, subCategory: String?, additionalInfo: String?): CACommonResponse<CA179Result>? {
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.getStretchVideo(authorization, mainCategory, subCategory, additionalInfo))
    }
}
