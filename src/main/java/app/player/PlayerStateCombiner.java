/*
 * Merges the items of two player states into grouped results. The items of the captured state come
 * first and those of the state read from the callback come second. Each side is flattened with its
 * own lambda, the combined sequence is filtered by a third lambda and collected to a list, and the
 * list is grouped by category.
 */
package app.player;

import app.coroutine.CoroutineScope;
import app.iptv.IptvUiHelpers;
import collections.CollectionUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.EventCallback;
import sequences.FlatteningSequence;
import sequences.SelectorSequence;
import sequences.SequenceFunctions;
import sequences.SequenceUtils;

public final class PlayerStateCombiner extends SuspendLambda implements Function2 {
    public final PlayerState source;
    public final EventCallback stateHolder;

    public PlayerStateCombiner(PlayerState playerState, EventCallback eventCallback, Continuation continuation) {
        super(2, continuation);
        this.source = playerState;
        this.stateHolder = eventCallback;
    }

    /**
     * Creates a fresh instance bound to the given continuation and returns whatever invokeSuspend
     * produces.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlayerStateCombiner playerStateCombiner = (PlayerStateCombiner) create((CoroutineScope) scope, (Continuation) continuation);
        return playerStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EventCallback eventCallback = this.stateHolder;
        return new PlayerStateCombiner(this.source, eventCallback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Reads the other state when this runs, not when it was constructed, so the latest value
        // is combined. A null value fails the not-null check.
        PlayerState other = (PlayerState) this.stateHolder.getValue();
        PlayerState current = this.source;
        current.getClass();
        Intrinsics.checkNotNullParameter(other, "other");
        return IptvUiHelpers.groupByCategory(SequenceUtils.toList(new SelectorSequence(SequenceUtils.plus(new FlatteningSequence(CollectionUtils.asSequence(current.items), new BrowseKeyLambda(10), SequenceFunctions.ITERATOR), new FlatteningSequence(CollectionUtils.asSequence(other.items), new BrowseKeyLambda(11), SequenceFunctions.ITERATOR)), new BrowseKeyLambda(12), 0)));
    }
}
