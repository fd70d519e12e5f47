/*
 * Runs one of two actions on a source through the app's repository. Kind 0 refreshes the source by
 * id, and any other kind removes it.
 */
package app.player;

import app.coroutine.CoroutineUtils;
import app.coroutine.scheduling.IoDispatcher;
import app.iptv2.CacheClearJob;
import app.iptv2.Source;
import app.iptv2.SourceRepository;
import app.secure.ProtectedDataException;
import app.secure.ProtectedStorage;
import co.privinor.iptv.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RemoveEntryAction implements Function0 {
    public final int kind;
    public final App app;
    public final Source item;

    public RemoveEntryAction(App app, Source item, int kind) {
        this.kind = kind;
        this.app = app;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Refreshes by the source's id, which is read when this action runs.
                this.app.sourceRepository().refresh(this.item.id);
                return Unit.INSTANCE;
            default:
                App app = this.app;
                Source item = this.item;
                SourceRepository repository = app.sourceRepository();
                String id = item.id;
                // The whole removal runs under the repository's lock, so the save, the storage
                // delete and the cache removal are not interleaved with another removal.
                synchronized (repository) {
                    Intrinsics.checkNotNullParameter(id, "id");
                    try {
                        // keeps the catch below valid for javac
                        if (false) {
                            throw (ProtectedDataException) null;
                        }
                        Iterable sources = (Iterable) repository.sources.getValue();
                        ArrayList remaining = new ArrayList<>();
                        // Keeps every source whose id differs from the one being removed. If no
                        // source matches, the same list is saved again.
                        for (Object source : sources) {
                            if (!Intrinsics.areEqual(((Source) source).id, id)) {
                                remaining.add(source);
                            }
                        }
                        repository.saveSources(remaining);
                    } catch (ProtectedDataException e) {
                        // When saving fails with ProtectedDataException, the action returns before
                        // the stored data and the cache entry are deleted.
                        return Unit.INSTANCE;
                    }
                    ProtectedStorage.delete(repository.storageKey(id));
                    repository.cache.remove(id);
                    // Clears cached content in the repository's scope on the IO dispatcher, after
                    // the in-memory cache entry is gone.
                    CoroutineUtils.launch(repository.scope, IoDispatcher.INSTANCE, null, new CacheClearJob(repository, null), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
