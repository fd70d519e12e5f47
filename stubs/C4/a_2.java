// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name C4.a_2; hands on to the real class.
package C4;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
