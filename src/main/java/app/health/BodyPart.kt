/*
 * Body parts paired with lowercase string codes; the empty companion offers no lookup.
 */
package app.health

enum class BodyPart(val code: String) {
    STOMACH("stomach"), // お腹
    LOWER_HALF_OF_BODY("lower_half_of_body"), // 下半身
    BUST("bust"), // バスト(胸囲)
    SHOULDER_ARM("shoulder_arm"), // 肩上腕
    BACK("back"), // 背中
    CHEST("chest");

    companion object
}
