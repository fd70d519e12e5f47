/*
 * Loads the preferences held by the App instance, then reapplies the current account, if any,
 * together with the page cache.
 */
package app.ui2

import app.iptv.Repository
import co.privinor.iptv.App

suspend fun accountLoadJob(repository: Repository, app: App) {
    // The cast throws if the application context is not an App.
    val context = app
    context.preferences.syncNow()
    val current = app.accountState.value
    if (current != null) repository.sync(current as app.iptv.Profile, app.pageCache)
}
