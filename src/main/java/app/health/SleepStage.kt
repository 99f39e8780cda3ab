package app.health

//      0: 深い睡眠
//      1: 浅い睡眠
//      2: レム睡眠
//      3: 覚醒
enum class SleepStage(val code: Int) {
    DEEP(code = 0),    // 深い睡眠
    LIGHT(code = 1),   // 浅い睡眠
    REM(code = 2),     // レム睡眠
    WAKE(code = 3),    // 覚醒
    ;

    companion object {
        /**
         * A null value never matches, because the let is skipped and false is used.
         */
        infix fun fromCode(value: Int?) =
            entries.firstOrNull { value?.let { v -> (it.code == v) } ?: false }
    }
}
