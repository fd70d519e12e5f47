/*
 * Provides three Compose content bodies in one class, and the constructor that runs picks which
 * one. Variants 0 and 1 each draw one full-width button in an item scope: variant 0 starts
 * RefreshClock with the repository and App, and variant 1 starts PlayerContinuation with the
 * Context and repository. Variant 2 draws an updates card: a status text, a row with check and
 * download buttons, and an optional reminder section. The shared fields hold different types per
 * variant, so each branch casts them as its constructor stored them. A true busy flag disables
 * every button drawn.
 */
package app.ui2;

import android.content.Context;

import co.privinor.iptv.App;

import app.checkout.CheckoutHelpers;
import app.download.DownloadAction;
import app.download.DownloadLabels;
import app.iptv.Repository;
import b5.LaunchScope;
import app.ui.ActionRunner;
import app.ui.PlayerContinuation;
import app.update.CheckStep;
import app.update.Release;
import app.update.ScheduleStep;
import app.update.UpdateError;
import app.update.UpdateState;
import app.update.UpdateStatus;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContentLambda implements Function3 {
    /**
     * Set to 0, 1 or 2 by the constructor that ran; any other value falls to the default branch,
     * which behaves as variant 0.
     */
    public final int variant;
    /**
     * Holds a Repository for variants 0 and 1, and a CheckStep for variant 2.
     */
    public final Object model;
    /**
     * Holds the App for variant 0, the Context for variant 1 and a ScheduleStep, possibly null,
     * for variant 2.
     */
    public final Object host;
    public final MutableState state;
    public final boolean busy;
    public final LaunchScope scope;
    /**
     * Holds a MutableState for variants 0 and 1, and the Function1 callback given to
     * DownloadAction for variant 2.
     */
    public final Object target;

    public ScreenContentLambda(boolean busy, LaunchScope launchScope, Repository repository, App app, MutableState mutableState, MutableState mutableState2) {
        this.variant = 0;
        this.busy = busy;
        this.scope = launchScope;
        this.model = repository;
        this.host = app;
        this.state = mutableState;
        this.target = mutableState2;
    }

    public ScreenContentLambda(boolean busy, LaunchScope launchScope, Context context, Repository repository, MutableState mutableState, MutableState mutableState2) {
        this.variant = 1;
        this.busy = busy;
        this.scope = launchScope;
        this.host = context;
        this.model = repository;
        this.state = mutableState;
        this.target = mutableState2;
    }

    public ScreenContentLambda(CheckStep checkStep, ScheduleStep scheduleStep, MutableState mutableState, boolean busy, LaunchScope launchScope, Function1 function1) {
        this.variant = 2;
        this.model = checkStep;
        this.host = scheduleStep;
        this.state = mutableState;
        this.busy = busy;
        this.scope = launchScope;
        this.target = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Compared with composer.L() to tell a slot that has never been written, so each
        // remembered handler is created on the first composition even when no key has changed.
        P.S_2 empty = P.l_2.a;
        boolean busy = this.busy;
        Object model = this.model;
        b0.n_2 modifier = b0.n_2.a;
        Object host = this.host;
        switch (this.variant) {
            case 2: {
                z.v_2 columnScope = (z.v_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                // When the low flag bits equal 16 and composer.B() is true, the body is skipped
                // through Q and nothing else in this call runs.
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The card column is padded by 16, and its children are spaced 10 apart.
                    b0.q_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, 16);
                    z.c_2 arrangement = z.j_2.a;
                    z.u_2 columnPolicy = z.s_2.a(new z.g(10), b0.b_2.x, composer, 6);
                    int compoundHash = composer.P_3;
                    P.i0_2 localMap = composer.m();
                    b0.q_2 materialized = b0.a_2.d(composer, padded);
                    A0.k_2.a.getClass();
                    A0.i nodeFactory = A0.j_2.b;
                    // The column node is made with nodeFactory when composer.O is set, and
                    // otherwise j0 is called; the measure policy, local map, compound hash and
                    // modifier are then applied in that order.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    A0.h_2 setMeasurePolicy = A0.j_2.f;
                    P.d_2.c0(setMeasurePolicy, composer, columnPolicy);
                    A0.h_2 setLocalMap = A0.j_2.e;
                    P.d_2.c0(setLocalMap, composer, localMap);
                    A0.h_2 setCompoundHash = A0.j_2.g;
                    // The compound hash is written only when O is set or the stored value differs
                    // from compoundHash, so an unchanged hash is not written again on
                    // recomposition.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compoundHash))) {
                        t2.E_2.o(compoundHash, composer, compoundHash, setCompoundHash);
                    }
                    A0.h_2 setModifier = A0.j_2.d;
                    P.d_2.c0(setModifier, composer, materialized);
                    P.V0_2 textStylesLocal = M.Y1_2.a;
                    M.S1_2.b("Actualizaciones de JAN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(textStylesLocal)).h, composer, 6, 0, 65534);
                    CheckStep checkStep = (CheckStep) model;
                    // getClass() works as a null check, so a null buildInfo throws
                    // NullPointerException before the installed-version text is drawn.
                    checkStep.buildInfo.getClass();
                    M.S1_2.b("Versión instalada: 0.21.60", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(textStylesLocal)).k, composer, 0, 0, 65534);
                    State state = this.state;
                    // Text precedence: a disabled channel wins first, then an error (package
                    // mismatch, invalid endpoint, then any other), and only with no error does
                    // status choose. For example, an enabled state with a null error, status
                    // AVAILABLE and a null release yields the AVAILABLE text with an empty version
                    // name.
                    UpdateState updateState = (UpdateState) state.getValue();
                    String str;
                    if (!updateState.enabled) {
                        str = "El canal oficial de actualizaciones no está disponible en esta edición.";
                    } else {
                        UpdateError updateError = UpdateError.DIFFERENT_PACKAGE;
                        UpdateError error = updateState.error;
                        if (error == updateError) {
                            str = "La publicación no corresponde a esta edición de JAN.";
                        } else if (error == UpdateError.INVALID_ENDPOINT) {
                            str = "La dirección de versiones debe usar HTTPS.";
                        } else if (error != null) {
                            str = "No pudimos comprobar las actualizaciones. Puedes intentarlo de nuevo.";
                        } else {
                            UpdateStatus checking = UpdateStatus.CHECKING;
                            UpdateStatus status = updateState.status;
                            if (status == checking) {
                                str = "Comprobando nuevas versiones…";
                            } else if (status == UpdateStatus.AVAILABLE) {
                                Release release = updateState.release;
                                String versionName = release != null ? release.versionName : null;
                                if (versionName == null) {
                                    versionName = "";
                                }
                                str = "Está disponible JAN " + versionName + '.';
                            } else {
                                // Any status other than the listed ones, including null, gets the
                                // last, generic text.
                                str = status == UpdateStatus.UP_TO_DATE ? "Ya tienes la versión más reciente publicada." : status == UpdateStatus.DISABLED ? "Los avisos están desactivados en esta compilación." : "Se comprueban nuevas versiones al abrir JAN. También puedes buscarlas ahora.";
                            }
                        }
                    }
                    J0.K_2 bodyStyle = ((M.X1_2) composer.k(textStylesLocal)).l;
                    long color;
                    // State is read again here, and the color comes from field s when there is no
                    // error and from field w otherwise. Each branch opens its own W group, and the
                    // following p(false) closes it.
                    if (((UpdateState) state.getValue()).error == null) {
                        composer.W(-1147082798);
                        color = ((M.e0_2) composer.k(M.g0_2.a)).s;
                    } else {
                        composer.W(-1147081273);
                        color = ((M.e0_2) composer.k(M.g0_2.a)).w;
                    }
                    composer.p(false);
                    M.S1_2.b(str, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // The buttons sit in a row with 8 between them, built with the same node
                    // sequence as the column.
                    z.f0_2 rowPolicy = z.e0_2.b(new z.g(8), b0.b_2.u, composer, 6);
                    int rowHash = composer.P_3;
                    P.i0_2 rowLocalMap = composer.m();
                    b0.q_2 rowModifier = b0.a_2.d(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    P.d_2.c0(setMeasurePolicy, composer, rowPolicy);
                    P.d_2.c0(setLocalMap, composer, rowLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowHash))) {
                        t2.E_2.o(rowHash, composer, rowHash, setCompoundHash);
                    }
                    P.d_2.c0(setModifier, composer, rowModifier);
                    boolean enabled = ((UpdateState) state.getValue()).enabled;
                    boolean updatesAllowed = checkStep.updatesAllowed;
                    // Checking needs all three conditions: the channel enabled,
                    // checkStep.updatesAllowed, and not busy.
                    boolean canCheck = enabled && updatesAllowed && !busy;
                    composer.W(-1235786095);
                    LaunchScope scope = this.scope;
                    boolean changed = composer.h(scope) | composer.h(checkStep);
                    Object rememberedValue = composer.L();
                    // The check handler is rebuilt only when scope or checkStep changes, so the
                    // same ActionRunner is reused across recompositions.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionRunner(scope, 15, checkStep);
                        composer.g0(rememberedValue);
                    }
                    Function0 onCheck = (Function0) rememberedValue;
                    composer.p(false);
                    M.t1_2.h(onCheck, null, canCheck, null, null, null, null, null, null, X.g.b(1805988732, new AuthLabelContent(6, busy), composer), composer, 805306368, 506);
                    // p(true) closes the button row node that was opened above.
                    composer.p(true);
                    // Only releases newer than the installed build are offered for download.
                    Release latest = ((UpdateState) state.getValue()).release;
                    if (latest != null) {
                        checkStep.buildInfo.getClass();
                        // A release with versionCode 73 or lower is treated as absent, so no
                        // download button is shown; a release with 74 is kept.
                        if (latest.versionCode <= 73L) {
                            latest = null;
                        }
                    } else {
                        latest = null;
                    }
                    composer.W(-1147067562);
                    if (latest != null) {
                        // The download button uses the same enable rule as the check button,
                        // reading the state value again.
                        boolean canDownload = ((UpdateState) state.getValue()).enabled && updatesAllowed && !busy;
                        composer.W(-1235774790);
                        // The DownloadAction is rebuilt when checkStep, the chosen release or the
                        // result callback changes.
                        boolean changed2 = composer.h(checkStep) | composer.f(latest);
                        Function1 onResult = (Function1) target;
                        boolean changed3 = changed2 | composer.f(onResult);
                        Object rememberedValue2 = composer.L();
                        if (changed3 || rememberedValue2 == empty) {
                            rememberedValue2 = new DownloadAction(checkStep, latest, onResult, 1);
                            composer.g0(rememberedValue2);
                        }
                        Function0 onDownload = (Function0) rememberedValue2;
                        composer.p(false);
                        M.t1_2.b(onDownload, null, canDownload, null, null, null, null, null, null, DownloadLabels.downloadContent, composer, 805306368, 506);
                    }
                    composer.p(false);
                    M.S1_2.b("La descarga se abre en el navegador. Android te pedirá confirmar la instalación.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(textStylesLocal)).l, composer, 6, 0, 65534);
                    M.S1_2.b("En TV sin navegador, abre https://updates-portal.example desde otro equipo y consulta la guía de Android/TV.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer.k(textStylesLocal)).l, composer, 6, 0, 65534);
                    // The reminder section is drawn only when the variant-2 constructor was given
                    // a non-null ScheduleStep.
                    composer.W(-1147049238);
                    ScheduleStep scheduleStep = (ScheduleStep) host;
                    if (scheduleStep != null) {
                        CheckoutHelpers.updateNotificationSetting(scheduleStep, (runtime.Composer) composer, 0);
                    }
                    composer.p(false);
                    // Closes the card column that was opened before the title text.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                A.c_2 itemScope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Variant 1: the button fills the width, and the call to c_2.i passes 48 with
                    // the modifier.
                    boolean enabled = !busy;
                    b0.q_2 size = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.f(modifier, 1.0F), 48, 0.0F, 2);
                    composer.W(485223600);
                    LaunchScope scope = this.scope;
                    boolean changed = composer.h(scope) | composer.h((Context) host);
                    Repository repository = (Repository) model;
                    boolean changed2 = changed | composer.h(repository);
                    Object rememberedValue = composer.L();
                    if (changed2 || rememberedValue == empty) {
                        // Only scope, host and repository are keys, so a new state or target
                        // object does not rebuild the PlayerContinuation that is already
                        // remembered.
                        rememberedValue = new PlayerContinuation((b5.c_2) scope, (P.Y_2) this.state, (P.Y_2) target, (Context) host, repository);
                        composer.g0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    M.t1_2.k(onClick, size, enabled, null, null, null, null, null, null, ComposableSingletons.contentTwelve, composer, 805306416, 504);
                }
                return unit;
            }
            // Variant 0, also reached for any unexpected variant value: the button fills the
            // width, and its handler is keyed on scope, repository and app.
            default: {
                A.c_2 itemScope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    boolean enabled = !busy;
                    b0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                    composer.W(432915909);
                    LaunchScope scope = this.scope;
                    boolean changed = composer.h(scope);
                    Repository repository = (Repository) model;
                    boolean changed2 = changed | composer.h(repository);
                    App app = (App) host;
                    boolean changed3 = changed2 | composer.h(app);
                    Object rememberedValue = composer.L();
                    if (changed3 || rememberedValue == empty) {
                        // As in variant 1, state and target are captured but are not keys for
                        // rebuilding the handler.
                        rememberedValue = new SessionStarter((b5.c_2) scope, (P.Y_2) this.state, (P.Y_2) target, repository, app);
                        composer.g0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    M.t1_2.b(onClick, fillWidth, enabled, null, null, null, null, null, null, X.g.b(-1300991338, new AuthLabelContent(3, busy), composer), composer, 805306416, 504);
                }
                return unit;
            }
        }
    }
}
