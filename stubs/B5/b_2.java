// Stand-in for androidx.media3.common.MediaItem.DrmConfiguration.Builder under its R8 name B5.b_2; hands on to the real class.
package B5;

public final class b_2 {
    /** An empty DRM builder: items built without a DRM scheme carry no DRM configuration. */
    public b_2() {
    }
}
