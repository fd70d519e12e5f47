/*
 * The provider servers an automatic connection can use; SourceResolver tries the preferred one
 * first and the others in declaration order. The key is what SourceStore persists.
 */
package portal

enum class ServerSource(val key: String) {
    PRIMARY("primary"),
    BACKUP("backup");

    companion object {
        /** The source stored under this key; an unknown or missing key gives the first one. */
        @JvmStatic
        fun findByLabel(label: String?): ServerSource = entries.firstOrNull { it.key == label } ?: entries.first()
    }
}
