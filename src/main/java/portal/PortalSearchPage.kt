/*
 * One page of the provider's name search (searchByName): the titles the profile may see, the page
 * number, whether another page follows, and the total the portal gave.
 */
package portal

import app.iptv.ObservedRecord

class PortalSearchPage(val records: List<ObservedRecord>, val page: Int, val hasMore: Boolean, val total: Long?)
