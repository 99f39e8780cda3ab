/*
 * Shows check boxes for body areas and training purposes and turns the checked ones into
 * ConcernCache entries before opening KnowledgeExerciseListActivity, which reads the same cache.
 * The companion maps link each check box view ID to a BodyPart or TrainingType. Leaving this
 * screen through the nav bar or back clears the cache, so no selection outlives the search screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.knowledge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import app.binding.CheckboxListBinding
import app.concern.ConcernCache
import app.health.BodyPart
import app.health.TrainingType

import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.customview.GradationButton
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity

class KnowledgeExerciseSearchActivity : BaseActivity(), GradationButton.GradationClickListener {
    private lateinit var binding: CheckboxListBinding

    /**
     * Read in onGradationButtonClicked; a box whose id is not a key in areaConcernMap adds nothing
     * to the cache.
     */
    lateinit var mAreaConcernCheckBoxes: List<CheckBox>
    lateinit var mByPurposeCheckBoxes: List<CheckBox>

    /**
     * The cache is cleared before finishing, so the list screen gets no stale selections the next
     * time a search is started.
     */
    private fun resetSearchAndFinish() {
        ConcernCache.clear()
        finish()
    }

    private fun bindListeners() {
        binding.navBar.setOnLeftLabelClickListener { this.closeScreen() }
        binding.gradationButton.setListener(this)
    }
    private fun closeScreen() {
        resetSearchAndFinish()
    }

    public override fun onBackPressed() {
        resetSearchAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckboxListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAreaConcernCheckBoxes = listOf(binding.knowExSearchStomach, binding.knowExSearchLowerHalf, binding.knowExSearchChest, binding.knowExSearchBack, binding.knowExSearchShoulderArm, binding.knowExSearchBust)
        mByPurposeCheckBoxes = listOf(binding.knowExSearchTraining, binding.knowExSearchStretch, binding.knowExSearchExerciseWhileDoing)

        bindListeners()
    }

    /**
     * The cache is cleared first, so each search uses only the boxes checked now and repeated taps
     * do not pile up earlier picks. For example, with stomach and training checked, the cache ends
     * with one area concern and one purpose concern. This screen is not finished, so returning
     * from the list shows the same boxes checked.
     */
    override fun onGradationButtonClicked(view: View) {
        ConcernCache.clear()
        for (checkBox in mAreaConcernCheckBoxes) {
            if (checkBox.isChecked) {
                val concern = areaConcernMap[checkBox.id]
                if (concern != null) {
                    ConcernCache.addAreaConcern(concern)
                }
            }
        }
        for (checkBox in mByPurposeCheckBoxes) {
            if (checkBox.isChecked) {
                val purpose = byPurposeMap[checkBox.id]
                if (purpose != null) {
                    ConcernCache.addPurposeConcern(purpose)
                }
            }
        }

        startActivity(KnowledgeExerciseListActivity.createIntent(this))
    }

    companion object {
        private val TAG = KnowledgeExerciseSearchActivity::class.java.simpleName

        /**
         * Filled once by the init blocks below when the companion object is initialized, and only
         * read after that.
         */
        private val areaConcernMap: MutableMap<Int, BodyPart> = HashMap()

        private val byPurposeMap: MutableMap<Int, TrainingType> = HashMap()

        // Keys are the view IDs of the check boxes
        init {
            areaConcernMap.put(R.id.checkbox_list_check_box7, BodyPart.STOMACH)
            areaConcernMap.put(R.id.checkbox_list_check_box5, BodyPart.LOWER_HALF_OF_BODY)
            areaConcernMap.put(R.id.checkbox_list_check_box3, BodyPart.CHEST)
            areaConcernMap.put(R.id.checkbox_list_check_box1, BodyPart.BACK)
            areaConcernMap.put(R.id.checkbox_list_check_box6, BodyPart.SHOULDER_ARM)
            areaConcernMap.put(R.id.checkbox_list_check_box2, BodyPart.BUST)
        }

        /**
         * Purpose boxes are kept in their own map so that their selections go to addPurposeConcern
         * rather than addAreaConcern.
         */
        init {
            byPurposeMap.put(R.id.checkbox_list_check_box9, TrainingType.TRAINING)
            byPurposeMap.put(R.id.checkbox_list_check_box8, TrainingType.STRECH)
            byPurposeMap.put(R.id.checkbox_list_check_box4, TrainingType.EXERCISE_WHILE_DOING)
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, KnowledgeExerciseSearchActivity::class.java)
        }
    }
}
