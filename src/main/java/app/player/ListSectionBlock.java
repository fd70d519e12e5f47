/*
 * Stores the arguments of one ProfileEditorDialog call so that it can be replayed later. h casts
 * the second argument to Integer only as a check. It then passes every captured field back in
 * constructor order, except that changedFlags is replaced by flags derived from it.
 */
package app.player;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.iptv.Profile;
import app.iptv.ProfileDialogs;

/**
 * Two-argument callback that redraws ProfileDialogs.ProfileEditorDialog with the captured values; p1 is the composer.
 */
public final class ListSectionBlock implements K4.e_2 {

    public final Profile playlistSource;
    public final List items;

    public final boolean group;
    public final Function0 onSelect;

    public final Function0 onToggleFavorite;

    public final K4.h_2 modifier;
    public final int changedFlags;

    /**
     * Passed through unchanged on each replay. Only changedFlags is transformed.
     */
    public final int defaultFlags;

    public ListSectionBlock(Profile playlistSource, List items, boolean group, Function0 onSelect, Function0 onToggleFavorite, K4.h_2 modifier, int changedFlags, int defaultFlags) {
        this.playlistSource = playlistSource;
        this.items = items;
        this.group = group;
        this.onSelect = onSelect;
        this.onToggleFavorite = onToggleFavorite;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        P.p_2 composer = (P.p_2) p1;
        ((Integer) p2).getClass();
        // Sets bit 0 before handing the value to P.d_2.f0. For example, a changedFlags of 6
        // becomes 7.
        int updatedFlags = P.d_2.f0(this.changedFlags | 1);
        // onSelect and onToggleFavorite are stored as Function0 but cast to K4.a_2 here. An object
        // that does not also implement K4.a_2 throws ClassCastException.
        ProfileDialogs.ProfileEditorDialog(this.playlistSource, this.items, this.group, (K4.a_2) this.onSelect, (K4.a_2) this.onToggleFavorite, this.modifier, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
