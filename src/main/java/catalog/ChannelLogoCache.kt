package catalog

import co.privinor.iptv.App

/** Channel logos kept for the app. */
class ChannelLogoCache(private val app: App)
