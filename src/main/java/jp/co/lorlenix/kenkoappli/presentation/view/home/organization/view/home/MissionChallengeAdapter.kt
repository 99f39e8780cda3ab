package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.ChallengeAchievementsDetailsModel

/**
 * Today's missions of the lottery campaign: each row shows the mission and how often it has been
 * achieved; a tap goes to the listener. The list is the caller's own, refilled in place.
 */
class MissionChallengeAdapter(
    private val context: Context,
    private val missions: List<ChallengeAchievementsDetailsModel>,
    private val listener: ChallengeClickListener
) : RecyclerView.Adapter<MissionChallengeAdapter.MissionViewHolder>() {

    interface ChallengeClickListener {
        fun onChallengeSelected(model: ChallengeAchievementsDetailsModel)
    }

    class MissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val progress: TextView = view.findViewById(android.R.id.text2)
    }

    /** The list has been refilled. */
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissionViewHolder =
        MissionViewHolder(
            LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

    override fun onBindViewHolder(holder: MissionViewHolder, position: Int) {
        val mission = missions[position]
        holder.name.text = mission.challengeName
        holder.progress.text = "${mission.currentAchievements}/${mission.maximumAchievements}"
        holder.itemView.isSelected = mission.isAchievementComplete
        holder.itemView.setOnClickListener { listener.onChallengeSelected(mission) }
    }

    override fun getItemCount(): Int = missions.size
}
