/*
 * Opens one ContinueCard when the captured query, policy and source state are still current and
 * the observed ChannelState2 exists and is current for the app. Which constructor is used fixes
 * mode, and with it the type of fallback. Mode 0 hands a record id to onSelect or a title to a
 * K4.c_2 fallback. Mode 1 hands the whole card to onSelect or, when onSelect is null, plays the
 * card's playItem through a K4.e_2 fallback.
 */
package app.ui2;

import app.iptv.ContinueCard;
import app.iptv.ObservedPolicy;
import app.iptv.Title;
import app.player.CatalogScreensKt;
import p5.ComposeScreensKt;
import co.privinor.iptv.App;
import java.util.List;

public final class StreamSelectAction implements K4.a_2 {
    public final int mode;
    public final App app;
    public final K4.c_2 onSelect;
    public final ContinueCard card;
    /**
     * Stored as x4.e_2 and cast in b to K4.c_2 for mode 0 or K4.e_2 for mode 1; each constructor
     * takes the matching type, so the cast agrees with the mode.
     */
    public final x4.e_2 fallback;
    public final String query;
    public final ObservedPolicy policy;
    public final P.Y_2 sourceState;
    public final P.Y_2 channelState;

    public StreamSelectAction(App app, ContinueCard continueCard, K4.c_2 onSelect, K4.c_2 fallback, String query, ObservedPolicy observedPolicy, P.Y_2 sourceState, P.Y_2 channelState) {
        this.mode = 0;
        this.app = app;
        this.card = continueCard;
        this.onSelect = onSelect;
        this.fallback = fallback;
        this.query = query;
        this.policy = observedPolicy;
        this.sourceState = sourceState;
        this.channelState = channelState;
    }

    /**
     * Its parameter order differs from the other constructor, with onSelect before the card and a
     * K4.e_2 fallback; this constructor sets mode 1.
     */
    public StreamSelectAction(App app, K4.c_2 onSelect, ContinueCard continueCard, K4.e_2 fallback, String query, ObservedPolicy observedPolicy, P.Y_2 sourceState, P.Y_2 channelState) {
        this.mode = 1;
        this.app = app;
        this.onSelect = onSelect;
        this.card = continueCard;
        this.fallback = fallback;
        this.query = query;
        this.policy = observedPolicy;
        this.sourceState = sourceState;
        this.channelState = channelState;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0: {
                App app = this.app;
                P.Y_2 mutableState = this.sourceState;
                if (CatalogScreensKt.isCurrentSource(app, this.query, this.policy, mutableState)) {
                    ChannelState2 channelState2 = (ChannelState2) this.channelState.getValue();
                    if (channelState2 != null && channelState2.isCurrent(app)) {
                        ContinueCard continueCard = this.card;
                        String recordId = continueCard.providerParentId;
                        // A record id takes precedence over a title, and a card with neither does
                        // nothing.
                        if (recordId != null) {
                            this.onSelect.a(recordId);
                        } else {
                            Title title = continueCard.parentTitle != null ? continueCard.parentTitle : continueCard.detailTitle;
                            if (title != null) {
                                ((K4.c_2) this.fallback).a(title);
                            }
                        }
                    }
                }
                return x4.y_2.a;
            }
            default: {
                App app = this.app;
                P.Y_2 mutableState = this.sourceState;
                if (CatalogScreensKt.isCurrentSource(app, this.query, this.policy, mutableState)) {
                    ChannelState2 channelState2 = (ChannelState2) this.channelState.getValue();
                    if (channelState2 != null && channelState2.isCurrent(app)) {
                        ContinueCard continueCard = this.card;
                        K4.c_2 transform = this.onSelect;
                        // In this mode onSelect may be null, which switches to direct playback.
                        if (transform != null) {
                            transform.a(continueCard);
                        } else {
                            // The playlist holds only the card's playItem and starts at index 0.
                            List list = ComposeScreensKt.singletonList(continueCard.playItem);
                            Integer startIndex = 0;
                            ((K4.e_2) this.fallback).h(list, startIndex);
                        }
                    }
                }
                return x4.y_2.a;
            }
        }
    }
}
