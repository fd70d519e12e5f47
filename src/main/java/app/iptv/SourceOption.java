/*
 * One choice of source that a picker lists, under its label.
 */
package app.iptv;

public final class SourceOption {
    public final String label;

    public SourceOption(String label) {
        this.label = label;
    }
}
