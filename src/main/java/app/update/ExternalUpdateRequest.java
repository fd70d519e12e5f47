/*
 * Value object holding one URL. Equality, hashing and toString use only that string, and
 * validatedRequest builds it from the resolved APK URL.
 */
package app.update;

public final class ExternalUpdateRequest {
    /**
     * hashCode dereferences this directly, so it is expected to be non-null.
     */
    public final String url;

    public ExternalUpdateRequest(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalUpdateRequest)) {
            return false;
        }
        String url = this.url;
        String url2 = ((ExternalUpdateRequest) other).url;
        return L4.Intrinsics.areEqual(url, url2);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return U0.l_2.L(new StringBuilder("JanExternalUpdateRequest(url="), this.url, ")");
    }
}
