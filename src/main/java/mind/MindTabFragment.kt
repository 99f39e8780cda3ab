/*
 * Builds the stress tab from a static table of menus, each pairing a button, an option service
 * code and a navigator action. createContent inflates the layout into the parent, wires each
 * button to its action and keeps the view in content. bindTopModel then shows only the buttons
 * whose service the organization offers. isBindingReady reports whether createContent has run,
 * since binding needs the stored view.
 */
package mind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.health.ScreenCode
import app.model2.OrgTopModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment

/**
 * [自治体Top画面]ストレスタブ。組織が契約しているこころのサービスをメニューとして並べます。
 */
class MindTabFragment : OrgPageFragment() {

    /**
     * Null until createContent runs. bindTopModel does nothing while it is null.
     */
    private var content: View? = null

    companion object {
        /** Tab index 3 of the hub; the stress tab's menus look up their tracking events by it. */
        private const val TAB_INDEX = 3

        fun newInstance(position: Int): MindTabFragment {
            val args = Bundle()
            // The tab's position is kept in the arguments under the key PageIndex.
            args.putInt("PageIndex", position)
            val fragment = MindTabFragment()
            fragment.arguments = args
            return fragment
        }

        /** Each menu of the tab: its button, the option service behind it and what a tap opens. */
        private val menus: List<Triple<Int, ScreenCode, () -> Unit>> = listOf(
            Triple(R.id.mind_menu_stress_check, ScreenCode.STRESS_CHECK) { OrganizationTopNavigator.onStressCheckTapped() },
            Triple(R.id.mind_menu_emotion_check, ScreenCode.EMOTION_CHECK) { OrganizationTopNavigator.onEmotionCheckTapped() },
            Triple(R.id.mind_menu_smile, ScreenCode.SMILE) { OrganizationTopNavigator.onSmileTapped() },
            Triple(R.id.mind_menu_medical_retrieval, ScreenCode.MEDICAL_RETRIEVAL) { OrganizationTopNavigator.onMedicalRetrievalTapped(TAB_INDEX) },
            Triple(R.id.mind_menu_symptom_search, ScreenCode.SYMPTOM_SEARCH) { OrganizationTopNavigator.onSymptomSearchTapped(TAB_INDEX) },
            Triple(R.id.mind_menu_mail_consultation, ScreenCode.MAIL_CONSULTATION) { OrganizationTopNavigator.onMailConsultationTapped() },
            Triple(R.id.mind_menu_counseling, ScreenCode.COUNSELING) { OrganizationTopNavigator.onCounselingTapped() },
            Triple(R.id.mind_menu_harassment_consultation, ScreenCode.HARASSMENT_CONSULTATION) { OrganizationTopNavigator.onHarassmentConsultationTapped() },
        )
    }

    override fun createContent(inflater: LayoutInflater, parent: ViewGroup) {
        // Passing true attaches the inflated layout to the parent directly.
        val view = inflater.inflate(R.layout.org_mind_tab, parent, true)
        // Each button's listener runs only the lambda from its menu entry. The service code is not
        // used here.
        for ((id, _, open) in menus) {
            view.findViewById<Button>(id).setOnClickListener { open() }
        }
        content = view
    }

    override fun isBindingReady(): Boolean = content != null

    /** Only the menus whose option service the organization offers are shown. */
    override fun bindTopModel(topModel: OrgTopModel?, isLogin: Boolean) {
        val view = content ?: return
        for ((id, code, _) in menus) {
            // A null topModel hides every menu, because null == true is false.
            val available = topModel?.isOptionServiceAvailable(code) == true
            view.findViewById<Button>(id).visibility = if (available) View.VISIBLE else View.GONE
        }
    }
}
