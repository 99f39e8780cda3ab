/*
 * Receives habit advice and habit status update results from HabitUseCase's requests.
 */
package app.usecase

import app.model2.HabitTalkList
import jp.co.lorlenix.kenkoappli.data.entity.response.CA192Result

interface HabitCallback : BaseView {
    fun showHabitAdvice(adviceModel: HabitTalkList)
    fun onHabitStatusUpdated(response: CA192Result)
}
