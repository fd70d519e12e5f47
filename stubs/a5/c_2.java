// Stand-in for kotlinx.coroutines.flow.internal.NullSurrogateKt under its R8 name a5.c_2; hands on to the real class.
package a5;

public final class c_2 {
    /** NULL: the symbol that stands for a null value inside a state flow. */
    public static final b5.t_2 b = new b5.t_2("NULL");

    private c_2() {
    }
}
