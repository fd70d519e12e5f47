package release

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.update.OpenResult
import co.privinor.iptv.App
import kotlinx.coroutines.flow.MutableStateFlow

/** Opens a release's page in a browser and keeps the outcome of the last try. */
class ReleaseOpener(app: App) {
    val context: Context = app
    val state = MutableStateFlow<OpenResult?>(null)
    val distribution = Distribution(app.packageName)
    val launcher = Launcher(app)

    /** The channel that this build is distributed through: its package name. */
    class Distribution(private val packageName: String) {
        fun channelName(): String = packageName
    }

    class Launcher(private val context: Context) {
        /** False when no browser takes the link. */
        fun open(link: Uri): Boolean = try {
            context.startActivity(Intent(Intent.ACTION_VIEW, link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
