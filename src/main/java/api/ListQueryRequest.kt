package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * ブレインシェイプ用ポイントグラフ呼び出しリクエスト.
 */
class ListQueryRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<List<CA186Result>>>(context, tag) {

    /**
     * 姿勢解析用ポイントグラフ呼び出し.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchItems(authorization: String, queryParam: String?): CACommonResponse<List<CA186Result>>? {
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.getPointReport(authorization, queryParam))
    }
}
