/*
 * Supplies a three-argument content lambda whose branch is chosen by kind, reading one
 * ObservedRecord in every branch. Kind 0 builds a full-size box that holds a thumbnail of the
 * record's image. Over the thumbnail it places a column with the title and a type label. Any other
 * kind writes only the record's title. Both branches return the shared unit value t3.y_2.a.
 */
package app.player;

import androidx.compose.foundation.layout.FillElement;

import app.iptv2.ObservedRecord;
import views.Dispatch;

public final class CardRenderer implements G3.f_2 {
    /**
     * Selects the branch in h: 0 builds the thumbnail card layout, and every other value falls to
     * the title-only default.
     */
    public final int kind;
    public final ObservedRecord info;

    public CardRenderer(ObservedRecord observedRecord, int i) {
        this.kind = i;
        this.info = observedRecord;
    }

    @Override // G3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        t3.y_2 unit = t3.y_2.a;
        ObservedRecord observedRecord = this.info;
        switch (this.kind) {
            case 0:
                w.w_2 cardScope = (w.w_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                H3.k_2.e(cardScope, "$this$Card");
                // With changed = 16 (bit 4 set, bit 0 clear) and composer.B() true, only
                // composer.Q() runs and nothing is built; a value such as 17 or 0 falls through to
                // the layout.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The same fillMaxSize instance is used twice: as the box's modifier and as
                    // the modifier handed to the thumbnail.
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    t0.H_2 boxPolicy = w.o_2.e(Y.b_2.k, false);
                    // The hash is captured before any node is set up, so the test further down
                    // compares against the value from this point.
                    int hash = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.q_2 modifierChain = Y.a_2.d(composer, fillMaxSize);
                    v0.j_2.j.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // When composer.O is true, l creates a node through nodeFactory; otherwise j0
                    // is called. The inner column repeats this exact pattern.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.h_2 composeUiApplier = v0.i_2.e;
                    // The policy, the locals, the hash and the modifier chain are applied in this
                    // order with four distinct applier keys. The column below reuses the same keys
                    // in the same order.
                    M.d_2.c0(composeUiApplier, composer, boxPolicy);
                    v0.h_2 composeUiApplier2 = v0.i_2.d;
                    M.d_2.c0(composeUiApplier2, composer, locals);
                    v0.h_2 composeUiApplier3 = v0.i_2.f;
                    // The hash is written through S only when O is true or composer.L() no longer
                    // equals it, so an unchanged hash is not written again.
                    if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(hash))) {
                        V1.G_2.S(hash, composer, hash, composeUiApplier3);
                    }
                    v0.h_2 composeUiApplier4 = v0.i_2.c;
                    M.d_2.c0(composeUiApplier4, composer, modifierChain);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    String str = observedRecord.image;
                    String str2 = observedRecord.type;
                    // The fourth argument is true only when type is exactly "channel"; equals is
                    // case-sensitive, and a null type would throw here.
                    Dispatch.Thumbnail(str, observedRecord.title, fillMaxSize, str2.equals("channel"), null, composer, 384, 16);
                    // Only the overlay column uses this chain. It starts from boxScope.a with
                    // alignment Y.b_2.q and is wrapped by three more calls, which take 1.0f, a
                    // colour and 10.
                    Y.q_2 overlayModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(boxScope.a(Y.b_2.q), 1.0f), f0.J_2.c(3642234904L), f0.J_2.a_3), 10);
                    w.c_2 spacing = w.j_2.a;
                    w.u columnPolicy = w.s_2.a(new w.g(4), Y.b_2.w, composer, 6);
                    int hash2 = composer.P;
                    M.n0_2 locals2 = composer.m();
                    Y.q_2 modifierChain2 = Y.a_2.d(composer, overlayModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(composeUiApplier, composer, columnPolicy);
                    M.d_2.c0(composeUiApplier2, composer, locals2);
                    if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(hash2))) {
                        V1.G_2.S(hash2, composer, hash2, composeUiApplier3);
                    }
                    M.d_2.c0(composeUiApplier4, composer, modifierChain2);
                    // Unlike the type label, the title passes 3 in the fourteenth position. Each
                    // line also uses a different field (m for the title, o for the label) of the
                    // value read by composer.k(J.d2_2.a).
                    J.X1_2.b(observedRecord.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, ((J.c2) composer.k(J.d2_2.a)).m, composer, 0, 3072, 57342);
                    J.X1_2.b(ContentUi.typeLabel(str2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((J.c2) composer.k(J.d2_2.a)).o, composer, 0, 0, 65534);
                    // These two p(true) calls pair with the two a0() calls above, closing the
                    // column first and then the box; dropping either leaves them unbalanced.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            default:
                // The default branch expects a w.V_2 receiver and emits only the title, with
                // default styling.
                w.V_2 rowScope = (w.V_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                H3.k_2.e(rowScope, "$this$OutlinedButton");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    J.X1_2.b(observedRecord.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
        }
    }
}
