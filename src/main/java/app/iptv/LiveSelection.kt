/*
 * What LiveSourceSelector.select resolves a built-in channel to: the queued item and the stream
 * address that the channel's page names.
 */
package app.iptv

class LiveSelection(val item: QueueItem, val url: String)
