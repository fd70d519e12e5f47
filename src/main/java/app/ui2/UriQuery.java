/*
 * Wraps a uri string, which is passed through L4.k_2.e at construction, and always reports a null
 * label. It is the playback source of a direct stream address (app/ui2/StreamLoader.kt).
 */
package app.ui2;

public final class UriQuery implements LabeledItem, ScopeProvider {
    public final String uri;

    public UriQuery(String uri) {
        L4.k_2.e(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    /** A stream address is opened under no scope. */
    @Override
    public final String getScope() {
        return null;
    }
}
