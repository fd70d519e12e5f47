/*
 * Renders one of five small composable bodies, picked by kind, and is called through i(composer,
 * flags). Each branch first checks the flags and B() to decide whether to skip with Q(). Otherwise
 * it reuses or rebuilds an action cached in L() and passes it to a screen, a button or a text
 * field. What primary and secondary hold depends on kind. Each branch casts them to the types it
 * expects, so a mismatched pair throws ClassCastException when that branch runs.
 */
package app.ui;

import J.X1_2;
import J.e1_2;
import J.v1_2;

import app.audio.mp3.ComposeRecomposer;
import app.player.ComposableConstants;
import app.player.SearchQueryHandler;
import app.playback.PlaybackUtilsKt;
import app.update.NeedsPermissionState;
import app.update.ReadyState;
import app.update.Release;
import app.update.SourceState;
import app.update.UpdateChecker;
import app.update.UpdateManager;
import app.update.ui.LaterButtonLambda;
import app.update.ui.ReleaseDownloadAction;
import app.update.ui.UpdateDialogLambdas;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.res.Configuration;

import co.privinor.iptv.App;
import co.privinor.iptv.MainActivity;

import w0.L0_2;

public final class AppScreenContent implements G3.e_2 {
    /**
     * Selects the branch in i; values 0 to 3 have their own case and every other value falls to
     * the default case.
     */
    public final int kind;
    /**
     * Per kind: App for 0, a String for 1, the text field's state for 2, an UpdateManager for 3,
     * an UpdateChecker otherwise.
     */
    public final Object primary;
    /**
     * Per kind: MainActivity for 0, the callback for 1, the error flag state for 2, the source
     * state for 3, a Release otherwise.
     */
    public final Object secondary;

