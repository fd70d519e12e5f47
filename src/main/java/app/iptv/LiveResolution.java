/*
 * Holds the media URI resolved for a live QueueItem. toString prints a fixed string with the URI
 * redacted, so the URI never shows up in it.
 */
package app.iptv;

public final class LiveResolution {
    public final String mediaUri;

    public LiveResolution(QueueItem source, String mediaUri) {
        L4.k_2.e(source, "source");
        L4.k_2.e(mediaUri, "mediaUri");
        this.mediaUri = mediaUri;
    }

    public final String getMediaUri() {
        return this.mediaUri;
    }

    @Override
    public final String toString() {
        return "JanPublicLiveResolution(mediaUri=redacted, reuseTtlMs=0)";
    }
}
