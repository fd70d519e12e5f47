// Stand-in for kotlinx.coroutines.Job under the made-up name scope.Job (a readable twin of W4.i0_2); hands on to the real class.
package scope;

/** Every job the stubs hand to project code is one of these (see W4.i0_2). */
public interface Job extends kotlinx.coroutines.Job {
}
