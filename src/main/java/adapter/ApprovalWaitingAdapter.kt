/*
 * Shows each waiting member as a check box and writes the box's state straight back into that
 * entry's selected flag, so the list itself holds the selection for whoever reads it later.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.model2.TeamInfo
import jp.co.lorlenix.kenkoappli.R

/**
 * Members waiting for the team's approval: each name with a box that marks the entry as selected.
 */
class ApprovalWaitingAdapter(
    private val context: Context,
    private val waitingList: MutableList<TeamInfo.ApprovalWaiting>
) : RecyclerView.Adapter<ApprovalWaitingAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameCheck: CheckBox = view.findViewById(R.id.approvalWaitingName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.approval_waiting_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entry = waitingList[position]
        // The listener is cleared before isChecked is set because a recycled holder still carries
        // the previous entry's listener. With that listener attached, setting isChecked would
        // write this row's state into the old entry.
        holder.nameCheck.setOnCheckedChangeListener(null)
        holder.nameCheck.text = entry.name
        holder.nameCheck.isChecked = entry.selected
        holder.nameCheck.setOnCheckedChangeListener { _, checked -> entry.selected = checked }
    }

    override fun getItemCount(): Int = waitingList.size
}
