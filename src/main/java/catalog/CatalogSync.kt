package catalog

import co.privinor.iptv.App
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the catalogue directory has been loaded. */
class CatalogSync(private val app: App) {
    val isLoaded = MutableStateFlow(false)
}
