package app.model2

// 入力されたデータ(運動)
data class RecordExercise(
    // 時間
    val time: Float = 0F,
    // 消費カロリー
    val calorie: Float = 0F
) : java.io.Serializable
