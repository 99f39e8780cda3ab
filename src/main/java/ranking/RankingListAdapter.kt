/*
 * Feeds a BaseAdapter list that shows either personal or team rankings, switched by
 * setPersonalData or setTeamData. Each setter sets the mode, the entry count and an optional
 * separator position. When there are more than four entries and the fourth is not rank 4, an empty
 * separator row is inserted at row 3. getView maps later rows back one place to reach the data.
 * For each data row it chooses background and height from the row and its flag, then fills rank,
 * name and steps through the accessor methods.
 */
package ranking

import app.health.ParticipationStatus
import app.model2.StepEventModel
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView

class RankingListAdapter(context: Context) : BaseAdapter() {
    private var mode: Int = 0 //0:個人 1:チーム
    private var count: Int = 0 //リストアイテム数
    private var personalList: List<StepEventModel.PersonalRankingEntry>? = null
    private var teamList: List<StepEventModel.GroupRankingEntry>? = null
    private var flagPosition: Int = -1 //区切り行の位置（なしは-1）
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Used to turn dp heights and card elevation into pixels.
     */
    private val density: Float = context.resources.displayMetrics.density

    data class ViewHolder (val rank: TextView, val name: TextView, val step: TextView)

    /**
     * row is a data index, not a list row. When the adapter has no rows this returns 0, and when
     * the list for the current mode was never set it returns null.
     */
    private fun rankAt(row: Int): Int? {
        if (getCount() == 0) return 0
        return if (mode == 0) {
            personalList?.get(row)?.ranking
        }else {
            teamList?.get(row)?.ranking
        }
    }

    /**
     * This gives dp before density scaling, plus 4. Index 0 gives 101, indexes 1 and 2 give 77,
     * and later rows give 101 if flagged, otherwise 59.
     */
    fun rowHeight(row: Int): Float {
        val rowHeights = when (row) {
            0 -> 97f
            1,2 -> 73f
            else -> if (isFlaggedAt(row) == true) 97f else 55f
        }
        return rowHeights + 4f
    }

    fun nameAt(row: Int): String? {
        // "----" stands in when there is nothing to show.
        if (getCount() == 0) return "----"
        return if (mode == 0) {
            personalList?.get(row)?.nickName
        }else {
            teamList?.get(row)?.groupName
        }
    }

    fun stepAt(row: Int): Int? {
        if (getCount() == 0) return 0
        return if (mode == 0) {
            personalList?.get(row)?.stepCumulative
        }else {
            teamList?.get(row)?.averageStep
        }
    }

    /**
     * Team mode counts any participation other than NONE as flagged.
     */
    fun isFlaggedAt(row: Int): Boolean? {
        if (getCount() == 0) return false
        return if (mode == 0) {
            personalList?.get(row)?.userFlag
        }else {
            teamList?.get(row)?.participationType != ParticipationStatus.NONE
        }
    }
    /**
     * flagPosition is reset before it is recomputed. For example, six groups whose index-3 entry
     * is ranked 3 give flagPosition 3 and getCount 7. A list of exactly four never gets a
     * separator.
     */
    fun setTeamData(teamData:MutableList<StepEventModel.GroupRankingEntry>){
        mode = 1
        teamList = teamData
        count = teamData.size
        flagPosition = -1
        if (teamData.size > 4 && teamData[3].ranking != 4) flagPosition = 3
    }
    fun setPersonalData(personalData:MutableList<StepEventModel.PersonalRankingEntry>){
        mode = 0
        personalList = personalData
        count = personalData.size
        flagPosition = -1
        if (personalData.size > 4 && personalData[3].ranking != 4) flagPosition = 3
    }
    /**
     * The separator adds one row beyond the data count.
     */
    override fun getCount(): Int {
        return if (flagPosition >= 0) count+1 else count
    }

    override fun getItem(row: Int): Any? {
        return if (teamList != null) teamList!![row] else null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(row: Int, v: View?, group: ViewGroup?): View {
        // A row equal to flagPosition returns the empty separator layout at once. Rows after it
        // subtract one to reach their data index. With flagPosition 3, row 4 maps to index 3 and
        // row 2 stays 2. With -1, index equals row.
        val index = if (flagPosition != row) {
            if (flagPosition in 1 ..<row) row - 1 else row
        }else return inflater.inflate(R.layout.list_item_main_empty, group, false)

        // A new row view is inflated on every call and tagged with its holder.
        val view = inflater.inflate(R.layout.list_item_main, group, false)
        val vHolder = ViewHolder(
            view.findViewById(R.id.label_rank),
            view.findViewById(R.id.label_name),
            view.findViewById(R.id.label_steps)
        )

        view.findViewById<View>(R.id.label_steps).visibility = if (mode == 0) View.INVISIBLE else View.VISIBLE
        view.findViewById<CardView>(R.id.card).cardElevation = 2 * density
        val background = view.findViewById<ViewGroup>(R.id.constraintLayout)

        view.tag = vHolder

        val flagText = view.findViewById<TextView>(R.id.flagText)
        // The flag text is hidden in personal mode and shown in team mode.
        if (mode == 0) flagText.visibility = View.INVISIBLE else flagText.visibility = View.VISIBLE
        // Rows 0–2 use numbered backgrounds keyed by row, which matches index there because
        // flagPosition is only 3 or -1. Later rows use the flag at the shifted index.
        val backgroundRes = when (row) {
            0 -> if (isFlaggedAt(0) == true) R.drawable.bg_medal_1 else R.drawable.bg_no_medal_1
            1 -> if (isFlaggedAt(1) == true) R.drawable.bg_medal_2 else R.drawable.bg_no_medal_2
            2 -> if (isFlaggedAt(2) == true) R.drawable.bg_medal_3 else R.drawable.bg_no_medal_3
            else -> if (isFlaggedAt(index) == true) R.drawable.bg_medal else R.drawable.bg_no_medal
        }
        background.setBackgroundResource(backgroundRes)

        // For example, at density 2.0 an unflagged index 5 gives 59 × 2 = 118 px.
        val height =  rowHeight(index) * density
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            height.toInt(),
        )
        // These margins are raw pixels and are not scaled by density.
        layoutParams.setMargins(0, 10, 0, 10)
        view.layoutParams = layoutParams

        if (row != flagPosition) {
            // Rows 0–2 hide the rank label. Later rows show rankAt(index). "%,6d" pads to width 6
            // with grouping, so 1234 becomes " 1,234".
            if (row > 2) vHolder.rank.text = String.format("%d", rankAt(index)) else vHolder.rank.visibility = View.INVISIBLE
            vHolder.step.text = String.format("%,6d", stepAt(index))
            vHolder.step.visibility = View.VISIBLE
            vHolder.name.text = nameAt(index)
        }
        return view
    }
}
