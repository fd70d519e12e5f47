/*
 * Four kinds of portal resource: a manifest, media, initialization data or a key.
 */
package app.portal2;

public enum PortalResourceKind {
    MANIFEST,
    MEDIA,
    INITIALIZATION,
    KEY
}
