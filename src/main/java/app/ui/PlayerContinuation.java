/*
 * Bundles nine labelled zero-argument actions for player, profile and checkout screens, each
 * casting the five Object fields to the types its label needs. Label 0 works out the activity's
 * visibility and copies it into the App's catalog state. Labels 1 and 7 return helper results
 * rather than x4.y_2.a. Label 3 copies a checkout link only while its order is current and
 * pending, label 4 starts a startup refresh unless one is busy, label 6 changes the player's
 * selection parameters, and label 8 applies a profile. Constructors store arguments in differing
 * field orders, so each label's casts must match the constructor that built it.
 */
package app.ui;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.iptv.AccountInfo;
import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;
import app.iptv.ObservedPolicy;
import app.iptv.Profile;
import app.iptv.Repository;

import app.player.CatalogScreensKt;
import app.player.ui.AppScreensKt;

import app.checkout.CheckoutHelpers;

import app.ui.main.PlayerScreensKt;

import app.ui2.EditMode;
import app.ui2.JanPlanCheckoutLink;
import app.ui2.JanPlanPurchaseState;
import app.ui2.StartupRefresh;

import app.update.ScheduleStep;

import co.privinor.iptv.App;
import co.privinor.iptv.MainActivity;

import java.util.Map;

import portal.CflRouteCandidate;
import portal.MediaSessionFactory;

public final class PlayerContinuation implements K4.a_2 {

    // Selects which of the merged bodies b() runs.
    public final int label;
    /**
     * The five Object fields have no fixed type. For example, subject is a MainActivity for label
     * 0, an ExoPlayer for label 6 and an EditMode for label 8.
     */
    public final Object subject;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final Object state;

    /**
     * Builds label 6: the player, App, profile and source string drive the selection change, and
     * mutableState receives the resulting parameters.
     */
    public PlayerContinuation(ExoPlayer exoPlayer, App app, Profile profile, String str, P.Y_2 mutableState) {
        this.label = 6;
        this.subject = exoPlayer;
        this.owner = app;
        this.target = profile;
        this.extra = str;
        this.state = mutableState;
    }

    /**
     * Builds label 4; mutableState is the refresh-in-progress flag, which is also handed to
     * StartupRefresh.
     */
    public PlayerContinuation(b5.c_2 scope, P.Y_2 mutableState, P.Y_2 mutableState2, Context context, Repository repository) {
        this.label = 4;
        this.subject = scope;
        this.state = mutableState;
        this.target = mutableState2;
        this.owner = context;
        this.extra = repository;
    }

    /**
     * Generic constructor with the App fixed as the third argument; the second argument goes to
     * state and the fourth to target.
     */
    public PlayerContinuation(Object obj, Object obj2, App app, Object obj3, Object obj4, int i) {
        this.label = i;
        this.subject = obj;
        this.state = obj2;
        this.owner = app;
        this.target = obj3;
        this.extra = obj4;
    }

    /**
     * Generic constructor that puts the second argument in owner and the third in state, the
     * reverse of the one above. Label 1's casts fit this order: MediaSessionFactory,
     * CflRouteCandidate, String, String, Map.
     */
    public PlayerContinuation(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.label = i;
        this.subject = obj;
        this.owner = obj2;
        this.state = obj3;
        this.target = obj4;
        this.extra = obj5;
    }

    /**
     * Builds label 3; the clipboard object goes to extra, state holds the link, and target
     * receives the updated purchase state.
     */
    public PlayerContinuation(JanPlanPurchaseState janPlanPurchaseState, Repository repository, B0.A0_2 clipboard, P.Y_2 mutableState, P.Y_2 mutableState2) {
        this.label = 3;
        this.subject = janPlanPurchaseState;
        this.owner = repository;
        this.extra = clipboard;
        this.state = mutableState;
        this.target = mutableState2;
    }

