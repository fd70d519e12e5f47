/*
 * Fixed tints of the dark palette (ui.Palette) for icons and glyph labels: defaultStyle the muted
 * tone of search and refresh glyphs, infoStyle the accent of the info glyph, primary the container of
 * the live channels card, titleColor and mutedColor the title and muted lines of the library
 * section's header (BrowseGridContent2); errorText and labelText the muted subtitle and the accent
 * "Ocultar"/"Ver" label of AuthButtonContent's outlined card (the same muted and accent tones).
 */
package app.ui2;

public final class ErrorStyle {
    public static final long defaultStyle = ui.Palette.textSecondary;
    public static final long infoStyle = ui.Palette.accent;
    public static final long primary = ui.Palette.accent;
    public static final long color = ui.Palette.accent;
    public static final long titleColor = ui.Palette.textPrimary;
    public static final long mutedColor = ui.Palette.textSecondary;
    public static final long errorText = ui.Palette.textSecondary;
    public static final long labelText = ui.Palette.accent;

    private ErrorStyle() {
    }
}
