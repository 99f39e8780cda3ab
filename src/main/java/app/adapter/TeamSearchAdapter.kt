/*
 * Lists group search results from SearchGroupModel.groupInfoLists, showing each group's name, and
 * opens that group's detail through the search activity when a row is tapped. Binding stores the
 * group id, the activity and the isFromTeamDetailScreen value on the holder, and the click
 * listener reads the id when the tap happens.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.SearchGroupModel
import jp.co.lorlenix.kenkoappli.R
import jp.co.lorlenix.kenkoappli.presentation.view.event.EventTeamSearchActivity

/**
 * チーム検索アダプター
 * チーム検索結果の表示を制御
 */
class TeamSearchAdapter(
    private val mContext: EventTeamSearchActivity,
    private val mModel: SearchGroupModel,
    private val isFromTeamDetailScreen: Int,
) : RecyclerView.Adapter<TeamSearchAdapter.TeamSearchViewHolder>() {

    /**
     * ViewHolder - 各チーム項目の保持
     */
    class TeamSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var groupId = 0
        private val clickLayout: ViewGroup = itemView.findViewById(R.id.team_selection_layout)
        var activity: EventTeamSearchActivity? = null
        val teamNameTextView: TextView = itemView.findViewById(R.id.team_name_text)
        /**
         * Copied from the adapter's isFromTeamDetailScreen on every bind; the click listener here
         * does not read it.
         */
        var shouldScrollToRankPosition = 0

        init {
            clickLayout.setOnClickListener {
                // Uses the groupId from the holder's latest bind; before any bind, activity is
                // null and a tap does nothing.
                activity?.openTeamDetail(groupId)
            }
        }
    }

    /**
     * ビューホルダー生成
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamSearchViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val teamItemView = inflater.inflate(R.layout.team_search_item, parent, false)
        return TeamSearchViewHolder(teamItemView)
    }

    /**
     * 項目バインド
     */
    override fun onBindViewHolder(holder: TeamSearchViewHolder, position: Int) {
        // Position indexes groupInfoLists directly, and getItemCount uses the same list, so the
        // counts agree as long as the list is not changed without notifying the adapter.
        val teamInfo = mModel.groupInfoLists[position]
        holder.teamNameTextView.text = teamInfo.groupName
        holder.groupId = teamInfo.groupId
        holder.shouldScrollToRankPosition = isFromTeamDetailScreen
        holder.activity = mContext
    }

    /**
     * 項目数取得
     */
    override fun getItemCount(): Int {
        return mModel.groupInfoLists.size
    }
}
