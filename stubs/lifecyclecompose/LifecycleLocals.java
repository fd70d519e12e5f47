// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwnerKt under the made-up name lifecyclecompose.LifecycleLocals; hands on to the real class.
package lifecyclecompose;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class LifecycleLocals {
    /** LocalLifecycleOwner */
    public static final P.V0_2 localOwner = new P.V0_2(LocalLifecycleOwnerKt.getLocalLifecycleOwner());

    private LifecycleLocals() {
    }

    /** localOwner, under the name other files give it */
    public static final P.V0_2 local = localOwner;
}
