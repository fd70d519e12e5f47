/*
 * Coroutine body that applies a new client query to a LibraryRepository. Under the repository lock
 * it builds a normalised ClientSession. It returns early if the repository is stopped or the
 * request is unchanged. Otherwise it increments the generation, resets both fetch states, prepares
 * the fetch jobs and publishes. The jobs are collected inside the lock and started only after the
 * lock is released.
 */
package app.ui2;

import java.util.ArrayList;

import app.iptv.CatalogFilter;
import app.iptv.ClientSession;
import app.iptv.LibraryRepository;
import app.iptv.ObservedPolicy;
import app.player.ui.ListUtils;
import coroutines.Continuation;
import suspending.SuspendLambda;
import functions.BinaryFunction;
import internal.Intrinsics;
import scope.CoroutineScope;
import scope.Job;
import core.ResultKt;
import core.Unit;

public final class QueryRefresher extends SuspendLambda implements BinaryFunction {
    public final LibraryRepository $repo;
    public final ClientSession $query;

    public QueryRefresher(LibraryRepository libraryRepository, ClientSession clientSession, Continuation continuation) {
        super(2, continuation);
        this.$repo = libraryRepository;
        this.$query = clientSession;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((QueryRefresher) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new QueryRefresher(this.$repo, this.$query, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LibraryRepository libraryRepository = this.$repo;
        ClientSession clientSession = this.$query;
        ArrayList arrayList = new ArrayList();
        synchronized (libraryRepository.lock) {
            // A stopped repository ignores the query completely: no generation change, no reset
            // and no publish.
            if (libraryRepository.stopped) {
                return Unit.INSTANCE;
            }
            ObservedPolicy observedPolicy = clientSession.policy;
            // Copying blocked into a set drops duplicates, so two queries that differ only in
            // repeated blocked entries compare equal below.
            ObservedPolicy withBlocked = ObservedPolicy.withBlocked(observedPolicy, ListUtils.toSet(observedPolicy.blocked));
            String str = clientSession.query;
            CatalogFilter catalogFilter = clientSession.filter;
            String str2 = clientSession.sessionKey;
            String str3 = clientSession.profileId;
            Intrinsics.checkNotNullParameter(str, "query");
            Intrinsics.checkNotNullParameter(catalogFilter, "filter");
            ClientSession clientSession2 = new ClientSession(str, catalogFilter, str2, withBlocked, str3);
            // An equal request is a no-op, so repeating the same query starts no jobs and leaves
            // the generation unchanged.
            if (clientSession2.equals(libraryRepository.request)) {
                return Unit.INSTANCE;
            }
            // The generation goes up by exactly one for each accepted distinct query; for example,
            // 4 becomes 5.
            libraryRepository.generation++;
            libraryRepository.request = clientSession2;
            LibraryRepository.reset(libraryRepository.remoteState);
            LibraryRepository.reset(libraryRepository.localState);
            // Fetches are prepared only when checkAvailable passes. The remoteState fetch uses
            // staleAfterMs. The localState fetch is added only when needsRemote is true and uses
            // debounceMs.
            if (libraryRepository.checkAvailable(clientSession2)) {
                arrayList.add(libraryRepository.startFetch(libraryRepository.remoteState, clientSession2, 0, libraryRepository.staleAfterMs));
                if (libraryRepository.needsRemote(clientSession2)) {
                    arrayList.add(libraryRepository.startFetch(libraryRepository.localState, clientSession2, 0, libraryRepository.debounceMs));
                }
            }
            // Publishing runs even when no fetch was prepared, so listeners see the reset states.
            libraryRepository.publish();
        }
        // Jobs are started outside the lock
        for (Job job : (ArrayList<Job>) arrayList) {
            job.start();
        }
        return Unit.INSTANCE;
    }
}
