// Stand-in for kotlinx.coroutines.Job under the made-up name coroutines.JobHandle (a readable twin of W4.X_2); hands on to the real class.
package coroutines;

/** Every job the stubs hand to project code is one of these (see W4.X_2). */
public interface JobHandle extends kotlinx.coroutines.Job {
}
