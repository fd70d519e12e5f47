/*
 * Bundles five composable bodies behind one two-argument function, chosen by kind: the app root,
 * an email error line, a labeled button for a non-empty string, a PIN entry column with its error
 * text, and an update button. Each body takes a composer and an int of changed bits. The fields
 * first and second hold the captured values, and their types depend on kind. Click and input
 * handlers are stored in the composer through its L and g0 calls, so repeated passes reuse one
 * handler object until its inputs change.
 */
package app.ui;

import B0.j1_2;

import M.S1_2;
import M.t1_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.iptv.AccountFormValidation;
import app.player.CatalogScreensKt;
import app.ui2.ButtonContents;
import app.ui2.InputStateUpdater;
import app.update.CheckStep;
import app.update.Release;
import app.updateui.UpdateAction;
import app.updateui.UpdateButtonContent;

import co.privinor.iptv.App;
import co.privinor.iptv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second. The casts in invoke throw ClassCastException if first
     * and second do not match what kind expects; for example, kind 0 needs an App and a
     * MainActivity.
     */
    public ScreenLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    // Every branch starts with the same test: when the low two bits of changedArg
                    // equal 2 and composer.B() returns true, composer.Q() is called and nothing
                    // else is emitted. Any other value in those bits, such as 0 or 1, runs the
                    // body.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        // Configuration is read from the composition on each pass, so a resize
                        // that changes smallestScreenWidthDp recomputes largeLayout: 599 gives
                        // false and 600 gives true, unless the download config already forces it.
                        Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                        App app = (App) this.first;
                        // Large layout on TV devices or on wide screens.
                        boolean largeLayout = app.getDownloadConfig().tvDevice || configuration.smallestScreenWidthDp >= 600;
                        g0.g focusManager = (g0.g) composer.k(B0.E0_2.g);
                        j1_2 keyboardController = (j1_2) composer.k(B0.E0_2.n);
                        composer.W(1507625562);
                        // The dismiss handler is rebuilt only when the keyboard controller or
                        // focus manager differs from the last pass, or when the slot holds
                        // P.l_2.a. Otherwise the ActionRunner stored earlier is reused.
                        boolean changed = composer.f(keyboardController) | composer.h(focusManager);
                        Object remembered = composer.L();
                        if (changed || remembered == P.l_2.a) {
                            remembered = new ActionRunner(keyboardController, 0, focusManager);
                            composer.g0(remembered);
                        }
                        Function0 dismissInput = (Function0) remembered;
                        composer.p(false);
                        // The root content receives the app, the second value cast to
                        // MainActivity, the dismiss handler and the layout flag.
                        CatalogScreensKt.AppTheme(X.g.b(-2054345497, new AppContent(app, (MainActivity) second, dismissInput, largeLayout, 1), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else if ((Boolean) ((P.Y_2) second).getValue()) {
                        String error = ((AccountFormValidation) this.first).emailError;
                        if (error != null) {
                            S1_2.b(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 0, 0, 131070);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else if (((String) this.first).length() > 0) {
                        composer.W(-492761646);
                        K4.c_2 onClick = (K4.c_2) second;
                        boolean changed = composer.f(onClick);
                        Object remembered = composer.L();
                        if (changed || remembered == P.l_2.a) {
                            // The click action wraps onClick in a CategoryClickAction and is
                            // rebuilt only when onClick changes.
                            remembered = new CategoryClickAction(4, onClick);
                            composer.g0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        t1_2.k(action, null, false, null, null, null, null, null, null, ButtonContents.label, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        // Column holding the PIN field and its error text.
                        b0.n_2 modifier = b0.n_2.a;
                        z.u_2 measurePolicy = z.s_2.a(z.j_2.c, b0.b_2.x, composer, 0);
                        int keyHash = composer.P_3;
                        P.i0_2 localMap = composer.m();
                        b0.q_2 materialized = b0.a_2.d(composer, modifier);
                        A0.i factory = A0.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        P.d_2.c0(A0.j_2.f, composer, measurePolicy);
                        P.d_2.c0(A0.j_2.e, composer, localMap);
                        A0.h_2 setKeyHash = A0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                            t2.E_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        P.d_2.c0(A0.j_2.d, composer, materialized);
                        P.Y_2 pinState = (P.Y_2) this.first;
                        String value = (String) pinState.getValue();
                        P0.u_2 transformation = new P0.u_2();
                        G.W_2 keyboardOptions = new G.W_2(null, 8, 0, null, 123);
                        composer.W(-1769084767);
                        Object remembered = composer.L();
                        P.S_2 empty = P.l_2.a;
                        P.Y_2 errorState = (P.Y_2) second;
                        // Unlike the other cases, this handler has no change keys. It is built
                        // once from the first pinState and errorState seen and reused on later
                        // passes, even if different state objects arrive.
                        if (remembered == empty) {
                            remembered = new InputStateUpdater(pinState, errorState, 11);
                            composer.g0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        // The field shows pinState's current text, uses a transformation and
                        // keyboard options built fresh on every pass, and routes edits through the
                        // remembered InputStateUpdater.
                        M.d1_2.a(value, onValueChange, null, false, false, null, null, null, null, null, null, null, null, false,
                                transformation, keyboardOptions, null, true, 0, 0, null, null, null, composer, 48, 12779520, 0, 8208380);
                        composer.W(-1769076225);
                        // The error text follows the field inside the same column and is drawn
                        // only while errorState holds true.
                        if ((Boolean) errorState.getValue()) {
                            S1_2.b("PIN incorrecto", null, ((M.e0_2) composer.k(M.g0_2.a)).w, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    P.p_2 composer = (P.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.Q();
                    } else {
                        composer.W(-806506354);
                        CheckStep checkStep = (CheckStep) this.first;
                        // The update action is rebuilt when either the check step or the release
                        // differs from the last pass, then shown with the fixed
                        // UpdateButtonContent label.
                        boolean checkStepChanged = composer.h(checkStep);
                        Release release = (Release) second;
                        boolean changed = checkStepChanged | composer.f(release);
                        Object remembered = composer.L();
                        if (changed || remembered == P.l_2.a) {
                            remembered = new UpdateAction(checkStep, release, 1);
                            composer.g0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        t1_2.k(action, null, false, null, null, null, null, null, null, UpdateButtonContent.label, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
