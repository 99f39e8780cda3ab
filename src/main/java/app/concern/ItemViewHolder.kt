package app.concern

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconLabelBinding

/**
 * The item layout is the icon-and-label row (IconLabelBinding): its label and its icon as image. They are
 * looked up once here and reused on rebind.
 */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = IconLabelBinding.bind(itemView)
    var label: TextView = views.label
    var image: ImageView = views.icon
}
