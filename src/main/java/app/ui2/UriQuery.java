/*
 * Wraps a uri string, which is passed through L4.k_2.e at construction, and always reports a null
 * label.
 */
package app.ui2;

public final class UriQuery implements LabeledItem {
    public final String uri;

    public UriQuery(String uri) {
        L4.k_2.e(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final String getLabel() {
        return null;
    }
}
