/*
 * The library, sources and built-in flag that the continue-watching cards were built from
 * (ChannelLoader's snapshot); isCurrent tells whether the app's catalogue settings still hold
 * these same objects.
 */
package app.ui2

import app.iptv.LibraryData
import co.privinor.iptv.App

class ChannelState2(val library: LibraryData?, val sources: List<*>?, val builtin: Boolean?) {
    /** The library and sources are compared by reference, the flag by value. */
    fun isCurrent(app: App): Boolean {
        val settings = app.filterSettings
        return library === settings.libraryState.value && sources === settings.sources.value && builtin == settings.flow.value
    }
}
