/*
 * Comparable three-part version packed into one Int with one byte per part, so comparison,
 * equality and hashing all use that single code.
 */
package util.base

class Version(private val major:Int, private val minor:Int, private val patch:Int)
    : Comparable<Version> {

    /** バージョンを比較用整数値に変換する */
    private val code = pack(major, minor, patch)

    private fun pack(major:Int, minor:Int, patch:Int):Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // Example: 1.9.0 packs to (1 shl 16) or (9 shl 8) or 0 = 65536 + 2304 = 67840.
        return major shl 16 or (minor shl 8) or patch
    }

    override operator fun compareTo(other:Version):Int {
        // Codes lie in 0..16777215, so this subtraction cannot overflow.
        return (this.code - other.code)
    }

    override fun equals(other:Any?):Boolean {
        if (this === other) return true
        val o = other as? Version ?: return false
        return this.code == o.code
    }

    override fun hashCode():Int = code

    override fun toString():String {
        return "$major.$minor.$patch"
    }

    companion object {

        /** 現在のバージョンを示す */
        @JvmField
        val CURRENT = VersionFactory.currentVersion()
    }
}
