/*
 * Starts follow-up fetches on a LibraryRepository's remote and local request states when invoked
 * with no arguments. Mode 0 advances each state that has more pages and has not failed to one past its
 * current mode value. Any other mode restarts each failed state that is not active, at its current
 * mode value. Both paths read and change the repository only under its lock, collect the Job
 * objects that startFetch returns, call publish, and start the jobs only after leaving the lock.
 * The local state is touched only when needsRemote accepts the session.
 */
package app.ui2;

import app.iptv.ClientSession;
import app.iptv.LibraryRepository;
import app.iptv.RequestState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class PrefetchLauncher implements Function0 {
    /**
     * 0 selects loadNextPages; every other value selects the retry branch in invoke.
     */
    public final int mode;
    public final LibraryRepository owner;

    public PrefetchLauncher(LibraryRepository libraryRepository, int i5) {
        this.mode = i5;
        this.owner = libraryRepository;
    }

    private final Object loadNextPages() {
        LibraryRepository libraryRepository = this.owner;
        ArrayList<Job> arrayList;
        synchronized (libraryRepository.lock) {
            ClientSession clientSession = libraryRepository.request;
            if (clientSession == null) {
                return Unit.INSTANCE;
            }
            // Nothing starts if the repository is stopped, if either state is already active, or
            // if checkAvailable rejects the session, so an advance never begins while either state
            // is marked active.
            if (libraryRepository.stopped || libraryRepository.remoteState.active || libraryRepository.localState.active
                    || !libraryRepository.checkAvailable(clientSession)) {
                return Unit.INSTANCE;
            }
            arrayList = new ArrayList<>();
            RequestState requestState = libraryRepository.remoteState;
            // Example: a remote state with mode 3 that has more pages and has not failed is requested at
            // mode 4, with 0L as the last argument.
            if (requestState.hasMore && !requestState.failed) {
                arrayList.add(libraryRepository.startFetch(requestState, clientSession, requestState.mode + 1, 0L));
            }
            if (libraryRepository.needsRemote(clientSession)) {
                RequestState requestState2 = libraryRepository.localState;
                if (requestState2.hasMore && !requestState2.failed) {
                    arrayList.add(libraryRepository.startFetch(requestState2, clientSession, requestState2.mode + 1, 0L));
                }
            }
            // publish runs even when no job was added.
            libraryRepository.publish();
        }

        // The jobs are started once the lock is released.
        for (Job job : arrayList) {
            job.start();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return loadNextPages();
            default:
                LibraryRepository libraryRepository = this.owner;
                ArrayList<Job> arrayList;
                synchronized (libraryRepository.lock) {
                    ClientSession clientSession = libraryRepository.request;
                    if (clientSession == null) {
                        return Unit.INSTANCE;
                    }
                    // Unlike loadNextPages, an active state does not stop the whole call; each
                    // state is checked on its own below.
                    if (libraryRepository.stopped || !libraryRepository.checkAvailable(clientSession)) {
                        return Unit.INSTANCE;
                    }
                    arrayList = new ArrayList<>();
                    RequestState requestState = libraryRepository.remoteState;
                    // A retry keeps the mode value, so a state that failed at mode 3 is requested
                    // at 3 again, not 4.
                    if (requestState.failed && !requestState.active) {
                        arrayList.add(libraryRepository.startFetch(requestState, clientSession, requestState.mode, 0L));
                    }
                    if (libraryRepository.needsRemote(clientSession)) {
                        RequestState requestState2 = libraryRepository.localState;
                        if (requestState2.failed && !requestState2.active) {
                            arrayList.add(libraryRepository.startFetch(requestState2, clientSession, requestState2.mode, 0L));
                        }
                    }
                    libraryRepository.publish();
                }

                for (Job job : arrayList) {
                    job.start();
                }
                return Unit.INSTANCE;
        }
    }
}
