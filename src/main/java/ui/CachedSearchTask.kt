/*
 * The producer of SearchUiKt.SearchResultsSection's search index: runs the first commit's
 * LibraryQueryJob (which reuses App.lockFlag's last index while its inputs are unchanged) off the main
 * thread, and hands the index on with the keys it was built for, so the section can tell whether it
 * still matches.
 */
package ui

import androidx.compose.runtime.MutableState
import app.iptv.EntryListHolder
import app.iptv.LibraryData
import app.iptv.ObservedPolicy
import app.iptv.Profile
import app.ui.LibraryQueryJob
import app.ui2.SearchIndexSnapshot
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CachedSearchTask(
    private val app: App,
    private val policy: ObservedPolicy,
    private val profileKey: String?,
    private val channelsState: MutableState<List<*>>,
    private val settingsState: MutableState<LibraryData>,
    private val profileState: MutableState<Profile?>,
    unused: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val channels = channelsState.value
        val library = settingsState.value
        val profileId = profileState.value?.id
        val index = withContext(Dispatchers.Default,
            LibraryQueryJob(app, profileKey.orEmpty(), channels, library, policy, null) as suspend CoroutineScope.() -> Any?)
        return SearchIndexSnapshot(profileKey, profileId, policy, channels, library, index as EntryListHolder)
    }
}
