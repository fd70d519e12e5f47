/*
 * Fills the account screen's lazy column with sections, choosing each one from the current values
 * of state holders captured at construction. Each call to a rereads guest mode, loading, error,
 * payment order, access, plans, devices and the two expanded flags, so the set of rows follows the
 * latest state. The same holders, repository and scope are passed into the section content objects
 * it builds, so a section that changes status, loading or error state changes what later calls of
 * a add. The order is fixed: heading, overview, status rows, order, plans, devices, access,
 * details, refresh, sign-out, then footer.
 */
package app.ui2;

import android.content.Context;

import app.compose.ItemKeyLambda;
import app.iptv.ManagedAccess;
import app.iptv.PaymentCapabilities;
import app.iptv.JanPaymentOrder;
import app.iptv.Repository;
import app.iptv.JanSubscription;
import app.iptv.JanTrial;

import app.player.ui.AppScreensKt;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Map;

/**
 * The three booleans are fixed for the instance's lifetime, unlike the holders. A change to
 * plansAvailable, plansShown or tvLayout therefore needs a new instance, while holder changes show
 * up on the next call to a.
 */
public final class AccountContent3 implements K4.c_2 {
   public final boolean plansAvailable;
   public final boolean plansShown;
   public final Repository repository;
   public final P.Y_2 guestMode;
   public final P.Y_2 managedAccess;
   public final P.Y_2 subscription;
   public final P.Y_2 accountOverview;
   public final P.Y_2 loading;
   public final P.Y_2 errorMessage;
   public final P.Y_2 currentPaymentOrder;
   public final boolean tvLayout;
   public final P.Y_2 purchaseState;
   /**
    * Product details are never read here. The map is only handed to the payment-order section and
    * to each plan row.
    */
   public final Map productDetails;
   public final b5.c_2 scope;
   public final P.Y_2 orderStatus;
   public final P.Y_2 statusMessage;
   public final K4.a_2 onContinueWatching;
   public final App app;
   public final P.Y_2 guestSelection;
   public final P.Y_2 pendingAction;
   public final P.Y_2 devicesState;
   public final P.Y_2 paymentCapabilities;
   public final P.Y_2 plans;
   public final P.Y_2 devices;
   public final P.Y_2 accessExpanded;
   public final P.Y_2 detailsExpanded;
   public final Context context;

   public AccountContent3(boolean plansAvailable, boolean plansShown, Repository repository, P.Y_2 guestMode, P.Y_2 managedAccess, P.Y_2 subscription, P.Y_2 accountOverview, P.Y_2 loading, P.Y_2 errorMessage, P.Y_2 currentPaymentOrder, boolean tvLayout,
         P.Y_2 purchaseState, Map productDetails, b5.c_2 scope, P.Y_2 orderStatus, P.Y_2 statusMessage, K4.a_2 onContinueWatching, App app, P.Y_2 guestSelection, P.Y_2 pendingAction, P.Y_2 devicesState,
         P.Y_2 paymentCapabilities, P.Y_2 plans, P.Y_2 devices, P.Y_2 accessExpanded, P.Y_2 detailsExpanded, Context context) {
      this.plansAvailable = plansAvailable;
      this.plansShown = plansShown;
      this.repository = repository;
      this.guestMode = guestMode;
      this.managedAccess = managedAccess;
      this.subscription = subscription;
      this.accountOverview = accountOverview;
      this.loading = loading;
      this.errorMessage = errorMessage;
      this.currentPaymentOrder = currentPaymentOrder;
      this.tvLayout = tvLayout;
      this.purchaseState = purchaseState;
      this.productDetails = productDetails;
      this.scope = scope;
      this.orderStatus = orderStatus;
      this.statusMessage = statusMessage;
      this.onContinueWatching = onContinueWatching;
      this.app = app;
      this.guestSelection = guestSelection;
      this.pendingAction = pendingAction;
      this.devicesState = devicesState;
      this.paymentCapabilities = paymentCapabilities;
      this.plans = plans;
      this.devices = devices;
      this.accessExpanded = accessExpanded;
      this.detailsExpanded = detailsExpanded;
      this.context = context;
   }

