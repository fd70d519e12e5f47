/*
 * The two portal steps of portal/CachedListLoader that R8 merged into one suspend lambda, run through
 * PortalCatalogExplorer.validateResponse and told apart by mode: 2 reads the provider's root sections
 * again (second: the explorer), 1 reads the child columns of one section (first: the explorer,
 * second: the section).
 */
package app.ui

import kotlin.coroutines.Continuation
import portal.CatalogSection
import portal.PortalCatalogExplorer

internal class ChannelListRefresher(
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<*>?,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (mode) {
        2 -> (second as PortalCatalogExplorer).currentSections(true) {}
        else -> (first as PortalCatalogExplorer).loadChildren(second as CatalogSection) { true }
    }
}