    /**
     * Argument order differs from the field order: the primary object comes first, the kind second
     * and the secondary object last.
     */
    public AppScreenContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t3.y_2 unit = t3.y_2.a;
        switch (this.kind) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and B() is
                // true. For example, flags 6 gives 6 & 3 = 2, so B() decides, while flags 0 always
                // renders.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
                    Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
                    App app = (App) this.primary;
                    // Wide layout when forced by the app or on large screens
                    boolean z = app.getCatalogRepository().largeScreen || configuration.smallestScreenWidthDp >= 600;
                    d0.g focusManager = (d0.g) composer.k(w0.i0_2.g);
                    L0_2 keyboardController = (L0_2) composer.k(w0.i0_2.n);
                    composer.W(1507520058);
                    // The ClearFocusAction in L() is rebuilt when f(keyboardController) or
                    // h(focusManager) reports true or the slot holds the M.l_2.a sentinel. The |
                    // operator evaluates both checks every time, unlike ||.
                    boolean changed = composer.f(keyboardController) | composer.h(focusManager);
                    Object remembered = composer.L();
                    if (changed || remembered == M.l_2.a) {
                        remembered = new ClearFocusAction(keyboardController, 0, focusManager);
                        composer.g0(remembered);
                    }
                    G3.a_2 action = (G3.a_2) remembered;
                    composer.p(false);
                    // The action and the wide flag go into MainScreenContent variant 1, passed
                    // through U.f_2.b under a fixed key, and the theme wrapper receives it with
                    // flags 6.
                    PlaybackUtilsKt.PlayerThemeWrapper(U.f_2.b(-2054345497, new MainScreenContent(app, (MainActivity) this.secondary, action, z, 1), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.B()) {
                    String str = (String) this.primary;
                    // An empty string renders nothing at all, so the button only appears once
                    // there is text.
                    if (str.length() > 0) {
                        composer2.W(-492761646);
                        G3.c_2 callback = (G3.c_2) this.secondary;
                        // The CategorySelectAction is rebuilt only when f(callback) reports a
                        // change or the slot holds the M.l_2.a sentinel; otherwise the earlier
                        // instance is reused.
                        boolean changed2 = composer2.f(callback);
                        Object remembered2 = composer2.L();
                        if (changed2 || remembered2 == M.l_2.a) {
                            remembered2 = new CategorySelectAction(4, callback);
                            composer2.g0(remembered2);
                        }
                        G3.a_2 action2 = (G3.a_2) remembered2;
                        composer2.p(false);
                        v1_2.i(action2, null, false, null, null, null, null, null, null, ComposableConstants.buttonContent, composer2, 805306368, 510);
                    }
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                M.p_2 composer3 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    Y.n_2 modifier = Y.n_2.a;
                    // The steps through M.d_2.c0 with the materialized modifier follow a fixed
                    // order: a0(), then l(constructor) if O is true or j0() if not, then the
                    // policy, locals, hash and modifier. The final p(true) pairs with this
                    // sequence.
                    w.u columnPolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer3, 0);
                    int hash = composer3.P;
                    M.n0_2 locals = composer3.m();
                    Y.q_2 materialized = Y.a_2.d(composer3, modifier);
                    v0.n_2 constructor = v0.i_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(constructor);
                    } else {
                        composer3.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer3, columnPolicy);
                    M.d_2.c0(v0.i_2.d, composer3, locals);
                    v0.h_2 setHash = v0.i_2.f;
                    // updateCompositeKeyHash runs when O is true or when H3.k_2.a returns false
                    // for the cached value and hash.
                    if (composer3.O || !H3.k_2.a(composer3.L(), hash)) {
                        ComposeRecomposer.updateCompositeKeyHash(hash, composer3, hash, setHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer3, materialized);
                    M.c0_2 pinState = (M.c0_2) this.primary;
                    String str2 = (String) pinState.getValue();
                    K0.u transformation = new K0.u();
                    D.h0_2 keyboardOptions = new D.h0_2(8, 0, null, 123);
                    composer3.W(-1769093279);
                    Object remembered3 = composer3.L();
                    M.W_2 empty = M.l_2.a;
                    M.c0_2 errorState = (M.c0_2) this.secondary;
                    // Unlike the other branches, this handler is built only when the slot holds
                    // the sentinel, with no change check, so it keeps the first pinState and
                    // errorState it captured.
                    if (remembered3 == empty) {
                        remembered3 = new SearchQueryHandler(pinState, errorState, 4);
                        composer3.g0(remembered3);
                    }
                    G3.c_2 onValueChange = (G3.c_2) remembered3;
                    composer3.p(false);
                    // The field shows pinState's current string and hands edits to the
                    // SearchQueryHandler; transformation and keyboardOptions are fresh objects on
                    // every pass.
                    e1_2.a(str2, onValueChange, null, false, false, null, null, null, null, null, null, null, null, false, transformation,
                            keyboardOptions, null, true, 0, 0, null, null, null, composer3, 48, 12779520, 0, 8208380);
                    composer3.W(-1769084737);
                    // The error text appears only while errorState holds true. The W and p(false)
                    // pair around it runs even when nothing is drawn.
                    if ((Boolean) errorState.getValue()) {
                        X1_2.b("PIN incorrecto", null, ((J.g0_2) composer3.k(J.i0_2.a)).w, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131066);
                    }
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                M.p_2 composer4 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.B()) {
                    M.Z0_2 sourceState = (M.c0_2) this.secondary;
                    // Only ReadyState and NeedsPermissionState show the button; any other
                    // SourceState leaves this branch empty.
                    if (((SourceState) sourceState.getValue()) instanceof ReadyState || ((SourceState) sourceState.getValue()) instanceof NeedsPermissionState) {
                        composer4.W(1508163003);
                        UpdateManager updateManager = (UpdateManager) this.primary;
                        boolean changed4 = composer4.h(updateManager);
                        Object remembered4 = composer4.L();
                        if (changed4 || remembered4 == M.l_2.a) {
                            // The ScreenActionRef refers to updateManager's cancel() method. It is
                            // rebuilt only when h(updateManager) reports a change or the slot
                            // holds the sentinel.
                            ScreenActionRef cancelRef = new ScreenActionRef(0, updateManager, UpdateManager.class, "cancel", "cancel()V", 0, 12);
                            composer4.g0(cancelRef);
                            remembered4 = cancelRef;
                        }
                        H3.i_2 cancelFunction = (H3.i_2) remembered4;
                        composer4.p(false);
                        // The reference is cast to G3.a_2 to serve as the button's action, with
                        // LaterButtonLambda in the argument slot that case 1 fills with
                        // ComposableConstants.buttonContent.
                        v1_2.i((G3.a_2) cancelFunction, null, false, null, null, null, null, null, null, LaterButtonLambda.lambda, composer4,
                                805306368, 510);
                    }
                } else {
                    composer4.Q();
                }
                return unit;
            // Any kind other than 0 to 3 lands here, including negative values.
            default:
                M.p_2 composer5 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.B()) {
                    composer5.W(-806491506);
                    // The ReleaseDownloadAction is rebuilt when either the checker (checked with
                    // h) or the release (checked with f) reports a change; both checks always run
                    // because of |.
                    boolean changed5 = composer5.h((UpdateChecker) this.primary) | composer5.f((Release) this.secondary);
                    Object remembered5 = composer5.L();
                    if (changed5 || remembered5 == M.l_2.a) {
                        remembered5 = new ReleaseDownloadAction((UpdateChecker) this.primary, (Release) this.secondary, 1);
                        composer5.g0(remembered5);
                    }
                    G3.a_2 action5 = (G3.a_2) remembered5;
                    composer5.p(false);
                    v1_2.i(action5, null, false, null, null, null, null, null, null, UpdateDialogLambdas.laterButtonLambda, composer5, 805306368, 510);
                } else {
                    composer5.Q();
                }
                return unit;
        }
    }
}
