package catalog

import android.content.Context
import co.privinor.iptv.App

/** A request, kept in preferences until consumed, to clear the selected profile. */
class ProfileResetSignal(app: App) {
    private val prefs = app.getSharedPreferences("jan_profile_reset", Context.MODE_PRIVATE)

    /** True once for each pending request. */
    @Synchronized
    fun consume(): Boolean {
        if (!prefs.getBoolean("pending", false)) return false
        prefs.edit().remove("pending").apply()
        return true
    }
}
