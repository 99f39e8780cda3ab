package app.event.presenter

import app.healthsync.BaseView
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo

/**
 * Receives results forwarded by EventPresenter; onTeamCreated carries the created team's id as ErrorModel.
 */
interface BaseCallback : BaseView {
    fun onTeamCreated(model: ErrorModel)
    fun onDetailModel(model: TeamInfo)
    fun onHomeModel(model: SearchGroupModel)
    fun onEventListLoaded(index: Int, model: StepEventModel)
    fun onItemModel(model: StepEventModel)
    fun onRefresh()
}
