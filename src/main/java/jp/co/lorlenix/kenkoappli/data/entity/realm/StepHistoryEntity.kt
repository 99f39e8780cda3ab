package jp.co.lorlenix.kenkoappli.data.entity.realm

import io.realm.RealmObject

// 歩数履歴
open class StepHistoryEntity() : RealmObject() {
    // 記録対象日
    var recordingDate: String? = null
    // 歩数
    var step = 0
    // 消費カロリー
    var calorie = 0f
    // 目標値
    var objectiveValue = 0
}
