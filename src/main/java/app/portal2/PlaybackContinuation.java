/*
 * Keeps the resolver, url, token and item between steps of PlaybackResolver.resolvePlayback; l
 * stores the value, sets the sign bit of state and calls resolvePlayback with two nulls and
 * itself.
 */
package app.portal2;

import app.portal2.PlaybackResolver;

public final class PlaybackContinuation extends z3.c_2 {
    public PlaybackResolver resolver;
    public Object result;
    public String url;
    public String token;
    public PortalApi item;
    public int state;
    public final PlaybackResolver owner;

    public PlaybackContinuation(PlaybackResolver owner, z3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolvePlayback(null, null, this);
    }
}
