// Stand-in for a ComposeUiNode setter (Function2<ComposeUiNode, T, Unit>) under its R8 name A0.h_2; hands on to the real class.
package A0;

import kotlin.jvm.functions.Function2;

/** Applies a value that project code built (stand-ins unwrapped) to the real node. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 implements K4.e_2 {
    final Function2 real;

    h_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Object h(Object node, Object value) {
        if (value instanceof b0.q_2) {
            value = b0.q_2.real(value);
        } else if (value instanceof y0.F_2) {
            value = ((y0.F_2) value).real;
        } else if (value instanceof P.i0_2) {
            value = ((P.i0_2) value).map;
        }
        return real.invoke(node, value);
    }
}
