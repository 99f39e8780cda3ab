/*
 * Copies the URL and title of a CA017ResultLink into a Serializable pair; either may be null.
 */
package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA017ResultLink

data class NewsDetailLink(
    val linkUrl: String?,
    val linkTitle: String?,
) : Serializable {
    constructor(resultLink: CA017ResultLink): this(
        linkUrl = resultLink.linkUrl,
        linkTitle = resultLink.linkTitle
    )
}
