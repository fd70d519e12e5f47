package app.iptv;

/**
 * Kinds of favourite entry, each carrying a Spanish display label.
 */
public enum EntryKind {
    CHANNEL("Canal"),
    MOVIE("Película"),
    SERIES("Serie");

    public final String label;

    EntryKind(String label) {
        this.label = label;
    }
}
