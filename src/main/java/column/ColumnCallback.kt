package column

import android.graphics.Bitmap
import app.healthsync.BaseView
import app.model2.ColumnDetailModel

/**
 * View側が実装するインターフェース
 */
interface ColumnCallback : BaseView {
    /*
     * override method
     */
    fun setLoading(isLoading: Boolean)

    /*
     * implements method ImageView
     */
    fun showImage(tag: Any?, bitmap: Bitmap?)
    /**
     * ColumnDetailPresenter calls this when loading the image for this tag fails.
     */
    fun cancelImage(tag: Any?)

    /*
     * original method
     */
    // コンテンツ詳細画面
    fun showError(): Unit
    fun showColumnDetail(columnDetailModel: ColumnDetailModel)

    /** Results of the use case that this screen has no use for; they are dropped. */
    fun unsupportedCallback() {}
}
