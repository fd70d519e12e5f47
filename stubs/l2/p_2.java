// Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory under its R8 name l2.p_2; hands on to the real class.
package l2;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class p_2 implements MediaSource.Factory {
    public final DefaultMediaSourceFactory factory;

    public p_2(DataSource.Factory dataSourceFactory) {
        this.factory = new DefaultMediaSourceFactory(dataSourceFactory);
    }

    /** setLoadErrorHandlingPolicy. */
    public p_2 f(LoadErrorHandlingPolicy policy) {
        factory.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    /** createMediaSource. */
    public MediaSource c(S1.A_2 mediaItem) {
        return factory.createMediaSource(mediaItem.mediaItem);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(androidx.media3.exoplayer.drm.DrmSessionManagerProvider provider) {
        factory.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        factory.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return factory.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(androidx.media3.common.MediaItem mediaItem) {
        return factory.createMediaSource(mediaItem);
    }
}
