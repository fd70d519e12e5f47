// Stand-in for kotlin.coroutines.Continuation under its R8 name x3.d_2 (G3 build); hands on to the real class.
package x3;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
