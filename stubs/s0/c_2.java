// Stand-in for R8-merged library statics (painterResource, BackHandler, String.valueOf) under its R8 name s0.c_2; hands on to the real classes.
package s0;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function0;

public final class c_2 {
    private c_2() {
    }

    /** painterResource(id) */
    public static Painter S(int id, P.p_2 composer) {
        return PainterResources_androidKt.painterResource(id, composer.real(), 0);
    }

    /** String.valueOf(value), as a string template writes a nullable value */
    public static String M(String value) {
        return String.valueOf(value);
    }

    /** BackHandler(enabled, onBack) */
    public static void g(boolean enabled, Object onBack, P.p_2 composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (Function0) onBack, composer.real(), changed, defaults);
    }

    /** The WindowInsetsControllerCompat that j1.b_2.m hands out as its implementation. */
    private androidx.core.view.WindowInsetsControllerCompat controller;

    public c_2(androidx.core.view.WindowInsetsControllerCompat controller) {
        this.controller = controller;
    }

    /** getSystemBarsBehavior() */
    public int G() {
        return controller.getSystemBarsBehavior();
    }

    /** setSystemBarsBehavior(behavior) */
    public void e0(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    /** hide(types) */
    public void J(int types) {
        controller.hide(types);
    }

    /** show(types) */
    public void f0(int types) {
        controller.show(types);
    }
}