    /**
     * Builds label 8; target receives the profile in EDIT mode.
     */
    public PlayerContinuation(EditMode editMode, Profile profile, App app, P.Y_2 mutableState, P.Y_2 mutableState2) {
        this.label = 8;
        this.subject = editMode;
        this.extra = profile;
        this.owner = app;
        this.state = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Object b() {
        Object unit = x4.y_2.a;
        switch (this.label) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.subject;
                App app = (App) this.owner;
                P.U0_2 mutableState = (P.Y_2) this.state;
                P.U0_2 mutableState2 = (P.Y_2) this.target;
                P.U0_2 mutableState3 = (P.Y_2) this.extra;
                x4.i pair = (x4.i) mutableState.getValue();
                boolean z = true;
                // Visible is true when a pair is held or the target flag is set; otherwise it is
                // true only for a non-null kids profile. For example, no pair, flag false and an
                // adult profile give false.
                if (pair == null && !((Boolean) mutableState2.getValue()).booleanValue()) {
                    Profile profile = (Profile) mutableState3.getValue();
                    if (profile == null || !profile.kids) {
                        z = false;
                    }
                }
                // The same value is also written to checked on the ScheduleStep held by the App's
                // catalog state, so the two stay equal after each call.
                mainActivity.visible = z;
                ((ScheduleStep) app.catalogState.getValue()).checked = mainActivity.visible;
                return unit;
            case 1:
                CflRouteCandidate cflRouteCandidate = (CflRouteCandidate) this.owner;
                // Returns the built session as the action's result, passing a fixed string and
                // null as the last two arguments.
                return MediaSessionFactory.openRange((MediaSessionFactory) this.subject, cflRouteCandidate, (String) this.state, (String) this.target, (Map) this.extra, "_idx.idxg", null);
            case 2:
                // Runs the wrapped action only while the state string, App, target string and
                // policy still match under PlayerScreensKt.matchesCurrentState.
                if (PlayerScreensKt.matchesCurrentState((String) this.state, (App) this.owner, (String) this.target, (ObservedPolicy) this.extra)) {
                    ((K4.a_2) this.subject).b();
                }
                return unit;
            case 3:
                JanPlanCheckoutLink janPlanCheckoutLink = (JanPlanCheckoutLink) ((P.Y_2) this.state).getValue();
                JanPlanPurchaseState janPlanPurchaseState = (JanPlanPurchaseState) this.subject;
                if (janPlanCheckoutLink != null) {
                    JanPaymentOrder janPaymentOrder = janPlanPurchaseState.order;
                    Repository repository = (Repository) this.owner;
                    // Copies only when the link's orderId equals the purchase order's, the
                    // repository's current order equals that order, and payment is still pending;
                    // any failing check makes the call do nothing.
                    if (janPaymentOrder != null && L4.k_2.a(janPlanCheckoutLink.orderId, janPaymentOrder.orderId) && L4.k_2.a(repository.currentOrder.getValue(), janPaymentOrder) && CheckoutHelpers.canResumePayment(janPaymentOrder, (JanPaymentStatus) repository.paymentStatus.getValue())) {
                        // The link url is wrapped in J0.f_2 and passed to a(...) on the clipboard
                        // object in extra.
                        J0.f_2 clipText = new J0.f_2(janPlanCheckoutLink.url, null, 6);
                        ((B0.h_2) this.extra).a(clipText);
                        // After copying, the purchase state is reset to order-created with a
                        // confirmation message and stored in target.
                        JanPlanPurchaseState withOrderCreated$default = JanPlanPurchaseState.withOrderCreated$default(janPlanPurchaseState, "Enlace copiado. Ábrelo en el navegador de otro equipo y vuelve a JAN para verificar el pago.", null, 2);
                        ((P.Y_2) this.target).setValue(withOrderCreated$default);
                    }
                }
                return unit;
            case 4:
                P.Y_2 mutableState4 = (P.Y_2) this.state;
                // Skips when a refresh is already flagged or target is busy; the flag is set
                // before launching, so repeated calls cannot start a second refresh.
                if (!((Boolean) mutableState4.getValue()).booleanValue() && !AppScreensKt.isCheckoutBusy((P.Y_2) this.target)) {
                    mutableState4.setValue(Boolean.TRUE);
                    StartupRefresh startupRefresh = new StartupRefresh((Context) this.owner, (Repository) this.extra, mutableState4, null);
                    W4.x.r((b5.c_2) this.subject, null, null, startupRefresh, 3);
                }
                return unit;
            case 5:
                // Delegates entirely to AppScreensKt.buildOrderItem, with the order taken from
                // subject.
                AppScreensKt.buildOrderItem((Map) this.owner, (P.Y_2) this.state, (P.Y_2) this.target, (P.Y_2) this.extra, (JanPaymentOrder) this.subject);
                return unit;
            case 6:
                // Touches the player only while the App, profile and source string still identify
                // the same source under isSameSource.
                if (CatalogScreensKt.isSameSource((App) this.owner, (Profile) this.target, (String) this.extra)) {
                    ExoPlayer exoPlayer = (ExoPlayer) this.subject;
                    L4.k_2.e(exoPlayer, "player");
                    Z1.B_2 player = (Z1.B_2) exoPlayer;
                    o2.k_2 parameters = (o2.k_2) player.Y();
                    // Copies the player's current parameters into a builder, calls b(2) and l(2,
                    // false) on it, and applies the result with player.i.
                    o2.j_2 builder = new o2.j_2(parameters);
                    builder.b(2);
                    builder.l(2, false);
                    player.i(builder.a());
                    // The holder receives what Y() returns after the change, not the builder's
                    // output.
                    S1.Z_2 selectionParameters = player.Y();
                    ((P.Y_2) this.state).setValue(selectionParameters);
                }
                return unit;
            case 7:
                // Returns the helper's result as the action result instead of x4.y_2.a.
                return CatalogScreensKt.matchesSelection((P.Y_2) this.state, (App) this.owner, (Profile) this.target, (String) this.extra, (AccountInfo) this.subject);
            default:
                ((P.Y_2) this.state).setValue(null);
                // Label 8 always clears state first. In EDIT mode the profile then goes to target;
                // otherwise it is written to the App's account state through update.
                EditMode editMode = EditMode.EDIT;
                EditMode editMode2 = (EditMode) this.subject;
                Profile profile2 = (Profile) this.extra;
                if (editMode2 == editMode) {
                    ((P.Y_2) this.target).setValue(profile2);
                } else {
                    ((App) this.owner).accountState.setValue(profile2);
                }
                return unit;
        }
    }
}
