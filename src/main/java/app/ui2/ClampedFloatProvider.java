/*
 * Returns the stored float passed through Z3.a_2.t with bounds 0.0 and 1.0 on each b() call.
 */
package app.ui2;

public final class ClampedFloatProvider implements K4.a_2 {
    public final float value;

    public ClampedFloatProvider(float f) {
        this.value = f;
    }

    @Override
    public final Object b() {
        return Z3.a_2.t(this.value, 0.0f, 1.0f);
    }
}
