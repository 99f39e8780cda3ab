package app.model2

/**
 * メールアドレス Model
 *
 * @property email メールアドレス
 */
data class EmailModel(
    val email: String
)
