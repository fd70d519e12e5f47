/*
 * Handles a request to play a queue from a given position. After running two callbacks, it either
 * publishes the queue and the clamped index as the selection, or, for a single episode item,
 * starts an asynchronous detail load. The load receives a snapshot of the generation counter
 * together with the counter itself and the state holders it may update. Its job is stored in
 * loadJob.
 */
package app.ui;

import app.collections.ListUtils;

import app.coroutine.CoroutineUtils;
import app.coroutine.LaunchScope;

import app.iptv2.PlayItem;

import app.state.EventCallback;
import app.state.MutableLong;

import app.ui2.SearchUiKt;

import co.privinor.iptv.App;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QueueSelector implements Function2 {

    public final Function0 firstCallback;

    public final Function0 secondCallback;

    public final LaunchScope scope;

    public final EventCallback selection;

    /**
     * Counter whose value at launch time is handed to the loader along with the counter object.
     */
    public final MutableLong generation;

    public final EventCallback loading;

    public final App app;

    public final EventCallback detailState;

    public final EventCallback loadJob;

    public final EventCallback resultState;

    public QueueSelector(Function0 firstCallback, Function0 secondCallback, LaunchScope scope, EventCallback selection, MutableLong generation, EventCallback loading, App app, EventCallback detailState, EventCallback loadJob, EventCallback resultState) {
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.scope = scope;
        this.selection = selection;
        this.generation = generation;
        this.loading = loading;
        this.app = app;
        this.detailState = detailState;
        this.loadJob = loadJob;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object list, Object num) {
        List list2 = (List) list;
        int intValue = ((Integer) num).intValue();
        Intrinsics.checkNotNullParameter(list2, "queue");
        // Both callbacks run before the empty check, so they fire even for an empty queue, which
        // then changes nothing else.
        this.firstCallback.invoke();
        this.secondCallback.invoke();
        if (!list2.isEmpty()) {
            // Clamps the requested position into the queue's bounds. With three items, 7 becomes 2
            // and -1 becomes 0.
            int index = SearchUiKt.coerceInInt(intValue, 0, ListUtils.lastIndex(list2));
            // A queue of exactly one item whose kind is "episode" goes through the loader instead
            // of being selected directly.
            if (list2.size() == 1 && Intrinsics.areEqual(((PlayItem) list2.get(index)).kind, "episode")) {
                MutableLong mutableLong = this.generation;
                long currentGeneration = mutableLong.getLong();
                EventCallback eventCallback = this.loading;
                // Loading is flagged true before the launch, and the returned job replaces
                // whatever loadJob held.
                MainScreenContent.writeFlag(eventCallback, true);
                this.loadJob.setValue(CoroutineUtils.launch(this.scope, null, null, new SeriesDetailLoader(this.app, list2, index, currentGeneration, mutableLong, this.selection, this.detailState, this.loadJob, eventCallback, this.resultState, null), 3));
            } else {
                this.selection.setValue(new Pair(list2, Integer.valueOf(index)));
            }
        }
        return Unit.INSTANCE;
    }
}
