/*
 * Supplies the pages of a fragment pager from a list of MedicalAlraRexModel. getCount decides
 * whether one or two pages exist, and getItem builds each page as an AdviceParamFragment. The
 * pager calls getItem only for positions below getCount.
 */
package advice.pager

import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.model2.MedicalAlraRexModel
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceMyMedicalParamFragment as AdviceParamFragment

/**
 * アドバイス画面用ビューページャアダプター。<br></br>
 *
 * 複数詳細データを保持している場合、パラメーター詳細画面へスライド遷移する際に<br></br>
 * 順番通りに遷移するためのもの。
 */
class AdviceFragmentPagerAdapter
/**
 *コンストラクタ。
 *
 * @param fm             フラグメントマネージャ
 * @param fragmentModels アドバイス表示用データフラグメントモデル
 */
internal constructor(fm: FragmentManager, private val fragmentModels: ArrayList<MedicalAlraRexModel>?) : FragmentPagerAdapter(fm) {

    /**
     * 複数詳細のみスライドさせるため
     * @return ページ数（　1 or 2 ）
     */
    override fun getCount(): Int {
        if (fragmentModels != null) {
            // A null list or one with at most two models gives 1 page, and three or more give 2.
            // For example, size 2 gives 1 page and size 5 gives 2.
            if (fragmentModels.size > 2) {
                return 2
            }
        }
        return 1
    }

    /**
     * フラグメントを生成して返す。
     *
     * @param position ポジション
     * @return フラグメント
     */
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        when (position) {
            // Both pages receive the same whole list, which may be null. Only the position passed
            // along tells the fragment which page it is.
            0 -> fragment = AdviceParamFragment.newInstance(fragmentModels, position)
            1 -> fragment = AdviceParamFragment.newInstance(fragmentModels, position)
            else -> fragment = Fragment()
        }
        return fragment
    }
}
