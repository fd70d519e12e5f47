/*
 * Keeps the suspended state of EpisodeSelector.selectEpisodes in these fields between suspension
 * points. invokeSuspend stores the resumed value and calls selectEpisodes again with placeholder
 * arguments and itself.
 */
package app.iptv2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ChannelLoadContinuation extends ContinuationImpl {
    public BrowseHeader owner;
    public EpisodeRecord state;
    public String url;
    public List channels;
    public int index;
    public Function0 action;
    public boolean done;
    public Object result;
    public int resumeBits;

    public final EpisodeSelector loader;

    public ChannelLoadContinuation(EpisodeSelector loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume rather than a fresh start.
        resumeBits |= Integer.MIN_VALUE;
        return loader.selectEpisodes(null, 0, null, null, 0L, this);
    }
}