   // Adds the account screen's sections to the lazy column in display order.
   @Override
   public final Object a(Object o) {
      // The argument must be an A.i, or the cast throws ClassCastException before any section is
      // added.
      A.i lazyList = (A.i) o;
      L4.k_2.e(lazyList, "$this$LazyColumn");
      Repository repository = this.repository;
      P.Y_2 guestMode = this.guestMode;
      OrderDetailsLambda heading = new OrderDetailsLambda(repository, 8, guestMode);
      A.w_2.f(lazyList, "account-heading", new X.b_2(heading, true, -225379397), 2);
      P.Y_2 managedAccess = this.managedAccess;
      P.Y_2 accountOverview = this.accountOverview;
      P.Y_2 subscription = this.subscription;
      AccessScreenContent overview = new AccessScreenContent(guestMode, managedAccess, subscription, accountOverview, 1);
      A.w_2.f(lazyList, "account-overview", new X.b_2(overview, true, 2135031858), 2);
      P.Y_2 loading = this.loading;
      // The refresh-status row appears only while AppScreensKt.isBusy reports the loading holder
      // as busy.
      if (AppScreensKt.isBusy(loading)) {
         A.w_2.f(lazyList, "account-refresh-status", ComposableSingletons.refreshStatus, 2);
      }

      P.Y_2 errorMessage = this.errorMessage;
      String error = (String) errorMessage.getValue();
      // A null error adds no row. The same errorMessage holder is given to the order, plan-action,
      // guest, device and access sections, so any of them can make this row appear.
      if (error != null) {
         ButtonLabelContent errorContent = new ButtonLabelContent(error, 6);
         A.w_2.f(lazyList, "account-error", new X.b_2(errorContent, true, -770021733), 2);
      }

      JanPaymentOrder paymentOrder = (JanPaymentOrder) currentPaymentOrder.getValue();
      b5.c_2 scope = this.scope;
      P.Y_2 statusMessage = this.statusMessage;
      boolean tvLayout = this.tvLayout;
      P.Y_2 purchaseState = this.purchaseState;
      Map productDetails = this.productDetails;
      P.U0_2 accessState;
      // The order section is added only when an order is present. It gets orderStatus and
      // subscription so it can show and update the order's progress.
      if (paymentOrder != null) {
         P.Y_2 orderStatus = this.orderStatus;
         accessState = managedAccess;
         SearchItemComposable orderContent = new SearchItemComposable(paymentOrder, tvLayout, purchaseState, productDetails, repository, scope, orderStatus, subscription, statusMessage, loading, errorMessage);
         A.w_2.f(lazyList, "current-payment-order", new X.b_2(orderContent, true, 596523756), 2);
      } else {
         accessState = managedAccess;
      }

      // The managedAccess holder must hold a non-null ManagedAccess, or reading allowed throws
      // NullPointerException.
      if (((ManagedAccess) accessState.getValue()).allowed) {
         K4.a_2 onContinueWatching = this.onContinueWatching;
         ContinueWatchingContent continueWatching = new ContinueWatchingContent(onContinueWatching, 1);
         A.w_2.f(lazyList, "continue-watching", new X.b_2(continueWatching, true, 1682951949), 2);
      }

      // Unboxing throws NullPointerException if guestMode holds null; the later reads of guestMode
      // rely on the same rule.
      boolean guest = (Boolean) guestMode.getValue();
      App app = this.app;
      if (guest) {
         P.Y_2 guestSelection = this.guestSelection;
         GuestChoicesContent guestChoices = new GuestChoicesContent(app, repository, guestSelection, statusMessage, errorMessage, 1);
         A.w_2.f(lazyList, "guest-account-choices", new X.b_2(guestChoices, true, 798216142), 2);
      }

      boolean plansAvailable = this.plansAvailable;
      boolean plansShown = this.plansShown;
      P.Y_2 pendingAction = this.pendingAction;
      P.Y_2 devicesState = this.devicesState;
      // For example, plansAvailable true and plansShown false adds only the show-plans button.
      // plansShown true skips the button and lists the plans, whatever plansAvailable is.
      if (plansAvailable && !plansShown) {
         AccountActionContent showPlans = new AccountActionContent(tvLayout, pendingAction, devicesState, repository, scope, statusMessage, loading, errorMessage, 1);
         A.w_2.f(lazyList, "show-plans", new X.b_2(showPlans, true, -86519665), 2);
      }

      if (plansShown) {
         A.w_2.f(lazyList, "plans-heading", ComposableSingletons.plansHeading, 2);
         // When payments are unavailable, the notice is added but the plan rows below are still
         // listed.
         if (!((PaymentCapabilities) this.paymentCapabilities.getValue()).available) {
            A.w_2.f(lazyList, null, ComposableSingletons.paymentsUnavailable, 3);
         }

         P.U0_2 plans = this.plans;
         // An empty plan list adds the variant-2 action row. The o0 call below then receives a
         // count of 0 and adds no plan rows.
         if (((List) plans.getValue()).isEmpty()) {
            AccountActionContent emptyPlans = new AccountActionContent(tvLayout, pendingAction, devicesState, repository, scope, statusMessage, loading, errorMessage, 2);
            A.w_2.f(lazyList, null, new X.b_2(emptyPlans, true, -282183262), 3);
         }

         // One row per plan, keyed by the plan.
         List planList = (List) plans.getValue();
         ListItemKeyFactory planKey = new ListItemKeyFactory(4);
         int planCount = planList.size();
         ItemKeyLambda planKeyLambda = new ItemKeyLambda(planKey, 25, planList);
         PlaybackStatus planContentType = new PlaybackStatus(8, planList);
         TrackListContent planItem = new TrackListContent(planList, tvLayout, guestMode, repository, purchaseState, productDetails, statusMessage, loading);
         lazyList.o0(planCount, planKeyLambda, planContentType, new X.b_2(planItem, true, -632812321));
      }

      // Signed-in users only: devices and access sections are never added in guest mode.
      if (!(Boolean) guestMode.getValue()) {
         AccountSettingsItems devicesHeading = new AccountSettingsItems(devicesState, pendingAction, statusMessage, loading, errorMessage, scope, repository);
         A.w_2.f(lazyList, "devices-heading", new X.b_2(devicesHeading, true, -1855991279), 2);
         // Device rows and the devices footer are added only when
         // AppScreensKt.isPending(devicesState) is true; otherwise only the devices heading shows.
         if (AppScreensKt.isPending(devicesState)) {
            P.U0_2 devices = this.devices;
            // An empty device list adds the noDevices row before o0, which then adds zero rows,
            // and the footer still follows.
            if (((List) devices.getValue()).isEmpty()) {
               A.w_2.f(lazyList, null, ComposableSingletons.noDevices, 3);
            }

            // One row per device, keyed by the device.
            List deviceList = (List) devices.getValue();
            ListItemKeyFactory deviceKey = new ListItemKeyFactory(5);
            int deviceCount = deviceList.size();
            ItemKeyLambda deviceKeyLambda = new ItemKeyLambda(deviceKey, 26, deviceList);
            PlaybackStatus deviceContentType = new PlaybackStatus(9, deviceList);
            CatalogueItemContent deviceItem = new CatalogueItemContent(deviceList, scope, repository, statusMessage, loading, errorMessage);
            lazyList.o0(deviceCount, deviceKeyLambda, deviceContentType, new X.b_2(deviceItem, true, -632812321));
            A.w_2.f(lazyList, null, ComposableSingletons.devicesFooter, 3);
         }

         P.Y_2 accessExpanded = this.accessExpanded;
         AccountScreenSlots accessHeading = new AccountScreenSlots(accessExpanded, statusMessage, 5);
         A.w_2.f(lazyList, "access-heading", new X.b_2(accessHeading, true, -2020418552), 2);
         // The access body follows the accessExpanded holder, which is also given to the access
         // heading.
         if ((Boolean) accessExpanded.getValue()) {
            PlanItemContent access = new PlanItemContent(app, statusMessage, errorMessage, 3);
            A.w_2.f(lazyList, null, new X.b_2(access, true, -1166919069), 3);
         }
      }

      P.Y_2 detailsExpanded = this.detailsExpanded;
      AccountScreenSlots detailsHeading = new AccountScreenSlots(detailsExpanded, guestMode, 6);
      A.w_2.f(lazyList, "details-heading", new X.b_2(detailsHeading, true, 1250296051), 2);
      // When details are expanded, the trial row needs both a non-null subscription and a non-null
      // trial. The guest row needs guest mode. The details footer is always added last.
      if ((Boolean) detailsExpanded.getValue()) {
         JanSubscription currentSubscription = (JanSubscription) subscription.getValue();
         if (currentSubscription != null) {
            JanTrial trial = currentSubscription.trial;
            if (trial != null) {
               ScreenContentLambda3 trialDetails = new ScreenContentLambda3(6, trial);
               A.w_2.f(lazyList, null, new X.b_2(trialDetails, true, 423963488), 3);
            }
         }

         if ((Boolean) guestMode.getValue()) {
            AdminPanelItem guestDetails = new AdminPanelItem(app, 0);
            A.w_2.f(lazyList, null, new X.b_2(guestDetails, true, 2095909869), 3);
         }

         A.w_2.f(lazyList, null, ComposableSingletons.detailsFooter, 3);
      }

      // The refresh action is always added. Its variant 0 differs from the show-plans (1) and
      // empty-plans (2) rows built from the same arguments.
      AccountActionContent refresh = new AccountActionContent(tvLayout, pendingAction, devicesState, repository, scope, statusMessage, loading, errorMessage, 0);
      A.w_2.f(lazyList, "refresh-account", new X.b_2(refresh, true, 365560244), 2);
      // Sign-out is offered only to signed-in users and is the only section that receives the
      // Context.
      if (!(Boolean) guestMode.getValue()) {
         Context context = this.context;
         ScreenContentLambda signOut = new ScreenContentLambda(tvLayout, scope, context, repository, statusMessage, loading);
         A.w_2.f(lazyList, "sign-out", new X.b_2(signOut, true, 669504403), 2);
      }

      // The unkeyed footer is always the last item. The returned x4.y_2.a is the shared unit
      // value.
      A.w_2.f(lazyList, null, ComposableSingletons.footer, 3);
      return x4.y_2.a;
   }
}
