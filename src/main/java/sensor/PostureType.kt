package sensor

/**
 * Exactly three values; reordering changes ordinal and compareTo results.
 */
enum class PostureType {
    SUPINE, SIDEWAYS, PRONE // 仰卧 , 左右侧卧 , 俯卧
}
