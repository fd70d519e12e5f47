/*
 * Hears each open of a MediaDataSource: the URL, the position and the requested length (null when
 * the read runs to the end). MediaDataSource calls it once with the URL asked for and once with the
 * resolved URL after the upstream opens.
 */
package app.playback;

public interface MediaRequestListener extends K4.f_2 {
}
