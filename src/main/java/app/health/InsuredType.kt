package app.health

/**
 * 被保険者区分
 *
 * @property code 被保険者区分コード
 */
enum class InsuredType(val code: String) {
    /**
     * No lookup here; codes "1" and "2" are compared as strings.
     */
    INSURED("1"),
    DEPENDENT("2");

    companion object
}
