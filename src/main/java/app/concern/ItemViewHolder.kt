package app.concern

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.lorlenix.kenkoappli.R

/**
 * The item layout must contain views with ids label and image. They are looked up once here and
 * reused on rebind.
 */
class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var label: TextView = itemView.findViewById(R.id.label)
    var image: ImageView = itemView.findViewById(R.id.image)
}
