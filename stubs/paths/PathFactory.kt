// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt.Path() under the made-up name paths.PathFactory: the empty
// paths that app.iptv.IconPainter draws its outlines into; hands on to the real AndroidPath.
@file:JvmName("PathFactory")

package paths

/** A new, empty path. */
fun create(): IconPath = IconPath()
