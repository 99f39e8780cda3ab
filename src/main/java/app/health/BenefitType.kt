/*
 * Benefit kinds keyed by two-digit string codes, with no lookup defined here.
 */
package app.health

enum class BenefitType(val code: String) {

    DOWNLOAD("10"),//動画/アプリ/ダウンロード型
    STEP("20"),//診断/ステップ型
    INTRODUCTION("30");//記事型

    companion object
}
