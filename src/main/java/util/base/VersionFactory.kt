/*
 * Supplies the fixed current version, 1.9.0, used by Version.CURRENT.
 */
package util.base

internal object VersionFactory {

    /**
     * 現在のバージョンを返す
     */
    @JvmStatic
    fun currentVersion():Version {
        return Version(1,9,0)
    }
}
