package app.iptv;

import app.ui2.ActionRunner;
import app.ui2.ComposableLambdas5;

/**
 * The confirm button of ProfileDialogs.ProfileConfirmDialog (kind 7 of the G3 build's
 * DialogTextContent, which the tree lacks): "Entrar" runs ActionRunner's PIN check, which runs
 * onConfirm when onSubmit accepts the text and otherwise raises the error and clears the text.
 */
public final class DialogTextContent implements K4.e_2 {
    public final K4.c_2 onSubmit;
    public final K4.a_2 onConfirm;
    public final P.Y_2 textState;
    public final P.Y_2 errorState;
    public final int kind;

    public DialogTextContent(K4.c_2 onSubmit, K4.a_2 onConfirm, P.Y_2 textState, P.Y_2 errorState, int kind) {
        this.onSubmit = onSubmit;
        this.onConfirm = onConfirm;
        this.textState = textState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        P.p_2 composer = (P.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            composer.W(-1298113250);
            boolean changed = composer.h(onSubmit) | composer.h(onConfirm);
            Object remembered = composer.L();
            if (changed || remembered == P.l_2.a) {
                remembered = new ActionRunner(onSubmit, onConfirm, textState, errorState);
                composer.g0(remembered);
            }
            K4.a_2 onClick = (K4.a_2) remembered;
            composer.p(false);
            M.t1_2.h(onClick, null, false, null, null, null, null, null, null, ComposableLambdas5.lambdaTwo, composer, 805306368, 510);
        }
        return x4.y_2.a;
    }
}
