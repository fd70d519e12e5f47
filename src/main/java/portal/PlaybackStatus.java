/*
 * The outcome of preparing provider playback: ReadyPlan with a plan to play, or NotReady with the
 * reason and a message for the viewer.
 */
package portal;

public interface PlaybackStatus {
}
