// Stand-in for androidx.media3.common.MediaItem under its R8 name S1.A_2; hands on to the real class.
package S1;

import androidx.media3.common.MediaItem;

public final class A_2 {
    /** The real item this one stands for. */
    public final MediaItem mediaItem;

    public A_2(String mediaId, t_2 clipping, w_2 localConfiguration, v_2 liveConfiguration, D_2 mediaMetadata,
            x requestMetadata) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.configuration)
                .setLiveConfiguration(liveConfiguration.configuration)
                .setMediaMetadata(mediaMetadata.metadata)
                .setRequestMetadata(requestMetadata.metadata);
        if (localConfiguration != null) {
            // Only the URI, MIME type, stream keys, subtitles and image duration reach the
            // builder; no DRM configuration is passed on.
            builder.setUri(localConfiguration.a)
                    .setMimeType(localConfiguration.b)
                    .setStreamKeys(localConfiguration.streamKeys)
                    .setSubtitleConfigurations(localConfiguration.subtitleConfigurations)
                    .setImageDurationMs(localConfiguration.imageDurationMs);
        }
        this.mediaItem = builder.build();
    }
}
