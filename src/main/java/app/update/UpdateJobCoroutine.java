/*
 * Body of one JanUpdateJobService job: runs ScheduleStep.run, then ends the job through
 * JobFinishCoroutine, which reports it finished only if the service still holds these
 * parameters. A failed check still ends the job (the next periodic run tries again); a job
 * cancelled by onStopJob ends without reporting.
 */
package app.update;

import android.app.job.JobParameters;

import java.util.concurrent.CancellationException;

import co.privinor.iptv.data.update.JanUpdateJobService;

public final class UpdateJobCoroutine extends D4.j_2 implements K4.e_2 {
    public final ScheduleStep scheduler;
    public final JanUpdateJobService service;
    public final JobParameters parameters;
    public int label;

    public UpdateJobCoroutine(ScheduleStep scheduler, JanUpdateJobService service, JobParameters parameters, B4.d_2 continuation) {
        super(2, continuation);
        this.scheduler = scheduler;
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((UpdateJobCoroutine) m((B4.d_2) continuation, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new UpdateJobCoroutine(this.scheduler, this.service, this.parameters, continuation);
    }

    @Override
    public final Object o(Object result) {
        try {
            if (this.label == 0) {
                x4.a_2.e(result);
                this.label = 1;
                Object outcome = this.scheduler.run(this);
                if (outcome == C4.a_2.COROUTINE_SUSPENDED) {
                    return outcome;
                }
            } else {
                x4.a_2.e(result);
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // The job still ends below.
        }
        return new JobFinishCoroutine(this.service, this.parameters, null).invokeSuspend(x4.y_2.a);
    }
}
