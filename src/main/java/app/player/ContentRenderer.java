/*
 * Supplies a two-argument content lambda whose branch is chosen by kind, and casts the captured
 * content to a different type in each branch. Kinds 0 to 4 each emit a single text line built from
 * a label or name. Any other kind builds a column for a ReleaseInfo notice. That column holds a
 * heading with the version, optional notes and a fixed closing sentence.
 */
package app.player;

import java.util.List;
import java.util.Locale;

import app.iptv2.ChannelFilter;
import app.iptv2.ChannelNames;
import app.iptv2.ChannelOption;
import data.MenuOption;
import app.iptv2.ObservedCategory;
import update.ReleaseInfo;

public final class ContentRenderer implements G3.e_2 {
    /**
     * Must agree with the runtime type of content, or the cast in the matching branch throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * The required type by kind: CategoryType for 0, a List whose chosen element is a
     * ChannelOption for 1, ChannelFilter for 2, ObservedCategory for 3, MenuOption for 4, and
     * ReleaseInfo otherwise.
     */
    public final Object content;

    public ContentRenderer(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    @Override // G3.e_2
    public final Object i(Object obj, Object obj2) {
        t3.y_2 unit = t3.y_2.a;
        Object item = this.content;
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // Only the low two bits are tested: a value of 2 combined with composer.B() true
                // leads to Q(), while 0, 1 and 3 go on to emit text.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    // Locale.ROOT keeps the result the same on every device locale; for example, a
                    // label "Canales" yields the placeholder "Buscar en canales…".
                    String lowerCase = ((CategoryType) item).label.toLowerCase(Locale.ROOT);
                    H3.k_2.d(lowerCase, "toLowerCase(...)");
                    J.X1_2.b("Buscar en " + lowerCase + "…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                } else {
                    P3.l_2 regex = ChannelNames.DIACRITICS;
                    // Shows ChannelNames.displayName applied to the name of the ChannelOption that
                    // u3.m_2.Y picks from the list.
                    J.X1_2.b(ChannelNames.displayName(((ChannelOption) u3.m_2.Y((List) item)).name), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                M.p_2 composer3 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.Q();
                } else {
                    J.X1_2.b(((ChannelFilter) item).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return unit;
            case 3:
                M.p_2 composer4 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.Q();
                } else {
                    J.X1_2.b(((ObservedCategory) item).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return unit;
            case 4:
                M.p_2 composer5 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.Q();
                } else {
                    J.X1_2.b(((MenuOption) item).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
            default:
                M.p_2 composer6 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.Q();
                } else {
                    // The column's modifier starts from Y.n_2.a with the values 0.0f, 280 and 1,
                    // and is then wrapped by i.e_2.E using a value that i.e_2.u remembers in this
                    // composer.
                    Y.q_2 scrollModifier = i.e_2.E(androidx.compose.foundation.layout.c_2.h(Y.n_2.a, 0.0f, 280, 1), i.e_2.u(composer6));
                    w.c_2 spacing = w.j_2.a;
                    w.u columnPolicy = w.s_2.a(new w.g(10), Y.b_2.w, composer6, 6);
                    int hash = composer6.P;
                    M.n0_2 locals = composer6.m();
                    Y.q_2 modifierChain = Y.a_2.d(composer6, scrollModifier);
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // This node setup follows the same pattern as the card layout: O decides
                    // between l(nodeFactory) and j0(). The policy, locals, hash and modifier are
                    // then applied in a fixed order.
                    composer6.a0();
                    if (composer6.O) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer6, columnPolicy);
                    M.d_2.c0(v0.i_2.d, composer6, locals);
                    v0.h_2 composeUiApplier = v0.i_2.f;
                    if (composer6.O || !H3.k_2.a(composer6.L(), Integer.valueOf(hash))) {
                        V1.G_2.S(hash, composer6, hash, composeUiApplier);
                    }
                    M.d_2.c0(v0.i_2.c, composer6, modifierChain);
                    ReleaseInfo releaseInfo = (ReleaseInfo) item;
                    // The heading is built by B1.n0_2.q from a fixed prefix, releaseInfo.version
                    // and a closing full stop.
                    J.X1_2.b(B1.n0_2.q("Ya está disponible JAN ", releaseInfo.version, "."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    String str = releaseInfo.notes;
                    // Notes that are null, or for which P3.o_2.r1 returns true, are treated as
                    // absent, so that case emits no extra text line.
                    if (str == null || P3.o_2.r1(str)) {
                        str = null;
                    }
                    // W with this constant pairs with the p(false) that follows the optional
                    // notes. Keep both around the conditional so the bracketed region exists
                    // whether or not notes are shown.
                    composer6.W(-1485006249);
                    if (str != null) {
                        J.X1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    }
                    composer6.p(false);
                    // The closing sentence uses field l of the value read from
                    // composer.k(J.d2_2.a), and passes 6 where the other lines pass 0.
                    J.X1_2.b("Puedes actualizar ahora o hacerlo después desde Ajustes.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer6.k(J.d2_2.a)).l, composer6, 6, 0, 65534);
                    // Pairs with the a0() that opened the column.
                    composer6.p(true);
                }
                return unit;
        }
    }
}
