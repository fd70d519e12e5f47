/*
 * Single-argument callback that writes its argument into a shared Ref.ObjectRef and returns Unit.
 * Index 0 stores a String, and any other index stores a Tv after a non-null check, so one class
 * serves as two setters.
 */
package app.iptv;

import app.ui.Transform;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ValueSetter implements Transform {
    public final int index;
    public final Ref.ObjectRef ref;

    public ValueSetter(Ref.ObjectRef objectRef, int i) {
        this.index = i;
        this.ref = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                String str = (String) obj;
                this.ref.element = str;
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Tv tv = (Tv) obj;
                Intrinsics.checkNotNullParameter(tv, "it");
                this.ref.element = tv;
                return Unit.INSTANCE;
        }
    }
}
