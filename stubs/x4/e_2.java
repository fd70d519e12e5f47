// Stand-in for kotlin.Function (the root of the function types) under its R8 name x4.e_2.
package x4;

public interface e_2 extends kotlin.Function<Object> {
}
