/*
 * Exposes one text label, read by ItemKeySelector for catalog nodes.
 */
package app.ui2;

public interface LabeledItem {

        String getLabel();
}
