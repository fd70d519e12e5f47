/* Where the live portal listing found an item: the listing page, kept so the item can be looked up there again. */
package portal

class PortalDiscovery(@JvmField val page: PageKey)
