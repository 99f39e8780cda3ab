package app.model2

import java.io.Serializable

/**
 * 目標設定一覧情報の更新モデルクラス
 *
 * 目標の設定値を計算するためのデータクラス
 */
data class SettingGoalUpdateModel(
  /** シュミレーションフラグ */
  var simulationFlag : Boolean = true ,
  /** 目標体重(kg) */
  var targetWeight : Float = 0.0f ,
  /** ５項目回答区分リスト */
  var questionnaireAnswerTypeList : MutableList<DeviceRegistrationInfo> = mutableListOf()
) : Serializable
