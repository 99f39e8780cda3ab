package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA148Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca148Updater(context: Context, tag: String) :
    BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    @Throws(IOException::class, CoreServerException::class)
    fun updateCa148(authorization: String, appNotificationId: Int, appNotificationType: String?): CACommonResponse<Void> {
        // appNotificationId and appNotificationType go into the body unchanged.
        // appNotificationType may be null and is not checked or formatted here.
        val body = CA148Body(appNotificationId, appNotificationType)
        return execute(createService().updatePopupStatus(authorization, body))
    }
}
