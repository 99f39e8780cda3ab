/*
 * View contract for NewsBridge results; the activity list type allows null, though NewsBridge
 * forwards the list it receives, which is non-null.
 */
package app.news

import app.model2.ActivityModel
import app.model2.NewsDetailModel
import app.healthsync.BaseView

interface NewsCallback : BaseView {
    fun onNewsDetail(newsDetailModel: NewsDetailModel)
    fun onActivityList(activityModelList: List<ActivityModel>?)

}
