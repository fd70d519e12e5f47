package app.player;

import app.secure.VerificationResult;
import app.ui.ComposableSingletons;

import core.Unit;
import functions.Action;
import runtime.Composer;

/**
 * CatalogComposables' verification-card case (its default case, kind 7), moved here as it stands so
 * that the card builds without the other kinds: the content of the install-signature warning Card.
 * It shows the VerificationResult it is given, the could-not-verify or unrecognized-signature text
 * and a close button that runs the close action and carries the focus requester.
 */
public final class SignatureCard implements K4.f_2 {
    public final VerificationResult result;
    public final Action onClose;
    public final g0.n_2 closeFocus;

    public SignatureCard(VerificationResult result, Action onClose, g0.n_2 closeFocus) {
        this.result = result;
        this.onClose = onClose;
        this.closeFocus = closeFocus;
    }

    /** The Card's content: the scope, the Composer and the change flags arrive untyped. Always returns Unit. */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        b0.n_2 modifier = b0.n_2.a;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.onClose;
        Object obj5 = this.closeFocus;
        Object obj6 = this.result;
        // Verification card: secondary is the VerificationResult, primary the ContentScale
        // for the button modifier, and tertiary the button action.
        z.v_2 menuScope3 = (z.v_2) obj;
        Composer composer9 = (Composer) obj2;
        int intValue8 = ((Number) obj3).intValue();
        L4.k_2.e(menuScope3, "$this$Card");
        if ((intValue8 & 17) == 16 && composer9.getSkipping()) {
            composer9.skipToGroupEnd();
        } else {
            b0.q_2 modifierH2 = b0.q_2.of(androidx.compose.foundation.ScrollKt.verticalScroll(b0.q_2.real(androidx.compose.foundation.layout.a_2.h(modifier, 24)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer9.real(), 0, 1), true, null, false));
            z.u_2 rowMeasurePolicyA3 = z.s_2.a(new z.g(16), b0.b_2.x, composer9, 6);
            int i8 = composer9.compoundKeyHash;
            P.i0_2 compositionLocalM6 = composer9.currentLocals();
            b0.q_2 modifierD6 = b0.a_2.d(composer9, modifierH2);
            A0.k_2.a.getClass();
            A0.i composeNodeFactory3 = A0.j_2.b;
            composer9.a0();
            if (composer9.inserting) {
                composer9.createNode(composeNodeFactory3);
            } else {
                composer9.useNode();
            }
            P.d_2.c0(A0.j_2.f, composer9, rowMeasurePolicyA3);
            P.d_2.c0(A0.j_2.e, composer9, compositionLocalM6);
            A0.h_2 composeUiApplier9 = A0.j_2.g;
            if (composer9.inserting || !L4.k_2.a(composer9.rememberedValue(), i8)) {
                t2.E_2.o(i8, composer9, i8, composeUiApplier9);
            }
            P.d_2.c0(A0.j_2.d, composer9, modifierD6);
            P.V0_2 themeKey2 = M.Y1_2.a;
            M.S1_2.b("Verificación de ZEVRA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer9.consume(themeKey2)).g, composer9, 6, 0, 65534);
            VerificationResult unrecognized = VerificationResult.UNRECOGNIZED;
            // Only UNRECOGNIZED gets the unrecognized-signature message. Every other
            // result, including any value added later, gets the could-not-verify message.
            M.S1_2.b((VerificationResult) obj6 == unrecognized ? "Esta instalación tiene una firma no reconocida. Por protección, ZEVRA no abrirá las fuentes ni descargará actualizaciones." : "No se pudo verificar la firma de esta instalación. Cierra y vuelve a abrir ZEVRA. Si continúa, instala una copia verificada.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
            M.S1_2.b("Tus datos guardados se conservan. Usa únicamente las versiones publicadas por ZEVRA.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer9.consume(themeKey2)).l, composer9, 6, 0, 65534);
            b0.q_2 modifierB = androidx.compose.ui.focus.a_2.b(modifier, (g0.n_2) obj5);
            X.b_2 signatureLambda = ComposableSingletons.lambda_close;
            M.t1_2.k((Action) obj4, modifierB, false, null, null, null, null, null, null, signatureLambda, composer9, 805306368, 508);
            composer9.endGroup(true);
        }
        return unit;
    }
}
