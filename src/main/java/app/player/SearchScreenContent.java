/*
 * Acts as a two-argument content lambda that calls PlayerHelpers.TrackSelectionSheet again with
 * every captured argument, the given composer and two flag values. Those flags are derived from
 * flagsA and flagsB.
 */
package app.player;

import app.iptv2.PlaybackLanguagePreference;
import app.playback.PlayerHelpers;
import u1.W_2;
import u1.Y_2;

public final class SearchScreenContent implements G3.e_2 {
    public final Y_2 scope;
    public final W_2 layoutScope;
    /**
     * Passed to TrackSelectionSheet as its third argument.
     */
    public final PlaybackLanguagePreference searchState;
    public final float width;
    public final G3.a_2 leadingAction;
    public final G3.a_2 trailingAction;
    public final G3.a_2 contentAction;
    public final G3.a_2 footerAction;
    public final G3.c_2 dismissHandler;
    public final G3.a_2 resultAction;
    public final G3.c_2 selectHandler;
    /**
     * Passed on with bit 0 forced to 1, after going through M.d_2.f0.
     */
    public final int flagsA;
    public final int flagsB;

    public SearchScreenContent(Y_2 scope, W_2 layoutScope, PlaybackLanguagePreference playbackLanguagePreference, float f, G3.a_2 leadingAction, G3.a_2 trailingAction, G3.a_2 contentAction, G3.a_2 footerAction, G3.c_2 dismissHandler, G3.a_2 resultAction, G3.c_2 selectHandler, int i, int i2) {
        this.scope = scope;
        this.layoutScope = layoutScope;
        this.searchState = playbackLanguagePreference;
        this.width = f;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.contentAction = contentAction;
        this.footerAction = footerAction;
        this.dismissHandler = dismissHandler;
        this.resultAction = resultAction;
        this.selectHandler = selectHandler;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override // G3.e_2
    public final Object i(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 changes 6 into 7, while 7 stays 7. flagsB is passed through f0 without
        // that change.
        int changed = M.d_2.f0(this.flagsA | 1);
        int changed1 = M.d_2.f0(this.flagsB);
        PlayerHelpers.TrackSelectionSheet(this.scope, this.layoutScope, this.searchState, this.width, this.leadingAction, this.trailingAction, this.contentAction, this.footerAction, this.dismissHandler, this.resultAction, this.selectHandler, composer, changed, changed1);
        return t3.y_2.a;
    }
}
