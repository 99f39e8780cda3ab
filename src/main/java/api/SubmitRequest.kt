package api

import android.content.Context
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA188Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA188Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * Eメールのバリデーションチェック.
 */
class SubmitRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA188Result>>(context, tag) {

    /**
     * Eメールのバリデーションチェック.
     *
     * @param email Eメール
     * @return レスポンス
     */
    @Throws(IOException::class, CoreServerException::class)
    fun submit(email: String?): CACommonResponse<CA188Result>? {
        // リクエストボディ生成
        val body = CA188Body(email)
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.checkEmailValidity(body))
    }
}
