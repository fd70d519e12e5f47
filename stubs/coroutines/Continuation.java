// Stand-in for kotlin.coroutines.Continuation under the made-up name coroutines.Continuation (a readable twin of B4.d_2); hands on to the real class.
package coroutines;

/** Every continuation the stubs hand to project code is one of these (see B4.Continuation). */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
