/*
 * Resumption state for ChannelRepository2.awaitReady: o stores the resumed value in result, sets
 * the sign bit of flags and calls owner.awaitReady again with this object as its continuation.
 */
package app.iptv;

public final class SourceFetchContinuation extends D4.c_2 {
    public ChannelRepository2 pending;
    public Object result;
    public final ChannelRepository2 owner;
    public int flags;

    public SourceFetchContinuation(ChannelRepository2 channelRepository2, D4.c_2 continuation) {
        super(continuation);
        this.owner = channelRepository2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.awaitReady(false, false, this);
    }
}
