/*
 * Callback contract through which a use case hands loaded home, card, news and content data back
 * to a BaseView. Only onInfoLoaded accepts a missing result, and onToggled reports whether
 * anything changed.
 */
package app.usecase

import app.model2.CardDisplayInfoModel
import app.model2.HomeInfoModel
import app.model2.NewsDetailModel
import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result

/**
 * Data Callback Interface
 */
interface DataCallback : BaseView {
    fun onDataLoaded(homeInfo: HomeInfoModel)
    fun onToggled(hasChanged: Boolean)
    fun onDetailLoaded(detail: CA178Result, contentDetailId: String?)
    fun onListLoaded(cardList: List<CardDisplayInfoModel>)
    fun onItemLoaded(newsDetail: NewsDetailModel)
    fun onInfoLoaded(detailInfo: CA176Result?)
    fun onStateChanged(shareholderServiceUseFlag: Boolean, shareholderCodeFlag: Boolean)
}
