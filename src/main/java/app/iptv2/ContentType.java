/*
 * Lists the three kinds of catalog content: live, movie and series.
 */
package app.iptv2;

public enum ContentType {
    LIVE,
    MOVIE,
    SERIES
}
