/*
 * Coroutine body that merges two lists of ObservedRecord held in state objects and drops any
 * record whose id was already seen. It returns the result of passing the distinct list, an empty
 * value and the stored policy to a helper. create copies the policy and both states into a new
 * instance, and invoke runs that copy.
 */
package app.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import G3.Function2;
import S3.CoroutineScope;
import app.iptv2.ObservedPolicy;
import app.iptv2.ObservedRecord;
import t3.Unit;
import x3.Continuation;
import z3.SuspendLambda;

public final class DistinctSourcesCollector extends SuspendLambda implements Function2 {
    public final ObservedPolicy policy;
    public final M.c0_2 filter;
    public final M.c0_2 onDismiss;

    public DistinctSourcesCollector(ObservedPolicy policy, M.c0_2 eventCallback, M.c0_2 eventCallback2, Continuation continuation) {
        super(2, continuation);
        this.policy = policy;
        this.filter = eventCallback;
        this.onDismiss = eventCallback2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke goes through create, so a fresh instance runs invokeSuspend with Unit as its
        // argument.
        return ((DistinctSourcesCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        M.c0_2 eventCallback = this.filter;
        M.c0_2 eventCallback2 = this.onDismiss;
        return new DistinctSourcesCollector(this.policy, eventCallback, eventCallback2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t3.a_2.e(result);
        P3.l_2 defaultIoScheduler = o2_2.c;
        u3.u emptyValue = u3.u.k;
        ArrayList merged = u3.m_2.h0((List) this.filter.getValue(), (List) this.onDismiss.getValue());
        // Keep only the first record for each id.
        HashSet seenIds = new HashSet<>();
        // HashSet.add returns false for an id already present. For ids A, B, A only the first A
        // and B are kept, in merged order; a null id also counts once.
        ArrayList distinct = new ArrayList<>();
        for (Object item : merged) {
            if (seenIds.add(((ObservedRecord) item).id)) {
                distinct.add(item);
            }
        }
        return J3.a_2.r(n0.c_2.l0(emptyValue, distinct, this.policy));
    }
}
