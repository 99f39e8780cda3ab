/*
 * Fetches point history for a date on a background thread and hands it to a PointReportCallback.
 * loadPointReport enters fetchPointReport with validation off, and the response then goes to
 * onResult on success or to handleReportResponse, which picks between a reported failure and a
 * quiet finish. Any thrown exception ends in notifyError followed by onFinished.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.ListQueryRequest
import app.analytics.DateUtil
import app.health.ApiResultStatus
import app.model2.OrgPointReportListViewModel
import java.util.Date
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrgPointReportPresenter(
    context: Context,
    callback: PointReportCallback
) : BaseUseCase(context, callback) {

    private val callback = callback

    /**
     * ポイント履歴取得API呼び出し
     */
    fun loadPointReport(date: Date) {
        // With validate set to false, every non-success response, validation failures included, is
        // reported through notifyFailure.
        fetchPointReport(DateUtil.getFirstDayOfMonth(date), false)
    }

    /**
     * ポイント履歴取得API呼び出し
     */
    fun fetchPointReport(date: Date, validate: Boolean) {
        (context as BaseActivity).lifecycleScope.launch {
            // The context must be a BaseActivity for the cast above, and exceptions from the
            // request are caught by the outer handler.
            try {
                // APIコール
                val result = withContext(Dispatchers.IO) {
                    ListQueryRequest(context, TAG)
                        .fetchItems(bearerAuthorization, DateUtil.formatIsoDate(date))
                }
                // 成功時処理
                try {
                    if (result.isSuccess()) {
                        // On success only onResult is called, and onFinished is not called on this
                        // path.
                        callback.onResult(
                            OrgPointReportListViewModel(result.result)
                        )
                    } else {
                        handleReportResponse(result, validate)
                    }
                } catch (e: Throwable) {
                    // This catches exceptions thrown by onResult or by the failure handling
                    // itself, so the caller still gets onFinished.
                    notifyError(callback, e)
                    callback.onFinished()
                }
            } catch (e: Throwable) {
                // ここで通信状態NGのエラー処理
                notifyError(callback, e)
                callback.onFinished()
            }
        }
    }

    /**
     * Every path ends with onFinished, and only one of them skips notifyFailure.
     */
    private fun handleReportResponse(result: CACommonResponse<*>?, validate: Boolean) {
        if (!validate) {
            notifyFailure(callback, result)
            callback.onFinished()
            return
        }
        // Any status other than VALIDATION_FAILURE, including a null result, is reported as a
        // failure.
        if (result?.apiStatus != ApiResultStatus.VALIDATION_FAILURE) {
            notifyFailure(this.callback, result)
            this.callback.onFinished()
            return
        } else {
            // ポイントが付与されない場合のポイント履歴画面検索
            val errors = result.errors?.global
            if (!errors.isNullOrEmpty()) {
                errors.forEach {
                    // A global error with this fixed message counts as a normal end, and the loop
                    // returns at the first match.
                    if (it.message == "\u7372\u5f97\u4e88\u5b9a\u3068\u306a\u308b\u30dd\u30a4\u30f3\u30c8\u304c\u3042\u308a\u307e\u305b\u3093") {
                        // 正常系終了
                        this.callback.onFinished()
                        return
                    }
                }
            }
        }
        // エラー
        notifyFailure(this.callback, result)
        callback.onFinished()
    }

    companion object {
        /**
         * タグ
         */
        private val TAG = OrgPointReportPresenter::class.java.simpleName
    }
}
