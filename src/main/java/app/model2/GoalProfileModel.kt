package app.model2

/**
 * 入力チェックエラー Model
 *
 * @property errors 項目キー（UserInfoField.key）ごとのエラーメッセージ
 */
data class GoalProfileModel(
    val errors: Map<String, String>
)
