/*
 * Wraps the group list from a search, turning each CA207Result into a GroupInfo that keeps only
 * its id and name, in the collection's iteration order. An empty collection gives an empty list.
 */
package app.model2

import jp.co.lorlenix.kenkoappli.data.entity.response.CA207Result

/**
 * グループ名称リストモデル
 *
 * @property groupInfoLists グループ情報リスト
 */
class SearchGroupModel(
    val groupInfoLists: List<GroupInfo>
) {
    constructor(data: Collection<CA207Result>)
            : this(
        groupInfoLists = data.map { GroupInfo(it) }
    )

    /**
     * グループ情報
     *
     * @property groupId グループID
     * @property groupName グループ名称
     */
    data class GroupInfo(
        val groupId: Int,
        val groupName: String?
    ) {
        constructor(dt: CA207Result)
                : this(
            groupId = dt.groupId,
            groupName = dt.groupName
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchGroupModel) return false

        // List equality depends on order and uses GroupInfo's data-class equals, so two models
        // match only when ids and names line up position by position.
        if (groupInfoLists != other.groupInfoLists) return false

        return true
    }

    override fun hashCode(): Int {
        return groupInfoLists.hashCode()
    }

    override fun toString(): String {
        return "SearchGroupModel(groupInfoLists=$groupInfoLists)"
    }

}
