// Stand-in for androidx.compose.ui.graphics.AndroidPath under the made-up name paths.IconPath: a Compose Path over a
// platform path that the icon code closes directly; hands on to the real AndroidPath (asComposePath).
package paths

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath

/**
 * A Compose Path over the platform path nativePath, which the icon code closes directly. Drawing
 * goes through path, the Compose path that the canvas accepts.
 */
class IconPath private constructor(@JvmField val nativePath: android.graphics.Path, val path: Path) : Path by path {
    constructor() : this(android.graphics.Path())

    private constructor(nativePath: android.graphics.Path) : this(nativePath, nativePath.asComposePath())
}
