package api

import android.content.Context
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA209Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class Ca209Request(
    context: Context,
    tag: String
) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {
    /**
     * This matches Ca208Request plus placeConteni. All four values go into CA209Body in
     * constructor order, and userComment may be null.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun request(
        authorization: String,
        shopId: Int,
        selectItem: Int,
        userComment: String?,
        placeConteni: Int
    ): CACommonResponse<Void> {
        // create api service
        val serviceApi = createService()

        // request api
        val body = CA209Body(shopId, selectItem, userComment, placeConteni)
        val call = serviceApi.approveGroupApplication(authorization, body)

        // execute
        return this.execute(call)
    }
}
