/*
 * A no-argument action bound to one source and the app. Mode 0 selects the source in the filter
 * settings, and every other mode deletes it. Deletion happens entirely under the settings object's
 * lock: it saves the source list without that id, deletes the source's file, drops its cache
 * entry, then launches a cache-clear job on the settings scope.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.core.Unit;
import app.functions.Clock;
import app.iptv.CacheClearAction;
import app.iptv.SettingsRepository;
import app.iptv.Source2;
import app.secure.ProtectedStorage;
import co.privinor.iptv.App;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoveItemAction implements K4.a_2 {

    public final int mode;
    public final App app;
    public final Source2 source;

    public RemoveItemAction(App app, Source2 source, int mode) {
        this.mode = mode;
        this.app = app;
        this.source = source;
    }

    @Override
    public final Object b() {
        // Only mode 0 selects; any other value, not just 1, takes the delete path.
        switch (this.mode) {
            case 0:
                this.app.getFilterSettings().select(this.source.id);
                return Unit.INSTANCE;
            default:
                App app = this.app;

                Source2 source = this.source;

                SettingsRepository settings = app.getFilterSettings();

                String s = source.id;
                // Holding the lock across the save and the cleanup means other code that
                // synchronizes on the same settings never sees the list updated while the file or
                // cache still holds the removed source.
                synchronized (settings) {
                    Intrinsics.checkNotNullParameter(s, "id");
                    try {
                        // Filters by id, so every entry with a matching id is dropped. If none
                        // matches, the unchanged list is still saved and the cleanup still runs.
                        Iterable iterable = (Iterable) settings.sources.getValue();
                        ArrayList arrayList = new ArrayList();
                        for (Object object : iterable) {
                            if (!Intrinsics.areEqual(((Source2) object).id, s)) {
                                arrayList.add(object);
                            }
                        }
                        settings.saveSources(arrayList);
                    } catch (IllegalStateException e) {
                        // Saving failed: leave the stored file, cache and scope untouched.
                        return Unit.INSTANCE;
                    }
                    ConcurrentHashMap stores = ProtectedStorage.lockRegistry;
                    // Reached only after saveSources succeeded, so the file and cache entry are
                    // removed only once the list no longer names the source.
                    ProtectedStorage.deleteFile(settings.fileFor(s));
                    settings.cache.remove(s);
                    b5.LaunchScope scope = settings.scope;
                    scheduling.SchedulerDispatcher defaultDispatcher = coroutines.DispatcherHolder.defaultDispatcher;
                    // Launched on IoScheduler and not awaited, so invoke returns while the cache
                    // clear may still be running.
                    W4.x.r(scope, d5.d_2.n, null, new CacheClearAction(settings, null), 2);
                }
                return Unit.INSTANCE;
        }
    }
}
