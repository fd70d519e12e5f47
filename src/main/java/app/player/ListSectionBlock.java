/*
 * Two-argument callback that redraws one list section. It calls IptvUiHelpers.ListSection with the
 * stored profile, items, group flag, select and favorite callbacks, modifier and both flag values,
 * then returns Unit.
 */
package app.player;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.iptv2.Profile;
import app.iptv.IptvUiHelpers;

public final class ListSectionBlock implements Function2 {

    public final Profile playlistSource;
    public final List items;

    public final boolean group;
    public final Function0 onSelect;

    public final Function0 onToggleFavorite;

    public final G3.h_2 modifier;
    public final int changedFlags;

    public final int defaultFlags;

    public ListSectionBlock(Profile playlistSource, List items, boolean group, Function0 onSelect, Function0 onToggleFavorite, G3.h_2 modifier, int changedFlags, int defaultFlags) {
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
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to M.p_2 and passed on. The second is only cast to Integer,
        // so a non-Integer value throws ClassCastException.
        M.p_2 composer = (M.p_2) p1;
        ((Integer) p2).getClass();
        // Only changedFlags is adjusted, by ORing with 1 and passing the result through M.d_2.f0.
        // defaultFlags is passed on as stored.
        int updatedFlags = M.d_2.f0(this.changedFlags | 1);
        IptvUiHelpers.ListSection(this.playlistSource, this.items, this.group, this.onSelect, this.onToggleFavorite, this.modifier, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
