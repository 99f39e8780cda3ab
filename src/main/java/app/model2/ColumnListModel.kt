package app.model2

/** コラム一覧項目: the column screens name ColumnListItem under this name. */
typealias ColumnListModel = ColumnListItem
