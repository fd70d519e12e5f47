// Stand-in for ComposeUiNode.Constructor (Function0<ComposeUiNode>) under its R8 name A0.i; hands on to the real class.
package A0;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public final class i implements K4.a_2 {
    final Function0 real;

    i(Function0 real) {
        this.real = real;
    }

    @Override
    public Object b() {
        return real.invoke();
    }
}
