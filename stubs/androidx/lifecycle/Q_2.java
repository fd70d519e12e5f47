// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner under its R8 name androidx.lifecycle.Q_2; hands on to the real classes.
package androidx.lifecycle;

import android.view.View;

public final class Q_2 {
    private Q_2() {
    }

    /** ViewTreeLifecycleOwner.get(view) */
    public static LifecycleOwner f(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** ViewTreeLifecycleOwner.set(view, owner) */
    public static void k(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** ViewTreeViewModelStoreOwner.get(view) */
    public static ViewModelStoreOwner g(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }
}
