// Stand-in for kotlinx.coroutines.JobImpl under its R8 name W4.Z_2; hands on to the real class.
package W4

import kotlinx.coroutines.Job

/** A real job seen through the renamed job types; new Z_2(parent) makes a fresh completable job. */
class Z_2 private constructor(val job: Job, @Suppress("UNUSED_PARAMETER") marker: Unit) : X_2, Job by job {
    constructor(parent: Job?) : this(kotlinx.coroutines.Job(parent), Unit)

    /** complete(): completes a job made here; false once it is complete. */
    fun j0(): Boolean = (job as kotlinx.coroutines.CompletableJob).complete()

    override fun toString(): String = job.toString()

    companion object {
        @JvmStatic
        fun of(job: Job): Z_2 = job as? Z_2 ?: Z_2(job, Unit)
    }
}
