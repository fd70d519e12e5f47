/*
 * Coroutine body that, once launched with a scope, rethrows any failed resume result, calls
 * SourceRepository.refreshAll on the bound repository and finishes with the unit value. It has no
 * suspension point, so it runs to completion in a single step.
 */
package app.iptv2;

import app.continuation.ResumeHandle;
import app.continuation.base.ContinuationBase;
import app.coroutine.TaskScope;
import app.functions.Callback2;
import app.result.ResultUtils;
import app.result.UnitValue;

public final class CacheClearJob extends ContinuationBase implements Callback2 {
    public final SourceRepository repository;

    public CacheClearJob(SourceRepository sourceRepository, ResumeHandle continuation) {
        super(2, continuation);
        this.repository = sourceRepository;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle continuation) {
        return new CacheClearJob(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CacheClearJob) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        SourceRepository.refreshAll(this.repository);
        return UnitValue.INSTANCE;
    }
}
