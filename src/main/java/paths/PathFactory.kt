/* Makes the empty paths that app.iptv.IconPainter draws its outlines into. */
@file:JvmName("PathFactory")

package paths

/** A new, empty path. */
fun create(): IconPath = IconPath()
