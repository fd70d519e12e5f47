/*
 * Three content categories, live channels, movies and series, in that ordinal order.
 */
package app.iptv;

public enum ContentKind {
    LIVE,
    MOVIE,
    SERIES
}
