/*
 * A catalog load's result kept with what it was loaded for: the profile, the catalog key and the
 * profile's policy. CheckoutContinuation (label 0) publishes it only while all three still match.
 */
package app.ui

import app.iptv.ContentResult
import app.iptv.ObservedPolicy

class CatalogContent(
    @JvmField val profileId: String?,
    @JvmField val catalogKey: String?,
    @JvmField val policy: ObservedPolicy,
    @JvmField val result: ContentResult,
)
