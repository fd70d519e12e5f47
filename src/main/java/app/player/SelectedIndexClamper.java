/*
 * Keeps a selected index valid against a list of allowed values once a loaded result is available.
 * If the current index is not in the list, it is reset to the list's first value.
 */
package app.player;

import app.coroutine.CoroutineScope;
import collections.CollectionUtils;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import runtime.EventCallback;

import java.util.List;

public final class SelectedIndexClamper extends SuspendLambda implements Function2 {
    public final List items;
    public final EventCallback selectedIndex;
    public final EventCallback clampedIndex;

    public SelectedIndexClamper(List list, EventCallback resultState, EventCallback indexState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.selectedIndex = resultState;
        this.clampedIndex = indexState;
    }

    /**
     * The result of invokeSuspend is thrown away and Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        SelectedIndexClamper selectedIndexClamper = (SelectedIndexClamper) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        selectedIndexClamper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EventCallback resultState = this.selectedIndex;
        EventCallback indexState = this.clampedIndex;
        return new SelectedIndexClamper(this.items, resultState, indexState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Result loaded = (Result) this.selectedIndex.getValue();
        // Does nothing while the result is missing or failed.
        if (loaded != null && !(loaded.value instanceof Result.Failure)) {
            List list = this.items;
            // An empty list leaves the index unchanged. For example, with [3, 5, 8] and a current
            // index of 4, the index becomes 3, while a current index of 5 stays as it is.
            if ((!list.isEmpty()) && !CollectionUtils.contains(list, (Integer) this.clampedIndex.getValue())) {
                this.clampedIndex.setValue((Integer) CollectionUtils.first(list));
            }
        }
        return Unit.INSTANCE;
    }
}
