package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA019Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA019Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * クーポンの適用呼び出しリクエスト.
 */
class BodyRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA019Result>>(context, tag) {

    /**
     * クーポンの適用呼び出し.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun submitBody(authorization: String, body: CA019Body): CACommonResponse<CA019Result>? {
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.applyCoupon(authorization, body))
    }
}
