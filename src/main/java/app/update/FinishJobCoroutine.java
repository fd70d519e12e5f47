/*
 * Coroutine body that ends a scheduled update job, but only while the service still holds the same
 * JobParameters it was created with.
 */
package app.update;

import android.app.job.JobParameters;

import co.privinor.iptv.data.update.JanUpdateJobService;

public final class FinishJobCoroutine extends z3.i_2 implements G3.e_2 {

    public final JanUpdateJobService service;
    public final JobParameters parameters;

    public FinishJobCoroutine(JanUpdateJobService janUpdateJobService, JobParameters jobParameters, x3.d_2 continuation) {
        super(2, continuation);
        this.service = janUpdateJobService;
        this.parameters = jobParameters;
    }

    /**
     * Builds a fresh copy bound to the given continuation via j and runs its body at once.
     */
    @Override
    public final Object i(Object scope, Object continuation) {
        return ((FinishJobCoroutine) j((S3.u) scope, (x3.d_2) continuation)).l(t3.y_2.a);
    }

    @Override
    public final x3.d_2 j(Object scope, x3.d_2 continuation) {
        return new FinishJobCoroutine(this.service, this.parameters, continuation);
    }

    @Override
    public final Object l(Object result) {
        t3.a_2.e(result);
        // This is an identity comparison. If the service now holds different parameters, its
        // fields are left alone and jobFinished is not called.
        if (this.service.currentParams != this.parameters) {
            return t3.y_2.a;
        }

        // Clears the service's current params and task before calling jobFinished with false,
        // which asks the system not to reschedule the job.
        this.service.currentParams = null;
        this.service.currentTask = null;
        this.service.jobFinished(this.parameters, false);
        return t3.y_2.a;
    }
}
