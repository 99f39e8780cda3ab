package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA020Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * クーポン一覧取得呼び出しリクエスト.
 */
class PagedListRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<List<CA020Result>>>(context, tag) {

    /**
     * クーポン一覧取得呼び出し.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchPagedList(authorization: String, couponId: Long?, nextPage: Int, requestDate: Long): CACommonResponse<List<CA020Result>>? {
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.getCouponList(authorization, couponId, nextPage, requestDate))
    }
}
