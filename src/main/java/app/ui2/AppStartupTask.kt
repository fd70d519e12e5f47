/*
 * Runs startup in a fixed order: it fetches the credential first, then runs the repository refresh
 * on the IO dispatcher.
 */
package app.ui2

import android.content.Context
import app.checkout.UiComponents
import app.iptv.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppStartupTask(private val context: Context, private val source: Repository) {
    suspend fun run() {
        UiComponents.fetchCredential(context)
        // run stays suspended until refreshJob finishes, and the refresh never starts before
        // fetchCredential has returned.
        withContext(Dispatchers.IO) {
            source.refreshJob()
        }
    }
}
