package app.lottery2

import app.healthsync.BaseView
import app.model2.WeeklyLotteryResultModel

interface TicketCallback : BaseView {
    /**
     * Called with the model given to TicketPresenter.showSummary.
     */
    fun onLotteryModel(model: WeeklyLotteryResultModel)

    /** Results of the use case that this screen has no use for; they are dropped. */
    fun unsupported() {}
}
