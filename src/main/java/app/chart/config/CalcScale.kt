package app.chart.config

/** 目盛り値の求め方（RoundingTables のどの系列を使うか） */
enum class CalcScale {
    /** 最小値・最大値を汎用テーブルで丸める */
    COMMON_MIN_MAX,
    /** 最小値・最大値を体温テーブルで丸める */
    BODY_TEMPERATURE_MIN_MAX,
    /** 0 から積算値に合う目盛りを取る */
    ZERO_AND_SCALE
}
