/*
 * Classifies the device as a TV from its configuration and features, then picks paging, grid,
 * thumbnail and cache sizes from one low-memory flag.
 */
package app.iptv2

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration

class DeviceProfile(context: Context) {
    /**
     * Since && binds tighter than ||, the touchscreen and landscape tests only count together: a
     * device without a touchscreen held in portrait is not a TV here.
     */
    @JvmField val tvDevice = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION ||
        context.packageManager.hasSystemFeature("android.software.leanback") ||
        !context.packageManager.hasSystemFeature("android.hardware.touchscreen") &&
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    /**
     * Every TV counts as low memory, which picks 24 items per page instead of 60.
     */
    @JvmField val lowMemory = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .run { tvDevice || isLowRamDevice || memoryClass <= 128 }
    val pageItemCount = if (lowMemory) 24 else 60
    val cardsPerRow = if (lowMemory) 8 else 18
    val thumbnailWidth = if (lowMemory) 320 else 540
    val thumbnailHeight = if (lowMemory) 480 else 810
    @JvmField val imageCacheBytes = if (lowMemory) 12 * 1024 * 1024 else 32 * 1024 * 1024

    fun isTvDevice(): Boolean = tvDevice
}
