/*
 * Holds the page counts, page numbers and position flags Gson reads from a paged response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response

import com.google.gson.annotations.Expose

/**
 * A missing key leaves its count at 0 or its flag false; isLastPage is the only var, so only it
 * can be changed after parsing.
 */
data class CA172ResultPagination(
    @Expose
    val totalCount: Int = 0,
    @Expose
    val perPage: Int = 0,
    @Expose
    val totalPages: Int = 0,
    @Expose
    val currentPage: Int = 0,
    @Expose
    val nextPage: Int = 0,
    @Expose
    val prevPage: Int = 0,
    @Expose
    val isFirstPage: Boolean = false,
    @Expose
    var isLastPage: Boolean = false,
    @Expose
    val isOutOfRange: Boolean = false,
)
