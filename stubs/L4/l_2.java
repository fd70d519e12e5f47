// Stand-in for kotlin.jvm.internal.Lambda under its R8 name L4.l_2; hands on to the real class.
package L4;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
