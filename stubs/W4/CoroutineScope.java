// Stand-in for kotlinx.coroutines.CoroutineScope under the made-up name W4.CoroutineScope (the readable twin of W4.v_2); hands on to the real class.
package W4;

/** Every scope the stubs hand to project code is one of these (and a W4.v_2). */
public interface CoroutineScope extends v_2, coroutines.CoroutineScope, scope.CoroutineScope, jobs.WorkScope, scopes.LaunchScope,
        b5.LaunchScope {
}
