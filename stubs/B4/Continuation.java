// Stand-in for kotlin.coroutines.Continuation under the made-up name B4.Continuation (the readable twin of B4.d_2); hands on to the real class.
package B4;

/** Every continuation the stubs hand to project code is one of these (and a B4.d_2). */
public interface Continuation extends d_2, coroutines.Continuation, coroutinesapi.Continuation, coroutine.ResumeHandle {
}
