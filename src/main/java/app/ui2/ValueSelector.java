/*
 * Acts as the click handler for the option at index: it sends that option to onSelect, or sends
 * null when the option is already the current one.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSelector implements Function0 {
    public final Function1 onSelect;
    public final String current;
    public final List options;
    public final int index;

    public ValueSelector(int index, Function1 onSelect, String current, List options) {
        this.onSelect = onSelect;
        this.current = current;
        this.options = options;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        List list = this.options;
        int i = this.index;
        // index must be within the bounds of options, or get throws. For example, with current "A"
        // and options ["A","B"], index 0 sends null and index 1 sends "B".
        Object option = list.get(i);
        // Selecting the current value again clears the selection.
        String str = Intrinsics.areEqual(this.current, option) ? null : (String) list.get(i);
        this.onSelect.invoke(str);
        return Unit.INSTANCE;
    }
}
