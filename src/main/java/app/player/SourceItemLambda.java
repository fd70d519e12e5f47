/*
 * Builds the content for each tab index in the row set up by LazyRowLambda: f looks up the
 * ChannelTab at the index and compares it with the tab held in $selected. It then passes that
 * flag, a remembered ActionRunner and a ListItemContent to J.f0_2.c.
 */
package app.player;

final public class SourceItemLambda extends H3.l_2 implements G3.g {
    final public A3.a_2 $tabs;
    final public M.c0_2 $selected;
    final public M.g0_2 $onSelect;
    final public int $it;

    public SourceItemLambda(final A3.a_2 tabs, final M.c0_2 selected, final M.g0_2 onSelect, final int it) {
        this.$tabs = tabs;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$it = it;
        super(4);
    }

    @Override
    public final Object f(final Object val$item, final Object $index, final Object val$composer, final Object obj) {
        final x.c_2 item = (x.c_2) val$item;
        final int index = ((Number) $index).intValue();
        final M.p_2 composer = (M.p_2) val$composer;
        final int changed = ((Number) obj).intValue();
        int dirty;
        // Example: changed = 128 with composer.f(item) false and composer.d(index) false gives
        // 130, then 146, and 146 & 0x93 = 146, so composer.B() decides whether to skip. With
        // composer.f(item) true it gives 132, then 148, and 148 & 0x93 = 144, so the tab renders.
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            final ChannelTab tab = (ChannelTab) this.$tabs.get(index);
            composer.W(1980203587);
            final M.Z0_2 readableState = this.$selected;
            // Compares by reference, so only the same ChannelTab object counts as selected.
            final boolean b = (ChannelTab) readableState.getValue() == tab;
            composer.W(1172257173);
            final boolean invalid = composer.f(readableState) | composer.f(tab);
            Object remembered = composer.L();
            // A new ActionRunner is made when either f check on the state or the tab returns true
            // or when L() returns M.l_2.a; otherwise the stored one is reused.
            if (invalid || remembered == M.l_2.a) {
                remembered = new ActionRunner(tab, readableState, this.$onSelect, 1);
                composer.g0(remembered);
            }
            final G3.a_2 onClick = (G3.a_2) remembered;
            // Each W call above is matched by one p(false), two of each, so an early return
            // between them would leave them unbalanced.
            composer.p(false);
            J.f0_2.c(b, onClick, U.f_2.b(1021617908, new ListItemContent(tab, this.$it, 2), composer), null, false, null, null, C.e_2.a(100), null, null, null, null, composer, 384, 0, 3960);
            composer.p(false);
        }
        return t3.y_2.a;
    }
}
