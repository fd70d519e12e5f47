package catalog

import co.privinor.iptv.App

/** What was played on this device. */
class PlaybackHistory(private val app: App)
