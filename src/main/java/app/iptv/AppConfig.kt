/*
 * What the device is and how much it may hold, read once from its configuration: a TV layout (TV
 * mode, leanback, or no touchscreen in landscape) and a small-memory budget that caps list pages.
 * The F1 name of app/iptv2/DeviceProfile's logic, with the member names its F1 callers read.
 */
package app.iptv

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration

class AppConfig(context: Context) {
    /** && binds tighter than ||, as in DeviceProfile. */
    @JvmField val tvMode: Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION ||
            context.packageManager.hasSystemFeature("android.software.leanback") ||
            !context.packageManager.hasSystemFeature("android.hardware.touchscreen") &&
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** The TV layout, under the names its callers use. */
    @JvmField val isTv: Boolean = tvMode
    @JvmField val compact: Boolean = tvMode
    @JvmField val closeOnSelect: Boolean = tvMode
    @JvmField val useFixedCardWidth: Boolean = tvMode

    /** A TV or a small-memory device gets capped pages. */
    @JvmField val enabled: Boolean = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .run { tvMode || isLowRamDevice || memoryClass <= 128 }
    val usePageSize: Boolean get() = enabled
    val limitEnabled: Boolean get() = enabled
    val customPageSizeEnabled: Boolean get() = enabled

    /** Items per page when capped. */
    @JvmField val limit: Int = if (enabled) 24 else 60
    val pageSize: Int get() = limit
    val customPageSize: Int get() = limit
}
