/*
 * Builds one row of a list, picked by index, in one of two layouts chosen by the mode given at
 * construction. In mode 0 each item is an EpgProgram, shown as a line with its time range and
 * title that is prefixed and coloured differently while the state's long value falls inside its
 * start–stop window, followed by its description when it has one. Any other mode treats items as
 * strings and shows an entry whose selected flag is true when the state's list contains that
 * label. Each call to f first merges scope and index bits into the changed flags, then either
 * calls Q or builds the row.
 */
package app.player;

import app.iptv2.EpgProgram;
import app.ui.MessageTextContent;

import java.util.List;

import v0.h_2;

public final class ProgramRowContent extends H3.l_2 implements G3.g {
    public final int mode;
    public final List items;
    public final M.c0_2 nowState;

    /**
     * The constructor passes 4 to super, the same count as the arguments f takes. The element type
     * of list and the value type of state must suit the mode: mode 0 casts items to EpgProgram and
     * the value to Number, while other modes cast items to String and the value to List. A
     * mismatch throws ClassCastException when f runs.
     */
    public ProgramRowContent(List list, M.c0_2 state, final int mode) {
        super(4);
        this.mode = mode;
        this.items = list;
        this.nowState = state;
    }

    @Override
    public final Object f(final Object o, Object o2, Object o3, final Object o4) {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                final x.c_2 itemScope = (x.c_2)o;
                final int index = ((Number)o2).intValue();
                final M.p_2 composer = (M.p_2)o3;
                final int changed = ((Number)o4).intValue();
                int dirty = changed;
                // Bits 0x6 are filled in only if the caller left them clear. With changed 0 and
                // f(itemScope) true, dirty becomes 4.
                if ((changed & 0x6) == 0x0) {
                    int scopeBits;
                    if (composer.f(itemScope)) {
                        scopeBits = 4;
                    }
                    else {
                        scopeBits = 2;
                    }
                    dirty = (scopeBits | changed);
                }
                // Continuing that example, if d(index) is false then dirty becomes 4 | 16 = 20.
                if ((0x30 & dirty) == 0x0) {
                    int indexBits;
                    if (composer.d(index)) {
                        indexBits = 32;
                    }
                    else {
                        indexBits = 16;
                    }
                    dirty |= indexBits;
                }
                // Q replaces building the row only when bits 0x2, 0x10 and 0x80 are set and 0x1 is
                // clear, and B() also returns true. For 20, 20 & 0x93 = 16, which is not 0x92, so
                // the row is built.
                if ((dirty & 0x93) == 0x92 && composer.B()) {
                    composer.Q();
                }
                else {
                    final EpgProgram program = (EpgProgram)this.items.get(index);
                    composer.W(-1777654086);
                    // A program counts as current while the nowState value lies between its start
                    // and its stop.
                    final long now = ((Number)this.nowState.getValue()).longValue();
                    // The start is inclusive and the stop is exclusive. With start 100 and stop
                    // 200, a value of 200 is not current.
                    final boolean isCurrent = (program.start <= now && now < program.stop);
                    final Y.n_2 modifier2 = Y.n_2.a;
                    final w.u measurePolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer, 0);
                    final int localHash = composer.P;
                    final M.n0_2 composerSetter = composer.m();
                    final Y.q_2 modifierChecksum = Y.a_2.d(composer, modifier2);
                    v0.j_2.j.getClass();
                    final v0.n_2 constructor = v0.i_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    }
                    else {
                        composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer, measurePolicy);
                    M.d_2.c0(v0.i_2.d, composer, composerSetter);
                    final h_2 hashSetter = v0.i_2.f;
                    // The hash setter runs when O is set, or when H3.k_2.a rejects the pair of the
                    // value from L() and localHash.
                    if (composer.O || !H3.k_2.a(composer.L(), localHash)) {
                        V1.G_2.S(localHash, composer, localHash, hashSetter);
                    }
                    M.d_2.c0(v0.i_2.c, composer, modifierChecksum);
                    String s;
                    if (isCurrent) {
                        s = "AHORA ";
                    }
                    else {
                        s = "";
                    }
                    final M.a1_2 typographyKey = J.d2_2.a;
                    // The text reads "AHORA " only for the current program, then formatted start,
                    // an en dash, formatted stop, two spaces and the title. The colour literal is
                    // used only while current, and f0.s_2.c is used otherwise.
                    J.X1_2.b(s + TimeFormats.formatTime(program.start) + "–" + TimeFormats.formatTime(program.stop) + "  " + program.title, null, isCurrent ? f0.J_2.c(4294929259L) : f0.s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((J.c2)composer.k(typographyKey)).k, composer, 0, 3072, 57338);
                    composer.W(-660296294);
                    final String desc = program.desc;
                    // A null description adds no second text. A present one uses style field l
                    // instead of k and passes 2 where the title passes 1.
                    if (desc != null) {
                        J.X1_2.b(desc, null, f0.J_2.c(4290493371L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((J.c2)composer.k(typographyKey)).l, composer, 384, 3072, 57338);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                return t3.y_2.a;
            }
            default: {
                final x.c_2 itemScope = (x.c_2)o;
                final int index = ((Number)o2).intValue();
                final M.p_2 composer2 = (M.p_2)o3;
                final int changed = ((Number)o4).intValue();
                int dirty = changed;
                if ((changed & 0x6) == 0x0) {
                    int scopeBits;
                    if (composer2.f(itemScope)) {
                        scopeBits = 4;
                    }
                    else {
                        scopeBits = 2;
                    }
                    dirty = (scopeBits | changed);
                }
                if ((0x30 & dirty) == 0x0) {
                    int indexBits;
                    if (composer2.d(index)) {
                        indexBits = 32;
                    }
                    else {
                        indexBits = 16;
                    }
                    dirty |= indexBits;
                }
                if ((dirty & 0x93) == 0x92 && composer2.B()) {
                    composer2.Q();
                }
                else {
                    final String label = (String)this.items.get(index);
                    composer2.W(1081292850);
                    final M.Z0_2 selectedState = this.nowState;
                    // The state's value must be a List here. contains relies on equals, so an
                    // equal string built elsewhere still counts as selected.
                    final boolean selected = ((List)selectedState.getValue()).contains(label);
                    composer2.W(-1489139518);
                    final boolean labelChanged = composer2.f(label);
                    Object remembered = composer2.L();
                    // A new PageEntry is stored with g0 only when f reports the label changed or
                    // L() returns the M.l_2.a marker. Otherwise the stored one is reused, and it
                    // keeps the same state object this row reads.
                    if (labelChanged || remembered == M.l_2.a) {
                        remembered = new PageEntry(label, 4, selectedState);
                        composer2.g0(remembered);
                    }
                    final G3.a_2 onClick = (G3.a_2)remembered;
                    composer2.p(false);
                    // The selected flag and the remembered PageEntry go to J.f0_2.c, with a
                    // MessageTextContent for the same label wrapped under key -869501867.
                    J.f0_2.c(selected, onClick, U.f_2.b(-869501867, new MessageTextContent(label, 4), composer2), null, false, null, null, null, null, null, null, null, composer2, 384, 0, 4088);
                    composer2.p(false);
                }
                return t3.y_2.a;
            }
        }
    }
}
