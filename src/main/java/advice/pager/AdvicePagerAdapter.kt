package advice.pager

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.model2.AdviceResultModel
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceOverviewFragment
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceResultFragment

/**
 *  アドバイス画面用ビューページャアダプター。
 *  ２ページ固定。
 */
class AdvicePagerAdapter
/**
 *コンストラクタ。
 *
 * @param fragmentManager フラグメントマネージャ
 * @param adviceModel     アドバイス表示用結果データモデル
 */
internal constructor(fragmentManager: FragmentManager, private val adviceModel: AdviceResultModel?) : FragmentPagerAdapter(fragmentManager) {

    /**
     * 固定で2ページ
     *
     * @return 2
     */
    override fun getCount(): Int {
        // ２ページで固定
        return 2
    }

    /**
     * フラグメントを生成して返す。
     *
     * @param position ポジション
     * @return フラグメント
     */
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        // Only positions 0 and 1 occur because getCount fixes the count at 2. Both fragments get the
        // same adviceModel, which may be null. Any other position gets an empty Fragment.
        when (position) {
            0 -> fragment = AdviceOverviewFragment.newInstance(adviceModel)
            1 -> fragment = AdviceResultFragment.newInstance(adviceModel)
            else -> fragment = Fragment()
        }
        return fragment
    }
}
