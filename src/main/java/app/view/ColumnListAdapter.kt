/*
 * Fills a list of column rows, one ColumnListModel per row, each showing a title, a thumbnail and
 * a status icon. Thumbnails come from two parallel lists: the bitmap at index i of bitmaps belongs
 * to the tag at index i of bitTags, and each row's tag is built from its contentId. Row views are
 * recycled, and their child views are cached in a ViewHolder kept in the view's tag.
 */
package app.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.binding.ColumnListItemBinding
import app.model2.ColumnListModel

class ColumnListAdapter(
    context: Context,
    private val bitmaps: List<Bitmap>,
    private val bitTags: List<String>
) : ArrayAdapter<ColumnListModel>(context, R.layout.icon_text) {
    private val inflater = LayoutInflater.from(context)

    /**
     * Uses the contentId, read as a number, as the row id; a missing item or contentId gives 0.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.contentId?.toLong() ?: 0L

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // A recycled view already carries its ViewHolder in its tag, so only new rows inflate a
        // binding.
        if (convertView == null) {
            val binding = ColumnListItemBinding.inflate(inflater)
            view = binding.root
            holder = ViewHolder(binding)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }
        val item = getItem(position)
        val title = item?.title ?: null
        // For contentId "12" the tag is "column_12"; a null contentId gives "column_null", which
        // matches only if bitTags holds that exact text.
        val contentTag = "column_${item?.contentId}"

        holder.titleView.text = title

        if (bitTags.contains(contentTag)) {
            val tmpIdx = bitTags.indexOf(contentTag)
            val bitmap: Bitmap = bitmaps[tmpIdx]
            holder.thumbnailView.setImageBitmap(bitmap)
        } else {
            // Rows without a matching bitmap fall back to a bundled drawable, which also replaces
            // any bitmap left over from a recycled row.
            holder.thumbnailView.setImageResource(R.drawable.twitter_profile_male)
        }

        val newFlag = item?.newColumnFlag ?: null
        val readFlag = item?.unreadFlag ?: null
        // New and unread shows the new icon, and unread false shows the mail icon. New false with
        // unread true hides the icon. When only one flag is known, or neither is, the mail icon
        // shows unless unread is known to be true. Every branch sets visibility because a recycled
        // row keeps its last state.
        if (newFlag != null && readFlag != null) {
            if (newFlag && readFlag) {
                holder.statusView.setImageResource(R.drawable.icon_new)
                holder.statusView.visibility = View.VISIBLE
            } else if (!readFlag) {
                holder.statusView.setImageResource(R.drawable.img_mail)
                holder.statusView.visibility = View.VISIBLE
            } else {
                holder.statusView.visibility = View.GONE
            }
        } else if (newFlag != null) {
            holder.statusView.setImageResource(R.drawable.img_mail)
            holder.statusView.visibility = View.VISIBLE
        } else if (readFlag != null){
            if (!readFlag) {
                holder.statusView.setImageResource(R.drawable.img_mail)
                holder.statusView.visibility = View.VISIBLE
            } else {
                holder.statusView.visibility = View.GONE
            }
        } else {
            holder.statusView.setImageResource(R.drawable.img_mail)
            holder.statusView.visibility = View.VISIBLE
        }

        return view
    }

    class ViewHolder(binding: ColumnListItemBinding) {
        val titleView: TextView = binding.columnListTitle
        val thumbnailView: ImageView = binding.columnListImageThumbnail
        val statusView: ImageView = binding.columnListImageStatus
    }
}
