/*
 * Kinds of portal item: a movie, an episode or a live channel.
 */
package app.portal2;

public enum PortalItemKind {
    MOVIE,
    EPISODE,
    LIVE
}
