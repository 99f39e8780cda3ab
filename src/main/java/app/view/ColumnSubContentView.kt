/*
 * Shows one sub-section of a column: a heading, an optional figure, its caption and its body text.
 * bindSubContent fills the views and stores the figure address in currentUrl, and a later tap on
 * the image passes that address to ImageViewerActivity. The tap path casts the context to
 * ColumnDetailActivity, so the view must be created with that activity as its context.
 */
package app.view

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.ColumnSubContentBinding
import app.health.TransitionAnimation
import app.model2.ColumnResultSubContent
import jp.co.lorlenix.kenkoappli.presentation.view.column.ColumnDetailActivity
import jp.co.lorlenix.kenkoappli.presentation.view.column.ImageViewerActivity

class ColumnSubContentView(context: Context) : LinearLayout(context) {
    private val binding = ColumnSubContentBinding.inflate(LayoutInflater.from(context), this, true)
    private var currentUrl: String? = null

    init {
        setupClickListener(context)
    }

    private fun setupClickListener(context: Context) {
        binding.iconImage.setOnClickListener { openImageViewer() }
    }

    fun openImageViewer() {
        val intent = ImageViewerActivity.createIntent(context, currentUrl)
        context.startActivity(intent)
        (context as ColumnDetailActivity).applyTransition(TransitionAnimation.NOTHING)
    }

    fun bindSubContent(columnSubContent: ColumnResultSubContent, bitmap: Bitmap?) {
        columnSubContent.subTitle?.let {
            binding.headerInclude.icon.text = it
        } ?: run {
            binding.headerInclude.titleText.visibility = View.GONE
        }
        val uri = columnSubContent.figure
        // A supplied bitmap takes priority. Otherwise a non-empty figure address shows a
        // placeholder, and with neither the image view is left as it is.
        bitmap?.let {
            binding.iconImage.setImageBitmap(it)
            binding.iconImage.visibility = View.VISIBLE
            // The non-null result stops the elvis branch from also running.
            true
        } ?: if (uri != null && uri.isNotEmpty()) {
            binding.iconImage.setImageResource(R.drawable.imgplaceholder)
            binding.iconImage.visibility = View.VISIBLE
        } else null
        columnSubContent.figureDescription?.let {
            binding.titleText.text = it
            binding.titleText.visibility = View.VISIBLE
        }
        columnSubContent.content?.let {
            // Literal "\n" sequences in the content become real line breaks
            binding.subtitleText.text = Regex("\\\\n").replace(it, System.getProperty("line.separator"))
        } ?: run {
            binding.subtitleText.visibility = View.GONE
        }
        // The address is stored even when it is null or empty, and in that case the viewer
        // receives that value.
        currentUrl = uri
    }
}
