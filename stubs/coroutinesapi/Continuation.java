// Stand-in for kotlin.coroutines.Continuation under the made-up name coroutinesapi.Continuation (a readable twin of B4.d_2); hands on to the real class.
package coroutinesapi;

/** Every continuation the stubs hand to project code is one of these (see B4.Continuation). */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
