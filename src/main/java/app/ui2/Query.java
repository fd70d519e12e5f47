/*
 * One row of ResultItemContent's query card (index 1): an optional hint shown before the text.
 */
package app.ui2;

public final class Query {
    public final String hint;
    public final String text;

    public Query(String hint, String text) {
        this.hint = hint;
        this.text = text;
    }
}
