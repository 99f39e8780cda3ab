/*
 * Fills an inflated linear container with one ColumnSubContentView per sub content of a column
 * detail model. Each view is given the bitmap whose name in a parallel name list matches the sub
 * content's figure.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.LinearLayoutBinding
import app.model2.ColumnDetailModel
import app.view.ColumnSubContentView

class ColumnSubContentParentView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  private val binding = LinearLayoutBinding.inflateWithParent(
    LayoutInflater.from(context),
    this,
    true
  )

  /**
   * subContentImages and subContentImageNames must line up index for index. A null model adds
   * nothing. Each call appends views without removing earlier ones.
   */
  fun bindSubContents(
    detailModel: ColumnDetailModel?,
    subContentImages: List<Bitmap?>,
    subContentImageNames: List<String>
  ) {
    for (sub in detailModel?.subContents ?: emptyList()) {
      val subContentView = ColumnSubContentView(context)
      // Pick the image whose name matches the sub content's figure, if any
      val index = sub.figure?.let { subContentImageNames.indexOf(it) } ?: -1
      // A figure that is null or not found in the names list gives a null image, and the view is
      // still added.
      val image = if (index != -1) subContentImages[index] else null
      subContentView.bindSubContent(sub, image)
      binding.content.addView(subContentView)
    }
  }
}
