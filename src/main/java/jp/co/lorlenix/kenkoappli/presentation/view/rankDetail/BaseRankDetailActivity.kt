/*
 * Base class for rank detail screens. It creates a RankDetailPresenter in onCreate. On every
 * resume it asks the presenter to refresh and passes the presenter's title to the subclass through
 * setNickName. Every finish slides out with PUSH_RIGHT.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.rankDetail

import android.os.Bundle
import app.health.TransitionType
import app.rank.RankDetailPresenter
import app.rank.RankDetailView
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

abstract class BaseRankDetailActivity : BaseActivity(), RankDetailView {
    private var nickName: String? = null
    private lateinit var mRankDetailPresenter: RankDetailPresenter
    private var refreshing: Boolean = false

    /**
     * Subclasses display the title here; it can be null.
     */
    abstract fun setNickName(nickName: String?)

    /**
     * getTitle is read after presenter.refresh() has been called. The refreshing flag holds the
     * forced argument only for the duration of this call.
     */
    private fun refresh(forced: Boolean) {
        refreshing = forced
        mRankDetailPresenter.refresh()
        nickName = mRankDetailPresenter.getTitle()
        setNickName(nickName)
    }

    override fun finish() {
        super.finish()
        applyTransition(TransitionType.PUSH_RIGHT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRankDetailPresenter = RankDetailPresenter(this, this)
        val extras = savedInstanceState ?: intent.extras
    }

    override fun onResume() {
        super.onResume()
        // onResume passes false and clears the flag again, so the flag is false after every
        // resume.
        refresh(false)
        refreshing = false
    }

    companion object {
        private val TAG: String = BaseRankDetailActivity::class.java.simpleName
    }
}
