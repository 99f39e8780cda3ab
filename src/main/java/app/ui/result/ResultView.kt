/*
 * Callbacks for ActivityResultPresenter: common responses pass through unchanged, and
 * brain-trainer results arrive as models.
 */
package app.ui.result

import app.healthsync.BaseView
import app.model2.BrainTrainerModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

interface ResultView: BaseView {
    fun showCommonResponse(response: CACommonResponse<*>?)
    fun onResultModel( model: BrainTrainerModel)
}
