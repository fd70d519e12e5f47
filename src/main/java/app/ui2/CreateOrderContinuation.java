/*
 * Places a billing order for one plan as a coroutine body. h builds a fresh copy through m and
 * runs o. Under the repository's lock, o refuses guest accounts and checks that the plan id is one
 * of the repository's plans and that the request key is a canonical UUID string. It then posts
 * planId and requestKey to /v1/billing/orders and parses the reply. The order is stored in
 * orderState and orderEvents is signalled only after the reply's planId matches the requested one.
 */
package app.ui2;

import app.iptv.BillingPlan;
import app.iptv.CodedException;
import app.iptv.JanPaymentOrder;
import app.iptv.PaymentResponses;
import app.iptv.Repository;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

public final class CreateOrderContinuation extends D4.j_2 implements K4.e_2 {
    public final Repository $service;
    public final JanPlanPurchaseState $request;

    public CreateOrderContinuation(Repository repository, JanPlanPurchaseState janPlanPurchaseState, B4.d_2 continuation) {
        super(2, continuation);
        this.$service = repository;
        this.$request = janPlanPurchaseState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        W4.v_2 coroutineScope = (W4.v_2) scope;
        return ((CreateOrderContinuation) m((B4.d_2) continuation, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new CreateOrderContinuation(this.$service, this.$request, continuation);
    }

    @Override
    public final Object o(Object result) {
        try {
            x4.a_2.e(result);
            Repository repository = this.$service;
            String str = this.$request.planId;
            String str2 = this.$request.requestKey;
            // The request key must be set before this body runs; a null key fails before the lock
            // is taken or any request is sent.
            if (str2 == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // The lock is held across the checks, the POST and the state update, so two orders on
            // the same repository cannot interleave. The network call runs while the lock is held.
            synchronized (repository) {
                L4.k_2.e(str, "planId");
                // Guest accounts are refused with code 403 before the plan list is read.
                if ((Boolean) repository.guestAccount.getValue()) {
                    throw new CodedException("guest_account_required", 403);
                }
                // Only plans offered by the repository may be ordered.
                boolean planKnown = false;
                for (Object plan : (Iterable) repository.plans.getValue()) {
                    if (((BillingPlan) plan).id.equals(str)) {
                        planKnown = true;
                        break;
                    }
                }
                // The key passes only if it survives a UUID round trip. An uppercase key parses,
                // but UUID.toString prints lowercase, so the key fails the equality check. Text
                // that is not a UUID throws IllegalArgumentException from fromString.
                if (!planKnown || !UUID.fromString(str2).toString().equals(str2)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                Set set = PaymentResponses.ORDER_STATUSES;
                // A LinkedHashMap keeps planId ahead of requestKey in the request body.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                l5.A_2 planPrimitive = l5.m_2.b(str);
                L4.k_2.e(planPrimitive, "element");
                linkedHashMap.put("planId", planPrimitive);
                l5.A_2 requestKeyPrimitive = l5.m_2.b(str2);
                L4.k_2.e(requestKeyPrimitive, "element");
                linkedHashMap.put("requestKey", requestKeyPrimitive);
                JanPaymentOrder janPaymentOrder = PaymentResponses.parsePlan(Repository.sendRequest$default(repository, "POST", "/v1/billing/orders", new l5.w_2(linkedHashMap), 8));
                // A reply for a different plan is rejected here, so orderState and orderEvents are
                // left untouched.
                if (!L4.k_2.a(janPaymentOrder.planId, str)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // The state is written before the event is signalled, so anything reacting to
                // orderEvents can already read the new order.
                repository.orderState.g(null, janPaymentOrder);
                repository.orderEvents.f(null);
                return janPaymentOrder;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
