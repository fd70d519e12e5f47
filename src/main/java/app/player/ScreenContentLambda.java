/*
 * Holds the arguments for one of two UI calls until i supplies a composer: kind 0 calls
 * PlaybackUtilsKt.EpisodeCard for an EpisodePage, kind 1 calls PlayerHelpers.ObservedRecordItem
 * for an ObservedRecord. The constructor overload used fixes kind, and route and callback are kept
 * as Object and cast back in i. Both paths pass M.d_2.f0(changedFlags | 1) and extraFlags
 * unchanged.
 */
package app.player;

import app.iptv2.EpisodePage;
import app.iptv2.ObservedRecord;
import app.playback.PlaybackUtilsKt;
import app.playback.PlayerHelpers;

public final class ScreenContentLambda implements G3.e_2 {
    public final int kind;
    public final Object route;
    public final G3.c_2 handler;
    public final Y.q_2 state;
    public final Object callback;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Sets kind 1; callback here is a d0.o_2, matching the cast in the default branch.
     */
    public ScreenContentLambda(ObservedRecord route, G3.c_2 handler, Y.q_2 state, d0.o_2 callback, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.route = route;
        this.handler = handler;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Sets kind 0; state comes before handler here, the reverse of the other constructor.
     */
    public ScreenContentLambda(EpisodePage route, Y.q_2 state, G3.c_2 handler, G3.a_2 callback, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.route = route;
        this.state = state;
        this.handler = handler;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = M.d_2.f0(this.changedFlags | 1);
                G3.a_2 onAction = (G3.a_2) this.callback;
                // EpisodeCard takes state before handler, while ObservedRecordItem below takes
                // handler before state.
                PlaybackUtilsKt.EpisodeCard((EpisodePage) this.route, this.state, this.handler, onAction, composer, updateChangedFlags, this.extraFlags);
                return t3.y_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = M.d_2.f0(this.changedFlags | 1);
                d0.o_2 focusRequester = (d0.o_2) this.callback;
                PlayerHelpers.ObservedRecordItem((ObservedRecord) this.route, this.handler, this.state, focusRequester, composer, updateChangedFlags, this.extraFlags);
                return t3.y_2.a;
            }
        }
    }
}
