package app.facility.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.facility.presenter.FacilityPresenter
import app.model2.FacilityInfoModel
import jp.co.lorlenix.kenkoappli.R

/**
 * Rows of the facility list: picture, name and address. It shows the list the screen holds, so the
 * screen adds pages to that list and tells the adapter what changed.
 */
class FacilityListAdapter(
    private val facilities: List<FacilityInfoModel>,
    private val presenter: FacilityPresenter,
    private val listener: FacilityListAdapterListener
) : RecyclerView.Adapter<FacilityListAdapter.ViewHolder>() {

    interface FacilityListAdapterListener {
        fun onItemClick(position: Int, facilityInfoModel: FacilityInfoModel)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.facilityImage)
        val nameText: TextView = view.findViewById(R.id.facilityNameText)
        val addressText: TextView = view.findViewById(R.id.facilityAddressText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.facility_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val facility = facilities[position]
        holder.nameText.text = facility.facilityName
        holder.addressText.text = facility.facilityAddress
        holder.imageView.setImageDrawable(null)
        // The image view is the tag, so the loaded picture lands in this row.
        presenter.loadImage(holder.imageView, facility.facilityImageName)
        holder.itemView.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) listener.onItemClick(current, facilities[current])
        }
    }

    override fun getItemCount(): Int = facilities.size
}
