/*
 * Eight static color longs, each computed once at class initialization by passing a fixed numeric
 * literal to f0.J_2.c and then shared by every reader.
 */
package app.player;

public abstract class ThemeColors {

    public static final long background = f0.J_2.c(4278717722L);

    public static final long surface = f0.J_2.c(4279376946L);

    public static final long surfaceVariant = f0.J_2.c(4280035651L);

    public static final long accent = f0.J_2.c(4280739546L);

    public static final long accentSecondary = f0.J_2.c(4288377599L);

    public static final long error = f0.J_2.c(4294923642L);

    public static final long textPrimary = f0.J_2.c(4294309887L);

    public static final long textMuted = f0.J_2.c(4289443791L);
}
