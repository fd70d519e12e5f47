/*
 * Draws one lazy-list row for a given index, and kind fixes the row type at construction. With
 * kind 0, items holds Prog entries and nowMillis holds the current time as a Number; the row shows
 * start and stop times, the title and an optional description, and marks the programme while it is
 * airing. With any other kind, items holds strings and the same state holds a List of selected
 * labels; each label is drawn with its selected flag and a click callback. Both branches fetch the
 * item by the index argument, so it must lie within items.
 */
package app.ui2;

import app.iptv.Prog;
import app.ui.TextContent;

import java.util.List;

public final class ProgramRow extends L4.l_2 implements K4.g {
    public final int kind;
    public final List items;
    /**
     * Despite its name, this holds a Number for kind 0 and a List of label strings for other
     * kinds. getValue is read on every pass, so each row uses the value the state holds at that
     * moment.
     */
    public final P.Y_2 nowMillis;

    public ProgramRow(List list, P.Y_2 mutableState, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.nowMillis = mutableState;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        boolean isCurrent;
        boolean isSelected;
        switch (this.kind) {
            case 0:
                A.c_2 lazyItemScope = (A.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Each group of bits in changed describes one argument. If the caller left the
                // scope bits (mask 6) unset, they become 4 when composer.f(scope) is true and 2
                // otherwise. The index bits (mask 48) likewise become 32 or 16 from
                // composer.d(index).
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The row is skipped only when bits 1, 2, 16 and 128 read 0, 1, 1, 1 and
                // composer.B() is true. For example, changedArg 128 with f and d both false gives
                // 146, so the row may skip. With f true it gives 132, and 132 & 147 = 128, so the
                // row is drawn.
                if ((changed & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    // List.get throws IndexOutOfBoundsException when index is outside items.
                    Prog prog = (Prog) this.items.get(index);
                    composer.W(-1777654086);
                    // A programme is shown as current from its start time until its stop time.
                    long now = ((Number) this.nowMillis.getValue()).longValue();
                    if (prog.start <= now && now < prog.stop) {
                        isCurrent = true;
                    } else {
                        isCurrent = false;
                    }
                    b0.n_2 modifierCompanion = b0.n_2.a;
                    z.u_2 measurePolicy = z.s_2.a(z.j_2.c, b0.b_2.x, composer, 0);
                    int keyHash = composer.P_3;
                    P.i0_2 localMap = composer.m();
                    b0.q_2 modifier = b0.a_2.d(composer, modifierCompanion);
                    A0.k_2.a.getClass();
                    A0.i nodeFactory = A0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    P.d_2.c0(A0.j_2.f, composer, measurePolicy);
                    P.d_2.c0(A0.j_2.e, composer, localMap);
                    A0.h_2 setter = A0.j_2.g;
                    if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        t2.E_2.o(keyHash, composer, keyHash, setter);
                    }
                    P.d_2.c0(A0.j_2.d, composer, modifier);
                    String prefix = "";
                    if (isCurrent) {
                        prefix = "AHORA ";
                    }
                    // Builds text such as "AHORA " + start + "–" + stop + two spaces + title, with
                    // both times from TimeFormatter.formatTime. Rows that are not airing drop
                    // the prefix and use i0.u_2.c instead of the fixed colour value.
                    M.S1_2.b(prefix + TimeFormatter.formatTime(prog.start) + "–" + TimeFormatter.formatTime(prog.stop) + "  " + prog.title, null, isCurrent ? i0.K_2.d(4294929259L) : i0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).k, composer, 0, 3072, 57338);
                    composer.W(-660296294);
                    String desc = prog.desc;
                    // Only a null desc hides the second line; an empty string is still passed to
                    // M.S1_2.b.
                    if (desc != null) {
                        M.S1_2.b(desc, null, i0.K_2.d(4290493371L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((M.X1_2) composer.k(M.Y1_2.a)).l, composer, 384, 3072, 57338);
                    }
                    // These three p calls mirror, in reverse order, the W(-660296294), a0 and
                    // W(-1777654086) calls above. Only the middle one, which lines up with a0,
                    // passes true.
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                return x4.y_2.a;
            default:
                A.c_2 lazyItemScope2 = (A.c_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                P.p_2 composer2 = (P.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((changed2 & 147) == 146 && composer2.B()) {
                    composer2.Q();
                } else {
                    String label = (String) this.items.get(index2);
                    composer2.W(1081556722);
                    P.U0_2 selectedState = this.nowMillis;
                    // A label counts as selected when the state's List contains an equal string,
                    // so two equal labels always show the same flag.
                    if (((List) selectedState.getValue()).contains(label)) {
                        isSelected = true;
                    } else {
                        isSelected = false;
                    }
                    composer2.W(-1489131006);
                    boolean labelChanged = composer2.f(label);
                    Object cached = composer2.L();
                    // A new FetchResult is built only when composer.f(label) returns true or L()
                    // returns the P.l_2.a marker. Otherwise the object from L() is used, so
                    // onClick stays the same object between passes for an unchanged label.
                    if (labelChanged || cached == P.l_2.a) {
                        cached = new ActionThunk(label, 4, selectedState);
                        composer2.g0(cached);
                    }
                    K4.a_2 onClick = (K4.a_2) cached;
                    composer2.p(false);
                    M.d0_2.c(isSelected, onClick, X.g.b(-869501867, new TextContent(label, 5), composer2), null, false, null, null, null, null, null, null, null, composer2, 384, 0, 4088);
                    composer2.p(false);
                }
                return x4.y_2.a;
        }
    }
}
