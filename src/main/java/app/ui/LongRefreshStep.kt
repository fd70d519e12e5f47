/*
 * The long refresh's step: hands the catalogue directory now held to the catalogue service for the
 * selected profile's viewer scope and policy (App.syncDirectory), as the G3 build's ContentSync
 * does on each change. With no viewer scope (no profile or no sign-in) there is nothing to sync.
 */
package app.ui

import app.iptv.ObservedPolicy
import co.privinor.iptv.App

internal fun LongRefreshStep(app: App) {
    val scope = app.viewerScope() ?: return
    app.syncDirectory(scope, ObservedPolicy(app.profileTags(), app.isRestrictedProfile()), app.directoryState.entries.value)
}
