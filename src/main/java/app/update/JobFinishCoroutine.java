/*
 * Coroutine body that ends a JanUpdateJobService job. invoke builds a copy through m, runs
 * invokeSuspend directly and returns Unit whatever that call returns. invokeSuspend clears
 * service.jobParams and service.job, then calls jobFinished with false so the platform is not
 * asked to reschedule. All of this happens only while the service still holds the same
 * JobParameters object this coroutine was given.
 */
package app.update;

import android.app.job.JobParameters;

import B4.Continuation;
import D4.SuspendLambda;
import K4.Function2;
import W4.CoroutineScope;
import co.privinor.iptv.data.update.JanUpdateJobService;
import x4.ResultKt;
import x4.Unit;

public final class JobFinishCoroutine extends SuspendLambda implements Function2 {
    public final JobParameters parameters;

    public final JanUpdateJobService service;

    public JobFinishCoroutine(JanUpdateJobService janUpdateJobService, JobParameters jobParameters, Continuation continuation) {
        super(2, continuation);
        this.service = janUpdateJobService;
        this.parameters = jobParameters;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        JobFinishCoroutine jobFinishCoroutine = (JobFinishCoroutine) m((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result is dropped; invokeSuspend has no suspension points, so it completes within
        // this call.
        jobFinishCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        return new JobFinishCoroutine(this.service, this.parameters, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Finishes the job only if it is still the one this coroutine was started for.
        if (this.service.jobParams == this.parameters) {
            // Both references are cleared before jobFinished, so the service keeps nothing for a
            // job it has already reported finished.
            this.service.jobParams = null;
            this.service.job = null;
            this.service.jobFinished(this.parameters, false);
        }
        return Unit.INSTANCE;
    }
}
