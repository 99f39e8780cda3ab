/*
 * Sits between a view and two use cases: requests such as group search, team creation, event
 * joining and list paging go to EventUseCase, and image fetches go to ImageUseCase. Each use-case
 * result arrives through the DaldevoDataCallbacks or ImageUseCaseCallback overrides and is
 * forwarded, under the view's own method names, to BaseCallback, ImageCallback or ExCallback.
 * Image loading and loading-state reports work only when a secondary constructor supplied the
 * matching callback; with the primary constructor alone, only data requests and their results are
 * wired.
 */
package app.event.presenter

import android.content.Context
import android.graphics.Bitmap
import app.analytics.AppLogger
import app.healthsync.BasePresenter
import app.model2.ErrorModel
import app.model2.SearchGroupModel
import app.model2.StepEventModel
import app.model2.TeamInfo
import app.usecase.EventUseCase
import app.usecase.ImageUseCase
import app.usecase.ImageUseCaseCallback
import app.usecase.DaldevoDataCallbacks
import util.logging.EventLogger

class EventPresenter(context: Context, private val baseCallback: BaseCallback) :
    BasePresenter(context, baseCallback), DaldevoDataCallbacks, ImageUseCaseCallback {
    private var imageCallback: ImageCallback? = null
    private var imageLoader: ImageUseCase? = null
    private var dataLoader: EventUseCase = EventUseCase(context, this)
    /**
     * Set only by the four-argument constructor; onToggled checks isInitialized before use, so
     * with the other constructors loading-state changes are simply dropped.
     */
    private lateinit var mCallBackEx: ExCallback

    /**
     * Creating the ImageUseCase here is what enables loadImage; the primary constructor leaves
     * imageLoader null.
     */
    constructor(context: Context, baseCallback: BaseCallback, imageCallback: ImageCallback) : this(context, baseCallback) {
        this.imageCallback = imageCallback
        imageLoader = ImageUseCase(context, this)
    }

    constructor(context: Context, baseCallback: BaseCallback, imageCallback: ImageCallback?, exCallback: ExCallback) : this(context, baseCallback) {
        this.mCallBackEx = exCallback
        this.imageCallback = imageCallback
        imageLoader = ImageUseCase(context, this)
    }

    override fun onImageLoaded(tag: Any?, bmp: Bitmap?) {
        val msg = "onImageLoaded TAG:${tag}"
        EventLogger.logEvent(msg, context)
        AppLogger.logVerbose("EventPresenter", msg)
        if (imageCallback != null) {
            imageCallback!!.onImageLoaded(tag, bmp)
        }
    }

    override fun onResultLoaded(model: StepEventModel) {
        baseCallback.onItemModel(model)
    }

    override fun onSummaryLoaded(model: SearchGroupModel) {
        baseCallback.onHomeModel(model)
    }

    override fun onSessionDataLoaded(model: TeamInfo) {
        baseCallback.onDetailModel(model)
    }

    override fun onIndexedResult(index: Int, model: StepEventModel) {
        baseCallback.onEventListLoaded(index, model)
    }

    /**
     * Failures are reported through the same onImageLoaded callback with a null bitmap, so the
     * view sees them just like an empty URL.
     */
    override fun onImageFailed(tag: Any?) {
        val msg = "onImageLoadFailed TAG:${tag}"
        EventLogger.logEvent(msg, context)
        AppLogger.logVerbose("EventPresenter", msg)
        if (imageCallback != null) {
            imageCallback!!.onImageLoaded(tag, null)
        }
    }

    /**
     * A null or empty URL is answered at once with a null bitmap; otherwise the request is logged
     * and handed to the image loader, and nothing at all happens when no loader exists.
     */
    fun loadImage(tag: Any?, url: String?) {
        if (url == null || url.isEmpty()) {
            onImageLoaded(tag, null)
            return
        }

        imageLoader?.let {
            val msg = "loadImage URL:${url},TAG:${tag}"
            EventLogger.logEvent(msg, context)
            AppLogger.logVerbose("EventPresenter", msg)
            it.loadImageAsync(tag, url)
        }

    }

    override fun onTeamCreated(model: ErrorModel) {
        baseCallback.onTeamCreated(model)
    }

    fun searchGroup(offSet: Int, keyWord: String) {
        dataLoader?.searchGroupAsync(offSet, keyWord)
    }

    fun requestGroup(groupId: Int, actlvId: Int, divKey: String?) {
        dataLoader?.requestGroupAsync(groupId, actlvId, divKey)
    }

    fun createGroup(groupId: Int, groupName: String) {
        dataLoader?.createGroupAsync(groupId, groupName)
    }

    fun joinEvent(id: Int) {
        dataLoader.joinEventAsync(id)
    }

    /**
     * The use case takes the event id as a string, so 42 is sent as "42".
     */
    fun cancelIndividualEvent(id: Int) {
        dataLoader.cancelIndividualEventAsync(id.toString())
    }

    fun loadByTypes(eventId: Int, teamId: Int, status: String?, processStatus: Int) {
        dataLoader.approveMemberAsync(eventId, teamId, status, processStatus)
    }

    /**
     * Requests page 1 with 10 items through getEventListAsync, while loadFirstFifty uses
     * getEventListsAsync for page 1 with 50.
     */
    fun loadFirstTen(groupId: Int) {
        dataLoader.getEventListAsync(groupId, 1, 10)
    }

    fun loadFirstFifty(groupId: Int) {
        dataLoader.getEventListsAsync(groupId, 1, 50)
    }

    fun loadTeamInfo(courseId: Int, groupId: Int) {
        dataLoader.getTeamInfoAsync(courseId, groupId)
    }

    fun loadEventLists(id: Int, page: Int, size: Int) {
        dataLoader.getEventListsAsync(id, page, size)
    }

    override fun onToggled(isLoading: Boolean) {
        if (::mCallBackEx.isInitialized) {
            mCallBackEx.onLoadingChanged(isLoading)
        }
    }

    fun getProfileName() = dataLoader.profileName


    override fun onRefresh() {
        baseCallback.onRefresh()
    }

    fun hasAuthorization() = dataLoader.hasAuthorization()
}
