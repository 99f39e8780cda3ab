/*
 * Turns a CA224ResultCategory into a model that keeps its large category ID and its middle
 * categories as ColumnMiddleCategoryModel objects.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA224ResultCategory

/**
 * カテゴリーモデルクラス
 */
data class ColumnCategoryModel(
  /** カテゴリ種類番号 */
  val largeCategoryId : Int? ,
  /** カテゴリリスト */
  var middleCategories : List<ColumnMiddleCategoryModel>
) {
  /**
   * A null list becomes empty and null entries are dropped, so middleCategories never contains
   * null.
   */
  constructor(resultCategory: CA224ResultCategory) : this(
    largeCategoryId = resultCategory.largeCategoryId ,
    middleCategories = (resultCategory.middleCategories ?: emptyList())
      .filterNotNull()
      .map { ColumnMiddleCategoryModel(it) },
  )
}
