package app.health

/**
 * 健康チャレンジ参加状態
 *
 * [value] 参加状態コード
 * 0: 未参加
 * 1: 参加中
 * 2: 申し込み中
 */
enum class ParticipationStatus(val value: Int) {
    NONE(0),  // 未参加
    PARTICIPATING(1),  // 参加中
    APPLYING(2);  // 申し込み中

    companion object {
        fun fromValue(value: Int?): ParticipationStatus? {
            // Null or any value outside 0–2 returns null.
            return ParticipationStatus.entries.firstOrNull { it.value == value }
        }
    }
}
