/*
 * Shows one banner image per entry in items. Every row gets the same health challenge drawable,
 * and a tap on any row calls the same BannerClickListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.co.lorlenix.kenkoappli.R
import app.model2.OptionalServiceModel

class OrgTopBannerAdapter(private val listener: BannerClickListener
) : RecyclerView.Adapter<OrgTopBannerAdapter.BannerViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged. Binding reads only the
     * list's size, not its contents.
     */
    var items: List<OptionalServiceModel> = ArrayList()
        set(value) { field = value; notifyDataSetChanged() }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The root of the inflated layout must be an ImageView, or this cast throws.
         */
        private var image: ImageView = itemView as ImageView

        /**
         * position is not read, so every row is bound identically.
         */
        fun bindItem(position: Int) {
            image.setImageResource(R.drawable.banner_healthchallenge)
            image.setOnClickListener { listener.onBannerClick() }
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.organizations_top_vp, parent, false)
        return BannerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size;
    }
}
