/*
 * Wraps a single label string so it can be passed on as a SourceMarker.
 */
package app.ui2;

public final class NamedLabel implements SourceMarker {
    public final String label;

    public NamedLabel(String label) {
        L4.k_2.e(label, "label");
        this.label = label;
    }
}
