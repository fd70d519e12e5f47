/*
 * Body of one JanGuestReminderJobService job (run on the service's IO scope): runs
 * GuestReminder.run, then ends the job through JobFinishContinuation, which reports it finished
 * only if the service still holds these parameters. A failed run still ends the job; the next
 * periodic run tries again.
 */
package app.iptv;

import android.app.job.JobParameters;

import java.util.concurrent.CancellationException;

import co.privinor.iptv.data.JanGuestReminderJobService;

public final class ReminderJobCoroutine extends D4.j_2 implements K4.e_2 {
    public final GuestReminder scheduler;
    public final JanGuestReminderJobService service;
    public final JobParameters parameters;

    public ReminderJobCoroutine(GuestReminder scheduler, JanGuestReminderJobService service, JobParameters parameters, B4.d_2 continuation) {
        super(2, continuation);
        this.scheduler = scheduler;
        this.service = service;
        this.parameters = parameters;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ReminderJobCoroutine) m((B4.d_2) continuation, scope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new ReminderJobCoroutine(this.scheduler, this.service, this.parameters, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        try {
            this.scheduler.run();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // The job still ends below.
        }
        return new JobFinishContinuation(this.service, this.parameters, null).o(x4.y_2.a);
    }
}
