// Stand-in for androidx.compose.ui.geometry.Size.minDimension under the made-up name metrics.Metrics, for Java callers
// (app.iptv.IconPainter); hands on to the real Size.
@file:JvmName("Metrics")

package metrics

import androidx.compose.ui.geometry.Size

/** The smaller of the two sides of size. */
@JvmName("minDimension")
fun minDimension(size: Size): Float = size.minDimension
