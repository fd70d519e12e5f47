/*
 * Searches the repository for one page of 48 items at offset page.k() times 48, reading category
 * and query at call time; requestKey is also passed as refreshToken.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.ObservedPolicy

private suspend fun pageRequestFetcher(
    repo: app.iptv.CatalogRepository,
    mode: String,
    policy: ObservedPolicy,
    requestKey: Int?,
    category: MutableState<String>,
    query: MutableState<String>,
    page: P.c0_2,
): app.iptv.VodListDownloader.Result = repo.search(
    mode = mode,
    categoryId = category.value,
    query = query.value,
    offset = page.k() * 48,
    limit = 48,
    policy = policy,
    requestKey = requestKey,
    refreshToken = requestKey,
)
