/*
 * The player's no-picture timer, shared by the live channel's watchdog (PlaybackWatchdog2), which
 * counts on it, and PlayerPauseObserver, which stops it: the selection it runs for (current, its
 * owner), the tick it waits on (pending, the watchdog's lastTime) and whether it runs (running, the
 * watchdog's active), with the time counted, the limit and the flags the watchdog keeps. A pause
 * of the screen stops it only while it runs for the selection that is playing.
 */
package app.ui2;

public final class PlaybackTimer {
    public Object current;
    public Object pending;
    public boolean running;
    /** Playing time without a picture counted so far, in ms. */
    public long accumulated;
    public boolean paused;
    public boolean fired;
    /** The no-picture limit: 15 s of playing time (no caller sets another). */
    public long threshold = 15_000L;
    public boolean wasBuffering;

    /** The entry that starts playing takes the timer: its count starts from nothing. */
    public void own(Object token) {
        this.current = token;
        this.pending = null;
        this.running = false;
        this.accumulated = 0L;
        this.fired = false;
        this.wasBuffering = false;
    }

    public boolean isOwnedBy(Object token) {
        return token != null && token.equals(this.current);
    }

    public Long getLastTime() {
        return (Long) this.pending;
    }

    public void setLastTime(Long time) {
        this.pending = time;
    }

    public boolean getActive() {
        return this.running;
    }

    public void setActive(boolean active) {
        this.running = active;
    }
}
