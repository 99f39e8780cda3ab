package app.health

/** 画面遷移タイプ: the screens name TransitionAnimation under this name. */
typealias TransitionType = TransitionAnimation
