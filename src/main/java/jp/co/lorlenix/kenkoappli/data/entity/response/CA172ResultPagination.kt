package jp.co.lorlenix.kenkoappli.data.entity.response

import e4.a_2

/**
 * Page numbers and counts default to 0. Only isLastPage is var, so it alone can change after
 * construction.
 */
data class CA172ResultPagination(
    @a_2
    val totalCount: Int = 0,
    @a_2
    val perPage: Int = 0,
    @a_2
    val totalPages: Int = 0,
    @a_2
    val currentPage: Int = 0,
    @a_2
    val nextPage: Int = 0,
    @a_2
    val prevPage: Int = 0,
    @a_2
    val isFirstPage: Boolean = false,
    @a_2
    var isLastPage: Boolean = false,
    @a_2
    val isOutOfRange: Boolean = false,
)
