/*
 * The DisposableEffect that CatalogScreensKt.PlayerScreen keys on its sixth parameter, a value the
 * build always passes as null (kind 22). With nothing to hold, it sets nothing up and its
 * disposal has nothing to undo.
 */
package ui;

public final class EffectLambdas implements K4.c_2 {
    public final int kind;

    public EffectLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object scope) {
        return new B0.f0_2(null, this.kind, null);
    }
}
