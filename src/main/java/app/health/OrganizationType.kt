/*
 * One organization type, pairing number 1 with a Japanese display label.
 */
package app.health

enum class OrganizationType(val number: Int, val label: String) {
    DEPENDENT(
        1,
        "健保組合・団体対象者の皆さま"
    );
}
