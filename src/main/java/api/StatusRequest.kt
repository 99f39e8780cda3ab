package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * ブレインシェイプ総合判定結果呼び出しリクエスト.
 */
class StatusRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA187Result>>(context, tag) {

    /**
     * ブレインシェイプ総合判定結果呼び出し.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchStatus(authorization: String): CACommonResponse<CA187Result>? {
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.getBrainTrainerUrl(authorization))
    }
}
