/*
 * Holds six color values, each computed once at class load by passing a fixed numeric literal
 * through i0.K_2.d. Only the primary and secondary values have getter methods; the other four are
 * read directly as public static fields.
 */
package app.ui2;

public abstract class ThemeColors {
    public static final long colorPrimary = i0.K_2.d(4278783767L);
    public static final long colorSecondary = i0.K_2.d(4279377193L);
    public static final long colorAccent = i0.K_2.d(4279904824L);
    public static final long colorBackground = i0.K_2.d(4280997317L);
    public static final long colorSurface = i0.K_2.d(4294178554L);
    public static final long colorError = i0.K_2.d(4289049797L);

    public static long getColorPrimary() {
        return colorPrimary;
    }

    public static long getColorSecondary() {
        return colorSecondary;
    }
}
