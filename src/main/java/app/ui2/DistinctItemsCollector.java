/*
 * Coroutine that computes the list of records to show from a browse result. In mode 0 it returns
 * the new items unchanged. In any other mode it appends them after the items already held in the
 * state and drops repeated ids, keeping the first occurrence. The result is the return value of
 * invokeSuspend.
 */
package app.ui2;

import app.iptv.BrowseResult;
import app.iptv.ObservedRecord;
import P.CounterState;
import P.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DistinctItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowseResult source;
    public final CounterState filterMode;
    public final MutableState itemsState;

    public DistinctItemsCollector(BrowseResult source, CounterState filterMode, MutableState itemsState, Continuation c) {
        super(2, c);
        this.source = source;
        this.filterMode = filterMode;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DistinctItemsCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p2, Continuation c) {
        return new DistinctItemsCollector(this.source, filterMode, this.itemsState, c);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        int mode = this.filterMode.getIntValue();
        BrowseResult source = this.source;
        List items;
        // comprobamos la condicion inicial 0 o 1
        if (mode == 0) {
            items = source.items;
        } else {
            ArrayList merged = y4.m_2.n0((List) this.itemsState.getValue(), source.items);
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            // nos quedamos con el primer elemento de cada id
            for (Object element : merged) {
                // Current items come first in the merge, so on an id clash the shown record wins:
                // state [A1, B2] and new [B2', C3] give [A1, B2, C3].
                if (seen.add(((ObservedRecord) element).id)) {
                    distinct.add(element);
                }
            }
            items = distinct;
        }
        return items;
    }
}
