/*
 * A coroutine body that writes new content into the release store's cache for the currently
 * selected profile and then reloads that profile. invoke builds a fresh instance through create,
 * which carries over the app, content, profile id and profile, and runs invokeSuspend with Unit.
 * The check of the selected profile and the cache write happen under the repository's lock, so
 * both see the same selection.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.concurrent.CoroutineScope;
import app.continuation.Continuation;
import app.core.Results;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.BinaryFunction;
import app.iptv.Profile;
import app.iptv.Repository;
import co.privinor.iptv.App;

public final class CacheUpdateJob extends SuspendLambda implements BinaryFunction {

    public final App app;
    public final String content;
    public final String profileId;
    public final Profile profile;

    public CacheUpdateJob(App app, String content, String profileId, Profile profile, Continuation continuation) {
        super(2, continuation);

        this.app = app;
        this.content = content;
        this.profileId = profileId;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CacheUpdateJob) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String profileId = this.profileId;
        Profile profile = this.profile;
        return new CacheUpdateJob(this.app, this.content, profileId, profile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any cache work is done.
        Results.throwOnFailure(result);
        Repository repository = this.app.getReleaseStore();
        String content = this.content;
        String activeCode = this.profileId;
        synchronized (repository) {
            // Only the currently selected profile has its cached content replaced.
            if (activeCode != null &&
                    Intrinsics.areEqual(repository.getSelectedProfileId(), activeCode)) {
                String cacheKey = repository.getCacheKey();
                if (cacheKey != null)
                    repository.cache.put(cacheKey, content);
            }
        }
        // Runs outside the lock and whether or not the cache was written. The reload's return
        // value becomes the coroutine's result.
        return Repository.reload(this.app.getReleaseStore(), this.profile, this.profileId, 6);
    }
}
