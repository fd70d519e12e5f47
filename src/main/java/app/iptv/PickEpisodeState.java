/*
 * Resume state for ChannelLoader.pickEpisode that keeps the candidate list, current index, match
 * and other locals across suspension. o records the result, sets the sign bit of flags and
 * re-enters pickEpisode with null and zero arguments, passing this object last.
 */
package app.iptv;

import java.util.List;

public final class PickEpisodeState extends D4.c_2 {
    public List candidates;
    public K4.a_2 clock;
    public K4.c_2 source;
    public PageResult match;
    public QueueItem candidate;
    public String matchKey;
    public boolean done;
    public int index;
    public Object result;
    public int flags;
    public final ChannelLoader loader;

    public PickEpisodeState(ChannelLoader channelLoader, D4.c_2 continuation) {
        super(continuation);
        this.loader = channelLoader;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.loader.pickEpisode(null, 0, null, null, 0L, null, this);
    }
}
