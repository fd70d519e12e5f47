/*
 * The app's dark palette, as packed Compose colour values. The values are those of the other
 * build's app.player.ThemeColors (textSecondary is its textMuted).
 */
package ui;

public final class Palette {
    public static final long background = i0.K_2.d(4278717722L);
    public static final long surface = i0.K_2.d(4279376946L);
    public static final long surfaceVariant = i0.K_2.d(4280035651L);
    public static final long accent = i0.K_2.d(4280739546L);
    public static final long textPrimary = i0.K_2.d(4294309887L);
    public static final long textSecondary = i0.K_2.d(4289443791L);

    private Palette() {
    }
}
