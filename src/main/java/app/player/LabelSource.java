/*
 * Wraps one fixed label string, set once at construction, as a TextSource.
 */
package app.player;

final public class LabelSource implements TextSource {
    final public String label;

    public LabelSource(final String label) {
        super();
        H3.k_2.e(label, "label");
        this.label = label;
    }
}
