package catalog

import co.privinor.iptv.App
import kotlinx.coroutines.flow.MutableStateFlow

/** The catalogue directory now held; a new list replaces it whole. */
class DirectoryState(private val app: App) {
    val entries = MutableStateFlow<List<*>>(emptyList<Any>())
}
