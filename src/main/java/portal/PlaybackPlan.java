/*
 * How a ready provider source is played: an HLS manifest (HlsPlan) or indexed VOD served from byte
 * ranges (IndexedVod).
 */
package portal;

public interface PlaybackPlan {
}
