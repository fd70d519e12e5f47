// Stand-in for androidx.compose.ui.geometry.Size (packed) under the made-up name geometry.Sizes, for Java callers
// (app.iptv.IconPainter); hands on to the real Size and DrawScope.size.
@file:JvmName("Sizes")

package geometry

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Size(width, height), packed. */
@JvmName("packSize")
fun packSize(width: Float, height: Float): Size = Size(width, height)

/** The size of the drawing area of scope, packed. */
@JvmName("sizeOf")
fun sizeOf(scope: DrawScope): Size = scope.size
