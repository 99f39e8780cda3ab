package app.records

/**
 * RecordList にまとめる記録の型。
 */
interface RecordEntry
