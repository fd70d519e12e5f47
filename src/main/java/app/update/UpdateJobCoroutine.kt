/*
 * Body of one JanUpdateJobService job: runs ScheduleStep.run, then ends the job through
 * JobFinishCoroutine, which reports it finished only if the service still holds these parameters.
 * A job cancelled by onStopJob ends without reporting.
 */
package app.update

import android.app.job.JobParameters
import co.privinor.iptv.data.update.JanUpdateJobService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class UpdateJobCoroutine(
    private val scheduler: ScheduleStep,
    private val service: JanUpdateJobService,
    private val params: JobParameters,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            scheduler.run()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed check still ends the job; the next periodic run tries again.
        }
        (JobFinishCoroutine(service, params, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}
