/*
 * Builds the body of the update card: a heading, the installed-version line, one status message
 * picked from the UpdateState in stateHolder, a check button, an install button for a newer
 * release and an optional notification settings section. The state is read from stateHolder again
 * at each use instead of once, so the message, colour and buttons each use the value current at
 * that read. Both button actions are stored in the composer and rebuilt only when their inputs
 * change. Button enablement combines edition support, the checker's enabled flag and the card's
 * isDisabled flag.
 */
package app.update.ui;

import E0.K_2;

import J.X1_2;

import J.c2;

import J.d2_2;

import J.g0_2;

import J.i0_2;

import J.v1_2;

import M.W_2;

import M.Z0_2;

import M.a1_2;

import M.c0_2;

import M.n0_2;

import M.p_2;

import app.audio.mp3.ComposeRecomposer;

import app.text.StringFormat;

import app.ui.ActionRunner;

import app.ui.ScreenContent2;

import app.ui2.SearchUiKt;

import app.update.CheckStatus;

import app.update.Release;

import app.update.UpdateChecker;

import app.update.UpdateError;

import app.update.UpdateNotice;

import app.update.UpdateState;

import app.player.ActionButtons;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import w.T_2;

import w.U_2;

import w.s_2;

import w.u;

import w.w_2;

public final class UpdateCard implements Function3 {
    /**
     * onInstall receives the release only after the install action has cleared that release's
     * pending update.
     */
    public final Function1 onInstall;
    public final X3.c_2 scope;
    public final UpdateNotice notice;
    public final c0_2 stateHolder;
    public final UpdateChecker updater;
    /**
     * isDisabled turns both buttons off whatever edition support or the checker's own enabled flag
     * say.
     */
    public final boolean isDisabled;

