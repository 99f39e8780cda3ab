/*
 * Fills a list of related-content rows with a title, a source line and a thumbnail. Each row's
 * thumbnail value is itself the key into bitTags, and the bitmap at the same index in bitmaps is
 * shown, so the two lists must stay index-aligned. Row views are recycled through a ViewHolder
 * kept in each view's tag.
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
import app.binding.TextIconRowBinding
import app.model2.ColumnResultRelatedContent

class ColumnRelatedContentListAdapter(
    context: Context,
    private val bitmaps: List<Bitmap>,
    private val bitTags: List<String>
) :
    ArrayAdapter<ColumnResultRelatedContent>(context, R.layout.text_icon_row) {

    private val inflater = LayoutInflater.from(context)

    /**
     * The row id is relatedContentIds read as a number, or the position when the item or that
     * value is missing.
     */
    override fun getItemId(position: Int): Long =
        getItem(position)?.relatedContentIds?.toLong() ?: position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            val binding = TextIconRowBinding.inflate(inflater)
            view = binding.root
            holder = ViewHolder(binding)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val item = getItem(position)
        val title = item?.title ?: null
        val source = item?.source ?: null
        val thumbnail = item?.thumbnail ?: null

        // A null title or source clears the text, so a recycled row shows no stale text.
        holder.titleView.text = title
        holder.sourceView.text = source
        // A null or unknown thumbnail is not in bitTags, so the row gets the bundled default
        // image.
        if (bitTags.contains(thumbnail)) {
            val tmpIdx = bitTags.indexOf(thumbnail)
            val bitmap: Bitmap = bitmaps[tmpIdx]
            holder.thumbnailView.setImageBitmap(bitmap)
        } else {
            holder.thumbnailView.setImageResource(R.drawable.twitter_profile_male)
        }

        return view
    }

    class ViewHolder(binding: TextIconRowBinding) {
        val titleView: TextView = binding.columnRelatedContentTitle
        val sourceView: TextView = binding.columnRelatedContentSource
        val thumbnailView: ImageView = binding.columnRelatedContentThumbnail
    }
}
