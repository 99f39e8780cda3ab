/*
 * Copies one CA028ResultCampaign into a data class of campaign id, name, benefit type,
 * description, URL, images and period dates.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCampaign

data class HomeCampaignModel(
    val campaignId: Long = 0,
    val campaignName: String? = null,
    val benefitType: String? = null,
    val campaignDescription: String? = null,
    val campaignUrl: String? = null,
    val itemImage: String? = null,
    val shopImage: String? = null,
    val periodStartDate: String? = null,
    val periodEndDate: String? = null
) {
    /**
     * The id is widened with toLong(), and the defaults let an empty model be built with id 0 and
     * null text.
     */
    constructor(result: CA028ResultCampaign) : this(
        campaignId = result.campaignId.toLong(),
        campaignName = result.campaignName,
        benefitType = result.benefitType,
        campaignDescription = result.campaignDescription,
        campaignUrl = result.campaignUrl,
        itemImage = result.itemImage,
        shopImage = result.shopImage,
        periodStartDate = result.periodStartDate,
        periodEndDate = result.periodEndDate
    )
}
