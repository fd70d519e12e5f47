/*
 * Deferred check of whether a selection may still act. It first runs
 * PlaybackUtils.filterPlayerControls on the captured state, app, profile, filter and selection
 * token. Only if that passes does it compare the captured label with the app's active profile id
 * and require an active profile and a ready account store.
 */
package app.player;

import G3.Function0;
import H3.Intrinsics;
import co.privinor.iptv.App;
import app.iptv2.Profile;
import app.iptv2.SelectionToken;
import app.playback.PlaybackUtils;

public final class SourceMatchPredicate implements Function0 {
    public final String label;
    public final App onDismiss;
    public final M.c0_2 onSelect;
    /**
     * Both switch branches run identical code, so the result does not depend on this value.
     */
    public final int caseIndex;
    public final SelectionToken enabled;
    public final String filter;
    public final Profile selectionQuery;

    public SourceMatchPredicate(SelectionToken selectionToken, String label, App app, M.c0_2 state, Profile profile, String filter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = selectionToken;
        this.label = label;
        this.onDismiss = app;
        this.onSelect = state;
        this.selectionQuery = profile;
        this.filter = filter;
    }

    // True when the selection passes the player filter and matches the active, ready profile.
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                if (PlaybackUtils.filterPlayerControls(this.onSelect, this.onDismiss, this.selectionQuery, this.filter, this.enabled)) {
                    String activeProfileId = this.onDismiss.getActiveProfileId();
                    // A null active profile id is replaced before the comparison, so areEqual
                    // compares two strings rather than a string with null.
                    if (activeProfileId == null) {
                        activeProfileId = "";
                    }
                    // The && chain stops at the first false. A label that differs from the active
                    // id skips both the hasActiveProfile and the isReady calls.
                    return Boolean.valueOf(Intrinsics.areEqual(this.label, activeProfileId) && this.onDismiss.hasActiveProfile() && this.onDismiss.getAccountStore().isReady());
                }
                return Boolean.FALSE;
            default:
                if (PlaybackUtils.filterPlayerControls(this.onSelect, this.onDismiss, this.selectionQuery, this.filter, this.enabled)) {
                    String activeProfileId2 = this.onDismiss.getActiveProfileId();
                    if (activeProfileId2 == null) {
                        activeProfileId2 = "";
                    }
                    return Boolean.valueOf(Intrinsics.areEqual(this.label, activeProfileId2) && this.onDismiss.hasActiveProfile() && this.onDismiss.getAccountStore().isReady());
                }
                return Boolean.FALSE;
        }
    }
}
