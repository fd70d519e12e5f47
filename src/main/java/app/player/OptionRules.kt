package app.player

import app.iptv.ChannelOption

/** How the options of a channel family are grouped: those the catalog knows come first. */
object OptionRules {
    @JvmStatic fun isFeatured(option: ChannelOption): Boolean = option.record != null
}
