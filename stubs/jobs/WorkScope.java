// Stand-in for kotlinx.coroutines.CoroutineScope under the made-up name jobs.WorkScope (a readable twin of W4.v_2); hands on to the real class.
package jobs;

/** Every scope the stubs hand to project code is one of these (see W4.CoroutineScope). */
public interface WorkScope extends kotlinx.coroutines.CoroutineScope {
}
