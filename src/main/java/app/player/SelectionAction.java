/*
 * Action with two modes, set by which constructor is used. Variant 0 holds a channel list, a
 * LiveFamily and an onPick callback. It picks the first channel directly, or else stores the whole
 * list in selection. Variant 1 holds a done check, a channel list and the App. Once the check
 * passes, it sets every listed channel to the same selected state through the app's channel
 * selection, then copies the resulting set into selection.
 */
package app.player;

import co.privinor.iptv.App;

import app.iptv2.ChannelNames;
import app.iptv2.ChannelOption;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SelectionAction implements G3.a_2 {
    public final int variant;
    public final Object source;
    public final List items;
    public final Object callback;
    public final M.c0_2 selection;

    public SelectionAction(G3.a_2 done, List channels, App app, M.c0_2 selection) {
        this.variant = 1;
        this.source = done;
        this.items = channels;
        this.callback = app;
        this.selection = selection;
    }

    @Override // G3.a_2
    public final Object a() {
        t3.y_2 unit = t3.y_2.a;
        boolean z = true;
        switch (this.variant) {
            case 0:
                List<ChannelOption> list = this.items;
                // With exactly one channel it picks directly. With 0 or several, it picks directly
                // only if the normalized family name passes D_SPORTS.a; otherwise the list goes
                // into selection.
                if (list.size() != 1) {
                    P3.l_2 diacritics = ChannelNames.DIACRITICS;
                    String strNormalizeKey = ChannelNames.normalizeKey(((LiveFamily) this.source).name);
                    if (!ChannelNames.D_SPORTS.a(strNormalizeKey)) {
                        this.selection.setValue(list);
                        return unit;
                    }
                }
                ((G3.c_2) this.callback).b(u3.m_2.Y(list));
                return unit;
            default:
                // If done returns false, nothing changes, selection included.
                if (!((Boolean) ((G3.a_2) this.source).a()).booleanValue()) {
                    return unit;
                }
                List<ChannelOption> list2 = this.items;
                // z: whether any of the items is already selected
                if (!list2.isEmpty()) {
                    Iterator<ChannelOption> it = list2.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            z = false;
                            break;
                        }
                        if (((Set) this.selection.getValue()).contains(it.next().id)) {
                            break;
                        }
                    }
                } else {
                    z = false;
                }
                App application = (App) this.callback;
                // Only options whose current state equals z are toggled. With A selected and B
                // not, z is true, so only A toggles and both end unselected. With neither
                // selected, z is false, so both toggle on.
                for (ChannelOption option : list2) {
                    if (((Set) this.selection.getValue()).contains(option.id) == z) {
                        application.getChannelSelection().toggle(option.id);
                    }
                }
                // selection is written only here, after the loop, so every check inside the loop
                // reads the value held before this call.
                this.selection.setValue(application.getChannelSelection().getSelected());
                return unit;
        }
    }

    public SelectionAction(List channels, LiveFamily family, G3.c_2 onPick, M.c0_2 selection) {
        this.variant = 0;
        this.items = channels;
        this.source = family;
        this.callback = onPick;
        this.selection = selection;
    }
}
