/*
 * Calls the healthy-recipes endpoint through the service and the execute helper from
 * BaseApiRequest, passing every search and paging argument straight through. It returns the parsed
 * common response. A null result from a cancelled call is turned into CA170CancelException, and
 * any other null result is returned to the caller as null.
 */
package jp.co.lorlenix.kenkoappli.data.datasource

import android.content.Context
import api.BaseApiRequest
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class CA170DataSource(context: Context, tag: String) : BaseApiRequest<CACommonResponse<CA170Result>>(context, tag) {

    /**
     * Because it is declared inner, each instance holds a reference to the data source that threw
     * it.
     */
    inner class CA170CancelException : Exception()

    /**
     * CA170 APIを実行する。キャンセルされた場合はCA170CancelExceptionを投げる。
     */
    @Throws(IOException::class, CoreServerException::class, CA170CancelException::class)
    fun searchDishes(authorization: String, dishName: String, dishType: String, feelings: String, sortType: String,
        page: Int, rowsPerPage: Int):
            CACommonResponse<CA170Result>? {
        val apiCall = createService().getHealthyRecipes(authorization, dishName, dishType, feelings, sortType, page, rowsPerPage)
        val response = execute(apiCall)
        /**
         * A null response becomes CA170CancelException only when apiCall.isCanceled is true. Otherwise
         * null is returned to the caller.
         */
        if (response == null && apiCall.isCanceled) {
            throw CA170CancelException()
        }
        return response
    }
}
