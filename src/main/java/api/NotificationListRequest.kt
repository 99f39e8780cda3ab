package api

import android.content.Context
import app.health.PlanTier2
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA016Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import java.io.IOException

/**
 * 通知一覧取得呼び出しリクエスト.
 */
class NotificationListRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA016Result>>(context, tag) {

    /**
     * 通知一覧取得呼び出し.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun fetchNotifications(authorization: String, notificationType: IntArray, itemId: Long?, pageIndex: Int, appModeCode: PlanTier2): CACommonResponse<CA016Result>? {
        // APIサービス取得
        val service = createService()

        // APIリクエスト呼び出し
        return execute(service.getNotificationList(authorization, notificationType, itemId, pageIndex, appModeCode.code))
    }
}
