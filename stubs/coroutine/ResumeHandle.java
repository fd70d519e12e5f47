// Stand-in for kotlin.coroutines.Continuation under the made-up name coroutine.ResumeHandle (a readable twin of B4.d_2); hands on to the real class.
package coroutine;

/** Every continuation the stubs hand to project code is one of these (see B4.Continuation). */
public interface ResumeHandle extends kotlin.coroutines.Continuation<Object> {
}
