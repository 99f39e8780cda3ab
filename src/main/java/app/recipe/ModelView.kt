/*
 * View contract receiving the favorite-recipes model.
 */
package app.recipe

import app.healthsync.BaseView
import app.model2.OikenRecipeFavoriteModel

interface ModelView : BaseView {
    fun showModel(model: OikenRecipeFavoriteModel)
}
