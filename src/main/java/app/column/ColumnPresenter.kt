/*
 * Mediates between a ColumnView and three use cases for column lists, stretch videos and images.
 * Each use case receives this presenter as its callback, so the public methods hand requests to a
 * use case and the overridden callbacks pass results back to the view. The error, loading,
 * category and empty callbacks only hide the progress indicator through the inherited helper.
 */
package app.column

import android.content.Context
import android.graphics.Bitmap
import app.health.BodyPart
import app.health.CalorieCode
import app.health.TrainingType
import app.healthsync.BasePresenter
import app.model2.ColumnCategoryModel
import app.model2.ColumnDetailModel
import app.model2.ColumnListModel
import app.model2.StretchVideoInfo
import app.model2.StretchVideoRecordModel
import app.usecase.ColumnUseCase
import app.usecase.ImageCallback
import app.usecase.ImageUseCase
import app.usecase.KnowledgeCallback
import app.usecase.KnowledgeUseCase
import app.usecase.ColumnUseCaseCallback

class ColumnPresenter(context: Context,mCallback: ColumnView) : BasePresenter(context,mCallback), KnowledgeCallback, ImageCallback,
    ColumnUseCaseCallback {
    private val callback : ColumnView = mCallback
    private val knowledgeUseCase = KnowledgeUseCase(context,this)
    private val imageUseCase = ImageUseCase(context,this)
    private val columnUseCase = ColumnUseCase(context,this)

    companion object {
        private val TAG = ColumnPresenter::class.java.getSimpleName()
    }

    override fun showError(columnDetailModel: ColumnDetailModel?) {
        helper.hideProgress(callback)
    }

    /**
     * The progress is hidden whether isLoading is true or false.
     */
    override fun showLoading(isLoading: Boolean) {
        helper.hideProgress(callback)

    }

    override fun showReport(middleCategoryIdList: List<Int>, recipeList: List<ColumnListModel?>?,
                            nextPageUrl: String?) {
        // A null list becomes empty and null entries are dropped, so a list of a, null, b reaches
        // the view as a, b.
        callback.showRecipeList(middleCategoryIdList, recipeList.orEmpty().filterNotNull(), nextPageUrl)
    }


    override fun showItems(columnCategoryList: List<ColumnCategoryModel?>) {
        helper.hideProgress(callback)
    }


    fun queueColumnList(middleCategoryId: Int, tag: String?, page: Int, pageSize: Int, usedCalorie: String) {
        columnUseCase.queueColumnList(middleCategoryId, tag, page, pageSize, usedCalorie)
    }

    fun fetchStretchVideoInfo(status: CalorieCode?, areaConcern: List<BodyPart>, byPurpose: List<TrainingType>) {
        knowledgeUseCase.fetchStretchVideoInfo(status, areaConcern, byPurpose)
    }

    fun fetchStretchVideoRecord() {
        knowledgeUseCase.fetchStretchVideoRecord()
    }

    /**
     * The request tag is passed through unchanged so the view can match each bitmap, which may be
     * null, to the item that asked for it.
     */
    override fun onImageLoaded(requestTag: Any?, bitmap: Bitmap?) {
        callback.onBitmapLoaded(requestTag, bitmap)
    }

    override fun onImageFailed(requestTag: Any?) {
        callback.onRequestFailed(requestTag)
    }

    /**
     * The result arrives later through onImageLoaded or onImageFailed, carrying the same
     * callerTag.
     */
    fun loadImage(callerTag: Any, url: String) {
        imageUseCase.loadImageAsync(callerTag, url)
    }

    override fun showEmpty() {
        helper.hideProgress(callback)
    }

    override fun onInfoLoaded(stretchVideoInfo: StretchVideoInfo) {
        callback.showStretchVideo(stretchVideoInfo)
    }

    override fun onRecordLoaded(stretchVideoRecordModelList: List<StretchVideoRecordModel>) {
        callback.showStretchVideoRecords(stretchVideoRecordModelList)
    }

}
