/*
 * Keeps, as one shared object, the training types and body parts picked on the two selection
 * screens, plus an optional calorie code. The getters return new list copies, so later adds or
 * clear do not change a list already handed out. clear resets all three values.
 */
package app.concern

import app.health.BodyPart
import app.health.CalorieCode
import app.health.TrainingType

/**
 * 目的別選択画面と部位別選択画面のデータを保持する.
 */
object ConcernCache {
    /** 目的別画面で選択された項目一覧  */
    private val purposeConcerns: MutableList<TrainingType>
    /** 部位別画面で選択された項目一覧  */
    private val areaConcerns: MutableList<BodyPart>
    var concernState: CalorieCode? = null
        private set

    private val TAG: String = ConcernCache::class.java.simpleName

    init {
        areaConcerns = mutableListOf()
        purposeConcerns = mutableListOf()
    }

    /**
     * @return the areaConcerns
     */
    fun getAreaConcerns(): List<BodyPart> = ArrayList(areaConcerns)

    /**
     * @return the purposeConcerns
     */
    fun getPurposeConcerns(): List<TrainingType> = ArrayList(purposeConcerns)

    /**
     * @param areaConcern the areaConcern to add
     */
    fun addAreaConcern(areaConcern: BodyPart) {
        // Duplicates are kept, so adding the same part twice lists it twice.
        areaConcerns.add(areaConcern)
    }

    /**
     * @param byPurpose the purposeConcern to add
     */
    fun addPurposeConcern(byPurpose: TrainingType) {
        purposeConcerns.add(byPurpose)
    }

    fun clear() {
        concernState = null
        areaConcerns.clear()
        purposeConcerns.clear()
    }
}
