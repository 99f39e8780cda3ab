/*
 * Holds the email and password entered for login; neither may be null.
 */
package app.model2

data class LoginModel(
    /** ユーザID*/
    val email: String,
    /** ログインパスワード */
    val loginPassword: String,
)
