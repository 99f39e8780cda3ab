/*
 * Holds one health-checkup result item built from a CA113Result response, with missing details
 * turned into an empty list and each advice goal wrapped in its own model. hasAchievedGoal checks
 * those goals for a match between actual and objective values.
 */
package app.model2

import java.io.Serializable
import jp.co.lorlenix.kenkoappli.data.entity.response.CA113Result

/**
 * 健診結果モデルクラス
 *
 */
data class AlraRexModel(
  /**
   * 見出し1
   */
  val category : String? ,
  /**
   * 見出し2
   */
  val column : String? ,
  /**
   * 検査項目名１
   */
  val title : String? ,
  /**
   *  基準・単位１
   */
  val based : String? ,
  /**
   * 画像URL
   */
  val imageUrl : String? ,
  /**
   * 詳細情報
   */
  val details : List<String> ,
  /**
   * 健診結果詳細ゴール情報
   */
  val adviceGoals : List<AdviceAlraRexAdviceGoalModel>?
) : Serializable {

  /**
   * 健診項目のゴールを達成しているか
   */
  fun hasAchievedGoal() : Boolean {
    // A null or empty goal list counts as not achieved, without looping.
    if (adviceGoals.isNullOrEmpty()) {
      return false
    }
    // Destructuring takes the second and third components of each goal; the first is ignored.
    for ((_, actualValue, objectiveValue) in adviceGoals.orEmpty()) {
      // Skipping goals with no actual value keeps a null actual value from matching a null
      // objective.
      if (actualValue == null) {
        continue
      }
      // One matching goal is enough, so the scan stops at the first match.
      if (actualValue == objectiveValue) {
        return true
      }
    }
    // Reached only when every goal lacks an actual value or differs from its objective.
    return false
  }

  /**
   * コンストラクタ(AP-CA-113  健診結果データの取得レスポンス)
   * @param result CA113Result
   */
  constructor(result : CA113Result) : this(
    category = result.category ,
    column = result.column ,
    title = result.title ,
    based = result.based ,
    imageUrl = result.imageUrl ,
    details = result.details ?: emptyList() ,
    adviceGoals = result.adviceGoals?.map { AdviceAlraRexAdviceGoalModel(it) }
  )
}