    public UpdateCard(UpdateChecker updateChecker, UpdateNotice updateNotice, c0_2 stateHolder, boolean isDisabled, X3.c_2 scope, Function1 onInstall) {
        this.updater = updateChecker;
        this.notice = updateNotice;
        this.stateHolder = stateHolder;
        this.isDisabled = isDisabled;
        this.scope = scope;
        this.onInstall = onInstall;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        w_2 Card = (w_2) p1;
        p_2 composer = (p_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Draws unless bits 0 and 4 of the third argument read exactly 16 and B() is true; for
        // example 16 with B() true calls Q, while 0 or 17 always draw.
        if ((intValue & 17) != 16 || !composer.B()) {
            Y.n_2 modifier = Y.n_2.a;
            Y.q_2 modifierPadding = androidx.compose.foundation.layout.a_2.h(modifier, 16);
            w.c_2 arrangement = w.j_2.a;
            u contentPolicy = s_2.a(new w.g(10), Y.b_2.w, composer, 6);
            int compoundKeyHash = composer.P;
            n0_2 currentCompositionLocalMap = composer.m();
            Y.q_2 modifierMaterialize = Y.a_2.d(composer, modifierPadding);
            v0.j_2.j.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            // Opens the outer node with l(nodeFactory) when O is true and j0() otherwise; the
            // final p(true) closes it, so the status text, buttons and notice section all sit
            // inside it.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.h_2 setMeasurePolicy = v0.i_2.e;
            M.d_2.c0(setMeasurePolicy, composer, contentPolicy);
            v0.h_2 setCompositionLocals = v0.i_2.d;
            M.d_2.c0(setCompositionLocals, composer, currentCompositionLocalMap);
            v0.h_2 setCompositeKeyHash = v0.i_2.f;
            // The key hash is written only when O is true or the value read back through L()
            // differs from compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compoundKeyHash))) {
                ComposeRecomposer.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            v0.h_2 setModifier = v0.i_2.c;
            M.d_2.c0(setModifier, composer, modifierMaterialize);
            a1_2 typographyLocal = d2_2.a;
            K_2 titleStyle = ((c2) composer.k(typographyLocal)).h;
            X1_2.b("Actualizaciones de JAN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            UpdateChecker updateChecker2 = this.updater;
            updateChecker2.buildInfo.getClass();
            K_2 versionStyle = ((c2) composer.k(typographyLocal)).k;
            X1_2.b("Versión instalada: 0.21.11", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionStyle, composer, 0, 0, 65534);
            Z0_2 state = this.stateHolder;
            UpdateState updateState = (UpdateState) state.getValue();
            String str;
            // Priority: an unsupported edition wins over everything, then DIFFERENT_PACKAGE,
            // INVALID_ENDPOINT and any other error, and only with no error does the check status
            // decide; for example a supported state with no error and status AVAILABLE shows the
            // available text.
            if (!updateState.supported) {
                str = "El canal oficial de actualizaciones no está disponible en esta edición.";
            } else {
                UpdateError updateError = UpdateError.DIFFERENT_PACKAGE;
                UpdateError updateError3 = updateState.error;
                if (updateError3 == updateError) {
                    str = "La publicación no corresponde a esta edición de JAN.";
                } else if (updateError3 == UpdateError.INVALID_ENDPOINT) {
                    str = "La dirección de versiones debe usar HTTPS.";
                } else if (updateError3 != null) {
                    str = "No pudimos comprobar las actualizaciones. Puedes intentarlo de nuevo.";
                } else {
                    CheckStatus checkStatus2 = CheckStatus.CHECKING;
                    CheckStatus checkStatus = updateState.status;
                    if (checkStatus == checkStatus2) {
                        str = "Comprobando nuevas versiones…";
                    } else if (checkStatus == CheckStatus.AVAILABLE) {
                        Release release = updateState.latest;
                        String str2 = release != null ? release.versionName : null;
                        // A missing latest release or a null versionName is passed as an empty
                        // string instead of null.
                        str = StringFormat.format("Está disponible JAN ", str2 == null ? "" : str2, ".");
                    } else {
                        // Any status not matched above falls through to the daily-check text.
                        str = checkStatus == CheckStatus.UP_TO_DATE ? "Ya tienes la versión más reciente publicada."
                                : checkStatus == CheckStatus.DISABLED ? "Los avisos están desactivados en esta compilación."
                                : "Se comprobarán nuevas versiones al abrir la app, como máximo una vez al día.";
                    }
                }
            }
            K_2 textStyle3 = ((c2) composer.k(typographyLocal)).l;
            long j5;
            // Colour comes from field s of the i0_2.a local when there is no error and from field
            // w otherwise; each branch calls W with its own key, matched by the single p(false)
            // below.
            if (((UpdateState) state.getValue()).error == null) {
                composer.W(-1147067534);
                j5 = ((g0_2) composer.k(i0_2.a)).s;
            } else {
                composer.W(-1147066009);
                j5 = ((g0_2) composer.k(i0_2.a)).w;
            }
            composer.p(false);
            X1_2.b(str, null, j5, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65530);
            U_2 buttonsPolicy = T_2.a(new w.g(8), Y.b_2.t, composer, 6);
            int compoundKeyHash2 = composer.P;
            n0_2 currentCompositionLocalMap2 = composer.m();
            // The button row uses the bare modifier, not the padded one, and repeats the
            // node-opening and key-hash steps; the p(true) right after the check button closes it,
            // so the install button is emitted after this row.
            Y.q_2 modifierMaterialize2 = Y.a_2.d(composer, modifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(setMeasurePolicy, composer, buttonsPolicy);
            M.d_2.c0(setCompositionLocals, composer, currentCompositionLocalMap2);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compoundKeyHash2))) {
                ComposeRecomposer.setCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            M.d_2.c0(setModifier, composer, modifierMaterialize2);
            boolean supported = ((UpdateState) state.getValue()).supported;
            boolean disabled = this.isDisabled;
            boolean z7 = updateChecker2.enabled;
            // For example supported true, checker enabled true and isDisabled false enable the
            // button; flipping any one of them disables it.
            boolean checkEnabled = supported && z7 && !disabled;
            composer.W(-1235770831);
            X3.c_2 coroutineScope = this.scope;
            boolean changed = composer.h(coroutineScope) | composer.h(updateChecker2);
            Object rememberedValue = composer.L();
            W_2 empty = M.l_2.a;
            // The runner is rebuilt only when h() flags the scope or the checker, or when nothing
            // has been stored yet (the empty marker); otherwise the stored instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActionRunner(coroutineScope, 10, updateChecker2);
                composer.g0(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.p(false);
            v1_2.g(action, null, checkEnabled, null, null, null, null, null, null, U.f_2.b(1805988732, new ActionButtons(3, disabled), composer), composer, 805306368, 506);
            composer.p(true);
            Release release2 = ((UpdateState) state.getValue()).latest;
            // release2 stays non-null only for a latest release whose versionCode is above 21, so
            // 21 or a missing release hides the install button while 22 shows it.
            if (release2 != null) {
                updateChecker2.buildInfo.getClass();
                // Only releases newer than the installed build are offered.
                if (release2.versionCode <= 21L) {
                    release2 = null;
                }
            } else {
                release2 = null;
            }
            // The W opened here is closed by the p(false) after the install block on both paths,
            // with or without a release.
            composer.W(-1147052285);
            if (release2 != null) {
                boolean installEnabled = ((UpdateState) state.getValue()).supported && z7 && !disabled;
                composer.W(-1235759526);
                // Cached like the runner and rebuilt when h() or f() flags the checker, the
                // release or onInstall, so a different latest release gets its own action; kind 1
                // selects the default branch of ReleaseInstallAction.
                boolean changed2 = composer.h(updateChecker2) | composer.f(release2);
                Function1 onInstall = this.onInstall;
                boolean changed3 = changed2 | composer.f(onInstall);
                Object rememberedValue2 = composer.L();
                if (changed3 || rememberedValue2 == empty) {
                    rememberedValue2 = new ReleaseInstallAction(updateChecker2, release2, onInstall, 1);
                    composer.g0(rememberedValue2);
                }
                Function0 action2 = (Function0) rememberedValue2;
                composer.p(false);
                v1_2.b(action2, null, installEnabled, null, null, null, null, null, null, U.f_2.b(259335959, new ScreenContent2(8, release2), composer), composer, 805306368, 506);
            }
            composer.p(false);
            composer.W(-1147043382);
            UpdateNotice updateNotice = this.notice;
            // A null notice leaves only the empty W and p(false) pair around this spot.
            if (updateNotice != null) {
                SearchUiKt.NotificationSettings(updateNotice, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            // Only Q is called; none of the layout steps run and the stored actions are left as
            // they are.
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
