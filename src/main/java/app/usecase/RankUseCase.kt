/*
 * Fetches rank detail data on the IO dispatcher and passes it to a RankView, wrapped in a
 * RankDetailModel. The coroutine runs in the activity's lifecycleScope, so the context must be a
 * BaseActivity. Failed responses go to notifyFailure, and any thrown error goes to notifyError.
 */
package app.usecase

import android.content.Context
import api.Ca225Fetcher
import app.model2.RankDetailModel
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RankUseCase(context: Context, mCallback: RankView) : BaseUseCase(context, mCallback) {

    private val rankView: RankView
    companion object {
        private val TAG = RankUseCase::class.java.simpleName
    }

    init {
        this.rankView = mCallback
    }

    fun loadRankDetail() {
        (context as BaseActivity).lifecycleScope.launch {
            try {
                //CA225取得
                val response = withContext(Dispatchers.IO){
                    Ca225Fetcher(context, tag).fetchCa225(bearerAuthorization)
                }
                // The inner try catches errors thrown while building RankDetailModel or inside
                // showRankDetail, and reports them the same way as request errors.
                try {
                    if(isSuccess(response)){
                        val rankDetailModel = RankDetailModel(response.result)
                        rankView.showRankDetail(rankDetailModel)
                    }else{
                        notifyFailure(rankView, response)
                    }
                }catch (e:Throwable){
                    notifyError(rankView,e)
                }
            } catch (e: Throwable) {
                notifyError(rankView, e)
            }
        }
    }
}
