// Stand-in for kotlinx.coroutines.CoroutineScope under the made-up name b5.LaunchScope (a readable twin of W4.v_2); hands on to the real class.
package b5;

/** Every scope the stubs hand to project code is one of these (see W4.CoroutineScope). */
public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
