/*
 * Runs the event and team network calls for an activity and reports each outcome through one
 * DaldevoDataCallbacks instance. Every public method follows the same path. It launches a
 * coroutine in the hosting activity's lifecycleScope, runs one request object on Dispatchers.IO
 * with the inherited bearerAuthorization, and then either builds a model from response.result and
 * calls a success callback, or passes the response to notifyFailure. Any Throwable from the
 * request or the success branch goes to notifyError instead. Only getEventListsAsync goes further:
 * it feeds the parsed events to processEntries, which updates the inherited paired event-id slots.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca203Request
import api.Ca204Request
import api.Ca205Request
import api.Ca206Request
import api.Ca207Request
import api.Ca208Request
import api.Ca209Request
import api.Ca218Submitter
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * イベント関連のユースケースクラスです。
 */
class EventUseCase(context: Context, private val mCallback: DaldevoDataCallbacks) :
    BaseUseCase(context, mCallback) {

    /**
     * The cast requires the constructor's context to be a BaseActivity. It sits outside the try,
     * so a mismatch throws to the caller instead of reaching notifyError. Because the coroutine
     * belongs to lifecycleScope, it is cancelled when the activity is destroyed, and no callback
     * arrives after that.
     */
    fun getTeamInfoAsync(id: Int, event_id: Int) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                // withContext suspends here and resumes on the main dispatcher of lifecycleScope.
                // The callbacks below therefore run on the main thread, while the blocking request
                // stays off it.
                val response = withContext(Dispatchers.IO) {
                    Ca206Request(context, tag).request(bearerAuthorization, id, event_id)
                }
                when (isSuccess(response)) {
                    true -> {
                        val model = TeamInfo(response.result)
                        mCallback.onSessionDataLoaded(model)
                    }
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }

    fun createGroupAsync(id: Int, groupName: String) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca205Request(context, tag).request(bearerAuthorization, id, groupName)
                }
                when (isSuccess(response)) {
                    true -> {
                        val model = ErrorModel(response.result)
                        mCallback.onTeamCreated(model)
                    }
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }

    /**
     * Sends the same Ca203Request as getEventListAsync. It reports through onResultLoaded without
     * the id, then updates the stored event-id slots through processEntries.
     */
    fun getEventListsAsync(id: Int, page: Int, size: Int) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca203Request(context, tag).request(bearerAuthorization, id, page, size)
                }
                when (isSuccess(response)) {
                    true -> {
                        val model = StepEventModel(response.result)
                        mCallback.onResultLoaded(model)
                        // Runs after the callback, so the listener gets the model before any slot
                        // changes. An exception thrown in processEntries is still caught below and
                        // reported through notifyError, even though onResultLoaded has already
                        // fired.
                        processEntries(model)
                    }
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }

    /**
     * Keeps three two-slot histories of event ids (personal, team and stroll) for the events
     * returned by getEventsByType(0) whose stepTarget is 1. A new id goes into slot 1 and the old
     * slot-1 value moves to slot 2; an id equal to slot 1 is left alone. For example, slot1 5 and
     * slot2 0 with event 9 gives slot2 5 and slot1 9, while event 5 changes nothing.
     */
    private fun processEntries(model: StepEventModel) {
        val events = model.getEventsByType(0)
        for (event in events) {
            val message: String? = event.achievementText
            val stepTarget = event.stepTarget
            val eventId = event.eventId
            val badgeId = event.status
            val personalId1: Int = personEventId1
            val personalId2: Int = personEventId2
            val teamId1: Int = teamEventId1
            val teamId2: Int = teamEventId2
            val strollId1: Int = strollEventId1
            val strollId2: Int = strollEventId2
            // Events without achievementText are split between the personal and team histories by
            // status 1 or 2, and any other status is ignored. Events with achievementText go to
            // the stroll history whatever their status.
            if (message == null) {
                if (stepTarget == 1 && badgeId == 1) {
                    // Slot 1 is filled from empty only when both slots are 0. If slot 1 is 0 but
                    // slot 2 is not, neither branch matches and nothing is saved.
                    if (personalId1 == 0 && personalId2 == 0) {
                        savePersonEventId1(eventId)
                    } else if (personalId1 != 0 && eventId != personalId1) {
                        // The previous slot-1 id drops into slot 2, replacing whatever slot 2
                        // held.
                        savePersonEventId2(personalId1)
                        savePersonEventId1(eventId)
                    }
                } else if (stepTarget == 1 && badgeId == 2) {
                    if (teamId1 == 0 && teamId2 == 0) {
                        saveTeamEventId1(eventId)
                    } else if (teamId1 != 0 && eventId != teamId1) {
                        saveTeamEventId2(teamId1)
                        saveTeamEventId1(eventId)
                    }
                }
            } else {
                if (stepTarget == 1) {
                    // Same rules as the personal and team histories, applied to the stroll slots.
                    if (strollId1 == 0 && strollId2 == 0) {
                        saveStrollEventId1(eventId)
                    } else if (strollId1 != 0 && eventId != strollId1) {
                        saveStrollEventId2(strollId1)
                        saveStrollEventId1(eventId)
                    }
                }
            }
        }
    }

    /**
     * page and groupName go to the request unchanged; an empty name is not filtered out here.
     */
    fun searchGroupAsync(page: Int, groupName: String) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca207Request(context, tag).request(bearerAuthorization, page, groupName)
                }
                when (isSuccess(response)) {
                    true -> {
                        val models = SearchGroupModel(response.result)
                        mCallback.onSummaryLoaded(models)
                    }
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }

    /**
     * Success carries no data: onToggled(true) is called and response.result is never read.
     * joinEventAsync and approveMemberAsync behave the same way.
     */
    fun requestGroupAsync(id: Int, required: Int, content: String?) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca208Request(context, tag).request(bearerAuthorization, id, required, content)
                }
                when (isSuccess(response)) {
                    true -> mCallback.onToggled(true)
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }

    /**
     * Unlike getEventListsAsync, passes the requested id back alongside the model through
     * onIndexedResult and leaves the event-id slots untouched.
     */
    fun getEventListAsync(id: Int, page: Int, size: Int) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca203Request(context, tag).request(bearerAuthorization, id, page, size)
                }
                when (isSuccess(response)) {
                    true -> {
                        val model = StepEventModel(response.result)
                        mCallback.onIndexedResult(id, model)
                    }
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }

    fun joinEventAsync(id: Int) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca204Request(context, tag).request(bearerAuthorization, id)
                }
                when (isSuccess(response)) {
                    true -> mCallback.onToggled(true)
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }

    /**
     * status and processStatus are passed to Ca209Request as given; a null status is forwarded,
     * not replaced.
     */
    fun approveMemberAsync(event_id: Int, team_id: Int, status: String?, processStatus: Int) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca209Request(context, tag).request(bearerAuthorization, event_id, team_id, status, processStatus)
                }
                when (isSuccess(response)) {
                    true -> mCallback.onToggled(true)
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }

    /**
     * The nullable eventId is forwarded as it is. On success, onRefresh is called without any
     * model built from the response.
     */
    fun cancelIndividualEventAsync(eventId: String?) {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    Ca218Submitter(context, tag).submitCa218(bearerAuthorization, eventId)
                }
                when (isSuccess(response)) {
                    true -> mCallback.onRefresh()
                    false -> this@EventUseCase.notifyFailure(mCallback, response)
                }
            } catch (e: Throwable) {
                this@EventUseCase.notifyError(mCallback, e)
            }
        }
    }
}
