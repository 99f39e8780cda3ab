/*
 * Pairs a program phase, imported under the alias EntryHabitCodeType, with a flag telling whether
 * it was achieved. The getter and the property only return the values given to the constructor.
 */
package app.model2

import app.health.ProgramPhase as EntryHabitCodeType

data class EntryHabitAchievementModel(
    val entryHabitCodeType: EntryHabitCodeType,
    val achievementFlg: Boolean,
) {
    fun getEntryHabitCodeValue(): EntryHabitCodeType {
        return entryHabitCodeType
    }

    val isAchievementEnabled: Boolean
        get() {
            return achievementFlg
        }

    override fun toString(): String =
        "OrgTopEntryHabitAchievementListModel(entryHabitCodeType=$entryHabitCodeType, achievementFlg=$achievementFlg)"
}
