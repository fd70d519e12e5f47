package media

import portal.CflRouteCandidate

/**
 * Signs the media requests of a portal route (their Content-Auth value). The portal's own signer
 * is not in the tree: nothing implements it, so the session is built without one.
 */
interface MediaClient {
    fun contentAuth(route: CflRouteCandidate): String
}
