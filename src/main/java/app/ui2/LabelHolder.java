/*
 * Wraps one label string, fixed at construction, as a LabelItem.
 */
package app.ui2;

public final class LabelHolder implements LabelItem {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
