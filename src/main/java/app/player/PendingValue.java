/*
 * Holds one int and a callback; flush() passes the value to the callback only while pending is set
 * and done is not.
 */
package app.player;

import app.iptv2.ChannelCallback;

// Value that is delivered once to its callback while pending and not done.
public final class PendingValue {
    public final int value;
    public final boolean notify;
    public final Object callback;
    public boolean pending;
    public boolean done;

    /**
     * pending and done both start false here, so flush returns false until pending is set.
     */
    public PendingValue(int value, boolean notify, ChannelCallback callback) {
        this.value = value;
        this.notify = notify;
        this.callback = callback;
    }

    public boolean flush() {
        if (this.done || !this.pending) {
            return false;
        }
        ((ChannelCallback) this.callback).b(this.value);
        // Clearing pending makes a second flush return false until pending is set again.
        this.pending = false;
        return true;
    }

    public PendingValue(boolean writeOnStart, boolean pending, boolean flushOnExit, int key, Y2.i_2 callback) {
        this.notify = writeOnStart;
        this.pending = pending;
        this.done = flushOnExit;
        this.value = key;
        this.callback = callback;
    }
}
