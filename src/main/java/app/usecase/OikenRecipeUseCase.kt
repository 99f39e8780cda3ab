/*
 * Runs recipe API calls on the hosting activity's lifecycleScope and reports the outcomes to the
 * ApiCallback view. Each method does the request on Dispatchers.IO inside runCatching, then checks
 * the response with isSuccess in mapCatching. A success goes to a view callback, a non-success
 * response goes to notifyFailure, and a thrown exception goes to notifyError. The two list fetches
 * set isLastPage when fewer items come back than were requested. The context must be a
 * BaseActivity, because every method casts it to reach lifecycleScope.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca171Request
import api.Ca172Request
import api.Ca173Request
import app.model2.OikenRecipeFavoriteModel
import app.model2.OikenRecipeModel
import app.model2.RecipeDetailModel
import jp.co.lorlenix.kenkoappli.data.datasource.CA170DataSource
import jp.co.lorlenix.kenkoappli.data.entity.request.CA173Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * レシピ関連の API 呼び出しを行うユースケース
 */

class OikenRecipeUseCase(context: Context, private val view: ApiCallback) :
    BaseUseCase(context, view) {
    /**
     * レシピ詳細取得
     */
    fun getRecipeDetail(id: Int) {
        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // Only the fetch runs on IO. The mapCatching and onFailure blocks run back on
                    // lifecycleScope's main dispatcher, so view callbacks are made from there.
                    Ca171Request(context, tag).fetch(bearerAuthorization, id)
                }
            }.mapCatching { baseModel ->
                if (isSuccess(baseModel)) {
                    val dto = baseModel.result
                    view.onResult(RecipeDetailModel(dto))
                } else {
                    notifyFailure(view, baseModel)
                    // Passing null separates a non-success response from a thrown exception, which
                    // reaches onError with its cause below. An exception thrown by onResult itself
                    // is also caught by mapCatching and ends up there.
                    view.onError(null)
                }
            }.onFailure { e ->
                notifyError(view, e)
                view.onError(e)
            }
        }
    }

    /**
     * お気に入りレシピ一覧取得
     */
    fun getRecipeFavoriteAsync(limit: Int, currentPage: Int) {
        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    Ca172Request(context, tag).fetch(bearerAuthorization, limit, currentPage)
                }
            }.mapCatching { baseModel: CACommonResponse<CA172Result> ->
                if (isSuccess(baseModel)) {
                    val dto = baseModel.result
                    val pagination = dto.pagination
                    val bookmarks = dto.recipeBookmarks
                    // 取得件数が上限未満なら最終ページとする
                    pagination?.let {
                        if (bookmarks != null) {
                            if (bookmarks.size < limit) {
                                it.isLastPage = true
                            }
                        }
                    }
                    view.onDataLoaded(OikenRecipeFavoriteModel(dto))
                } else {
                    // Unlike getRecipeDetail, this method calls no onError, neither here nor on an
                    // exception.
                    notifyFailure(view, baseModel)
                }
            }.onFailure {
                notifyError(view, it)
            }
        }
    }


    /**
     * レシピ一覧取得
     */
    fun getRecipeList(
        key: String?, calorie: String?, genkan: String?,
        lim: Int, currentPage: Int,
    ) {

        // This flag is local to each call. It lets the later mapCatching tell a cancelled search
        // apart from a real result.
        val flag = CancelFlag()
        // Null filters are sent as empty strings.
        val keyword = key ?: ""
        val category = calorie ?: ""
        val subCategory = genkan ?: ""

        (context as BaseActivity).lifecycleScope.launch {
            runCatching {
                // The inner catch absorbs only CA170CancelException; every other exception is
                // rethrown to the outer runCatching and ends in notifyError and onError.
                runCatching {
                    withContext(Dispatchers.IO) {
                        val dataSource = CA170DataSource(context, tag)
                        dataSource.searchDishes(
                            bearerAuthorization,
                            keyword,
                            category,
                            subCategory,
                            "newest",
                            lim,
                            currentPage
                        )
                    }
                }.onFailure { e ->
                    if (e is CA170DataSource.CA170CancelException) {
                        // After this, getOrNull yields null, so the outer result is a success
                        // holding null and no error is reported.
                        flag.cancelled = true
                    } else {
                        throw e
                    }
                }.getOrNull()
            }.mapCatching { baseModel ->

                // キャンセルされた場合は結果を通知しない
                if (flag.cancelled || baseModel == null) return@mapCatching
                // A failed response is reported once through notifyFailure and once through
                // onError(null). The early return skips the pagination handling.
                if (!isSuccess(baseModel)) {
                    this@OikenRecipeUseCase.notifyFailure(view, baseModel)
                    view.onError(null)
                    return@mapCatching
                }
                val data = baseModel.result
                val pagination = data.pagination
                val recipes = data.recipes
                // 取得件数が上限未満なら最終ページとする
                pagination?.let {
                    if (recipes != null) {
                        // Example: with lim 10, ten recipes do not mark the last page, but nine
                        // do.
                        if (recipes.size < lim) {
                            it.isLastPage = true
                        }
                    }
                }
                view.onResponse(OikenRecipeModel(data))
            }.onFailure {
                // This catches exceptions rethrown from the inner block as well as anything thrown
                // by isSuccess or onResponse.
                this@OikenRecipeUseCase.notifyError(view, it)
                view.onError(it)
            }
        }
    }

    /**
     * お気に入り登録 / お気に入り解除
     */
    fun updateContentsStatus(recipeId: Int, status: Boolean) {
        // The body is built on the calling thread before the coroutine starts.
        val body = CA173Body(recipeId, status)

        (context as BaseActivity).lifecycleScope.launch {
            runCatching { withContext(Dispatchers.IO) { Ca173Request(context, tag).send(bearerAuthorization, body) } }
                .mapCatching { baseModel ->
                if (isSuccess(baseModel)) {
                    // The recipeId and status passed in are echoed back, not values read from the
                    // response.
                    view.onStatusChanged(recipeId, status)
                } else {
                    notifyFailure(view, baseModel)
                }
            }.onFailure {
                    notifyError(view, it)
                }
        }
    }

    /**
     * A mutable holder shared by the inner onFailure and the outer mapCatching within one
     * getRecipeList call.
     */
    private class CancelFlag {
        var cancelled: Boolean = false
    }
}
