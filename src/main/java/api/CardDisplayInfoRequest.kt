/*
 * Updates which cards are shown by mapping each display model to a request body and sending the
 * whole list in one call.
 */
package api

import android.content.Context
import app.model2.CardDisplayInfoModel
import jp.co.lorlenix.kenkoappli.data.entity.request.CA197Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class CardDisplayInfoRequest(context: Context, tag: String) : BaseApiRequest<CACommonResponse<Void>>(context, tag) {

    fun updateCardDisplayInfo(authorization: String, cardDisplayInfoList: List<CardDisplayInfoModel>): CACommonResponse<Void> {
        // Card types are sent by their code; input order and duplicates are kept, and an empty
        // input sends an empty list.
        val cardDisplayInfo = mutableListOf<CA197Body>()
        for (data in cardDisplayInfoList) {
            cardDisplayInfo.add(
                CA197Body(
                    cardType = data.cardType.code,
                    cardDisplayFlag = data.cardDisplayFlg
                )
            )
        }
        return execute(createService().updateOrganizationCards(authorization, cardDisplayInfo))
    }
}
