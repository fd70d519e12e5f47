/*
 * Returns the catalog entry for a tag only if it passes a series-type or freshness check, a
 * provider access check and a re-check of the snapshot taken first; any failure yields null.
 */
package app.portal2

import app.ui.ProviderSessionLoader

suspend fun prepareVideoJob(repo: CatalogRepository, isSeries: Boolean, tag: String): Any? {
    val o1 = repo.snapshot() ?: return null
    val p = synchronized(repo.lock) { repo.entries[tag] as Card? } ?: return null
    if (isSeries) {
        if (p.entry.kind != "title" || p.entry.category != "series_or_season") return null
    } else {
        if (!repo.isFresh(p.storedAt, o1.now)) return null
    }
    val w1 = ProviderSessionLoader.checkAccess(repo.source.app, tag) as FetchOutcome
    repo.verifySnapshot(o1)
    return if (w1 is MissingOutcome || !repo.isAccessible(p.entry, p.payload, o1.policy, w1 is VisibleState)) null else p.entry
}
