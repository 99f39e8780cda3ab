package column

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.ColumnCategoryModel
import app.model2.ColumnListModel

/**
 * View側が実装するインターフェース
 */
interface ColumnListCallback : BaseView {
    /*
     * implements method ImageView
     */
    fun showImage(tag: Any?, bitmap: Bitmap?)

    /*
     * original method
     */

    // コンテンツ一覧画面
    fun showColumnList(columnList: List<ColumnListModel>, articleTitle: String?)
    /**
     * This is fed from showItems. This interface has no cancelImage, so a failed image load never
     * reaches the list view.
     */
    fun showCategories(categories: List<ColumnCategoryModel>)

    /** Results of the use case that this screen has no use for; they are dropped. */
    fun unsupportedCallback() {}
}
