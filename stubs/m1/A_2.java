// Stand-in for the child lookup of androidx.core.view.ViewGroupKt.descendants (a lambda that R8 merged) under its
// R8 name m1.A_2, its one instance m: the children of a ViewGroup, null for any other view; hands on to the real
// ViewGroupKt.getChildren.
package m1;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

public final class A_2 implements K4.c_2 {
    public static final A_2 m = new A_2();

    private A_2() {
    }

    @Override
    public Object a(Object view) {
        return view instanceof ViewGroup ? ViewGroupKt.getChildren((ViewGroup) view).iterator() : null;
    }
}
