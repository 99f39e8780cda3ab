package jp.co.lorlenix.kenkoappli.presentation.view.initial.view

/**
 * フィールドのバリデーション可能なビュー共通インターフェース
 */
interface Validatable {
    /**
     * フィールドの内容が有効かチェック
     * @return 入力が正常なら true、エラー・未入力なら false
     */
    fun isValid(): Boolean
}
