/*
 * Supplies the content of two composable slots, picked by mode. Mode 0 fills an email credentials
 * form with a button and an email field. Mode 1 fills a list item with an account status badge.
 * The four state fields hold different types per mode: in mode 0, formVisible and
 * subscriptionState are read as booleans and emailText as the typed string; in mode 1 they are the
 * guest flag, a ManagedAccess, a JanSubscription and a JanGuestServerClock. Mode 1 turns those
 * values into one ChannelItem through a decision tree over access, plan and trial, then hands it
 * to AccountStatusBadge.
 */
package app.ui2;

import android.os.SystemClock;

import app.checkout.UiComponents;
import app.iptv.JanGuestServerClock;
import app.iptv.JanSubscription;
import app.iptv.ManagedAccess;
import app.iptv.JanTrial;
import p5.ComposeScreensKt;
import app.ui.StateSetter;
import app.ui.StateSetterLambda;

import java.util.List;

public final class AccessScreenContent implements K4.f_2 {
    public final int mode;
    public final P.Y_2 formVisible;
    public final P.Y_2 accessState;
    public final P.Y_2 subscriptionState;
    public final P.Y_2 emailText;

    public AccessScreenContent(P.Y_2 formVisible, P.Y_2 accessState, P.Y_2 subscriptionState, P.Y_2 emailText, int mode) {
        this.mode = mode;
        this.formVisible = formVisible;
        this.accessState = accessState;
        this.subscriptionState = subscriptionState;
        this.emailText = emailText;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    z.v_2 columnScope = (z.v_2) receiver;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(columnScope, "$this$JanEmailCredentialsForm");
                    if ((changed & 17) == 16 && composer.B()) {
                        composer.Q();
                    } else if (ComposeScreensKt.isVisible(this.accessState)) {
                        composer.W(-1559758684);
                        P.Y_2 formVisible = this.formVisible;
                        boolean stateChanged = composer.f(formVisible);
                        Object toggleAction = composer.L();
                        P.S_2 empty = P.l_2.a;
                        // The click handler is rebuilt and stored with g0 only when composer.f
                        // reports formVisible as changed or L() returns P.l_2.a. Otherwise the
                        // stored handler is reused on later passes.
                        if (stateChanged || toggleAction == empty) {
                            toggleAction = new StateSetter(formVisible, 11);
                            composer.g0(toggleAction);
                        }
                        K4.a_2 onClick = (K4.a_2) toggleAction;
                        composer.p(false);
                        P.Y_2 subscriptionState = this.subscriptionState;
                        // The button is disabled while readOpenState is true for
                        // subscriptionState.
                        boolean buttonEnabled = !ComposeScreensKt.isActive(subscriptionState);
                        X.b_2 buttonContent = X.g.b(-1371525356, new SectionContent2(formVisible, 2), composer);
                        M.t1_2.k(onClick, null, buttonEnabled, null, null, null, null, null, null, buttonContent, composer, 805306368, 506);
                        // The email field appears only while formVisible holds true.
                        if (((Boolean) formVisible.getValue()).booleanValue()) {
                            P.Y_2 emailText = this.emailText;
                            String email = (String) emailText.getValue();
                            // The field reads subscriptionState directly here rather than through
                            // readOpenState, and it is disabled while that value is true.
                            boolean fieldEnabled = !((Boolean) subscriptionState.getValue()).booleanValue();
                            b0.q_2 modifier = androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F);
                            composer.W(-1559750729);
                            Object emailAction = composer.L();
                            // Unlike the click handler, this setter is created once, with no check
                            // on emailText, and reused afterwards.
                            if (emailAction == empty) {
                                emailAction = new StateSetterLambda(emailText, 3);
                                composer.g0(emailAction);
                            }
                            K4.c_2 onValueChange = (K4.c_2) emailAction;
                            composer.p(false);
                            M.d1_2.a(email, onValueChange, modifier, fieldEnabled, false, null, TokenSpecs.outlineSpec, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257456);
                        }
                    }
                    return x4.y_2.a;
                }
            default:
                {
                    A.c_2 lazyItemScope = (A.c_2) receiver;
                    P.p_2 composer2 = (P.p_2) composerArg;
                    int changed2 = ((Number) changedArg).intValue();
                    L4.k_2.e(lazyItemScope, "$this$item");
                    if ((changed2 & 17) == 16 && composer2.B()) {
                        composer2.Q();
                    } else {
                        // In this mode formVisible carries the guest flag, subscriptionState the
                        // subscription and emailText the server clock, so each is cast to that
                        // type.
                        boolean isGuest = ((Boolean) this.formVisible.getValue()).booleanValue();
                        ManagedAccess managedAccess = (ManagedAccess) this.accessState.getValue();
                        P.Y_2 subscriptionState = this.subscriptionState;
                        JanSubscription janSubscription = (JanSubscription) subscriptionState.getValue();
                        JanGuestServerClock janGuestServerClock = (JanGuestServerClock) this.emailText.getValue();
                        Long trialNow = null;
                        // Server time comes from the clock's estimate at the current
                        // elapsedRealtime. If there is no clock or it gives null, the
                        // subscription's own serverNow is used, which may also be null.
                        Long serverNow = janGuestServerClock != null ? janGuestServerClock.estimateServerNow(SystemClock.elapsedRealtime()) : null;
                        if (serverNow == null) {
                            JanSubscription janSubscription2 = (JanSubscription) subscriptionState.getValue();
                            serverNow = janSubscription2 != null ? janSubscription2.serverNow : null;
                        }
                        L4.k_2.e(managedAccess, "access");
                        ChannelItem channelItem;
                        status: {
                            // Denied access never looks at the subscription. needsPlan wins over
                            // CHECKING, and any other denial shows managedAccess.message as the
                            // detail.
                            if (!managedAccess.allowed) {
                                channelItem = managedAccess.needsPlan()
                                        ? new ChannelItem(24, "TU ACCESO", "Sigamos viendo",
                                        "Elige un plan mensual para continuar con JAN.", false)
                                        : managedAccess.equals(ManagedAccess.CHECKING)
                                        ? new ChannelItem(24, "TU ACCESO", "Comprobando tu cuenta",
                                        "Un momento, estamos consultando tu estado con JAN.", false)
                                        : new ChannelItem(24, "TU ACCESO", "Revisa tu acceso", managedAccess.message, false);
                            } else {
                                if (janSubscription != null) {
                                    // An inactive or expired subscription is treated like a
                                    // missing one and ends in the generic 'Consulta tu estado'
                                    // item below.
                                    if (!janSubscription.active || janSubscription.expired) {
                                        janSubscription = null;
                                    }
                                    if (janSubscription != null) {
                                        List paidPlans = y4.n_2.J(new String[]{"paid", "subscription"});
                                        String plan = janSubscription.accessType;
                                        // Both 'paid' and 'subscription' plans show the
                                        // active-plan item. The detail names the screen count when
                                        // maxScreens is set; for example, 3 gives '3 pantallas
                                        // simultáneas...'.
                                        if (paidPlans.contains(plan)) {
                                            Number screens = janSubscription.maxStreams;
                                            String detail = screens != null
                                                    ? screens.intValue() + " pantallas simult\u00e1neas. Tu avance te acompa\u00f1a."
                                                    : "Tu avance te acompa\u00f1a en tus dispositivos.";
                                            channelItem = new ChannelItem("PLAN ACTIVO", "Todo listo para ver", detail, janSubscription.validUntil, true);
                                            break status;
                                        }
                                        if (plan.equals("admin")) {
                                            channelItem = new ChannelItem(8, "CUENTA JAN", "Acceso activo",
                                                    "Tus perfiles y tu avance, en un solo lugar.", true);
                                            break status;
                                        }
                                        JanTrial trial = janSubscription.trial;
                                        if (trial != null) {
                                            // A trial counts only when the plan is 'trial', its
                                            // status is 'active' and it is not expired; otherwise
                                            // the generic item is used.
                                            if (!plan.equals("trial") || !trial.status.equals("active") || trial.expired) {
                                                trial = null;
                                            }
                                            if (trial != null) {
                                                // A server time of zero or below is treated as
                                                // unknown. That leaves trialNow null, so the undated
                                                // 'Prueba activa' item is shown.
                                                if (serverNow != null && serverNow.longValue() > 0L) {
                                                    trialNow = serverNow;
                                                }
                                                Long endsAt = trial.endsAt;
                                                if (endsAt != null && trialNow != null) {
                                                    // An end time at or before now asks the user to
                                                    // refresh rather than showing zero time left.
                                                    if (endsAt <= trialNow) {
                                                        channelItem = new ChannelItem(24, "TU ACCESO", "Actualiza tu estado",
                                                                "Consulta con JAN el estado actual de tu prueba.",
                                                                false);
                                                        break status;
                                                    }
                                                    // Remaining time in whole seconds, capped at eight days.
                                                    long secondsLeft = (endsAt - trialNow - 1L) / 1000 + 1L;
                                                    // The server's remainingSeconds is used when it is
                                                    // smaller than the gap computed from the clock, and
                                                    // the result goes through Z3.a_2.w with the bounds 0
                                                    // and 691200.
                                                    long remaining = Z3.a_2.w(Math.min(trial.remainingSeconds, secondsLeft), 0L, 691200L);
                                                    String amount;
                                                    // Whole units are shown, rounded down: 90000 seconds
                                                    // gives 90000 / 86400 = 1 'día', and 7200 gives 2
                                                    // 'horas'.
                                                    if (remaining >= 86400L) {
                                                        long days = remaining / 86400;
                                                        amount = days + " " + (days == 1L ? "d\u00eda" : "d\u00edas");
                                                    } else if (remaining >= 3600L) {
                                                        long hours = remaining / 3600;
                                                        amount = hours + " " + (hours == 1L ? "hora" : "horas");
                                                    } else {
                                                        // When remaining is 0 or less, the refresh prompt is
                                                        // shown instead of a time; anything from 1 to 3599
                                                        // seconds reads 'Menos de 1 hora'.
                                                        if (remaining <= 0L) {
                                                            channelItem = new ChannelItem(24, "TU ACCESO", "Actualiza tu estado",
                                                                    "Consulta con JAN el estado actual de tu prueba.",
                                                                    false);
                                                            break status;
                                                        }
                                                        amount = "Menos de 1 hora";
                                                    }
                                                    // The detail line depends on the guest flag, and
                                                    // endsAt is passed along so the badge also gets the
                                                    // trial end.
                                                    channelItem = new ChannelItem("TE QUEDA DE PRUEBA", amount,
                                                            isGuest
                                                            ? "Sigue viendo sin crear cuenta durante el tiempo restante."
                                                            : "Disfruta JAN durante el tiempo restante de tu prueba.",
                                                            endsAt, true);
                                                    break status;
                                                }
                                                // Reached when the trial qualifies but endsAt or a
                                                // positive server time is missing, so no remaining
                                                // time can be computed.
                                                channelItem = new ChannelItem(8, "PRUEBA GRATUITA", "Prueba activa",
                                                        "Consulta la fecha de tu prueba al actualizar tu cuenta.", true);
                                                break status;
                                            }
                                        }
                                        // Plans other than the paid ones, 'admin' or a qualifying
                                        // trial end here with the generic item.
                                        channelItem = new ChannelItem(24, "TU ACCESO", "Consulta tu estado",
                                                "Actualiza tu cuenta para ver su estado m\u00e1s reciente.", false);
                                        break status;
                                    }
                                }
                                // Reached when the subscription is null, inactive or expired.
                                channelItem = new ChannelItem(24, "TU ACCESO", "Consulta tu estado",
                                        "Actualiza tu cuenta para ver su estado m\u00e1s reciente.", false);
                            }
                        }
                        // Every branch above assigns channelItem before breaking out of the
                        // labelled block, so the badge always receives one item.
                        UiComponents.AccountStatusBadge(channelItem.toStatus(), composer2.real(), 0);
                        composer2.sync();
                    }
                    return x4.y_2.a;
                }
        }
    }
}
