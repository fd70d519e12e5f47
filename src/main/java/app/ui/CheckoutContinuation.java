/*
 * Holds one of five zero-argument actions chosen by label; each reads and writes value holders
 * captured in its fields and returns x4.y_2.a. Label 0 accepts cached catalog content only if it
 * still matches the current profile, catalog key and policy, then publishes its items or error.
 * Label 1 resets a group of holders and cancels a held job. Labels 2 and 3 launch work for the
 * on-screen order only when nothing else is busy, and label 4 requests the next page once. The
 * four constructors fill the same seven fields in different orders, so what a field holds depends
 * on label.
 */
package app.ui;

import android.content.Context;

import app.checkout.CheckoutHelpers;

import app.iptv.ContentFailed;
import app.iptv.ContentLoaded;
import app.iptv.ContentResult;
import app.iptv.JanPaymentOrder;
import app.iptv.JanPaymentStatus;
import app.iptv.ObservedPolicy;
import app.iptv.PageState;
import app.iptv.Profile;
import app.iptv.Repository;

import app.player.ui.AppScreensKt;

import app.ui2.CatalogScreens;
import app.ui2.JanPlanPurchaseState;
import app.ui2.OpenPaymentLinkTask;
import app.ui2.PaymentPrepareJob;
import app.ui2.PlanPurchaseStep;

import app.util.HashUtils;

import co.privinor.iptv.App;

import java.util.Map;
import java.util.Set;

public final class CheckoutContinuation implements K4.a_2 {

    // Selects which of the merged bodies b() runs.
    public final int label;
    /**
     * Label 0 keeps an action to invoke, label 1 a counter to increment, labels 2 and 3 the
     * Repository, and label 4 the string checked by CatalogScreens.isActiveSource.
     */
    public final Object source;
    public final P.Y_2 state;
    /**
     * Label 0 keeps the App here, labels 2 and 3 the scope passed to W4.x.r, and label 4 the App.
     */
    public final Object owner;
    public final P.Y_2 busyState;
    public final P.Y_2 statusState;
    public final Object target;
    /**
     * Label 0 keeps a counter here, label 1 a holder that is cleared, label 2 a Map, label 3 a
     * Context and label 4 a counter.
     */
    public final Object extra;

    /**
     * Used for labels 2 and 3, which both need a Repository and a scope; obj must be a Map for
     * label 2 and a Context for label 3, matching the casts in b().
     */
    public CheckoutContinuation(Repository repository, b5.c_2 scope, P.Y_2 mutableState, P.Y_2 mutableState2, P.Y_2 mutableState3, Object obj, P.Y_2 mutableState4, int i) {
        this.label = i;
        this.source = repository;
        this.owner = scope;
        this.state = mutableState;
        this.busyState = mutableState2;
        this.statusState = mutableState3;
        this.extra = obj;
        this.target = mutableState4;
    }

    /**
     * Builds the label 1 reset; longState goes into source and is incremented by one on every
     * call.
     */
    public CheckoutContinuation(P.Y_2 mutableState, P.Y_2 mutableState2, P.d0_2 longState, P.Y_2 mutableState3, P.Y_2 mutableState4, P.Y_2 mutableState5, P.Y_2 mutableState6) {
        this.label = 1;
        this.state = mutableState;
        this.busyState = mutableState2;
        this.source = longState;
        this.statusState = mutableState3;
        this.target = mutableState4;
        this.owner = mutableState5;
        this.extra = mutableState6;
    }

    /**
     * Builds the label 0 action; the wrapped action runs on every call, whether or not the cached
     * content passes validation.
     */
    public CheckoutContinuation(K4.a_2 action, P.Y_2 mutableState, App app, P.Y_2 mutableState2, P.Y_2 mutableState3, P.Y_2 mutableState4, P.c0_2 counterState) {
        this.label = 0;
        this.source = action;
        this.state = mutableState;
        this.owner = app;
        this.busyState = mutableState2;
        this.statusState = mutableState3;
        this.target = mutableState4;
        this.extra = counterState;
    }

    /**
     * Builds label 4; the string, App and policy feed CatalogScreens.isActiveSource, and
     * counterState is bumped each time a page is requested.
     */
    public CheckoutContinuation(P.Y_2 mutableState, String str, App app, ObservedPolicy observedPolicy, P.Y_2 mutableState2, P.Y_2 mutableState3, P.c0_2 counterState) {
        this.label = 4;
        this.state = mutableState;
        this.source = str;
        this.owner = app;
        this.target = observedPolicy;
        this.busyState = mutableState2;
        this.statusState = mutableState3;
        this.extra = counterState;
    }


