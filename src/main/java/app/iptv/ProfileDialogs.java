package app.iptv;

import M.t1_2;

import P.S_2;
import P.Y_2;
import P.n0_2;

import app.ui.ComposableContent;
import app.ui.ScreenLambda;
import app.ui2.ComposableLambdas5;
import app.ui2.DeferredScreenAction;

/**
 * IptvUiHelpers' profile composables, moved here as they stand so that they build without the rest
 * of IptvUiHelpers (the G3 build's statics): the PIN dialog in front of a profile. Their runtime
 * and material names are the K4 build's, and the pieces they call are the K4 build's twins of the
 * G3 lambdas (ScreenLambda kind 3 for the PIN field, ComposableContent kind 4 for "Cancelar",
 * ComposableLambdas5.lambdaFour for the "Ingresa el PIN" title).
 */
public final class ProfileDialogs {
    private ProfileDialogs() {
    }

    public static final void ProfileConfirmDialog(K4.a_2 onDismiss, K4.c_2 onSubmit, K4.a_2 onConfirm, P.p_2 composer, int changed) {
        composer.Y(-882746882);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSubmit) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onConfirm) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.B()) {
            composer.Q();
        } else {
            composer.W(1169154134);
            Object cachedText = composer.L();
            S_2 empty = P.l_2.a;
            S_2 policy = S_2.q;
            if (cachedText == empty) {
                cachedText = P.d_2.Q("", policy);
                composer.g0(cachedText);
            }
            Y_2 textState = (Y_2) cachedText;
            composer.p(false);
            composer.W(1169155705);
            Object cachedError = composer.L();
            if (cachedError == empty) {
                cachedError = P.d_2.Q(Boolean.FALSE, policy);
                composer.g0(cachedError);
            }
            Y_2 errorState = (Y_2) cachedError;
            composer.p(false);
            t1_2.a(onDismiss, X.g.b(-1298116938, new DialogTextContent(onSubmit, onConfirm, textState, errorState, 7), composer), null,
                    X.g.b(1023684980, new ComposableContent(onDismiss, 4), composer), null, ComposableLambdas5.lambdaFour,
                    X.g.b(-1936063087, new ScreenLambda(textState, 3, errorState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, dirtyAll & 0xe | 0x1b0c30, 0, 16276);
        }
        n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DeferredScreenAction(onDismiss, onSubmit, onConfirm, changed);
        }
    }
}
