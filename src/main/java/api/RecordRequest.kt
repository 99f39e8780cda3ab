package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * コンテンツURL呼び出しリクエスト.
 */
class RecordRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA017Result>>(context, tag) {

    /**
     * コンテンツURL呼び出し.
     *
     * @param authorization 認証キー
     * @return レスポンス
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchRecords(authorization: String, stampId: Long?): CACommonResponse<CA017Result>? {
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.getNotificationDetail(authorization, stampId))
    }
}
