// Stand-in for kotlin.Lazy under its R8 name x4.n_2; hands on to the real interface.
package x4;

public interface n_2 extends kotlin.Lazy<Object> {
}
