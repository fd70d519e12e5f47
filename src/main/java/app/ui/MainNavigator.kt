/*
 * Holds a fixed list of five tabs and a navigateTo that passes a StyledAttributes, checked against
 * the app before and after a stream-options refresh, to a.a_2.D, returning null whenever the check
 * fails.
 */
package app.ui

import app.iptv.ObservedPolicy
import co.privinor.iptv.App

object MainNavigator {

    val navItems = listOf(
        JanTab("home", "Inicio", "home"),
        JanTab("search", "Buscar", "search"),
        JanTab("live", "TV", "live"),
        JanTab("catalog", "Catálogo", "catalog"),
        JanTab("favorites", "Mi lista", "favorites"),
    )

    suspend fun navigateTo(
        app: App,
        items: List<Any?>?,
        i: Int,
        readTimeoutMillis: Boolean,
        styledAttributes: StyledAttributes,
        flag: Boolean,
    ): Any? {
        // A mismatch returns null before refresh, so no refresh happens for a stale object.
        if (!styledAttributes.matchesApp(app)) {
            return null
        }
        app.streamOptions.refresh(readTimeoutMillis, flag)
        // The profile may have changed while refreshing
        if (!styledAttributes.matchesApp(app)) {
            return null
        }
        return a.a_2.D(
            app.helper,
            items,
            i,
            styledAttributes.cachedValue as ObservedPolicy,
            app.streamOptions::playbackSnapshot,
            ServiceFactory(app, 28),
            ActionRunner(styledAttributes, 1, app),
        )
    }
}
