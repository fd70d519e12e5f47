package app.iptv

/** Whether this device is linked to an account (Repository.linkStatus). */
enum class LinkStatus { UNLINKED, LINKED }
