package core

import android.app.Application

/**
 * Hands the application to the portal resolvers that look up catalogue records through it (f4.b_2 in
 * the K4 build). As App.lockFlag its slot m keeps app/ui/LibraryQueryJob's last search index.
 */
class AppServices(val application: Application) {
    @JvmField
    var m: Any? = null
}