    @Override
    public final Object b() {
        Object value;
        switch (this.label) {
            case 0:
                // Starts from the held content and sets it to null at each mismatch, so only
                // content with the same profile id, the same catalog key and an equal policy
                // reaches the publishing step.
                CatalogContent catalogContent = (CatalogContent) this.state.getValue();
                if (catalogContent != null) {
                    App app = (App) this.owner;
                    Profile profile = (Profile) app.accountState.getValue();
                    // With no signed-in profile the id is null, and that null goes through the
                    // same comparison as any other id.
                    String profileId = profile != null ? profile.id : null;
                    if (L4.k_2.a(catalogContent.profileId, profileId) && L4.k_2.a(catalogContent.catalogKey, app.getSessionKey())) {
                        boolean z = app.isProfileFlagSet();
                        Set set = app.getProfileKeys();
                        // The policy is rebuilt from the App's current entries and flag. For
                        // example, content fetched before the policy flag changed no longer
                        // compares equal and is dropped.
                        ObservedPolicy observedPolicy = new ObservedPolicy(set, z);
                        if (!catalogContent.policy.equals(observedPolicy)) {
                            catalogContent = null;
                        }
                    } else {
                        catalogContent = null;
                    }
                } else {
                    catalogContent = null;
                }
                ((K4.a_2) this.source).b();
                // The action in source has just run, and busyState is cleared here before the
                // outcome is applied, whether or not content was accepted.
                this.busyState.setValue(null);
                ContentResult contentResult = catalogContent != null ? catalogContent.result : null;
                // Three outcomes follow: loaded content replaces the items and clears the message,
                // failed content stores its message, and null leaves both holders as they were.
                boolean z = contentResult instanceof ContentLoaded;
                P.Y_2 mutableState = this.statusState;
                P.Y_2 mutableState2 = (P.Y_2) this.target;
                if (z) {
                    mutableState.setValue(null);
                    // The loaded items are passed through p5.a_2.C before being stored in target.
                    mutableState2.setValue(p5.a_2.C(((ContentLoaded) contentResult).items));
                } else if (contentResult instanceof ContentFailed) {
                    // On failure target gets y4.u_2.l and the status holder gets the failure
                    // message.
                    mutableState2.setValue(y4.u_2.l);
                    mutableState.setValue(((ContentFailed) contentResult).message);
                } else {
                    // Only null means no content here; any ContentResult that is neither loaded
                    // nor failed throws E3.e_2.
                    if (contentResult != null) {
                        throw new E3.e_2(0);
                    }
                }
                // Incremented on every call, including calls that published nothing.
                P.c0_2 counterState = (P.c0_2) this.extra;
                counterState.l(counterState.k() + 1);
                value = x4.y_2.a;
                break;
            case 1:
                // Clears state first. busyState's value is then passed to HashUtils.clear while it
                // is still held, and only afterwards is the reference dropped.
                this.state.setValue(null);
                P.Y_2 mutableState3 = this.busyState;
                HashUtils.clear(mutableState3.getValue());
                mutableState3.setValue(null);
                P.d0_2 longState = (P.d0_2) this.source;
                longState.l(longState.k() + 1L);
                P.Y_2 mutableState4 = this.statusState;
                // If a job is held, c(null) is called on it before its holder is cleared; with no
                // job only the clearing happens.
                W4.X_2 job = (W4.X_2) mutableState4.getValue();
                if (job != null) {
                    job.c(null);
                }
                mutableState4.setValue(null);
                // Both flag holders are set false and the last holder is nulled, so after a reset
                // every captured holder is in its starting value.
                ViewUtils.setFlag((P.Y_2) this.target, false);
                ViewUtils.setActive((P.Y_2) this.owner, false);
                ((P.Y_2) this.extra).setValue(null);
                value = x4.y_2.a;
                break;
            case 2:
                P.Y_2 mutableState5 = this.state;
                JanPlanPurchaseState janPlanPurchaseState = (JanPlanPurchaseState) mutableState5.getValue();
                // Acts only when a purchase state exists and its checkoutExpired is set; in every
                // other case the call does nothing.
                JanPlanPurchaseState janPlanPurchaseState2 = janPlanPurchaseState != null && janPlanPurchaseState.checkoutExpired ? janPlanPurchaseState : null;
                if (janPlanPurchaseState2 != null) {
                    JanPaymentOrder janPaymentOrder = janPlanPurchaseState2.order;
                    if (janPaymentOrder != null) {
                        P.Y_2 mutableState6 = this.busyState;
                        // Prevents overlapping work: the busy flag, the status holder as judged by
                        // AppScreensKt.isBusy, and the purchase state's isInProgress must all be
                        // idle.
                        if (!((Boolean) mutableState6.getValue()).booleanValue() && !AppScreensKt.isBusy(this.statusState) && !janPlanPurchaseState2.isInProgress()) {
                            Repository repository = (Repository) this.source;
                            // Continues only while the repository's current order equals the order
                            // on screen, so a stale screen cannot start work for a different
                            // order.
                            if (L4.k_2.a(repository.currentOrder.getValue(), janPaymentOrder)) {
                                String str = repository.requestKey();
                                // The busy flag and an in-progress message are set before the job
                                // is launched, so a second call in the meantime fails the busy
                                // check above.
                                mutableState6.setValue(Boolean.TRUE);
                                mutableState5.setValue(JanPlanPurchaseState.copy$default(janPlanPurchaseState2, null, null, null, null, "Comprobando el estado de esta orden antes de revisar otra…", false, 1535));
                                // The job gets the same state, target and busy holders, along with
                                // the request key read just before and the Map from extra.
                                PaymentPrepareJob paymentPrepareJob = new PaymentPrepareJob(repository, str, janPaymentOrder, janPlanPurchaseState2, (Map) this.extra, mutableState5, (P.Y_2) this.target, mutableState6, null);
                                W4.x.r((b5.c_2) this.owner, null, null, paymentPrepareJob, 3);
                            }
                        }
                    }
                }
                value = x4.y_2.a;
                break;
            case 3:
                P.Y_2 mutableState7 = this.state;
                JanPlanPurchaseState janPlanPurchaseState3 = (JanPlanPurchaseState) mutableState7.getValue();
                if (janPlanPurchaseState3 != null) {
                    JanPaymentOrder janPaymentOrder2 = janPlanPurchaseState3.order;
                    if (janPaymentOrder2 != null) {
                        P.Y_2 mutableState8 = this.busyState;
                        if (!((Boolean) mutableState8.getValue()).booleanValue() && !AppScreensKt.isBusy(this.statusState) && !janPlanPurchaseState3.isInProgress()) {
                            Repository repository2 = (Repository) this.source;
                            // Besides matching the current order, the order must still count as
                            // pending under CheckoutHelpers.canResumePayment for the repository's
                            // payment status; otherwise the else branch reports that the order
                            // changed.
                            if (L4.k_2.a(repository2.currentOrder.getValue(), janPaymentOrder2) && CheckoutHelpers.canResumePayment(janPaymentOrder2, (JanPaymentStatus) repository2.paymentStatus.getValue())) {
                                String str2 = repository2.requestKey();
                                // Any step other than ORDER_CREATED at this point is treated as a
                                // broken invariant and throws IllegalStateException before any
                                // state is changed.
                                if (janPlanPurchaseState3.step != PlanPurchaseStep.ORDER_CREATED) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                // The step becomes PREPARING_CHECKOUT, and this same copy is
                                // handed to OpenPaymentLinkTask, so the task starts from the state
                                // it replaced.
                                JanPlanPurchaseState copy$default = JanPlanPurchaseState.copy$default(janPlanPurchaseState3, null, PlanPurchaseStep.PREPARING_CHECKOUT, null, null, null, false, 1215);
                                mutableState7.setValue(copy$default);
                                // The busy flag is raised only after the new state is stored, and
                                // both happen before the task is launched.
                                mutableState8.setValue(Boolean.TRUE);
                                OpenPaymentLinkTask openPaymentLinkTask = new OpenPaymentLinkTask(repository2, str2, janPaymentOrder2, copy$default, (Context) this.extra, mutableState7, (P.Y_2) this.target, mutableState8, null);
                                W4.x.r((b5.c_2) this.owner, null, null, openPaymentLinkTask, 3);
                            } else {
                                // The state is reset through withOrderCreated with a message that
                                // the order changed, and no task is launched.
                                mutableState7.setValue(JanPlanPurchaseState.withOrderCreated$default(janPlanPurchaseState3, null, "La orden cambió. Verifica su estado con JAN antes de continuar.", 1));
                            }
                        }
                    }
                }
                value = x4.y_2.a;
                break;
            default:
                P.Y_2 mutableState9 = this.state;
                // Requests a page only while the flag in state is unset and the source is still
                // active for this App and policy; the flag is then set, so repeated calls do
                // nothing.
                if (!CatalogScreens.readFlag(mutableState9) && CatalogScreens.isActiveSource((String) this.source, (App) this.owner, (ObservedPolicy) this.target)) {
                    mutableState9.setValue(Boolean.TRUE);
                    // The next page is the current pageIndex plus one (page 2 shown gives 3). This
                    // needs busyState to hold a PageState.
                    Integer num = Integer.valueOf(((PageState) this.busyState.getValue()).pagesLoaded + 1);
                    this.statusState.setValue(num);
                    P.c0_2 counterState2 = (P.c0_2) this.extra;
                    // Bumped once per request, alongside the page number written to statusState.
                    counterState2.l(counterState2.k() + 1);
                }
                value = x4.y_2.a;
                break;
        }
        return value;
    }
}
