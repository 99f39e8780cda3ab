/*
 * Shows one recommended item, either a stretch video or a column, as a card with a label and an
 * icon image. Setting a model stores it and binds its title and image URL at once; the image
 * request goes to the hosting KnowledgeRecommendDetailActivity with this view as the tag, and
 * onImageLoaded puts the bitmap on the icon. Taps on the card, label or icon all route to one
 * listener call.
 */
package app.view.knowledge

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.RecommendColumnBinding
import app.image.ImageCallerTag
import app.model2.ColumnListItem
import app.model2.StretchVideoInfoVideoModel
import jp.co.lorlenix.kenkoappli.presentation.view.knowledge.KnowledgeRecommendDetailActivity

class RecommendColumnView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), ImageCallerTag {

    private var videoModel: StretchVideoInfoVideoModel? = null
    private var columnModel: ColumnListItem? = null

    private val binding = RecommendColumnBinding.inflate(LayoutInflater.from(context))

    private var listener: Listener? = null
    init {
        addView(binding.root)
        binding.card.setOnClickListener { onItemClicked() }
        binding.label.setOnClickListener { onItemClicked() }
        binding.icon.setOnClickListener { onItemClicked() }
    }

    /**
     * A set video model wins over the column model, so if both were set the listener only gets
     * onVideoSelected; with no listener the tap is ignored.
     */
    fun onItemClicked(){
        listener?.let { l ->
            videoModel?.let { l.onVideoSelected(it) } ?: run {
                columnModel?.let { l.onColumnSelected(it) }
            }
        }
    }

    fun setColumnModel(model: ColumnListItem?) {
        columnModel = model
        bindColumn()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setStretchVideoInfoVideoModel(model: StretchVideoInfoVideoModel?) {
        videoModel = model
        bindVideo()
    }

    /**
     * A null title leaves the previous label text; the context cast runs on every bind, even with
     * no model, so any host other than KnowledgeRecommendDetailActivity throws ClassCastException.
     */
    private fun bindColumn() {
        columnModel?.title?.let {
            binding.label.text = it
        }
        (context as KnowledgeRecommendDetailActivity).let {
            columnModel?.columnImage?.let { url ->
                it.loadImage(this, url)
            }
        }
    }

    private fun bindVideo() {
        videoModel?.let {
            binding.label.text = it.title
        }
        (context as KnowledgeRecommendDetailActivity).let {
            videoModel?.thumbnailUrl?.let { url ->
                it.loadImage(this, url)
            }
        }
    }

    interface Listener {
        fun onVideoSelected(model: StretchVideoInfoVideoModel?)
        fun onColumnSelected(model: ColumnListItem?)
    }
    override fun onImageLoaded(bm: Bitmap?) {
        binding.icon.setImageBitmap(bm)
    }

    override fun onImageLoadFailed() {
    }
}
