/*
 * IOException whose message is the Spanish text of its ProviderErrorKind; the kind itself is kept
 * so callers can read it with getReason.
 */
package app.iptv;

import java.io.IOException;

public final class LoadException2 extends IOException {
    public final ProviderErrorKind reason;

    public LoadException2(ProviderErrorKind providerErrorKind) {
        super(providerErrorKind.getMessage());
        this.reason = providerErrorKind;
    }

    public final ProviderErrorKind getReason() {
        return this.reason;
    }
}
