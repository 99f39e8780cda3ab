/*
 * Builds a Serializable news detail from a CA017Result response. The secondary constructor passes
 * the scalar fields to the primary constructor and converts the mode and lottery codes with
 * lookup.fromCode. Its body then appends links and images to the default lists.
 */
package app.model2

import java.io.Serializable
import java.util.LinkedList
import app.health.GiftType
import app.health.MembershipType
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017Result

data class NewsDetailModel(
    val appModeType: MembershipType? = null,
    val title: String? = null,
    val content: String? = null,
    val url: String? = null,
    val publishDate: String? = null,
    val expireDate: String? = null,
    val resultLinks: MutableList<NewsDetailLink> = LinkedList(),
    val resultImages: MutableList<String> = LinkedList(),
    val notificationType: Int? = null,
    val extLotteryServiceType: GiftType? = null,
    val externalCampaignId: String? = null
) : Serializable {

    /**
     * @param ca017Result ApiCa017 response
     */
    constructor(ca017Result: CA017Result) : this(
        MembershipType.lookup.fromCode(ca017Result.appModeType),
        ca017Result.title,
        ca017Result.content,
        ca017Result.url,
        ca017Result.publishDate,
        ca017Result.expireDate,
        notificationType = ca017Result.notificationType,
        extLotteryServiceType = GiftType.lookup.fromCode(ca017Result.externalLotteryServiceType),
        externalCampaignId = ca017Result.externalCampaignId
    ) {
        // The lists are not passed to the primary constructor, so they start as fresh empty
        // LinkedLists. A null links list leaves resultLinks empty, and each link is wrapped in
        // NewsDetailLink in its original order.
        val links = ca017Result.links
        if (links != null) {
            for (link in links) {
                val newsLink = NewsDetailLink(link)
                resultLinks.add(newsLink)
            }
        }
        // Images are copied in order, and a null list leaves resultImages empty.
        val images = ca017Result.images
        if (images != null) {
            for (image in images) {
                resultImages.add(image)
            }
        }
    }
}
