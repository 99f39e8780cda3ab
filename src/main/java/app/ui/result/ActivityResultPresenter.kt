/*
 * Presenter that loads brain-trainer data through BrainTrainerUseCase, which reports back to it as
 * BrainTrainerOutput, and relays the outcome to ResultView.
 */
package app.ui.result

import androidx.appcompat.app.AppCompatActivity
import app.healthsync.BasePresenter
import app.model2.BrainTrainerModel
import app.usecase.BrainTrainerOutput
import app.usecase.BrainTrainerUseCase
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

class ActivityResultPresenter(
    private val activity: AppCompatActivity,
    private val callback: ResultView
) : BasePresenter(activity, callback),
    BrainTrainerOutput {

    private val brainTrainerUseCase: BrainTrainerUseCase = BrainTrainerUseCase(activity, this)


    override fun showCommonResponse(response: CACommonResponse<*>?) {
        callback.showCommonResponse(response)
    }

    /**
     * The raw CA187Result is wrapped in a BrainTrainerModel, so the view receives only the model
     * type.
     */
    override fun showBrainTrainerResult(model: CA187Result) {
        val m = BrainTrainerModel(model)
        callback.onResultModel(m)
    }

    /**
     * Starts a load; responses arrive through the two overrides above.
     */
    fun refresh() {
        brainTrainerUseCase.loadBrainTrainer()
    }

}
