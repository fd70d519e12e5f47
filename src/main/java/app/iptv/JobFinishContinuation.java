/*
 * Closes out a JanGuestReminderJobService job. m creates a fresh instance for the same service and
 * parameters, and h creates one and runs o with x4.y_2.a. o finishes the job only if the service
 * still holds these exact parameters, compared by reference.
 */
package app.iptv;

import android.app.job.JobParameters;

import co.privinor.iptv.data.JanGuestReminderJobService;

public final class JobFinishContinuation extends D4.j_2 implements K4.e_2 {
    public final JanGuestReminderJobService service;
    public final JobParameters parameters;

    public JobFinishContinuation(JanGuestReminderJobService janGuestReminderJobService, JobParameters parameters, B4.d_2 continuation) {
        super(2, continuation);
        this.service = janGuestReminderJobService;
        this.parameters = parameters;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        JobFinishContinuation created = (JobFinishContinuation) m((B4.d_2) continuation, scope);
        x4.y_2 unit = x4.y_2.a;
        created.o(unit);
        return unit;
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        return new JobFinishContinuation(this.service, this.parameters, continuation);
    }

    @Override
    public final Object o(Object obj) {
        x4.a_2.e(obj);
        JanGuestReminderJobService service = this.service;
        JobParameters current = service.jobParams;
        JobParameters parameters = this.parameters;
        // Only finish if this is still the job the service is tracking.
        if (current == parameters) {
            // Clearing jobParams and job first means any later instance for the same parameters
            // sees a mismatch and does nothing.
            service.jobParams = null;
            service.job = null;
            // Passing false to jobFinished tells the system not to reschedule the job.
            service.jobFinished(parameters, false);
        }
        return x4.y_2.a;
    }
}
