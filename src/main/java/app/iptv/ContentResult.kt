/*
 * What one catalog load gave, as CheckoutContinuation (label 0) publishes it: the items loaded, or
 * the message of the failure.
 */
package app.iptv

sealed class ContentResult

/** The load gave these items. */
class ContentLoaded(@JvmField val items: List<Any?>) : ContentResult()

/** The load failed with this message. */
class ContentFailed(@JvmField val message: String) : ContentResult()
