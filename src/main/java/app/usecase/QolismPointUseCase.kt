/*
 * Loads point data (general info and used history, shareholder info and used history) for a
 * RecordDetailView through four matching fetch methods. Each one launches a coroutine in the
 * lifecycleScope of the context, which must be a BaseActivity or the cast throws. It runs its
 * fetcher with the bearer authorization on Dispatchers.IO and then reports back to the view on the
 * scope's main dispatcher. On an unsuccessful result the view receives a method-specific signal
 * followed by notifyFailure. On a thrown error it receives the same signal followed by
 * notifyError. The coroutines are tied to the activity's lifecycle, so they are cancelled when it
 * is destroyed.
 */
package app.usecase

import android.content.Context
import androidx.lifecycle.lifecycleScope
import api.Ca231Fetcher
import api.Ca232Fetcher
import api.Ca233Fetcher
import api.Ca234Fetcher
import app.model2.PointGeneralHistory
import app.model2.PointGeneralInfo
import app.model2.PointShareholderInfoModel
import app.model2.PointSummary
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ポイント
 */
class QolismPointUseCase(
    context: Context,
    private val recordDetailView: RecordDetailView,
) : BaseUseCase(context, recordDetailView) {
    companion object {
        private val logTag: String = QolismPointUseCase::class.java.name
    }

    /**
     * 汎用ポイントデータ取得
     */
    fun fetchGeneralInfo(callerTag: String) {

        (context as BaseActivity).lifecycleScope.launch {
            // The try also encloses the view callback, so an exception thrown inside
            // onGeneralInfoLoaded is routed to onGeneralInfoFailed and notifyError as well.
            try {
                // APIにデータリクエスト
                val result = withContext(Dispatchers.IO) {
                    // The authorization is read inside the IO block, so a failure to obtain it
                    // surfaces as a thrown error and is handled by the catch below.
                    Ca233Fetcher(context, tag).fetchCa233(bearerAuthorization)
                }

                // The result is wrapped into PointGeneralInfo only when isSuccess accepts it;
                // otherwise its raw contents are never parsed.
                if (isSuccess(result)) {
                    // callerTag is passed through unchanged with the parsed info.
                    recordDetailView.onGeneralInfoLoaded(PointGeneralInfo(result.result), callerTag)
                } else {
                    // The view is told of the failure before notifyFailure runs, so it can reset
                    // its own state before the generic error handling.
                    recordDetailView.onGeneralInfoFailed()

                    // エラー処理
                    notifyFailure(recordDetailView, result)
                }
            } catch (throwable: Throwable) {
                // Catching Throwable also covers CancellationException, so cancelling the scope
                // during the IO call is reported here too.
                recordDetailView.onGeneralInfoFailed()

                // エラー処理
                notifyError(recordDetailView, throwable)
            }
        }
    }

    /**
     * 汎用ポイント利用履歴取得
     */
    fun fetchGeneralUsedHistory() {

        (context as BaseActivity).lifecycleScope.launch {
            try {
                // APIにデータリクエスト
                val result = withContext(Dispatchers.IO) {
                    Ca234Fetcher(context, tag).fetchCa234(bearerAuthorization)
                }

                if (isSuccess(result)) {
                    recordDetailView.onGeneralUsedHistoryLoaded(PointGeneralHistory(result.result))
                } else {
                    // For history lists, null is the failure signal: the same loaded callback is
                    // used on both paths, and the view must handle a null argument.
                    recordDetailView.onGeneralUsedHistoryLoaded(null)

                    // エラー処理
                    notifyFailure(recordDetailView, result)
                }
            } catch (throwable: Throwable) {
                recordDetailView.onGeneralUsedHistoryLoaded(null)

                // エラー処理
                notifyError(recordDetailView, throwable)
            }
        }
    }

    /**
     * 株主優待ポイントデータ取得
     */
    fun fetchShareholderInfo(callerTag: String) {

        (context as BaseActivity).lifecycleScope.launch {
            try {
                // APIにデータリクエスト
                val result = withContext(Dispatchers.IO) {
                    Ca231Fetcher(context, tag).fetchCa231(bearerAuthorization)
                }

                if (isSuccess(result)) {
                    // callerTag goes back to the view unchanged, so the view can tell which
                    // request produced this result.
                    recordDetailView.onShareholderInfoLoaded(
                        PointShareholderInfoModel(result.result),
                        callerTag
                    )
                } else {
                    // On failure this method sends no shareholder-specific callback; the view only
                    // has its progress indicator hidden.
                    recordDetailView.hideProgress()

                    // エラー処理
                    notifyFailure(recordDetailView, result)
                }
            } catch (throwable: Throwable) {
                recordDetailView.hideProgress()

                // エラー処理
                notifyError(recordDetailView, throwable)
            }
        }
    }

    /**
     * 株主優待ポイント利用履歴取得
     */
    fun fetchShareholderUsedHistory() {

        (context as BaseActivity).lifecycleScope.launch {
            try {
                // APIにデータリクエスト
                val result = withContext(Dispatchers.IO) {
                    Ca232Fetcher(context, tag).fetchCa232(bearerAuthorization)
                }

                if (isSuccess(result)) {
                    // Shareholder used history is wrapped as PointSummary, unlike the general
                    // history path, which wraps its result as PointGeneralHistory.
                    recordDetailView.onShareholderUsedHistoryLoaded(PointSummary(result.result))
                } else {
                    recordDetailView.onShareholderUsedHistoryLoaded(null)

                    // エラー処理
                    notifyFailure(recordDetailView, result)
                }
            } catch (throwable: Throwable) {
                // As with the general history, null stands for failure on both the
                // unsuccessful-result and thrown-error paths.
                recordDetailView.onShareholderUsedHistoryLoaded(null)

                // エラー処理
                notifyError(recordDetailView, throwable)
            }
        }
    }
}
