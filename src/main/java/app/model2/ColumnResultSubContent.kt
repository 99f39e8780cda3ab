/*
 * Holds one sub-section of a column result, copied from a response item, with every field
 * nullable.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultSubContent

data class ColumnResultSubContent(
        val subTitle: String?,
        val content: String?,
        val figure: String?,
        val figureDescription: String?
) {
    /**
     * Copies the four fields of the response item in declaration order, with no checks or
     * conversion.
     */
    constructor(
            ca162ResultSubContent: CA162ResultSubContent
    ) : this(
            ca162ResultSubContent.subTitle,
            ca162ResultSubContent.content,
            ca162ResultSubContent.figure,
            ca162ResultSubContent.figureDescription
    )
}
