/*
 * View contract receiving search responses and errors.
 */
package app.recipe

import app.healthsync.BaseView
import app.model2.OikenRecipeModel

interface SearchView : BaseView {

    fun showSearchResult(model: OikenRecipeModel)

    fun onError(e: Throwable?)
}
