package release

import android.content.Context
import co.privinor.iptv.App

/** Whether update checks are on, and the newest release version that was already shown. */
class UpdateChecker(app: App) {
    private val prefs = app.getSharedPreferences("jan_update_checker", Context.MODE_PRIVATE)

    val isEnabled: Boolean
        get() = prefs.getBoolean("enabled", true)

    fun markSeen(version: Long) {
        if (version > prefs.getLong("seen_version", 0L)) prefs.edit().putLong("seen_version", version).apply()
    }
}
