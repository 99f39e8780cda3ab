package api

import android.content.Context
import app.health.PlanTier2
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * ポップアップ一覧取得呼び出しリクエスト.
 */
class ListRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<List<CA018Result>>>(context, tag) {

    /**
     * ポップアップ通知一覧の取得
     * @param authorization 認証キー
     * @param deviceType デバイス区分
     * @param appModeCode アプリケーションモード
     * @return CA018Results
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchList(authorization: String, deviceType: String?, appModeCode: PlanTier2): CACommonResponse<List<CA018Result>>? {
        // APIサービス取得
        val service = createService()
        // APIリクエスト呼び出し
        return execute(service.getPopupNotifications(authorization, deviceType, appModeCode.code))
    }
}
