/*
 * Runs a suspended continuation only while the given profile still holds the current session, and
 * may revalidate up to three portal sources before it. First, App.isCurrentSession is checked with
 * the profile key, PortalAccessOwner and the filter, and a failure there throws
 * ACCESS_NOT_GRANTED. Revalidation then runs when forceFlag is set, or when app.currentSession is
 * not the same object as expectedVersion, since the comparison is by identity rather than
 * equality.
 */
package app.ui

import app.iptv2.ObservedPolicy
import app.portal2.MediaFailureReason
import app.portal2.MediaRequestException
import app.portal2.PortalAccessOwner
import app.portal2.PortalOnlineRevalidationHint
import app.portal2.PortalSeriesRevalidationHint
import co.privinor.iptv.App

internal class AccessCheckedRunner(
    private val app: App,
    private val expectedVersion: Any?,
    private val forceFlag: Boolean,
    private val primarySource: PortalOnlineRevalidationHint?,
    private val secondarySource: PortalSeriesRevalidationHint?,
    private val fallbackSource: PortalOnlineRevalidationHint?,
    private val next: suspend () -> Any?,
    private val profileKey: String,
    private val filter: ObservedPolicy?,
) {
    suspend fun run(): Any? {
        // This check comes before any revalidation, so a profile that is no longer current throws
        // without touching the repository or the cache.
        if (!App.isCurrentSession(profileKey, app, PortalAccessOwner, filter)) {
            throw MediaRequestException(
                MediaFailureReason.ACCESS_NOT_GRANTED,
                "El perfil cambió. Abre el catálogo de nuevo.",
            )
        }
        // Revalidate only when the session changed or a refresh was forced.
        if (app.currentSession !== expectedVersion || forceFlag) {
            // Sources are handled in a fixed order: primary, then secondary, then fallback, and a
            // null hint skips its step.
            primarySource?.let { hint ->
                val repository = App.getCatalogRepository(app)
                // A missing repository and a guarded load that yields null both leave result null,
                // and both are reported through App.failRevalidation.
                val result = if (repository == null) null else repository.runGuarded { repository.loadItems(hint) }
                if (result == null) {
                    App.failRevalidation(app)
                }
            }
            secondarySource?.let { hint ->
                val cache = App.getRecordCache(app)
                // The secondary hint goes through the record cache and runRequest rather than the
                // catalog repository, but its null handling is the same.
                val result = if (cache == null) null else cache.runRequest { cache.loadItems(hint) }
                if (result == null) {
                    App.failRevalidation(app)
                }
            }
            fallbackSource?.let { hint ->
                val repository = App.getCatalogRepository(app)
                val result = if (repository == null) null else repository.runGuarded { repository.loadItems(hint) }
                if (result == null) {
                    App.failRevalidation(app)
                }
            }
        }
        // The result of next is returned unchanged.
        return next()
    }
}
