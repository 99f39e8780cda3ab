/*
 * Runs the column screen's API calls (category list, column list, column detail, bookmark toggle
 * and viewing-status report) and hands each result to a ColumnUseCaseCallback. Each call is
 * launched on the activity's lifecycleScope, does its network work on Dispatchers.IO, and then
 * calls a success method, notifyFailure or notifyError on the callback. Column-list requests run
 * one at a time through isProcessing and pendingRequest. While a list request is running, only the
 * newest queued parameters are kept, and the finally block starts them once the current request
 * ends. The context must be a BaseActivity, because every method casts it before launching.
 */
package app.usecase

import android.content.Context
import android.os.Handler
import androidx.lifecycle.lifecycleScope
import api.Ca154Updater
import api.Ca160Fetcher
import api.Ca161Updater
import api.Ca162Fetcher
import api.Ca224Fetcher
import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body
import jp.co.lorlenix.kenkoappli.data.entity.request.CA161Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA224ResultCategory
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model2.ColumnCategoryModel
import app.model2.ColumnDetailModel
import app.model2.ColumnListModel
import app.model2.ColumnListRequestParamsModel
import java.util.ArrayList
import java.util.LinkedList

//コラム情報UseCase
class ColumnUseCase(context: Context, mCallback: ColumnUseCaseCallback) :
    BaseUseCase(context, mCallback) {
    private val listApi: Ca160Fetcher = Ca160Fetcher(context, tag)
    /**
     * True from the moment loadColumnList starts until a finished request finds no pendingRequest
     * waiting; while it is true, queueColumnList only records its parameters.
     */
    private var isProcessing = false
    /**
     * Holds only the latest queued parameters, because each queue call overwrites it. For example,
     * if B and then C are queued while A runs, only C runs after A.
     */
    private var pendingRequest: ColumnListRequestParamsModel? = null
    private val columnView: ColumnUseCaseCallback = mCallback

    /**
     * コラムカテゴリ一覧表示メソッド
     */
    fun loadColumnCategories() {
        // The cast happens outside the try block, so a context that is not a BaseActivity throws
        // here instead of reaching notifyError.
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                // Only the fetch runs on the IO dispatcher; the code after it runs back on the
                // lifecycleScope's dispatcher, where the callback is invoked.
                val response = withContext(Dispatchers.IO) {
                    val fetcher = Ca224Fetcher(context, tag)
                    fetcher.fetchCa224(bearerAuthorization)
                }
                if (isSuccess(response)) {
                    val modelList = ArrayList<ColumnCategoryModel>()
                    if (response.result.categoryList != null) {
                        for (item in response.result.categoryList) {
                            // Categories that fail hasMiddleCategories are dropped before any
                            // model is built.
                            if (!hasMiddleCategories(item)) {
                                continue
                            }
                            modelList.add(ColumnCategoryModel(item))
                        }
                    }
                    // A successful response whose categories are all filtered out is still
                    // reported through notifyFailure, not as an empty list.
                    if (modelList.isEmpty()) {
                        notifyFailure(columnView, response)
                        return@launch
                    }
                    columnView.showItems(modelList)
                } else {
                    notifyFailure(columnView, response)
                }
            } catch (e: Throwable) {
                notifyError(columnView, e)
            }
        }
    }
    /**
     * コラム一覧表示メソッド
     *
     * @param largeCategoryId カテゴリID(大分類)
     * @param middleCategoryId カテゴリID(中分類)
     * @param startPageNo 開始ページ番号
     * @param fetchCount 取得件数
     * @param usedCalorie 使用カロリー
     */
    fun queueColumnList(largeCategoryId: Int, middleCategoryId: String?, startPageNo: Int, fetchCount: Int, usedCalorie: String?) {
        val requestParams = ColumnListRequestParamsModel(largeCategoryId, middleCategoryId, startPageNo, fetchCount, usedCalorie)
        // The parameters are stored before the busy check so that, when a request is already
        // running, the finally block in loadColumnList finds them. When the request starts at
        // once, they are cleared straight away.
        pendingRequest = requestParams
        if (!isProcessing) {
            loadColumnList(requestParams)
            pendingRequest = null
        }
    }

    /**
     * コラム一覧表示処理
     *
     * @param params パラメータ 一覧取得のパラメータ群
     */
    private fun loadColumnList(params: ColumnListRequestParamsModel) {
        // Set before the coroutine is launched, so a queueColumnList call made before the
        // coroutine runs already sees the use case as busy.
        isProcessing = true
        val largeCategoryId = params.largeCategoryId
        val middleCategoryId = params.middleCategoryId
        val startPageNo = params.startPageNo
        val fetchCount = params.fetchCount
        val usedCalorie = params.usedCalorie
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val fetcher = Ca160Fetcher(context, tag)
                    fetcher.fetchCa160(bearerAuthorization, largeCategoryId, middleCategoryId, usedCalorie, startPageNo, fetchCount)
                }
                if (isSuccess(response)) {
                    val middleList = LinkedList<Int>()
                    val modelList = LinkedList<ColumnListModel>()
                    val contentsList = response.result.columnList
                    val subCategoryList = response.result.middleCategoryIdList
                    // When columnList is null, middleList also stays empty even if
                    // middleCategoryIdList has entries, and showReport is still called with two
                    // empty lists.
                    if (contentsList != null) {
                        if (subCategoryList != null && subCategoryList.isNotEmpty()) {
                            middleList.addAll(subCategoryList)
                        }
                        for (item in contentsList) {
                            modelList.add(ColumnListModel(item))
                        }
                    }
                    // The requested middleCategoryId is passed back with the results, so the view
                    // receives the middle category that this page was requested for.
                    columnView.showReport(middleList, modelList, middleCategoryId)
                } else {
                    notifyFailure(columnView, response)
                }
            } catch (e: Throwable) {
                notifyError(columnView, e)
            } finally {
                // isProcessing is cleared only when nothing is waiting. Otherwise it stays true,
                // so later queue calls keep only storing their parameters.
                if (pendingRequest == null) {
                    isProcessing = false
                } else {
                    val handler = mainHandler
                    // The next load is posted instead of called directly, so it starts after this
                    // finally block returns. The runnable reads pendingRequest when it runs, so it
                    // uses whatever parameters were queued last, and then clears them.
                    handler.post {
                        loadColumnList(pendingRequest!!)
                        pendingRequest = null
                    }
                }
            }
        }
    }

    /**
     * コラム詳細情報取得メソッド
     *
     * @param contentId コラムID
     */
    fun loadColumnDetail(contentId: String) {
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val fetcher = Ca162Fetcher(context, tag)
                    fetcher.fetchCa162(bearerAuthorization, contentId)
                }
                if (isSuccess(response)) {
                    // The detail result is wrapped in ColumnDetailModel and delivered through
                    // showError.
                    columnView.showError(ColumnDetailModel(response.result))
                } else {
                    notifyFailure(columnView, response)
                }
            } catch (e: Throwable) {
                notifyError(columnView, e)
            }
        }
    }

    // 大分類IDが1で中分類を持つカテゴリのみ対象とする
    private fun hasMiddleCategories(item: CA224ResultCategory): Boolean {
        // A category qualifies only when its large category ID is exactly 1 and its
        // middle-category list is non-null and non-empty. For example, ID 2 gives false, and ID 1
        // with an empty list also gives false.
        val largeCategoryId = item.largeCategoryId
        if (largeCategoryId == null || largeCategoryId != 1) {
            return false
        }
        val middleCategoryList = item.middleCategories
        return middleCategoryList != null && middleCategoryList.isNotEmpty()
    }

    /**
     * お気に入り登録/解除処理メソッド
     *
     * @param contentId コンテンツID
     */
    fun updateBookmarkStatus(contentId: String) {
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val requestBody = CA161Body(contentId)
                    val updater = Ca161Updater(context, tag)
                    updater.updateCa161(bearerAuthorization, requestBody)
                }
                if (isSuccess(response)) {
                    // The flag passed to showLoading is the one returned in the server response,
                    // not a value changed locally.
                    val bookmarkFlag = response.result.bookmarkFlag
                    columnView.showLoading(bookmarkFlag)
                } else {
                    notifyFailure(columnView, response)
                }
            } catch (e: Throwable) {
                notifyError(columnView, e)
            }
        }
    }

    /**
     * コンテンツ閲覧状況連携処理メソッド
     *
     * @param body CA154閲覧状況連携のBody
     */
    fun updateContentsStatus(body: CA154Body) {
        val activity = context as BaseActivity
        activity.lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    val updater = Ca154Updater(context, tag)
                    updater.updateCa154(bearerAuthorization, body)
                }
                if (isSuccess(response)) {
                    // Success carries no data; showEmpty is called only to signal that the report
                    // was accepted.
                    columnView.showEmpty()
                } else {
                    notifyFailure(columnView, response)
                }
            } catch (e: Throwable) {
                notifyError(columnView, e)
            }
        }
    }

    companion object {
        private val TAG = ColumnUseCase::class.java.simpleName
        /**
         * Held in the companion object, so every ColumnUseCase instance posts its queued list
         * loads through this one Handler.
         */
        private val mainHandler = Handler()
    }
}
