/*
 * Size measures that Java callers read from a packed Size (app.iptv.IconPainter takes the side of
 * its icons from minDimension).
 */
@file:JvmName("Metrics")

package metrics

import androidx.compose.ui.geometry.Size

/** The smaller of the two sides of size. */
@JvmName("minDimension")
fun minDimension(size: Size): Float = size.minDimension
