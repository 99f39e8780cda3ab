/*
 * Loads convenience recipe details and pages through recipe search results. Each API request runs
 * on the IO dispatcher inside the hosting activity's lifecycle scope, and results reach
 * RecipeCallback back on the main thread. Search keeps paging state in pageNo and nextFlg across
 * calls, so a new query must start with isInit true. Failed responses go to notifyFailure and
 * thrown errors go to notifyError.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.analytics.AppLogger
import app.model2.ConvenienceRecipeDetailModel
import app.model2.RecipeListModel
import api.Ca168ListRequest
import api.Ca169ListRequest
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Convenience Recipe UseCase
 */
class ConvenienceRecipeUseCase : BaseUseCase {

    private val callback: RecipeCallback
    /**
     * Starts at 1 and grows by the number of items each successful search returns.
     */
    private var pageNo = 1
    /**
     * Cleared once a response holds less than a full page of 20; while false, searches skip the
     * API and return null.
     */
    private var nextFlg = true

    /**
     * コンストラクタ
     */
    constructor(context: Context, callback: RecipeCallback) : super(context, callback) {
        this.callback = callback
    }

    /**
     * レシピリスト取得
     * CA169: レシピリスト取得API呼出
     *
     * @param contentId コンテンツID
     */
    fun getRecipeDetailAsync(contentId: String) {
        AppLogger.logVerbose(TAG, String.format("#detailRecipe: %s", contentId))
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val res = withContext(Dispatchers.IO) {
                    Ca169ListRequest(context, tag).fetchList(bearerAuthorization, contentId)
                }.run {
                    if (isSuccess) {
                        result.map { ConvenienceRecipeDetailModel(it) }
                    } else {
                        notifyFailure(callback, this)
                        // Leaves the coroutine, so showRecipes is not called after a failure has
                        // been reported.
                        return@launch
                    }
                }
                callback.showRecipes(res)
            } catch (e: Throwable) {
                notifyError(callback, e)
            }
        }
    }

    /**
     * レシピ検索
     * CA168: コンテンツリスト取得API呼出
     *
     * @param freeword フリーワード検索
     * @param isInit   初期化フラグ
     */
    fun searchRecipe(freeword: String?, health: String?, isInit: Boolean) {
        AppLogger.logVerbose(
            TAG,
            String.format("#searchRecipe: %s, %s, %s", freeword, health, if (isInit) "true" else "false")
        )
        if (isInit) {
            pageNo = 1
            nextFlg = true
        }
        if (!nextFlg) {
            AppLogger.logVerbose(TAG, "#searchRecipe: cancel")
            // Answers synchronously with null to signal that no further pages exist.
            callback.showSearchResults(null)
            return
        }
        AppLogger.logVerbose(TAG, "#searchRecipe: execute")
        (context as BaseActivity).lifecycleScope.launch {
            try {
                val res = withContext(Dispatchers.IO) {
                    Ca168ListRequest(context, tag)
                        .fetchList(bearerAuthorization, freeword, health, pageNo, 20)
                }.run {
                    if (isSuccess) {
                        result.map { RecipeListModel(it) }
                    } else {
                        notifyFailure(callback, this)
                        return@launch
                    }
                }
                // ページ数加算
                pageNo += res.size
                // 次ページ有無チェック(0件の場合、次ページは無し。1ページあたりの表示件数で割った時に余りが出る場合は、最終ページ。)
                if (res.isEmpty() || res.size % 20 != 0) {
                    // For example, 20 items keep paging on because 20 % 20 == 0, while 7 or 0
                    // items end it. An exact 20 on the last page allows one more request, which
                    // then comes back empty.
                    nextFlg = false
                }
                // コールバック
                callback.showSearchResults(res)
            } catch (e: Throwable) {
                notifyError(callback, e)
            }
        }
    }

    companion object {
        private val TAG =
            ConvenienceRecipeUseCase::class.java.name
    }
}
