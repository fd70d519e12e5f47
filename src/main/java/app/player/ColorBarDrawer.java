/*
 * Draw callback that paints the stored color, passed through f0.s_2.b with 0.16, onto the canvas
 * it receives.
 */
package app.player;

public final class ColorBarDrawer implements G3.c_2 {
    public final long color;

    public ColorBarDrawer(long color) {
        this.color = color;
    }

    @Override // G3.c_2
    public final Object b(Object obj) {
        h0.d_2 Canvas = (h0.d_2) obj;
        H3.k_2.e(Canvas, "$this$Canvas");
        long jWithAlpha = f0.s_2.b(0.16f, this.color);
        // When e0.f_2.d of the size is 200, the radius is 124 and the first coordinate below is
        // 170.
        float fRadius = 0.62f * e0.f_2.d(Canvas.h());
        V1.G_2.w(Canvas, jWithAlpha, fRadius, n0.c_2.F(e0.f_2.d(Canvas.h()) * 0.85f, e0.f_2.b(Canvas.h()) * 0.22f), null, 120);
        return t3.y_2.a;
    }
}
