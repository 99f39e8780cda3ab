package app.usecase

import app.model2.ColumnCategoryModel
import app.model2.ColumnDetailModel
import app.model2.ColumnListModel

/**
 * Loading, item, report, error and empty states are each set by a separate call.
 */
interface ColumnUseCaseCallback : BaseView {

    /**
     * ローディング状態を指定
     *
     * @param state ローディング状態
     */
    fun showLoading(state: Boolean)

    /**
     * カテゴリ一覧に表示する情報をセットします
     *
     * @param items カテゴリ情報一覧
     */
    fun showItems(items: List<ColumnCategoryModel?>)

    /**
     * 読み込みに失敗したことを表示
     *
     * @param item アイテム
     */
    fun showError(item: ColumnDetailModel?)

    /**
     * カラム一覧に表示情報をセットします
     *
     * @param items         カラム情報一覧
     * @param categoryName  カテゴリ名
     */

    fun showReport(
        childItem: List<Int>,
        items: List<ColumnListModel?>?,
        categoryName: String?
    )

    /**
     * Lets an empty result have its own display instead of an empty report list.
     */
    fun showEmpty()
}
