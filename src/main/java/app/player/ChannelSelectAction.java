/*
 * Click action that reports a choice from a list through onSelect. Picking the entry that is
 * already selected reports null instead, so the same action toggles the selection off.
 */
package app.player;

import G3.Function0;
import G3.Function1;
import H3.Intrinsics;
import t3.Unit;

import java.util.List;

public final class ChannelSelectAction implements Function0 {
    public final Function1 onSelect;
    public final String selectedValue;
    public final List values;
    public final int position;

    public ChannelSelectAction(Function1 onSelect, String str, List list, int position) {
        this.onSelect = onSelect;
        this.selectedValue = str;
        this.values = list;
        this.position = position;
    }

    @Override // G3.Function0
    public final Object a() {
        List list = this.values;
        int position = this.position;
        // For example, with selectedValue "A" and values ["A","B"], position 0 sends null and
        // position 1 sends "B". The position must be a valid index into values.
        this.onSelect.b(Intrinsics.a(this.selectedValue, list.get(position)) ? null : (String) list.get(position));
        return Unit.a;
    }
}
