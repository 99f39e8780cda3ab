/*
 * Lists stretch videos as icon-and-label rows and keeps their thumbnails in a cache keyed by URL.
 * A row shows the cached bitmap when one exists and a blank image otherwise. setImage adds a
 * loaded bitmap and redraws the whole list, so rows still waiting pick it up. Taps pass the row's
 * model to the OnVideoClickListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.knowledge

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconLabelBinding
import app.concern.ItemViewHolder
import app.model2.StretchVideoInfoVideoModel
import java.util.WeakHashMap

class VideoListAdapter(
    private val mVideoList: List<StretchVideoInfoVideoModel>,
    private var mListener: OnVideoClickListener
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * A WeakHashMap holds its keys weakly, so an entry can vanish once nothing else refers to its
     * URL string.
     */
    private val imageCache = WeakHashMap<String, Bitmap>()

    private lateinit var binding: IconLabelBinding

    /**
     * Returns true only for a present, non-null, non-recycled bitmap. As a side effect, a null or
     * recycled entry is removed.
     */
    fun hasCachedImage(urlText: String): Boolean {
        var bitmap: Bitmap? = null
        if (imageCache.containsKey(urlText)) {
            bitmap = imageCache[urlText]
            // if it is recycled ,remove from cache
            if (bitmap == null || bitmap.isRecycled) {
                imageCache.remove(urlText)
                bitmap = null
            }
        }
        return null != bitmap
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        binding = IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = mVideoList[position]
        holder.label.text = model.title
        val imageUrl = model.thumbnailUrl
        holder.image.setTag(imageUrl)
        // A key mapped to null still passes containsKey and sets a null bitmap, which gives the
        // same blank as the else branch.
        if (imageCache.containsKey(imageUrl)) {
            holder.image.setImageBitmap(imageCache[imageUrl])
        } else {
            holder.image.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener { mListener.onVideoClick(model) }
    }

    /**
     * A null image is ignored. An existing valid entry is kept rather than replaced, yet the list
     * is still redrawn.
     */
    fun setImage(urlText: String, image: Bitmap?) {
        if (image == null) {
            return
        }
        if (!hasCachedImage(urlText)) {
            imageCache[urlText] = image
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mVideoList.size
    }

    /**
     * Listener for clicking items
     */
    interface OnVideoClickListener {
        /**
         * Handle clicking item
         *
         * @param model model of item clicked
         */
        fun onVideoClick(model: StretchVideoInfoVideoModel)
    }
}
