/*
 * The resume offer's first button label: "Continuar desde " and where the title was left
 * (CatalogScreensKt.formatDuration), drawn as a button's content like the other fixed labels
 * (ComposableFunction).
 */
package app.ui2;

import app.player.CatalogScreensKt;

public final class StartTimeContent implements K4.f_2 {
    public final long startTime;

    public StartTimeContent(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        return new ComposableFunction("Continuar desde " + CatalogScreensKt.formatDuration(this.startTime)).f(scope, composer, changed);
    }
}
