package api

/**
 * 登録済みのデータソース管理クラス
 */
object DataSourceRegistry {
    /**
     * Requests are grouped by tag. A tag's list, once created, is only emptied and never removed
     * from the map.
     */
    private val dataSourcesByTag: MutableMap<String, MutableList<BaseApiRequest<*>>> = HashMap()

    /**
     * タグに基づいて使用中のデータソースリストを取得する。
     *
     * @return list of data sources by tags
     */
    val dataSources: MutableMap<String, MutableList<BaseApiRequest<*>>>
        get() = dataSourcesByTag

    /**
     * データソースをキャッシュに登録する。
     *
     * @param dataSource 登録対象のデータソース
     * @param tag        データソースのタグ
     */
    @Synchronized
    fun register(dataSource: BaseApiRequest<*>, tag: String) {
        if (!dataSourcesByTag.containsKey(tag)) {
            dataSourcesByTag[tag] = ArrayList()
        }
        val dataSources = dataSourcesByTag[tag]
        dataSources?.add(dataSource)
    }

    /**
     * データソースをキャッシュから登録解除する。
     *
     * @param dataSource 登録解除対象のデータソース
     * @param tag        データソースのタグ
     */
    @Synchronized
    fun unregister(dataSource: BaseApiRequest<*>, tag: String) {
        // Unregistering an unknown tag or request does nothing. remove drops only the first equal
        // entry.
        if (dataSourcesByTag.containsKey(tag)) {
            val dataSources = dataSourcesByTag[tag]
            dataSources?.remove(dataSource)
        }
    }
}
