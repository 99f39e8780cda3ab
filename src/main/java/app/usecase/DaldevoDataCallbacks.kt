/*
 * The event use case reports each kind of result, including team creation, summaries and indexed
 * list results, plus loading and refresh signals, each through its own method.
 */
package app.usecase

import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo

/**
 * イベント（EventUseCase）の結果を受け取るコールバック。
 */
interface DaldevoDataCallbacks : BaseView {
    fun onSessionDataLoaded(model: TeamInfo)

    fun onTeamCreated(model: ErrorModel)

    fun onResultLoaded(model: StepEventModel)

    fun onSummaryLoaded(model: SearchGroupModel)

    /** 一覧の取得結果を、要求した id と共に返す */
    fun onIndexedResult(index: Int, model: StepEventModel)

    fun onToggled(isLoading: Boolean)

    fun onRefresh()
}
