/*
 * Coroutine body that requests a checkout URL for the repository's current order. A fresh instance
 * is built per run by create, and invokeSuspend runs straight through with no suspension point.
 * Under the repository's monitor it checks guest mode, requires a current order, and refreshes
 * payment state. It then requires payments to be available and the order status to be "pending",
 * and only then sends a POST whose response PaymentResponses turns into the URL. Any failure
 * reaches the caller as the exception thrown, not wrapped.
 */
package app.ui2;

import app.iptv.CodedException;
import app.iptv.PaymentCapabilities;
import app.iptv.JanPaymentOrder;
import app.iptv.PaymentResponses;
import app.iptv.Repository;
import java.io.IOException;
import java.util.LinkedHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CheckoutSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Repository repository;

  public CheckoutSessionCoroutine(Repository repository, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new CheckoutSessionCoroutine(this.repository, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // The scope is only cast; the body never uses it.
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((CheckoutSessionCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      // Rethrows if the coroutine was resumed with a failure, before any repository access.
      ResultKt.throwOnFailure(result);
      Repository repository = this.repository;
      String checkoutUrl;
      // The checks, the refresh and the request all run while holding the repository lock. Other
      // code that also locks the repository cannot interleave between the status check and the
      // POST.
      synchronized (repository) {
        if ((Boolean) repository.guestMode.getValue()) {
          // Guest accounts are turned away with code 403 before the order is even read.
          throw new CodedException("guest_account_required", 403);
        }
        JanPaymentOrder order = repository.currentOrder.getValue();
        if (order == null) {
          throw new IOException("No order");
        }
        // Refreshing comes before the capability check so that check reads the updated
        // paymentCapabilities value; the order status checked is from the order object read just
        // above.
        repository.refreshPaymentState();
        if (!repository.paymentCapabilities.getValue().available || !Intrinsics.areEqual(order.status, "pending")) {
          throw new IOException("Payments unavailable");
        }
        // For an order whose id is 42 this gives "/v1/billing/orders/42/checkout".
        String path = "/v1/billing/orders/" + order.orderId + "/checkout";
        // An empty map, so the POST body is an empty JSON object.
        LinkedHashMap body = new LinkedHashMap<>();
        checkoutUrl = PaymentResponses.verifyPaymentResponse(Repository.request(repository, "POST", path, new l5.w_2(body), 8), order);
      }
      return checkoutUrl;
    } catch (Throwable thrown) {
      // Catches everything, including the CodedException and IOExceptions above, and rethrows each
      // unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them, as Kotlin does.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
