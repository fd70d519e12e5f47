package media

/**
 * Signs the media requests of a portal route (their Content-Auth value). Nothing in the build
 * calls it yet; the portal's own signing is not in the tree.
 */
interface MediaClient
