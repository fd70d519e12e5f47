/*
 * The player's idle timer that PlayerPauseObserver stops: the selection it runs for (current), the
 * tick it waits on (pending) and whether it runs. A pause of the screen stops it only while it runs
 * for the selection that is playing.
 */
package app.ui2;

public final class PlaybackTimer {
    public Object current;
    public Object pending;
    public boolean running;
}
