/*
 * Feeds a RecyclerView with an optional header row followed by one card per advice result. Each
 * card shows a title, up to three current/target goal pairs and up to two detail texts.
 * getItemCount and getItemViewType derive the rows from showHeader and useResultList, and
 * onCreateViewHolder maps view types to layouts. onBindViewHolder fills only AdviceValueViewHolder
 * rows, so header and empty rows keep their inflated layouts as they are. Result indexes trail
 * adapter positions by one because position 0 is the header.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckupAdviceBinding
import app.checkup.category.HealthTables
import app.model2.AdviceAlraRexAdviceGoalModel
import app.model2.AlraRexModel as AdviceCheckupResultAdviceModel
import app.model2.AdviceHealthTypeModel
import jp.co.lorlenix.kenkoappli.R

/**
 * The constructor lists are read directly on every count and bind. valueItems affects only the row
 * count, and only when useResultList is false.
 */
class AdviceResultAdapter(
    private val results: List<AdviceCheckupResultAdviceModel>?,
    private val valueItems: List<AdviceHealthTypeModel>?,
    private val showHeader: Boolean,
    private val useResultList: Boolean,
    private val isStandard: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface AdviceCallback

    private var listener: AdviceCallback? = null

    /**
     * Position 0 is the header, so position p maps to results[p - 1]. Position 1 gives the first
     * result, and position 0 asks for index -1, which getOrNull turns into null.
     */
    fun getItem(position: Int) = results?.getOrNull(position - 1)

    fun setListener(listener: AdviceCallback) {
        this.listener = listener
    }

    /**
     * Without a header the list is a single row. With one, it is the header plus the size of
     * whichever list useResultList selects, and a null list still yields the header alone. For
     * example, showHeader and useResultList true with 3 results give 4 rows.
     */
    override fun getItemCount(): Int {
        return if (showHeader) {
            if (useResultList) {
                val result = results ?: return 1
                result.size + 1 // +1 -> header
            } else {
                val valueItems = valueItems ?: return 1
                valueItems.size + 1 // +1 -> header
            }
        } else {
            1
        }
    }

    /**
     * Ids are the position numbers, so the same index always reports the same id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // With no header, every position (in practice only 0) is the empty row.
        if (!showHeader) return VIEW_TYPE_EMPTY
        // Position 0 is the overview header, and all later rows share one detail type chosen by
        // useResultList.
        return when (position) {
            0 -> VIEW_TYPE_OVERVIEW
            else -> if (useResultList) VIEW_TYPE_DETAIL_1 else VIEW_TYPE_DETAIL_2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only VIEW_TYPE_DETAIL_1 gets the goal-card layout. VIEW_TYPE_OVERVIEW and
        // VIEW_TYPE_DETAIL_2 fall to the else branch and, like VIEW_TYPE_COMMENT, inflate the
        // comment layout.
        return when (viewType) {
            VIEW_TYPE_DETAIL_1 -> {
                val view = inflater.inflate(R.layout.checkup_advice, parent, false)
                AdviceValueViewHolder(view)
            }

            VIEW_TYPE_COMMENT -> {
                val view = inflater.inflate(R.layout.advice_result_comment, parent, false)
                AdviceDetailViewHolder(view)
            }

            VIEW_TYPE_EMPTY -> {
                val view = inflater.inflate(R.layout.advice_result_empty, parent, false)
                EmptyViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.advice_result_comment, parent, false)
                AdviceDetailViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left as inflated.
        if (holder is AdviceValueViewHolder) {
            val result = getItem(position)

            // title part
            result?.title?.let {
                holder.txtTitle.text = it
                holder.layoutTitle.isVisible = true
            } ?: run {
                holder.layoutTitle.isGone = true
            }

            // list of goals part
            val goals = result?.adviceGoals
            if (goals.isNullOrEmpty()) {
                holder.layoutAdviceValueFirst.isGone = true
                holder.layoutAdviceValueSecond.isGone = true
                holder.layoutAdviceValueThird.isGone = true
                holder.txtIsSameParam.isGone = true
            } else {
                // The first goal is bound whenever the list is non-empty, and the when then hides
                // the unused slots. For example, two goals bind slots one and two and hide slot
                // three.
                holder.bindFirstValues(goals[0])
                when (goals.size) {
                    1 -> {
                        holder.layoutAdviceValueSecond.isGone = true
                        holder.layoutAdviceValueThird.isGone = true
                    }

                    2 -> {
                        holder.bindSecondValues(goals[1])
                        holder.layoutAdviceValueThird.isGone = true
                    }

                    3 -> {
                        holder.bindSecondValues(goals[1])
                        holder.bindThirdValues(goals[2])
                    }
                }
                // The achieved-goal note shows only when hasAchievedGoal() returns true.
                holder.txtIsSameParam.isVisible = result?.hasAchievedGoal() == true
            }

            // based on
            holder.txtBased.text = result?.based?.withNewline()
            val details = result?.details
            // At most two details are shown, and any beyond the second are ignored.
            if (details.isNullOrEmpty()) {
                holder.layoutDetailFirst.isGone = true
                holder.layoutDetailSecond.isGone = true
            } else if (details.size == 1) {
                holder.layoutDetailFirst.isVisible = true
                holder.layoutDetailSecond.isGone = true
                holder.txtDetailFirst.text = details[0].withNewline()
            } else {
                holder.layoutDetailFirst.isVisible = true
                holder.layoutDetailSecond.isVisible = true
                holder.txtDetailFirst.text = details[0].withNewline()
                holder.txtDetailSecond.text = details[1].withNewline()
            }
        }
    }

    /**
     * Returns the text with one trailing line break added.
     */
    private fun String.withNewline() = StringBuilder(this).append("\n").toString()

    /**
     * Each bindXValues function makes its slot visible and writes actualValue as the current value
     * and objectiveValue as the target. Both get the unit label that HealthTables gives for the
     * goal's name.
     */
    private fun AdviceValueViewHolder.bindFirstValues(goal: AdviceAlraRexAdviceGoalModel) {
        layoutAdviceValueFirst.isVisible = true
        nowValueFirst.setTextValue("${goal.actualValue}")
        nowValueFirst.setTextUnit(HealthTables.unitLabel(goal.name))
        targetValueFirst.setTextValue("${goal.objectiveValue}")
        targetValueFirst.setTextUnit(HealthTables.unitLabel(goal.name))
    }

    private fun AdviceValueViewHolder.bindSecondValues(goal: AdviceAlraRexAdviceGoalModel) {
        layoutAdviceValueSecond.isVisible = true
        nowValueSecond.setTextValue("${goal.actualValue}")
        nowValueSecond.setTextUnit(HealthTables.unitLabel(goal.name))
        targetValueSecond.setTextValue("${goal.objectiveValue}")
        targetValueSecond.setTextUnit(HealthTables.unitLabel(goal.name))
    }

    private fun AdviceValueViewHolder.bindThirdValues(goal: AdviceAlraRexAdviceGoalModel) {
        layoutAdviceValueThird.isVisible = true
        nowValueThird.setTextValue("${goal.actualValue}")
        nowValueThird.setTextUnit(HealthTables.unitLabel(goal.name))
        targetValueThird.setTextValue("${goal.objectiveValue}")
        targetValueThird.setTextUnit(HealthTables.unitLabel(goal.name))
    }

    class AdviceValueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder. The properties below only expose its views so
         * the adapter's extension functions can reach them.
         */
        private val binding = CheckupAdviceBinding.bind(itemView)

        val layoutTitle: FrameLayout get() = binding.layoutTitle
        val layoutAdviceValueFirst: RelativeLayout get() = binding.layoutAdviceValueFirst
        val layoutAdviceValueSecond: RelativeLayout get() = binding.layoutAdviceValueSecond
        val layoutAdviceValueThird: RelativeLayout get() = binding.layoutAdviceValueThird
        val layoutDetailFirst: RelativeLayout get() = binding.layoutDetailFirst
        val layoutDetailSecond: RelativeLayout get() = binding.layoutDetailSecond

        val txtTitle: TextView get() = binding.txtTitle
        val txtIsSameParam: TextView get() = binding.txtIsSameParam
        val txtBased: UnderlineTextView get() = binding.txtBased
        val txtDetailFirst: UnderlineTextView get() = binding.txtDetailFirst
        val txtDetailSecond: UnderlineTextView get() = binding.txtDetailSecond

        val nowValueFirst: CheckupAdviceResultView get() = binding.nowValueFirst
        val nowValueSecond: CheckupAdviceResultView get() = binding.nowValueSecond
        val nowValueThird: CheckupAdviceResultView get() = binding.nowValueThird

        val targetValueFirst: CheckupAdviceResultView get() = binding.targetValueFirst
        val targetValueSecond: CheckupAdviceResultView get() = binding.targetValueSecond
        val targetValueThird: CheckupAdviceResultView get() = binding.targetValueThird
    }

    class AdviceDetailViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * The adapter compares these values only for equality, in getItemViewType and
         * onCreateViewHolder.
         */
        const val VIEW_TYPE_OVERVIEW = 0
        const val VIEW_TYPE_DETAIL_1 = 1
        const val VIEW_TYPE_DETAIL_2 = 2
        const val VIEW_TYPE_COMMENT = 3
        const val VIEW_TYPE_EMPTY = 4
    }
}
