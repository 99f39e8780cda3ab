/*
 * Shows up to four answer buttons for a habit questionnaire and reports which question the user
 * picked. setQuestionnaire stores the list, hides all four buttons and then reveals one per entry,
 * labelled with its questionSentence. Each button's click handler reads the entry at the matching
 * index of that stored list and hands it to the listener. setQuestionnaire must run before any
 * button is clicked, because questionList is lateinit and reading it earlier throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.habitTalk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FourButtonBinding
import app.model2.HabitQuestion

class HabitQuestionnaireButtons(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs)
{
    /**
     * Receives the picked entry; as a fun interface it can be passed as a lambda.
     */
    fun interface QuestionSelectListener
    {
        fun onQuestionSelected(question: HabitQuestion): Unit
    }

    private lateinit var binding : FourButtonBinding
    private var listener        : QuestionSelectListener? = null
    private lateinit var questionList   : List<HabitQuestion>

    init
    {
        // Inflated with attachToRoot false and added by hand on the next line, so the layout root
        // becomes this view's only child.
        binding = FourButtonBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)

        setupButtons()
    }

    private fun setupButtons( ): Unit
    {
        binding.firstButton.setListener(::onOptionOneClick)
        binding.secondButton.setListener(::onOptionTwoClick)
        binding.thirdButton.setListener(::onOptionThreeClick)
        binding.fourthButton.setListener(::onOptionFourClick)
    }

    private fun onOptionOneClick(view: View): Unit
    {
        // Index 0 matches firstButton, and the other three handlers use indexes 1 to 3 the same
        // way. A button is visible only when its index exists in the list, so a visible button
        // cannot index past the end. With a null listener the click is dropped.
        listener?.onQuestionSelected(questionList[0])
    }

    private fun onOptionTwoClick(view: View): Unit
    {
        listener?.onQuestionSelected(questionList[1])
    }

    private fun onOptionThreeClick(view: View): Unit
    {
        listener?.onQuestionSelected(questionList[2])
    }

    private fun onOptionFourClick(view: View): Unit
    {
        listener?.onQuestionSelected(questionList[3])
    }

    fun setListener(listener: QuestionSelectListener?): Unit
    { this.listener = listener }

    fun setQuestionnaire(questionList : List<HabitQuestion>)
    {
        this.questionList = questionList

        // Hiding every button first means a shorter list set after a longer one leaves no stale
        // button showing. For example, two entries show only the first and second buttons.
        binding.firstButton.visibility = View.GONE
        binding.secondButton.visibility = View.GONE
        binding.thirdButton.visibility = View.GONE
        binding.fourthButton.visibility = View.GONE

        for (key in (0 until questionList.size))
        {
            val text = questionList[key].questionSentence

            // Entries past the fourth match no branch and are not shown.
            when(key)
            {
                0 -> {
                    binding.firstButton.setButtonText(text)
                    binding.firstButton.visibility = View.VISIBLE

                }

                1 -> {
                    binding.secondButton.setButtonText(text)
                    binding.secondButton.visibility = View.VISIBLE
                }

                2 -> {
                    binding.thirdButton.setButtonText(text)
                    binding.thirdButton.visibility = View.VISIBLE
                }

                3 -> {
                    binding.fourthButton.setButtonText(text)
                    binding.fourthButton.visibility = View.VISIBLE
                }


            }
        }
    }

}
